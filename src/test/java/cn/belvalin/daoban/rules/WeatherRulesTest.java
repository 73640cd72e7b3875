package cn.belvalin.daoban.rules;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.weather.utils.DateUtils;
import cn.belvalin.daoban.weather.utils.WeatherUtil;

/** Weather icon codes (day and night) and the forecast's date texts. */
public class WeatherRulesTest {

    @Test
    public void dayAndNightCodesMapToTheirIcons() {
        // Night codes such as 150 and 151 map to icons just as day codes do.
        assertEquals(R.drawable.weather_icon_sunny, WeatherUtil.getIconRes(100));
        assertEquals(R.drawable.weather_icon_sunny, WeatherUtil.getIconRes(150));
        assertEquals(R.drawable.weather_icon_overcast, WeatherUtil.getIconRes(104));
        assertEquals(R.drawable.weather_icon_cloudy, WeatherUtil.getIconRes(151));
        // The text is trimmed before it is read as a number.
        assertEquals(R.drawable.weather_icon_rain, WeatherUtil.getWeatherIcon(" 350 "));
        assertEquals(R.drawable.weather_icon_snow, WeatherUtil.getIconRes(457));
        assertEquals(R.drawable.weather_icon_fog, WeatherUtil.getIconRes(515));
        // Unknown codes, and text that is not a number, give the unknown icon.
        assertEquals(R.drawable.weather_icon_unknown, WeatherUtil.getIconRes(999));
        assertEquals(R.drawable.weather_icon_unknown, WeatherUtil.getWeatherIcon("n/a"));
    }

    @Test
    public void forecastDaysReadAsTodayTomorrowOrWeekday() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        // The dates are formatted in the same yyyy-MM-dd form that Week parses.
        assertEquals("今天", DateUtils.Week(f.format(c.getTime())));
        // Calendar.add rolls over month and year ends, so tomorrow is right on the last day of a
        // month.
        c.add(Calendar.DATE, 1);
        assertEquals("明天", DateUtils.Week(f.format(c.getTime())));
        assertEquals("周日", DateUtils.Week("2020-01-05"));
        // Text that is not a date comes back unchanged.
        assertEquals("later", DateUtils.Week("later"));
        // dateSplit keeps MM/dd. getHourTime takes the hour from an ISO time with an offset, and
        // returns a plain time unchanged.
        assertEquals("02/16", DateUtils.dateSplit("2021-02-16"));
        assertEquals("16", DateUtils.getHourTime("2021-02-16T16:00+08:00"));
        assertEquals("16:00", DateUtils.getHourTime("16:00"));
    }
}
