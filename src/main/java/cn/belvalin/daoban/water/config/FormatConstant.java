/*
 * Holds format keys: three opaque latitude/longitude style names, plus time and date pattern
 * strings in the letter syntax of Java date formatters.
 */
package cn.belvalin.daoban.water.config;

public class FormatConstant {


    /**
     * These are identifiers, not patterns, and they differ only by their trailing number.
     */
    public static final String LATLANG_FORMAT_1 = "latlang_format_1";
    public static final String LATLANG_FORMAT_2 = "latlang_format_2";
    public static final String LATLANG_FORMAT_3 = "latlang_format_3";

    //时间格式
    public static final String TIME_FORMAT_1 = "HH:mm";
    public static final String TIME_FORMAT_2 = "HH:mm:ss";

    //日期格式
    public static final String DATE_FORMAT_1 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_2 = "yyyy.MM.dd";
    public static final String DATE_FORMAT_3 = "yyyy/MM/dd";
    /**
     * The Chinese characters are not pattern letters, so they pass through as literal text between
     * the fields.
     */
    public static final String DATE_FORMAT_4 = "yyyy年MM月dd日";
    public static final String DATE_FORMAT_5 = "MM月dd日";


}
