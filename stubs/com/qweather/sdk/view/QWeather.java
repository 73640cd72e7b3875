// Stub: small working replacement for the QWeather Android SDK v4 (com.qweather.sdk, not served).
// Each call asks the weather-service replacement (com.qweather.server.WeatherServer) over HTTP with
// OkHttp and parses its JSON with Gson. The service address is the system property
// "daoban.weather.url" (default http://127.0.0.1:18081/). Listeners are called on the main thread.
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHistoricalBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Every context argument is ignored here, and no HeConfig.init is needed before a call, unlike the
 * SDK, which needs it first.
 */
public class QWeather {

    /** The setting that points the SDK at the weather service. */
    public static final String URL_PROPERTY = "daoban.weather.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:18081/";

    public interface OnResultGeoListener {
        void onError(Throwable e);

        void onSuccess(GeoBean geoBean);
    }

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean weatherNowBean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable e);

        void onSuccess(WeatherDailyBean weatherDailyBean);
    }

    public interface OnResultWeatherHourlyListener {
        void onError(Throwable e);

        void onSuccess(WeatherHourlyBean weatherHourlyBean);
    }

    public interface OnResultWeatherHistoricalBeanListener {
        void onError(Throwable e);

        void onSuccess(WeatherHistoricalBean weatherHistoricalBean);
    }

    public interface OnResultIndicesListener {
        void onError(Throwable e);

        void onSuccess(IndicesBean indicesBean);
    }

    public interface OnResultAirNowListener {
        void onError(Throwable e);

        void onSuccess(AirNowBean airNowBean);
    }

    public interface OnResultAirDailyListener {
        void onError(Throwable e);

        void onSuccess(AirDailyBean airDailyBean);
    }

    private interface Success<T> {
        void onSuccess(T t);
    }

    private interface Failure {
        void onError(Throwable e);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private static final Gson GSON = new Gson();

    /** City search by name (Chinese or pinyin, partial), by city id, or by "lon,lat". */
    public static void getGeoCityLookup(Context context, String location, Range range, int number, Lang lang,
                                        OnResultGeoListener listener) {
        get("geo/city/lookup", GeoBean.class, listener::onSuccess, listener::onError,
                "location", location, "range", range.getCode(), "number", String.valueOf(number),
                "lang", lang.getCode());
    }

    public static void getGeoTopCity(Context context, int number, Range range, Lang lang, OnResultGeoListener listener) {
        get("geo/city/top", GeoBean.class, listener::onSuccess, listener::onError,
                "range", range.getCode(), "number", String.valueOf(number), "lang", lang.getCode());
    }

    public static void getWeatherNow(Context context, String location, Lang lang, Unit unit,
                                     OnResultWeatherNowListener listener) {
        get("weather/now", WeatherNowBean.class, listener::onSuccess, listener::onError,
                "location", location, "lang", lang.getCode(), "unit", unit.getCode());
    }

    public static void getWeather24Hourly(Context context, String location, Lang lang, Unit unit,
                                          OnResultWeatherHourlyListener listener) {
        get("weather/24h", WeatherHourlyBean.class, listener::onSuccess, listener::onError,
                "location", location, "lang", lang.getCode(), "unit", unit.getCode());
    }

    public static void getWeather7D(Context context, String location, Lang lang, Unit unit,
                                    OnResultWeatherDailyListener listener) {
        get("weather/7d", WeatherDailyBean.class, listener::onSuccess, listener::onError,
                "location", location, "lang", lang.getCode(), "unit", unit.getCode());
    }

    public static void getWeather15D(Context context, String location, Lang lang, Unit unit,
                                     OnResultWeatherDailyListener listener) {
        get("weather/15d", WeatherDailyBean.class, listener::onSuccess, listener::onError,
                "location", location, "lang", lang.getCode(), "unit", unit.getCode());
    }

    /** date is "yyyyMMdd". */
    public static void getHistoricalWeather(Context context, String location, String date, Lang lang, Unit unit,
                                            OnResultWeatherHistoricalBeanListener listener) {
        get("historical/weather", WeatherHistoricalBean.class, listener::onSuccess, listener::onError,
                "location", location, "date", date, "lang", lang.getCode(), "unit", unit.getCode());
    }

    public static void getIndices1D(Context context, String location, Lang lang, List<IndicesType> types,
                                    OnResultIndicesListener listener) {
        get("indices/1d", IndicesBean.class, listener::onSuccess, listener::onError,
                "location", location, "lang", lang.getCode(), "type", typeList(types));
    }

    public static void getIndices3D(Context context, String location, Lang lang, List<IndicesType> types,
                                    OnResultIndicesListener listener) {
        get("indices/3d", IndicesBean.class, listener::onSuccess, listener::onError,
                "location", location, "lang", lang.getCode(), "type", typeList(types));
    }

    public static void getAirNow(Context context, String location, Lang lang, OnResultAirNowListener listener) {
        get("air/now", AirNowBean.class, listener::onSuccess, listener::onError,
                "location", location, "lang", lang.getCode());
    }

    public static void getAir5D(Context context, String location, Lang lang, OnResultAirDailyListener listener) {
        get("air/5d", AirDailyBean.class, listener::onSuccess, listener::onError,
                "location", location, "lang", lang.getCode());
    }

    private static String typeList(List<IndicesType> types) {
        StringBuilder sb = new StringBuilder();
        if (types != null) {
            for (IndicesType type : types) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(type.getCode());
            }
        }
        return sb.toString();
    }

    private static String baseUrl() {
        String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * No key goes into the query, unlike the SDK, which sends the key set through HeConfig.
     */
    private static <T> void get(String path, Class<T> type, Success<T> success, Failure failure, String... params) {
        HttpUrl base = HttpUrl.parse(baseUrl() + path);
        if (base == null) {
            mainHandler().post(() -> failure.onError(new IllegalArgumentException("bad weather url: " + baseUrl())));
            return;
        }
        HttpUrl.Builder url = base.newBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                url.addQueryParameter(params[i], params[i + 1]);
            }
        }
        Request request = new Request.Builder().url(url.build()).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler().post(() -> failure.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("weather service answered HTTP " + response.code());
                    }
                    result = GSON.fromJson(body.string(), type);
                } catch (Exception e) {
                    mainHandler().post(() -> failure.onError(e));
                    return;
                }
                mainHandler().post(() -> success.onSuccess(result));
            }
        });
    }

    /** The main thread's handler, asked for each time (a test host may renew the main looper). */
    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
