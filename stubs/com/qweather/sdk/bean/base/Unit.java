// Stub: unit setting of the QWeather SDK replacement (com.qweather.sdk not served).
package com.qweather.sdk.bean.base;

/**
 * Only metric exists here; the SDK also has IMPERIAL.
 */
public enum Unit {
    METRIC("m");

    private final String code;

    Unit(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
