package cn.belvalin.daoban.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.common.tang.activity.MainActivity;
import com.common.tang.fragment.WeatherFragment;
import com.fh.fhgoldlibrary.LocationUtil;
import com.fh.fhgoldlibrary.bean.CoordinateModel;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.server.CityData;
import com.qweather.server.WeatherMaker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.Servers;
import cn.belvalin.daoban.bean.MyCityBean;
import cn.belvalin.daoban.ui.fragment.HomeFragment;
import cn.belvalin.daoban.utils.HeContentUtil;
import cn.belvalin.daoban.weather.bean.CityBean;
import cn.belvalin.daoban.weather.bean.CityBeanList;
import cn.belvalin.daoban.weather.utils.SPUtils;

/**
 * The weather job from the app's start, on a device placed in Guangzhou, against the weather
 * service replacement on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private static final String GUANGZHOU = "101280101";
    private static final String HANGZHOU = "101210101";

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Servers.start();
        // A new process: the statics hold their first values again.
        HomeFragment.VisibleT = false;
        MainActivity.isLocPermission = false;
        HeContentUtil.NOW_CITY_ID = "CN101010100";
        HeContentUtil.NOW_CITY_NAME = "北京";
        HeContentUtil.NOW_LON = 116.4;
        HeContentUtil.NOW_LAT = 39.9;
        // The location library's singleton too: no fix cached by an earlier test's start.
        Field location = LocationUtil.class.getDeclaredField("locationUtil");
        location.setAccessible(true);
        location.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE));
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(23.12);
        here.setLongitude(113.28);
        here.setTime(System.currentTimeMillis());
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    @After
    public void tearDown() {
        for (int i = driver.stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = driver.stack.get(i);
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    @Test
    public void locatedCityWeatherIsShown() throws Exception {
        WeatherFragment weather = openWeather();
        CityData.City guangzhou = CityData.byId(GUANGZHOU);
        String temp = WeatherMaker.now(guangzhou).get("temp") + "°C";
        waitFor(() -> temp.equals(text("tv_temperature")));
        assertEquals("广州\u2000广州", ((TextView) weather.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(View.VISIBLE, weather.findViewById(R.id.iv_location).getVisibility());
        assertEquals(1, weather.<ViewPager>findViewById(R.id.viewPager).getAdapter().getCount());
        assertEquals(GUANGZHOU, savedCities().get(0));
        // 明天's card shows the forecast's tomorrow, also when the current weather arrives last.
        waitFor(() -> String.valueOf(text("tv_temperature_range3")).contains("~"));
        Method showNow = CityWeatherFragment.class.getDeclaredMethod("showWeatherNow");
        showNow.setAccessible(true);
        showNow.invoke(weather.getSupportFragmentManager().getFragments().get(0));
        assertEquals(WeatherMaker.daily(guangzhou, WeatherMaker.today().plusDays(1)).get("textDay"), text("tv_weather3"));
    }

    @Test
    public void searchHangzhouAndAddItAsASecondPage() {
        WeatherFragment weather = openWeather();
        openSearch();
        assertTrue(driver.type("edit_query", "杭州"));
        waitFor(() -> driver.find("杭州·杭州·浙江省") != null);
        assertTrue(driver.tap("杭州·杭州·浙江省"));
        waitFor(() -> savedCities().contains(HANGZHOU) && driver.top() instanceof ControlCityActivity
                && driver.find("杭州") != null);
        driver.back();
        ViewPager pager = weather.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1, false);
        driver.settle();
        assertEquals("杭州\u2000杭州", ((TextView) weather.findViewById(R.id.tv_city)).getText().toString());
        // Only the located city shows the location pin.
        assertEquals(View.GONE, weather.findViewById(R.id.iv_location).getVisibility());
    }

    @Test
    public void deleteACity() {
        saveCities(GUANGZHOU, "广州", HANGZHOU, "杭州");
        openWeather();
        assertTrue(driver.tap("iv_add_city"));
        waitFor(() -> driver.find("杭州") != null);
        assertTrue(driver.tap("编辑城市"));
        assertTrue(driver.tap("杭州"));
        assertTrue(driver.tap("完成"));
        assertEquals(1, savedCities().size());
        assertEquals(GUANGZHOU, savedCities().get(0));
        // One city and the add cell.
        RecyclerView list = driver.top().findViewById(R.id.recycle_control);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aLateWeatherReplyUpdatesItsOwnCity() {
        saveCities(GUANGZHOU, "广州", HANGZHOU, "杭州");
        openWeather();
        assertTrue(driver.tap("iv_add_city"));
        ControlCityActivity manage = (ControlCityActivity) driver.top();
        RecyclerView list = manage.findViewById(R.id.recycle_control);
        String temp = WeatherMaker.now(CityData.byId(HANGZHOU)).get("temp") + "℃";
        waitFor(() -> temp.equals(wendu(list, 1)));
        assertTrue(driver.tap("编辑城市"));
        assertTrue(driver.tap("广州"));
        assertTrue(driver.tap("完成"));
        // The reply to the request sent while 杭州 was row 1 comes after 广州 went.
        ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_wendu)).setText("");
        manage.getWeatherNow(manage, HANGZHOU, Lang.ZH_HANS, Unit.METRIC, 1);
        waitFor(() -> temp.equals(wendu(list, 0)));
    }

    private static String wendu(RecyclerView list, int row) {
        View v = row < list.getChildCount() ? list.getChildAt(row).findViewById(R.id.tv_item_wendu) : null;
        return v == null ? null : ((TextView) v).getText().toString();
    }

    @Test
    public void openTheIndices() {
        openWeather();
        waitFor(() -> driver.find("穿衣指数") != null);
        assertTrue(driver.tap("tv_more"));
        Activity indices = driver.top();
        assertTrue(indices instanceof DailyIndicesActivity);
        // The six index types of HeContentUtil, as the service answers them for the city.
        RecyclerView list = indices.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("穿衣指数", ((TextView) indices.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aSearchWithoutMatchesShowsTheEmptyState() {
        openWeather();
        openSearch();
        assertTrue(driver.type("edit_query", "不存在的城市"));
        waitFor(() -> driver.find("没有找到该城市") != null);
        assertNotNull(driver.find("tv_empty_name"));
        assertTrue(driver.find("tv_city_name") == null);
    }

    @Test
    public void eachForecastListKeepsOneDecoration() {
        openWeather();
        assertOneDecorationEach();
        // Leaving the screen and coming back resumes the page again.
        assertTrue(driver.tap("iv_add_city"));
        driver.back();
        assertOneDecorationEach();
    }

    private void assertOneDecorationEach() {
        for (String list : new String[]{"rv_24_hour", "rv_15_day"}) {
            assertEquals(list, 1, ((RecyclerView) driver.find(list)).getItemDecorationCount());
        }
    }

    @Test
    public void aFixThatComesAfterAnEmptyLastLocationReachesTheCaller() {
        Activity splash = driver.launch();
        ShadowLocationManager locations = shadowOf((LocationManager) splash.getSystemService(Application.LOCATION_SERVICE));
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        List<Location> answers = new ArrayList<>();
        // Without the back end, a fix is handed to the caller as it is.
        LocationUtil.getInstance().setBackstage(false).getLocation(splash, "pkg", "1", new LocationUtil.ResultListener() {
            @Override
            public void localListener(Location location) {
                answers.add(location);
            }

            @Override
            public void netWorkListener(Location location, CoordinateModel coordinateModel) {
                answers.add(location);
            }

            @Override
            public void errorListener(Throwable e) {
                answers.add(null);
            }
        });
        // The device gets its first fix only after the request, and hands it to the registered
        // listeners (before the back end's answer to the empty result comes).
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        for (LocationListener listener : locations.getLocationUpdateListeners()) {
            listener.onLocationChanged(fix);
        }
        assertEquals(1, answers.size());
        assertEquals(30.27, answers.get(0).getLatitude(), 1e-9);
    }

    @Test
    public void aSavedCityTheServiceDoesNotKnowLeavesTheHomeStripAlone() {
        // A city saved by an earlier search that the weather service does not know: its forecast
        // answers a code without days.
        new MyCityBean("101999999", "旧城").save();
        openWeather();
        TextView city = driver.stack.get(0).get().findViewById(R.id.tv_city);
        waitFor(() -> "旧城".equals(city.getText().toString()));
        driver.back();
        // Back home, the strip asks for the saved page city's current weather, after that forecast.
        String temp = WeatherMaker.now(CityData.byId(GUANGZHOU)).get("temp") + " °C";
        waitFor(() -> temp.equals(text("tv_weather")));
    }

    @Test
    public void aCurrentWeatherReplyAfterTheHomeScreenIsGoneIsDropped() {
        // Leaves the flag that makes the home tab ask for the current weather when it shows again.
        openWeather();
        ActivityController<? extends Activity> main = driver.stack.get(0);
        // The home tab shows again, asks, and the app is closed before the answer comes.
        main.resume();
        main.pause().stop().destroy();
        driver.stack.remove(main);
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** From the app's start: accept the agreement, leave the first-run templates, open the weather. */
    private WeatherFragment openWeather() {
        driver.launch();
        assertTrue(driver.tap("同意并继续"));
        if (!driver.top().getClass().getSimpleName().equals("MainActivity")) {
            driver.back();
        }
        assertTrue(driver.tap("weather_view"));
        assertTrue(driver.top() instanceof WeatherFragment);
        waitFor(() -> driver.find("tv_temperature") != null);
        return (WeatherFragment) driver.top();
    }

    private void openSearch() {
        assertTrue(driver.tap("iv_add_city"));
        assertTrue(driver.top() instanceof ControlCityActivity);
        assertTrue(driver.tap("tv_add_city"));
        assertTrue(driver.top() instanceof SearchCityActivity);
    }

    private String text(String id) {
        View v = driver.find(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private List<String> savedCities() {
        List<String> ids = new ArrayList<>();
        CityBeanList list = SPUtils.getBean(RuntimeEnvironment.getApplication(), "cityBean", CityBeanList.class);
        if (list != null) {
            for (CityBean bean : list.getCityBeans()) {
                ids.add(bean.getCityId());
            }
        }
        return ids;
    }

    private void saveCities(String... idAndName) {
        List<CityBean> beans = new ArrayList<>();
        for (int i = 0; i + 1 < idAndName.length; i += 2) {
            CityBean bean = new CityBean();
            bean.setCityId(idAndName[i]);
            bean.setCityName(idAndName[i + 1]);
            beans.add(bean);
        }
        CityBeanList list = new CityBeanList();
        list.setCityBeans(beans);
        SPUtils.saveBean(RuntimeEnvironment.getApplication(), "cityBean", list);
    }

    /** Lets the app and the service work (the looper runs between) until the condition holds. */
    private void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; on screen: " + driver.texts());
            }
            driver.settle();
        }
    }
}
