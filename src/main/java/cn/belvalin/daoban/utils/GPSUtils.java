/*
 * Finds the device position through Android's LocationManager and formats coordinates as text. One
 * shared instance, holding the first Context passed in, picks the GPS provider if enabled, else
 * the network provider, else opens the location settings screen. The caller's callback gets the
 * last cached fix at once, then each update from the shared locationListener until removeListener
 * is called.
 */
package cn.belvalin.daoban.utils;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class GPSUtils {
    private static GPSUtils instance;
    private Context mContext;
    private LocationManager locationManager;
    private OnLocationResultListener mOnLocationListener;

    /**
     * Created lazily on the first call; later calls return the same instance and ignore their
     * Context argument.
     */
    public static GPSUtils getInstance(Context mContext) {
        if (instance == null) {
            instance = new GPSUtils(mContext);
        }

        return instance;
    }

    private GPSUtils(Context mContext) {
        this.mContext = mContext;
    }

    public String getLngAndLat(OnLocationResultListener onLocationResultListener) {
        // Replaces any earlier callback, so only the most recent caller is notified by the shared
        // listener.
        mOnLocationListener = onLocationResultListener;
        //获取地理位置管理器
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            //打开设置界面
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mContext.startActivity(intent);
            return null;
        }
        //获取Location
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null && mOnLocationListener != null) {
            mOnLocationListener.onLocationResult(location);
        }

        // Asks for updates at most every 3000 ms and only after a move of at least 1 metre,
        // delivered to locationListener.
        locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);

        // Returns null in every case; the position reaches the caller only through the callback.
        return null;
    }

    public void removeListener() {
        // locationManager is assigned only in getLngAndLat, so this must follow at least one such
        // call.
        locationManager.removeUpdates(locationListener);

    }

    public LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            // 位置发生改变的时候记录位置
            if (mOnLocationListener != null) {
                mOnLocationListener.OnLocationChange(location);
            }
        }
    };

    public interface OnLocationResultListener {
        void onLocationResult(Location location);

        void OnLocationChange(Location location);
    }

    /**
     * 经纬度格式转化
     *
     * @param LatOrLong 维度或经度
     */
    public static String convertLatLong(double LatOrLong) {

        // Casting truncates toward zero; for 30.5 the degrees are 30 and the fraction 0.5 times 60
        // gives 30, so the result is 30°30′, with seconds dropped.
        int du = (int) LatOrLong;
        return du + "°"
                +
                (int) ((LatOrLong - du) * 60) + "′";
    }

    public static String getLatLongFormat(String time,String mechatronics){
        if(!time.contains("&&"))
            return "";

        // Only the first two parts split on "&&" are used; a part that is not a number throws
        // NumberFormatException.
        String lon1 = time.split("&&")[0];

        lon1 = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(lon1));
        String lat1 = time.split("&&")[1];
        lat1 = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(lat1));
        // With "116.40739&&39.9042", mode A yields "116.4074°N 39.9042°E"; mode B reparses the
        // rounded text into degrees and minutes; any other mode uses Chinese north-latitude and
        // east-longitude prefixes.
        if(mechatronics.equals("A")){
            return (lon1 + "°N " + lat1 + "°E");
        }else if(mechatronics.equals("B")){

            return (convertLatLong(Double.parseDouble(lon1)) + "°N " + convertLatLong(Double.parseDouble(lat1)) + "°E");
        }else {
            return "北纬"+convertLatLong(Double.parseDouble(lon1))+" 东经"+convertLatLong(Double.parseDouble(lat1));
        }
    }
}
