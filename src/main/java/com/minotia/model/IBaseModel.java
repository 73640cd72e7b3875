/*
 * API response contract giving code, message, data, URL and success; transform wraps getData() in
 * Optional.
 */
package com.minotia.model;

/**
 * 父类baseModel
 *
 */
public interface IBaseModel<T> {
    int getCode();

    String getMsg();

    T getData();

    String getApiUrl();

    boolean isSuccess();

    default Optional<T> transform() {
        return new Optional<>(getData());
    }
}
