/*
 * Wraps a request object into an OkHttp JSON body. getCommonRequestBody checks
 * APIConfig.API_ENCRYPTION to choose a format. The plain format sends cipher 200, noAes 1 and the
 * content object from BaseContent.getJSONObject. The encrypted format sends the package name and
 * the AES-encrypted text of that same content.
 */
package com.minotia.client.sqm.bean.base;

import com.blankj.utilcode.util.LogUtils;
import com.minotia.api.aes.ApiKeyConfig;
import com.minotia.config.APIConfig;
import com.minotia.utils.AESEncrypUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseReq {

    public int cipher;
    public int noAes;
    public BaseContent content;

    public static RequestBody getCommonRequestBody(Object object){

        if (APIConfig.API_ENCRYPTION) {
            return getEncryptRequestBody(object);
        } else {
            return getRequestBody(object);
        }
    }

    /**
     * Always sends the plain envelope, whatever the encryption setting is.
     */
    public static RequestBody getCommonRequestBodyNoEncrypt(Object object){
        return getRequestBody(object);
    }

    private static RequestBody getRequestBody(Object object) {

        JSONObject jsonObject = new JSONObject();

        try {

            int cipher = 200;
            int noAes = 1;//不加密
            jsonObject.put( "cipher", cipher );
            jsonObject.put( "noAes", noAes );

            jsonObject.put( "content", BaseContent.getJSONObject(object) );

        } catch (JSONException e) {
            LogUtils.e("API 请求参数序列化失败，请检查！！！");
        }

        return RequestBody.create(jsonObject.toString(), MediaType.parse("application/json;charset=UTF-8"));
    }

    //加密 私有方法
    private static RequestBody getEncryptRequestBody(Object object) {

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put( "packageName", APIConfig.getInstance().getPackageName());

            // The full content (common fields plus request fields) is serialized before
            // encryption, so the server must decrypt it to read the token.
            String realString = BaseContent.getJSONObject(object).toString();
            // The key comes from ApiKeyConfig.getAppKeySqm.
            String aesString = AESEncrypUtil.Encrypt(realString, ApiKeyConfig.getAppKeySqm());

            LogUtils.d("加密", "密文:" + aesString);
            jsonObject.put( "content", aesString );

        } catch (JSONException e) {
            LogUtils.e("API 请求参数序列化失败，请检查！！！");
        }

        return RequestBody.create(jsonObject.toString(), MediaType.parse("application/json;charset=UTF-8"));
    }

}
