package cn.belvalin.daoban.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tang.project.bean.response.GoodsInfoCliVo;

/**
 * Stores one object as JSON under a fixed key; saving again overwrites it.
 */
public class SharedPreferencesUtil {
    private static final String PREFS_NAME = "MyAppPrefs";
    private static final String KEY_GOODS_INFO = "goods_info";

    // 保存 GoodsInfoCliVo 对象到 SharedPreferences
    public static void saveGoodsInfo(Context context, GoodsInfoCliVo goodsInfo) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // 将 GoodsInfoCliVo 对象转换为 JSON 字符串
        Gson gson = new Gson();
        String json = gson.toJson(goodsInfo);

        // 保存到 SharedPreferences
        editor.putString(KEY_GOODS_INFO, json);
        // apply writes in the background, so a read straight away still sees the new value in
        // memory.
        editor.apply();
    }

    // 从 SharedPreferences 获取 GoodsInfoCliVo 对象
    public static GoodsInfoCliVo getGoodsInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // 从 SharedPreferences 获取 JSON 字符串
        String json = preferences.getString(KEY_GOODS_INFO, null);

        // 将 JSON 字符串转换为 GoodsInfoCliVo 对象
        Gson gson = new Gson();
        // Returns null when nothing has been saved, because Gson returns null for null input.
        return gson.fromJson(json, GoodsInfoCliVo.class);
    }

}
