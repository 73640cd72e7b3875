/*
 * Holds one name-search response: a list of name entries plus a block of paging and search
 * details, with plain get and set access for each field. The outer class and both nested classes
 * are Serializable, so a whole response, nested entries included, can go through Java
 * serialization. NameInfoListBean also derives a surname length that ResolveNameReq uses when
 * building a request, and both nested classes render themselves as JSON-like text in toString.
 */
package com.minotia.client.zhouyi.bean.response;

import java.io.Serializable;
import java.util.List;

public class Res_name implements Serializable {
    /**
     * is_vip, actionId and code are stored as received and are not checked by this class; an int
     * that is never set reads as 0.
     */
    private int is_vip;
    private int actionId;
    private int code;
    /**
     * Null until set, so callers iterating it should check for null first.
     */
    private List<NameInfoListBean> nameInfoList;

    private SearchInfoBean searchInfo;

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<NameInfoListBean> getNameInfoList() {
        return nameInfoList;
    }

    public void setNameInfoList(List<NameInfoListBean> nameInfoList) {
        this.nameInfoList = nameInfoList;
    }

    public SearchInfoBean getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(SearchInfoBean searchInfo) {
        this.searchInfo = searchInfo;
    }

    /**
     * Paging and search details; nameInfo nests one name entry, so toString embeds that entry's
     * own toString output.
     */
    public static class SearchInfoBean implements Serializable {

        /**
         * All paging values are ints stored as received; this class does not compute totalPage
         * from recordCount and pageRowCount, and it does not check that currentPage is in range.
         */
        private int currentPage;
        private int level;
        private int limit;
        private NameInfoListBean nameInfo;
        private int pageRowCount;
        private int recordCount;
        private int sortId;
        private int totalPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public NameInfoListBean getNameInfo() {
            return nameInfo;
        }

        public void setNameInfo(NameInfoListBean nameInfo) {
            this.nameInfo = nameInfo;
        }

        public int getPageRowCount() {
            return pageRowCount;
        }

        public void setPageRowCount(int pageRowCount) {
            this.pageRowCount = pageRowCount;
        }

        public int getRecordCount() {
            return recordCount;
        }

        public void setRecordCount(int recordCount) {
            this.recordCount = recordCount;
        }

        public int getSortId() {
            return sortId;
        }

        public void setSortId(int sortId) {
            this.sortId = sortId;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Public no-argument constructor, so an instance can be built empty and filled field by
         * field through the setters.
         */
        public SearchInfoBean() {
        }

        @Override
        public String toString() {
            // Numbers are written bare and nameInfo as nested text; a null nameInfo prints as the
            // bare word null, e.g. {"currentPage":1,...,"nameInfo":null,...}.
            return "{" +
                    "\"currentPage\":" + currentPage +
                    ",\"level\":" + level +
                    ",\"limit\":" + limit +
                    ",\"nameInfo\":" + nameInfo +
                    ",\"pageRowCount\":" + pageRowCount +
                    ",\"recordCount\":" + recordCount +
                    ",\"sortId\":" + sortId +
                    ",\"totalPage\":" + totalPage +
                    '}';
        }
    }

    /**
     * One name entry whose string, int and list fields are carried as received; only getSurnames
     * derives a value from them.
     */
    public static class NameInfoListBean implements Serializable{

        private int sex;
        private String fullName;
        private String lastName;
        private int conifgId;
        private String firstName;
        private int amount;
        private String birthday;
        private String intro;
        private String introLight;
        private int nameId;
        private String appraise;
        private String nameScore;
        private int nameLevel;
        private int star;

        /**
         * Both lists may be null; toString prints them with List.toString, e.g. [a, b], so their
         * items are not quoted.
         */
        private List<String> fullNameAarray;
        private List<String> pingyinAarray;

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

        public int getConifgId() {
            return conifgId;
        }

        public void setConifgId(int conifgId) {
            this.conifgId = conifgId;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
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

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public int getNameId() {
            return nameId;
        }

        public void setNameId(int nameId) {
            this.nameId = nameId;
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

        public List<String> getFullNameAarray() {
            return fullNameAarray;
        }

        public void setFullNameAarray(List<String> fullNameAarray) {
            this.fullNameAarray = fullNameAarray;
        }

        public List<String> getPingyinAarray() {
            return pingyinAarray;
        }

        public void setPingyinAarray(List<String> pingyinAarray) {
            this.pingyinAarray = pingyinAarray;
        }

        @Override
        public String toString() {
            // String fields are wrapped in quote characters as they are, with no escaping, so a
            // null appraise prints as "appraise":"null"; int fields are printed bare.
            return "{" +
                    "\"amount\":" + amount +
                    ",\"appraise\":\"" + appraise + '\"' +
                    ",\"birthday\":\"" + birthday + '\"' +
                    ",\"conifgId\":" + conifgId +
                    ",\"firstName\":\"" + firstName + '\"' +
                    ",\"fullName\":\"" + fullName + '\"' +
                    ",\"intro\":\"" + intro + '\"' +
                    ",\"introLight\":\"" + introLight + '\"' +
                    ",\"lastName\":\"" + lastName + '\"' +
                    ",\"nameId\":" + nameId +
                    ",\"nameLevel\":" + nameLevel +
                    ",\"nameScore\":\"" + nameScore + '\"' +
                    ",\"sex\":" + sex +
                    ",\"star\":" + star +
                    ",\"fullNameAarray\":" + fullNameAarray +
                    ",\"pingyinAarray\":" + pingyinAarray +
                    '}';
        }

        /**
         * 获取姓氏长度
         */
        public int getSurnames() {
            // Counts the characters of firstName, so firstName "欧阳" gives 2 and a null firstName
            // gives 0. ResolveNameReq.getFromNameInfoListBean copies this value into its surnames
            // field. The length comes from String.length, which counts UTF-16 units.
            return firstName!=null?firstName.length():0;
        }

        public NameDetail.SearchInfoBean.NameInfoBeanX convert() {

            return null;
        }
    }
}
