// Stub: small working replacement for the maker's com.tang.project library (not available): size conversions.
package com.tang.project.utils;

import android.content.Context;
import android.content.res.Resources;

public class GraphicUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The status bar height from the framework's dimension, 0 when it has none. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
