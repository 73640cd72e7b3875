// Stub: small working replacement for the maker's com.tang.project library (not available): API settings.
package com.tang.project.config;

/**
 * Where the app's API lives. The address comes from the system property "daoban.api.url"
 * (the API replacement in stubs/ is started on 127.0.0.1), default http://127.0.0.1:18080/.
 */
public class MyServiceConfig {
    public static final String API_URL_PROPERTY = "daoban.api.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";

    public static String BASE_URL = baseUrl();

    /**
     * The key the app's code passes for its request and response bodies ("abc0123456789abc" in
     * MethodsRequest and RetrofitFactory_Buss); MyUtils.encryptString(String) uses the same one.
     */
    public static final String AES_KEY = "abc0123456789abc";

    private static String baseUrl() {
        String url = System.getProperty(API_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }
}
