package cn.belvalin.daoban.weather.utils;

import android.widget.ImageView;

import cn.belvalin.daoban.R;

/**
 * Weather icons by the weather service's icon code: 1xx clear/cloudy (100/150 clear, 104
 * overcast), 3xx rain, 4xx snow, 5xx fog, haze and dust.
 */
public class WeatherUtil {

    private WeatherUtil() {
    }

    /**
     * A null view is ignored.
     */
    public static void changeIcon(ImageView imageView, int code) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(getIconRes(code));
    }

    /**
     * The icon resource of a code given as text; an unreadable code gives the unknown icon.
     */
    public static int getWeatherIcon(String code) {
        // Null, blank or non-numeric text throws NullPointerException or NumberFormatException;
        // both give the unknown icon.
        try {
            return getIconRes(Integer.parseInt(code.trim()));
        } catch (Exception e) {
            return R.drawable.weather_icon_unknown;
        }
    }

    public static int getIconRes(int code) {
        // Order matters: 100, 150 and 104 are tested before the 101–199 range, which would give
        // them the cloudy icon.
        if (code == 100 || code == 150 || code == 900) {
            return R.drawable.weather_icon_sunny;
        } else if (code == 104) {
            return R.drawable.weather_icon_overcast;
        } else if (code >= 101 && code <= 199) {
            return R.drawable.weather_icon_cloudy;
        } else if (code >= 300 && code <= 399) {
            return R.drawable.weather_icon_rain;
        } else if ((code >= 400 && code <= 499) || code == 901) {
            return R.drawable.weather_icon_snow;
        } else if (code >= 500 && code <= 599) {
            return R.drawable.weather_icon_fog;
        }
        return R.drawable.weather_icon_unknown;
    }
}
