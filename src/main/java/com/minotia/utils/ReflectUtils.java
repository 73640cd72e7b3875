/*
 * Reads a generic type argument from an object's direct superclass at runtime; ApiHelper uses it
 * to build a default data object.
 */
package com.minotia.utils;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectUtils {

    public static Class<?> analysisClassInfo(Object object) {
        return analysisClassInfo(object,0);
    }


    /**
     * The object's class must directly extend a parameterized type; otherwise the cast throws
     * ClassCastException. For a class extending Base<User>, position 0 gives User.class.
     */
    public static Class<?> analysisClassInfo(Object object,int postion) {
        Type getType = object.getClass().getGenericSuperclass();
        Log.i("zee", "analysisClassInfo: genType=" + getType.toString());
        Type[] params = ((ParameterizedType) getType).getActualTypeArguments();
        Log.i("ReflectUtils", "analysisClassInfo: params=" + params[postion].toString());
        return (Class<?>) params[postion];
    }
}
