/*
 * Shows one city's weather: current conditions, air quality, a 24-hour list, a fifteen-day list
 * with today and tomorrow highlighted, and daily life indices. Six queries go to the weather
 * service helper with the city ID. Each success callback stores the response in a field and posts
 * a numbered message to mHandler, whose handler fills the views. The hourly, daily and indices
 * adapters are built in initView over shared list fields, so they must exist before any message
 * arrives. refreshWeatherData re-runs the same queries for another city without rebuilding the
 * views.
 */
package cn.belvalin.daoban.weather;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.weather.adapter.DailyAdapter;
import cn.belvalin.daoban.weather.adapter.DailyIndicesAdapter;
import cn.belvalin.daoban.weather.adapter.HourlyAdapter;
import com.common.tang.helper.WeatherApiServiceHelper;
import com.selnovel.common.adapter.decoration.LinearDividerDecoration;
import com.selnovel.common.utils.RecyclerViewUtil;
import cn.belvalin.daoban.weather.utils.WeatherUtil;
import cn.sqcat.h5lib.web.H5WebActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.tang.MyApplication;
import com.green.mainlibrary.app.BaseFragment;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/*
 *
 * 天气主页-单个城市天气逻辑实现
 *
 * */
public class CityWeatherFragment extends BaseFragment {
    /**
     * Uses the runtime class name, so log lines carry the simple name of whatever subclass is
     * instantiated.
     */
    protected final String TAG = getClass().getSimpleName();
    TextView tvTemperature;
    TextView tvTemperature2;
    TextView tvWeather, tvWeather2, tvWeather3;
    TextView tvWindDirection;
    TextView tvWindLevel;
    TextView tvToday, tvWeek, tvTodayTemperatureRange, tv_temperature_range2, tv_temperature_range3, tvTodayTemperatureRange2;
    TextView tvHumidity;
    TextView tvRichu, tvRiluo;
    RecyclerView rv24Hour, rv15Day;
    TextView itAirQuality;
    ImageView tv_img1, tv_img2;
    /**
     * The city ID sent with every query and with the indices screen intent. It is set by either
     * constructor path, restored from the arguments, or replaced by refreshWeatherData.
     */
    private String cityID, cityName;

    /**
     * Stores the city both in fields, for immediate use, and in the arguments Bundle, so a page
     * rebuilt through the empty constructor can recover it in onCreateView.
     */
    public CityWeatherFragment(String id, String name) {
        cityID = id;
        cityName = name;
        Bundle args = new Bundle();
        args.putString("cityID", id);
        args.putString("cityName", name);
        setArguments(args);
    }

    /**
     * Switches this fragment to another city and re-runs the same six queries as initData.
     * Results arrive independently and in any order.
     */
    public void refreshWeatherData(String id, String name){
        // Only the fields change here; the arguments Bundle keeps the constructor's city, so a
        // page rebuilt from it queries that city again.
        cityID = id;
        cityName = name;
        queryWeatherNow();
        queryAirNow();
        queryAir5D();
        query24HourlyWeather();
        query15DayWeather();
        query1DIndices();
    }

    /**
     * Used by the system when it rebuilds the page; onCreateView then takes the city from the
     * arguments that the (id, name) constructor stored.
     */
    public CityWeatherFragment() {

    }

