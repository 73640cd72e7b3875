package cn.belvalin.daoban.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.common.tang.MyApplication;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belvalin.daoban.Servers;

import cn.belvalin.daoban.water.util.FormatUtils;
import cn.belvalin.daoban.water.util.StringFormatUtils;

/** The watermark's texts: coordinates, days, weather, and the count of free edits. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkRulesTest {
    /** The app's settings point at this run's server replacements before any app class reads them. */
    @Before
    public void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void coordinatesAreFormattedByStyleAndNeedBothParts() {
        // Latitude and longitude are joined by &&. Style 1 keeps four decimals, so 39.90421 gives
        // 39.9042.
        assertEquals("39.9042°N 116.4074°E", FormatUtils.getLatLongFormat("39.90421&&116.4074", "latlang_format_1"));
        // Style 2 gives whole minutes: 0.90421 × 60 = 54.25 gives 54′, and 0.4074 × 60 = 24.44
        // gives 24′.
        assertEquals("北纬39°54′ 东经116°24′", FormatUtils.getLatLongFormat("39.90421&&116.4074", "latlang_format_2"));
        // With one part missing, or no text at all, the result is empty.
        assertEquals("", FormatUtils.getLatLongFormat("39.90421", "latlang_format_1"));
        assertEquals("", FormatUtils.getLatLongFormat("", "latlang_format_1"));
    }

    @Test
    public void daysWeekdaysAndEmptyFieldsReadAsTheWatermarkShowsThem() {
        assertEquals("7", FormatUtils.getDayInMonth("2024-03-07"));
        // Only yyyy-MM-dd dates give a day; any other form gives null.
        assertNull(FormatUtils.getDayInMonth("07/03/2024"));
        // This getWeekData reads dotted dates only. A dashed date gives empty text.
        assertEquals("星期日", StringFormatUtils.getWeekData("2020.01.05"));
        assertEquals("", StringFormatUtils.getWeekData("2020-01-05"));
        Calendar monday = Calendar.getInstance();
        monday.set(2024, Calendar.MARCH, 4);
        assertEquals("星期一", FormatUtils.getWeekData(monday.getTime()));
        // Money always has two decimals.
        assertEquals("3.50", StringFormatUtils.formatMoney(3.5f));
        assertEquals("备注： 未填写", FormatUtils.remarkFormat(""));
        assertEquals("晴 23°C", FormatUtils.getWeatherData("晴", "23°C"));
        // Empty weather fields fall back to the app-wide weather text.
        MyApplication.weatherText = "多云";
        assertEquals("多云", FormatUtils.getWeatherData("", ""));
    }

    @Test
    public void degreeStyleWorksOnACommaDecimalDevice() {
        // A comma-decimal locale must still give the same degree text. The finally block restores
        // the device locale for the other tests.
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("北纬39°54′ 东经116°24′", FormatUtils.getLatLongFormat("39.90421&&116.4074", "latlang_format_2"));
        } finally {
            Locale.setDefault(device);
        }
    }
}
