// Stub: language setting of the QWeather SDK replacement (com.qweather.sdk not served).
package com.qweather.sdk.bean.base;

/**
 * Only Chinese exists here; the SDK's Lang also has English.
 */
public enum Lang {
    ZH_HANS("zh");

    private final String code;

    Lang(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
