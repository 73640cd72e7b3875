/*
 * Formats and parses dates through a set of shared SimpleDateFormat patterns, and also renders
 * money amounts. Callers pick one of the public pattern fields and pass it to getTimeFromMS or
 * getTimeFromDate. getWeekData always parses with dateFormat and maps the result to a Chinese
 * weekday name. formatMoney renders a float with exactly two decimals.
 */
package cn.belvalin.daoban.water.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StringFormatUtils {
    /**
     * No Locale or TimeZone is passed to any of these patterns, so all of them format and parse in
     * the device's default locale and time zone.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    public static SimpleDateFormat dateFormat_A = new SimpleDateFormat("yyyy/MM/dd");
    public static SimpleDateFormat dateFormat_B = new SimpleDateFormat("yyyy.MM");
    public static SimpleDateFormat dateFormat_C = new SimpleDateFormat("yyyy年MM月dd日");
    public static SimpleDateFormat dateFormat_D = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat dateFormat_E = new SimpleDateFormat("MM-dd");
    public static SimpleDateFormat dateFormat_F = new SimpleDateFormat("MM.dd");
    public static SimpleDateFormat dateFormat_G = new SimpleDateFormat("MM月dd日");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat timeFormat_A = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat dateTime = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    public static SimpleDateFormat dateFormat_team = new SimpleDateFormat("MM月dd日 HH:mm");

    /**
     * time is milliseconds since the epoch; for example, 0 formatted with timeFormat gives the
     * epoch's hour and minute in the device time zone, which is 08:00 at UTC+8.
     */
    public static String getTimeFromMS(long time, SimpleDateFormat format) {
        Date date = new Date(time);
        String result = format.format(date);
        return result;
    }
    public static String getTimeFromDate(Date date, SimpleDateFormat format) {
        String result = format.format(date);
        return result;
    }

    /**
     * The input must match yyyy.MM.dd. Calendar numbers the days from Sunday as 1 to Saturday as
     * 7, which is why case 1 maps to Sunday. Text that fails to parse prints a stack trace and
     * returns an empty string.
     */
    public static String getWeekData(String dateString) {
        String weekDay;
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(dateString));
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case 1:
                    weekDay = "星期日";
                    break;
                case 2:
                    weekDay = "星期一";
                    break;
                case 3:
                    weekDay = "星期二";
                    break;
                case 4:
                    weekDay = "星期三";
                    break;
                case 5:
                    weekDay = "星期四";
                    break;
                case 6:
                    weekDay = "星期五";
                    break;
                case 7:
                    weekDay = "星期六";
                    break;
                // This branch cannot be reached for a real Calendar value; it is there only so
                // that weekDay is assigned on every path.
                default:
                    weekDay = "";
                    break;
            }
            return weekDay;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String formatMoney(float value){
        // The pattern always yields two decimals and at least one integer digit, using
        // DecimalFormat's default HALF_EVEN rounding; for example, 3.456f gives 3.46 and 0.5f
        // gives 0.50.
        String pattern="0.00";
        //实例化格式化工具
        DecimalFormat df = new DecimalFormat(pattern);
        //格式化
        String price = df.format(value);
        return price;
    }
}
