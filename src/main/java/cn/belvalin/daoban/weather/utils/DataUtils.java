/*
 * Converts geocoding results into CityBean objects, keeps the user's saved city list, and turns
 * air-quality categories, life-index names and UV codes into display colours and texts. The city
 * list is stored as one CityBeanList, through SPUtils, under the key "cityBean". Each list
 * operation reads the whole list, changes it in memory and writes the whole list back, so a change
 * is kept only once saveBean runs. updateCitySkin combines findLocalCityBean and updateCity: it
 * looks a city up by id, edits it, then writes it back in place of the entry with the same id.
 */
package cn.belvalin.daoban.weather.utils;

import android.graphics.Color;

import cn.belvalin.daoban.weather.bean.CityBean;
import cn.belvalin.daoban.weather.bean.CityBeanList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.geo.GeoBean;

import java.util.List;
import java.util.Objects;

public class DataUtils {

    /**
     * Copies the id, the name, the two admin-area fields and the latitude from the SDK location;
     * every other CityBean field keeps its default.
     */
    public static CityBean convert2CityBean(GeoBean.LocationBean locationBean) {
        CityBean bean = new CityBean();
        bean.setCityId(locationBean.getId());
        bean.setCityName(locationBean.getName());
        bean.setAdm1(locationBean.getAdm1());
        bean.setAdm2(locationBean.getAdm2());
        bean.setLatitude(locationBean.getLat());
        return bean;
    }

