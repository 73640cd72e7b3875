package cn.belvalin.daoban.weather.utils;

import android.content.Context;

/**
 * The weather screens' preferences: the "share_data" store that com.tang.project's SPUtils keeps
 * and HeContentUtil reads too, plain values by the type of the default or of the value written,
 * and beans as JSON.
 */
public class SPUtils {

    private SPUtils() {
    }

    public static void put(Context context, String key, Object object) {
        com.tang.project.utils.SPUtils.put(context, key, object);
    }

    /** The default when the key is missing or holds another type. */
    public static Object get(Context context, String key, Object defaultObject) {
        // A value of another type under the key makes the typed read throw ClassCastException; the
        // caller gets the default instead.
        try {
            return com.tang.project.utils.SPUtils.get(context, key, defaultObject);
        } catch (ClassCastException e) {
            return defaultObject;
        }
    }

    /**
     * Written as JSON; getBean reads it back into the class given.
     */
    public static void saveBean(Context context, String key, Object bean) {
        com.tang.project.utils.SPUtils.saveBean(context, key, bean);
    }

    public static <T> T getBean(Context context, String key, Class<T> clazz) {
        return com.tang.project.utils.SPUtils.getBean(context, key, clazz);
    }
}
