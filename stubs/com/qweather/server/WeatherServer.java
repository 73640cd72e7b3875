// Stub: small working replacement for the QWeather weather service (and AMap's live-weather call and
// the fhgold back end's coordinate conversion / weather, reached through the same setting),
// which the app reaches through the QWeather SDK replacement (com.qweather.sdk.view.QWeather, setting
// "daoban.weather.url"). A com.sun.net.httpserver server on 127.0.0.1 that answers from its input and
// its own data: the city list (cities.json, CityData) and values computed from city and date
// (WeatherMaker). Started by the tests and the start command: new WeatherServer().start(18081).
package com.qweather.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WeatherServer {

    private static final Gson GSON = new Gson();

    private HttpServer server;
    private ExecutorService executor;

    /** Starts on 127.0.0.1:port (0 picks a free port, see getPort()). */
    public synchronized WeatherServer start(int port) throws IOException {
        if (server != null) {
            return this;
        }
        CityData.all();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "weather-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The address to give the SDK's setting, e.g. "http://127.0.0.1:18081/". */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            // No key, lang or unit parameter is read here, so every answer is the same for any
            // language and unit, while QWeather refuses a request without a valid key.
            answer = answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()));
        } catch (RuntimeException e) {
            answer = code("500");
        }
        if (answer == null) {
            byte[] body = "not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            return;
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return params;
    }

    private static Map<String, Object> code(String code) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        return map;
    }

    private static int number(Map<String, String> params, int fallback) {
        try {
            return Integer.parseInt(params.get("number"));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The answer for a path, or null for an unknown path. */
    Object answer(String path, Map<String, String> params) {
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        switch (path) {
            case "geo/city/lookup": {
                String location = params.get("location");
                if (location == null || location.trim().isEmpty()) {
                    return code("400");
                }
                return geo(CityData.lookup(location, params.get("range"), number(params, 10)));
            }
            case "geo/city/top":
                return geo(CityData.top(params.get("range"), number(params, 10)));
            case "geo/city/nearest": {
                try {
                    double lat = Double.parseDouble(params.get("lat"));
                    double lon = Double.parseDouble(params.get("lon"));
                    List<CityData.City> one = new ArrayList<>();
                    one.add(CityData.nearest(lat, lon));
                    return geo(one);
                } catch (NullPointerException | NumberFormatException e) {
                    return code("400");
                }
            }
            case "weather/now": {
                CityData.City city = CityData.resolve(params.get("location"));
                if (city == null) {
                    return code("404");
                }
                Map<String, Object> map = code("200");
                map.put("now", WeatherMaker.now(city));
                return map;
            }
            case "weather/24h": {
                CityData.City city = CityData.resolve(params.get("location"));
                if (city == null) {
                    return code("404");
                }
                LocalDateTime start = WeatherMaker.now().withMinute(0).withSecond(0).withNano(0);
                List<Object> hours = new ArrayList<>();
                for (int i = 0; i < 24; i++) {
                    hours.add(WeatherMaker.hour(city, start.plusHours(i)));
                }
                Map<String, Object> map = code("200");
                map.put("hourly", hours);
                return map;
            }
            case "weather/7d":
            case "weather/15d": {
                CityData.City city = CityData.resolve(params.get("location"));
                if (city == null) {
                    return code("404");
                }
                int days = path.endsWith("7d") ? 7 : 15;
                LocalDate today = WeatherMaker.today();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < days; i++) {
                    list.add(WeatherMaker.daily(city, today.plusDays(i)));
                }
                Map<String, Object> map = code("200");
                map.put("daily", list);
                return map;
            }
            case "historical/weather": {
                CityData.City city = CityData.resolve(params.get("location"));
                if (city == null) {
                    return code("404");
                }
                LocalDate date;
                try {
                    date = LocalDate.parse(params.get("date"), DateTimeFormatter.BASIC_ISO_DATE);
                } catch (NullPointerException | DateTimeParseException e) {
                    return code("400");
                }
                // Any earlier date is served here, while QWeather gives historical weather only
                // for the last ten days.
                if (!date.isBefore(WeatherMaker.today())) {
                    return code("400");
                }
                Map<String, Object> map = code("200");
                map.put("weatherDaily", WeatherMaker.daily(city, date));
                return map;
            }
            case "indices/1d":
            case "indices/3d": {
                CityData.City city = CityData.resolve(params.get("location"));
                if (city == null) {
                    return code("404");
                }
                int days = path.endsWith("3d") ? 3 : 1;
                String types = params.get("type");
                if (types == null || types.isEmpty()) {
                    return code("400");
                }
                LocalDate today = WeatherMaker.today();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < days; i++) {
                    for (String type : types.split(",")) {
                        Map<String, Object> index = WeatherMaker.index(city, today.plusDays(i), type.trim());
                        if (index != null) {
                            list.add(index);
                        }
                    }
                }
                Map<String, Object> map = code(list.isEmpty() ? "204" : "200");
                map.put("daily", list);
                return map;
            }
            case "air/now": {
                CityData.City city = CityData.resolve(params.get("location"));
                if (city == null) {
                    return code("404");
                }
                Map<String, Object> air = WeatherMaker.air(city, WeatherMaker.today());
                air.remove("fxDate");
                air.put("pubTime", WeatherMaker.now().withMinute(0).withSecond(0).withNano(0).toString());
                Map<String, Object> map = code("200");
                map.put("now", air);
                return map;
            }
            case "air/5d": {
                CityData.City city = CityData.resolve(params.get("location"));
                if (city == null) {
                    return code("404");
                }
                LocalDate today = WeatherMaker.today();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    list.add(WeatherMaker.air(city, today.plusDays(i)));
                }
                Map<String, Object> map = code("200");
                map.put("daily", list);
                return map;
            }
            // The extensions parameter is ignored here, so a forecast request (extensions=all)
            // still gets live weather, while AMap answers it with forecasts.
            case "v3/weather/weatherInfo":
                return amapLive(params.get("city"));
            case "fhgold/weather":
                return amapLive(params.get("location"));
            case "fhgold/coordinateConvert":
                return regeocode(params.get("location"));
            default:
                return null;
        }
    }

    private static Map<String, Object> geo(List<CityData.City> cities) {
        Map<String, Object> map = code(cities.isEmpty() ? "404" : "200");
        List<Object> list = new ArrayList<>();
        for (CityData.City city : cities) {
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("name", city.name);
            location.put("id", city.id);
            location.put("lat", city.lat);
            location.put("lon", city.lon);
            location.put("adm2", city.adm2);
            location.put("adm1", city.adm1);
            location.put("country", city.country);
            location.put("rank", String.valueOf(city.rank));
            list.add(location);
        }
        map.put("location", list);
        return map;
    }

    /**
     * The fhgold back end's coordinate conversion (/fhgold/coordinateConvert?location=lon,lat):
     * the place is the nearest city of the data file, given AMap-style (regeocode).
     */
    private static Map<String, Object> regeocode(String location) {
        Map<String, Object> map = new LinkedHashMap<>();
        double[] point = location == null ? null : CityData.parsePoint(location);
        if (point == null) {
            map.put("status", "0");
            map.put("info", "INVALID_PARAMS");
            return map;
        }
        CityData.City city = CityData.nearest(point[1], point[0]);
        Map<String, Object> component = new LinkedHashMap<>();
        component.put("province", city.adm1);
        component.put("city", city.adm2);
        component.put("district", city.name);
        component.put("adcode", city.adcode);
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("name", city.name);
        place.put("location", city.lon + "," + city.lat);
        List<Object> places = new ArrayList<>();
        places.add(place);
        Map<String, Object> regeocode = new LinkedHashMap<>();
        regeocode.put("formatted_address", city.adm1 + city.name);
        regeocode.put("addressComponent", component);
        regeocode.put("aois", places);
        regeocode.put("pois", places);
        map.put("status", "1");
        map.put("info", "OK");
        map.put("regeocode", regeocode);
        return map;
    }

    /** AMap-style live weather (/v3/weather/weatherInfo?city=adcode|id|name|lon,lat). */
    private static Map<String, Object> amapLive(String cityParam) {
        CityData.City city = CityData.resolve(cityParam);
        Map<String, Object> map = new LinkedHashMap<>();
        List<Object> lives = new ArrayList<>();
        if (city == null) {
            map.put("status", "0");
            map.put("count", "0");
            map.put("info", "INVALID_PARAMS");
            map.put("infocode", "20000");
            map.put("lives", lives);
            return map;
        }
        Map<String, Object> now = WeatherMaker.now(city);
        Map<String, Object> live = new LinkedHashMap<>();
        live.put("province", city.adm1);
        live.put("city", city.name);
        live.put("adcode", city.adcode);
        live.put("weather", now.get("text"));
        live.put("temperature", now.get("temp"));
        live.put("winddirection", ((String) now.get("windDir")).replace("风", ""));
        live.put("windpower", "≤" + now.get("windScale"));
        live.put("humidity", now.get("humidity"));
        live.put("reporttime", WeatherMaker.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        lives.add(live);
        map.put("status", "1");
        map.put("count", "1");
        map.put("info", "OK");
        map.put("infocode", "10000");
        map.put("lives", lives);
        return map;
    }
}
