// Stub: plain stand-in for the ad library's customer-service model (com.dorbefen.fh_advertlibrary,
// not served).
package com.dorbefen.fh_advertlibrary.network.bean;

public class FreeTimeModel {

    private int custom_id;

    public int getCustom_id() {
        return custom_id;
    }
}
