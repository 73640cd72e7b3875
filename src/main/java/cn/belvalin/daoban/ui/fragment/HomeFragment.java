/*
 * Drives the home screen: a month calendar whose days are marked from stored shift records, the
 * chosen day's shift hours and memo text, a header image picked from saved preferences, and a
 * weather summary. initData draws the current month and loads today's shift and memo. Each
 * calendar selection redraws the marks for the shown month. On a click it also reloads shift and
 * memo for that day and keeps the day in curDate for the add-memo screen. Event-bus messages of
 * certain types redraw the calendar and jump back to today. When the static VisibleT flag is set,
 * onResume loads the saved city list and fetches current weather for the first city, writing it to
 * the views and to preferences.
 */
package cn.belvalin.daoban.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.CalendarScheduleBean;
import cn.belvalin.daoban.bean.MemoBean;
import cn.belvalin.daoban.bean.MyCityBean;
import cn.belvalin.daoban.bean.ScheduleBean;
import cn.belvalin.daoban.ui.activity.AddMemoActivity;
import cn.belvalin.daoban.ui.activity.CycleShiftListActivity;
import cn.belvalin.daoban.ui.activity.DaoBanHomeActivity;
import cn.belvalin.daoban.utils.HeContentUtil;
import cn.belvalin.daoban.weather.utils.WeatherUtil;
import cn.belvalin.daoban.weather.bean.CityBean;
import cn.belvalin.daoban.weather.bean.CityBeanList;
import cn.belvalin.daoban.weather.utils.DataUtils;
import cn.belvalin.daoban.weather.utils.SPUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.common.tang.MyApplication;
import com.common.tang.fragment.MyBaseFragment;
import com.common.tang.fragment.WeatherFragment;
import com.common.tang.helper.WeatherApiServiceHelper;
import com.haibin.calendarview.CalendarView;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.utils.DateUtils;
import com.tang.project.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class HomeFragment extends MyBaseFragment implements CalendarView.OnCalendarSelectListener {

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_year_month)
    TextView mTextYearMonth;
    @BindView(R.id.tv_class_table)
    TextView classTable;
    @BindView(R.id.tv_memo_content)
    TextView memoContent;
    /**
     * Day passed to the add-memo screen as the "curDate" extra: set from DateUtils.getTodayStr()
     * at start, then formatted yyyy-MM-dd on each calendar click.
     */
    private String curDate;

    /**
     * Filled by initFragment, which clears it first: either the saved city list, or a single entry
     * for the current HeContentUtil city when nothing is saved.
     */
    private List<CityBean> cityList = new ArrayList<>();
    /**
     * Captured once in initData; updateUI reuses this same instant to reload the shift and memo.
     */
    Calendar now;
    @BindView(R.id.tv_city)
    TextView tvcity;
    @BindView(R.id.tv_weather)
    TextView tvWeather;

    private CityBeanList cityBeanList;
    public static int currentPos;

    @BindView(R.id.weather_text)
    TextView weather_text;
    @BindView(R.id.iv_weather)
    ImageView iv_weather;
    @BindView(R.id.img_header)
    ImageView img_header;
    /**
     * Read in onResume; initFragment resets it to false, so weather loads once each time other
     * code sets it to true.
     */
    public static boolean VisibleT = false;
    @BindView(R.id.weather_view)
    LinearLayout weather_view;

    /**
     * Held in a field so the UI lambda posted from the weather callback in initFragment can read
     * it.
     */
    WeatherNowBean.NowBaseBean nowWeather;

    /**
     * Header images indexed by the "backKey" preference read in onResume; valid indexes run from 0
     * to 7.
     */
    private Integer[] colors = {
            R.mipmap.image_home_banner1, R.mipmap.image_home_banner2,
            R.mipmap.image_home_banner3, R.mipmap.image_home_banner4,
            R.mipmap.image_home_banner5, R.mipmap.image_home_banner6,
            R.mipmap.image_home_banner7, R.mipmap.image_home_banner8
    };

    /**
     * Last reverse-geocoding result, stored by showWeatherNow.
     */
    GeoBean geoBean;

    /**
     * Marks the current month's shifts, then loads today's shift hours and memo using one instant
     * captured in now.
     */
    @Override
    public void initData() {
        super.initData();
        initCalendar(mCalendarView.getCurYear(), mCalendarView.getCurMonth());
        curDate = DateUtils.getTodayStr();
        now = Calendar.getInstance();
        getClassTable(now.getTimeInMillis());
        getMemo(now.getTimeInMillis());
    }

    /**
     * 根据当前经纬度查询城市并保存城市信息
     */
    private void showWeatherNow() {
        // Looks up the city for the stored "longitude,latitude" pair (longitude first), asking for
        // one result. The first location becomes the current city id and name shared through
        // HeContentUtil. Errors are ignored, which leaves the previous city in place.
        WeatherApiServiceHelper.getInstance().getGeoGityLookup(mContext,
                HeContentUtil.NOW_LON + "," + HeContentUtil.NOW_LAT, 1, new QWeather.OnResultGeoListener() {
                    @Override
                    public void onSuccess(GeoBean geoBean) {
                        HomeFragment.this.geoBean = geoBean;
                        CityBean cityBean = DataUtils.convert2CityBean(geoBean.getLocationBean().get(0));
                        HeContentUtil.NOW_CITY_ID = cityBean.getCityId();
                        HeContentUtil.NOW_CITY_NAME = cityBean.getCityName();
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();

        // The header index comes from "backKey" in the "my_preferences_back_color" preferences and
        // defaults to 0, the first banner.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("my_preferences_back_color", Context.MODE_PRIVATE);
        int backkey = sharedPreferences.getInt("backKey", 0);
        img_header.setImageResource(colors[backkey]);
        // Set again on every resume; opens the same weather screen as clicks on the city and
        // weather-text views.
        weather_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.startActivity(mContext, WeatherFragment.class);
            }
        });

        // Weather is requested only while VisibleT is true; initFragment clears it, so later
        // resumes skip the request.
        if (VisibleT) {
            initFragment();
        }
    }

    /**
     * 读取最近保存的城市并刷新天气显示
     */
    public void updateAppWidget(Context context) {
        // The last element of the list LitePal returns becomes the current city. With no stored
        // rows, the earlier HeContentUtil values are kept and shown.
        List<MyCityBean> cityBeans = LitePal.findAll(MyCityBean.class);
        if (cityBeans.size() > 0) {
            MyCityBean myCityBean = cityBeans.get(cityBeans.size() - 1);
            HeContentUtil.NOW_CITY_ID = myCityBean.getCityId();
            HeContentUtil.NOW_CITY_NAME = myCityBean.getCityName();
        }
        tvcity.setText(HeContentUtil.NOW_CITY_NAME);
        getWeather15d(context);
    }

    /**
     * 获取天气显示信息
     * 天气信息获取
     */
    private void getWeather15d(Context context) {
        // Requests the daily forecast for HeContentUtil.NOW_CITY_ID; errors are only logged.
        WeatherApiServiceHelper.getInstance().getWeather15Day(context, HeContentUtil.NOW_CITY_ID, new QWeather.OnResultWeatherDailyListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.d("yxdxyd", String.valueOf(throwable));
            }

            @Override
            public void onSuccess(WeatherDailyBean weatherDailyBean) {
                // The views are touched, so the work runs on the main thread; a reply whose code
                // is not OK changes nothing.
                ThreadUtils.runOnUiThread(() -> {
                    if (Code.OK == weatherDailyBean.getCode()) {
                        Log.d("yxdxyd", "成功" + weatherDailyBean.getDaily().get(0).toString());

                        // Only the first daily entry is used. It feeds the shared
                        // MyApplication.weatherText string and the weather text and icon views.
                        // For example, text "Sunny", min 3 and max 12 give "Sunny  3/12°C".
                        WeatherDailyBean.DailyBean weatherDailyBean_index1 = weatherDailyBean.getDaily().get(0);

                        String weatherDaily = weatherDailyBean_index1.getTempMin() + "°C — " + weatherDailyBean_index1.getTempMax() + "°C";
                        MyApplication.weatherText = weatherDailyBean_index1.getTextDay().toString()
                                + "  " + weatherDailyBean_index1.getTempMin() + "/" + weatherDailyBean_index1.getTempMax() + "°C";

                        weather_text.setText(weatherDailyBean_index1.getTextDay().toString());
                        iv_weather.setImageResource(WeatherUtil.getWeatherIcon(weatherDailyBean_index1.getIconDay()));
                    }
                });

            }
        });
    }

    /**
     * 初始化日历控件
     */
    private void initCalendar(int setYear, int setMonth) {
        int year = setYear;
        int month = setMonth;
        // On first run the "isfirst" flag in "sharedfile" is still 0. DaoBanHomeActivity is then
        // opened, and a default user name is stored together with the flag, so this happens only
        // once.
        SharedPreferences sp = getContext().getSharedPreferences("sharedfile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        int isFirst = sp.getInt("isfirst", 0);
        if (isFirst == 0) {
            MyUtils.startActivity(mContext, DaoBanHomeActivity.class);
            editor.putString("username", "张三");
            editor.putInt("isfirst", 1);
            editor.apply();
        }
        //返回月页面的日程信息
        List<CalendarScheduleBean> scheduleBeans = CalendarScheduleBean.getScheduleBean(year, month);
        int size = scheduleBeans.size();
        // Marks are keyed by their own string form. Records that produce equal strings overwrite
        // each other, so the last such record wins.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (int i = 0; i < scheduleBeans.size(); i++) {
            String createTime = scheduleBeans.get(i).getCreateTime();
            Date date = DateUtils.getDate(createTime);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Only the day of month is taken from the record's creation time; year and month come
            // from the arguments. The list must therefore hold records of the requested month for
            // marks to land on the right dates.
            map.put(getSchemeCalendar(year, month, c.get(Calendar.DATE),
                    mContext.getResources().getColor(scheduleBeans.get(i).getColor()),
                    scheduleBeans.get(i).getScheduleName()).toString(),
                    getSchemeCalendar(year, month, c.get(Calendar.DATE),
                            mContext.getResources().getColor(scheduleBeans.get(i).getColor()),
                            scheduleBeans.get(i).getScheduleName()));
        }
        // Replaces the view's whole set of marks with this month's map.
        mCalendarView.setSchemeDate(map);
    }

    @Override
    public void initializeView() {
        super.initializeView();
        // Registers this fragment for day selections and shows the current year and month in the
        // header.
        mCalendarView.setOnCalendarSelectListener(this);
        mTextYearMonth.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
    }

    /**
     * 添加日历上的事件显示
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String scheme) {
        // Builds one day's mark: text and color come from the record. Every mark also carries an
        // empty scheme plus two fixed-color entries labelled 假 and 节.
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(scheme);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    /**
     * Selections outside the view's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // The header and month marks follow every selection. Shift, memo and curDate change only
        // when isClick is true, so a non-click selection keeps the last clicked day for adding
        // memos.
        setDateInfo(calendar);
        initCalendar(calendar.getYear(), calendar.getMonth());
        if (isClick) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            curDate = sdf.format(calendar.getTimeInMillis());
            getClassTable(calendar.getTimeInMillis());
            getMemo(calendar.getTimeInMillis());
        }
    }

    /**
     * 获取备忘录
     */
    private void getMemo(long curDate) {
        // A missing memo or empty content clears the text, so the previous day's memo is not left
        // on screen.
        MemoBean memos = MemoBean.getMemosByDate(curDate);
        if (memos == null) {
            memoContent.setText("");
            return;
        }
        String content = memos.getContent();
        if (ObjectUtils.isNotEmpty(content)) {
            memoContent.setText(content);
        } else {
            memoContent.setText("");
        }
    }

    /**
     * 获取值班表
     */
    private void getClassTable(long curDate) {
        // Finds the day's shift record, then the shift definition by its name, and shows
        // "start~end". "无" is shown when either lookup finds nothing.
        CalendarScheduleBean schedule = CalendarScheduleBean.getScheduleBeanByDate(curDate);
        if (schedule == null) {
            classTable.setText("无");
            return;
        }
        ScheduleBean scheduleBean = ScheduleBean.getScheduleTime(schedule.getScheduleName());
        if (scheduleBean != null) {
            classTable.setText(scheduleBean.getStartTime() + "~" + scheduleBean.getEndTime());
        } else {
            classTable.setText("无");
        }
    }

    /**
     * 初始化日期信息
     */
    private void setDateInfo(com.haibin.calendarview.Calendar calendar) {
        mTextYearMonth.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.fragment_home;
    }

    @Override
    @OnClick({R.id.line1, R.id.tv_city, R.id.weather_text, R.id.before_month, R.id.next_month, R.id.img_add, R.id.cycleshiftlistactivity})
    public void onClick(View view) {
        // Previous and next only page the calendar view. The add button passes curDate, so the
        // memo screen opens on the last clicked day.
        switch (view.getId()) {
            case R.id.before_month:
                mCalendarView.scrollToPre();
                break;
            case R.id.next_month:
                mCalendarView.scrollToNext();
                break;
            case R.id.line1:
            case R.id.tv_city:
            case R.id.weather_text:
                MyUtils.startActivity(mContext, WeatherFragment.class);
                break;
            case R.id.img_add:
                Bundle bundle = new Bundle();
                bundle.putString("curDate", curDate);
                MyUtils.startActivity(mContext, AddMemoActivity.class, bundle);
                break;
            case R.id.cycleshiftlistactivity:
                MyUtils.startActivity(mContext, CycleShiftListActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(DataOperatMessage message) {
        // Types 23 to 26 redraw the current month, jump back to today and reload shift and memo
        // for the instant kept in now; other types are ignored.
        if (message.getType() == 23
                || message.getType() == 24
                || message.getType() == 25
                || message.getType() == 26) {
            initCalendar(mCalendarView.getCurYear(), mCalendarView.getCurMonth());
            mCalendarView.scrollToCurrent();
            getClassTable(now.getTimeInMillis());
            getMemo(now.getTimeInMillis());
        }
    }

    private void initFragment() {
        // Cleared first so one setting of the flag triggers one load.
        VisibleT = false;
        // Reads the saved city list stored under "cityBean". Without one, the current
        // HeContentUtil city becomes the only entry and is inserted unless DataUtils already has
        // it.
        cityBeanList = SPUtils.getBean(mContext, "cityBean", CityBeanList.class);
        cityList.clear();
        if (cityBeanList == null) {
            CityBean result = new CityBean();
            result.setCityId(HeContentUtil.NOW_CITY_ID);
            result.setCityName(HeContentUtil.NOW_CITY_NAME);
            cityList.add(result);
            if (!DataUtils.isCityExist(result)) {//防止重复添加同一个城市信息
                DataUtils.insertCity(result, true);
            }
        } else {
            cityList.addAll(cityBeanList.getCityBeans());
        }
        // Weather is shown and fetched only when a saved list exists, and then for its first city.
        // The fallback city is listed but not fetched here.
        if (cityBeanList != null) {
            tvcity.setText(cityBeanList.getCityBeans().get(0).getCityName());
            WeatherApiServiceHelper.getInstance().getWeatherNow(requireContext(), cityBeanList.getCityBeans().get(0).getCityId(), new QWeather.OnResultWeatherNowListener() {
                @Override
                public void onSuccess(WeatherNowBean weatherNowBean) {
                    if (weatherNowBean == null ||
                            weatherNowBean.getNow() == null) {
                        return;
                    }
                    // A non-OK code or missing data leaves the views unchanged.
                    if (Code.OK == weatherNowBean.getCode()) {
                        nowWeather = weatherNowBean.getNow();
                        if (nowWeather == null) return;
                        // The callback may run off the main thread, so the UI and the cached
                        // "weatherText" preferences are updated on it; a reply that comes after
                        // the screen was left is dropped.
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(() -> {
                            tvWeather.setText(nowWeather.getTemp() + " °C");
                            SharedPreferences sp = activity.getSharedPreferences("weatherText", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("Temp", nowWeather.getTemp() + " °C");
                            editor.putString("weather", nowWeather.getText().toString());
                            editor.apply();
                            // The icon code arrives as a string and is parsed to an int before
                            // WeatherUtil.changeIcon picks the image.
                            int iconId = Integer.parseInt(nowWeather.getIcon());
                            cn.belvalin.daoban.weather.utils.WeatherUtil.changeIcon(iv_weather, iconId);
                            weather_text.setText("" + nowWeather.getText());
                        });
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            });
        }
    }

}
