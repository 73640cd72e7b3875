/*
 * Base for per-API managers: the constructor builds a RetrofitWrap from the subclass's base URL
 * and options, then creates the Retrofit service for the interface given as the type argument.
 * Because getBaseUrl and applyOptions run inside this constructor, overrides must not rely on
 * subclass fields, which are still unset at that point.
 */
package com.minotia.api.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseRetrofitWrapManager<Service> {
    private final RetrofitWrap retrofitWrap;
    protected Service mApiService;

    public Service getApiService() {
        return mApiService;
    }

    public BaseRetrofitWrapManager() {
        RetrofitWrap.Builder builder = new RetrofitWrap.Builder(getBaseUrl());
        builder.addCallAdapter(RxJava2CallAdapterFactory.create());
        // Runs after the RxJava2 adapter is added and before Gson, so converters added here are
        // consulted ahead of Gson.
        applyOptions(builder);
        builder.addConverterAdapter(GsonConverterFactory.create());
        retrofitWrap = builder.build();
        initApiServer();
    }

    private void initApiServer() {
        Type type = getClass().getGenericSuperclass();
        // Only a direct subclass naming a concrete type, such as extends
        // BaseRetrofitWrapManager<FooApi>, yields FooApi here; otherwise mApiService stays null.
        if (type instanceof ParameterizedType) {
            Type actualType = ((ParameterizedType) type).getActualTypeArguments()[0];
            mApiService = create((Class<Service>) actualType);
        }
    }

    private Service create(Class<Service> apiService) {
        return RetrofitFactory.getInstance(retrofitWrap).create(apiService);
    }

    /**
     * @return baseUrl
     */
    protected abstract String getBaseUrl();

    protected abstract void applyOptions(RetrofitWrap.Builder builder);
}
