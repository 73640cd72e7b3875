// Stub: small working replacement for the maker's com.tang.project library (not available): date helpers.
package com.tang.project.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** An expiry date in this year or later means a lifetime membership. */
    public static final int LONG_VIP_YEAR = 2099;

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** "yyyy-MM-dd" of the given day; month is 0-based as in Calendar. */
    public static String getSplitDateStr(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /** Number of days in the month; month is 1-based. */
    public static int getMonthOfDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Compares two times or dates of the same form ("HH:mm", "yyyy-MM-dd", ...): above 0 when the
     * first is later, 0 when equal, below 0 when earlier.
     */
    public static int compareDates(String first, String second) {
        Date a = parseAny(first);
        Date b = parseAny(second);
        if (a == null || b == null) {
            return String.valueOf(first).compareTo(String.valueOf(second));
        }
        return a.compareTo(b);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getTodayStr() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** Parses "yyyy-MM-dd" (with or without a time); null when it can't be read. */
    public static Date getDate(String date) {
        return parseDateTime(date);
    }

    /** Whether the VIP expiry date is a lifetime one. An empty or unreadable date is not. */
    public static boolean isLongVip(String vipExpireDate) {
        Date date = parseDateTime(vipExpireDate);
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) >= LONG_VIP_YEAR;
    }

    /** Reads a date with or without time of day; null when empty or unreadable. */
    public static Date parseDateTime(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                format.setLenient(false);
                return format.parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static Date parseAny(String text) {
        Date date = parseDateTime(text);
        if (date != null) {
            return date;
        }
        if (text == null) {
            return null;
        }
        for (String pattern : new String[]{"HH:mm:ss", "HH:mm"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                format.setLenient(false);
                return format.parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
