/*
 * Declares a Retrofit GET on the weather-info path, taking city and key query parameters and
 * returning an RxJava Observable of BaseWeatherModel.
 */
package cn.belvalin.daoban.water.net;

import cn.belvalin.daoban.water.weather.BaseWeatherModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIFunctions {

    @GET("/v3/weather/weatherInfo")
    Observable<BaseWeatherModel> getWeather
            (@Query("city") String city, @Query("key") String key);



}
