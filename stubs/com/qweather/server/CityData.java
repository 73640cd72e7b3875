// Stub: the city list of the weather-service replacement (QWeather SDK's service, not served), read
// from its own data file cities.json: lookup by name / pinyin / id / "lon,lat", top cities, and the
// nearest city to a coordinate (also used by the fhgold coordinate-conversion replacement).
package com.qweather.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CityData {

    /**
     * Setting: path of the data file; without it, the class-path resource, then the copy in the
     * build's sources folder, then stubs/ under the working directory.
     */
    public static final String DATA_PROPERTY = "daoban.weather.data";
    private static final String RESOURCE = "/com/qweather/server/cities.json";
    private static final String SOURCE_PATH = "stubs/com/qweather/server/cities.json";

    public static class City {
        public String id;
        public String name;
        public String pinyin;
        public String adm1;
        public String adm2;
        public String country;
        public String lat;
        public String lon;
        public String adcode;
        public int alt;
        public int rank;

        public double latitude() {
            return Double.parseDouble(lat);
        }

        public double longitude() {
            return Double.parseDouble(lon);
        }
    }

    private static List<City> cities;

    public static synchronized List<City> all() {
        if (cities == null) {
            cities = Collections.unmodifiableList(load());
        }
        return cities;
    }

    private static List<City> load() {
        try (Reader reader = new InputStreamReader(open(), StandardCharsets.UTF_8)) {
            JsonObject root = new Gson().fromJson(reader, JsonObject.class);
            List<City> list = new Gson().fromJson(root.get("cities"), new TypeToken<List<City>>() {
            }.getType());
            return new ArrayList<>(list);
        } catch (IOException e) {
            throw new IllegalStateException("weather service: cannot read cities.json", e);
        }
    }

    private static InputStream open() throws IOException {
        String path = System.getProperty(DATA_PROPERTY);
        if (path != null) {
            return new FileInputStream(path);
        }
        InputStream in = CityData.class.getResourceAsStream(RESOURCE);
        if (in != null) {
            return in;
        }
        // The build copies stubs/ (data file included) into <build>/sources next to <build>/classes.
        try {
            File classes = new File(CityData.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            File copied = new File(classes.getParentFile(), "sources" + RESOURCE);
            if (copied.isFile()) {
                return new FileInputStream(copied);
            }
        } catch (java.net.URISyntaxException | SecurityException | NullPointerException e) {
            // fall back to the source tree
        }
        return new FileInputStream(new File(SOURCE_PATH));
    }

    public static City byId(String id) {
        for (City city : all()) {
            if (city.id.equals(id) || ("CN" + city.id).equalsIgnoreCase(id)) {
                return city;
            }
        }
        return null;
    }

    /** By id, by "lon,lat" (nearest city), by exact name (with or without "市") or adcode; null when nothing fits. */
    public static City resolve(String location) {
        if (location == null) {
            return null;
        }
        location = location.trim();
        City city = byId(location);
        if (city != null) {
            return city;
        }
        double[] point = parsePoint(location);
        if (point != null) {
            return nearest(point[1], point[0]);
        }
        for (City c : all()) {
            if (c.name.equals(location) || (c.name + "市").equals(location) || c.adcode.equals(location)) {
                return c;
            }
        }
        return null;
    }

    /** "lon,lat" to {lon, lat}, or null when the text is not a coordinate. */
    public static double[] parsePoint(String location) {
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The city closest to the point (great-circle distance). */
    public static City nearest(double lat, double lon) {
        City best = null;
        double bestDistance = Double.MAX_VALUE;
        for (City city : all()) {
            double d = distanceKm(lat, lon, city.latitude(), city.longitude());
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        return best;
    }

    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Name search: an id or a coordinate gives that one city; otherwise the cities whose name,
     * pinyin, prefecture or province contain the text, exact names first, then name matches.
     */
    public static List<City> lookup(String query, String range, int number) {
        List<City> result = new ArrayList<>();
        if (query == null || query.trim().isEmpty()) {
            return result;
        }
        String q = query.trim().toLowerCase(Locale.ROOT);
        City direct = byId(q);
        if (direct == null && parsePoint(q) != null) {
            direct = resolve(q);
        }
        if (direct != null) {
            result.add(direct);
            return result;
        }
        List<City> exact = new ArrayList<>();
        List<City> inName = new ArrayList<>();
        List<City> inArea = new ArrayList<>();
        for (City city : all()) {
            if (!inRange(city, range)) {
                continue;
            }
            if (city.name.equals(q) || city.pinyin.equals(q)) {
                exact.add(city);
            } else if (city.name.contains(q) || city.pinyin.startsWith(q)) {
                inName.add(city);
            } else if (city.adm2.contains(q) || city.adm1.contains(q)) {
                inArea.add(city);
            }
        }
        result.addAll(exact);
        result.addAll(inName);
        result.addAll(inArea);
        return limit(result, number);
    }

    /** The ranked cities in rank order. */
    public static List<City> top(String range, int number) {
        List<City> result = new ArrayList<>();
        for (City city : all()) {
            if (city.rank > 0 && inRange(city, range)) {
                result.add(city);
            }
        }
        Collections.sort(result, (a, b) -> Integer.compare(a.rank, b.rank));
        return limit(result, number);
    }

    private static boolean inRange(City city, String range) {
        // All cities of the data file are in China, so both "cn" and "world" hold them.
        return range == null || "world".equals(range) || ("cn".equals(range) && "中国".equals(city.country));
    }

    /**
     * A number of 0 or less keeps every match here, while the QWeather geo API takes 1 to 20 and
     * gives 10 by default.
     */
    private static List<City> limit(List<City> list, int number) {
        if (number > 0 && list.size() > number) {
            return new ArrayList<>(list.subList(0, number));
        }
        return list;
    }
}
