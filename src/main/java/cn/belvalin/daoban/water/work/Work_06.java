/*
 * Renders a watermark showing time, date, weekday, remark, location, temperature and weather from
 * the shared bean. initView binds the text views. tryUpdateSyData fills all seven from stored item
 * content, while initSyData sets only the remark plus clock-derived time, weekday and date. A new
 * AMap fix updates location, temperature and weather together, and updateWeather re-copies the two
 * weather items from the bean.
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

public class Work_06 extends BaseLocationWatermarkView {

    private String logoPath = null;
    private TextView tvTime, tvDate, tvWeek, tvWeather, tvTemp;
    private TextView tvRemark, tvLoc;

    public Work_06(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    public Work_06(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public Work_06(Context context, WaterMarkData bean) {
        super(context, bean);
    }

    @Override
    protected void initView(View inflate) {
        this.tvTime = ((TextView) inflate.findViewById(R.id.tv_time));
        this.tvDate = ((TextView) inflate.findViewById(R.id.tv_date));
        this.tvWeek = ((TextView) inflate.findViewById(R.id.tv_week));
        this.tvRemark =  (TextView) inflate.findViewById(R.id.tv_remark);
        this.tvTemp =  (TextView) inflate.findViewById(R.id.tv_temp);
        this.tvWeather =  (TextView) inflate.findViewById(R.id.tv_weather);
        this.tvLoc =  (TextView) inflate.findViewById(R.id.tv_location);

    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean) {
        super.tryUpdateSyData(bean);
        // The base update runs first; the views are then overwritten from the argument bean.
        tvRemark.setText(bean.getPro_remark().getContent());
        tvWeek.setText(bean.getWeek().getContent());
        tvTime.setText(bean.getTime().getContent());
        tvDate.setText(bean.getDate().getContent());
        tvLoc.setText(bean.getLocation().getContent());
        tvTemp.setText(bean.getTemp().getContent());
        tvWeather.setText(bean.getWeather().getContent());
    }

    @Override
    protected void setAddressDataByFake(AddressData data) {
        super.setAddressDataByFake(data);
        setLocByFakeddressData(tvLoc,bean.getLocation());
    }

    @Override
    public void setLocationStr(AMapLocation locationStr) {
        super.setLocationStr(locationStr);
        // Location, temperature and weather are all read from the same inherited mapLocation, so
        // the three views reflect one fix. The base call comes first because these lines read that
        // field afterwards.
        setLoc(tvLoc,bean.getLocation(),mapLocation);
        setTemp(tvTemp,bean.getTemp(),mapLocation);
        setWeather(tvWeather,bean.getWeather(), mapLocation);
    }

    @Override
    protected void updateWeather() {
        // No location object is used here. The views copy whatever temperature and weather content
        // the bean already holds.
        tvTemp.setText(bean.getTemp().getContent());
        tvWeather.setText(bean.getWeather().getContent());
    }

    @Override
    protected void initSyData() {
        // Location, temperature and weather are not set here, so until tryUpdateSyData, a location
        // update or updateWeather runs, those views keep their layout text.
        tvRemark.setText(bean.getPro_remark().getContent());
        initDateAndTimeFormat(System.currentTimeMillis(), bean.getMarkConfigModel());
    }

    private void initDateAndTimeFormat(long time, WaterMarkConfigModel markConfigModel) {
        DataFormat format = markConfigModel.getFormat();
        String time2 = FormatUtils.getTimeFromMills(time, format.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(time, format.getDateFormat());

        // The weekday comes from the inherited getWeek() rather than from the time argument, so it
        // is not tied to the timestamp formatted above.
        String currentDate = getWeek();
        tvTime.setText(time2);
        tvWeek.setText(currentDate);
        tvDate.setText(date);
    }


    @Override
    protected int getLayoutId() {
        // This layout has to provide all seven ids that initView looks up.
        return R.layout.watermark_work_06;
    }
}
