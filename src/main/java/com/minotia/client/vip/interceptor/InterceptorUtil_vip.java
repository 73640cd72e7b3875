/*
 * Builds OkHttp interceptors for the membership platform: one logs traffic, and the others add
 * common parameters to each request. On each call, the parameter interceptors read the current
 * user id and token from ComplexVipUserInfoManagerHelper and add package, version, channel and
 * device fields. They then either encrypt everything into one form field or append it all as plain
 * query parameters. getCommonParamsInterceptor fixes that choice when it builds the interceptor,
 * but the encrypted variant still sends the suggestion endpoint without encryption.
 */
package com.minotia.client.vip.interceptor;

import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.minotia.api.aes.FH_CipherUtilWithPHP;
import com.minotia.client.vip.bean.response.ComplexVipUserInfo;
import com.minotia.client.vip.bean.user.ComplexVipUserInfoManagerHelper;
import com.minotia.config.APIConfig;

import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 拦截器工具类
 */
public class InterceptorUtil_vip {

    public static String TAG = "会员综合平台";

    /**
     * 拦截器，打印请求信息
     */
    public static HttpLoggingInterceptor getLogInterceptor() {
        // Each log line goes to Logcat under the shared TAG.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d(TAG, message));
        // Request and response bodies are logged only when showLog is on; otherwise nothing
        // is logged.
        logging.setLevel(APIConfig.showLog ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    /**
     * 拦截器，拦截公共参数
     *
     * @param isEncryption 公共参数是否加密
     * @param key          加密使用的key
     */
    public static Interceptor getCommonParamsInterceptor(boolean isEncryption, String key) {
        if (isEncryption) {
            return tokenInterceptor(key);
        } else {
            return tokenInterceptor_NoAes();
        }
    }

    /**
     * 拦截器，拦截公共参数
     */
    private static Interceptor tokenInterceptor(String key) {
        // User info is read inside the lambda rather than once at build time, so a token saved
        // after login is used by the next request.
        return chain -> {
            ComplexVipUserInfo userInfo = ComplexVipUserInfoManagerHelper.getInstance().getUserInfo();
            String user_id = String.valueOf(userInfo.getUser_id());
            String token = userInfo.getToken();
            Request request = chain.request();
            Request newRequest;
            String url = request.url().toString();
            // The match is on the end of the full URL string, so a suggestion URL carrying a query
            // string takes the encrypted path.
            if (url.endsWith("/api/suggestion")) {
                if (APIConfig.showLog){
                    Log.d(TAG, "意见反馈接口不加密。。。。。。。。。。。");
                }
                //意见反馈接口不加密
                newRequest = getRequestForNoAes(user_id, token, request);
            } else {
                newRequest = getRequestForAes(key, user_id, token, request);
            }
            return chain.proceed(newRequest);
        };
    }

    private static Request getRequestForAes(String key, String user_id, String token, Request request) {
        HttpUrl httpUrl = request.url();
        // Parameters are gathered from the URL only, and the body of the original request is not
        // read here.
        Set<String> param_keys = httpUrl.queryParameterNames();
        if (APIConfig.showLog) Log.d(TAG, "请求地址:" + request.url().toString());
        JSONObject jsonObject = new JSONObject();
        String data = null;
        try {
            //添加其它参数
            jsonObject.put("user_id", user_id);
            jsonObject.put("token", token);
            jsonObject.put("package_name", APIConfig.getInstance().getPackageName());
            // Concatenating with an empty string stores the version code as text.
            jsonObject.put("version", "" + APIConfig.getInstance().getVersionCode());
            jsonObject.put("channel", APIConfig.getInstance().getChannel());
            jsonObject.put("brand", android.os.Build.BRAND);
            jsonObject.put("model", android.os.Build.MODEL);
            jsonObject.put("os_version", android.os.Build.VERSION.RELEASE);
            //拼接原URL中的参数
            for (String p_key : param_keys) {
                jsonObject.put(p_key, httpUrl.queryParameter(p_key));
            }
            if (APIConfig.showLog) Log.d(TAG, "----加密前的数据----" + jsonObject.toString());
            FH_CipherUtilWithPHP cipherUtilWithPHP = new FH_CipherUtilWithPHP(key);
            String result;
            // The whole JSON text, common fields included, is encrypted with the caller's key, and
            // the result becomes the only form field.
            result = cipherUtilWithPHP.encrypt(jsonObject.toString().getBytes());
            data = result;
            if (APIConfig.showLog) Log.d(TAG, "----加密后的数据----" + data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        //在加一个参数
        formBodyBuilder.add("APIDATA", data);
        //创建requestBody
        RequestBody requestBody = formBodyBuilder.build();
        // The rebuilt request is always a POST to the original URL, with its query string still
        // attached and the APIDATA form as body. The original method, headers and body are not
        // copied over.
        Request newRequest = new Request.Builder()
                .url(request.url())
                .post(requestBody)
                .build();
        return newRequest;
    }

    /**
     * 拦截器，拦截公共参数
     */
    private static Interceptor tokenInterceptor_NoAes() {
        return chain -> {
            ComplexVipUserInfo userInfo = ComplexVipUserInfoManagerHelper.getInstance().getUserInfo();
            String user_id = String.valueOf(userInfo.getUser_id());
            String token = userInfo.getToken();
            Request request = chain.request();
            Request newRequest = getRequestForNoAes(user_id, token, request);
            return chain.proceed(newRequest);

        };
    }

    private static Request getRequestForNoAes(String user_id, String token, Request request) {
        HttpUrl httpUrl = request.url();
        //添加原有查询参数
        HttpUrl.Builder builder = httpUrl.newBuilder();
        Set<String> p_keys = httpUrl.queryParameterNames();
        for (String q_key : p_keys) {
            builder.addQueryParameter(q_key, httpUrl.queryParameter(q_key));
        }
        //添加公共参数
        HttpUrl httpUrlNew = builder.addQueryParameter("user_id", user_id)
                .addQueryParameter("token", token)
                .addQueryParameter("package_name", APIConfig.getInstance().getPackageName())
                .addQueryParameter("version", "" + APIConfig.getInstance().getVersionCode())
                .addQueryParameter("channel", APIConfig.getInstance().getChannel())
                .addQueryParameter("brand", android.os.Build.BRAND)
                .addQueryParameter("model", android.os.Build.MODEL)
                .addQueryParameter("os_version", android.os.Build.VERSION.RELEASE)
                .addQueryParameter("noAes", "1")
                .build();
        if (APIConfig.showLog) {
            Log.d(TAG, "请求地址:" + httpUrl.toString());
            Log.d(TAG, "请求参数：" + GsonUtils.toJson(request.body()));
        }
        // Unlike the encrypted path, this keeps the original method, headers and body and swaps in
        // the extended URL, so multipart suggestion uploads keep their parts.
        Request newRequest = request.newBuilder().method(request.method(), request.body()).url(httpUrlNew).build();
        return newRequest;
    }

}
