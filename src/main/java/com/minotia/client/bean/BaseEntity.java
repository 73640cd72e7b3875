/*
 * Generic server response holding a status code, message, typed payload and the API URL, with
 * static checks that map codes to success, login-required and payment-required.
 */
package com.minotia.client.bean;

import com.minotia.model.IBaseModel;

import java.io.Serializable;

public class BaseEntity<T> implements IBaseModel<T>, Serializable {

    private int code;
    private String msg;
    private T data;
    private String apiUrl;

    /**
     * Code 10000 marks success in isSuccess; 9000 is the code isNeedLogin tests for.
     */
    private static int SUCCESS_CODE = 10000;
    private static int ERROR_CODE = 9000;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public T getData() {
        return data;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    @Override
    public String getApiUrl() {
        return apiUrl;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public static boolean isNeedLogin(int code) {
        return code == ERROR_CODE;
    }

    /**
     * Uses the literal 9100 rather than a field; any other code, success included, returns false.
     */
    public static boolean isNeedPay(int code) {
        return code == 9100;
    }
}
