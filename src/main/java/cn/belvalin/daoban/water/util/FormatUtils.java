/*
 * Builds display strings: dates and times from millis or Date objects, the day of the month,
 * Chinese weekday names, labelled fields that put placeholders in place of empty input, and
 * latitude/longitude text in three styles. Each date method creates its own SimpleDateFormat or
 * Calendar per call, so no formatter is shared; the only shared state read is
 * MyApplication.weatherText, used by getWeatherData as a fallback. All methods are static except
 * getWeek.
 */
package cn.belvalin.daoban.water.util;

import android.text.TextUtils;
import android.util.Log;

import cn.belvalin.daoban.utils.GPSUtils;

import com.common.tang.MyApplication;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {
    private static final String TAG = "FormatUtils";

    public static String getTimeFromMills(long time, String format) {
        Date date = new Date(time);
        // A new formatter per call uses the device's default locale and time zone; an invalid
        // pattern throws IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * 根据日期字符串返回日
     */
    public static String getDayInMonth(String dateStr) {
        Log.e(TAG, "getDayInMonth(), dateStr = " + dateStr);
        // Parsing is lenient by default and parse(String) ignores trailing text, so a date
        // followed by a time still parses. The day has no padding: a day part of 05 yields "5". An
        // unparseable string is logged and returns null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // 将输入字符串解析为Date对象
            Date date = sdf.parse(dateStr);
            // 创建Calendar实例并设置时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // 获取日期（1到31）
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            return String.valueOf(day);
        } catch (ParseException e) {
            Log.e(TAG, "日期解析出错: " + e.getMessage());
            return null;
        }
    }

    /**
     * Calendar.DATE is the same field as DAY_OF_MONTH, so this gives the same unpadded day as the
     * String overload, in the default time zone.
     */
    public static String getDayInMonth(long calTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(calTime));
        int day = cal.get(Calendar.DATE);
        return day + "";
    }

    public static String getTimeFromDate(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * Identical to getTimeFromDate; the weekday only appears if the caller's pattern asks for it,
     * for example with EEEE.
     */
    public static String getDateforWeek(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    public static String getWeekData(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and every value has a case, so the
        // empty initial value is only a default.
        int value = cal.get(Calendar.DAY_OF_WEEK);
        String weekStr = "";
        switch (value) {
            case Calendar.MONDAY:
                weekStr = "星期一";
                break;
            case Calendar.TUESDAY:
                weekStr = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekStr = "星期三";
                break;
            case Calendar.THURSDAY:
                weekStr = "星期四";
                break;
            case Calendar.FRIDAY:
                weekStr = "星期五";
                break;
            case Calendar.SATURDAY:
                weekStr = "星期六";
                break;
            case Calendar.SUNDAY:
                weekStr = "星期日";
                break;
        }
        return weekStr;
    }

    public static String getLocationData(String data) {
        return TextUtils.isEmpty(data) ? "获取中" : data;
    }

    public static String getDateAndWeek(String yyyymmdd, String week) {
        return String.format("%s %s", yyyymmdd, week);
    }

    public static String getDateAndTime(String yyyymmdd, String week, String time) {
        return String.format("%s %s %s", yyyymmdd, week, time);
    }

    public static String getWeatherData(String weather, String temperature) {
        // Worked case: weather "" and temperature "" give " ", which is empty once spaces are
        // removed, so the global text is used; "晴" and "" give "晴 " and are returned as is.
        String res = String.format("%s %s", weather, temperature);
        // 天气和温度均为空时使用全局天气文本
        return TextUtils.isEmpty(res.trim().replace(" ", "")) ? MyApplication.weatherText : res;
    }

    /**
     * Instance method with the same mapping as getWeekData, taking a Calendar and returning ""
     * through an explicit default.
     */
    public String getWeek(Calendar cal) {
        String weekStr;
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                weekStr = "星期日";
                break;
            case Calendar.MONDAY:
                weekStr = "星期一";
                break;
            case Calendar.TUESDAY:
                weekStr = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekStr = "星期三";
                break;
            case Calendar.THURSDAY:
                weekStr = "星期四";
                break;
            case Calendar.FRIDAY:
                weekStr = "星期五";
                break;
            case Calendar.SATURDAY:
                weekStr = "星期六";
                break;
            default:
                weekStr = "";
                break;
        }
        return weekStr;
    }

    public static String getLatLongFormat(String data, String type) {
        // Expects "latitude&&longitude"; null, empty or text without the separator gives "" before
        // any parsing.
        if (TextUtils.isEmpty(data) || !data.contains("&&")) {
            return "";
        }

        Log.d(TAG, "FATAL getLatLongFormat(),data = " + data);
        String latitudeFormat = "#.0000";
        // Only the first two parts are used; a part that is not a number makes Double.parseDouble
        // throw NumberFormatException to the caller.
        String latitudeValue = data.split("&&")[0];
        Log.d(TAG, "FATAL getLatLongFormat(),latitude = " + latitudeValue);
        // Locale.US symbols force a dot as decimal separator on any device, which keeps the later
        // Double.parseDouble working. The pattern gives exactly four decimals with half-even
        // rounding and no leading zero below one: 116.397128 becomes "116.3971" and 0.5 becomes
        // ".5000".
        DecimalFormat decimalFormat = new DecimalFormat(latitudeFormat, DecimalFormatSymbols.getInstance(Locale.US));//格式化设置
        String latitude = decimalFormat.format(Double.parseDouble(latitudeValue));

        String longitudeFormat = latitudeFormat;
        String longitudeValue = data.split("&&")[1];
        Log.d(TAG, "FATAL getLatLongFormat(),longitude = " + longitudeValue);
        DecimalFormat decimalFormat1 = new DecimalFormat(longitudeFormat, DecimalFormatSymbols.getInstance(Locale.US));//格式化设置
        String longitude = decimalFormat1.format(Double.parseDouble(longitudeValue));

        // latlang_format_1 prints the rounded decimals with °N and °E; latlang_format_3 passes
        // them through GPSUtils.convertLatLong with the same suffixes; any other type uses the
        // 北纬/东经 prefixes with convertLatLong. The hemisphere text is fixed, so a negative value
        // still reads N or E.
        if (type.equals("latlang_format_1")) {
            return latitude + "°N " + longitude + "°E";
        } else if (type.equals("latlang_format_3")) {
            // Conversion receives the four-decimal strings parsed back to double, so it sees the
            // rounded values rather than the input.
            return GPSUtils.convertLatLong(Double.parseDouble(latitude)) + "°N " + GPSUtils.convertLatLong(Double.parseDouble(longitude)) + "°E";
        } else {
            return "北纬" + GPSUtils.convertLatLong(Double.parseDouble(latitude)) + " " + "东经" + GPSUtils.convertLatLong(Double.parseDouble(longitude));
        }
    }

    public static String locationFormat(String data) {
        // Empty location and weather become "未知", empty remark and theme become "未填写"; dateFormat,
        // dateFormat1 and timeFormat have no placeholder and print the value as given.
        return String.format("地点： %s", TextUtils.isEmpty(data) ? "未知" : data);
    }

    public static String dateFormat(String data) {
        return String.format("日期： %s", data);
    }

    public static String dateFormat1(String data) {
        return String.format("%s", data);
    }

    public static String weatherFormat(String data) {
        return String.format("天气： %s", TextUtils.isEmpty(data) ? "未知" : data);
    }

    public static String timeFormat(String data) {
        return String.format("时间： %s", data);
    }

    public static String remarkFormat(String data) {
        return String.format("备注： %s", TextUtils.isEmpty(data) ? "未填写" : data);
    }

    public static String themeFormat(String data) {
        return String.format("主题： %s", TextUtils.isEmpty(data) ? "未填写" : data);
    }

}
