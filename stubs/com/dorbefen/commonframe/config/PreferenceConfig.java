// Stub: small working replacement for the maker's com.dorbefen.commonframe library (not available):
// a key-value store over SharedPreferences.
package com.dorbefen.commonframe.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Values live in the SharedPreferences file "preference_config". A missing key reads as false,
 * 0 or null (for a String), by the class asked for.
 */
public class PreferenceConfig {
    public static final String FILE_NAME = "preference_config";

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setKeyValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getKeyValue(String key, Class<T> clazz) {
        SharedPreferences sp = prefs();
        Object value;
        if (clazz == Boolean.class || clazz == boolean.class) {
            value = sp.getBoolean(key, false);
        } else if (clazz == Integer.class || clazz == int.class) {
            value = sp.getInt(key, 0);
        } else if (clazz == Long.class || clazz == long.class) {
            value = sp.getLong(key, 0L);
        } else if (clazz == Float.class || clazz == float.class) {
            value = sp.getFloat(key, 0f);
        } else {
            value = sp.getString(key, null);
        }
        return (T) value;
    }
}
