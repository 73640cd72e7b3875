// Stub: result codes of the QWeather SDK replacement (com.qweather.sdk not served); the weather-service replacement answers these as strings.
package com.qweather.sdk.bean.base;

/**
 * The service's 401, 403 and 429 codes are absent here and map to SERVER_ERROR.
 */
public enum Code {
    OK("200"),
    NO_DATA("204"),
    BAD_REQUEST("400"),
    NOT_FOUND("404"),
    SERVER_ERROR("500");

    private final String code;

    Code(String code) {
        this.code = code;
    }

    public static Code valueOfCode(String code) {
        for (Code c : values()) {
            if (c.code.equals(code)) {
                return c;
            }
        }
        return SERVER_ERROR;
    }
}
