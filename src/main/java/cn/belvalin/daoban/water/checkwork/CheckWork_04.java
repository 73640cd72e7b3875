/*
 * Attendance watermark template showing latitude/longitude, a combined date-week-time line, a
 * project theme, a location and weather. Latitude/longitude text is always formatted with the
 * pattern from the bean's config DataFormat, both on a full update and after a faked address.
 * initSyData seeds theme, location, coordinates and the date line from the current clock, and
 * tryUpdateSyData redraws all five views from an edited bean. The location and weather callbacks
 * refresh only the views they concern, and the "地点：" and "天气：" labels are added here.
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

public class CheckWork_04 extends BaseLocationWatermarkView {
    private TextView tvLatlong;
    private TextView tvDate;
    private TextView tvTheme;
    private TextView tvLoc;
    private TextView tvWeather;


    public CheckWork_04(Context context, WaterMarkData bean) {
        super(context, bean);
    }

    public CheckWork_04(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public CheckWork_04(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    /**
     * Binds the five views. tv_date_time holds date, week and time together, so there is no
     * separate time view.
     */
    @Override
    protected void initView(View inflate) {
        tvLatlong = inflate.findViewById(R.id.tv_project_latlong);
        tvDate = inflate.findViewById(R.id.tv_date_time);
        tvTheme = inflate.findViewById(R.id.tv_pro_theme);
        tvLoc = inflate.findViewById(R.id.tv_location);
        tvWeather = inflate.findViewById(R.id.tv_weather);
    }


    @Override
    protected int getLayoutId(){
        return R.layout.watermark_check_work_04;
    }


    @Override
    public void tryUpdateSyData(WaterMarkData bean){
        super.tryUpdateSyData(bean);
        // The format is taken from the passed bean's config, so a coordinate pattern changed in
        // the edited bean takes effect in this same call.
        DataFormat format = bean.getMarkConfigModel().getFormat();
        tvLatlong.setText(FormatUtils.getLatLongFormat(bean.getLatAndLong().getContent(),format.getLatLangFormat()));
        // getDateAndTime merges the bean's date, week and time into the single tvDate view.
        tvDate.setText(FormatUtils.getDateAndTime(bean.getDate().getContent(),bean.getWeek().getContent(),bean.getTime().getContent()));
        tvLoc.setText("地点："+FormatUtils.getLocationData(bean.getLocation().getContent()));
        tvTheme.setText(FormatUtils.themeFormat( bean.getPro_theme().getContent()));
        tvWeather.setText("天气："+FormatUtils.getWeatherData(bean.getWeather().getContent(),bean.getTemp().getContent()));
    }

    @Override
    protected void setAddressDataByFake(AddressData data){
        super.setAddressDataByFake(data);
        setLocByFakeddressData(tvLoc, bean.getLocation(),"地点：");
        // Besides the location, the latitude/longitude view is redrawn with the configured
        // pattern, from the field bean as it stands after the base call.
        DataFormat format = bean.getMarkConfigModel().getFormat();
        tvLatlong.setText(FormatUtils.getLatLongFormat(bean.getLatAndLong().getContent(),format.getLatLangFormat()));
    }

    @Override
    public void setLocationStr(AMapLocation locationStr) {
        super.setLocationStr(locationStr);
        setLoc(tvLoc, bean.getLocation(), mapLocation ,"地点：");
    }


    @Override
    protected void updateWeather() {
        tvWeather.setText("天气："+FormatUtils.getWeatherData(bean.getWeather().getContent(),bean.getTemp().getContent()));
    }


    /**
     * Reads the clock once and passes it down, so the date line reflects the moment of
     * initialisation. Weather is not set here; tryUpdateSyData or updateWeather writes it.
     */
    @Override
    protected void initSyData() {
        long currentTimeMillis = System.currentTimeMillis();
        WaterMarkConfigModel markConfigModel= bean.getMarkConfigModel();
        DataFormat format = markConfigModel.getFormat();
        tvTheme.setText(FormatUtils.themeFormat( bean.getPro_theme().getContent()));
        tvLoc.setText("地点："+ FormatUtils.getLocationData(bean.getLocation().getContent()));
        tvLatlong.setText(FormatUtils.getLatLongFormat(bean.getLatAndLong().getContent(),format.getLatLangFormat()));
        initDateAndTimeFormat(currentTimeMillis,markConfigModel);
    }
    /**
     * Time and date are formatted from the same timestamp with the config's patterns, then
     * combined with the week from getWeek into one string for tvDate.
     */
    private void initDateAndTimeFormat(long currentTimeMillis, WaterMarkConfigModel markConfigModel) {
        DataFormat format = markConfigModel.getFormat();
        String time = FormatUtils.getTimeFromMills(currentTimeMillis, format.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(currentTimeMillis, format.getDateFormat());
        String week = getWeek();
        tvDate.setText(FormatUtils.getDateAndTime(date,week,time));
    }
}
