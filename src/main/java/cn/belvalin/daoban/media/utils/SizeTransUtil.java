package cn.belvalin.daoban.media.utils;

import android.content.Context;

/**
 * dp / px conversion by the screen's density.
 */
public class SizeTransUtil {

    private SizeTransUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
