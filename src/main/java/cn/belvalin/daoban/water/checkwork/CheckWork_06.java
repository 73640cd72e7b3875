/*
 * Attendance watermark template with time, location, week, date, weather, temperature and
 * latitude/longitude in separate views. Its initSyData formats time and date with
 * StringFormatUtils' fixed patterns instead of the config DataFormat, and fills only the clock
 * views. A new AMapLocation refreshes coordinates, location, weather and temperature together,
 * while updateWeather repaints weather and temperature from the bean.
 */
package cn.belvalin.daoban.water.checkwork;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.base.BaseLocationWatermarkView;
import cn.belvalin.daoban.water.data.AddressData;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.util.StringFormatUtils;

import com.amap.api.location.AMapLocation;

public class CheckWork_06 extends BaseLocationWatermarkView {
    private TextView tvTime;
    private TextView tvLoc;
    private TextView tvWeek;
    private TextView tvDate;
    private TextView tvWeather;
    private TextView tvTemp;
    private TextView tvLatLang;


    public CheckWork_06(Context context, WaterMarkData bean) {
        super(context, bean);
    }

    public CheckWork_06(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public CheckWork_06(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    /**
     * Binds seven views. Weather and temperature are separate here, so their text is never joined
     * by a formatter.
     */
    @Override
    protected void initView(View inflate) {
        tvTime = inflate.findViewById(R.id.tv_time);
        tvLoc = inflate.findViewById(R.id.tv_location);
        tvWeek = inflate.findViewById(R.id.tv_week);
        tvDate = inflate.findViewById(R.id.tv_date);
        tvWeather = inflate.findViewById(R.id.tv_weather);
        tvTemp = inflate.findViewById(R.id.tv_temp);
        tvLatLang = inflate.findViewById(R.id.tv_latlang);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_check_work_06;
    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean){
        // Runs on the edited bean before the base update and before tvLatLang is set from the
        // bean's coordinates at the end of this method, so the view shows what this call leaves in
        // the bean.
        updateLatAndLangByEditor(bean);
        super.tryUpdateSyData(bean);
        tvLoc.setText(bean.getLocation().getContent());
        tvTime.setText(bean.getTime().getContent());
        tvWeek.setText(bean.getWeek().getContent());
        tvDate.setText(bean.getDate().getContent());
        tvWeather.setText(bean.getWeather().getContent());
        tvTemp.setText(bean.getTemp().getContent());

        // Coordinates go through the inherited one-argument getLatLongFormat, not FormatUtils with
        // a config pattern.
        tvLatLang.setText(getLatLongFormat(bean.getLatAndLong().getContent()));
    }

    @Override
    protected void setAddressDataByFake(AddressData data){
        super.setAddressDataByFake(data);
        setLocByFakeddressData(tvLoc, bean.getLocation());
        // As in the full update, coordinates are reformatted once the base call has applied the
        // faked address.
        tvLatLang.setText(getLatLongFormat(bean.getLatAndLong().getContent()));
    }

    @Override
    public void setLocationStr(AMapLocation locationStr) {
        // After the base call, four views are refreshed from the inherited mapLocation:
        // coordinates, location, weather and temperature. Every helper except the coordinate one
        // is also given its bean field.
        super.setLocationStr(locationStr);
        setLatLangNew(tvLatLang, mapLocation);
        setLoc(tvLoc, bean.getLocation(), mapLocation);
        setWeather(tvWeather, bean.getWeather(), mapLocation);
        setTemp(tvTemp, bean.getTemp(), mapLocation);
    }

    @Override
    protected void updateWeather() {
        tvWeather.setText(bean.getWeather().getContent());
        tvTemp.setText(bean.getTemp().getContent());
    }

    /**
     * Only time, date and week are set here. The other views wait for tryUpdateSyData, a location
     * callback or updateWeather.
     */
    @Override
    protected void initSyData() {
        long currentTimeMillis = System.currentTimeMillis();
        // Both strings come from one timestamp, so the time and the date cannot straddle a change
        // of day.
        String time = StringFormatUtils.getTimeFromMS(currentTimeMillis, StringFormatUtils.timeFormat);
        String date = StringFormatUtils.getTimeFromMS(currentTimeMillis, StringFormatUtils.dateFormat);
        tvTime.setText(time);
        tvDate.setText(date);
        tvWeek.setText(getWeek());
    }
}
