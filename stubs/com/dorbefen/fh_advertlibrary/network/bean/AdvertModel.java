// Stub: plain stand-in for the ad library's advert model (com.dorbefen.fh_advertlibrary, not served).
// No advert is ever configured, so none of these is ever made by the stand-in.
package com.dorbefen.fh_advertlibrary.network.bean;

public class AdvertModel {

    private int advert_type;
    private String advert_param_0;
    private String advert_param_1;

    public int getAdvert_type() {
        return advert_type;
    }

    public String getAdvert_param_0() {
        return advert_param_0;
    }

    public String getAdvert_param_1() {
        return advert_param_1;
    }
}
