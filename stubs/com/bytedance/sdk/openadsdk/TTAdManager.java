// Stub: plain stand-in for Pangle's advert manager (com.bytedance.sdk, not served).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /**
     * Empty here; Pangle may ask for permissions.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
