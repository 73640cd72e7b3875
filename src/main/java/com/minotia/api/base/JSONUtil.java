/*
 * Recursively deletes keys whose value is the empty string from a JSONObject and from every object
 * nested in it, including objects inside arrays.
 */
package com.minotia.api.base;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * json数据处理
 */
public class JSONUtil {
    /**
     * 去除 "" 值
     */
    public static void removeEmptyString(JSONObject jsonObject) {
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext()) {
            String key = it.next();
            if ("".equals(jsonObject.opt(key))) {
                try {
                    // Any exception from the removal is printed and the walk moves on to the next
                    // key.
                    it.remove();
                    jsonObject.remove(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (jsonObject.opt(key) instanceof JSONObject) {
                removeEmptyString(jsonObject.optJSONObject(key));
            } else if (jsonObject.opt(key) instanceof JSONArray) {
                removeEmptyString(jsonObject.optJSONArray(key));
            }
        }
    }

    /**
     * Arrays are only walked for nested objects and arrays; an empty string sitting directly in an
     * array stays, since there is no key to drop.
     */
    private static void removeEmptyString(JSONArray jsonArray) {
        for (int i = jsonArray.length() - 1; i >= 0; i--) {
            if (jsonArray.opt(i) instanceof JSONObject) {
                removeEmptyString(jsonArray.optJSONObject(i));
            } else if (jsonArray.opt(i) instanceof JSONArray) {
                removeEmptyString(jsonArray.optJSONArray(i));
            }
        }
    }
}
