/*
 * Attendance watermark template that fills five text views from a WaterMarkData bean: time, date
 * with week, a remark, a location and weather. initView must run before any of the fill methods,
 * because every other method writes into the views it looks up. initSyData seeds the views from
 * the bean and the current clock, and tryUpdateSyData repaints them from an edited bean. The
 * location and weather callbacks repaint only their own view. The "地点：", "备注：" and "天气：" labels
 * are prepended here, not by the formatters.
 */
package cn.belvalin.daoban.water.checkwork;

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

/**
 * 考勤水印模板3
 */
public class CheckWork_03 extends BaseLocationWatermarkView{
    private TextView tvTime;
    private TextView tvDate;
    private TextView tvRemark;
    private TextView tvLoc;
    private TextView tvWeather;
    private String logoPath = null;

    public CheckWork_03(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    public CheckWork_03(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public CheckWork_03(Context context, WaterMarkData bean) {
        super(context, bean);
    }


    /**
     * Looks up the five views in the layout named by getLayoutId; an id missing from that layout
     * leaves its field null.
     */
    @Override
    protected void initView(View inflate) {
        tvTime = inflate.findViewById(R.id.tv_time);
        tvDate = inflate.findViewById(R.id.tv_date);
        tvRemark = inflate.findViewById(R.id.tv_pro_remark);
        tvLoc = inflate.findViewById(R.id.tv_location);
        tvWeather = inflate.findViewById(R.id.tv_weather);
    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean){
        // The base handles the bean first. The five views are then redrawn from the passed bean,
        // not the field: time is shown as stored, and getDateAndWeek joins the date with its week.
        super.tryUpdateSyData(bean);
        tvTime.setText(bean.getTime().getContent());
        tvDate.setText(FormatUtils.getDateAndWeek(bean.getDate().getContent(),bean.getWeek().getContent()));
        tvLoc.setText("地点："+FormatUtils.getLocationData(bean.getLocation().getContent()));
        tvRemark.setText("备注："+bean.getPro_remark().getContent());
        tvWeather.setText("天气："+FormatUtils.getWeatherData(bean.getWeather().getContent(),bean.getTemp().getContent()));
    }


    @Override
    protected void setAddressDataByFake(AddressData data) {
        super.setAddressDataByFake(data);
        // Only the location view is redrawn after a faked address, and the helper is given the
        // "地点：" label so the label stays in front of the new text.
        setLocByFakeddressData(tvLoc, bean.getLocation(),"地点：");
    }

    @Override
    public void setLocationStr(AMapLocation locationStr) {
        super.setLocationStr(locationStr);
        // Calls the base first, then redraws the location view through setLoc with the inherited
        // mapLocation and the same label.
        setLoc(tvLoc, bean.getLocation(), mapLocation ,"地点：");
    }


    @Override
    protected void updateWeather() {
        tvWeather.setText("天气："+FormatUtils.getWeatherData(bean.getWeather().getContent(),bean.getTemp().getContent()));
    }

    @Override
    protected void initSyData() {
        tvRemark.setText("备注："+bean.getPro_remark().getContent());
        tvLoc.setText("地点："+FormatUtils.getLocationData(bean.getLocation().getContent()));
        tvWeather.setText("天气："+FormatUtils.getWeatherData(bean.getWeather().getContent(),bean.getTemp().getContent()));
        // Time and date come from the current clock rather than from the bean's stored values,
        // formatted with the config's DataFormat.
        initDateAndTimeFormat(System.currentTimeMillis(), bean.getMarkConfigModel());
    }

    /**
     * Formats one timestamp twice, with the config's time pattern and its date pattern, so both
     * views show the same instant. The week text comes from the base getWeek.
     */
    private void initDateAndTimeFormat(long currentTimeMillis, WaterMarkConfigModel markConfigModel) {
        DataFormat format = markConfigModel.getFormat();
        String time = FormatUtils.getTimeFromMills(currentTimeMillis, format.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(currentTimeMillis, format.getDateFormat());
        String week = getWeek();
        tvTime.setText(time);
        tvDate.setText(FormatUtils.getDateAndWeek(date,week));
    }


    @Override
    protected int getLayoutId(){
        return R.layout.watermark_check_work_03;
    }
}
