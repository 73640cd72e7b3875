package cn.belvalin.daoban.water.weather;

import java.util.List;

/**
 * Answer of the weather-by-city-code call (/v3/weather/weatherInfo): status "1" on success and the
 * live weather of the city in lives.
 */
public class BaseWeatherModel {

    /**
     * Kept as the text the service sends, so compare it with "1", not as a number.
     */
    private String status;
    private String count;
    private String info;
    private String infocode;
    /**
     * Stays null when the answer has no lives field, so check it before reading an element.
     */
    private List<LiveModel> lives;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfocode() {
        return infocode;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public List<LiveModel> getLives() {
        return lives;
    }

    public void setLives(List<LiveModel> lives) {
        this.lives = lives;
    }
}
