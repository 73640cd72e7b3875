package cn.belvalin.daoban.weather.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Small drawables made in code.
 */
public class ColorUtil {

    private ColorUtil() {
    }

    /**
     * A filled rectangle of the colour with corners of the given radius (px).
     */
    public static Drawable getRadiusShapeColor(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        // The radius is in px, not dp. For example, 8 gives 8 px corners at any screen density.
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
