// Stub: plain stand-in for the ad library's Pangle (com.bytedance.sdk) setup
// (com.dorbefen.fh_advertlibrary, not served). The manager it hands out never has an advert.
package com.dorbefen.fh_advertlibrary.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

public class TTAdConfigManager {

    public static TTAdManager init(Context context, String appId) {
        return new TTAdManager();
    }

    /** No permission is asked for adverts. */
    public static boolean checkCanRequestPermission(Context context) {
        return false;
    }
}
