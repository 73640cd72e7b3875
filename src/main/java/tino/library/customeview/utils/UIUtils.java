package tino.library.customeview.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Unit and colour helpers for the custom views.
 */
public class UIUtils {

    public static int sp2px(Context context, float sp) {
        // Adding 0.5 before the cast rounds to nearest for non-negative sizes: 14 sp at scale
        // 2.625 is 36.75 px, giving 37.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
