/*
 * Fills a watermark layout with time, week, full date, day of month, a weather line and a location
 * line. The weather line is prefixed 天气： and the location line 地点：. initSyData sets the time
 * fields from the clock, while tryUpdateSyData copies an edited WaterMarkData into the views. In
 * the edited path the day of month is recovered by parsing the bean's date text back into a Date.
 * The location callbacks and updateWeather refresh only their own line, using the inherited bean.
 */
package cn.belvalin.daoban.water.work;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.base.BaseLocationWatermarkView;
import cn.belvalin.daoban.water.data.AddressData;
import cn.belvalin.daoban.water.data.DataFormat;
import cn.belvalin.daoban.water.data.WaterMarkConfigModel;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.util.FormatUtils;

import com.amap.api.location.AMapLocation;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Work_02 extends BaseLocationWatermarkView {

    private TextView tvTime;
    private TextView tvWeek;
    private TextView tvWeather;
    private TextView tvLoc;
    private TextView tvDay;
    private TextView tvDate;


    private String logoPath = null;


    public Work_02(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    public Work_02(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public Work_02(Context context, WaterMarkData bean) {
        super(context, bean);
    }


    @Override
    protected void initView(View view) {
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvWeek =  view.findViewById(R.id.tv_week);
        tvDate = view.findViewById(R.id.tv_date);
        tvWeather = view.findViewById(R.id.tv_weather);
        tvLoc = view.findViewById(R.id.tv_location);
        tvDay = view.findViewById(R.id.tv_day);
    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean) {
        super.tryUpdateSyData(bean);
        tvTime.setText(bean.getTime().getContent());
        tvWeek.setText(bean.getWeek().getContent());
        tvDate.setText(bean.getDate().getContent()+"");
        // The label prefix matches the one passed to setLoc and setLocByFakeddressData below.
        tvLoc.setText("地点："+FormatUtils.getLocationData(bean.getLocation().getContent()));
        //天气
        tvWeather.setText("天气："+FormatUtils.getWeatherData(bean.getWeather().getContent(),bean.getTemp().getContent()));
        // The day of month is read from the bean's date in this template's own date format.
        Date day = new SimpleDateFormat(bean.getMarkConfigModel().getFormat().getDateFormat())
                .parse(bean.getDate().getContent(), new ParsePosition(0));
        // Parsing with a ParsePosition returns null instead of throwing when the text does not fit
        // the pattern. For example, a date edited to "abc" leaves the previous day-of-month text
        // unchanged.
        if (day != null) {
            tvDay.setText(FormatUtils.getDayInMonth(day.getTime()));
        }

    }


    protected void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        setLocByFakeddressData(tvLoc, bean.getLocation(),"地点：");

    }

    public void setLocationStr(AMapLocation locationStr) {
        super.setLocationStr(locationStr);
        setLoc(tvLoc, bean.getLocation(),mapLocation,"地点：");

    }



    /**
     * Rebuilds the weather line with the same prefix and FormatUtils call as tryUpdateSyData, so a
     * weather refresh looks like an edit.
     */
    protected void updateWeather(){
        tvWeather.setText("天气："+FormatUtils.getWeatherData(bean.getWeather().getContent(),bean.getTemp().getContent()));

    }








    @Override
    protected void initSyData() {

        //时间日期
        WaterMarkConfigModel markConfigModel = bean.getMarkConfigModel();
        // Only the time fields are set here. Weather and location are left to updateWeather and
        // the location callbacks.
        initDateAndTimeFormat(System.currentTimeMillis(), markConfigModel);
    }


    /**
     * 日期、时间、星期 格式化规则
     */
    private void initDateAndTimeFormat(long currentTimeMillis, WaterMarkConfigModel markConfigModel) {

        DataFormat format = markConfigModel.getFormat();
        String time = FormatUtils.getTimeFromMills(currentTimeMillis, format.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(currentTimeMillis, format.getDateFormat());
        String week = getWeek();

        // Every field, including the day of month, comes from the one currentTimeMillis value, so
        // week, date and day always agree here.
        tvWeek.setText(week);
        tvTime.setText(time);
        tvDate.setText(date+"");
        tvDay.setText(FormatUtils.getDayInMonth(currentTimeMillis));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_work_02;
    }
}
