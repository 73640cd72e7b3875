/*
 * Wraps the QWeather SDK's static request methods in one shared object and fills in the app-wide
 * language, unit and range defaults from Constant, so callers pass only a context, a location and
 * a listener. Each method swaps the given context for its application context before the call.
 * Results come back through the supplied listener, not as return values. The two index methods
 * also send the type list from HeContentUtil. The object keeps no state of its own, so the methods
 * can be called in any order.
 */
package cn.belvalin.daoban.weather.api;

import android.content.Context;

import cn.belvalin.daoban.weather.utils.Constant;
import cn.belvalin.daoban.weather.utils.HeContentUtil;

import com.qweather.sdk.view.QWeather;

import java.util.Arrays;
import java.util.List;

public class WeatherApiServiceHelper {

    /**
     * Holder idiom: the JVM creates INSTANCE when Holder is first touched, which is the first
     * getInstance call, and class initialization makes that creation thread-safe without locking.
     */
    private static class Holder {
        private static WeatherApiServiceHelper INSTANCE = new WeatherApiServiceHelper();
    }

    public static WeatherApiServiceHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 城市搜索
     */
    public void getGeoGityLookup(Context context, String location, int number, final QWeather.OnResultGeoListener resultGeoListener) {
        // The range is always the world default, while number, the cap on how many matches come
        // back, is taken from the caller as given.
        QWeather.getGeoCityLookup(context.getApplicationContext(), location, Constant.DEFAULT_RANGE, number, Constant.DEFAULT_LANG, resultGeoListener);
    }

    /**
     * 实时空气质量
     */
    public void getAirNow(Context context, String location, QWeather.OnResultAirNowListener resultAirNowListener) {
        QWeather.getAirNow(context.getApplicationContext(), location, Constant.DEFAULT_LANG, resultAirNowListener);
    }

    /**
     * 5天的空气质量
     */
    public void getAir5D(Context context, String location, QWeather.OnResultAirDailyListener resultAirDailyListener) {
        QWeather.getAir5D(context.getApplicationContext(), location, Constant.DEFAULT_LANG, resultAirDailyListener);
    }

    /**
     * 实时天气
     */
    public void getWeatherNow(Context context, String location, QWeather.OnResultWeatherNowListener resultWeatherNowListener) {
        QWeather.getWeatherNow(context.getApplicationContext(), location, Constant.DEFAULT_LANG, Constant.DEFAULT_UNIT, resultWeatherNowListener);
    }

    /**
     * 城市24小时
     */
    public void getWeather24Hourly(Context context, String location, QWeather.OnResultWeatherHourlyListener resultWeatherHourlyListener) {
        QWeather.getWeather24Hourly(context.getApplicationContext(), location, Constant.DEFAULT_LANG, Constant.DEFAULT_UNIT, resultWeatherHourlyListener);
    }

    /**
     * 城市7天
     */
    public void getWeather7Day(Context context, String location, QWeather.OnResultWeatherDailyListener resultWeatherDailyListener) {
        QWeather.getWeather7D(context.getApplicationContext(), location, Constant.DEFAULT_LANG, Constant.DEFAULT_UNIT, resultWeatherDailyListener);
    }

    /**
     * 城市15天
     */
    public void getWeather15Day(Context context, String location, QWeather.OnResultWeatherDailyListener resultWeatherDailyListener) {
        QWeather.getWeather15D(context.getApplicationContext(), location, Constant.DEFAULT_LANG, Constant.DEFAULT_UNIT, resultWeatherDailyListener);
    }

    /**
     * 历史天气实测值
     */
    public void getHistoricalWeather(Context context, String location, String date,QWeather.OnResultWeatherHistoricalBeanListener weatherHistoricalListener) {
        // The date string is passed through unchanged, so its format must be whatever the SDK
        // expects.
        QWeather.getHistoricalWeather(context.getApplicationContext(), location, date, Constant.DEFAULT_LANG, Constant.DEFAULT_UNIT, weatherHistoricalListener);
    }
    /**
     * 1天生活指数
     */
    public void get1DIndices(Context context, String location, QWeather.OnResultIndicesListener resultIndicesListener) {
        // Arrays.asList gives a fixed-size list backed by the INDICES_TYPE array, rebuilt on each
        // call; it is passed as a raw List.
        List types = Arrays.asList(HeContentUtil.INDICES_TYPE);
        QWeather.getIndices1D(context.getApplicationContext(), location, Constant.DEFAULT_LANG, types, resultIndicesListener);
    }

    /**
     * 3天生活指数
     */
    public void get3DIndices(Context context, String location, QWeather.OnResultIndicesListener indicesListener) {
        // Sends the same index types as the one-day request, so both views show the same set of
        // indices.
        List types = Arrays.asList(HeContentUtil.INDICES_TYPE);
        QWeather.getIndices3D(context.getApplicationContext(), location, Constant.DEFAULT_LANG, types, indicesListener);
    }

}
