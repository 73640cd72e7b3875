/*
 * Obtains a coarse device position through Android's LocationManager and caches it for 30 minutes.
 * It either hands the position straight to callers or first sends it to the coordinate conversion
 * service, along with an encrypted package/version/time token and a search radius. A cached fix
 * that is still fresh answers only the calling listener. Otherwise the caller joins listenerList,
 * and the next outcome (a last known fix, a later update from locationListener, or an error) goes
 * to every queued listener before the queue is cleared. The singleton's fields are shared by all
 * calls, so the geocoding helpers without an Activity parameter work only after a getLocation call
 * has passed its checks. The other static helpers pull names, coordinates and area codes out of a
 * CoordinateModel reply, falling back to fixed text on any failure.
 */
package com.fh.fhgoldlibrary;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.fh.fhgoldlibrary.bean.CoordinateModel;
import com.fh.fhgoldlibrary.retrofit.RetrofitMethod;
import com.fh.fhgoldlibrary.retrofit.base.BaseObserver;
import com.fh.fhgoldlibrary.utils.AESEncrypUtil;
import com.fh.fhgoldlibrary.utils.DateUtils;
import com.fh.fhgoldlibrary.utils.common.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Used as a process-wide singleton through getInstance; the constructor is private, and the
 * setters return that same instance so calls can be chained.
 */
public class LocationUtil {
    private static final String TAG = "LocationUtils";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    private static LocationUtil locationUtil;
    private LocationManager locationManager;
    private ResultListener resultListener;
    /**
     * Passed as a string, unparsed, into each coordinateConvert request, both for cached and fresh
     * fixes.
     */
    private String radius = "100";
    /**
     * Chooses the delivery path for a real fix: true routes it through coordinateConvert and
     * netWorkListener, false hands it to localListener. The no-fix path ignores this flag.
     */
    private boolean isBackstage = true;
    /**
     * Static and set by each getLocation call that passes its service and permission checks. The
     * geocoding helpers without an Activity parameter build their Geocoder from it and return
     * fallback text while it is null.
     */
    private static Activity activity;
    private static boolean isInited = false;
    /**
     * Filled once by init; the scene-based getLocation uses mPkg and mVersionCode to build the
     * request token.
     */
    public static String mChannel;
    public static String mPkg;
    public static String mVersionName;
    public static int mVersionCode;
    public static String mBrand;
    /**
     * Package name and version code placed in the encrypted token. They are overwritten by each
     * getLocation call past its checks and reused by handleCachedLocation for later cache hits.
     */
    private String packageName;
    private String versionCode;
    /**
     * Callers waiting for the next fresh result. Each delivery loop notifies all of them and then
     * clears the list; a listener added twice is notified twice.
     */
    private ArrayList<ResultListener> listenerList =  new ArrayList<>();

    
    // 触发来源
    public enum LocationScene {
        WEATHER_FIRST_LOAD,         // 天气首次加载（init）
        WEATHER_MANUAL_REFRESH,     // 天气页面手动刷新
        NECESSARY_SCENE,    // 必须获取位置的场景
        UNKNOWN             // 非Weather类来源，直接丢弃
    }

    // 定位缓存
    private Location lastValidLocation; // 上次有效定位信息
    private long lastLocationTime = 0;   // 上次定位时间（毫秒级时间戳）
    /**
     * 30 × 60 × 1000 = 1,800,000 ms; the same value is also passed as the minimum time between
     * updates requested from LocationManager.
     */
    private static final long LOCATION_CACHE_DURATION = 30 * 60 * 1000; // 30分钟缓存时长（毫秒）

    /**
     * Only the first call takes effect; later calls are ignored even with different values,
     * because isInited stays true.
     */
    public static void init(String mChannel, String mPkg, String mVersionName,int mVersionCode,String mBrand){
        if(!isInited){
            LocationUtil.mChannel = mChannel;
            LocationUtil.mPkg = mPkg;
            LocationUtil.mVersionName = mVersionName;
            LocationUtil.mVersionCode = mVersionCode;
            LocationUtil.mBrand = mBrand;
            isInited = true;
        }
    }

    public boolean isBackstage() {
        return isBackstage;
    }

    /**
     * 是否调用后台接口，true调用后台接口（默认），false直接返回本地定位结果
     */
    public LocationUtil setBackstage(boolean backstage) {
        isBackstage = backstage;
        // Returns the shared instance rather than this; the two are the same object because the
        // constructor is private and getInstance is the only creator.
        return LocationUtil.getInstance();
    }

