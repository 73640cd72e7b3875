/*
 * Fills a watermark layout with a time, a combined date-and-week line, a remark, and a location
 * that carries the 地点： prefix. initSyData takes the time values from the current clock and the
 * configured formats. tryUpdateSyData takes all values from an edited WaterMarkData. The two
 * location callbacks hand the location text view to inherited helpers. The text views bound in
 * initView must exist before any of these fill methods run.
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

public class Work_01 extends BaseLocationWatermarkView {

    private TextView tvTime;
    private TextView tvDate;
    private TextView tvRemark;
    private TextView tvLoc;


    private String logoPath = null;


    public Work_01(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    public Work_01(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public Work_01(Context context, WaterMarkData bean) {
        super(context, bean);
    }


    @Override
    protected void initView(View view) {
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvDate = view.findViewById(R.id.tv_date);
        tvRemark = view.findViewById(R.id.tv_pro_remark);
        tvLoc = view.findViewById(R.id.tv_location);
    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean) {
        // The base update runs first. Each field then shows the bean content, except the date,
        // which is merged with the week and reformatted through FormatUtils.
        super.tryUpdateSyData(bean);
        tvTime.setText(bean.getTime().getContent());
        String dateStr = bean.getDate().getContent();
        String weekStr = bean.getWeek().getContent();
        tvDate.setText(FormatUtils.dateFormat(FormatUtils.getDateAndWeek(dateStr, weekStr)));
        // This prefix has to match the label passed in setAddressDataByFake and setLocationStr, so
        // the location reads the same on every path.
        tvLoc.setText("地点：" + FormatUtils.getLocationData(bean.getLocation().getContent()));
        tvRemark.setText(FormatUtils.remarkFormat(bean.getPro_remark().getContent()));
    }


    protected void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        // Uses the inherited bean field rather than a parameter, after the base class has handled
        // the address.
        setLocByFakeddressData(tvLoc, bean.getLocation(), "地点：");

    }

    public void setLocationStr(AMapLocation locationStr) {
        super.setLocationStr(locationStr);
        // Passes the inherited mapLocation, not the argument directly, so the base call must run
        // first.
        setLoc(tvLoc, bean.getLocation(), mapLocation, "地点：");
    }


    @Override
    protected void initSyData() {

        tvRemark.setText(FormatUtils.remarkFormat(bean.getPro_remark().getContent()));
        tvLoc.setText("地点：" + FormatUtils.getLocationData(bean.getLocation().getContent()));
        //时间日期
        WaterMarkConfigModel markConfigModel = bean.getMarkConfigModel();
        initDateAndTimeFormat(System.currentTimeMillis(), markConfigModel);
    }


    /**
     * 日期、时间、星期 格式化规则
     */
    private void initDateAndTimeFormat(long currentTimeMillis, WaterMarkConfigModel markConfigModel) {

        // Time and date are formatted from the same millisecond value, so they always describe the
        // same instant. The patterns come from the watermark config.
        DataFormat format = markConfigModel.getFormat();
        String time = FormatUtils.getTimeFromMills(currentTimeMillis, format.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(currentTimeMillis, format.getDateFormat());
        // The week text comes from the inherited getWeek, not from currentTimeMillis.
        String week = getWeek();

        tvTime.setText(time);
        // Built the same way as in tryUpdateSyData, so the clock path and the edited path produce
        // the same date line.
        tvDate.setText(FormatUtils.dateFormat(FormatUtils.getDateAndWeek(date, week)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_work_01;
    }
}
