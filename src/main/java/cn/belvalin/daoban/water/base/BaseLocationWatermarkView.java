/*
 * A watermark view base that fills its WaterMarkData bean with place, coordinates, weather,
 * temperature, altitude and direction. tryGetLocationDatas picks the source: a stored AddressData
 * if there is one, otherwise a repeating AMap location client. A usable fix from that client can
 * start a weather request by area code. A weather reply updates weatherStr and temp, copies them
 * into the bean, then calls the updateWeather hook. Each set* helper writes raw content to a
 * WaterMarkTypeModel and formatted text to a TextView. Latitude and longitude are also kept
 * together in the bean's lat-and-long model as "lat&&long".
 */
package cn.belvalin.daoban.water.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.widget.TextView;

import apache.rio.kluas_update.utils.Lg;

import cn.belvalin.daoban.water.net.APIFunctions;
import cn.belvalin.daoban.water.config.T;
import cn.belvalin.daoban.water.data.AddressData;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.data.WaterMarkTypeModel;
import cn.belvalin.daoban.water.net.RetrofitFactory_amap;
import cn.belvalin.daoban.water.weather.BaseWeatherModel;
import cn.belvalin.daoban.water.weather.LiveModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.common.tang.MyApplication;
import com.google.gson.Gson;
import com.tang.project.net.retrofit.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;

public abstract class BaseLocationWatermarkView extends BaseWatermarkView {
    private static final String TAG = "BaseLocationSyView";

    /**
     * 天气
     */
    protected String weatherStr = MyApplication.weatherText;
    /**
     * The location listener handles a fix only while this is empty.
     */
    protected String locationStr;// 地址
    protected String temp = MyApplication.TemperatureText;// 气温
    /**
     * 指南针数据
     */
    protected String direction = "";
    protected String altitude = "";// 高度

    /**
     * Becomes false after the first weather reply that has data.
     */
    protected boolean isFirstGet = true;
    /**
     * Set only by setAddressDataByFake. setLocByFakeddressData reads it, so it must be non-null
     * before that call.
     */
    protected AddressData addressData = null;

    public BaseLocationWatermarkView(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean, int layoutId) {
        super(context, attrs, defStyleAttr, bean, layoutId);
    }

    public BaseLocationWatermarkView(Context context, AttributeSet attrs, WaterMarkData bean, int layoutId) {
        super(context, attrs, bean, layoutId);
    }

    public BaseLocationWatermarkView(Context context, WaterMarkData bean, int layoutId) {
        super(context, bean, layoutId);
    }

    /**
     * The shorter constructors pass layoutId 0 to the full ones.
     */
    public BaseLocationWatermarkView(Context context, WaterMarkData bean) {
        this(context, bean, 0);
    }

    public BaseLocationWatermarkView(Context context, AttributeSet attrs, WaterMarkData bean) {
        this(context, attrs, bean, 0);
    }

    public BaseLocationWatermarkView(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        this(context, attrs, defStyleAttr, bean, 0);
    }

    /**
     * try get location datas from the stored address data, otherwise from AMap
     */
    @Override
    protected void tryGetLocationDatas() {
        AddressData addressData1 = AddressData.getFakeAddressData(mContext);

        Log.d(TAG, "tryGetLocationDatas(), fakeAddressData = " + addressData1);

        // When a stored address exists, no live location is started. Weather is fetched only if
        // that address has an area code.
        if (null != addressData1 && !addressData1.isEmpty()) {
            String adCode = addressData1.getAdCode(); // 天气代码
            if (!TextUtils.isEmpty(adCode)) {
                getWeather(adCode);
            }
            setAddressDataByFake(addressData1);
        } else {
            checkLocation();
        }
    }

