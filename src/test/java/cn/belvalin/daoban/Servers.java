package cn.belvalin.daoban;

import com.common.tang.server.ApiServer;
import com.qweather.server.WeatherServer;

/**
 * Starts the server replacements of stubs/ on 127.0.0.1 (free ports) once per sandbox, and points
 * the app's settings at them before any app class reads them.
 */
public final class Servers {
    private static WeatherServer weather;
    private static ApiServer api;

    private Servers() {
    }

    /**
     * Called from every test's setup: each server starts only once, while the URL properties are
     * set again on each call.
     */
    public static synchronized void start() throws Exception {
        if (weather == null) {
            // Port 0 lets the system pick a free port.
            weather = new WeatherServer().start(0);
        }
        System.setProperty("daoban.weather.url", weather.getUrl());
        if (api == null) {
            api = new ApiServer().start(0);
        }
        System.setProperty("daoban.api.url", api.getUrl());
    }

    public static WeatherServer weather() {
        return weather;
    }

    public static ApiServer api() {
        return api;
    }
}
