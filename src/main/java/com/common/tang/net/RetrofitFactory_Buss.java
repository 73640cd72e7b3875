/*
 * Holds the single Retrofit instance used for business calls. The constructor builds one
 * OkHttpClient with header and logging interceptors. It pairs that client with a Retrofit whose
 * custom Gson converter receives the isAes flag and a fixed key, so every service from create
 * shares timeouts, interceptors and body conversion. getInstance builds the object lazily on first
 * use.
 */
package com.common.tang.net;

import com.tang.project.config.MyServiceConfig;
import com.tang.project.net.retrofit.InterceptorUtil;
import com.tang.project.net.retrofit.MGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitFactory_Buss {

    /**
     * Field initializers run before the constructor body, so this value is already true when it is
     * passed to the converter factory.
     */
    private boolean isAes = true;

    private static RetrofitFactory_Buss mRetrofitFactory;
    private final Retrofit mRetrofit;

    private RetrofitFactory_Buss() {
        // The connect timeout is 15 seconds; reads and writes get 60 seconds each for slow
        // business responses.
        OkHttpClient mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60,TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtil.headerInterceptor())
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(MyServiceConfig.BASE_URL)
                .addConverterFactory(MGsonConverterFactory.create(isAes, "abc0123456789abc"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mClient)
                .build();
    }

    /**
     * Checks for null before and after taking the class lock so that only one instance is normally
     * constructed.
     */
    public static RetrofitFactory_Buss getInstance() {
        if (mRetrofitFactory == null) {
            synchronized (RetrofitFactory_Buss.class) {
                if (mRetrofitFactory == null) {
                    mRetrofitFactory = new RetrofitFactory_Buss();
                }
            }
        }
        return mRetrofitFactory;
    }

    /**
     * Each call returns a new proxy from the shared Retrofit.
     */
    public <T> T create(final Class<T> service) {
        return mRetrofit.create(service);
    }

}
