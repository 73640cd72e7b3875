/*
 * Holds one place as coordinates, altitude, address text, city and area codes, name and key,
 * filled either from an AMap location fix or from a SearchData pick. Setters return the instance
 * so calls can be chained. Two static pairs each keep one instance in the private "initpolicy"
 * preferences file, under "LocationData" and "FakeAddressData". The setters write the text of
 * toString, and the getters parse that text back with Gson, so toString must keep producing JSON
 * that matches this class's fields.
 */
package cn.belvalin.daoban.water.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cn.belvalin.daoban.water.support.JsonSupport;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;

/**
 * 地址信息
 */
public class AddressData extends JsonSupport {
    private static final String TAG = "AddressData";
    private String address;
    private double longitude;
    private double latitude;
    // 城市名
    private String city;
    // 城市编码
    private String cityCode;
    /**
     * Which fields are filled depends on the source: name and key are set only by
     * transFromSearchData, while city, cityCode and altitude are set only by
     * transFromAMapLocation.
     */
    private String adCode;
    private String name;
    private String key;

    private double altitude;

    public AddressData() {
    }

    /**
     * Leaves cityCode, adCode, name, key and altitude at null or 0, so records built this way
     * carry only city, address and coordinates.
     */
    public AddressData(String city, String address, double longitude, double latitude) {
        this.city = city;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public AddressData setAddress(String address) {
        this.address = address;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public AddressData setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public AddressData setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getCity() {
        return city;
    }

    public AddressData setCity(String city) {
        this.city = city;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public AddressData setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    public AddressData setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public String getName() {
        return name;
    }

    public AddressData setName(String name) {
        this.name = name;
        return this;
    }

    public String getKey() {
        return key;
    }

    public AddressData setKey(String key) {
        this.key = key;
        return this;
    }

    public double getAltitude() {
        return altitude;
    }

    public AddressData setAltitude(double altitude) {
        this.altitude = altitude;
        return this;
    }

    /**
     * Empty needs both a missing coordinate and no address text. For example, latitude 0,
     * longitude 116.4 and address "" is empty, but latitude 0, longitude 0 and address "Park Rd"
     * is not, because the text alone is enough to keep it.
     */
    public boolean isEmpty(){
        return  (latitude == 0 || longitude == 0) && TextUtils.isEmpty(address);
    }

    /**
     * Copies the fix field by field. Name and key stay null because the fix has no value for them.
     */
    public static AddressData transFromAMapLocation(AMapLocation mapLocation) {
        AddressData addressData = new AddressData();
        addressData.setLatitude(mapLocation.getLatitude());
        addressData.setLongitude(mapLocation.getLongitude());
        addressData.setAddress(mapLocation.getAddress());
        addressData.setCity(mapLocation.getCity());
        addressData.setCityCode(mapLocation.getCityCode());
        addressData.setAdCode(mapLocation.getAdCode());
        addressData.setAltitude(mapLocation.getAltitude());
        return addressData;
    }

    /**
     * City, city code and altitude are not copied, so they stay null or 0 on the result.
     */
    public static AddressData transFromSearchData(SearchData data) {
        AddressData addressData = new AddressData();
        addressData.setLatitude(data.getLatitude());
        addressData.setLongitude(data.getLongitude());
        // District and address are joined with no separator. For example, "Chaoyang" and "No. 1
        // Street" give "ChaoyangNo. 1 Street". String.format writes a null part as the text
        // "null".
        addressData.setAddress(String.format("%s%s", data.getDistrict(), data.getAddress()));
        addressData.setAdCode(data.getAdcode());
        addressData.setName(data.getName());
        addressData.setKey(data.getKey());
        return addressData;
    }

    public static AddressData getLocationData(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("initpolicy", Context.MODE_PRIVATE);
        // When nothing is stored yet, the default is the text of a fresh instance. Parsing it
        // gives the caller an all-empty object rather than null.
        String data = sharedPreferences.getString("LocationData", (new AddressData().toString()));
        Log.d(TAG, "getLocationData(), data = " + data);
        Gson gson = new Gson();
        return gson.fromJson(data, AddressData.class);
    }

    public static void setLocationData(Context context, AddressData addressData) {
        Log.d(TAG, "setLocationData(), data = " + addressData);
        // A null argument is stored as a blank record, so the key always holds parsable text
        // instead of being cleared.
        if (addressData == null) {
            addressData = new AddressData();
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("initpolicy", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("LocationData", addressData.toString());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getLocationData call right after sees the new value.
        edit.apply();
    }

    /**
     * Same read path as getLocationData but under its own key, so the two stored records never
     * overwrite each other.
     */
    public static AddressData getFakeAddressData(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("initpolicy", Context.MODE_PRIVATE);
        String data = sharedPreferences.getString("FakeAddressData", (new AddressData().toString()));
        Log.d(TAG, "getFakeAddressData(), data = " + data);
        Gson gson = new Gson();
        return gson.fromJson(data, AddressData.class);
    }

    public static void setFakeAddressData(Context context, AddressData addressData) {
        Log.d(TAG, "setFakeAddressData(), data = " + addressData);
        if (addressData == null) {
            addressData = new AddressData();
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("initpolicy", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("FakeAddressData", addressData.toString());
        edit.apply();
    }
}
