package com.common.tang.helper;

import android.content.Context;

import cn.belvalin.daoban.utils.HeContentUtil;
import cn.belvalin.daoban.weather.utils.Constant;

import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.view.QWeather;

import java.util.Arrays;
import java.util.List;

/**
 * Lazy singleton created on first getInstance, through the holder class. Every call passes the
 * application context and the shared defaults from Constant for language, unit and range.
 */
public class WeatherApiServiceHelper {


    private static class Holder {
        private static WeatherApiServiceHelper INSTANCE = new WeatherApiServiceHelper();
    }

    public static WeatherApiServiceHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * GET 城市信息查询服务 api 地址
     *
     * @param context  上下文
     * @param location 所要查询的地区，可通过 地区名称、地区ID、IP 和 经纬度 进行查询:
     *                 地区名称 - 支持汉字、全拼、模糊搜索 (例如：beijing,bei)
     *                 地区ID - 填写Location ID (例如：101010100)
     *                 IP - 填写IP地址 【Pro用户】
     *                 经纬度 - 填写格式为：纬度,经度 (例如：39.92,116.45) 可精确到小数点后两位
     * @param number   返回结果的数量
     * @param listener 实现http请求返回数据的回调函数
     */
    public void getGeoGityLookup(Context context, String location, int number, final QWeather.OnResultGeoListener listener) {
        // The search range comes from Constant.DEFAULT_RANGE; callers choose only the location and
        // the number of results.
        QWeather.getGeoCityLookup(context.getApplicationContext(), location, Constant.DEFAULT_RANGE, number,
                Constant.DEFAULT_LANG, listener);
    }

    /**
     * 获取实时空气质量
     *
     * @param context  上下文
     * @param cityId   所要查询的地区ID，不可为空
     * @param listener 实现http请求返回数据的回调函数
     */
    public void getAirNow(Context context, String cityId, QWeather.OnResultAirNowListener listener) {
        QWeather.getAirNow(context.getApplicationContext(), cityId, Constant.DEFAULT_LANG, listener);
    }


    /**
     * 获取5天空气质量预报
     *
     * @param context  上下文
     * @param cityId   所要查询的地区ID，不可为空
     * @param listener 实现http请求返回数据的回调函数
     */
    public void getAir5D(Context context, String cityId, QWeather.OnResultAirDailyListener listener) {
        QWeather.getAir5D(context.getApplicationContext(), cityId, Constant.DEFAULT_LANG,
                listener);
    }

    /**
     * GET 实时天气查询服务 api 地址
     *
     * @param context  上下文
     * @param cityId   所要查询的地区ID，不可为空
     * @param listener 实现http请求返回数据的回调函数
     */
    public void getWeatherNow(Context context, String cityId, QWeather.OnResultWeatherNowListener listener) {
        QWeather.getWeatherNow(context.getApplicationContext(), cityId, Constant.DEFAULT_LANG,
                Constant.DEFAULT_UNIT, listener);
    }

    /**
     * 获取24小时逐小时天气预报
     *
     * @param context  上下文
     * @param cityId   所要查询的地区ID，不可为空
     * @param listener 实现http请求返回数据的回调函数
     */
    public void getWeather24Hourly(Context context, String cityId, QWeather.OnResultWeatherHourlyListener listener) {
        QWeather.getWeather24Hourly(context.getApplicationContext(), cityId, Constant.DEFAULT_LANG,
                Constant.DEFAULT_UNIT, listener);
    }

    /**
     * 获取15天天气预报
     *
     * @param context  上下文
     * @param cityId   所要查询的地区ID，不可为空
     * @param listener 实现http请求返回数据的回调函数
     */
    public void getWeather15Day(Context context, String cityId, QWeather.OnResultWeatherDailyListener listener) {
        QWeather.getWeather15D(context.getApplicationContext(), cityId, Constant.DEFAULT_LANG,
                Constant.DEFAULT_UNIT, listener);
    }


    /**
     * 获取7天天气预报
     *
     * @param context  上下文
     * @param cityId   所要查询的地区ID，不可为空
     * @param listener 实现http请求返回数据的回调函数
     */
    public void getWeather7Day(Context context, String cityId, QWeather.OnResultWeatherDailyListener listener) {
        QWeather.getWeather7D(context.getApplicationContext(), cityId, Constant.DEFAULT_LANG,
                Constant.DEFAULT_UNIT, listener);
    }

    /**
     * 获取历史天气
     *
     * @param context    上下文
     * @param cityId     所要查询的地区ID，不可为空
     * @param date       日期，格式为 yyyyMMdd, yyyy 代表年，MM代表月，dd代表日
     * @param listener 实现http请求返回数据的回调函数
     */
    public void getHistoricalWeather(Context context, String cityId, String date, QWeather.OnResultWeatherHistoricalBeanListener listener) {
        QWeather.getHistoricalWeather(context.getApplicationContext(), cityId, date, Constant.DEFAULT_LANG,
                Constant.DEFAULT_UNIT, listener);
    }

    /**
     * 获取当天天气生活指数
     *
     * @param context  上下文
     * @param cityId   所要查询的地区ID，不可为空
     * @param listener 实现http请求返回数据的回调函数
     */
    public void get1DIndices(Context context, String cityId, QWeather.OnResultIndicesListener listener) {
        // The index types come from HeContentUtil.INDICES_TYPE, so changing that array changes
        // what both index queries return.
        List<IndicesType> indicesTypes = Arrays.asList(HeContentUtil.INDICES_TYPE);
        QWeather.getIndices1D(context.getApplicationContext(), cityId, Constant.DEFAULT_LANG, indicesTypes, listener);
    }

    /**
     * 获取3天天气生活指数
     *
     * @param context  上下文
     * @param cityId   所要查询的地区ID，不可为空
     * @param listener 实现http请求返回数据的回调函数
     */
    public void get3DIndices(Context context, String cityId, QWeather.OnResultIndicesListener listener) {
        // Uses the same index type list as get1DIndices, so the one-day and three-day results
        // cover the same indices.
        List<IndicesType> indicesTypes = Arrays.asList(HeContentUtil.INDICES_TYPE);
        QWeather.getIndices3D(context.getApplicationContext(), cityId, Constant.DEFAULT_LANG, indicesTypes, listener);
    }
}
