// Stub: plain stand-in for the ad library's configuration (com.dorbefen.fh_advertlibrary, not served).
// No advert configuration is ever fetched: the app name is the installed app's label and the
// customer-service model holds no id.
package com.dorbefen.fh_advertlibrary.config;

import com.blankj.utilcode.util.AppUtils;
import com.dorbefen.fh_advertlibrary.network.bean.FreeTimeModel;

public class AdvertConfig {

    /** The app's name shown in the agreement text. */
    public static String appName = AppUtils.getAppName();

    /** The customer-service settings; with no advert server there is none (id 0). */
    public static FreeTimeModel freeTimeModel = new FreeTimeModel();
}