    public String getRadius() {
        return radius;
    }

    /**
     * 设置搜索半径，默认100
     */
    public LocationUtil setRadius(String radius) {
        this.radius = radius;
        return LocationUtil.getInstance();
    }

    private LocationUtil(){
    }

    /**
     * Lazily creates the shared instance on the first call and returns that same object on every
     * later call.
     */
    public static LocationUtil getInstance(){
        if(LocationUtil.locationUtil == null){
            LocationUtil.locationUtil = new LocationUtil();
        }
        return LocationUtil.locationUtil;
    }

    // 获取当前天气场景所需的位置（核心方法）
    public void getLocation(Activity act, String packageName, String versionCode, ResultListener listener) {
        // Worked case: with lastLocationTime = 1,000,000 and now = 2,000,000, the age is 1,000,000
        // ms, under 1,800,000, so the cached fix answers this listener alone and nothing is
        // queued. At now = 2,900,000 the age of 1,900,000 is too old and a fresh lookup starts.
        long currentTime = System.currentTimeMillis();

        // 2. 缓存有效性校验（未过期+有数据）
        boolean isCacheValid = lastValidLocation != null
                && (currentTime - lastLocationTime) < LOCATION_CACHE_DURATION;
        
        if (isCacheValid) {
            // 直接使用缓存，无需重新定位
            handleCachedLocation(lastValidLocation,listener);
            return;
        }
        // Queued before the checks, so a disabled service, a missing permission or a thrown
        // exception below reaches this listener too, through errorMessageCallBack.
        listenerList.add(listener);

        // 3. 缓存无效
        try {
            // 检查位置服务是否可用
            if (!LocationUtil.isLocServiceEnable(act)) {
                errorMessageCallBack(new Exception("定位服务未开启！"));
                return;
            }

            // 检查位置权限
            boolean hasFinePermission = !LocationUtil.lacksPermission(act, Manifest.permission.ACCESS_FINE_LOCATION);
            boolean hasCoarsePermission = !LocationUtil.lacksPermission(act, Manifest.permission.ACCESS_COARSE_LOCATION);
            // Either permission suffices; the call fails only when both are denied.
            if (!(hasFinePermission || hasCoarsePermission)) {
                errorMessageCallBack(new Exception("无定位权限"));
                return;
            }

            // 保存必要信息
            this.activity = act;
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.resultListener = listener;

            // 获取定位管理器
            locationManager = (LocationManager) act.getSystemService(Context.LOCATION_SERVICE);
            
            // 设置定位条件
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE); // 粗略定位，省电
            criteria.setAltitudeRequired(false); // 不需要海拔
            criteria.setBearingRequired(false); // 不需要方向
            criteria.setCostAllowed(true); // 允许有花费
            criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗

            // 先尝试获取缓存位置
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            // Criteria only filters getProviders here, and the loop accepts nothing but the
            // network provider, so a fix from any other enabled provider is not used.
            if (location == null) {
                // 从可用的位置提供器中选择
                List<String> providers = locationManager.getProviders(criteria, true);
                for (String provider : providers) {
                    if (provider.equals(LocationManager.NETWORK_PROVIDER)) {
                        location = locationManager.getLastKnownLocation(provider);
                        if (location != null) {
                            break;
                        }
                    }
                }
            }
            
            // A failed registration is only logged, so the call still completes with whatever last
            // known fix was found, or with null.
            try {
                // 设置定位监听
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        LOCATION_CACHE_DURATION, // 每30分钟更新一次
                        1000, // 最小距离变化（米）
                        locationListener);
            } catch (Exception e) {
                Log.e(TAG, "定位更新启动失败", e);
            }
            
