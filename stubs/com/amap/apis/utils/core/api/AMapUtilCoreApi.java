// Stub: plain stand-in for AMap's core settings (com.amap.apis, not served): no info is collected.
package com.amap.apis.utils.core.api;

public class AMapUtilCoreApi {

    public static void setCollectInfoEnable(boolean enable) {
    }
}
