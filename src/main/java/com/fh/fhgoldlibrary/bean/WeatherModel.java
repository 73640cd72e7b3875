package com.fh.fhgoldlibrary.bean;

import java.util.List;

/**
 * Answer of the weather-by-coordinate call: the live weather of the place ("lives").
 */
public class WeatherModel {

    private String status;
    private String info;
    /**
     * This is null when absent and may be empty, so check before taking the first entry.
     */
    private List<LivesBean> lives;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<LivesBean> getLives() {
        return lives;
    }

    public void setLives(List<LivesBean> lives) {
        this.lives = lives;
    }

    /**
     * There are no setters because Gson fills the fields by reflection; they are read-only to the
     * rest of the code.
     */
    public static class LivesBean {

        private String province;
        private String city;
        private String adcode;
        private String weather;
        /**
         * All values, numbers included, are kept as text as sent; parse them before arithmetic.
         */
        private String temperature;
        private String winddirection;
        private String windpower;
        private String humidity;
        private String reporttime;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getAdcode() {
            return adcode;
        }

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWinddirection() {
            return winddirection;
        }

        public String getWindpower() {
            return windpower;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getReporttime() {
            return reporttime;
        }
    }
}
