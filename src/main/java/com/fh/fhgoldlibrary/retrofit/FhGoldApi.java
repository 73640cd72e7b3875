package com.fh.fhgoldlibrary.retrofit;

import com.fh.fhgoldlibrary.bean.CoordinateModel;
import com.fh.fhgoldlibrary.bean.WeatherModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The library's back-end calls. token is the AES token "packageName,versionCode,time"; location is
 * "longitude,latitude".
 */
public interface FhGoldApi {

    /**
     * With no leading '/', the paths resolve under the base url's own path.
     */
    @GET("fhgold/coordinateConvert")
    Observable<CoordinateModel> coordinateConvert(@Query("token") String token, @Query("location") String location,
                                                  @Query("radius") String radius);

    @GET("fhgold/weather")
    Observable<WeatherModel> weather(@Query("token") String token, @Query("location") String location,
                                     @Query("extensions") String extensions);
}
