/*
 * Fills a watermark layout with theme, time, week, date, location, temperature and weather. Values
 * appear as plain bean content, with no label prefix or FormatUtils formatting. One location fix
 * from setLocationStr updates location, temperature and weather together, and updateWeather
 * refreshes just the last two. initSyData sets theme, location and the clock-based time fields
 * only.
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

public class Work_03 extends BaseLocationWatermarkView {

    private TextView tvTime;
    private TextView tvDate;
    private TextView tvWeek;
    private TextView tvTheme;
    private TextView tvTemp;
    private TextView tvLoc;
    private TextView tvWeather;


    private String logoPath = null;


    public Work_03(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    public Work_03(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public Work_03(Context context, WaterMarkData bean) {
        super(context, bean);
    }


    @Override
    protected void initView(View view) {
        tvTime = view.findViewById(R.id.tv_time);
        tvDate = view.findViewById(R.id.tv_date);
        tvWeek = view.findViewById(R.id.tv_week);
        tvTheme = view.findViewById(R.id.tv_theme);
        tvTemp = view.findViewById(R.id.tv_temp);
        tvWeather = view.findViewById(R.id.tv_weather);
        tvLoc = view.findViewById(R.id.tv_location);
    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean) {
        // Runs before the base update, so anything it derives from the edited bean is already in
        // place when super.tryUpdateSyData runs.
        updateLatAndLangByEditor(bean);
        super.tryUpdateSyData(bean);
        tvTheme.setText(bean.getPro_theme().getContent());
        tvWeek.setText(bean.getWeek().getContent());
        tvTime.setText(bean.getTime().getContent());
        tvDate.setText(bean.getDate().getContent());
        // Unlike Work_01 and Work_02, location, temperature and weather are shown raw, with no
        // prefix.
        tvLoc.setText(bean.getLocation().getContent());
        tvTemp.setText(bean.getTemp().getContent());
        tvWeather.setText(bean.getWeather().getContent());
    }

    protected void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        // The helper overload without a label matches the unprefixed location text used elsewhere
        // in this class.
        setLocByFakeddressData(tvLoc, bean.getLocation());

    }

    public void setLocationStr(AMapLocation locationStr) {
        super.setLocationStr(locationStr);
        // All three helpers read the same inherited mapLocation, so location, temperature and
        // weather come from one fix.
        setLoc(tvLoc, bean.getLocation(), mapLocation);
        setTemp(tvTemp, bean.getTemp(), mapLocation);
        setWeather(tvWeather, bean.getWeather(), mapLocation);

    }

    @Override
    protected void updateWeather() {
        // Only temperature and weather change here; the other fields keep their values.
        tvTemp.setText(bean.getTemp().getContent());
        tvWeather.setText(bean.getWeather().getContent());
    }


    @Override
    protected void initSyData() {
        // Temperature and weather are not set on this path; they wait for setLocationStr or
        // updateWeather.
        tvTheme.setText(bean.getPro_theme().getContent());
        tvLoc.setText(bean.getLocation().getContent());
        //时间日期
        WaterMarkConfigModel markConfigModel = bean.getMarkConfigModel();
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

        // Week and date go into separate views here, unlike Work_01, which merges them into one
        // line.
        tvTime.setText(time);
        tvWeek.setText(week);
        tvDate.setText(date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_work_03;
    }
}
