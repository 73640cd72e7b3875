// Stub: screen size helper of the ad library (com.dorbefen.fh_advertlibrary, not served).
package com.dorbefen.fh_advertlibrary.utils;

import android.content.Context;

public class Fhad_DeviceUtil {

    public static int Width(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int Height(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
