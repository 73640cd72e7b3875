package cn.belvalin.daoban.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.common.tang.MyApplication;
import com.common.tang.activity.MainActivity;
import com.dorbefen.commonframe.config.PreferenceConfig;
import com.qweather.server.CityData;
import com.qweather.server.WeatherMaker;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.Servers;
import cn.belvalin.daoban.ui.activity.DaoBanHomeActivity;
import cn.belvalin.daoban.utils.HeContentUtil;

/** The start path: splash, the agreement on a first run, then the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @Test
    public void firstStartAsksTheAgreementThenOpensTheMainScreen() {
        // The user has granted location, and the device stands in Hangzhou.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        driver.standInHangzhou();
        driver.launch();
        assertTrue(driver.texts().contains("同意并继续"));

        assertTrue(driver.tap("同意并继续"));
        // Stored on agreeing; aSecondStartSkipsTheAgreement sets this same key beforehand to skip
        // the dialog.
        assertTrue(PreferenceConfig.getKeyValue("Accept_Agreement", boolean.class));
        // The bottom of the stack must be MainActivity, not only the top, because the first-run
        // templates open above it.
        Activity main = driver.stack.get(0).get();
        assertEquals(MainActivity.class, main.getClass());
        // The home tab's calendar is shown, and the first run offers the shift templates.
        View calendar = main.findViewById(R.id.calendarView);
        assertNotNull(calendar);
        assertEquals(View.VISIBLE, calendar.getVisibility());
        assertEquals(DaoBanHomeActivity.class, driver.top().getClass());
        // Closing the templates returns to MainActivity, where the tabs are looked up.
        driver.back();
        assertEquals(MainActivity.class, driver.top().getClass());
        for (String tab : new String[]{"倒班", "水印相机", "我的"}) {
            assertNotNull(tab, driver.find(tab));
        }
        // The home tab's weather strip shows the located city and its weather.
        TextView city = main.findViewById(R.id.tv_city);
        TextView weather = main.findViewById(R.id.weather_text);
        // Waits up to 10 s for 杭州 and for the placeholder 天气 to be replaced; it does not throw, so
        // a timeout shows up in the assertions below.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && !(city.getText().toString().equals("杭州") && !weather.getText().toString().equals("天气")); ) {
            driver.settle();
        }
        assertEquals("杭州", city.getText().toString());
        // Today's forecast (the first day), not the last day of the fifteen.
        Map<String, Object> today = WeatherMaker.daily(CityData.byId("101210101"), WeatherMaker.today());
        assertEquals(today.get("textDay"), weather.getText().toString());
        // Two spaces follow the text: 晴 with 18 and 26 gives "晴  18/26°C".
        assertEquals(today.get("textDay") + "  " + today.get("tempMin") + "/" + today.get("tempMax") + "°C", MyApplication.weatherText);
    }

    @Test
    public void aSecondStartSkipsTheAgreement() {
        PreferenceConfig.setKeyValue("Accept_Agreement", true);
        // A new process without location holds the 北京 default (CN101010100).
        HeContentUtil.NOW_CITY_ID = "CN101010100";
        HeContentUtil.NOW_CITY_NAME = "北京";
        driver.launch();
        assertFalse(driver.texts().contains("同意并继续"));
        Activity main = driver.stack.get(0).get();
        assertEquals(MainActivity.class, main.getClass());
        // Without location the weather screen closes, and the home strip then shows 北京's weather.
        driver.back();
        assertTrue(driver.tap("weather_view"));
        TextView weather = main.findViewById(R.id.weather_text);
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && weather.getText().toString().equals("天气"); ) {
            driver.settle();
        }
        assertEquals("北京", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        // Here the strip holds the current weather's text, not today's textDay as on the first
        // start.
        assertEquals(WeatherMaker.now(CityData.byId("101010100")).get("text"), weather.getText().toString());
    }

    @Test
    public void decliningAsksOnceMoreAndKeepsTheMainScreenClosed() {
        driver.launch();
        assertTrue(driver.tap("拒绝"));
        // Declining opens a second prompt that offers to quit.
        assertNotNull(driver.find("温馨提示"));
        assertNotNull(driver.find("退出应用"));
        assertFalse(driver.top() instanceof MainActivity);
        // The bottom activity is checked too, so MainActivity is not started beneath the prompt
        // either.
        assertFalse(driver.stack.get(0).get() instanceof MainActivity);
    }
}
