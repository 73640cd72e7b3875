/*
 * A tree of plain mutable beans holds one name-detail response: NameDetail carries scalar status
 * values plus two sub-beans, and only NameInfoBean leads down through DetailsBean to lists, an
 * AnimalsBean and a NamedetailsBean with five Wuge beans. Every method in all fifteen classes only
 * returns or replaces one field, so nothing is validated, copied, derived or kept in step between
 * fields. Int fields start at 0 and reference fields at null, so an unset value cannot be told
 * apart from a real 0 by these classes. Reaching a deep value means null-checking each hop, for
 * example getNameInfo, then getDetails, then getNamedetails, then getName_wuge_ren_map.
 */
package com.minotia.client.zhouyi.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one name-detail response. The four top-level fields and their beans implement
 * Serializable, and so do DetailsBean and every class nested in it.
 */
public class NameDetail implements Serializable {

    /**
     * Starts at 0 and is stored as given; no method here reads it, so any meaning it has for a
     * caller is decided outside these beans.
     */
    private int actionId;
    /**
     * No method here reads this value, and nameInfo and searchInfo are returned whatever it holds,
     * so a caller that wants to branch on it has to do so itself before trusting the other fields.
     */
    private int code;
    /**
     * The only route from the response down to DetailsBean; a chain such as
     * getNameInfo().getDetails() throws NullPointerException at the first hop if this was never
     * set.
     */
    private NameInfoBean nameInfo;
    /**
     * Its nested record is NameInfoBeanX, a different class from NameInfoBean, so a value from one
     * of these two fields cannot be passed to the other's setter without building a new object and
     * copying fields by hand.
     */
    private SearchInfoBean searchInfo;
    /**
     * Int with default 0; nothing here limits its range or ties it to any other field.
     */
    private int showInform;
    /**
     * Kept as raw text; no parsing happens here, so any format checking or conversion to a date
     * type has to be done by the caller, and null stays null.
     */
    private String systemDate;
    /**
     * Separate from NameInfoBeanX.isVip; setting one leaves the other untouched, so code that
     * reads both must decide which wins. Because the getter is getIs_vip, bean introspection names
     * the property is_vip, the same as the field.
     */
    private int is_vip;

    public int getActionId() {
        return actionId;
    }

    /**
     * Plain assignment with no range check; negative values and 0 are stored as they arrive.
     */
    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public NameInfoBean getNameInfo() {
        return nameInfo;
    }

    /**
     * Stores the reference itself, so later changes made through the caller's NameInfoBean object,
     * including setDetails, are visible through getNameInfo.
     */
    public void setNameInfo(NameInfoBean nameInfo) {
        this.nameInfo = nameInfo;
    }

    public SearchInfoBean getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(SearchInfoBean searchInfo) {
        this.searchInfo = searchInfo;
    }

    public int getShowInform() {
        return showInform;
    }

    public void setShowInform(int showInform) {
        this.showInform = showInform;
    }

    public String getSystemDate() {
        return systemDate;
    }

