// Stub: plain stand-in for AMap's location client (com.amap.api, not served). The device is
// android.location.LocationManager (under Robolectric, its location shadow lets a test or the
// launcher set the position): startLocation reports the newest last-known fix, then every update
// the providers send, until stopLocation (only one report with setOnceLocation(true)). Address parts
// come from the device's android.location.Geocoder when it knows them; AMap's reverse geocoding
// (city, province, adcode) is asked of the weather replacement ("daoban.weather.url"). Without a
// location permission it reports error 12, as AMap does. Reports arrive on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AMapLocationClient {

    private static final ExecutorService GEOCODER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "amap-geocoder");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Privacy consent of the real SDK; nothing to record here. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /** Privacy consent of the real SDK; nothing to record here. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AMapLocation error = new AMapLocation(LocationManager.GPS_PROVIDER);
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            error.setErrorInfo("缺少定位权限");
            main.post(() -> deliver(error));
            return;
        }
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                newest = last;
            }
        }
        if (newest != null) {
            report(newest);
            if (option.isOnceLocation()) {
                started = false;
                return;
            }
        }
        for (String provider : manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        if (started) {
            started = false;
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(updates);
        }
    }

    /** The real SDK's helper-app location; nothing runs here. */
    public void stopAssistantLocation() {
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location location) {
        AMapLocation fix = new AMapLocation(location);
        fix.setLocationType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_NETWORK);
        if (option.isOnceLocation()) {
            stopLocation();
        }
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            main.post(() -> deliver(fix));
            return;
        }
        GEOCODER.execute(() -> {
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    fill(fix, found.get(0));
                }
            } catch (IOException | IllegalArgumentException e) {
                // no address known: the parts stay ""
            }
            if (fix.getAdCode().isEmpty()) {
                regeocode(fix, location);
            }
            main.post(() -> deliver(fix));
        });
    }

    /**
     * AMap's own reverse geocoding is a server: its replacement is the weather replacement
     * (setting "daoban.weather.url"), whose nearest city gives the city, province and adcode.
     */
    private static void regeocode(AMapLocation fix, Location location) {
        String base = System.getProperty("daoban.weather.url", "http://127.0.0.1:18081/");
        Request request = new Request.Builder()
                .url(base + "geo/city/nearest?lat=" + location.getLatitude() + "&lon=" + location.getLongitude())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonArray found = body.has("location") ? body.getAsJsonArray("location") : new JsonArray();
            if (found.size() == 0) {
                return;
            }
            JsonObject city = found.get(0).getAsJsonObject();
            fix.setAdCode(city.get("id").getAsString());
            fix.setCityCode(city.get("id").getAsString());
            if (fix.getCity().isEmpty()) {
                fix.setCity(city.get("name").getAsString());
            }
            if (fix.getAddress().isEmpty()) {
                fix.setAddress(city.get("adm1").getAsString() + city.get("name").getAsString());
            }
        } catch (IOException | RuntimeException e) {
            // the service is not reachable: the parts stay as they are
        }
    }

    private static void fill(AMapLocation fix, Address address) {
        fix.setCity(orEmpty(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea()));
        fix.setDistrict(orEmpty(address.getSubLocality()));
        fix.setStreet(orEmpty(address.getThoroughfare()));
        fix.setAddress(orEmpty(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private void deliver(AMapLocation fix) {
        if (listener != null) {
            listener.onLocationChanged(fix);
        }
    }
}
