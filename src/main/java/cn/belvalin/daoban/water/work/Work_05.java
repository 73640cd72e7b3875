/*
 * Renders a work-style watermark whose text views show a project theme, name, remark, time, date
 * and location. Each view is taken from the inflated layout in initView. Content comes from the
 * shared bean in two ways: tryUpdateSyData copies every item's stored content, while initSyData
 * stamps time and date from the current clock. The location view is refreshed again after the base
 * class handles a real AMap fix or a fake address.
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

public class Work_05 extends BaseLocationWatermarkView {

    private String logoPath = null;
    private TextView tvTime, tvDate, tvTitle, tvTheme;
    private TextView tvRemark, tvLoc;

    public Work_05(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    public Work_05(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public Work_05(Context context, WaterMarkData bean) {
        super(context, bean);
    }

    @Override
    protected void initView(View inflate) {
        // These fields are assigned only here, so every other method that writes text assumes
        // initView has already run on a layout from getLayoutId.
        this.tvTime = ((TextView) inflate.findViewById(R.id.tv_time));
        this.tvDate = ((TextView) inflate.findViewById(R.id.tv_date));
        this.tvTheme = (TextView) inflate.findViewById(R.id.tv_theme);
        this.tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        this.tvRemark =  (TextView) inflate.findViewById(R.id.tv_remark);
        this.tvLoc =  (TextView) inflate.findViewById(R.id.tv_location);

    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean) {
        // The base update runs first, and then each view is overwritten from the bean passed in,
        // so this bean's content is what ends up on screen.
        super.tryUpdateSyData(bean);

        tvTheme.setText(bean.getPro_theme().getContent());
        tvTitle.setText(bean.getPro_name().getContent());
        tvRemark.setText(bean.getPro_remark().getContent());
        tvTime.setText(bean.getTime().getContent());
        tvDate.setText(bean.getDate().getContent());
        tvLoc.setText(bean.getLocation().getContent());
    }

    @Override
    protected void setAddressDataByFake(AddressData data) {
        super.setAddressDataByFake(data);
        // The location is read from the inherited bean field rather than from the data argument,
        // after the base method has had its turn with it.
        setLocByFakeddressData(tvLoc,bean.getLocation());
    }

    @Override
    public void setLocationStr(AMapLocation locationStr) {
        super.setLocationStr(locationStr);
        // This reads the inherited mapLocation field, not the argument, so it shows whatever the
        // base call left in that field.
        setLoc(tvLoc,bean.getLocation(),mapLocation);
    }

    @Override
    protected void initSyData() {
        tvTheme.setText(bean.getPro_theme().getContent());
        tvTitle.setText(bean.getPro_name().getContent());
        tvRemark.setText(bean.getPro_remark().getContent());
        tvLoc.setText(bean.getLocation().getContent());
        // Unlike tryUpdateSyData, time and date are derived from the clock at this moment and the
        // configured patterns, not from the bean's stored content.
        initDateAndTimeFormat(System.currentTimeMillis(), bean.getMarkConfigModel());
    }

    private void initDateAndTimeFormat(long time, WaterMarkConfigModel markConfigModel) {
        DataFormat format = markConfigModel.getFormat();
        // The one timestamp is formatted twice, once with each pattern, so the time and date views
        // always describe the same instant.
        String time2 = FormatUtils.getTimeFromMills(time, format.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(time, format.getDateFormat());


        tvTime.setText(time2);
        tvDate.setText(date);
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain every id looked up in initView.
        return R.layout.watermark_work_05;
    }
}
