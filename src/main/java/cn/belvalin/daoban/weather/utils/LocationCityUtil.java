/*
 * Finds the device's current city: it asks LocationUtils for a location fix and stores the
 * longitude and latitude in HeContentUtil's static fields. It then looks up the city for those
 * coordinates through WeatherApiServiceHelper. The lookup result sets the global city id and name,
 * saves adm2 to preferences, and saves and announces the city over EventBus when it isn't already
 * stored. Finally it hands adm2 to the caller's listener. getCityByWeather reads the coordinates
 * from the static fields, so they must be set before it runs.
 */
package cn.belvalin.daoban.weather.utils;

import android.app.Activity;
import android.content.Context;

import cn.belvalin.daoban.utils.HeContentUtil;
import cn.belvalin.daoban.weather.bean.CityBean;
import cn.belvalin.daoban.weather.event.SearchCityEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.common.tang.helper.WeatherApiServiceHelper;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.view.QWeather;

import org.greenrobot.eventbus.EventBus;

public class LocationCityUtil {

    private static final String TAG = "LocationCityUtil";
    public static void getLocationCity(Context mContext, LocationCityUtilListener locationCityUtilListener) {
        // The context is cast to Activity, so passing any other Context type throws
        // ClassCastException.
        LocationUtils.getLocationApi((Activity) mContext, new LocationUtils.LocationListener() {
            @Override
            public void onSucceed(double latitude, double longitude , String district) {
                // The coordinates are stored before the lookup because getCityByWeather builds its
                // query from these static fields, not from its arguments.
                HeContentUtil.NOW_LON = longitude;
                HeContentUtil.NOW_LAT = latitude;
                getCityByWeather(mContext, district, locationCityUtilListener);
            }



            // On failure only a short toast is shown; the caller's listener is not called.
            @Override
            public void onFailed() {
                ToastUtils.showShort("定位失败，请检查GPS是否开启");
            }
        });
    }

    public static void getCityByWeather(Context mContext, String name, LocationCityUtilListener locationCityUtilListener ) {

        //通过当前定位的经纬度坐标查询城市信息
        WeatherApiServiceHelper.getInstance().getGeoGityLookup(mContext,
                HeContentUtil.NOW_LON + "," + HeContentUtil.NOW_LAT, 1,
                new QWeather.OnResultGeoListener() {
                    // Only the first entry of the lookup result is used; an empty list would make
                    // get(0) throw.
                    @Override
                    public void onSuccess(GeoBean geoBean) {
                        //先转化成本地CityBean.java
                        CityBean cityBean = DataUtils.convert2CityBean((GeoBean.LocationBean) geoBean.getLocationBean().get(0));
                        // 全局城市ID赋值
                        HeContentUtil.NOW_CITY_ID = cityBean.getCityId();
                        HeContentUtil.NOW_CITY_NAME = cityBean.getCityName();
                        // The adm2 value is saved under the key "currentCity01" on every
                        // successful lookup, whether or not the city is new.
                        SPUtils.put(mContext,"currentCity01",cityBean.getAdm2());
                        //判断城市是否存在
                        if (!DataUtils.isCityExist(cityBean)) {
                            // 持久化当前城市数据
                            DataUtils.insertCity(cityBean, true);
                            // Both events are posted only for a newly inserted city; a city
                            // already stored skips the insert and the events.
                            EventBus.getDefault().post(cityBean);
                            // 更新城市列表
                            EventBus.getDefault().post(new SearchCityEvent(null,null));
                        }
                        // The listener always receives adm2 after a successful lookup, whether or
                        // not the city was new.
                        locationCityUtilListener.showLocationResult(cityBean.getAdm2());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }


    /**
     * Callback that receives the adm2 string of the resolved city.
     */
    public interface LocationCityUtilListener{
        void showLocationResult(String result);
    }

}
