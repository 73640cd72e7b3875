/*
 * Loads fonts from the assets folder and applies them either to a single TextView or globally, by
 * overwriting a static field of Typeface through reflection. Each call reads the font file again,
 * because nothing caches the result.
 */
package com.selnovel.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;

public class TypefaceUtils {


    /**
     * Uses the application context from Utils, so it works without a caller-supplied Context.
     */
    private static Typeface createTypeface(String assetsPath) {
        return Typeface.createFromAsset(Utils.getApp().getAssets(), assetsPath);
    }

    /**
     * 设置默认的自定义字体
     */
    public static void setDefaultCustomTypeface(TextView textView) {
        setCustomTypeface(textView, "font/erzyfbpp.ttf");
    }

    public static void setCustomTypeface(TextView textView, String assetsPath) {
        textView.setTypeface(createTypeface(assetsPath));
    }

    /**
     * 全局设置默认字体，通过反射Typeface
     *
     * @param context
     * @param staticTypeface Typeface 中的静态字段名，如 DEFAULT
     * @param assetsPath     字体文件在assets文件夹中的路径
     */
    public static void setGlobalDefaultTypeface(Context context, String staticTypeface, String assetsPath) {
        // Only lookups of the static field made after this call see the new font, so it must run
        // before views are created.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetsPath);
        replaceFont(staticTypeface, typeface);
    }

    /**
     * If the field name is wrong or not accessible, the stack trace is printed and Typeface is
     * left unchanged.
     */
    private static void replaceFont(String staticTypefaceFieldName, final Typeface newTypeface) {
        try {
            Field staticField = Typeface.class
                    .getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            // The receiver is null because the field is static.
            staticField.set(null, newTypeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