    public void setSystemDate(String systemDate) {
        this.systemDate = systemDate;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Wraps exactly one NameInfoBeanX; its getter is named getNameInfo like NameDetail's, but it
     * returns the other record type, so the two calls are not interchangeable.
     */
    public static class SearchInfoBean implements Serializable {

        /**
         * Null until setNameInfo runs; a freshly built SearchInfoBean therefore returns null from
         * getNameInfo.
         */
        private NameInfoBeanX nameInfo;

        public NameInfoBeanX getNameInfo() {
            return nameInfo;
        }

        public void setNameInfo(NameInfoBeanX nameInfo) {
            this.nameInfo = nameInfo;
        }

        /**
         * Shares thirteen fields with NameInfoBean but has isVip and redScore in place of details,
         * so it never leads to a DetailsBean; copying between the two types means mapping the
         * shared fields by hand and losing whatever the other lacks.
         */
        public static class NameInfoBeanX implements Serializable {
            private int amount;
            private String appraise;
            private String birthday;
            private String fullName;
            private String intro;
            private String introLight;
            /**
             * An int here, while the outer response keeps its own is_vip; the two are independent
             * and may differ.
             */
            private int isVip;
            /**
             * Held as an int, while nameScore beside it is a String and NamedetailsBean keeps
             * name_level as a String, so comparing levels across beans needs a conversion.
             */
            private int nameLevel;
            /**
             * Text, not a number: arithmetic or sorting on it needs parsing first, and
             * Integer.parseInt would throw NumberFormatException on null or non-digit input.
             */
            private String nameScore;
            /**
             * Stored separately from birthday; nothing here derives one from the other, so both
             * must be set if both are read.
             */
            private String pBirthday;
            private String pTime;
            /**
             * Exists only in this record type, not in NameInfoBean, so it is lost if the data is
             * moved into a NameInfoBean.
             */
            private int redScore;
            /**
             * An int in this record, while DetailsBean keeps sex as a String; code comparing the
             * two has to convert one side.
             */
            private int sex;
            private int star;
            private int surnames;


            /**
             * Returns 0 both when the value was set to 0 and when it was never set.
             */
            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getAppraise() {
                return appraise;
            }

            public void setAppraise(String appraise) {
                this.appraise = appraise;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }


            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getIntroLight() {
                return introLight;
            }

            public void setIntroLight(String introLight) {
                this.introLight = introLight;
            }

            public int getIsVip() {
                return isVip;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public int getNameLevel() {
                return nameLevel;
            }

            public void setNameLevel(int nameLevel) {
                this.nameLevel = nameLevel;
            }

            public String getNameScore() {
                return nameScore;
            }

            public void setNameScore(String nameScore) {
                this.nameScore = nameScore;
            }

            /**
             * The two capitals after get make JavaBeans introspection name this property
             * PBirthday, while the field is pBirthday, so tools that match by accessor name and
             * tools that match by field name see different keys.
             */
            public String getPBirthday() {
                return pBirthday;
            }

            public void setPBirthday(String pBirthday) {
                this.pBirthday = pBirthday;
            }

            /**
             * Same naming case as getPBirthday: introspection yields PTime while the field is
             * pTime.
             */
            public String getPTime() {
                return pTime;
            }

            public void setPTime(String pTime) {
                this.pTime = pTime;
            }

            /**
             * Defaults to 0 like every int field here.
             */
            public int getRedScore() {
                return redScore;
            }

            public void setRedScore(int redScore) {
                this.redScore = redScore;
            }


            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            /**
             * Int with no range enforced by the setter; any value, including negative ones, is
             * kept.
             */
            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            /**
             * Stored as an int despite the plural name; no list or count of surnames is kept here.
             */
            public int getSurnames() {
                return surnames;
            }

            public void setSurnames(int surnames) {
                this.surnames = surnames;
            }
        }
    }

    /**
     * The main name record. It implements Serializable, and so does the type of its details
     * field.
     */
    public static class NameInfoBean implements Serializable {

        /**
         * Mirrors the amount field in NameInfoBeanX, but the two are never synchronised; each bean
         * keeps its own copy.
         */
        private int amount;
        private String appraise;
        private String birthday;
        /**
         * The only link from the top-level beans down to the DetailsBean tree.
         * It is null until setDetails is called.
         */
        private DetailsBean details;
        private String fullName;
        private String intro;
        private String introLight;
        /**
         * Int, while NamedetailsBean.name_level is a String; these are independent fields and
         * nothing keeps them equal.
         */
        private int nameLevel;
        /**
         * String like nameScore in NameInfoBeanX; parse before any numeric use.
         */
        private String nameScore;
        private String pBirthday;
        private String pTime;
        /**
         * Int, unlike DetailsBean.sex beneath it, which is a String; both exist side by side with
         * no link.
         */
        private int sex;
        private int star;
        private int surnames;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getAppraise() {
            return appraise;
        }

        public void setAppraise(String appraise) {
            this.appraise = appraise;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * Returns null until setDetails has run, so callers must check before descending into the
         * DetailsBean tree.
         */
        public DetailsBean getDetails() {
            return details;
        }

        /**
         * Keeps the caller's object; two NameInfoBean instances given the same DetailsBean share
         * it, and a change through either shows in both.
         */
        public void setDetails(DetailsBean details) {
            this.details = details;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getIntroLight() {
            return introLight;
        }

        public void setIntroLight(String introLight) {
            this.introLight = introLight;
        }

        public int getNameLevel() {
            return nameLevel;
        }

        public void setNameLevel(int nameLevel) {
            this.nameLevel = nameLevel;
        }

        public String getNameScore() {
            return nameScore;
        }

        public void setNameScore(String nameScore) {
            this.nameScore = nameScore;
        }

        /**
         * Introspection names this property PBirthday, not pBirthday, for the same reason as in
         * NameInfoBeanX.
         */
        public String getPBirthday() {
            return pBirthday;
        }

        public void setPBirthday(String pBirthday) {
            this.pBirthday = pBirthday;
        }

        public String getPTime() {
            return pTime;
        }

        public void setPTime(String pTime) {
            this.pTime = pTime;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public int getSurnames() {
            return surnames;
        }

        public void setSurnames(int surnames) {
            this.surnames = surnames;
        }

        /**
         * Implements Serializable, as do all of its nested classes. Every list
         * field is null, not empty, until its setter runs. Each setter stores the caller's list
         * reference as is, so later changes to that list show through the getter.
         */
        public static class DetailsBean implements Serializable {

            private String animalsYear;
            private String animalsYearPy;
            private String birthday;
            private String chinaHour;
            /**
             * The only int among DetailsBean's scalar fields; all the other scalars are Strings
             * and default to null rather than 0.
             */
            private int dytime;
            private String lunar;
            private String lunarCalendar;
            private String name;
            /**
             * A String here, while the enclosing NameInfoBean keeps sex as an int.
             */
            private String sex;
            private String time;
            private String title;
            /**
             * A single bean rather than a list; null until setAnimals runs.
             */
            private AnimalsBean animals;
            private List<String> bzList;
            /**
             * Holds DayunBean objects, each carrying its own dayunhengsi, dayunshisheng and
             * dayunyshengsha strings, while the three List<String> fields below use the same
             * names; the two forms are stored separately and nothing keeps their lengths or
             * contents aligned.
             */
            private List<DayunBean> dayun;
            /**
             * Element type is LiunianzgBean; duplicates and null elements are kept, since no
             * setter checks list contents.
             */
            private List<LiunianzgBean> liunianzg;
            private List<String> dayunhengsi;
            private List<String> dayunshisheng;
            private List<String> dayunyshengsha;
            /**
             * Like every List<String> field here, it is serialized only if the list object passed
             * in is itself Serializable; a list type that is not makes writing the whole
             * NameDetail graph fail with NotSerializableException.
             */
            private List<String> ssList;
            private List<String> wxnyList;
            private List<String> zgList;
            /**
             * Single nested bean holding the name_* strings and the five Wuge beans; null until
             * set.
             */
            private NamedetailsBean namedetails;
            /**
             * Element type is NamesBean; order is whatever order the list had when it was set, as
             * nothing here sorts it.
             */
            private List<NamesBean> names;

            public String getChinaHour() {
                return chinaHour;
            }

            public void setChinaHour(String chinaHour) {
                this.chinaHour = chinaHour;
            }

            /**
             * Returns 0 when unset, unlike the String getters in this class, which return null.
             */
            public int getDytime() {
                return dytime;
            }

            public void setDytime(int dytime) {
                this.dytime = dytime;
            }

            /**
             * May return null; callers reading any animals_* value must check first.
             */
            public AnimalsBean getAnimals() {
                return animals;
            }

            public void setAnimals(AnimalsBean animals) {
                this.animals = animals;
            }

            public String getAnimalsYear() {
                return animalsYear;
            }

            public void setAnimalsYear(String animalsYear) {
                this.animalsYear = animalsYear;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getAnimalsYearPy() {
                return animalsYearPy;
            }

            public void setAnimalsYearPy(String animalsYearPy) {
                this.animalsYearPy = animalsYearPy;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            /**
             * May return null, and the Wuge beans below it may each be null too, so reads need a
             * check at both levels.
             */
            public NamedetailsBean getNamedetails() {
                return namedetails;
            }

            public void setNamedetails(NamedetailsBean namedetails) {
                this.namedetails = namedetails;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }


            public String getLunar() {
                return lunar;
            }

            public void setLunar(String lunar) {
                this.lunar = lunar;
            }

            public String getLunarCalendar() {
                return lunarCalendar;
            }

            public void setLunarCalendar(String lunarCalendar) {
                this.lunarCalendar = lunarCalendar;
            }


            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The returned list is the stored one, so adding or removing elements through it
             * changes this bean's state directly.
             */
            public List<String> getSsList() {
                return ssList;
            }

            /**
             * No defensive copy: passing null clears the field, and passing an empty list stores
             * that empty list, so later readers see null and empty as two different states.
             */
            public void setSsList(List<String> ssList) {
                this.ssList = ssList;
            }

            public List<String> getBzList() {
                return bzList;
            }

            public void setBzList(List<String> bzList) {
                this.bzList = bzList;
            }

            public List<String> getWxnyList() {
                return wxnyList;
            }

            public void setWxnyList(List<String> wxnyList) {
                this.wxnyList = wxnyList;
            }

            public List<String> getDayunyshengsha() {
                return dayunyshengsha;
            }

            public void setDayunyshengsha(List<String> dayunyshengsha) {
                this.dayunyshengsha = dayunyshengsha;
            }

            public List<NamesBean> getNames() {
                return names;
            }

            public void setNames(List<NamesBean> names) {
                this.names = names;
            }

            /**
             * The elements returned are the stored DayunBean objects; changing one changes it for
             * every holder of this list.
             */
            public List<DayunBean> getDayun() {
                return dayun;
            }

            /**
             * Replaces the whole list reference; the List<String> fields with the same names are
             * not touched.
             */
            public void setDayun(List<DayunBean> dayun) {
                this.dayun = dayun;
            }


            public List<String> getZgList() {
                return zgList;
            }

            public void setZgList(List<String> zgList) {
                this.zgList = zgList;
            }

            /**
             * Returns null until setLiunianzg runs; an empty result only appears when an empty
             * list was set.
             */
            public List<LiunianzgBean> getLiunianzg() {
                return liunianzg;
            }

            public void setLiunianzg(List<LiunianzgBean> liunianzg) {
                this.liunianzg = liunianzg;
            }

            public List<String> getDayunhengsi() {
                return dayunhengsi;
            }

            public void setDayunhengsi(List<String> dayunhengsi) {
                this.dayunhengsi = dayunhengsi;
            }

            public List<String> getDayunshisheng() {
                return dayunshisheng;
            }

            public void setDayunshisheng(List<String> dayunshisheng) {
                this.dayunshisheng = dayunshisheng;
            }




            /**
             * Four String fields; its age is text, while DayunBean.age is an int, so code handling
             * both must convert one side before comparing.
             */
            public static class LiunianzgBean implements Serializable {

                private String age;
                private String shensha;
                /**
                 * year and year2 are two independent strings; nothing here derives one from the
                 * other or checks that they agree.
                 */
                private String year;
                private String year2;

                public String getAge() {
                    return age;
                }

                /**
                 * Stores the text as given, including null or text that is not a number.
                 */
                public void setAge(String age) {
                    this.age = age;
                }

                public String getYear2() {
                    return year2;
                }

                public void setYear2(String year2) {
                    this.year2 = year2;
                }

                public String getShensha() {
                    return shensha;
                }

                public void setShensha(String shensha) {
                    this.shensha = shensha;
                }

                public String getYear() {
                    return year;
                }

                public void setYear(String year) {
                    this.year = year;
                }
            }

            /**
             * One element of the dayun list: an int age plus three strings that share names with
             * DetailsBean's List<String> fields but are stored only in this element.
             */
            public static class DayunBean implements Serializable {

                /**
                 * Defaults to 0, so an element that never had its age set reads as age 0.
                 */
                private int age;
                private String dayun;
                private String dayunhengsi;
                private String dayunshisheng;
                private String dayunyshengsha;

                public int getAge() {
                    return age;
                }

                /**
                 * No range check; negative ages are accepted.
                 */
                public void setAge(int age) {
                    this.age = age;
                }

                public String getDayunyshengsha() {
                    return dayunyshengsha;
                }

                public void setDayunyshengsha(String dayunyshengsha) {
                    this.dayunyshengsha = dayunyshengsha;
                }

                public String getDayun() {
                    return dayun;
                }

                public void setDayun(String dayun) {
                    this.dayun = dayun;
                }

                public String getDayunshisheng() {
                    return dayunshisheng;
                }

                public void setDayunshisheng(String dayunshisheng) {
                    this.dayunshisheng = dayunshisheng;
                }

                public String getDayunhengsi() {
                    return dayunhengsi;
                }

                public void setDayunhengsi(String dayunhengsi) {
                    this.dayunhengsi = dayunhengsi;
                }
            }

            /**
             * Twenty-nine String fields and no other state; every stroke count and number-like
             * value is text, so numeric work needs parsing, and Integer.parseInt throws
             * NumberFormatException on null or non-digit input.
             */
            public static class NamesBean implements Serializable {

                /**
                 * Named in snake_case; the accessors keep the underscores, so introspection
                 * derives property names identical to the field names, unlike pBirthday above.
                 */
                private String kangxi_total_strokes_number;
                private String basic_explanation;
                private String pinyin_with_number;
                private String word_structure;
                private String sound_number;
                private String kangxi_not_radical_strokes_number;
                private String word_front_back_separation;
                private String ping_ze_explain;
                private String pinyin_with_phonetic_symbols_web;
                private String five_elements_css;
                private String az;
                private String simplified_or_traditional_word;
                private String full_pinyin;
                private String kangxi_radical_strokes_number;
                /**
                 * A String, so ids compare by text: with equals, "07" and "7" are different.
                 */
                private String id;
                private String pinyin_with_phonetic_symbols;
                private String stroke_order;
                private String word_structure_detail;
                private String five_elements;
                private String ping_ze;
                private String word;
                private String radical;
                private String simplified_or_traditional;
                /**
                 * Kept separately from the kangxi_* counts; nothing here checks that radical plus
                 * non-radical counts add up to either total.
                 */
                private String total_strokes_number;
                private String not_radical_strokes_number;
                private String radical_strokes_number;
                private String kangxi_dictionary;
                /**
                 * Declared as a String despite its name, so it must be parsed before any int use.
                 */
                private String five_elements_int;
                private String detailed_explanation;

                public String getKangxi_total_strokes_number() {
                    return kangxi_total_strokes_number;
                }

                /**
                 * Plain assignment; a null argument clears the stored value.
                 */
                public void setKangxi_total_strokes_number(String kangxi_total_strokes_number) {
                    this.kangxi_total_strokes_number = kangxi_total_strokes_number;
                }

                public String getBasic_explanation() {
                    return basic_explanation;
                }

                public void setBasic_explanation(String basic_explanation) {
                    this.basic_explanation = basic_explanation;
                }

                public String getPinyin_with_number() {
                    return pinyin_with_number;
                }

                public void setPinyin_with_number(String pinyin_with_number) {
                    this.pinyin_with_number = pinyin_with_number;
                }

                public String getWord_structure() {
                    return word_structure;
                }

                public void setWord_structure(String word_structure) {
                    this.word_structure = word_structure;
                }

                public String getSound_number() {
                    return sound_number;
                }

                public void setSound_number(String sound_number) {
                    this.sound_number = sound_number;
                }

                public String getKangxi_not_radical_strokes_number() {
                    return kangxi_not_radical_strokes_number;
                }

                public void setKangxi_not_radical_strokes_number(String kangxi_not_radical_strokes_number) {
                    this.kangxi_not_radical_strokes_number = kangxi_not_radical_strokes_number;
                }

                public String getWord_front_back_separation() {
                    return word_front_back_separation;
                }

                public void setWord_front_back_separation(String word_front_back_separation) {
                    this.word_front_back_separation = word_front_back_separation;
                }

                public String getPing_ze_explain() {
                    return ping_ze_explain;
                }

                public void setPing_ze_explain(String ping_ze_explain) {
                    this.ping_ze_explain = ping_ze_explain;
                }

                public String getPinyin_with_phonetic_symbols_web() {
                    return pinyin_with_phonetic_symbols_web;
                }

                public void setPinyin_with_phonetic_symbols_web(String pinyin_with_phonetic_symbols_web) {
                    this.pinyin_with_phonetic_symbols_web = pinyin_with_phonetic_symbols_web;
                }

                public String getFive_elements_css() {
                    return five_elements_css;
                }

                public void setFive_elements_css(String five_elements_css) {
                    this.five_elements_css = five_elements_css;
                }

                public String getAz() {
                    return az;
                }

                public void setAz(String az) {
                    this.az = az;
                }

                public String getSimplified_or_traditional_word() {
                    return simplified_or_traditional_word;
                }

                public void setSimplified_or_traditional_word(String simplified_or_traditional_word) {
                    this.simplified_or_traditional_word = simplified_or_traditional_word;
                }

                public String getFull_pinyin() {
                    return full_pinyin;
                }

                public void setFull_pinyin(String full_pinyin) {
                    this.full_pinyin = full_pinyin;
                }

                public String getKangxi_radical_strokes_number() {
                    return kangxi_radical_strokes_number;
                }

                public void setKangxi_radical_strokes_number(String kangxi_radical_strokes_number) {
                    this.kangxi_radical_strokes_number = kangxi_radical_strokes_number;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPinyin_with_phonetic_symbols() {
                    return pinyin_with_phonetic_symbols;
                }

                public void setPinyin_with_phonetic_symbols(String pinyin_with_phonetic_symbols) {
                    this.pinyin_with_phonetic_symbols = pinyin_with_phonetic_symbols;
                }

                public String getStroke_order() {
                    return stroke_order;
                }

                public void setStroke_order(String stroke_order) {
                    this.stroke_order = stroke_order;
                }

                public String getWord_structure_detail() {
                    return word_structure_detail;
                }

                public void setWord_structure_detail(String word_structure_detail) {
                    this.word_structure_detail = word_structure_detail;
                }

                /**
                 * Independent of five_elements_int and five_elements_css; updating one leaves the
                 * others as they were.
                 */
                public String getFive_elements() {
                    return five_elements;
                }

                public void setFive_elements(String five_elements) {
                    this.five_elements = five_elements;
                }

                public String getPing_ze() {
                    return ping_ze;
                }

                public void setPing_ze(String ping_ze) {
                    this.ping_ze = ping_ze;
                }

                /**
                 * Returns the stored text unchanged; nothing here limits it to one character.
                 */
                public String getWord() {
                    return word;
                }

                public void setWord(String word) {
                    this.word = word;
                }

                public String getRadical() {
                    return radical;
                }

                public void setRadical(String radical) {
                    this.radical = radical;
                }

                public String getSimplified_or_traditional() {
                    return simplified_or_traditional;
                }

                public void setSimplified_or_traditional(String simplified_or_traditional) {
                    this.simplified_or_traditional = simplified_or_traditional;
                }

                public String getTotal_strokes_number() {
                    return total_strokes_number;
                }

                public void setTotal_strokes_number(String total_strokes_number) {
                    this.total_strokes_number = total_strokes_number;
                }

                public String getNot_radical_strokes_number() {
                    return not_radical_strokes_number;
                }

                public void setNot_radical_strokes_number(String not_radical_strokes_number) {
                    this.not_radical_strokes_number = not_radical_strokes_number;
                }

                public String getRadical_strokes_number() {
                    return radical_strokes_number;
                }

                public void setRadical_strokes_number(String radical_strokes_number) {
                    this.radical_strokes_number = radical_strokes_number;
                }

                public String getKangxi_dictionary() {
                    return kangxi_dictionary;
                }

                public void setKangxi_dictionary(String kangxi_dictionary) {
                    this.kangxi_dictionary = kangxi_dictionary;
                }

                public String getFive_elements_int() {
                    return five_elements_int;
                }

                public void setFive_elements_int(String five_elements_int) {
                    this.five_elements_int = five_elements_int;
                }

                public String getDetailed_explanation() {
                    return detailed_explanation;
                }

                public void setDetailed_explanation(String detailed_explanation) {
                    this.detailed_explanation = detailed_explanation;
                }
            }

            /**
             * Four name_* strings plus one reference to each of five Wuge bean types; all five
             * types have the same nine String fields but are distinct classes, so one cannot be
             * stored in another's field.
             */
            public static class NamedetailsBean implements Serializable {

                private String name_level;
                /**
                 * name_sancai_0, _1 and _2 are three separate fields, not an array; the index
                 * exists only in the name, so code that loops over them must list the three
                 * getters itself.
                 */
                private String name_sancai_0;
                private String name_sancai_1;
                private String name_sancai_2;
                /**
                 * Text, like name_level; parse before any numeric comparison.
                 */
                private String name_score;
                /**
                 * Each of the five Wuge references is null until its own setter runs, and setting
                 * one does not set the others.
                 */
                private NameWugeDiMapBean name_wuge_di_map;
                private NameWugeZongMapBean name_wuge_zong_map;
                private NameWugeTianMapBean name_wuge_tian_map;
                private NameWugeRenMapBean name_wuge_ren_map;
                private NameWugeWaiMapBean name_wuge_wai_map;

                public String getName_sancai_2() {
                    return name_sancai_2;
                }

                public void setName_sancai_2(String name_sancai_2) {
                    this.name_sancai_2 = name_sancai_2;
                }

                public String getName_sancai_1() {
                    return name_sancai_1;
                }

                public void setName_sancai_1(String name_sancai_1) {
                    this.name_sancai_1 = name_sancai_1;
                }

                public String getName_sancai_0() {
                    return name_sancai_0;
                }

                public void setName_sancai_0(String name_sancai_0) {
                    this.name_sancai_0 = name_sancai_0;
                }

                public NameWugeDiMapBean getName_wuge_di_map() {
                    return name_wuge_di_map;
                }

                /**
                 * Only accepts NameWugeDiMapBean; the compiler rejects any of the other four Wuge
                 * types here even though their fields match.
                 */
                public void setName_wuge_di_map(NameWugeDiMapBean name_wuge_di_map) {
                    this.name_wuge_di_map = name_wuge_di_map;
                }

                public NameWugeZongMapBean getName_wuge_zong_map() {
                    return name_wuge_zong_map;
                }

                public void setName_wuge_zong_map(NameWugeZongMapBean name_wuge_zong_map) {
                    this.name_wuge_zong_map = name_wuge_zong_map;
                }

                public NameWugeTianMapBean getName_wuge_tian_map() {
                    return name_wuge_tian_map;
                }

                public void setName_wuge_tian_map(NameWugeTianMapBean name_wuge_tian_map) {
                    this.name_wuge_tian_map = name_wuge_tian_map;
                }

                public String getName_level() {
                    return name_level;
                }

                public void setName_level(String name_level) {
                    this.name_level = name_level;
                }

                public String getName_score() {
                    return name_score;
                }

                public void setName_score(String name_score) {
                    this.name_score = name_score;
                }

                public NameWugeWaiMapBean getName_wuge_wai_map() {
                    return name_wuge_wai_map;
                }

                public void setName_wuge_wai_map(NameWugeWaiMapBean name_wuge_wai_map) {
                    this.name_wuge_wai_map = name_wuge_wai_map;
                }

                public NameWugeRenMapBean getName_wuge_ren_map() {
                    return name_wuge_ren_map;
                }

                public void setName_wuge_ren_map(NameWugeRenMapBean name_wuge_ren_map) {
                    this.name_wuge_ren_map = name_wuge_ren_map;
                }

                /**
                 * Nine String fields and no other state; the same field set appears in the four
                 * sibling classes below, and with no shared supertype beyond Serializable, code
                 * handling all five must be repeated per type.
                 */
                public static class NameWugeRenMapBean implements Serializable {

                    /**
                     * Timestamps are kept as text; no parsing or ordering check is done, and null
                     * stays null.
                     */
                    private String wuge_create_time;
                    private String wuge_explain;
                    private String wuge_update_time;
                    private String wuge_remark;
                    private String wuge_subtitle;
                    private String wuge_title;
                    private String wuge_meaning;
                    /**
                     * The id is a String, so two instances are compared by text only if the caller
                     * does so; these beans do not override equals, so two instances with equal
                     * fields are still unequal under equals.
                     */
                    private String wuge_id;
                    private String wuge_result;

                    public String getWuge_create_time() {
                        return wuge_create_time;
                    }

                    /**
                     * Plain assignment; the update-time field is not touched when this changes.
                     */
                    public void setWuge_create_time(String wuge_create_time) {
                        this.wuge_create_time = wuge_create_time;
                    }

                    public String getWuge_explain() {
                        return wuge_explain;
                    }

                    public void setWuge_explain(String wuge_explain) {
                        this.wuge_explain = wuge_explain;
                    }

                    public String getWuge_update_time() {
                        return wuge_update_time;
                    }

                    public void setWuge_update_time(String wuge_update_time) {
                        this.wuge_update_time = wuge_update_time;
                    }

                    public String getWuge_remark() {
                        return wuge_remark;
                    }

                    public void setWuge_remark(String wuge_remark) {
                        this.wuge_remark = wuge_remark;
                    }

                    public String getWuge_subtitle() {
                        return wuge_subtitle;
                    }

                    public void setWuge_subtitle(String wuge_subtitle) {
                        this.wuge_subtitle = wuge_subtitle;
                    }

                    public String getWuge_title() {
                        return wuge_title;
                    }

                    public void setWuge_title(String wuge_title) {
                        this.wuge_title = wuge_title;
                    }

                    public String getWuge_meaning() {
                        return wuge_meaning;
                    }

                    public void setWuge_meaning(String wuge_meaning) {
                        this.wuge_meaning = wuge_meaning;
                    }

                    public String getWuge_result() {
                        return wuge_result;
                    }

                    public void setWuge_result(String wuge_result) {
                        this.wuge_result = wuge_result;
                    }

                    public String getWuge_id() {
                        return wuge_id;
                    }

                    public void setWuge_id(String wuge_id) {
                        this.wuge_id = wuge_id;
                    }
                }

                /**
                 * Same nine-field layout as NameWugeRenMapBean but a separate type, held only
                 * through name_wuge_wai_map.
                 */
                public static class NameWugeWaiMapBean implements Serializable {

                    private String wuge_create_time;
                    private String wuge_explain;
                    private String wuge_update_time;
                    private String wuge_remark;
                    private String wuge_subtitle;
                    private String wuge_title;
                    private String wuge_meaning;
                    /**
                     * String id with no format check; empty and null are both accepted.
                     */
                    private String wuge_id;
                    private String wuge_result;

                    public String getWuge_create_time() {
                        return wuge_create_time;
                    }

                    public void setWuge_create_time(String wuge_create_time) {
                        this.wuge_create_time = wuge_create_time;
                    }

                    public String getWuge_explain() {
                        return wuge_explain;
                    }

                    /**
                     * Stores the given reference; no trimming or length limit is applied.
                     */
                    public void setWuge_explain(String wuge_explain) {
                        this.wuge_explain = wuge_explain;
                    }

                    public String getWuge_update_time() {
                        return wuge_update_time;
                    }

                    public void setWuge_update_time(String wuge_update_time) {
                        this.wuge_update_time = wuge_update_time;
                    }

                    public String getWuge_remark() {
                        return wuge_remark;
                    }

                    public void setWuge_remark(String wuge_remark) {
                        this.wuge_remark = wuge_remark;
                    }

                    public String getWuge_subtitle() {
                        return wuge_subtitle;
                    }

                    public void setWuge_subtitle(String wuge_subtitle) {
                        this.wuge_subtitle = wuge_subtitle;
                    }

                    public String getWuge_title() {
                        return wuge_title;
                    }

                    public void setWuge_title(String wuge_title) {
                        this.wuge_title = wuge_title;
                    }

                    public String getWuge_meaning() {
                        return wuge_meaning;
                    }

                    public void setWuge_meaning(String wuge_meaning) {
                        this.wuge_meaning = wuge_meaning;
                    }

                    public String getWuge_result() {
                        return wuge_result;
                    }

                    public void setWuge_result(String wuge_result) {
                        this.wuge_result = wuge_result;
                    }

                    public String getWuge_id() {
                        return wuge_id;
                    }

                    public void setWuge_id(String wuge_id) {
                        this.wuge_id = wuge_id;
                    }
                }

                /**
                 * Same nine String fields again, reachable only through name_wuge_tian_map; an
                 * object of this class cannot be placed in any of the other four Wuge fields.
                 */
                public static class NameWugeTianMapBean implements Serializable {

                    private String wuge_create_time;
                    private String wuge_explain;
                    private String wuge_update_time;
                    private String wuge_remark;
                    private String wuge_subtitle;
                    private String wuge_title;
                    private String wuge_meaning;
                    /**
                     * Independent of the ids in the sibling Wuge beans; nothing checks for
                     * duplicates across the five.
                     */
                    private String wuge_id;
                    private String wuge_result;

                    public String getWuge_create_time() {
                        return wuge_create_time;
                    }

                    public void setWuge_create_time(String wuge_create_time) {
                        this.wuge_create_time = wuge_create_time;
                    }

                    public String getWuge_explain() {
                        return wuge_explain;
                    }

                    public void setWuge_explain(String wuge_explain) {
                        this.wuge_explain = wuge_explain;
                    }

                    public String getWuge_update_time() {
                        return wuge_update_time;
                    }

                    public void setWuge_update_time(String wuge_update_time) {
                        this.wuge_update_time = wuge_update_time;
                    }

                    public String getWuge_remark() {
                        return wuge_remark;
                    }

                    public void setWuge_remark(String wuge_remark) {
                        this.wuge_remark = wuge_remark;
                    }

                    public String getWuge_subtitle() {
                        return wuge_subtitle;
                    }

                    public void setWuge_subtitle(String wuge_subtitle) {
                        this.wuge_subtitle = wuge_subtitle;
                    }

                    public String getWuge_title() {
                        return wuge_title;
                    }

                    public void setWuge_title(String wuge_title) {
                        this.wuge_title = wuge_title;
                    }

                    public String getWuge_meaning() {
                        return wuge_meaning;
                    }

                    public void setWuge_meaning(String wuge_meaning) {
                        this.wuge_meaning = wuge_meaning;
                    }

                    public String getWuge_result() {
                        return wuge_result;
                    }

                    /**
                     * Plain assignment like every setter in the file; no related field changes.
                     */
                    public void setWuge_result(String wuge_result) {
                        this.wuge_result = wuge_result;
                    }

                    public String getWuge_id() {
                        return wuge_id;
                    }

                    public void setWuge_id(String wuge_id) {
                        this.wuge_id = wuge_id;
                    }
                }

                /**
                 * Same shape once more, held through name_wuge_zong_map; a change to the shared
                 * field set has to be made in all five Wuge classes to keep them matching.
                 */
                public static class NameWugeZongMapBean implements Serializable {

                    private String wuge_create_time;
                    private String wuge_explain;
                    private String wuge_update_time;
                    private String wuge_remark;
                    private String wuge_subtitle;
                    private String wuge_title;
                    private String wuge_meaning;
                    /**
                     * Text id; null until setWuge_id runs.
                     */
                    private String wuge_id;
                    private String wuge_result;

                    public String getWuge_create_time() {
                        return wuge_create_time;
                    }

                    public void setWuge_create_time(String wuge_create_time) {
                        this.wuge_create_time = wuge_create_time;
                    }

                    public String getWuge_explain() {
                        return wuge_explain;
                    }

                    public void setWuge_explain(String wuge_explain) {
                        this.wuge_explain = wuge_explain;
                    }

                    public String getWuge_update_time() {
                        return wuge_update_time;
                    }

                    public void setWuge_update_time(String wuge_update_time) {
                        this.wuge_update_time = wuge_update_time;
                    }

                    public String getWuge_remark() {
                        return wuge_remark;
                    }

                    public void setWuge_remark(String wuge_remark) {
                        this.wuge_remark = wuge_remark;
                    }

                    public String getWuge_subtitle() {
                        return wuge_subtitle;
                    }

                    public void setWuge_subtitle(String wuge_subtitle) {
                        this.wuge_subtitle = wuge_subtitle;
                    }

                    public String getWuge_title() {
                        return wuge_title;
                    }

                    public void setWuge_title(String wuge_title) {
                        this.wuge_title = wuge_title;
                    }

                    public String getWuge_meaning() {
                        return wuge_meaning;
                    }

                    public void setWuge_meaning(String wuge_meaning) {
                        this.wuge_meaning = wuge_meaning;
                    }

                    public String getWuge_result() {
                        return wuge_result;
                    }

                    /**
                     * Stores the argument as given, with no check against wuge_meaning or
                     * wuge_explain.
                     */
                    public void setWuge_result(String wuge_result) {
                        this.wuge_result = wuge_result;
                    }

                    public String getWuge_id() {
                        return wuge_id;
                    }

                    public void setWuge_id(String wuge_id) {
                        this.wuge_id = wuge_id;
                    }
                }

                /**
                 * The fifth copy of the nine-field Wuge layout, held through name_wuge_di_map,
                 * which NamedetailsBean declares first even though this class is declared last.
                 */
                public static class NameWugeDiMapBean implements Serializable {

                    private String wuge_create_time;
                    private String wuge_explain;
                    private String wuge_update_time;
                    private String wuge_remark;
                    private String wuge_subtitle;
                    private String wuge_title;
                    private String wuge_meaning;
                    /**
                     * A String like the other ids; no numeric form is kept.
                     */
                    private String wuge_id;
                    private String wuge_result;

                    public String getWuge_create_time() {
                        return wuge_create_time;
                    }

                    public void setWuge_create_time(String wuge_create_time) {
                        this.wuge_create_time = wuge_create_time;
                    }

                    public String getWuge_explain() {
                        return wuge_explain;
                    }

                    public void setWuge_explain(String wuge_explain) {
                        this.wuge_explain = wuge_explain;
                    }

                    public String getWuge_update_time() {
                        return wuge_update_time;
                    }

                    public void setWuge_update_time(String wuge_update_time) {
                        this.wuge_update_time = wuge_update_time;
                    }

                    public String getWuge_remark() {
                        return wuge_remark;
                    }

                    public void setWuge_remark(String wuge_remark) {
                        this.wuge_remark = wuge_remark;
                    }

                    public String getWuge_subtitle() {
                        return wuge_subtitle;
                    }

                    public void setWuge_subtitle(String wuge_subtitle) {
                        this.wuge_subtitle = wuge_subtitle;
                    }

                    public String getWuge_title() {
                        return wuge_title;
                    }

                    public void setWuge_title(String wuge_title) {
                        this.wuge_title = wuge_title;
                    }

                    public String getWuge_meaning() {
                        return wuge_meaning;
                    }

                    public void setWuge_meaning(String wuge_meaning) {
                        this.wuge_meaning = wuge_meaning;
                    }

                    public String getWuge_result() {
                        return wuge_result;
                    }

                    /**
                     * Replaces the stored result text; null clears it.
                     */
                    public void setWuge_result(String wuge_result) {
                        this.wuge_result = wuge_result;
                    }

                    public String getWuge_id() {
                        return wuge_id;
                    }

                    public void setWuge_id(String wuge_id) {
                        this.wuge_id = wuge_id;
                    }
                }
            }

            /**
             * Nine String fields for the single animals reference in DetailsBean; it holds no link
             * back to DetailsBean, so one instance can be shared by several DetailsBean objects
             * and a change through any of them shows in all.
             */
            public static class AnimalsBean implements Serializable {

                /**
                 * animals_xiyong_shen and animals_avoid_shen are separate strings; nothing here
                 * checks that they differ.
                 */
                private String animals_xiyong_shen;
                private String animals_avoid_shen;
                private String animals_full_name;
                private String animals_py;
                private String animals_name;
                private String animals_trait;
                /**
                 * Creation and update times are plain text with no parsing or ordering check
                 * between them.
                 */
                private String animals_create_time;
                private String animals_update_time;
                /**
                 * Kept as text; compare with equals rather than ==, since String identity is not
                 * guaranteed for equal contents.
                 */
                private String animals_id;

                public String getAnimals_xiyong_shen() {
                    return animals_xiyong_shen;
                }

                public void setAnimals_xiyong_shen(String animals_xiyong_shen) {
                    this.animals_xiyong_shen = animals_xiyong_shen;
                }

                public String getAnimals_trait() {
                    return animals_trait;
                }

                public void setAnimals_trait(String animals_trait) {
                    this.animals_trait = animals_trait;
                }

                public String getAnimals_full_name() {
                    return animals_full_name;
                }

                public void setAnimals_full_name(String animals_full_name) {
                    this.animals_full_name = animals_full_name;
                }

                public String getAnimals_py() {
                    return animals_py;
                }

                public void setAnimals_py(String animals_py) {
                    this.animals_py = animals_py;
                }

                public String getAnimals_name() {
                    return animals_name;
                }

                /**
                 * Independent of animals_full_name and animals_py; setting one leaves the others
                 * unchanged.
                 */
                public void setAnimals_name(String animals_name) {
                    this.animals_name = animals_name;
                }

                public String getAnimals_create_time() {
                    return animals_create_time;
                }

                public void setAnimals_create_time(String animals_create_time) {
                    this.animals_create_time = animals_create_time;
                }

                public String getAnimals_update_time() {
                    return animals_update_time;
                }

                public void setAnimals_update_time(String animals_update_time) {
                    this.animals_update_time = animals_update_time;
                }

                public String getAnimals_avoid_shen() {
                    return animals_avoid_shen;
                }

                public void setAnimals_avoid_shen(String animals_avoid_shen) {
                    this.animals_avoid_shen = animals_avoid_shen;
                }

                public String getAnimals_id() {
                    return animals_id;
                }

                /**
                 * Plain assignment; as none of these classes declares serialVersionUID, Java
                 * derives one from each class's structure, so adding or removing a field or
                 * accessor changes it and bytes written before the change then fail to deserialize
                 * with InvalidClassException.
                 */
                public void setAnimals_id(String animals_id) {
                    this.animals_id = animals_id;
                }
            }
        }
    }
}
