/*
 * Renders a project watermark with theme, content, location, time, date, weather,
 * latitude/longitude and altitude rows, using the layout from getLayoutId. initView binds every
 * row. initSyData fills theme, content, time, date and lat/long from the bean and the clock.
 * tryUpdateSyData copies edited content. The location row is written only by setAddressDataByFake.
 * setLocationStr refreshes lat/long, altitude and weather from the inherited mapLocation, and
 * updateWeather refreshes weather.
 */
package cn.belvalin.daoban.water.project;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.base.BaseLocationWatermarkView;
import cn.belvalin.daoban.water.data.AddressData;
import cn.belvalin.daoban.water.data.DataFormat;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.util.FormatUtils;

import com.amap.api.location.AMapLocation;

public class Project_02 extends BaseLocationWatermarkView {

    /**
     * Unlike Project_01, the altitude row is left visible and there is a location row. Every field
     * is null until initView binds it.
     */
    private TextView tvTheme, tvContent, tvLoc, tvTime,
            tvDate, tvWeather, tvLatLang, tvAltitude;

    public Project_02(Context context, WaterMarkData bean) {
        super(context, bean);
    }

    public Project_02(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public Project_02(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    @Override
    protected void initView(View view) {
        tvTheme = (TextView) view.findViewById(R.id.tv_theme);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvLoc = (TextView) view.findViewById(R.id.tv_location);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        tvWeather = (TextView) view.findViewById(R.id.tv_weather);
        tvLatLang = (TextView) view.findViewById(R.id.tv_latlang);
        tvAltitude = (TextView) view.findViewById(R.id.tv_altitude);
    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean) {
        // This step comes before the base update. The parameter shadows the bean field, so the
        // texts come from the argument, and tvLoc is not touched here.
        updateLatAndLangByEditor(bean);
        super.tryUpdateSyData(bean);
        tvTheme.setText(bean.getPro_theme().getContent());
        tvContent.setText(bean.getPro_content().getContent());
        tvTime.setText(bean.getTime().getContent());
        tvDate.setText(bean.getDate().getContent());
        tvWeather.setText(bean.getWeather().getContent());
        tvLatLang.setText(getLatLongFormat(bean.getLatAndLong().getContent()));
    }

    @Override
    protected void setAddressDataByFake(AddressData faddressData) {
        // The base handles the fake address first, then the location row is written from the
        // bean's location entry.
        super.setAddressDataByFake(faddressData);
        setLocByFakeddressData(tvLoc, bean.getLocation());
    }


    @Override
    public void setLocationStr(AMapLocation location) {
        super.setLocationStr(location);
        // These calls use the mapLocation field, not the location argument, after the base call
        // has run.
        setLatLangNew(tvLatLang, mapLocation);
        setAltitude(tvAltitude, bean.getAltitude(), mapLocation);
        setWeather(tvWeather, bean.getWeather(), mapLocation);
    }

    @Override
    protected void updateWeather() {
        tvWeather.setText(getWeather());
    }

    @Override
    protected void initSyData() {
        tvTheme.setText(bean.getPro_theme().getContent());
        tvContent.setText(bean.getPro_content().getContent());

        // Time and date share one timestamp, so a midnight rollover between two separate reads
        // cannot split them across days.
        long millis = System.currentTimeMillis();
        DataFormat dataFormat = bean.getMarkConfigModel().getFormat();

        String formatTime = FormatUtils.getTimeFromMills(millis, dataFormat.getTimeFormat());
        String formatDate = FormatUtils.getTimeFromMills(millis, dataFormat.getDateFormat());
        String latAndLong = FormatUtils.getLatLongFormat(bean.getLatAndLong().getContent(), dataFormat.getLatLangFormat());

        tvTime.setText(formatTime);
        tvDate.setText(formatDate);
        tvLatLang.setText(latAndLong);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_project_02;
    }
}
