// Stub: small working replacement for the maker's com.tang.project library (not available): API answer envelope.
package com.tang.project.bean;

import com.google.gson.Gson;

public class BaseEntity<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** code 200 is a successful answer (the same test as MyUtils.isResponseSuccess). */
    public boolean isSuccess() {
        return code == 200;
    }

    /** JSON of the bean: the form that is encrypted and sent, or stored. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
