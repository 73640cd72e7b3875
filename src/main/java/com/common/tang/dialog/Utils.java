package com.common.tang.dialog;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the dialog windows.
 */
public class Utils {

    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to nearest, e.g. 10dp at density 2.75 -> 27.5 + 0.5 ->
        // 28px.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }
}