    /**
     * Both adapters are given hourList and dayList at construction and keep those exact list
     * objects, so the lists are refilled in place and never reassigned.
     */
    HourlyAdapter mAdapterHourly;
    DailyAdapter mAdapterDaily;
    /**
     * Latest current conditions, written by the queryWeatherNow callback and read by
     * showWeatherNow when message 1 arrives.
     */
    WeatherNowBean.NowBaseBean now;
    WeatherHourlyBean weatherHourlyBean;
    List<WeatherHourlyBean.HourlyBean> hourList = new ArrayList<>();
    List<WeatherDailyBean.DailyBean> dayList = new ArrayList<>();
    AirNowBean airNowBean;
    WeatherDailyBean weatherDailyBean;
    AirDailyBean airDailyBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city_weather, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A fragment made with the two-argument constructor already has cityID and skips this;
        // only a page rebuilt through the empty constructor reads the Bundle.
        if (cityID == null && getArguments() != null) {
            cityID = getArguments().getString("cityID");
            cityName = getArguments().getString("cityName");
        }
        return view;
    }

    @Override
    protected void initView(final View view) {
        tvTemperature = (TextView) view.findViewById(R.id.tv_temperature);
        tvTemperature2 = (TextView) view.findViewById(R.id.tv_temperature2);
        tvWeather = (TextView) view.findViewById(R.id.tv_weather);
        tvWeather2 = (TextView) view.findViewById(R.id.tv_weather2);
        tvWeather3 = (TextView) view.findViewById(R.id.tv_weather3);
        tvWindDirection = (TextView) view.findViewById(R.id.tv_wind_direction);
        tvWindLevel = (TextView) view.findViewById(R.id.tv_wind_level);
        tvToday = (TextView) view.findViewById(R.id.tv_today);
        tvWeek = (TextView) view.findViewById(R.id.tv_week);
        tvTodayTemperatureRange = (TextView) view.findViewById(R.id.tv_temperature_range);
        tv_temperature_range2 = (TextView) view.findViewById(R.id.tv_temperature_range2);
        tv_temperature_range3 = (TextView) view.findViewById(R.id.tv_temperature_range3);
        tvTodayTemperatureRange2 = (TextView) view.findViewById(R.id.tv_temperature_range_2);
        tvHumidity = (TextView) view.findViewById(R.id.tv_humidity);
        tvRichu = (TextView) view.findViewById(R.id.tv_richu);
        tvRiluo = (TextView) view.findViewById(R.id.tv_riluo);
        rv24Hour = (RecyclerView) view.findViewById(R.id.rv_24_hour);
        rv15Day = (RecyclerView) view.findViewById(R.id.rv_15_day);
        itAirQuality = (TextView) view.findViewById(R.id.it_air_quality);
        tv_img1 = (ImageView) view.findViewById(R.id.tv_img1);
        tv_img2 = (ImageView) view.findViewById(R.id.tv_img2);
        mTvMore = (TextView) view.findViewById(R.id.tv_more);
        mRecyclerView_daily = (RecyclerView) view.findViewById(R.id.recyclerView_daily);
        // Binds again over the same view, replacing the Unbinder from onCreateView; onDestroyView
        // releases only this latest one.
        unbinder = ButterKnife.bind(this, view);

        // Starts empty so the indices adapter has a list before query1DIndices replaces it.
        dailyLists = new ArrayList<>();

        mAdapterHourly = new HourlyAdapter(R.layout.item_weather_hourly_list, hourList);
        RecyclerViewUtil.initRecyclerView(rv24Hour, 0, false, mAdapterHourly);
        // Passes the same decoration arguments as onResume, which adds one only to a list that has
        // none, so each list keeps exactly one.
        RecyclerViewUtil.addItemDecoration(rv24Hour, new LinearDividerDecoration(0, 30, 0xff000000));

        mAdapterDaily = new DailyAdapter(R.layout.item_weather_daily_forecast4, dayList);
        RecyclerViewUtil.initRecyclerView(rv15Day, 0, false, mAdapterDaily);
        RecyclerViewUtil.addItemDecoration(rv15Day, new LinearDividerDecoration(0, 30, 0));
        rv15Day.setNestedScrollingEnabled(false);

        adapter_daily = new DailyIndicesAdapter(R.layout.activity_daily_indices_item, dailyLists);
        // Vertical, non-reversed list built with the application context.
        mRecyclerView_daily.setLayoutManager(new LinearLayoutManager(MyApplication.mContext, RecyclerView.VERTICAL, false));
        mRecyclerView_daily.setAdapter(adapter_daily);

        // Opens a web page inside the app's H5 activity; the last argument is passed as false.
        view.findViewById(R.id.weather_h5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                H5WebActivity.onStart(requireActivity(), "http://typhoon.nmc.cn/web.html", false);
            }
        });
    }

    @Override
    protected void initData() {
        // The six requests are independent, so their results can arrive and fill the screen in any
        // order.
        queryWeatherNow();
        queryAirNow();
        queryAir5D();
        query24HourlyWeather();
        query15DayWeather();
        query1DIndices();
    }

    /**
     * Runs each time the page resumes and re-attaches the adapters to the lists. The
     * item-decoration count checks keep resumes from stacking extra dividers.
     */
    @Override
    public void onResume() {
        super.onResume();
        RecyclerViewUtil.initRecyclerView(rv24Hour, 0, false, mAdapterHourly);
        if (rv24Hour.getItemDecorationCount() == 0) {
            RecyclerViewUtil.addItemDecoration(rv24Hour, new LinearDividerDecoration(0, 30, 0xff000000));
        }
        RecyclerViewUtil.initRecyclerView(rv15Day, 0, false, mAdapterDaily);
        if (rv15Day.getItemDecorationCount() == 0) {
            RecyclerViewUtil.addItemDecoration(rv15Day, new LinearDividerDecoration(0, 30, 0));
        }
        rv15Day.setNestedScrollingEnabled(false);

        // Builds a fresh indices adapter on every resume, again over the current dailyLists, so
        // the page shows the most recently received indices.
        adapter_daily = new DailyIndicesAdapter(R.layout.activity_daily_indices_item, dailyLists);
        mRecyclerView_daily.setLayoutManager(new LinearLayoutManager(MyApplication.mContext, RecyclerView.VERTICAL, false));
        mRecyclerView_daily.setAdapter(adapter_daily);

    }

    @Override
    protected void initEvent() {
        //天气指数跳转界面
        mTvMore.setOnClickListener(view -> startActivity(new Intent(MyApplication.mContext, DailyIndicesActivity.class).putExtra("cityID", cityID)));
    }

    private void queryWeatherNow() {
        WeatherApiServiceHelper.getInstance().getWeatherNow(MyApplication.mContext, cityID, new QWeather.OnResultWeatherNowListener() {
            @Override
            public void onSuccess(WeatherNowBean weatherNowBean) {
                // The response is used only if it is non-null, has a now block and carries
                // Code.OK; otherwise now keeps its previous value and the screen is left
                // unchanged.
                if (weatherNowBean != null) {
                    if (weatherNowBean.getNow() != null) {
                        if (Code.OK == weatherNowBean.getCode()) {
                            now = weatherNowBean.getNow();
                            mHandler.sendEmptyMessage(1);
                        }
                    }
                }
            }

            // Failures are ignored, so the views keep whatever they last showed.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void showWeatherNow() {
        if (now == null) {
            return;
        }
        if (tvTemperature != null) {
            tvTemperature.setText(now.getTemp() + "°C");
            // Also published to a static field on MyApplication, so other code can read the latest
            // temperature string, for example "18°C".
            MyApplication.TemperatureText = now.getTemp() + "°C";
            // The service sends the icon code as a string; it is parsed to an int for
            // WeatherUtil.changeIcon.
            int iconCode = Integer.parseInt(now.getIcon());
            WeatherUtil.changeIcon(tv_img1, iconCode);
        }
        if (tvTemperature2 != null) {
            tvTemperature2.setText(now.getTemp() + "°C");
        }
        if (tvWeather != null) {
            tvWeather.setText("" + now.getText());
            // tvWeather2 is set only when tvWeather was found.
            tvWeather2.setText("" + now.getText());
        }
        if (tvWindDirection != null) {
            // Written with a leading separator so it reads as a suffix after the weather text, as
            // in " / " followed by the direction.
            tvWindDirection.setText(" / " + now.getWindDir());
        }
        if (tvWindLevel != null) {
            // Appends the Chinese unit for wind grade, so a scale of "3" displays as "3级".
            tvWindLevel.setText(now.getWindScale() + "级");
        }
        if (tvHumidity != null) {
            tvHumidity.setText(now.getHumidity() + "%");
        }
    }

    private void queryAir5D() {
        WeatherApiServiceHelper.getInstance().getAir5D(Utils.getApp(), cityID, new QWeather.OnResultAirDailyListener() {
            @Override
            public void onSuccess(AirDailyBean airDailyBeanx) {
                // Stored and posted only on Code.OK, so a failed reply keeps any earlier daily air
                // data.
                if (Code.OK == airDailyBeanx.getCode()) {
                    airDailyBean = airDailyBeanx;
                    mHandler.sendEmptyMessage(4);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    private void query15DayWeather() {
        WeatherApiServiceHelper.getInstance().getWeather15Day(MyApplication.mContext, cityID, new QWeather.OnResultWeatherDailyListener() {
            @Override
            public void onSuccess(WeatherDailyBean weatherDailyBeanx) {
                // The field is assigned before the null check, so a null reply clears the previous
                // forecast, but no message is sent and the views keep their old values.
                weatherDailyBean = weatherDailyBeanx;
                if(weatherDailyBean == null){
                    return;
                }
                if (Code.OK == weatherDailyBean.getCode()) {
                    mHandler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Runs on the handler's thread after message 2. It refreshes the fifteen-day list, then fills
     * today's summary from entry 0 and tomorrow's from entry 1.
     */
    private void show15DayWeather() {
        if (weatherDailyBean == null) {
            return;
        }
        LogUtils.dTag(TAG, "获取15日天气成功");
        List<WeatherDailyBean.DailyBean> list = weatherDailyBean.getDaily();
        // Clears and refills dayList rather than replacing it, because mAdapterDaily holds this
        // exact list object.
        dayList.clear();
        dayList.addAll(list);
        mAdapterDaily.notifyDataSetChanged();
        WeatherDailyBean.DailyBean today = weatherDailyBean.getDaily().get(0);
        if (today != null) {
            // With min "3" and max "12" these produce "3~12°", "3 / 12°", "3 / 12°" and "3 / 12°C"
            // for the four range views.
            tvTodayTemperatureRange.setText(today.getTempMin() + "~" + today.getTempMax() + "°");
            tv_temperature_range2.setText(today.getTempMin() + " / " + today.getTempMax() + "°");
            tv_temperature_range3.setText(today.getTempMin() + " / " + today.getTempMax() + "°");
            tvTodayTemperatureRange2.setText(today.getTempMin() + " / " + today.getTempMax() + "°C");
            // Converts the forecast date from yyyy-MM-dd into yyyy/MM/dd for display; the next
            // line shows the same date as a Chinese weekday name.
            tvToday.setText(TimeUtils.millis2String(TimeUtils.string2Millis(today.getFxDate(), "yyyy-MM-dd"), "yyyy/MM/dd"));
            tvWeek.setText(TimeUtils.getChineseWeek(TimeUtils.string2Millis(today.getFxDate(), "yyyy-MM-dd")));
            tvRichu.setText(today.getSunrise());
            tvRiluo.setText(today.getSunset());
            LogUtils.dTag(TAG, "今日天气：" + GsonUtils.toJson(today));

        }

        WeatherDailyBean.DailyBean nextDay = weatherDailyBean.getDaily().get(1);
        if (nextDay != null) {
            // Overwrites the today value set a few lines above, so tv_temperature_range3 ends up
            // showing tomorrow's range in the form "min~max°".
            tv_temperature_range3.setText(nextDay.getTempMin() + "~" + nextDay.getTempMax() + "°");
            int iconCode = Integer.parseInt(nextDay.getIconDay());
            WeatherUtil.changeIcon(tv_img2, iconCode);
            tvWeather3.setText("" + nextDay.getTextDay());
            LogUtils.dTag(TAG, "明日天气：" + GsonUtils.toJson(nextDay));
        }
    }

    private void query24HourlyWeather() {
        WeatherApiServiceHelper.getInstance().getWeather24Hourly(MyApplication.mContext, cityID, new QWeather.OnResultWeatherHourlyListener() {
            @Override
            public void onSuccess(WeatherHourlyBean weatherHourlyBeanx) {
                // As with the daily query, a null reply clears the stored hourly data but posts
                // nothing, so the list still shows the previous hours.
                weatherHourlyBean = weatherHourlyBeanx;
                if(weatherHourlyBean == null){
                    return;
                }
                if (Code.OK == weatherHourlyBean.getCode()) {
                    mHandler.sendEmptyMessage(3);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    private void show24HourlyWeather() {
        if (weatherHourlyBean == null) {
            return;
        }
        LogUtils.dTag(TAG, "获取24小时天气成功");
        List<WeatherHourlyBean.HourlyBean> list = weatherHourlyBean.getHourly();
        // Refilled in place because mAdapterHourly was built over hourList.
        hourList.clear();
        hourList.addAll(list);
        mAdapterHourly.notifyDataSetChanged();
    }

    private void queryAirNow() {
        WeatherApiServiceHelper.getInstance().getAirNow(MyApplication.mContext, cityID, new QWeather.OnResultAirNowListener() {
            @Override
            public void onSuccess(AirNowBean airNowBeanx) {
                // Unlike the other queries, the response code is not checked here, and message 5
                // is posted every time. freshCurrentAirNow then skips a null bean or a missing now
                // block.
                airNowBean = airNowBeanx;
                mHandler.sendEmptyMessage(5);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    private void freshCurrentAirNow(AirNowBean airNowBeanx) {
        if (airNowBeanx != null) {
            AirNowBean.NowBean now = airNowBeanx.getNow();
            if (now != null) {
                // MessageFormat with a single "{0}" just renders the category as text, for example
                // a category string "良" displays unchanged.
                itAirQuality.setText(MessageFormat.format("{0}", now.getCategory()));
                LogUtils.d("当天空气质量：" + GsonUtils.toJson(airNowBeanx.getNow()));
            }
        }
    }

    /**
     * All six queries deliver on SDK callbacks. Each stores its result in a field and posts one
     * of these codes, so the views are only touched from the Looper this Handler was created on: 1
     * now, 2 fifteen-day, 3 hourly, 4 daily air, 5 current air, 6 indices. The code numbers must
     * match the sendEmptyMessage calls.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showWeatherNow();
                    break;
                case 2:
                    show15DayWeather();
                    break;
                case 3:
                    show24HourlyWeather();
                    break;
                case 4:
                    // Hands the five-day air list to the fifteen-day adapter, which keeps it
                    // alongside its own day list.
                    if (airDailyBean != null) {
                        mAdapterDaily.setAirData(airDailyBean.getAirDaily());
                    }
                    break;
                case 5:
                    freshCurrentAirNow(airNowBean);
                    break;
                case 6:
                    // query1DIndices replaces dailyLists with a new list object, so the adapter
                    // must be handed the new reference instead of only being notified.
                    adapter_daily.setNewData(dailyLists);
                    adapter_daily.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Loads the slide-right layout animation from the list's own context, sets it on the
     * RecyclerView, forces a rebind of all items, and schedules the animation to run on the next
     * layout pass.
     */
    public void runLayoutAnimationRight(final RecyclerView recyclerView) {
        final Context context;
        if (recyclerView == null) {
            context = getActivity().getApplicationContext();
        } else {
            context = recyclerView.getContext();
        }

        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_slide_right);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Set both by ButterKnife and by the explicit findViewById in initView, which resolve to the
     * same view.
     */
    @BindView(R.id.recyclerView_daily)
    RecyclerView mRecyclerView_daily;
    private BaseQuickAdapter adapter_daily;
    /**
     * Replaced wholesale by each indices response, so the indices adapter may still hold an older
     * list until message 6 hands it the new one.
     */
    private List<IndicesBean.DailyBean> dailyLists;
    @BindView(R.id.tv_more)
    TextView mTvMore;

    private void query1DIndices() {
        WeatherApiServiceHelper.getInstance().get1DIndices(MyApplication.mContext, cityID, new QWeather.OnResultIndicesListener() {
            @Override
            public void onSuccess(IndicesBean indicesBean) {
                if (indicesBean != null) {
                   // A non-null response is used whatever its code; the new list becomes the
                   // source for message 6 and for any later resume.
                   dailyLists = indicesBean.getDailyList();
                   mHandler.sendEmptyMessage(6);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound by ButterKnife in the latest bind call, made in initView.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        // The same layout that onCreateView inflates directly.
        return R.layout.fragment_city_weather;
    }

    private Unbinder unbinder;
}
