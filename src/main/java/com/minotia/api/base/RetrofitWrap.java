package com.minotia.api.base;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * What RetrofitFactory builds a Retrofit from: the base url, the timeouts (milliseconds), the
 * interceptors and the call adapter and converter factories, in the order they were added.
 */
public class RetrofitWrap {
    private final String baseUrl;
    private final long connectTimeout;
    private final long readTimeout;
    private final long writeTimeout;
    private final List<Interceptor> interceptors;
    private final List<Interceptor> networkInterceptors;
    private final List<CallAdapter.Factory> callAdapters;
    private final List<Converter.Factory> converterAdapters;

    /**
     * The lists are taken from the builder without copying, so adding to the builder after build
     * changes this wrap too.
     */
    private RetrofitWrap(Builder builder) {
        baseUrl = builder.baseUrl;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        interceptors = builder.interceptors;
        networkInterceptors = builder.networkInterceptors;
        callAdapters = builder.callAdapters;
        converterAdapters = builder.converterAdapters;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * This returns the held list itself; changes to it reach the wrap.
     */
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public List<Interceptor> getNetworkInterceptors() {
        return networkInterceptors;
    }

    public List<CallAdapter.Factory> getCallAdapters() {
        return callAdapters;
    }

    public List<Converter.Factory> getConverterAdapters() {
        return converterAdapters;
    }

    public static class Builder {
        /**
         * Each timeout is 15 000 ms; the builder has no methods to change them.
         */
        private static final long DEFAULT_TIMEOUT = 15 * 1000;

        private final String baseUrl;
        private long connectTimeout = DEFAULT_TIMEOUT;
        private long readTimeout = DEFAULT_TIMEOUT;
        private long writeTimeout = DEFAULT_TIMEOUT;
        private final List<Interceptor> interceptors = new ArrayList<>();
        /**
         * Network interceptors are kept apart from application interceptors because OkHttp runs
         * them at different points of a call.
         */
        private final List<Interceptor> networkInterceptors = new ArrayList<>();
        private final List<CallAdapter.Factory> callAdapters = new ArrayList<>();
        private final List<Converter.Factory> converterAdapters = new ArrayList<>();

        /**
         * baseUrl is not checked here.
         */
        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder addNetworkInterceptor(Interceptor interceptor) {
            networkInterceptors.add(interceptor);
            return this;
        }

        public Builder addCallAdapter(CallAdapter.Factory factory) {
            callAdapters.add(factory);
            return this;
        }

        /**
         * Order matters: Retrofit tries converter factories in the order added, and the first that
         * accepts a type wins.
         */
        public Builder addConverterAdapter(Converter.Factory factory) {
            converterAdapters.add(factory);
            return this;
        }

        public RetrofitWrap build() {
            return new RetrofitWrap(this);
        }
    }
}
