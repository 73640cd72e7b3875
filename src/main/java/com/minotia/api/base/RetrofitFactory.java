/*
 * Turns the settings held in a RetrofitWrap into a Retrofit instance: first an OkHttp client with
 * the timeouts and interceptors, then a Retrofit builder with the base URL, that client, call
 * adapters and converters. Each call builds a new client and a new Retrofit; nothing is cached
 * despite the method name.
 */
package com.minotia.api.base;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitFactory {
    private RetrofitFactory() {
    }

    public static Retrofit getInstance(RetrofitWrap retrofitWrap) {
        // 设置okhttp
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Timeouts are read as milliseconds, so a value of 15000 means 15 seconds.
        clientBuilder.connectTimeout(retrofitWrap.getConnectTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(retrofitWrap.getReadTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(retrofitWrap.getWriteTimeout(), TimeUnit.MILLISECONDS);
        List<Interceptor> interceptors = retrofitWrap.getInterceptors();
        // Null or empty lists are skipped; application interceptors see each call once, while the
        // network interceptors below run for each network request, redirects included.
        if (interceptors != null && interceptors.size() > 0) {
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }
        List<Interceptor> networkInterceptors = retrofitWrap.getNetworkInterceptors();
        if (networkInterceptors != null && networkInterceptors.size() > 0) {
            for (Interceptor interceptor : networkInterceptors) {
                clientBuilder.addNetworkInterceptor(interceptor);
            }
        }
        // 设置retrofit
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(retrofitWrap.getBaseUrl());
        builder.client(clientBuilder.build());
        // Adapters and converters are added in list order, which is the order Retrofit tries them.
        List<CallAdapter.Factory> callAdapters = retrofitWrap.getCallAdapters();
        if (callAdapters != null && callAdapters.size() > 0) {
            for (CallAdapter.Factory factory : callAdapters) {
                builder.addCallAdapterFactory(factory);
            }
        }
        List<Converter.Factory> converterAdapters = retrofitWrap.getConverterAdapters();
        if (converterAdapters != null && converterAdapters.size() > 0) {
            for (Converter.Factory factory : converterAdapters) {
                builder.addConverterFactory(factory);
            }
        }
        return builder.build();
    }
}
