/*
 * Rewrites HTTP responses when APIConfig.API_ENCRYPTION is on. The body is read as text, and its
 * top-level "data" string is AES-decrypted with the SQM app key. The decrypted text is put back as
 * a JSON object, array or plain string, chosen by its first token. Any parse or decryption failure
 * keeps the original text, and the response is rebuilt around a new body with the same media type.
 */
package com.minotia.client.sqm.interceptor;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.minotia.api.aes.ApiKeyConfig;
import com.minotia.config.APIConfig;
import com.minotia.utils.AESEncrypUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 功能:    基本的接口数据解密拦截器
 */
public class SQMApiDecryptResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request.headers();

        //response
        Response response = chain.proceed(request);

        if (APIConfig.API_ENCRYPTION) {

            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                MediaType mediaType = responseBody.contentType();
                if (mediaType != null) {
                    // An OkHttp body can be read only once, so the response must be rebuilt with a
                    // new body below, even when decryption fails.
                    String responseBodyStr = responseBody.string();

                    try {
                        //解密
                        JSONObject dataJson = new JSONObject(responseBodyStr);
                        String encryptData = dataJson.optString("data");
                        if (ObjectUtils.isNotEmpty(encryptData)) {
                            String decryptDataStr = AESEncrypUtil
                                    .Decrypt(encryptData, ApiKeyConfig.getAppKeySqm());

                            //解密后为空字符串时会抛出异常
                            Object nextValue = new JSONTokener(decryptDataStr).nextValue();
                            // For example, a decrypted "[1,2]" becomes a JSONArray, so the
                            // rewritten body holds an array under "data" instead of a quoted
                            // string.
                            if (nextValue instanceof JSONObject) {
                                dataJson.put("data", new JSONObject(decryptDataStr));
                            } else if (nextValue instanceof JSONArray) {
                                dataJson.put("data", new JSONArray(decryptDataStr));
                            } else {
                                dataJson.put("data", decryptDataStr);
                            }
                        }

                        // Reached only when parsing succeeded; a body that is not a JSON object
                        // throws earlier, and the raw string is sent on.
                        responseBodyStr = dataJson.toString();

                    } catch (Exception e) {
                        LogUtils.e("解密失败，直接返回原始数据。 " + e.getLocalizedMessage());
                    }

                    //return
                    ResponseBody newResponseBody = ResponseBody.create(responseBodyStr, mediaType);
                    response = response.newBuilder().body(newResponseBody).build();
                }
            }
        }

        return response;
    }
}
