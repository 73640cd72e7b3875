/*
 * Check-in watermark that shows time, date with weekday, location, remark and weather lines from
 * the WaterMarkData bean. initView binds the five TextViews, then initSyData fills them,
 * formatting the current time with the time and date patterns from the bean's config model.
 * tryUpdateSyData redraws every line from a new bean after the superclass has stored it. The
 * location and weather overrides rewrite only their own line, using helpers inherited from
 * BaseLocationWatermarkView.
 */
package cn.belvalin.daoban.water.checkwork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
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

public class CheckWork_01 extends BaseLocationWatermarkView {

    private static final String TAG = "CheckWork_01";

    public CheckWork_01(Context context,  WaterMarkData bean) {
        super(context, bean);
    }

    public CheckWork_01(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public CheckWork_01(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    private String logoPath = null;

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_check_work_01;
    }

    private TextView tvTime;
    private TextView tvDate;
    private TextView tvRemark;
    private TextView tvLoc;
    private TextView tvWeather;

    @Override
    protected void initView(View view) {
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvDate = view.findViewById(R.id.tv_date);
        tvRemark = view.findViewById(R.id.tv_pro_remark);
        tvLoc = view.findViewById(R.id.tv_location);
        tvWeather = view.findViewById(R.id.tv_weather);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void tryUpdateSyData(WaterMarkData dataBean) {
        Log.e(TAG, "tryUpdateSyData()");
        // The super call must come first: it stores dataBean as bean and fills an empty week on
        // that same object, which the date line below reads.
        super.tryUpdateSyData(dataBean);

        tvTime.setText(dataBean.getTime().getContent());
        //日期格式化
        tvDate.setText("日期：" + FormatUtils.getDateAndWeek(dataBean.getDate().getContent(), dataBean.getWeek().getContent()));
        tvLoc.setText("地点：" + FormatUtils.getLocationData(dataBean.getLocation().getContent()));
        tvRemark.setText("备注：" + dataBean.getPro_remark().getContent());
        tvWeather.setText("天气：" + FormatUtils.getWeatherData(dataBean.getWeather().getContent(), dataBean.getTemp().getContent()));
    }

    @Override
    protected void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        // Rewrites only the 地点 line, after the superclass has handled addressData.
        setLocByFakeddressData(tvLoc, bean.getLocation(),"地点：");
    }

    @Override
    public void setLocationStr(AMapLocation locationStr) {
        super.setLocationStr(locationStr);
        // mapLocation is the inherited field; the super call runs first, so this line uses
        // whatever location it leaves there.
        setLoc(tvLoc,bean.getLocation(), mapLocation,"地点：");
    }

    @Override
    protected void updateWeather() {
        Log.e(TAG, "updateWeather()");
        // Refreshes only the 天气 line from the bean's weather and temperature fields.
        tvWeather.setText("天气：" + FormatUtils.getWeatherData(bean.getWeather().getContent(), bean.getTemp().getContent()));
    }

    @Override
    protected void initSyData() {
        // Runs from the base init right after initView, so all five TextViews are already bound.
        Log.d(TAG, "initSyData()");
        tvRemark.setText("备注：" + bean.getPro_remark().getContent());
        tvLoc.setText("地点：" + FormatUtils.getLocationData(bean.getLocation().getContent()));
        tvWeather.setText("天气：" + FormatUtils.getWeatherData(bean.getWeather().getContent(), bean.getTemp().getContent()));
        //时间日期
        initDateAndTimeFormat(System.currentTimeMillis(), bean.getMarkConfigModel());
    }

    /**
     * Formats one timestamp with both configured patterns so time and date agree. The weekday
     * comes from the base getWeek, which reads the construction-time Calendar rather than
     * currentTimeMillis.
     */
    private void initDateAndTimeFormat(long currentTimeMillis, WaterMarkConfigModel markConfigModel) {
        DataFormat format = markConfigModel.getFormat();
        String formType1 = format.getTimeFormat();
        String formType2 = format.getDateFormat();
        String timeData = FormatUtils.getTimeFromMills(currentTimeMillis, formType1);
        String dateData = FormatUtils.getTimeFromMills(currentTimeMillis, formType2);
        String week = getWeek();
        tvTime.setText(timeData);
        tvDate.setText("日期：" + FormatUtils.getDateAndWeek(dateData, week));
    }
}
