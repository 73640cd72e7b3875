package com.selnovel.common.utils;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class ClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 500L;

    /**
     * Starts 500 ms below zero, so the first click passes even at elapsedRealtime 0.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True when this click comes within 500 ms of the last one that passed.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        // Only a passed click resets the time: taps at 0, 300 and 600 ms give pass, block, pass.
        lastClickTime = now;
        return false;
    }
}
