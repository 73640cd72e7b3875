// Stub: small working replacement for the maker's com.tang.project library (not available): repeated-click guard.
package com.tang.project.utils;

import android.os.SystemClock;

public class ClickUtils {
    private static final long MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /** True when this click comes less than a second after the last one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}
