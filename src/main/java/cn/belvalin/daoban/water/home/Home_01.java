/*
 * Renders a watermark showing project theme, project location, a date-time line and a location
 * line, built on BaseLocationWatermarkView with the watermark_home_01 layout. initView looks up
 * the four TextViews from that layout, and the other methods fill them from the shared bean or
 * from the WaterMarkData passed in. initSyData fills the fields from bean using the current clock
 * and the format held in the bean's config model, while tryUpdateSyData copies content already
 * stored in the edited data. A fake address rewrites only the location line.
 */
package cn.belvalin.daoban.water.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.base.BaseLocationWatermarkView;
import cn.belvalin.daoban.water.data.AddressData;
import cn.belvalin.daoban.water.data.DataFormat;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.util.FormatUtils;

import com.amap.api.location.AMapLocation;

public class Home_01 extends BaseLocationWatermarkView {

    private TextView tvTheme;
    private TextView tvProLocation;
    private TextView tvDate;
    private TextView tvLoc;

    public Home_01(@NonNull Context context,  WaterMarkData bean) {
        super(context, bean);
    }

    public Home_01(@NonNull Context context, @Nullable AttributeSet attrs,  WaterMarkData bean) {
        super(context, attrs, bean);

    }

    public Home_01(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,  WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    @Override
    protected void initView(View view) {
        tvTheme = (TextView) view.findViewById(R.id.tv_pro_theme);
        tvProLocation = (TextView) view.findViewById(R.id.tv_pro_loc);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        tvLoc = (TextView) view.findViewById(R.id.tv_location);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void tryUpdateSyData(WaterMarkData wbean) {
        updateLatAndLangByEditor(wbean);
        super.tryUpdateSyData(wbean);
        tvTheme.setText(wbean.getPro_theme().getContent());
        tvProLocation.setText(wbean.getPro_location().getContent());
        // Joins the stored date and time with one space, so date "D" and time "T" show as "D T";
        // initSyData builds this line with FormatUtils.getDateAndWeek instead.
        tvDate.setText(wbean.getDate().getContent() + " " + wbean.getTime().getContent());
        tvLoc.setText(wbean.getLocation().getContent());
    }

    @Override
    protected void setAddressDataByFake(AddressData addressDataByFake) {
        super.setAddressDataByFake(addressDataByFake);
        // Runs after the superclass call and reads the inherited bean's location item to rewrite
        // tvLoc.
        setLocByFakeddressData(tvLoc, bean.getLocation());
    }

    @Override
    public void setLocationStr(AMapLocation mapLocation) {
        super.setLocationStr(mapLocation);
    }

    @Override
    protected void initSyData() {
        tvTheme.setText(bean.getPro_theme().getContent());
        tvProLocation.setText(bean.getPro_location().getContent());
        long currentTimeMillis = System.currentTimeMillis();
        DataFormat format = bean.getMarkConfigModel().getFormat();
        // Time and date are formatted from the same millisecond reading, so both parts describe
        // one instant.
        String time = FormatUtils.getTimeFromMills(currentTimeMillis, format.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(currentTimeMillis, format.getDateFormat());
        tvDate.setText(FormatUtils.getDateAndWeek(date, time));
        tvLoc.setText(bean.getLocation().getContent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_home_01;
    }
}
