/*
 * Wraps android.util.Log behind a static minimum level. Each method logs only when logLevel is at
 * or below its own level. The one-argument forms use the tag "CL". isDebug switches the level
 * between VERBOSE and WARN.
 */
package cn.belvalin.daoban.weather.utils;

import android.util.Log;

public class MLogUtil {

    private static final String DEFAULT_TAG = "CL";

    /**
     * These values match android.util.Log's priority constants, from VERBOSE (2) to ASSERT (7).
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;

    /**
     * 当前日志级别
     */
    private static int logLevel = VERBOSE;

    public static void i(String tag, String msg) {
        // Example: at the default VERBOSE (2), 2 <= 4 holds, so info logs; at WARN (5), 5 <= 4
        // fails and it is dropped.
        if (logLevel <= INFO)
            Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (logLevel <= VERBOSE)
            Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (logLevel <= DEBUG)
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (logLevel <= ERROR)
            Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        if (logLevel <= ERROR)
            Log.e(tag, msg, e);
    }

    public static void w(String tag, String msg) {
        if (logLevel <= WARN)
            Log.w(tag, msg);
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void v(String msg) {
        v(DEFAULT_TAG, msg);
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void w(String msg) {
        w(DEFAULT_TAG, msg);
    }

    /**
     * With false, the level becomes WARN (5), so v, d and i are dropped while w and e still log.
     */
    public static void isDebug(boolean isDebug) {
        if (isDebug) {
            logLevel = VERBOSE;
        } else {
            logLevel = WARN;
        }
    }

}
