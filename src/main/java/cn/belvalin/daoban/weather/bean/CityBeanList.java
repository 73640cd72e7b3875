/*
 * Wraps a list of CityBean for storing or passing as a single object.
 */
package cn.belvalin.daoban.weather.bean;

import java.util.ArrayList;
import java.util.List;

public class CityBeanList {
    private List<CityBean> cityBeans;

    public List<CityBean> getCityBeans() {
        // When nothing has been set, this returns a fresh empty list, so items added to that
        // result are not kept; use setCityBeans to store them.
        if (cityBeans == null) {
            return new ArrayList<>();
        }
        return cityBeans;
    }

    public void setCityBeans(List<CityBean> cityBeans) {
        this.cityBeans = cityBeans;
    }

}
