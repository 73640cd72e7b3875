/*
 * Holds per-app API keys; only the SQM key is mutable and must be assigned before getAppKeySqm,
 * which throws NullPointerException while it is null or empty.
 */
package com.minotia.api.aes;

import android.text.TextUtils;

public class ApiKeyConfig {
    public static String APP_KEY_SQM;
    public static final String APP_KEY_PET = "YOUR_APP_KEY_PET";
    public static final String APP_KEY_VIP = "YOUR_APP_KEY_VIP";
    public static final String APP_KEY_ZY = "YOUR_APP_KEY_ZY";

    public static String getAppKeySqm() {
        if (TextUtils.isEmpty(APP_KEY_SQM)) {
            throw new NullPointerException("请初始化API密钥");
        }
        return APP_KEY_SQM;
    }
}
