// Stub: plain stand-in for AMap's location listener (com.amap.api, not served).
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
