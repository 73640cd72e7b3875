/*
 * Shows a location watermark with theme, time, date, weekday, location, content and remark text.
 * initView binds the seven TextViews from the layout that getLayoutId names. initSyData then fills
 * them from the held bean using the current clock, and tryUpdateSyData refills them from edited
 * data, taking time and date as given text. Location text is replaced when a real map location or
 * a fake address arrives. The fields stay null until initView runs, so every fill method depends
 * on it having run first.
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

public class Home_02 extends BaseLocationWatermarkView {

    private TextView tvTheme;
    private TextView tvTime;
    private TextView tvDate;
    private TextView tvWeek;
    private TextView tvLoc;
    private TextView tvContent;
    private TextView tvRemark;

    public Home_02(@NonNull Context context,  WaterMarkData bean) {
        super(context, bean);
    }

    public Home_02(@NonNull Context context, @Nullable AttributeSet attrs,  WaterMarkData bean) {
        super(context, attrs, bean);

    }

    public Home_02(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,  WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }


    @Override
    protected void initView(View view) {
        // Each ID must exist in watermark_home_02; a missing one leaves its field null, and the
        // next setText on it throws NullPointerException.
        tvTheme = (TextView) view.findViewById(R.id.tv_theme);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        tvWeek = (TextView) view.findViewById(R.id.tv_week);
        tvLoc = (TextView) view.findViewById(R.id.tv_location);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvRemark = (TextView) view.findViewById(R.id.tv_remark);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void tryUpdateSyData(WaterMarkData wbean) {
        updateLatAndLangByEditor(wbean);
        super.tryUpdateSyData(wbean);
        tvTheme.setText(wbean.getPro_theme().getContent());
        tvContent.setText("内容: " + wbean.getPro_content().getContent());
        tvRemark.setText("备注: " + wbean.getPro_remark().getContent());
        tvTime.setText(wbean.getTime().getContent());
        String date = wbean.getDate().getContent();
        tvDate.setText(date);
        // The weekday is derived by parsing the date text with this fixed pattern, so the edited
        // date text is expected to follow it, unlike initSyData, which formats with the configured
        // date format.
        tvWeek.setText(getWeekData(date, "yyyy年MM月dd日"));
        tvLoc.setText("地点: " + wbean.getLocation().getContent());
    }

    @Override
    protected void setAddressDataByFake(AddressData addressDataByFake) {
        super.setAddressDataByFake(addressDataByFake);
        // The location line is rebuilt from the fake address together with the bean's location
        // entry.
        setLocByFakeddressData(tvLoc, bean.getLocation());
    }

    @Override
    public void setLocationStr(AMapLocation mapLocation) {
        super.setLocationStr(mapLocation);
        // Uses the mapLocation field rather than the parameter, after the base call, and keeps the
        // same location prefix as the other fill methods.
        setLoc(tvLoc, bean.getLocation(), this.mapLocation, "地点: ");
    }

    @Override
    protected void initSyData() {
        tvTheme.setText(bean.getPro_theme().getContent());
        tvContent.setText("内容: " + bean.getPro_content().getContent());
        tvLoc.setText("地点: " + bean.getLocation().getContent());
        tvRemark.setText("备注: " + bean.getPro_remark().getContent());
        // One timestamp feeds both time and date so they agree; two clock reads could straddle
        // midnight and show mismatched values.
        long currentTimeMillis = System.currentTimeMillis();
        DataFormat format = bean.getMarkConfigModel().getFormat();
        String time = FormatUtils.getTimeFromMills(currentTimeMillis, format.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(currentTimeMillis, format.getDateFormat());
        tvTime.setText(time);
        tvDate.setText(date);
        // The weekday comes from getWeek() here, not from parsing the date string as in
        // tryUpdateSyData.
        tvWeek.setText(getWeek());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_home_02;
    }
}
