/*
 * Gives a shared OkHttp logging interceptor that writes every HTTP exchange to the debug log under
 * this class's tag.
 */
package cn.belvalin.daoban.water.net;

import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {
    public static String TAG = InterceptorUtil.class.getSimpleName();
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    public static HttpLoggingInterceptor LogInterceptor(){
        HttpLoggingInterceptor.Logger loggingger = message -> Log.d(TAG, "LogInterceptor() called :" + message);
        HttpLoggingInterceptor logginInterceptor = new HttpLoggingInterceptor(loggingger);
        // BODY level logs the request line, headers and full bodies of each request and response.
        logginInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logginInterceptor;
    }
}
