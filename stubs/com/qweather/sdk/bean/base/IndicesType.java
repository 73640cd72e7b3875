// Stub: life-index types of the QWeather SDK replacement (com.qweather.sdk not served); the code is
// the type number the service answers in IndicesBean.DailyBean.getType().
package com.qweather.sdk.bean.base;

/**
 * Only six types exist here; the SDK also has ALL.
 */
public enum IndicesType {
    SPT("1"),
    CW("2"),
    DRSG("3"),
    UV("5"),
    FLU("9"),
    PTFC("15");

    private final String code;

    IndicesType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
