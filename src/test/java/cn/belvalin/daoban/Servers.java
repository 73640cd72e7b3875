package cn.belvalin.daoban;

import com.qweather.server.WeatherServer;

/**
 * Starts the server replacements of stubs/ on 127.0.0.1 (free ports) once per sandbox, and points
 * the app's settings at them before any app class reads them.
 */
public final class Servers {
    private static WeatherServer weather;

    private Servers() {
    }

    public static synchronized void start() throws Exception {
        if (weather == null) {
            weather = new WeatherServer().start(0);
        }
        System.setProperty("daoban.weather.url", weather.getUrl());
    }

    public static WeatherServer weather() {
        return weather;
    }
}
