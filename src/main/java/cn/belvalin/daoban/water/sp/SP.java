package cn.belvalin.daoban.water.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The watermark camera's preferences (file "watermark_sp"): camera choice, the watermark data saved
 * per template name, and the count of free field edits left to a user without VIP.
 */
public class SP {

    /**
     * Every method opens this one file, so all keys below share it.
     */
    private static final String FILE_NAME = "watermark_sp";

    /**
     * Key of the "front camera in use" flag.
     */
    public static final String isUseFrontCamera = "isUseFrontCamera";

    /**
     * Free field edits a user without VIP starts with.
     */
    public static final int freeTimes = 3;

    private static final String KEY_FREE_MODIFY_TIMES = "freeModifyTimes";

    private SP() {
    }

    /**
     * Goes through the application context, so any Context the caller passes opens the same file.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long as itself; anything else as its toString().
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // A null value deletes the key, so a later get returns its default.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types are stored as text. A get with a String default reads back that text,
            // not the object.
            editor.putString(key, object.toString());
        }
        // apply writes to disk in the background, but a get right after already sees the new
        // value.
        editor.apply();
    }

    /**
     * Reads the value as the type of defaultObject; the default when it is missing or of another
     * type.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        try {
            // The default's type picks the getter. A stored value of another type throws
            // ClassCastException, which is caught below.
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
            // With a null or other-typed default, the raw stored value comes back, whatever its
            // type.
            return sp.contains(key) ? sp.getAll().get(key) : defaultObject;
        } catch (ClassCastException e) {
            return defaultObject;
        }
    }

    /**
     * Free edits left; freeTimes until one is used.
     */
    public static int getFreeModifyTimes() {
        return sp(Utils.getApp()).getInt(KEY_FREE_MODIFY_TIMES, freeTimes);
    }

    /**
     * A negative count is stored as 0.
     */
    public static void setFreeModifyTimes(int times) {
        // For example, setFreeModifyTimes(-1) stores 0, so the count never goes below zero.
        sp(Utils.getApp()).edit().putInt(KEY_FREE_MODIFY_TIMES, Math.max(times, 0)).apply();
    }
}
