/*
 * Lists the payment channels, each with an int code and a display name; codes map back through
 * fromType.
 */
package com.minotia.model.third;

public enum PayClient {
    WeChat(1,"微信支付"),
    AliPay(2,"支付宝"),
    UNKNOWN(-1,"未知");

    private int type;
    private String name;

    PayClient(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Unmatched codes return UNKNOWN, which itself uses -1.
     */
    public static PayClient fromType(int type) {
        for (PayClient payClient : PayClient.values()) {
            if (payClient.type == type) {
                return payClient;
            }
        }
        return UNKNOWN;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
