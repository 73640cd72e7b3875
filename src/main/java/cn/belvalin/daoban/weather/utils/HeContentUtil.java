/*
 * Holds shared weather-SDK settings: the life-index types to request, the account identifiers, and
 * public, mutable current-location defaults.
 */
package cn.belvalin.daoban.weather.utils;

import com.qweather.sdk.bean.base.IndicesType;

public class HeContentUtil {

    public static final IndicesType[] INDICES_TYPE;

    static {
        INDICES_TYPE = new IndicesType[]{
                IndicesType.DRSG, IndicesType.SPT, IndicesType.CW, IndicesType.FLU, IndicesType.UV, IndicesType.PTFC
        };
    }

    //和风appid
    public static final String PUBLIC_ID = "YOUR_QWEATHER_PUBLIC_ID";
    //和风密钥
    public static final String APK_KEY = "YOUR_QWEATHER_API_KEY";

    /**
     * These fields are not final, so any code can overwrite them at runtime.
     */
    public static Double NOW_LON = 116.4;
    public static Double NOW_LAT = 39.9;
    public static String NOW_CITY_ID = "CN101010100";
    public static String NOW_CITY_NAME = "北京";
}