    /**
     * Compares by city id only, null-safe through ObjectUtils.equals, and returns false when no
     * list is stored or the stored list is null.
     */
    public static boolean isCityExist(CityBean currentCity) {
        CityBeanList bean = SPUtils.getBean(Utils.getApp(), "cityBean", CityBeanList.class);
        if (bean != null) {
            List<CityBean> cityBeans = bean.getCityBeans();
            if (cityBeans != null) {
                for (CityBean cityBean : cityBeans) {
                    if (ObjectUtils.equals(cityBean.getCityId(), currentCity.getCityId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Appends the city, or puts it at index 0 when isAddPosition is true, then saves the whole
     * list; a new CityBeanList is used when nothing is stored yet.
     */
    public static void insertCity(CityBean currentCity, boolean isAddPosition) {
        CityBeanList bean = SPUtils.getBean(Utils.getApp(), "cityBean", CityBeanList.class);
        if (bean == null) {
            bean = new CityBeanList();
        }
        List<CityBean> cityBeans = bean.getCityBeans();
        // The duplicate check uses List.contains, so it relies on CityBean.equals, not on the id
        // comparison that isCityExist and updateCity use.
        if (cityBeans.contains(currentCity)) {
            LogUtils.dTag("城市已存在，无需加入");
            return;
        }
        if (isAddPosition) {
            cityBeans.add(0, currentCity);
        } else {
            cityBeans.add(currentCity);
        }
        bean.setCityBeans(cityBeans);
        SPUtils.saveBean(Utils.getApp(), "cityBean", bean);
    }

    /**
     * Does nothing when the id isn't in the saved list; otherwise the edited object is written
     * back through updateCity.
     */
    public static void updateCitySkin(String skinName, String cityId) {
        CityBean cityBean = findLocalCityBean(cityId);
        if (cityBean != null) {
            cityBean.setSkinName(skinName);
            updateCity(cityBean);
        }
    }

    public static void updateCity(CityBean cityBean) {
        CityBeanList cityBeanList = getCityBeanList();
        if (cityBeanList == null) {
            return;
        }
        List<CityBean> cityBeans = cityBeanList.getCityBeans();
        if (cityBeans == null) {
            return;
        }
        // Only the first entry with a matching id is replaced; if none matches, the unchanged list
        // is saved again.
        for (int i = 0; i < cityBeans.size(); i++) {
            if (Objects.equals(cityBeans.get(i).getCityId(), cityBean.getCityId())) {
                cityBeans.set(i, cityBean);
                break;
            }
        }
        SPUtils.saveBean(Utils.getApp(), "cityBean", cityBeanList);
    }

    public static CityBeanList getCityBeanList() {
        return SPUtils.getBean(Utils.getApp(), "cityBean", CityBeanList.class);
    }

    /**
     * Returns the first saved city whose id equals cityID (null-safe through Objects.equals), or
     * null when there is no list or no match; edits to the result are kept only after it is passed
     * to updateCity.
     */
    public static CityBean findLocalCityBean(String cityID) {
        CityBeanList bean = SPUtils.getBean(Utils.getApp(), "cityBean", CityBeanList.class);
        if (bean == null) {
            return null;
        } else {
            List<CityBean> cityBeans = bean.getCityBeans();
            if (cityBeans != null) {
                for (CityBean cityBean : cityBeans) {
                    if (Objects.equals(cityBean.getCityId(), cityID)) {
                        return cityBean;
                    }
                }
            }
        }
        return null;
    }

    public static int getAirCategoryColor(String category) {
        // The default is fully transparent (alpha 00). It is returned for null and for any
        // category not listed below, so an unknown label yields #00000000.
        int color = Color.parseColor("#00000000");
        if (category == null) {
            return color;
        }
        switch (category) {
            case "优":
                color = Color.parseColor("#FF0DCAAB");
                break;
            case "良":
                color = Color.parseColor("#FF3D7EFF");
                break;
            case "轻度污染":
                color = Color.parseColor("#FFFCCD7F");
                break;
            case "中度污染":
                color = Color.parseColor("#FFF6B6AB");
                break;
            case "重度污染":
                color = Color.parseColor("#FFC3A0D5");
                break;
            case "严重污染":
                color = Color.parseColor("#FFBC7271");
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * category must not be null, because switching on a null String throws NullPointerException;
     * unknown categories keep the initial tip, which is the same text as the "良" case.
     */
    public static String getAirFriendlyTips(String category) {
        String tips = "空气质量较好，健康人群无需刻意防护，异常敏感人群减少外出。";
        switch (category) {
            case "优":
                tips = "空气清新，打开窗呼吸下新鲜空气。";
                break;
            case "良":
                tips = "空气质量较好，健康人群无需刻意防护，异常敏感人群减少外出。";
                break;
            case "轻度污染":
                tips = "儿童、老年人及心脏病、呼吸疾病患者避免长时间、高强度户外运动";
                break;
            case "中度污染":
                tips = "儿童、老年人及心脏病、呼吸疾病患者避免高强度户外运动。";
                break;
            case "重度污染":
                tips = "儿童、老年人及心脏病、呼吸疾病患者应停留在室内，健康人群减少户外运动。";
                break;
            case "严重污染":
                tips = "儿童、老年人和病人应停留在室内，避免体力消耗，健康人群避免户外活动。";
                break;
            default:
                break;
        }
        return tips;
    }

    /**
     * Picks the explanation by the index's display name from the SDK; item and its name must be
     * non-null, and any unlisted name returns an empty string.
     */
    public static String getIndicesKnowledge(IndicesBean.DailyBean item) {
        String knowledge;
        switch (item.getName()) {
            case "穿衣指数":
                knowledge = "穿衣指数是根据自然环境对人体感觉温度影响最主要的天空状况、气温、湿度及风等气象条件，对人们适宜穿着的服装进行分级，以提醒人们根据天气变化适当着装。一般来说，温度较低、风速较大，则穿衣指数级别较高。";
                break;
            case "洗车指数":
                knowledge = "洗车指数是考虑过去12小时和未来24小时内有无雨雪天气，路面是否有积雪和泥水，是否容易使亮车溅上泥水，是否有沙尘天气等条件，给广大爱车族提供是否适宜洗车的建议。";
                break;
            case "感冒指数":
                knowledge = "象部门就气象条件对人们发生感冒的影响程度，根据当日温度、湿度、风速、天气现象、温度日较差等气象因素提出来的，以便市民们，特别是儿童、老人等易发人群可以在关注天气预报的同时，用感冒指数来确定感冒发生的几率和衣服的增减及活动的安排等。感冒指数分为四级，级数越高，感冒发生率就越高，气象因素对感冒的发生就越有利。";
                break;
            case "太阳镜指数":
                knowledge = "当太阳在天空中的位置最高时（一般是在中午 前后，即从上午十时至下午三时的时间段里），到达地球表面的太阳 光线中的紫外线辐射对人体皮肤的可能损伤程度。紫外线指数变化范 围用0－15的数字来表示，通常，夜间的紫外线指数为0，热带、 高原地区、晴天时的紫外线指数为15。当紫外线指数愈高时，表示 紫外线辐射对人体皮肤的红斑损伤程度愈加剧，同样地，紫外线指数 愈高，在愈短的时间里对皮肤的伤害也愈大。";
                break;
            case "紫外线指数":
                knowledge = "紫外线指数是对紫外线强度由弱到强进行分级。由于过量的紫外线照射可使人体产生红斑、色素沉着、免疫系统受到抑制，患皮肤黑瘤、皮肤癌及白内障等，因此参照紫外线指数的预报能够帮助人们在日常生活中避免在紫外线辐射最强烈的那一段时间里晒太阳或外出披长袖衬衣、涂抹防晒油等，防止强烈的紫外线过度照射危害人体健康。";
                break;
            case "交通指数":
                knowledge = "交通指数是根据雨、雪、雾、沙尘、阴晴等天气现象对交通状况的影响进行分类，其中主要以能见度为标准，并包括对路面状况的描述，以提醒广大司机朋友在此种天气状况下出行时，能见度是否良好，刹车距离是否应延长，是否容易发生交通事故等，减少由于不利天气状况而造成的人员及财产损失。交通指数分为5级，级数越高，天气现象对交通的影响越大。";
                break;
            default:
                knowledge = "";
                break;
        }
        return knowledge;
    }

    /**
     * Maps the codes "1" to "5" to five rising UV levels; any other code, such as "0" or "6",
     * gives the no-UV text, and a null code throws NullPointerException.
     */
    public static String getUvIndexDes(String code) {
        String description;
        switch (code) {
            case "1":
                description = "最弱";
                break;

            case "2":
                description = "弱";
                break;

            case "3":
                description = "中等";
                break;

            case "4":
                description = "强";
                break;

            case "5":
                description = "很强";
                break;

            default:
                description = "无紫外线";
                break;
        }
        return description;
    }
}
