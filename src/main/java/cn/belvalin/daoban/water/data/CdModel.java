package cn.belvalin.daoban.water.data;

import cn.belvalin.daoban.water.support.SerializableSupport;

/**
 * A team-watermark server answer: status "1" means success, info the message, data the payload.
 */
public class CdModel<T> extends SerializableSupport {

    private String status;
    private String info;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        // Written this way a null status is simply failure, and a numeric 1 sent as a string still
        // matches.
        return "1".equals(status);
    }
}
