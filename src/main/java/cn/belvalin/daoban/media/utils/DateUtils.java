/*
 * Formats the current time as strings using three shared static SimpleDateFormat patterns: date
 * and time, dash-separated date, and a date with Chinese year, month and day markers.
 */
package cn.belvalin.daoban.media.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static SimpleDateFormat yyyy_MM_dd_HH_mm_ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy年MM月dd日");

    public static String getNowTime() {
        return yyyy_MM_dd_HH_mm_ss.format(new Date()).toString();
    }

    public static String getNowDate() {
        return yyyy_MM_dd.format(new Date()).toString();
    }

    public static String getNowYMD() {
        // DateFormat.format accepts the boxed long millis value directly.
        return yyyyMMdd.format(System.currentTimeMillis());
    }
}
