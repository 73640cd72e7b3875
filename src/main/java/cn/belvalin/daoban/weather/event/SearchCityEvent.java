/*
 * Carries a chosen city's location and name as final fields; the constructor takes location first,
 * then city.
 */
package cn.belvalin.daoban.weather.event;

public class SearchCityEvent {

    public final String mCity;
    public final String mLocation;

    public SearchCityEvent(String location, String city) {
        mLocation = location;
        mCity = city;
    }

}
