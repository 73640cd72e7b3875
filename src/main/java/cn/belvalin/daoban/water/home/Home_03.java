/*
 * Renders a watermark with theme, project name, company name, separate time and date lines and a
 * location, on BaseLocationWatermarkView with the watermark_home_03 layout. initView binds six
 * TextViews, and the other methods write to those six. initSyData fills them from the bean and the
 * current clock, formatted by the config model's DataFormat. tryUpdateSyData copies text from an
 * edited WaterMarkData, and the two location hooks rewrite only tvLoc after their superclass call.
 */
package cn.belvalin.daoban.water.home;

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

public class Home_03 extends BaseLocationWatermarkView {
    private TextView tvTime;
    private TextView tvDate;
    private TextView tvTheme;
    private TextView tvTitle;
    private TextView tvLoc;
    private TextView tvWorker;
    private String   logoPath = null;
    private TextView tvTemp;
    private TextView tvWeather;
    private TextView tvLang;
    private TextView tvAltitude;
    private TextView tvContent;
    private TextView tvWeek;
    private TextView tvLat;


    public Home_03(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,  WaterMarkData bean) {
        super(context, attrs, defStyleAttr,  bean);

    }

    public Home_03(@NonNull Context context, @Nullable AttributeSet attrs,  WaterMarkData bean) {
        super(context, attrs,  bean);
    }

    public Home_03(@NonNull Context context,  WaterMarkData bean) {
        super(context,  bean);
    }


    @Override
    protected void initView(View view) {
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        tvTheme = (TextView) view.findViewById(R.id.tv_theme);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvWorker = (TextView) view.findViewById(R.id.tv_dw);
        tvLoc = (TextView) view.findViewById(R.id.tv_location);
    }

    @Override
    public void tryUpdateSyData(WaterMarkData wbean) {
        // The superclass update runs first, then each field is overwritten from wbean, not from
        // bean.
        super.tryUpdateSyData(wbean);
        tvTheme.setText(wbean.getPro_theme().getContent());
        tvTitle.setText(wbean.getPro_name().getContent());
        tvWorker.setText(wbean.getCompany_name().getContent());
        // Time and date come from the stored contents here, not from the clock as in initSyData.
        tvTime.setText(wbean.getTime().getContent());
        tvDate.setText(wbean.getDate().getContent());
        tvLoc.setText(wbean.getLocation().getContent());
        
    }

    @Override
    protected void setAddressDataByFake(AddressData addressDataByFake) {
        super.setAddressDataByFake(addressDataByFake);
        // Only the location line reacts to a fake address; the other fields keep their text.
        setLocByFakeddressData(tvLoc, bean.getLocation());
    }

    @Override
    public void setLocationStr(AMapLocation mapLocation) {
        super.setLocationStr(mapLocation);
        // Reads the inherited mapLocation field rather than the parameter, after the superclass
        // has handled the new location.
        setLoc(tvLoc, bean.getLocation(), this.mapLocation);
    }

    @Override
    protected void initSyData() {
        tvTheme.setText(bean.getPro_theme().getContent());
        tvTitle.setText(bean.getPro_name().getContent());
        tvWorker.setText(bean.getCompany_name().getContent());
        tvLoc.setText(bean.getLocation().getContent());
        long currentTimeMillis = System.currentTimeMillis();
        DataFormat format = bean.getMarkConfigModel().getFormat();
        // Both strings come from one currentTimeMillis reading, so time and date cannot fall on
        // different sides of a midnight that passes between two reads.
        String time = FormatUtils.getTimeFromMills(currentTimeMillis,  format.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(currentTimeMillis,  format.getDateFormat());
        tvTime.setText(time);
        tvDate.setText(date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watermark_home_03;
    }

}
