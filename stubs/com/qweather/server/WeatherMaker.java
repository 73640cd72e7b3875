// Stub: the weather values of the weather-service replacement (QWeather SDK's service, not served).
// Every value is computed from the city (latitude, height, position) and the date/hour: a seasonal
// temperature curve plus hash-based variation, so the same city and day always give the same answer
// and different cities or days differ.
package com.qweather.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

public class WeatherMaker {

    public static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter HOUR_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:00+08:00");
    private static final String[] WIND_DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final String[] WIND_SCALES = {"1-2", "2-3", "3-4", "4-5"};

    /** A sky: day icon, night icon, text, rain amount (0 none .. 3 heavy). */
    public static class Sky {
        public final String iconDay;
        public final String iconNight;
        public final String text;
        public final int rain;

        Sky(String iconDay, String iconNight, String text, int rain) {
            this.iconDay = iconDay;
            this.iconNight = iconNight;
            this.text = text;
            this.rain = rain;
        }
    }

    private static final Sky SUNNY = new Sky("100", "150", "晴", 0);
    private static final Sky CLOUDY = new Sky("101", "151", "多云", 0);
    private static final Sky OVERCAST = new Sky("104", "104", "阴", 0);
    private static final Sky SHOWER = new Sky("300", "350", "阵雨", 1);
    private static final Sky LIGHT_RAIN = new Sky("305", "305", "小雨", 1);
    private static final Sky MODERATE_RAIN = new Sky("306", "306", "中雨", 2);
    private static final Sky HEAVY_RAIN = new Sky("307", "307", "大雨", 3);
    private static final Sky LIGHT_SNOW = new Sky("400", "400", "小雪", 1);
    private static final Sky MODERATE_SNOW = new Sky("401", "401", "中雪", 2);

    /** One day of one city. */
    public static class Day {
        public LocalDate date;
        public int tempMax;
        public int tempMin;
        public Sky skyDay;
        public Sky skyNight;
        public String windDir;
        public String windScale;
        public int humidity;
        public String sunrise;
        public String sunset;
        public int aqi;
    }

    public static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    public static LocalDateTime now() {
        return LocalDateTime.now(ZONE);
    }

