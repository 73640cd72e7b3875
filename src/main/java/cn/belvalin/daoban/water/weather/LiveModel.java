package cn.belvalin.daoban.water.weather;

/**
 * The live weather of one city: weather text and temperature (°C, as text) with the place and the
 * report time.
 */
public class LiveModel {

    /**
     * Field names are the answer's keys as they stand, and every value here is text, even the
     * numbers.
     */
    private String province;
    private String city;
    private String adcode;
    private String weather;
    /**
     * Text, not a number: parse it before comparing or doing arithmetic.
     */
    private String temperature;
    private String winddirection;
    private String windpower;
    private String humidity;
    /**
     * Also plain text, so parse it before any time arithmetic.
     */
    private String reporttime;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWinddirection() {
        return winddirection;
    }

    public void setWinddirection(String winddirection) {
        this.winddirection = winddirection;
    }

    public String getWindpower() {
        return windpower;
    }

    public void setWindpower(String windpower) {
        this.windpower = windpower;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getReporttime() {
        return reporttime;
    }

    public void setReporttime(String reporttime) {
        this.reporttime = reporttime;
    }
}
