// Stub: search range of the QWeather SDK replacement (com.qweather.sdk not served).
package com.qweather.sdk.bean.base;

public enum Range {
    CN("cn"),
    WORLD("world");

    private final String code;

    Range(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
