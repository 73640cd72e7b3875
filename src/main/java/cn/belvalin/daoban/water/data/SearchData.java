/*
 * One search suggestion, copied from an AMap input tip by trans and later turned into an
 * AddressData by AddressData.transFromSearchData. It implements Checkable so a list can mark the
 * chosen row; that state lives only in mChecked. Setters return the instance for chaining.
 */
package cn.belvalin.daoban.water.data;

import android.widget.Checkable;

import cn.belvalin.daoban.water.support.JsonSupport;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

public class SearchData extends JsonSupport implements Checkable {
    private String poiID;
    private String name;
    private String address;
    private String adcode;
    private String district;
    private double longitude;
    private double latitude;
    /**
     * Not filled by trans; it gets a value only through setKey, and
     * AddressData.transFromSearchData passes it on.
     */
    private String key;

    /**
     * Selection state for the list row; starts unchecked.
     */
    private boolean mChecked = false;

    /**
     * Coordinates are copied only when the tip has a point. A tip without one leaves longitude and
     * latitude at 0. Key and the checked state are left untouched.
     */
    public static SearchData trans(Tip tip) {
        SearchData data = new SearchData();
        data.setPoiID(tip.getPoiID());
        data.setName(tip.getName());
        data.setAddress(tip.getAddress());
        data.setAdcode(tip.getAdcode());
        LatLonPoint point = tip.getPoint();
        if (point != null) {
            data.setLongitude(point.getLongitude());
            data.setLatitude(point.getLatitude());
        }
        data.setDistrict(tip.getDistrict());
        return data;
    }

    public String getPoiID() {
        return poiID;
    }

    public SearchData setPoiID(String poiID) {
        this.poiID = poiID;
        return this;
    }

    public String getName() {
        return name;
    }

    public SearchData setName(String name) {
        this.name = name;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public SearchData setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getDistrict() {
        return district;
    }

    public SearchData setDistrict(String district) {
        this.district = district;
        return this;
    }

    public String getAdcode() {
        return adcode;
    }

    public SearchData setAdcode(String adcode) {
        this.adcode = adcode;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public SearchData setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public SearchData setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getKey() {
        return key;
    }

    public SearchData setKey(String key) {
        this.key = key;
        return this;
    }

    @Override
    public void setChecked(boolean b) {
        mChecked = b;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        // Flips the state through setChecked, so toggle and setChecked always update the same
        // field.
        setChecked(!mChecked);
    }
}