    /**
     * Needs the bean's location and coordinate models to be non-null. For latitude 29.1 and
     * longitude 120.5, "%f" writes "29.100000&&120.500000" to the lat-and-long model. The single
     * models get "29.1" and "120.5".
     */
    protected void setAddressDataByFake(AddressData addressData) {
        this.addressData = addressData;
        bean.getLocation().setContent(this.addressData.getAddress());
        bean.getLatAndLong().setContent(String.format("%f&&%f", this.addressData.getLatitude(), this.addressData.getLongitude()));
        bean.getLatitude().setContent("" + this.addressData.getLatitude());
        bean.getLangitude().setContent("" + this.addressData.getLongitude());
    }

    /**
     * The flag is put in front of the text. On an empty address, the model keeps its old content
     * and the view shows the flag plus "获取中...".
     */
    public void setLocByFakeddressData(TextView text, WaterMarkTypeModel textType, String flag) {
        String address = addressData.getAddress();
        if (!TextUtils.isEmpty(address)) {
            textType.setContent(address);
            text.setText(flag + address);
        } else {
            text.setText(flag + "获取中...");
        }
    }

    public void setLocByFakeddressData(TextView textView, WaterMarkTypeModel textType) {
        setLocByFakeddressData(textView, textType, "");
    }

    private void checkLocation() {
        setLocation();
    }

