// Stub: current-weather answer of the QWeather SDK replacement (com.qweather.sdk not served);
// filled by Gson from the weather-service replacement.
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

public class WeatherNowBean {
    private String code;
    private NowBaseBean now;

    public Code getCode() {
        return Code.valueOfCode(code);
    }

    public NowBaseBean getNow() {
        return now;
    }

    /**
     * The SDK's NowBaseBean also has feelsLike, pressure and visibility; this one does not.
     */
    public static class NowBaseBean {
        private String obsTime;
        private String temp;
        private String icon;
        private String text;
        private String windDir;
        private String windScale;
        private String humidity;

        public String getTemp() {
            return temp;
        }

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public String getWindDir() {
            return windDir;
        }

        public String getWindScale() {
            return windScale;
        }

        public String getHumidity() {
            return humidity;
        }
    }
}
