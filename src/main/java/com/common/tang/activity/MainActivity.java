package com.common.tang.activity;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.ui.fragment.HomeFragment;
import cn.belvalin.daoban.ui.fragment.ScheduleListFragment;
import cn.belvalin.daoban.water.CameraPage;
import cn.belvalin.daoban.weather.utils.LocationCityUtil;

import com.common.tang.fragment.MineFragment;

/**
 * The home screen: the shift calendar, the shift statistics, the watermark camera and the Mine tab
 * in the EasyNavigationBar of BaseHomeActivity.
 */
public class MainActivity extends BaseHomeActivity {

    // Whether the app holds a location permission; the weather page closes without it.
    public static boolean isLocPermission = false;
    // Set when the VIP offer dialog was confirmed (DialogManager).
    public static boolean isCancle = false;

    /**
     * The arrays and fragments stay parallel: tab i shows fragments[i] with tabText[i],
     * normalIcon[i] and selectIcon[i].
     */
    @Override
    public void initialContent() {
        tabText = new String[]{"倒班", "统计", "水印相机", "我的"};
        normalIcon = new int[]{R.drawable.tang_main_tab_home_normal, R.drawable.shifts_tab_statistics_normal,
                R.drawable.tang_main_tab_camera_normal, R.drawable.tang_main_tab_mine_normal};
        selectIcon = new int[]{R.drawable.tang_main_tab_home_select, R.drawable.shifts_tab_statistics_select,
                R.drawable.tang_main_tab_camera_select, R.drawable.tang_main_tab_mine_select};
        // Cleared first so a second call doesn't append a second set of fragments.
        fragments.clear();
        fragments.add(new HomeFragment());
        fragments.add(new ScheduleListFragment());
        fragments.add(new CameraPage());
        fragments.add(new MineFragment());
    }

    @Override
    public void initData() {
        super.initData();
        // Once the location is known, the home tab's weather strip shows the located city.
        if (hasLocationPermission()) {
            // fragments.get(0) is HomeFragment only while the home tab comes first; runOnUiThread
            // keeps the widget update on the main thread, whatever thread the result arrives on.
            LocationCityUtil.getLocationCity(this, result -> runOnUiThread(() ->
                    ((HomeFragment) fragments.get(0)).updateAppWidget(this)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a permission granted or revoked in settings is seen when the
        // user returns.
        isLocPermission = hasLocationPermission();
    }

    private boolean hasLocationPermission() {
        // Either fine or coarse location is enough.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