            // 处理定位结果（可能为空）
            displayLocationInfo(location);
        } catch (Exception e) {
            // Catches failures such as a SecurityException from the LocationManager calls; every
            // queued listener receives the error.
            errorMessageCallBack(e);
        }
    }

    // 从场景获取位置信息
    public void getLocation(Activity act, ResultListener listener, LocationScene scene) {
        // Only WEATHER_FIRST_LOAD and WEATHER_MANUAL_REFRESH pass; NECESSARY_SCENE and UNKNOWN are
        // both turned away here.
        if (scene != LocationScene.WEATHER_FIRST_LOAD && scene != LocationScene.WEATHER_MANUAL_REFRESH){
            errorMessageCallBack(new Exception("非必要场景禁止定位"));
            return;
        }
        if (scene == LocationScene.UNKNOWN){
            errorMessageCallBack(new Exception("非必要场景禁止获取位置"));
            return;
        }



        // From here the flow matches the overload with explicit arguments, except that the token
        // uses the values stored by init.
        long currentTime = System.currentTimeMillis();

        // 2. 缓存有效性校验（未过期+有数据）
        boolean isCacheValid = lastValidLocation != null
                && (currentTime - lastLocationTime) < LOCATION_CACHE_DURATION;

        if (isCacheValid) {
            // 直接使用缓存，无需重新定位
            handleCachedLocation(lastValidLocation,listener);
            return;
        }
        // As in the other overload, the listener joins the queue only after the cache misses.
        listenerList.add(listener);

        // 3. 缓存无效
        try {
            // 检查位置服务是否可用
            if (!LocationUtil.isLocServiceEnable(act)) {
                errorMessageCallBack(new Exception("定位服务未开启！"));
                return;
            }

            // 检查位置权限
            boolean hasFinePermission = !LocationUtil.lacksPermission(act, Manifest.permission.ACCESS_FINE_LOCATION);
            boolean hasCoarsePermission = !LocationUtil.lacksPermission(act, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (!(hasFinePermission || hasCoarsePermission)) {
                errorMessageCallBack(new Exception("无定位权限"));
                return;
            }

            // 保存必要信息
            this.activity = act;
            // mVersionCode is turned into text, e.g. 42 becomes "42". If init was never called,
            // these stay at the field defaults, null and 0.
            this.packageName = LocationUtil.mPkg;
            this.versionCode = mVersionCode+"";
            this.resultListener = listener;

            // 获取定位管理器
            locationManager = (LocationManager) act.getSystemService(Context.LOCATION_SERVICE);
            // 设置定位条件
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE); // 粗略定位，省电
            criteria.setAltitudeRequired(false); // 不需要海拔
            criteria.setBearingRequired(false); // 不需要方向
            criteria.setCostAllowed(true); // 允许有花费
            criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗

            // 先尝试获取缓存位置
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                // 从可用的位置提供器中选择
                List<String> providers = locationManager.getProviders(criteria, true);
                for (String provider : providers) {
                    if (provider.equals(LocationManager.NETWORK_PROVIDER)) {
                        location = locationManager.getLastKnownLocation(provider);
                        if (location != null) {
                            break;
                        }
                    }
                }
            }

            try {
                // 设置定位监听
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        LOCATION_CACHE_DURATION, // 每30分钟更新一次
                        1000, // 最小距离变化（米）
                        locationListener);
            } catch (Exception e) {
                Log.e(TAG, "定位更新启动失败", e);
            }
            // 处理定位结果（可能为空）
            displayLocationInfo(location);
        } catch (Exception e) {
            errorMessageCallBack(e);
        }




    }


    // 处理缓存位置（直接使用缓存结果回调）
    private void handleCachedLocation(Location cachedLocation,ResultListener listener) {
        // Both callers pass lastValidLocation only after checking that it is non-null.
        if (cachedLocation == null) {
            Log.e(TAG, "缓存位置为空，无法使用");
            listener.errorListener(new Exception("缓存位置无效"));
            return;
        }

        // The cached path answers just the given listener, not the queue; packageName and
        // versionCode come from the last getLocation call that saved them.
        if (isBackstage){
            // Coordinates go longitude first, e.g. 116.4,39.9. The token joins package name,
            // version and current time with commas before encryption.
            RetrofitMethod.coordinateConvert(
                    AESEncrypUtil.Encrypt(packageName + "," + versionCode + "," + DateUtils.getNowTimes(), "YOUR_AES_KEY_16B"),
                    cachedLocation.getLongitude() + "," + cachedLocation.getLatitude(),
                    radius,
                    new BaseObserver<CoordinateModel>() {
                        @Override
                        public void onNext(CoordinateModel coordinateModel) {
                            if (listener != null){
                                listener.netWorkListener(cachedLocation, coordinateModel);
                            }
                            // ArrayList.remove drops the first equal entry, which has an effect
                            // only if the same listener was also queued by an earlier call still
                            // waiting.
                            listenerList.remove(listener);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // BaseObserver's own error handling runs first, then the listener is
                            // told.
                            super.onError(e);
                            if (listener != null){
                                listener.errorListener(e);
                            }
                            listenerList.remove(listener);
                        }
                    }
            );
        }else {
            // Local mode answers synchronously with the cached Location.
            if (listener != null){
                listener.localListener(cachedLocation);
            }
            listenerList.remove(listener);
        }
    }

    /**
     * 错误回调--向观察者发送错误信息
     */
    public void errorMessageCallBack(Throwable e) {
        // Every queued listener gets the same error and the list is cleared, so later results do
        // not reach them again.
        if(listenerList!=null){
            for (ResultListener listener:listenerList){
                listener.errorListener(e);
            }
            listenerList.clear();
        }
    }

    /**
     * Registered by requestLocationUpdates and removed in displayLocationInfo once a real fix
     * arrives; only location changes and provider disablement are acted on.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {

            displayLocationInfo(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        // A disabled provider is treated like a missing fix, which still queries the conversion
        // service with empty coordinates and answers the queue.
        @Override
        public void onProviderDisabled(String provider) {
            // 位置提供器禁用时触发
            displayLocationInfo(null);
        }
    };

    /**
     * 定位显示信息
     */
    private void displayLocationInfo(Location location) {
        // Updates are removed once a real fix is handled; after a null result they stay
        // registered, so the first real fix still arrives through locationListener.
        if (locationManager != null && location != null){
            //最后取到直后将定位服务注销
            locationManager.removeUpdates(locationListener);
            // Nulling the manager marks the subscription as finished; the next getLocation that
            // misses the cache obtains the manager again.
            locationManager = null;
        }
        // No accuracy or age check is made, so a last known fix is cached as if fresh, stamped
        // with the current time.
        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            Log.d(TAG, "获取到有效位置：纬度=" + latitude + "，经度=" + longitude);
            // 缓存新定位结果
            lastValidLocation = location;
            // A fix arriving through locationListener refreshes the cache the same way, restarting
            // the 30-minute window from now.
            lastLocationTime = System.currentTimeMillis();
            // Listeners added after this request leaves but before its reply arrives also receive
            // the reply, since the loop reads listenerList when the response is handled.
            if (isBackstage){
                //请求参数格式：packageName,versionCode,time，经过AESEncrypUtil加密
                //调用接口获取坐标
                RetrofitMethod.coordinateConvert(
                        AESEncrypUtil.Encrypt(packageName + "," + versionCode + "," + DateUtils.getNowTimes(), "YOUR_AES_KEY_16B")
                        , longitude + "," + latitude
                        , radius
                        , new BaseObserver<CoordinateModel>() {
                            @Override
                            public void onNext(CoordinateModel coordinateModel) {
                                if(listenerList!=null){
                                    for(ResultListener listener:listenerList){
                                        listener.netWorkListener(location,coordinateModel);
                                    }
                                    // Clearing after the loop means each waiting listener hears
                                    // this result once; the next cache miss starts a new queue.
                                    listenerList.clear();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if(listenerList!=null){
                                    for(ResultListener listener:listenerList){
                                        listener.errorListener(e);
                                    }
                                    listenerList.clear();
                                }
                            }
                        });
            }else {
                // Local mode answers synchronously within this call.
                if(listenerList!=null){
                    for(ResultListener listener:listenerList){
                        listener.localListener(location);
                    }
                    listenerList.clear();
                }
            }

        } else {
            // Without a fix the conversion service is still called, with an empty coordinate
            // string and regardless of isBackstage; listeners then get netWorkListener with a null
            // Location.
            Log.e(TAG, "定位结果为空，无法获取经纬度");
            RetrofitMethod.coordinateConvert(
                    AESEncrypUtil.Encrypt(packageName + "," + versionCode + "," + DateUtils.getNowTimes(), "YOUR_AES_KEY_16B")
                    , ""
                    , radius
                    , new BaseObserver<CoordinateModel>() {
                @Override
                public void onNext(CoordinateModel coordinateModel) {
                    if(listenerList!=null){
                        for(ResultListener listener:listenerList){
                            listener.netWorkListener(null,coordinateModel);
                        }
                        listenerList.clear();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if(listenerList!=null){
                        for(ResultListener listener:listenerList){
                            listener.errorListener(e);
                        }
                        listenerList.clear();
                    }
                }
            });
        }
    }

    /**
     * 获取网络地址
     *
     */
    public static String getNetWorkAddress(CoordinateModel coordinateModel){
        // Takes the name of the first AOI; a null model, a missing regeocode or an empty AOI list
        // throws inside the try and leaves the fallback text.
        String address = "地址获取失败";
        try {
            address = coordinateModel.getRegeocode().getAois().get(0).getName();
        } catch (Exception e) {
            Log.e(TAG, "获取网络地址失败", e);
        }
        return address;
    }

    /**
     * 获取详细网络地址
     */
    public static String getNetWorkAddressLong(CoordinateModel coordinateModel){
        String address = "地址获取失败！";
        try {
            CoordinateModel.RegeocodeBean regeocodeBean = coordinateModel.getRegeocode();
            CoordinateModel.RegeocodeBean.AddressComponentBean bean = regeocodeBean.getAddressComponent();
            // Prefers the first AOI name and falls back to the first POI name. For example,
            // province A, city B, district C and AOI D give ABCD, joined without separators.
            if (regeocodeBean.getAois()!=null && regeocodeBean.getAois().size()>0) {
               address = bean.getProvince() + bean.getCity() + bean.getDistrict()  + regeocodeBean.getAois().get(0).getName();

            }else {
                address = bean.getProvince() + bean.getCity() + bean.getDistrict()  + regeocodeBean.getPois().get(0).getName();
            }
        } catch (Exception e) {
            Log.e(TAG, "获取详细网络地址失败", e);
        }
        return address;
    }
    
    /**
     * 从经纬度信息 返回
     */
    public static String getLongitude(Activity act,String key,CoordinateModel coordinateModel) {
        String coordinateText = "获取失败";

        try {
            //‘LONGITUDE = "longitude"’，提取指定字段逻辑
            if (coordinateModel == null){
                return coordinateText;
            }
            CoordinateModel.RegeocodeBean regeocodeBean = coordinateModel.getRegeocode();
            // A location string such as 116.4,39.9 splits into parts[0] = longitude and parts[1] =
            // latitude; the first AOI is used if present, otherwise the first POI.
            if (regeocodeBean.getAois()!=null && regeocodeBean.getAois().size()>0){
                String locationValue = regeocodeBean.getAois().get(0).getLocation();
                String[] parts = locationValue.split(",");
                // A key other than LONGITUDE or LATITUDE leaves the fallback text, as do empty AOI
                // and POI lists; a parse failure is caught and logged.
                if (LONGITUDE.equals(key)){
                    double longitude = Double.parseDouble(parts[0]);
                    coordinateText = Strings.getFormattedLongitude(act, longitude);
                }else if (LATITUDE.equals(key)){
                    double latitude = Double.parseDouble(parts[1]);
                    coordinateText = Strings.getFormattedLongitude(act, latitude);
                }
            }else {
                if (regeocodeBean.getPois()!=null && regeocodeBean.getPois().size()>0){
                    String locationValue = regeocodeBean.getPois().get(0).getLocation();
                    String[] parts = locationValue.split(",");
                    if (LONGITUDE.equals(key)){
                        double longitude = Double.parseDouble(parts[0]);
                        coordinateText = Strings.getFormattedLongitude(act, longitude);
                    }else if (LATITUDE.equals(key)){
                        double latitude = Double.parseDouble(parts[1]);
                        coordinateText = Strings.getFormattedLongitude(act, latitude);
                    }
                }
            }
        }catch (Exception e){
            Log.e(TAG, "获取经度失败", e);
        }
        return coordinateText;
    }

    /**
     * 从经纬度信息 返回
     */
    public static double getLongitudeDouble(Activity act,String key,CoordinateModel coordinateModel) {
        // 0.0 is returned for a null model, an unknown key, empty lists or a parse error.
        double coordinate = 0.0;

        try {
            //‘LONGITUDE = "longitude"’，提取指定字段逻辑
            if (coordinateModel == null){
                return coordinate;
            }
            CoordinateModel.RegeocodeBean regeocodeBean = coordinateModel.getRegeocode();
            if (regeocodeBean.getAois()!=null && regeocodeBean.getAois().size()>0){
                String locationValue = regeocodeBean.getAois().get(0).getLocation();
                String[] parts = locationValue.split(",");
                if (LONGITUDE.equals(key)){
                    double longitude = Double.parseDouble(parts[0]);
                    coordinate = longitude;
                }else if (LATITUDE.equals(key)){
                    double latitude = Double.parseDouble(parts[1]);
                    coordinate = latitude;
                }
            }else {
                if (regeocodeBean.getPois()!=null && regeocodeBean.getPois().size()>0){
                    String locationValue = regeocodeBean.getPois().get(0).getLocation();
                    String[] parts = locationValue.split(",");
                    if (LONGITUDE.equals(key)){
                        double longitude = Double.parseDouble(parts[0]);
                        coordinate = longitude;
                    }else if (LATITUDE.equals(key)){
                        double latitude = Double.parseDouble(parts[1]);
                        coordinate = latitude;
                    }
                }
            }
        }catch (Exception e){
            Log.e(TAG, "获取经度数值失败", e);
        }
        return coordinate;
    }

    /**
     * 获取地区代码
     *
     */
    public static String getAadCode(CoordinateModel  coordinateModel){
        String address = "code获取失败";
        try {
            if (coordinateModel == null){
                return address;
            }
            // Reads the area code from the address component; a missing regeocode or component
            // throws and keeps the fallback text.
            address = coordinateModel.getRegeocode().getAddressComponent().getAdcode();
        } catch (Exception e) {
            Log.e(TAG, "获取地区代码失败", e);
        }
        return address;
    }

    /**
     * 方法用于根据经纬度获取地址
     *
     */
    public static String getAddress(double latitude, double longitude) {
        String addressLine ="获取失败";
        // The static activity is set only by a getLocation call that passed its checks; before
        // that, this returns the fallback at once.
        if (activity == null) {
            return addressLine;
        }
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());

        try {
            // At most one result is requested; an empty list keeps the fallback text.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                addressLine = address.toString();
                // Adding 8 skips the eight characters of feature=, so the cut starts at its value
                // and runs to the next comma in the Address.toString() text.
                int indexTag = addressLine.indexOf("feature=") + 8;
                int lastTag = addressLine.indexOf(",",indexTag);//截取feature字段的值
                addressLine = addressLine.substring(indexTag,lastTag);
            }
        } catch (IOException e) {
            Log.e(TAG, "获取地址失败", e);
        }

        return addressLine;
    }

    /**
     * 方法用于根据经纬度获取详细地址
     *
     */
    public static String getAddressLong(double latitude, double longitude) {
        String addressLine ="获取失败";
        if (activity == null) {
            return addressLine;
        }
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());

        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                // getAddressLine(0) gives the first formatted address line of the best match.
                addressLine = address.getAddressLine(0);
            }
        } catch (IOException e) {
            Log.e(TAG, "获取详细地址失败", e);
        }

        return addressLine;
    }

    /**
     * 方法用于根据经纬度获取详细地址
     *
     */
    public static String getAddressLong(Activity act,double latitude, double longitude) {
        String addressLine ="获取失败";
        // Uses the given Activity instead of the static one, so this works before any getLocation
        // call.
        Geocoder geocoder = new Geocoder(act, Locale.getDefault());

        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                addressLine = address.getAddressLine(0);
            }
        } catch (IOException e) {
            Log.e(TAG, "获取详细地址失败", e);
        }

        return addressLine;
    }

    /**
     * 方法用于根据经纬度获取所有信息
     *
     */
    public static String getAddressAll(double latitude, double longitude) {
        String addressLine ="获取失败";
        if (activity == null) {
            return addressLine;
        }
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());

        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                // Returns the whole Address.toString() text rather than a single field.
                addressLine = address.toString();
            }
        } catch (IOException e) {
            Log.e(TAG, "获取完整地址信息失败", e);
        }

        return addressLine;
    }

    /**
     * 方法用于根据经纬度获取地址对象
     */
    public static Address getAddressBean(double latitude, double longitude) {
        // Null when the activity is unset, no match is found or the lookup fails, so callers must
        // check the result for null.
        Address address = null;
        if (activity == null) {
            return address;
        }
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                address = addresses.get(0);
            }
        } catch (IOException e) {
            Log.e(TAG, "获取地址对象失败", e);
        }
        return address;
    }

    /**
     * 判断是否缺少权限
     *
     * @param permission
     * @return
     */
    public static boolean lacksPermission(Context context, String permission) {
        // True only for PERMISSION_DENIED; any other result of checkSelfPermission counts as
        // granted.
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * 判断gps定位和网络定位是否开启
     */
    public static boolean isLocServiceEnable(Context context) {
        // Checks the GPS and network providers; true if either is enabled, even though getLocation
        // reads only the network provider.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gps || network);  // 只要有一个可用即可
    }

    /**
     * 结果回调接口
     */
    public interface ResultListener {

        /**
         * 本地定位回调
         */
        void localListener(Location location);

        /**
         * 网络定位回调
         */
        void netWorkListener(Location location, CoordinateModel coordinateModel);

        /**
         * 失败回调
         */
        void errorListener(Throwable e);
    }

}
