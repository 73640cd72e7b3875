package com.fh.fhgoldlibrary.retrofit;

import com.fh.fhgoldlibrary.bean.CoordinateModel;
import com.fh.fhgoldlibrary.bean.WeatherModel;
import com.fh.fhgoldlibrary.retrofit.base.BaseObserver;
import com.qweather.sdk.view.QWeather;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The library's back-end requests: run on the io scheduler, answered on the main thread. The
 * back end (coordinate conversion, weather) is answered by the weather service; its address is the
 * setting "daoban.weather.url" (a system property, the same one the QWeather SDK reads).
 */
public class RetrofitMethod {

    /**
     * This is shared with the SDK so both read the same system property.
     */
    public static final String API_URL_PROPERTY = QWeather.URL_PROPERTY;

    /**
     * api and apiUrl are read and written only inside the synchronized getApi.
     */
    private static FhGoldApi api;
    private static String apiUrl;

    private RetrofitMethod() {
    }

    /**
     * 坐标转换（逆地理编码）
     */
    public static void coordinateConvert(String token, String location, String radius, BaseObserver<CoordinateModel> observer) {
        // The request runs on the io scheduler, and the observer is called on the main thread.
        getApi().coordinateConvert(token, location, radius)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 根据坐标获取天气
     */
    public static void weatherConvert(String token, String location, String extensions, BaseObserver<WeatherModel> observer) {
        getApi().weather(token, location, extensions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The service for the current setting; made again when the setting changed.
     */
    private static synchronized FhGoldApi getApi() {
        String url = baseUrl();
        // The service is rebuilt when the property changed since the last call; requests already
        // made keep the old service.
        if (api == null || !url.equals(apiUrl)) {
            // Connect and read time out after 10 s each; write keeps OkHttp's default.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(FhGoldApi.class);
            // This is set only after a successful build, so a failing url leaves the previous pair
            // in place.
            apiUrl = url;
        }
        return api;
    }

    private static String baseUrl() {
        String url = System.getProperty(API_URL_PROPERTY);
        // A missing or blank property falls back to the SDK's default.
        if (url == null || url.trim().isEmpty()) {
            url = QWeather.DEFAULT_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
