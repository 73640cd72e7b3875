/*
 * Attendance watermark template that shows theme, time, location, date, week and remark, each in
 * its own view and without labels. initSyData fills location, theme and remark from the bean, and
 * time, date and week from the current clock. tryUpdateSyData copies the edited bean's stored text
 * straight into all six views. There is no weather view, and updateWeather is not overridden here.
 * The location callbacks call the base helpers without a label argument.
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

public class CheckWork_05 extends BaseLocationWatermarkView{
    private  TextView tvTheme;
    private  TextView tvTime;
    private TextView tvLoc;
    private TextView tvDate;
    private TextView tvWeek;
    private TextView tvRemark;
    private String remark;


    public CheckWork_05(Context context, WaterMarkData bean) {
        super(context, bean);
    }

    public CheckWork_05(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public CheckWork_05(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }



    /**
     * Binds the six views. Date and week sit in separate views here, so nothing joins them.
     */
    @Override
    protected void initView(View inflate) {
        tvTheme = inflate.findViewById(R.id.tv_theme);
        tvTime = inflate.findViewById(R.id.tv_time);
        tvLoc = inflate.findViewById(R.id.tv_location);
        tvDate = inflate.findViewById(R.id.tv_date);
        tvWeek = inflate.findViewById(R.id.tv_week);
        tvRemark = inflate.findViewById(R.id.tv_remark);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_check_work_05;
    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean){
        super.tryUpdateSyData(bean);
        // Location text is set as stored in the bean, while initSyData passes it through
        // FormatUtils.getLocationData first.
        tvLoc.setText(bean.getLocation().getContent());
        tvTime.setText(bean.getTime().getContent());
        tvWeek.setText(bean.getWeek().getContent());
        tvDate.setText(bean.getDate().getContent());
        tvTheme.setText(bean.getPro_theme().getContent());
        tvRemark.setText(bean.getPro_remark().getContent());
    }

    @Override
    protected void setAddressDataByFake(AddressData data){
        super.setAddressDataByFake(data);
        // Uses the overload without a label, matching the unlabelled location text everywhere else
        // in this template.
        setLocByFakeddressData(tvLoc, bean.getLocation());
    }

    @Override
    public void setLocationStr(AMapLocation locationStr){
        super.setLocationStr(locationStr);
        // Calls the base first, then redraws the location from the inherited mapLocation through
        // the unlabelled setLoc overload.
        setLoc(tvLoc, bean.getLocation(), mapLocation);
    }

    @Override
    protected void initSyData() {
        tvLoc.setText(FormatUtils.getLocationData(bean.getLocation().getContent()));
        tvTheme.setText(bean.getPro_theme().getContent());
        tvRemark.setText(bean.getPro_remark().getContent());
        initDateAndTimeFormat(System.currentTimeMillis(), bean.getMarkConfigModel());
    }


    /**
     * Time and date use the config's patterns on one timestamp and the week comes from getWeek.
     * Each string goes to its own view, so no combining formatter is needed.
     */
    private void initDateAndTimeFormat(long currentTimeMillis, WaterMarkConfigModel markConfigModel) {
        DataFormat format = markConfigModel.getFormat();
        String time = FormatUtils.getTimeFromMills(currentTimeMillis, format.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(currentTimeMillis, format.getDateFormat());
        String week = getWeek();
        tvWeek.setText(week);
        tvTime.setText(time);
        tvDate.setText(date);
    }

}
