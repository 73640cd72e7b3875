// Stub: plain stand-in for AMap's map SDK setup (com.amap.api, not served): privacy calls are no-ops.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
