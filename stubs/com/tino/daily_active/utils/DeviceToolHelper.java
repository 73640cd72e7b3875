// Stub: plain stand-in for the maker's com.tino.daily_active reporting (not served): daily-active
// reporting to the maker's server is analytics, so nothing is recorded or sent.
package com.tino.daily_active.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class DeviceToolHelper {

    public static void init(WeakReference<? extends Activity> activity, String packageName) {
    }
}