    /** A number in [0, 1) fixed by the key (64-bit FNV-1a, then mixed). */
    static double unit(String key) {
        long h = 0xcbf29ce484222325L;
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            h ^= (b & 0xff);
            h *= 0x100000001b3L;
        }
        h ^= (h >>> 33);
        h *= 0xff51afd7ed558ccdL;
        h ^= (h >>> 33);
        return (h >>> 11) / (double) (1L << 53);
    }

    private static Sky sky(String key, boolean cold) {
        double r = unit(key);
        Sky sky;
        if (r < 0.35) {
            sky = SUNNY;
        } else if (r < 0.60) {
            sky = CLOUDY;
        } else if (r < 0.72) {
            sky = OVERCAST;
        } else if (r < 0.80) {
            sky = SHOWER;
        } else if (r < 0.90) {
            sky = LIGHT_RAIN;
        } else if (r < 0.96) {
            sky = MODERATE_RAIN;
        } else {
            sky = HEAVY_RAIN;
        }
        if (cold && sky.rain > 0) {
            sky = sky.rain > 1 ? MODERATE_SNOW : LIGHT_SNOW;
        }
        return sky;
    }

    public static Day day(CityData.City city, LocalDate date) {
        String key = city.id + "|" + date;
        double lat = city.latitude();
        int doy = date.getDayOfYear();
        double mean = 28 - 0.75 * (lat - 18) - 0.006 * city.alt;
        double amplitude = 6 + 0.45 * Math.max(0, lat - 18);
        double base = mean - amplitude * Math.cos(2 * Math.PI * (doy - 15) / 365.0)
                + (unit(key + "|t") - 0.5) * 6;
        Day day = new Day();
        day.date = date;
        day.skyDay = sky(key + "|day", base < 1);
        day.skyNight = sky(key + "|night", base < 3);
        double spread = 6 + unit(key + "|s") * 5 - (day.skyDay.rain > 0 ? 3 : 0);
        day.tempMax = (int) Math.round(base + spread / 2);
        day.tempMin = (int) Math.round(base - spread / 2);
        day.windDir = WIND_DIRS[(int) (unit(key + "|wd") * WIND_DIRS.length)];
        day.windScale = WIND_SCALES[(int) (unit(key + "|ws") * WIND_SCALES.length)];
        int rain = Math.max(day.skyDay.rain, day.skyNight.rain);
        day.humidity = Math.min(98, (int) (40 + unit(key + "|h") * 30 + rain * 10 + (lat < 32 ? 8 : 0)));
        day.aqi = (int) (20 + unit(key + "|aqi") * 180 * (lat > 32 ? 1.2 : 0.8) - rain * 15);
        day.aqi = Math.max(15, day.aqi);
        double[] sun = sunTimes(lat, city.longitude(), doy);
        day.sunrise = clock(sun[0]);
        day.sunset = clock(sun[1]);
        return day;
    }

    /** Sunrise and sunset in hours of China time (UTC+8), from the sun's declination. */
    private static double[] sunTimes(double lat, double lon, int doy) {
        double declination = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + doy) / 365.0));
        double cos = -Math.tan(Math.toRadians(lat)) * Math.tan(declination);
        cos = Math.max(-1, Math.min(1, cos));
        double halfDay = Math.toDegrees(Math.acos(cos)) / 15.0;
        double noon = 12 + (120 - lon) / 15.0;
        return new double[]{noon - halfDay, noon + halfDay};
    }

    private static String clock(double hours) {
        int minutes = (int) Math.round(hours * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /** Temperature at an hour: lowest near 05:00, highest near 14:00. */
    public static int tempAt(CityData.City city, LocalDateTime time) {
        LocalDate date = time.toLocalDate();
        int h = time.getHour();
        Day today = day(city, date);
        double f;
        double low;
        double high;
        if (h < 5) {
            Day yesterday = day(city, date.minusDays(1));
            low = today.tempMin;
            high = yesterday.tempMax;
            f = 0.5 + 0.5 * Math.cos(Math.PI * (h + 24 - 14) / 15.0);
        } else if (h <= 14) {
            low = today.tempMin;
            high = today.tempMax;
            f = 0.5 - 0.5 * Math.cos(Math.PI * (h - 5) / 9.0);
        } else {
            Day tomorrow = day(city, date.plusDays(1));
            low = tomorrow.tempMin;
            high = today.tempMax;
            f = 0.5 + 0.5 * Math.cos(Math.PI * (h - 14) / 15.0);
        }
        return (int) Math.round(low + (high - low) * f);
    }

    public static Sky skyAt(CityData.City city, LocalDateTime time) {
        Day day = day(city, time.toLocalDate());
        int h = time.getHour();
        return h >= 6 && h < 18 ? day.skyDay : day.skyNight;
    }

    public static Map<String, Object> now(CityData.City city) {
        LocalDateTime time = now();
        Day day = day(city, time.toLocalDate());
        Sky sky = skyAt(city, time);
        boolean daytime = time.getHour() >= 6 && time.getHour() < 18;
        Map<String, Object> now = new LinkedHashMap<>();
        // Because the same hour format is used, obsTime always ends in ":00" here, while the
        // QWeather service's obsTime carries the minutes.
        now.put("obsTime", time.format(HOUR_FORMAT));
        now.put("temp", String.valueOf(tempAt(city, time)));
        now.put("icon", daytime ? sky.iconDay : sky.iconNight);
        now.put("text", sky.text);
        now.put("windDir", day.windDir);
        now.put("windScale", String.valueOf(1 + (int) (unit(city.id + "|" + time.toLocalDate() + "|" + time.getHour() + "|w") * 4)));
        now.put("humidity", String.valueOf(day.humidity));
        return now;
    }

    public static Map<String, Object> hour(CityData.City city, LocalDateTime time) {
        Sky sky = skyAt(city, time);
        boolean daytime = time.getHour() >= 6 && time.getHour() < 18;
        Map<String, Object> hour = new LinkedHashMap<>();
        hour.put("fxTime", time.format(HOUR_FORMAT));
        hour.put("temp", String.valueOf(tempAt(city, time)));
        hour.put("icon", daytime ? sky.iconDay : sky.iconNight);
        hour.put("text", sky.text);
        return hour;
    }

    public static Map<String, Object> daily(CityData.City city, LocalDate date) {
        Day day = day(city, date);
        Map<String, Object> daily = new LinkedHashMap<>();
        daily.put("fxDate", date.toString());
        daily.put("sunrise", day.sunrise);
        daily.put("sunset", day.sunset);
        daily.put("tempMax", String.valueOf(day.tempMax));
        daily.put("tempMin", String.valueOf(day.tempMin));
        daily.put("iconDay", day.skyDay.iconDay);
        daily.put("textDay", day.skyDay.text);
        daily.put("iconNight", day.skyNight.iconNight);
        daily.put("textNight", day.skyNight.text);
        daily.put("windDirDay", day.windDir);
        daily.put("windScaleDay", day.windScale);
        daily.put("humidity", String.valueOf(day.humidity));
        return daily;
    }

    public static String airCategory(int aqi) {
        if (aqi <= 50) {
            return "优";
        } else if (aqi <= 100) {
            return "良";
        } else if (aqi <= 150) {
            return "轻度污染";
        } else if (aqi <= 200) {
            return "中度污染";
        } else if (aqi <= 300) {
            return "重度污染";
        }
        return "严重污染";
    }

    public static Map<String, Object> air(CityData.City city, LocalDate date) {
        int aqi = day(city, date).aqi;
        Map<String, Object> air = new LinkedHashMap<>();
        air.put("fxDate", date.toString());
        air.put("aqi", String.valueOf(aqi));
        air.put("category", airCategory(aqi));
        return air;
    }

    /** One life index of one day, or null for a type this service does not know. */
    public static Map<String, Object> index(CityData.City city, LocalDate date, String type) {
        Day day = day(city, date);
        Day next = day(city, date.plusDays(1));
        int rain = Math.max(day.skyDay.rain, day.skyNight.rain);
        double avg = (day.tempMax + day.tempMin) / 2.0;
        String name;
        String[] categories;
        int level;
        String text;
        switch (type) {
            case "1":
                name = "运动指数";
                categories = new String[]{"适宜", "较适宜", "较不宜"};
                if (rain > 0) {
                    level = 3;
                    text = "有降水，推荐您在室内进行低强度运动；若坚持户外运动，须注意避雨防滑。";
                } else if (day.tempMax >= 33 || day.tempMin <= -5) {
                    level = 3;
                    text = "气温" + (day.tempMax >= 33 ? "较高" : "较低") + "，户外运动请注意" + (day.tempMax >= 33 ? "防暑补水" : "保暖防冻") + "。";
                } else if (day.skyDay == SUNNY || day.skyDay == CLOUDY) {
                    level = 1;
                    text = "天气较好，气温" + day.tempMin + "~" + day.tempMax + "℃，适宜户外运动。";
                } else {
                    level = 2;
                    text = "天气阴沉，可适当进行户外运动。";
                }
                break;
            case "2":
                name = "洗车指数";
                categories = new String[]{"适宜", "较适宜", "较不宜", "不宜"};
                if (rain > 0) {
                    level = 4;
                    text = "今天有" + day.skyDay.text + "，雨水会弄脏您的爱车，不宜洗车。";
                } else if (next.skyDay.rain > 0) {
                    level = 3;
                    text = "明天有" + next.skyDay.text + "，洗车后可能会再次弄脏，建议择日洗车。";
                } else if (day.skyDay == SUNNY) {
                    level = 1;
                    text = "天气晴好，未来一天无雨，适宜洗车。";
                } else {
                    level = 2;
                    text = "未来一天无雨，较适宜洗车。";
                }
                break;
            case "3":
                name = "穿衣指数";
                categories = new String[]{"炎热", "热", "舒适", "较舒适", "较冷", "冷", "寒冷"};
                if (avg >= 28) {
                    level = 1;
                    text = "天气炎热，建议着短衫、短裙、短裤、薄型T恤衫等清凉夏季服装。";
                } else if (avg >= 24) {
                    level = 2;
                    text = "天气热，建议着短裙、短裤、短薄外套、T恤等夏季服装。";
                } else if (avg >= 20) {
                    level = 3;
                    text = "建议着长袖T恤、衬衫加单裤等服装。";
                } else if (avg >= 15) {
                    level = 4;
                    text = "建议着薄外套、开衫牛仔衫裤等服装。";
                } else if (avg >= 10) {
                    level = 5;
                    text = "建议着夹克衫、风衣、薄毛衣等春秋过渡装。";
                } else if (avg >= 5) {
                    level = 6;
                    text = "天气冷，建议着棉服、羽绒服、皮夹克加羊毛衫等冬季服装。";
                } else {
                    level = 7;
                    text = "天气寒冷，建议着厚羽绒服、毛皮大衣加厚毛衣等隆冬服装。";
                }
                text = "最高" + day.tempMax + "℃，最低" + day.tempMin + "℃，" + text;
                break;
            case "5":
                name = "紫外线指数";
                categories = new String[]{"最弱", "弱", "中等", "强", "很强"};
                if (day.skyDay.rain > 0) {
                    level = 1;
                } else if (day.skyDay == OVERCAST) {
                    level = 2;
                } else if (day.skyDay == CLOUDY) {
                    level = 3;
                } else {
                    level = date.getMonthValue() >= 5 && date.getMonthValue() <= 8 ? 5 : 4;
                }
                text = level <= 2 ? "紫外线强度较弱，外出时可不必采取防护措施。"
                        : level == 3 ? "紫外线强度中等，外出时建议涂擦防晒霜、戴遮阳帽。"
                        : "紫外线辐射强，外出时请涂擦SPF20以上的防晒护肤品，避免在10点至14点暴露于日光下。";
                break;
            case "9":
                name = "感冒指数";
                categories = new String[]{"少发", "较易发", "易发", "极易发"};
                int range = day.tempMax - day.tempMin;
                if (avg < 0 || range >= 12) {
                    level = 3;
                } else if (avg < 10 || range >= 9 || rain > 1) {
                    level = 2;
                } else {
                    level = 1;
                }
                text = level == 1 ? "各项气象条件适宜，无明显降温过程，发生感冒机率较低。"
                        : "昼夜温差" + range + "℃，" + (level == 3 ? "极易" : "较易") + "发生感冒，请注意适当增减衣服。";
                break;
            case "15":
                name = "交通指数";
                categories = new String[]{"良好", "较好", "一般", "较差", "很差"};
                level = Math.min(5, 1 + rain + (day.skyDay == OVERCAST ? 1 : 0));
                text = rain > 0 ? "有" + day.skyDay.text + "，路面湿滑，车辆行驶请减速慢行，注意保持车距。"
                        : "天气较好，路面干燥，交通气象条件" + (level == 1 ? "良好" : "较好") + "，车辆可以正常行驶。";
                break;
            default:
                return null;
        }
        Map<String, Object> index = new LinkedHashMap<>();
        index.put("date", date.toString());
        index.put("type", type);
        index.put("name", name);
        index.put("level", String.valueOf(level));
        index.put("category", categories[level - 1]);
        index.put("text", text);
        return index;
    }
}
