/*
 * Check-in watermark over the watermark_check_work_02 layout with time, date with weekday,
 * location, remark and weather lines. Here the date line is written without a label prefix, while
 * location, remark and weather keep theirs. initView binds the TextViews and initSyData fills them
 * from the bean and the configured time and date patterns. tryUpdateSyData redraws everything
 * after the superclass stores the new bean, and the location and weather overrides each touch a
 * single line.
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

public class CheckWork_02  extends BaseLocationWatermarkView {
    public CheckWork_02(Context context, WaterMarkData bean) {
        super(context, bean);
    }

    public CheckWork_02(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public CheckWork_02(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    private String logoPath = null;

    @Override
    protected int getLayoutId() {

        return R.layout.watermark_check_work_02;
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

    @Override
    public void tryUpdateSyData(WaterMarkData dataBean) {
        // Must run first: it replaces bean and fills an empty week on dataBean, which the date
        // line below uses.
        super.tryUpdateSyData(dataBean);

        tvTime.setText(dataBean.getTime().getContent());
        tvDate.setText(FormatUtils.getDateAndWeek(dataBean.getDate().getContent(), dataBean.getWeek().getContent()));
        tvLoc.setText("地点：" + FormatUtils.getLocationData(dataBean.getLocation().getContent()));
        tvRemark.setText("备注：" + dataBean.getPro_remark().getContent());
        tvWeather.setText("天气：" + FormatUtils.getWeatherData(dataBean.getWeather().getContent(), dataBean.getTemp().getContent()));
    }

    @Override
    protected void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        // Updates only the location line once the superclass has handled addressData.
        setLocByFakeddressData(tvLoc, bean.getLocation(),"地点：");
    }

    @Override
    public void setLocationStr(AMapLocation locationStr) {
        super.setLocationStr(locationStr);
        // Reads the inherited mapLocation after the super call has had its turn with the new
        // location.
        setLoc(tvLoc,bean.getLocation(), mapLocation,"地点：");
    }

    @Override
    protected void updateWeather() {
        // Redraws only the weather line from the bean's weather and temperature.
        tvWeather.setText("天气：" + FormatUtils.getWeatherData(bean.getWeather().getContent(), bean.getTemp().getContent()));
    }

    @Override
    protected void initSyData() {
        // Runs right after initView, so the TextViews are already bound here.
        tvRemark.setText("备注：" + bean.getPro_remark().getContent());
        tvLoc.setText("地点：" + FormatUtils.getLocationData(bean.getLocation().getContent()));
        tvWeather.setText("天气：" + FormatUtils.getWeatherData(bean.getWeather().getContent(), bean.getTemp().getContent()));
        //时间日期
        initDateAndTimeFormat(System.currentTimeMillis(), bean.getMarkConfigModel());
    }

    /**
     * Both patterns format the same timestamp, keeping time and date in step; the weekday comes
     * from getWeek's construction-time Calendar.
     */
    private void initDateAndTimeFormat(long currentTimeMillis, WaterMarkConfigModel markConfigModel) {
        DataFormat format = markConfigModel.getFormat();
        String formType1 = format.getTimeFormat();
        String formType2 = format.getDateFormat();
        String timeData = FormatUtils.getTimeFromMills(currentTimeMillis, formType1);
        String dateData = FormatUtils.getTimeFromMills(currentTimeMillis, formType2);
        String week = getWeek();
        tvTime.setText(timeData);
        tvDate.setText(FormatUtils.getDateAndWeek(dateData, week));
    }
}
