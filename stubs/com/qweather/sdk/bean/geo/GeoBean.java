// Stub: city lookup answer of the QWeather SDK replacement (com.qweather.sdk not served); filled by
// Gson from the weather-service replacement (com.qweather.server.WeatherServer).
package com.qweather.sdk.bean.geo;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class GeoBean {
    private String code;
    private List<LocationBean> location;

    public Code getCode() {
        return Code.valueOfCode(code);
    }

    public List<LocationBean> getLocationBean() {
        return location;
    }

    /**
     * There is no getLon here, unlike the SDK's LocationBean.
     */
    public static class LocationBean {
        private String id;
        private String name;
        private String adm1;
        private String adm2;
        private String lat;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAdm1() {
            return adm1;
        }

        public String getAdm2() {
            return adm2;
        }

        public String getLat() {
            return lat;
        }
    }
}
