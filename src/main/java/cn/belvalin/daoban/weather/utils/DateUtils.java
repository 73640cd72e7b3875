package cn.belvalin.daoban.weather.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the forecast lists. The weather service gives days as "yyyy-MM-dd" and hours as
 * "yyyy-MM-ddTHH:mm+08:00".
 */
public class DateUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1; Calendar counts Sunday as 1, so Sunday is the first
     * entry.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtils() {
    }

    /**
     * "今天", "明天" or the weekday ("周一" …) of a "yyyy-MM-dd" day; the text itself if it can't be
     * read.
     */
    public static String Week(String date) {
        Date day = parse(date);
        if (day == null) {
            return date;
        }
        Calendar target = Calendar.getInstance();
        target.setTime(day);
        Calendar today = Calendar.getInstance();
        if (sameDay(target, today)) {
            return "今天";
        }
        // Moves one day on; DAY_OF_MONTH rolls over into the next month or year, e.g. 12-31
        // becomes 01-01.
        today.add(Calendar.DAY_OF_MONTH, 1);
        if (sameDay(target, today)) {
            return "明天";
        }
        return WEEK[target.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * "MM/dd" of a "yyyy-MM-dd" day.
     */
    public static String dateSplit(String date) {
        if (date == null) {
            return "";
        }
        String[] parts = date.split("-");
        // "2021-02-16" gives "02/16"; text with fewer than two dashes comes back unchanged.
        if (parts.length >= 3) {
            return parts[1] + "/" + parts[2];
        }
        return date;
    }

    /**
     * The hour ("16") of a "2021-02-16T16:00+08:00" time.
     */
    public static String getHourTime(String time) {
        if (time == null) {
            return "";
        }
        int t = time.indexOf('T');
        // Needs two characters after 'T': in "2021-02-16T16:00+08:00", 'T' is at 10 and characters
        // 11 and 12 give "16".
        if (t >= 0 && time.length() >= t + 3) {
            return time.substring(t + 1, t + 3);
        }
        return time;
    }

    /**
     * Null for null or unreadable text. A new SimpleDateFormat each call, since one instance must
     * not be shared between threads.
     */
    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Same calendar day by year and day of year; both calendars use the default time zone.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
