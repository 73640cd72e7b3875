package cn.belvalin.daoban.water.data;

import cn.belvalin.daoban.water.support.SerializableSupport;

/**
 * A server answer: code 200 means success, msg the message, data the payload.
 */
public class BaseModel<T> extends SerializableSupport {

    /**
     * A missing code stays 0 and counts as failure.
     */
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

    public boolean isSuccess() {
        // Only exactly 200 is success; any other code, even a 2xx one, is failure.
        return code == 200;
    }
}
