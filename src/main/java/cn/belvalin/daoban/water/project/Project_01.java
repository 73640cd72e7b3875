/*
 * Renders a project watermark with theme, content, time, date, weather, altitude and
 * latitude/longitude rows, in the layout that getLayoutId names. initView binds the rows.
 * initSyData fills them from the bean and the current clock, formatted by the bean's DataFormat.
 * tryUpdateSyData copies edited content onto them. setLocationStr and updateWeather later refresh
 * the location-derived rows from inherited state.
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

public class Project_01 extends BaseLocationWatermarkView {

    /**
     * These stay null until initView runs, so every other method here depends on initView having
     * been called first.
     */
    private TextView tvTime, tvContent, tvTheme, tvDate,tvWeather,tvAltitude,tvLatLang;

    public Project_01(Context context, WaterMarkData bean) {
        super(context, bean);
    }

    public Project_01(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public Project_01(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    @Override
    protected void initView(View view) {
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvTheme = (TextView) view.findViewById(R.id.tv_theme);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        tvWeather = (TextView) view.findViewById(R.id.tv_weather);
        tvAltitude = (TextView) view.findViewById(R.id.tv_altitude);
        // The altitude row is hidden as soon as it is bound, yet setLocationStr still hands
        // tvAltitude to setAltitude, so the layout must keep a view with this id.
        tvAltitude.setVisibility(GONE);
        tvLatLang = (TextView) view.findViewById(R.id.tv_latlang);
    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean) {
        // This runs before the base update. The parameter shadows the bean field, so every text
        // below comes from the object passed in.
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
        super.setAddressDataByFake(faddressData);
    }

    @Override
    public void setLocationStr(AMapLocation location) {
        super.setLocationStr(location);
        // These calls read the inherited mapLocation field rather than the location argument, and
        // they run only after the base call.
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

        // A single clock read feeds both time and date so they describe one instant. Two reads
        // straddling midnight, say 23:59:59.999 and then 00:00:00.000, could pair the old day's
        // time with the new day's date.
        long millis = System.currentTimeMillis();
        DataFormat dataFormat = bean.getMarkConfigModel().getFormat();

        String formatTime = FormatUtils.getTimeFromMills(millis, dataFormat.getTimeFormat());
        String formatDate = FormatUtils.getTimeFromMills(millis, dataFormat.getDateFormat());
        // Here the configured lat/long format is passed to FormatUtils explicitly, whereas
        // tryUpdateSyData uses the one-argument getLatLongFormat.
        String latAndLong = FormatUtils.getLatLongFormat(bean.getLatAndLong().getContent(), dataFormat.getLatLangFormat());

        tvTime.setText(formatTime);
        tvDate.setText(formatDate);
        tvLatLang.setText(latAndLong);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_project_01;
    }
}
