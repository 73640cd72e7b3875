package cn.belvalin.daoban.weather.bean;

import android.widget.Checkable;

import java.io.Serializable;
import java.util.Objects;

/**
 * A saved city of the weather screens (kept as JSON in the "cityBean" preference). Two beans are
 * the same city when their city ids are equal. The checked state is the selection of the city
 * grid.
 */
public class CityBean implements Checkable, Serializable {

    private String cityId;
    private String cityName;
    private String adm1;
    private String adm2;
    private String latitude;
    private String longitude;
    private String skinName;
    private int iconCode;
    private String wendu;
    /**
     * Not saved with the bean (transient), so a bean read back starts unchecked.
     */
    private transient boolean checked;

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

    public String getAdm1() {
        return adm1;
    }

    public void setAdm1(String adm1) {
        this.adm1 = adm1;
    }

    public String getAdm2() {
        return adm2;
    }

    public void setAdm2(String adm2) {
        this.adm2 = adm2;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public int getIconCode() {
        return iconCode;
    }

    public void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }

    public String getWendu() {
        return wendu;
    }

    public void setWendu(String wendu) {
        this.wendu = wendu;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void toggle() {
        checked = !checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets a subclass equal a CityBean with the same id.
        if (!(o instanceof CityBean)) {
            return false;
        }
        // Only the id counts. Beans with the same id but other names or weather are equal, and two
        // null ids are equal too.
        return Objects.equals(cityId, ((CityBean) o).cityId);
    }

    @Override
    public int hashCode() {
        // Hashes the same field equals uses, so a bean works as a set or map key. Changing cityId
        // while it is inside one loses it.
        return Objects.hashCode(cityId);
    }
}
