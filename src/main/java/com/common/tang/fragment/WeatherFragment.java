/*
 * Activity screen that pages through one weather fragment per saved city and shows the selected
 * city's name, with a location marker when that city is the current located one. In initData and
 * again on every resume it picks a source: without the accepted agreement or without coarse
 * location permission it shows saved cities, otherwise it locates the device, looks up the city
 * for those coordinates, stores it as the current city, adds it to the saved cities and rebuilds
 * the pages. The lookup callbacks pass results to mHandler_1 as message 11 (failure) or 12
 * (success), and the handler rebuilds the pager from cityList. EventBus events restart the lookup
 * or reapply the background skin.
 */
package com.common.tang.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.weather.event.SearchCityEvent;
import cn.belvalin.daoban.ui.fragment.HomeFragment;
import cn.belvalin.daoban.utils.HeContentUtil;
import cn.belvalin.daoban.weather.CityWeatherFragment;
import cn.belvalin.daoban.weather.ControlCityActivity;
import cn.belvalin.daoban.weather.bean.CityBean;
import cn.belvalin.daoban.weather.bean.CityBeanList;
import cn.belvalin.daoban.weather.utils.DataUtils;
import cn.belvalin.daoban.weather.utils.LocationUtils;
import cn.belvalin.daoban.weather.utils.MLogger;
import cn.belvalin.daoban.weather.utils.SPUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.tang.MyApplication;
import com.common.tang.activity.MainActivity;
import com.common.tang.config.RefreshEvent;
import com.common.tang.helper.WeatherApiServiceHelper;
import com.dorbefen.commonframe.config.PreferenceConfig;
import com.green.mainlibrary.app.BaseActivity;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.view.QWeather;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeatherFragment extends BaseActivity {
    private static final String TAG = "WeatherFragment";
    /**
     * Set in initView; isDestroy reads it so late asynchronous callbacks are dropped once the
     * screen is finishing.
     */
    private AppCompatActivity context;

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.indicator)
    FixedIndicatorView indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    private IndicatorViewPager indicatorViewPager;
    private CityBeanList cityBeanList;
    /**
     * Backing list for the pager adapter: getCount and getFragmentForPage read it, and
     * initFragment clears and refills it.
     */
    private List<CityBean> cityList = new ArrayList<>();
    private IndicatorViewPager.IndicatorFragmentPagerAdapter adapter;
    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main2;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // 没有定位权限的话，就退出
        if (!MainActivity.isLocPermission) {
            // The finish is posted, so the rest of initView still runs and onDestroy later finds
            // the binding and the EventBus registration it releases.
            runOnUiThread(() -> {
                finish();
            });
        }
        TextView title = findViewById(com.tang.project.R.id.pub_title_title);
        FrameLayout back = findViewById(com.tang.project.R.id.pub_title_back);
        title.setText("天气");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        context = this;
        unbinder = ButterKnife.bind(this);
        //注册订阅者
        EventBus.getDefault().register(this);
        MLogger.init(false, context);//是否开启日志
    }

    @Override
    protected void initData() {
        HomeFragment.VisibleT = true;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page selection retitles the screen through onCurrentPageChange.
                onCurrentPageChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        adapter = new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return cityList.size();
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                if (convertView == null) {
                    // Tab views are only inflated, never filled, so the tabs carry no text.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.indicator_rectangle, container, false);
                }
                return convertView;
            }

            @Override
            public CityWeatherFragment getFragmentForPage(int position) {
                // Null is returned once the activity is destroyed or the position is past
                // cityList; otherwise each page gets a new CityWeatherFragment built from that
                // city's id and name.
                if (isDestroyed() || position >= cityList.size()) {
                    return null;
                }
                CityBean cityBean = cityList.get(position);
                return new CityWeatherFragment(cityBean.getCityId(), cityBean.getCityName());
            }
        };
        indicatorViewPager.setAdapter(adapter);

        // Without the accepted agreement (Accept_Agreement) location is skipped and only saved
        // cities show.
        Object aBoolean = PreferenceConfig.getKeyValue("Accept_Agreement", boolean.class) ? 1 : 0;
        if ((int) aBoolean != 1) {
            initCityWeatherData(null);

        } else {
            // With the agreement accepted but no coarse location permission, saved cities are
            // shown without locating.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                initFragment();

            } else {
                doLocation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats initData's choice, so the city list and location are rebuilt on every return to
        // the screen, for example after ControlCityActivity edits the saved cities.
        Object aBoolean = PreferenceConfig.getKeyValue("Accept_Agreement", boolean.class) ? 1 : 0;
        if ((int) aBoolean != 1) {
            initCityWeatherData(null);

        } else {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                initFragment();

            } else {
                doLocation();
            }
        }

        // Reapplied on each resume so a skin chosen elsewhere shows up.
        showSkin();
    }

    public void doLocation() {
        LocationUtils.getLocationApi(mContext, new LocationUtils.LocationListener() {
            @Override
            public void onSucceed(double lat, double lon, String district) {
                // Coordinates go into static HeContentUtil fields, which initCityWeatherData reads
                // to build its query; district is only checked for null.
                HeContentUtil.NOW_LON = lon;
                HeContentUtil.NOW_LAT = lat;

                initCityWeatherData(district);
            }

            @Override
            public void onFailed() {
                ToastUtils.showShort("定位失败，请检查GPS是否开启");
                // A failed fix falls back to the saved cities.
                initCityWeatherData(null);
            }
        });
    }

    GeoBean geoBean;

    /**
     * A null name skips the lookup and shows saved cities; any other name starts a lookup by the
     * stored coordinates, sent as "lon,lat", e.g. lon 116.4 and lat 39.9 give "116.4,39.9", and
     * the name itself is not sent.
     */
    private void initCityWeatherData(String cityName) {
        if (cityName == null) {
            initFragment();
            return;
        }
        WeatherApiServiceHelper.getInstance().getGeoGityLookup(mContext, HeContentUtil.NOW_LON + "," + HeContentUtil.NOW_LAT, 1,
                new QWeather.OnResultGeoListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Results are ignored once the activity is finishing or destroyed, so the
                        // handler never touches released views.
                        if (isDestroy()) {
                            return;
                        }

                        mHandler_1.sendEmptyMessage(11);
                    }

                    @Override
                    public void onSuccess(GeoBean geoBean) {
                        if (isDestroy()) {
                            return;
                        }

                        // Kept in a field because the message carries only its code; case 12 reads
                        // it from here.
                        WeatherFragment.this.geoBean = geoBean;

                        mHandler_1.sendEmptyMessage(12);
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler_1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    initFragment();

                    break;

                case 12:
                    // Only the first location returned is used, converted into a CityBean.
                    CityBean cityBean = DataUtils.convert2CityBean((GeoBean.LocationBean) geoBean.getLocationBean().get(0));

                    HeContentUtil.NOW_CITY_ID = cityBean.getCityId();
                    HeContentUtil.NOW_CITY_NAME = cityBean.getCityName();

                    // The located city's id, name and adm2 are saved to preferences as well as to
                    // the static current-city fields.
                    SPUtils.put(MyApplication.mContext, "lastLocation", cityBean.getCityId());
                    SPUtils.put(MyApplication.mContext, "nowCityName", cityBean.getCityName());
                    SPUtils.put(mContext, "currentCity01", cityBean.getAdm2());

                    refreshUI(cityBean);

                    // Inserted only if not already present, so repeated locating does not
                    // duplicate the city; initFragment then rebuilds the list from storage.
                    if (!DataUtils.isCityExist(cityBean)) {
                        DataUtils.insertCity(cityBean, true);
                    }

                    initFragment();

                    break;

            }
        }
    };

    private void initFragment() {
        // When no list is stored, a single page is made for the current city from the
        // HeContentUtil fields, and that city is saved too.
        cityBeanList = SPUtils.getBean(mContext, "cityBean", CityBeanList.class);
        cityList.clear();
        if (cityBeanList == null) {
            CityBean cityBean = new CityBean();
            cityBean.setCityId(HeContentUtil.NOW_CITY_ID);
            cityBean.setCityName(HeContentUtil.NOW_CITY_NAME);

            cityList.add(cityBean);
            if (!DataUtils.isCityExist(cityBean)) {
                DataUtils.insertCity(cityBean, true);
            }

        } else {
            cityList.addAll(cityBeanList.getCityBeans());
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
            indicatorViewPager.notifyDataSetChanged();
            indicatorViewPager.setAdapter(adapter);
        }

        // The first page is selected and the title refreshed directly, because ViewPager fires
        // onPageSelected only when the page changes, and the pager may already be on page 0; an
        // empty list leaves both untouched.
        if (cityList.size() > 0) {
            setCurrentPageSelected(0);
            onCurrentPageChange(0);
            // A posted pass resets to page 0 without animation and refreshes again once the pager
            // has taken in the new adapter data.
            runOnUiThread(() -> {
                viewPager.setCurrentItem(0, false);
                adapter.notifyDataSetChanged();
                indicatorViewPager.notifyDataSetChanged();

            });
        }
    }

    private void onCurrentPageChange(int position) {
        // Position must be valid in cityList; the title and marker follow that city.
        refreshUI(cityList.get(position));

        adapter.notifyDataSetChanged();
        indicatorViewPager.notifyDataSetChanged();

        if (cityList.size() > 1) {
            indicator.setVisibility(View.INVISIBLE);
        } else {
            indicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The add-city button opens ControlCityActivity; the skin button does nothing here.
     */
    @OnClick({R.id.iv_add_city, R.id.iv_add_skin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_city:
                readyGo(ControlCityActivity.class);
                break;
            case R.id.iv_add_skin:
                break;

        }
    }

    private void refreshUI(CityBean cityBean) {
        // adm2 and city name are joined by an en quad (U+2000), e.g. "A" and "B" give "A B"; an
        // empty adm2 shows the name alone.
        if (TextUtils.isEmpty(cityBean.getAdm2())) {
            tvCity.setText(cityBean.getCityName());

        } else {
            tvCity.setText(cityBean.getAdm2() + "\u2000" + cityBean.getCityName());
        }

        // The marker shows only when this city's id matches the current located city id;
        // ObjectUtils.equals also accepts null ids.
        if (ObjectUtils.equals(HeContentUtil.NOW_CITY_ID, cityBean.getCityId())) {
            ivLocation.setVisibility(View.VISIBLE);
        } else {
            ivLocation.setVisibility(View.GONE);
        }
    }

    private void setCurrentPageSelected(int position) {
        // Out-of-range positions are ignored rather than passed to the pager.
        if (position < cityList.size()) {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        //注销事件
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchCityEvent event) {
        // Reruns the lookup with the current city name: a non-null name locates by the stored
        // coordinates, a null one shows saved cities.
        initCityWeatherData(HeContentUtil.NOW_CITY_NAME);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // Only skin-refresh events are acted on; others are ignored.
        if (event.isRefrshSkin()) {
            //刷新背景图
            showSkin();

        }
    }

    private void showSkin() {
        // The stored skin is a drawable resource id under "current_skin", defaulting to
        // bjpf_img_one, and is applied as mIvSkin's background.
        Object aBoolean = SPUtils.get(mContext, "current_skin", R.mipmap.bjpf_img_one);
        int skin = (int) aBoolean;
        mIvSkin.setBackgroundResource(skin);
    }

    @BindView(R.id.iv_skin)
    ImageView mIvSkin;
    @BindView(R.id.iv_add_city)
    ImageView mIvAddCity;
    @BindView(R.id.iv_add_skin)
    ImageView mIvAddSkin;

    protected boolean isDestroy() {
        // Also true before initView sets context, so callbacks arriving that early are dropped.
        return context == null || context.isFinishing() || context.isDestroyed();
    }
}
