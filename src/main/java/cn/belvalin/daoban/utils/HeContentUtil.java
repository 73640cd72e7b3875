/*
 * Holds app-wide weather settings as mutable static fields: SDK credentials, six index types to
 * request, the current coordinates, city and language, and flags other code sets when units,
 * language or city change. The city and language fields are read from preferences once, when the
 * class is first initialized, with fallbacks if nothing is saved.
 */
package cn.belvalin.daoban.utils;

import com.blankj.utilcode.util.Utils;
import com.qweather.sdk.bean.base.IndicesType;
import com.tang.project.utils.SPUtils;

public class HeContentUtil {

    public static final String PUBLIC_ID = "YOUR_QWEATHER_PUBLIC_ID";
    public static final String APK_KEY = "YOUR_QWEATHER_API_KEY";
    public static final IndicesType[] INDICES_TYPE = new IndicesType[]{IndicesType.DRSG,
            IndicesType.SPT, IndicesType.CW, IndicesType.FLU, IndicesType.UV, IndicesType.PTFC};
    public static Double NOW_LON = 116.4;
    public static Double NOW_LAT = 39.9;
    public static String NOW_CITY_ID = (String) SPUtils.get(Utils.getApp(), "lastLocation","CN101010100");
    public static String NOW_CITY_NAME = (String) SPUtils.get(Utils.getApp(),"nowCityName","北京");
    public static String SYS_LANG = "zh";
    public static String APP_SETTING_LANG = (String) SPUtils.get(Utils.getApp(),"language","sys");
    public static boolean UNIT_CHANGE = false;
    public static boolean CHANGE_LANG = false;
    public static boolean CITY_CHANGE = false;

}
