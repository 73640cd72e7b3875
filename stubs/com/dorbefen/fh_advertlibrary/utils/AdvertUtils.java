// Stub: plain stand-in for the ad library's advert lookup (com.dorbefen.fh_advertlibrary, not served).
// No advert is configured for any location, so nothing is ever shown, recorded or clicked.
package com.dorbefen.fh_advertlibrary.utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.dorbefen.fh_advertlibrary.network.bean.AdvertModel;

public class AdvertUtils {

    /** The first advert configured for the location: never any. */
    public static AdvertModel searchFirstAdvertByLocation(String location) {
        return null;
    }

    public static void showAdvert(Activity activity, AdvertModel model, ViewGroup container) {
    }

    public static void showAdvertRecord(Activity activity, AdvertModel model) {
    }

    public static void clickAdvert(Activity activity, AdvertModel model) {
    }
}
