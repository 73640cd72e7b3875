/*
 * Requests coarse location permission and, once it is granted, asks a location library for a fix.
 * It reports latitude, longitude and district to a LocationListener. Denied permission, an error
 * callback or a null location each end in onFailed. Static fields keep the last non-null location
 * and a timestamp that decides whether a fix is reported straight away, without updating
 * mlocation.
 */
package cn.belvalin.daoban.weather.utils;

import android.app.Activity;
import android.location.Location;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.fh.fhgoldlibrary.LocationUtil;
import com.fh.fhgoldlibrary.bean.CoordinateModel;
import com.green.mainlibrary.info.PackageUtil;

/*
 * 通过 getLocationApi 获取经纬度以及所在区县
 */
public class LocationUtils {

    /**
     * Holds the last non-null location from the normal path; shared statically across callers.
     */
    public static Location mlocation;
    /**
     * Millisecond timestamp compared against the current time; it starts at 0.
     */
    public static long lastLocationTime = 0;

    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    private static final long  MIN_INTERVAL = 5 * 60 * 1000;//5 分钟 缓存有效时长

    public static void getLocationApi(Activity activity, LocationListener locationListener){
        // 动态权限请求
        PermissionHelper.permission(android.Manifest.permission.ACCESS_COARSE_LOCATION).addReasons("<font color=\"#FF0000\"><b>位置权限使用说明</b></font><br>需要获取当前位置信息已为您提供定位服务！").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                Log.e("LocationUtils", "已经授予位置权限");

                // Background location is enabled, the radius is passed as the string "100", and
                // the app's package name and a fixed version string are passed with the request.
                LocationUtil.getInstance()
                        .setBackstage(true) //设置后台服务定位是否开启
                        .setRadius("100")
                        .getLocation(activity, PackageUtil.getPackageName(), "7.6.83", new LocationUtil.ResultListener() {
                            @Override
                            public void netWorkListener(Location location, CoordinateModel address) {

                                long currentTime = System.currentTimeMillis();
                                // Example: with lastLocationTime 1000000 and now 1200000, the
                                // difference 200000 is below 300000, so the fix is reported here
                                // without being stored. While lastLocationTime is 0, the
                                // difference is the full epoch time, so this branch is skipped.
                                if (currentTime - lastLocationTime < MIN_INTERVAL) {
                                    Log.d("LocationUtil", "使用缓存位置，无需重复采集");
                                    double latitude = location.getLatitude();
                                    double longitude = location.getLongitude();
                                    // The district stays an empty string when the address, its
                                    // regeocode or its address component is null.
                                    String district = "";
                                    if (address != null) {
                                        if (address.getRegeocode()!=null) {
                                            if (address.getRegeocode().getAddressComponent()!=null) {
                                                district =  address.getRegeocode().getAddressComponent().getDistrict();
                                            }
                                        }
                                    }
                                    locationListener.onSucceed(latitude,longitude,district);
                                    return;
                                }

                                // A non-null location is saved to mlocation before it is reported;
                                // a null one goes to onFailed.
                                if (location != null) {
                                    //位置信息保存
                                    mlocation = location;

                                    double latitude = location.getLatitude();
                                    double longitude = location.getLongitude();
                                    String district = "";
                                    if (address != null) {
                                        if (address.getRegeocode()!=null) {
                                            if (address.getRegeocode().getAddressComponent()!=null) {
                                                district =  address.getRegeocode().getAddressComponent().getDistrict();
                                            }
                                        }
                                    }

                                    locationListener.onSucceed(latitude,longitude,district);
                                } else {
                                    locationListener.onFailed();
                                }
                            }

                            @Override
                            public void localListener(Location location) {
                            }

                            @Override
                            public void errorListener(Throwable throwable) {
                                // Library errors are logged and reported as a plain failure,
                                // without passing the throwable on.
                                Log.e("LocationUtils", "定位失败"+throwable.toString());
                                locationListener.onFailed();
                            }
                        });
            }

            @Override
            public void onDenied() {
                // Denied permission also ends in onFailed, so the caller sees one failure path for
                // all three cases.
                Log.e("LocationUtils", "定位权限被拒绝");
                locationListener.onFailed();
            }
        }).request();
    }

    /**
     * The third parameter of onSucceed carries the district name, which may be empty.
     */
    public interface LocationListener{
        void onSucceed(double latitude,double longitude, String name);
        void onFailed();
    }
}
