// Stub: small working replacement for the maker's com.dorbefen.commonframe library (not available):
// the web pages the app opens, served by the API replacement on this machine.
package com.dorbefen.commonframe.config;

import com.tang.project.config.MyServiceConfig;

/** Page addresses under MyServiceConfig.BASE_URL (setting "daoban.api.url"). */
public class AppConfig {
    public static String url_agreement = MyServiceConfig.BASE_URL + "page/agreement.html";
    public static String url_private = MyServiceConfig.BASE_URL + "page/privacy.html";
    public static String url_vip = MyServiceConfig.BASE_URL + "page/vip.html";
    public static String url_list = MyServiceConfig.BASE_URL + "page/collect_list.html";
}
