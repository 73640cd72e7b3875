// Stub: daily air-quality answer (5 days) of the QWeather SDK replacement (com.qweather.sdk not
// served); filled by Gson from the weather-service replacement.
package com.qweather.sdk.bean.air;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class AirDailyBean {
    private String code;
    private List<DailyBean> daily;

    public Code getCode() {
        return Code.valueOfCode(code);
    }

    public List<DailyBean> getAirDaily() {
        return daily;
    }

    /**
     * There is no getAqi or getFxDate here, unlike the SDK.
     */
    public static class DailyBean {
        private String fxDate;
        private String aqi;
        private String category;

        public String getCategory() {
            return category;
        }
    }
}
