// Stub: current air-quality answer of the QWeather SDK replacement (com.qweather.sdk not served);
// filled by Gson from the weather-service replacement.
package com.qweather.sdk.bean.air;

import com.qweather.sdk.bean.base.Code;

public class AirNowBean {
    private String code;
    private NowBean now;

    public Code getCode() {
        return Code.valueOfCode(code);
    }

    public NowBean getNow() {
        return now;
    }

    /**
     * There is no getAqi here, unlike the SDK.
     */
    public static class NowBean {
        private String aqi;
        private String category;

        public String getCategory() {
            return category;
        }
    }
}
