/*
 * Lists the share or login targets, each with an int code and a display name; fromType turns a
 * stored code back into a constant.
 */
package com.minotia.model.third;

public enum ClientTye {
    /**
     * 微信信息
     */
    WeChat(1, "微信"),
    PYQ(2, "朋友圈"),
    /**
     * QQ信息
     */
    QQ(3, "QQ"),
    Qzone(4, "Qzone"),
    /**
     * 微博信息
     */
    WEIBO(5,"微博"),

    /**
     * 未知
     */
    UNKNOWN(0, "未知");

    private int type;
    private String name;

    /**
     * Does a linear scan over values(); a code with no match, for example 9, falls back to
     * UNKNOWN, whose own code is 0.
     */
    public static ClientTye fromType(int type) {
        for (ClientTye clientTye : ClientTye.values()) {
            if (clientTye.type == type) {
                return clientTye;
            }
        }
        return UNKNOWN;
    }

    ClientTye(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