    @Override
    protected void setLocation() {
        try {
            // A new client is created on each call and kept in mLocationClient, so stopLocation
            // can reach it.
            mLocationClient = new AMapLocationClient(mContext);
            mLocationClient.setLocationListener(aMapLocation -> {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // A fix updates the location only while isNeedFreshLocationData reads
                        // true.
                        if (TextUtils.isEmpty(locationStr)) {// 如果地址string为空，才显示地址
                            if (isNeedFreshLocationData.get())
                                setLocationStr(aMapLocation);
                            Lg.d(TAG, "aMapLocation:" + String.valueOf(aMapLocation));
                            // Weather is asked for only while no temperature is known, meaning
                            // temp is empty or just "°C". After a reply sets temp, later fixes
                            // skip the request.
                            if (TextUtils.isEmpty(temp) || "°C".equals(temp))
                                getWeather(aMapLocation.getAdCode());
                        }
                    } else {
                        //定位失败:
                        String errText = aMapLocation.getErrorInfo();
                        Lg.e(TAG, "location errorCode :" + aMapLocation.getErrorCode());
                        Lg.e(TAG, "location errorInfo :" + errText);
                        // On an error code, the client is stopped and destroyed. No retry is made
                        // here.
                        stopLocation();
                    }
                }
            });
            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //定位间隔 单位毫秒
            aMapLocationClientOption.setInterval(2 * 1000);//2秒
            //设置是否只定位一次,
            aMapLocationClientOption.setOnceLocation(false);
            //设置是否使用传感器
            aMapLocationClientOption.setSensorEnable(true);
            aMapLocationClientOption.setGpsFirst(true);

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(aMapLocationClientOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Any exception during setup is printed, and its message is passed to T.s.
            e.printStackTrace();
            T.s(mContext, e.getMessage());
        }
    }

    /**
     * 设置位置信息
     *
     * @param aMapLocation
     */
    @Override
    public void setLocationStr(AMapLocation aMapLocation) {
        // Keeps the fix in mapLocation for later use. Each fix then turns AMap info collection off
        // through configCollection(false).
        this.mapLocation = aMapLocation;

        StringBuilder buffer = new StringBuilder();
        buffer.append(aMapLocation.getCity()).append(".").append(aMapLocation.getDistrict()).append(".").append(aMapLocation.getStreet());
        Log.d(TAG, "setLocationStr()，localStr = " + buffer.toString());

        configCollection(false);
    }

    @Override
    protected void stopLocation() {//停止定位
        // The null check covers the case where setLocation never ran, or threw before it assigned
        // the client.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    private void getWeather(String cityCode) {
        // The request runs on the io scheduler, and the reply is handled on the Android main
        // thread, where views may be touched.
        RetrofitFactory_amap.getInstence().create(APIFunctions.class)
                .getWeather(cityCode, "YOUR_AMAP_WEB_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseWeatherModel>() {
                    @Override
                    public void onNext(BaseWeatherModel baseWeatherModel) {
                        Lg.d(TAG, "baseWeatherModel:" + new Gson().toJson(baseWeatherModel));
                        List<LiveModel> lives = baseWeatherModel.getLives();
                        // A null or empty lives list leaves every field as it was. Only the first
                        // entry is used, and its weather text is trimmed.
                        if (lives != null && lives.size() > 0) {
                            weatherStr = lives.get(0).getWeather().trim();
                            temp = lives.get(0).getTemperature();
                            isFirstGet = false;
                            // The order matters: the fields first, then the bean through
                            // initWeatherData, then the subclass hook updateWeather.
                            initWeatherData();
                            updateWeather();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, so weatherStr and temp keep their earlier
                        // values.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    private void initWeatherData() {
        bean.getWeather().setContent(getWeather());
        bean.getTemp().setContent(getTemp());
    }

    /**
     * Empty here. Subclasses override it to refresh their views after weather data arrives.
     */
    protected void updateWeather() {
    }

    public String getTemp() {
        // An empty temp gives "加载中...". A bare number gets the unit, so "25" becomes "25°C", while
        // "25°C" is returned as it is.
        if (TextUtils.isEmpty(temp)) return "加载中...";
        return temp.endsWith("°C") ? temp : temp + "°C";
    }

    public String getWeather() {
        return weatherStr;
    }

    public String getDirection() {
        return direction;
    }

    /**
     * 通过地址信息，设置地址提示语。
     */
    public void setLoc(TextView text, WaterMarkTypeModel textType, AMapLocation apmLocation) {
        setLoc(text, textType, apmLocation, "");
    }

    /**
     * The text is "City.District.Street"; for example, city A, district B and street C give
     * "A.B.C". When the city is empty, the model is left as it was and the view shows the flag
     * plus "获取中...".
     */
    public void setLoc(TextView text, WaterMarkTypeModel textType, AMapLocation apmLocation, String flag) {
        String City = apmLocation.getCity();//城市
        String District = apmLocation.getDistrict();//县区
        String Street = apmLocation.getStreet();//街道
        StringBuilder buffer = new StringBuilder();
        if (!TextUtils.isEmpty(City)) {
            buffer.append(City).append(".").append(District).append(".").append(Street);
            String locate = buffer.toString();
            textType.setContent(locate);
            text.setText(flag + locate);
        } else {
            text.setText(flag + "获取中...");
        }
    }

    /**
     * Longitude 120.5 puts "120.5" in the model, replaces the longitude half of the lat-and-long
     * model, and shows "120.5000°E".
     */
    public void setLangitude(TextView text, WaterMarkTypeModel textType, AMapLocation apmLocation) {
        String langitude = apmLocation.getLongitude() + "";
        textType.setContent(langitude);
        setLatAndLangFromLang(langitude);
        text.setText(getLongitudeFormat(langitude));
    }

    /**
     * 改变纬度信息。
     */
    public void setLatitude(TextView text, WaterMarkTypeModel textType, AMapLocation apmLocation) {
        // Latitude 29.1 puts "29.1" in the model, replaces the latitude half of the lat-and-long
        // model, and shows "29.1000°N".
        String latitude = apmLocation.getLatitude() + "";
        textType.setContent(latitude);
        setLatAndLangFromLat(latitude);
        text.setText(getLatitudeFormat(latitude));
    }

    /**
     * Writes the full "lat&&long" pair into the given model and both single values into the bean.
     * setLatLangNew writes the pair into the bean's own lat-and-long model instead.
     */
    public void setLatLang(TextView text, WaterMarkTypeModel textType, AMapLocation apmLocation) {
        Double latitude = apmLocation.getLatitude();
        Double longitude = apmLocation.getLongitude();
        bean.getLatitude().setContent(latitude + "");
        bean.getLangitude().setContent(longitude + "");
        String content = latitude + "&&" + longitude;
        textType.setContent(content);
        String locate = getLatLongFormat(content);
        text.setText(locate);

    }

    public void setLatLangNew(TextView text, AMapLocation apmLocation) {
        String latitude = apmLocation.getLatitude() + "";
        String longitude = apmLocation.getLongitude() + "";

        Log.d(TAG, "setLatLangNew(),latContent = " + latitude);
        Log.d(TAG, "setLatLangNew(),longContent = " + longitude);

        bean.getLatitude().setContent(latitude);
        bean.getLangitude().setContent(longitude);

        WaterMarkTypeModel waterMarkTypeModel = bean.getLatAndLong();
        String content = latitude + "&&" + longitude;
        Log.e(TAG, "setLatLangNew(),latLong = " + content);

        waterMarkTypeModel.setContent(content);
        String locate = getLatLongFormat(content);
        text.setText(locate);

    }

    /**
     * 经纬度显示格式 29.1230°N 23.8596°E
     *
     * @param content 纬度&&经度
     */
    public String getLatLongFormat(String content) {
        // Both halves are formatted with "#.0000", which always gives four decimals. For example,
        // "29.1&&120.5" gives "29.1000°N 120.5000°E".
        if (TextUtils.isEmpty(content) || !content.contains("&&")) return "";
        Log.d(TAG, "FATAL getLatLongFormat(),data = " + content);

        String latitude = content.split("&&")[0];
        Log.d(TAG, "FATAL getLatLongFormat(),latitude = " + latitude);

        String temp1;
        String temp2;
        try {
            temp1 = new DecimalFormat("#.0000").format(Double.parseDouble(latitude));

            String longitude = content.split("&&")[1];
            Log.d(TAG, "FATAL getLatLongFormat(),longitude = " + longitude);

            temp2 = new DecimalFormat("#.0000").format(Double.parseDouble(longitude));
        } catch (NumberFormatException e) {
            // A side that is no number (such as a typed ".") gives "" too.
            return "";
        }

        return temp1 + "°N " + temp2 + "°E";
    }

    /**
     * An empty input gives "". A non-numeric input makes parseDouble throw NumberFormatException,
     * because nothing here catches it.
     */
    public static String getLongitudeFormat(String content) {
        Log.d(TAG, "getLongitudeFormat(),content = " + content);
        if (TextUtils.isEmpty(content)) return "";

        return new DecimalFormat("#.0000").format(Double.parseDouble(content)) + "°E";
    }

    /**
     * Works the same way as getLongitudeFormat, but adds "°N".
     */
    public static String getLatitudeFormat(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        Log.d(TAG, "getLatitudeFormat(),content = " + content);
        return new DecimalFormat("#.0000").format(Double.parseDouble(content)) + "°N";
    }

    /**
     * Also stores the latitude in the bean's latitude model. Empty content becomes "29.1&&".
     * Content with no separator is replaced by "29.1&&", and its old text is dropped.
     */
    public void setLatAndLangFromLat(String content) {
        Log.d(TAG, "setLatAndLangFromLat(),lat = " + content);

        bean.getLatitude().setContent(content);
        WaterMarkTypeModel waterMarkTypeModel = bean.getLatAndLong();
        String latAndLang = waterMarkTypeModel.getContent();
        if (TextUtils.isEmpty(latAndLang)) {
            latAndLang = content + "&&";
        } else if (latAndLang.contains("&&")) {
            // Sets the latitude part, so "&&120.5" becomes "29.1&&120.5". Content that already
            // holds a latitude has it replaced.
            latAndLang = content + latAndLang.substring(latAndLang.indexOf("&&"));
        } else {
            latAndLang = content + "&&";
        }
        waterMarkTypeModel.setContent(latAndLang);
    }

    /**
     * Also stores the longitude in the bean's longitude model. Empty content, or content with no
     * separator, becomes "&&120.5". An existing longitude after the separator is replaced.
     */
    public void setLatAndLangFromLang(String content) {
        Log.d(TAG, "setLatAndLangFromLang(),lang = " + content);
        bean.getLangitude().setContent(content);
        WaterMarkTypeModel waterMarkTypeModel = bean.getLatAndLong();
        String latAndLang = waterMarkTypeModel.getContent();
        if (TextUtils.isEmpty(latAndLang)) {
            latAndLang = "&&" + content;
        } else if (latAndLang.contains("&&")) {
            // Sets the longitude part, so "29.1&&" becomes "29.1&&120.5".
            latAndLang = latAndLang.substring(0, latAndLang.indexOf("&&") + 2) + content;
        } else {
            latAndLang = "&&" + content;
        }
        waterMarkTypeModel.setContent(latAndLang);

    }

    /**
     * "12.5" gives "12.5m", with no label, unlike the "海拔:" text that setAltitude shows.
     */
    public String getAltitudeFormat(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        return String.format("%sm", content);
    }

    /**
     * 设置天气数据。
     */
    public void setWeather(TextView text, WaterMarkTypeModel textType, AMapLocation apmLocation) {
        // The weather comes from weatherStr, which the weather request fills, not from the
        // location.
        String weather = getWeather();
        textType.setContent(weather);
        text.setText(weather);
    }

    public void setTemp(TextView text, WaterMarkTypeModel textType, AMapLocation apmLocation) {
        // Uses getTemp, so the model and view show "加载中..." while no temperature is known.
        String temp = getTemp();
        textType.setContent(temp);
        text.setText(temp);
    }

    /**
     * 设置海拔高度
     */
    public void setAltitude(TextView textView, WaterMarkTypeModel textType, AMapLocation apmLocation) {
        String altitude = "";
        // An altitude of exactly 0 counts as missing, so both the view and the model get "".
        if (apmLocation.getAltitude() == 0) {
            altitude = "";
            textView.setText(altitude);
        } else {
            altitude = apmLocation.getAltitude() + "";
            textView.setText(String.format("海拔:%sm", altitude));
        }

        textType.setContent(altitude);

    }

    public void setDirection(TextView text, WaterMarkTypeModel textType, AMapLocation aMapLocation) {
        Log.d(TAG, "setDirection() locationType = " + aMapLocation.getLocationType());
        // The raw float bearing, for example "90.0", goes into the model. The view shows the
        // labelled text from updateDirection.
        float bearing = aMapLocation.getBearing();

        String direction = bearing + "";

        textType.setContent(direction);
        String directionStr = updateDirection(bearing);
        text.setText(directionStr);
    }

    /**
     * 生成方向及方位角文字。
     */
    public String updateDirection(float magneticBearing) {
        Log.d(TAG, "updateDirection(), bearing = " + magneticBearing);
        Pair<String, String> pair;
        // The angle is shown with one decimal, so 90 gives "90.0°".
        String angle = String.format("%.1f°", magneticBearing);

        String direction;
        // Open intervals map the bearing to a compass point. South is not in this chain, so 180
        // falls to the else branch as "北" and is corrected below. For example, 90 gives "东:方位角:
        // 90.0°".
        if (magneticBearing > 67.6f && magneticBearing < 112.4f) {
            direction = "东";
        } else if (magneticBearing > 112.6f && magneticBearing < 157.5f) {
            direction = "东南";
        } else if (magneticBearing > 22.6f && magneticBearing < 67.4f) {
            direction = "东北";
        } else if (magneticBearing > 247.6f && magneticBearing < 292.4f) {
            direction = "西";
        } else if (magneticBearing > 202.6f && magneticBearing < 247.4f) {
            direction = "西南";
        } else if (magneticBearing > 292.6f && magneticBearing < 337.5f) {
            direction = "西北";
        } else {
            direction = "北";
        }
        // This later check overrides the chain. Bearings in (157.6, 202.4) become "南", and
        // bearings under 22.4 or over 337.4 become "北".
        if (magneticBearing > 157.6f && magneticBearing < 202.4f) {
            direction = "南";
        } else if (magneticBearing < 22.4 || magneticBearing > 337.4f) {
            direction = "北";
        }

        pair = new Pair<>(direction, angle);

        return String.format("%s:方位角: %s", pair.first, pair.second);
    }

    /**
     * 格式化方位角数据。<br/>
     * 0-360 的角度，返回角度文字
     */
    public String formatDirection(String angle) {
        // An empty angle returns "" before any parsing. A non-numeric angle makes Float.valueOf
        // throw NumberFormatException.
        if (TextUtils.isEmpty(angle)) {
            return "";
        }

        String direction;

        float angleInt = Float.valueOf(angle);

        angle = String.format("%f°", angleInt);
        if (angleInt > 67.6f && angleInt < 112.4f) {
            direction = "东";
        } else if (angleInt > 112.6f && angleInt < 157.5f) {
            direction = "东南";
        } else if (angleInt > 22.6f && angleInt < 67.4f) {
            direction = "东北";
        } else if (angleInt > 247.6f && angleInt < 292.4f) {
            direction = "西";
        } else if (angleInt > 202.6f && angleInt < 247.4f) {
            direction = "西南";
        } else if (angleInt > 292.6f && angleInt < 337.5f) {
            direction = "西北";
        } else {
            direction = "北";
        }
        if (angleInt > 157.6f && angleInt < 202.4f) {
            direction = "南";
        } else if (angleInt < 22.4 || angleInt > 337.4f) {
            direction = "北";
        }
        Pair<String, String> pair = new Pair<>(direction, angle);

        // Returns only the angle text, built with "%f", which gives six decimals, with the degree
        // sign added here.
        return String.format("%s°", pair.second);
    }

    public String formatDirectionStr(String angle) {
        if (TextUtils.isEmpty(angle)) {
            return "";
        }

        String direction;

        // Parses the angle the same way as formatDirection but returns only the direction name.
        // For example, "200" gives "北" from the chain, which is then overridden to "南".
        float angleInt = Float.valueOf(angle);

        angle = String.format("%f°", angleInt);
        if (angleInt > 67.6f && angleInt < 112.4f) {
            direction = "东";
        } else if (angleInt > 112.6f && angleInt < 157.5f) {
            direction = "东南";
        } else if (angleInt > 22.6f && angleInt < 67.4f) {
            direction = "东北";
        } else if (angleInt > 247.6f && angleInt < 292.4f) {
            direction = "西";
        } else if (angleInt > 202.6f && angleInt < 247.4f) {
            direction = "西南";
        } else if (angleInt > 292.6f && angleInt < 337.5f) {
            direction = "西北";
        } else {
            direction = "北";
        }
        if (angleInt > 157.6f && angleInt < 202.4f) {
            direction = "南";
        } else if (angleInt < 22.4 || angleInt > 337.4f) {
            direction = "北";
        }
        Pair<String, String> pair = new Pair<>(direction, angle);

        return pair.first;
    }

    public void onStopLocation() {
        stopLocation();
    }

    /**
     * The setting is static and applies to AMap as a whole, not only to this view.
     */
    public static void configCollection(boolean iscollect) {
        AMapUtilCoreApi.setCollectInfoEnable(iscollect);
    }

    // Wraps an angle into the range [0, 360)
    private float normalizeDegree(float angle) {
        // Adding 720 keeps the dividend positive, so -30 gives 690 % 360 = 330 and 400 gives 1120
        // % 360 = 40. Angles below -720 still come out negative, because Java's % keeps the sign
        // of the dividend.
        return (720 + angle) % 360;
    }
}
