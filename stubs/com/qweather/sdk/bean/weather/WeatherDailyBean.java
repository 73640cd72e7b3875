// Stub: daily-forecast answer (7 or 15 days) of the QWeather SDK replacement (com.qweather.sdk not
// served); filled by Gson from the weather-service replacement. fxDate is "yyyy-MM-dd", sunrise and
// sunset "HH:mm", icons are numeric strings.
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class WeatherDailyBean {
    private String code;
    private List<DailyBean> daily;

    public Code getCode() {
        return Code.valueOfCode(code);
    }

    public List<DailyBean> getDaily() {
        return daily;
    }

    /**
     * Unlike the SDK's DailyBean, there is no humidity getter, so Gson drops the humidity the
     * service sends.
     */
    public static class DailyBean {
        private String fxDate;
        private String sunrise;
        private String sunset;
        private String tempMax;
        private String tempMin;
        private String iconDay;
        private String textDay;
        private String iconNight;
        private String textNight;
        private String windDirDay;
        private String windScaleDay;

        public String getFxDate() {
            return fxDate;
        }

        public String getSunrise() {
            return sunrise;
        }

        public String getSunset() {
            return sunset;
        }

        public String getTempMax() {
            return tempMax;
        }

        public String getTempMin() {
            return tempMin;
        }

        public String getIconDay() {
            return iconDay;
        }

        public String getTextDay() {
            return textDay;
        }

        public String getIconNight() {
            return iconNight;
        }

        public String getTextNight() {
            return textNight;
        }

        public String getWindDirDay() {
            return windDirDay;
        }

        public String getWindScaleDay() {
            return windScaleDay;
        }
    }
}
