/*
 * Builds OkHttp interceptors for the ZhouYi API: a log interceptor, and two variants that attach
 * the stored user id and token plus package name, version, channel and device brand and model to
 * each request. tokenInterceptor packs those fields and the URL's query parameters into one JSON
 * object, encrypts it and sends it as the single form field APIDATA of a new POST.
 * tokenInterceptor_NoAes instead appends everything as plain query parameters with noAes=1. Both
 * read the user record from ZhouYiUserInfoManagerHelper on every request, so a login saved there
 * takes effect on the next call.
 */
package com.minotia.client.zhouyi.interceptor;

import android.os.Build;
import android.util.Log;

import com.minotia.api.aes.FH_CipherUtilWithPHP;
import com.minotia.client.zhouyi.bean.response.ZhouYiUserInfo;
import com.minotia.client.zhouyi.bean.user.ZhouYiUserInfoManagerHelper;
import com.minotia.config.APIConfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class InterceptorUtil_zy {
    public static String TAG = "InterceptorUtil_zy";
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * 日志打印拦截器
     */
    public static HttpLoggingInterceptor getLogInterceptor() {
        // Level BODY logs the headers and bodies of each call under TAG. With showLog off, the
        // level is NONE and nothing is logged.
        return new HttpLoggingInterceptor(message -> {
            Log.d(TAG, message);
        }).setLevel(APIConfig.showLog ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }

    /**
     * 动态添加认证参数，加密后以 APIDATA 表单字段提交
     */
    public static Interceptor tokenInterceptor() {

        return chain -> {
            ZhouYiUserInfo userInfo = ZhouYiUserInfoManagerHelper.getInstance().getUserInfo();

            // The numeric id is sent as text, so id 0 becomes "0".
            String user_id = String.valueOf(userInfo.getId());
            String token = userInfo.getToken();

            Request originalRequest = chain.request();
            HttpUrl urlObj = originalRequest.url();
            Set<String> paramSet = urlObj.queryParameterNames();
            JSONObject paramJson = new JSONObject();
            String encodestr;
            try {
                paramJson.put("user_id", user_id);
                paramJson.put("token", token);
                paramJson.put("package_name", APIConfig.getInstance().getPackageName());
                paramJson.put("version", APIConfig.getInstance().getVersionCode() + "");
                paramJson.put("channel", APIConfig.getInstance().getChannel());
                paramJson.put("brand", Build.BRAND);
                paramJson.put("model", Build.MODEL);
                // Query parameters are put after the fixed fields, so a query key that matches one
                // of them, such as version, replaces the fixed value.
                for (String param : paramSet) {
                    paramJson.put(param, urlObj.queryParameter(param));
                }
                if (APIConfig.showLog) {
                    Log.d(TAG, "【请求的数据：】" + paramJson.toString());
                }
                FH_CipherUtilWithPHP fh_cipherUtilWithPHP = new FH_CipherUtilWithPHP("YOUR_AES_KEY_BASE64");
                // The JSON text is converted to bytes with the platform default charset and then
                // encrypted. ZhouYiApiServiceHelper decrypts responses with a cipher built from
                // the same key string.
                encodestr = fh_cipherUtilWithPHP.encrypt(paramJson.toString().getBytes());
            } catch (JSONException e) {
                e.printStackTrace();
                encodestr = null;
            }

            FormBody.Builder builder = new FormBody.Builder();
            builder.add("APIDATA", encodestr);
            RequestBody body = builder.build();
            // This builds a fresh request that keeps only the original URL; the original method,
            // headers and body are not copied. Every call therefore leaves as a POST whose only
            // body field is APIDATA, and the query string also stays in the URL.
            Request request = new Request.Builder()
                    .url(originalRequest.url())
                    .post(body)
                    .build();
            return chain.proceed(request);
        };
    }
    /**
     * 动态添加认证参数
     */
    public static Interceptor tokenInterceptor_NoAes() {
        return chain -> {
            if (APIConfig.showLog) {
                Log.d(TAG, "run here 1");
            }
            ZhouYiUserInfo userInfo = ZhouYiUserInfoManagerHelper.getInstance().getUserInfo();
            String user_id = String.valueOf(userInfo.getId());
            String token = userInfo.getToken();
            Request originalRequest = chain.request();
            HttpUrl.Builder builder = originalRequest.url()
                    .newBuilder();
            // The original body must be a non-null FormBody. Each of its fields is copied into the
            // URL as a query parameter, so a form field page=2 becomes ?page=2 ahead of the auth
            // parameters.
            FormBody params = (FormBody)originalRequest.body();
            for(int i=0;i<params.size();i++){
                Log.i("RequestFatory",params.name(i)+"---"+params.value(i));
                builder.addQueryParameter(params.name(i), params.value(i));
            }
            if (APIConfig.showLog) {
                Log.d(TAG, "originalRequest:" + originalRequest.body());
            }
            // addQueryParameter appends rather than replaces, so a name already present in the URL
            // or the form appears twice.
            builder.addQueryParameter("user_id", user_id)
                    .addQueryParameter("token", token)
                    .addQueryParameter("package_name", APIConfig.getInstance().getPackageName())
                    .addQueryParameter("version", APIConfig.getInstance().getVersionCode() + "")
                    .addQueryParameter("channel", APIConfig.getInstance().getChannel())
                    .addQueryParameter("brand", Build.BRAND)
                    .addQueryParameter("model", Build.MODEL)
                    .addQueryParameter("noAes", "1");
            HttpUrl modifiedUrl;
            modifiedUrl = builder.build();
            // The original method and body are kept; only the URL changes.
            Request modifiedRequest = originalRequest.newBuilder()
                    .method(originalRequest.method(), originalRequest.body())
                    .url(modifiedUrl)
                    .build();
            return chain.proceed(modifiedRequest);
        };
    }

    /**
     * Rebuilds the request with an unchanged URL, method and body, and adds no parameters.
     */
    private Request addParam(Request originalRequest) {
        HttpUrl.Builder builder1 = originalRequest.url()
                .newBuilder();
        HttpUrl modifiedUrl;
        modifiedUrl = builder1.build();
        Request modifiedRequest = originalRequest.newBuilder()
                .method(originalRequest.method(), originalRequest.body())
                .url(modifiedUrl)
                .build();
        return modifiedRequest;
    }
}
