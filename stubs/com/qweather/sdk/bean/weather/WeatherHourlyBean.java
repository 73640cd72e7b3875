// Stub: 24-hour forecast answer of the QWeather SDK replacement (com.qweather.sdk not served);
// filled by Gson from the weather-service replacement. fxTime is "yyyy-MM-dd'T'HH:mm+08:00".
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class WeatherHourlyBean {
    private String code;
    private List<HourlyBean> hourly;

    public Code getCode() {
        return Code.valueOfCode(code);
    }

    public List<HourlyBean> getHourly() {
        return hourly;
    }

    /**
     * Unlike the SDK's HourlyBean, there are no wind or humidity getters here.
     */
    public static class HourlyBean {
        private String fxTime;
        private String temp;
        private String icon;
        private String text;

        public String getFxTime() {
            return fxTime;
        }

        public String getTemp() {
            return temp;
        }

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }
    }
}
