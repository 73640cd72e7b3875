package cn.belvalin.daoban.bean;

import com.tang.project.bean.BaseLitePalSupport;

/**
 * A city kept in the local store for the home weather strip: the newest row is the current city.
 */
public class MyCityBean extends BaseLitePalSupport {

    /**
     * Set by the store when the row is saved, so a larger id means a newer row.
     */
    private long id;
    private String cityId;
    private String cityName;

    /**
     * LitePal builds rows through this no-argument constructor when reading, so it has to stay.
     */
    public MyCityBean() {
    }

    public MyCityBean(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
