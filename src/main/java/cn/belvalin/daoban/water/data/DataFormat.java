/*
 * Fixed set of display formats, each pairing a date pattern and a time pattern with a
 * latitude/longitude format key.
 */
package cn.belvalin.daoban.water.data;

import java.io.Serializable;

public enum DataFormat implements Serializable {
    DATAFORMAT0("yyyy-MM-dd", "latlang_format_1"),
    DATAFORMAT1("yyyy-MM-dd", "HH:mm:ss", "latlang_format_1"),
    DATAFORMAT2("yyyy.MM.dd", "latlang_format_1"),
    DATAFORMAT3("yyyy/MM/dd", "latlang_format_1"),
    DATAFORMAT4("yyyy.MM.dd", "latlang_format_2"),
    DATAFORMAT5("yyyy年MM月dd日", "latlang_format_1");
    private String dateFormat;
    private String timeFormat;
    private String latLangFormat;

    /**
     * The two-argument form fixes the time pattern to HH:mm. Only DATAFORMAT1 uses the
     * three-argument form, to add seconds.
     */
    DataFormat(String dateFormat, String latLangFormat) {
        this.dateFormat = dateFormat;
        this.timeFormat = "HH:mm";
        this.latLangFormat = latLangFormat;
    }

    DataFormat(String dateFormat, String timeFormat, String latLangFormat) {
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.latLangFormat = latLangFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * Enum constants are single shared instances, so any setter here changes that constant for
     * every holder until the process ends.
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public String getLatLangFormat() {
        return latLangFormat;
    }

    public void setLatLangFormat(String latLangFormat) {
        this.latLangFormat = latLangFormat;
    }
}
