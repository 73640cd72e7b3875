// Stub: small working replacement for the maker's com.tang.project library (not available): OkHttp interceptors of the API client.
package com.tang.project.net.retrofit;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {
    public static final String TAG = InterceptorUtil.class.getSimpleName();

    /** Logs each request and answer with its body. */
    public static HttpLoggingInterceptor LogInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Log.d(TAG, message));
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /** Marks every request as sending and accepting JSON. */
    public static Interceptor headerInterceptor() {
        return chain -> {
            Request request = chain.request().newBuilder()
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json;charset=UTF-8")
                    .build();
            return chain.proceed(request);
        };
    }
}
