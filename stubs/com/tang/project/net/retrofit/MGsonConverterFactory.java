// Stub: small working replacement for the maker's com.tang.project library (not available): the
// Retrofit converter of the app's AES bodies.
package com.tang.project.net.retrofit;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.tang.project.bean.request.ContentRequestBean;
import com.tang.project.utils.AESEncrypUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The wire scheme (with isAes):
 * - request: JSON of a ContentRequestBean {content, packageName}, content being the AES text
 *   (AESEncrypUtil, this key) of the request bean's JSON. The app's MethodsRequest already wraps
 *   its beans so; any other body is wrapped here the same way.
 * - answer: the whole body is the AES text of the answer's JSON (e.g. BaseEntity {code, msg, data}),
 *   decrypted here and read with Gson into the type asked for.
 * Without isAes both are plain JSON.
 */
public class MGsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;
    private final boolean isAes;
    private final String key;

    private MGsonConverterFactory(Gson gson, boolean isAes, String key) {
        this.gson = gson;
        this.isAes = isAes;
        this.key = key;
    }

    public static MGsonConverterFactory create(boolean isAes, String key) {
        return new MGsonConverterFactory(new GsonBuilder().disableHtmlEscaping().create(), isAes, key);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            try {
                String text = body.string();
                if (isAes) {
                    String plain = AESEncrypUtil.Decrypt(text, key);
                    if (plain == null) {
                        throw new IOException("answer could not be decrypted");
                    }
                    text = plain;
                }
                return adapter.fromJson(text);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return (Converter<Object, RequestBody>) value -> {
            Object body = value;
            if (isAes && !(value instanceof ContentRequestBean)) {
                ContentRequestBean wrapper = new ContentRequestBean();
                wrapper.setContent(AESEncrypUtil.Encrypt(gson.toJson(value), key));
                wrapper.setPackageName(Utils.getApp().getPackageName());
                body = wrapper;
            }
            return RequestBody.create(gson.toJson(body).getBytes(StandardCharsets.UTF_8), MEDIA_TYPE);
        };
    }
}
