/*
 * Builds one Retrofit client for the weather service, with fixed timeouts, a logging interceptor,
 * Gson conversion and RxJava2 call adapters. Callers get it through getInstence and turn service
 * interfaces into implementations with create.
 */
package cn.belvalin.daoban.water.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory_amap {

    // The live-weather service's address: the setting "daoban.weather.url" (the weather service).
    public static final String amap_url = System.getProperty("daoban.weather.url", "http://127.0.0.1:18081/");
    /**
     * Created lazily on the first getInstence call and kept for the life of the process.
     */
    private static RetrofitFactory_amap mRetrofitFactory;
    private Retrofit mRetrofit;

    private RetrofitFactory_amap() {

        OkHttpClient client = new OkHttpClient.Builder()
                //设置连接超时时间
                .connectTimeout(5, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS)
                //设置写的超时时间
                .writeTimeout(60, TimeUnit.SECONDS)
                //log拦截器（方便在控制台调试接口）
                .addInterceptor(InterceptorUtil.LogInterceptor()).build();

        // The Gson converter maps JSON bodies to model classes. The RxJava2 adapter lets interface
        // methods return Observable, as APIFunctions.getWeather does.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(amap_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

    }

    /**
     * 单例模式
     *
     * @return RetrofitFactory_amap实例
     */
    public static RetrofitFactory_amap getInstence() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a client.
        if (mRetrofitFactory == null) {
            synchronized (RetrofitFactory_amap.class) {
                if (mRetrofitFactory == null) {
                    mRetrofitFactory = new RetrofitFactory_amap();
                }
            }
        }
        return mRetrofitFactory;
    }

    /**
     * Returns an implementation of the given interface, for example create(APIFunctions.class),
     * whose calls go to amap_url.
     */
    public <T> T create(final Class<T> service) {
        return mRetrofit.create(service);
    }
}
