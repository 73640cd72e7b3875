package com.fh.fhgoldlibrary.utils;

/**
 * Times of the library's request tokens.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * Now, in milliseconds since 1970, as text.
     */
    public static String getNowTimes() {
        // This is wall-clock time, so it jumps if the device clock is changed.
        return String.valueOf(System.currentTimeMillis());
    }
}
