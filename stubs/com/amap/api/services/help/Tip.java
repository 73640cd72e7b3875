// Stub: plain stand-in for AMap's place-search tip (com.amap.api, not served). There is no place
// search here, so none is ever made by the stand-in.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {

    private String poiID;
    private String name;
    private String address;
    private String adcode;
    private String district;
    private LatLonPoint point;

    public String getPoiID() {
        return poiID;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
