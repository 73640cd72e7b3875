/*
 * A watermark overlay built from the watermark_home_06 layout that shows theme, project name,
 * content, company name, time, date and location from a WaterMarkData bean. initView binds seven
 * TextViews, which the other methods need to be set before they run. initSyData fills them from
 * the bean and formats the current time. tryUpdateSyData refills them from a given bean. Only
 * setLocationStr refreshes the location line afterwards.
 */
package cn.belvalin.daoban.water.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.base.BaseLocationWatermarkView;
import cn.belvalin.daoban.water.data.DataFormat;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.util.FormatUtils;

import com.amap.api.location.AMapLocation;

public class Home_06 extends BaseLocationWatermarkView {
    private TextView tvTime,tvDate,tvTheme,tvTitle,tvContent,tvWorker,tvLoc;


    private TextView tvTemp;
    private TextView tvWeather;
    private TextView tvWeek;
    private TextView tvAltitude;
    private TextView tvLat;
    private TextView tvLang;

    public Home_06(Context context, WaterMarkData bean) {
        super(context, bean);
    }

    public Home_06(Context context, AttributeSet attrs, WaterMarkData bean) {
        super(context, attrs, bean);
    }

    public Home_06(Context context, AttributeSet attrs, int defStyleAttr, WaterMarkData bean) {
        super(context, attrs, defStyleAttr, bean);
    }

    @Override
    protected void initView(View inflate) {
        tvTime = inflate.findViewById(R.id.tv_time);
        tvDate = inflate.findViewById(R.id.tv_date);
        tvTheme = inflate.findViewById(R.id.tv_theme);
        // The tv_type view holds the project name and tv_dw holds the company name.
        tvTitle = inflate.findViewById(R.id.tv_type);
        tvContent = inflate.findViewById(R.id.tv_content);
        tvWorker = inflate.findViewById(R.id.tv_dw);
        tvLoc = inflate.findViewById(R.id.tv_location);
    }

    @Override
    public void tryUpdateSyData(WaterMarkData bean) {
        // The base class update runs before the views are refilled from the argument. Time and
        // date take the bean's stored strings rather than the clock.
        super.tryUpdateSyData(bean);
        tvTheme.setText(bean.getPro_theme().getContent());
        tvTitle.setText(bean.getPro_name().getContent());
        tvContent.setText(bean.getPro_content().getContent());
        tvWorker.setText(bean.getCompany_name().getContent());
        tvTime.setText(bean.getTime().getContent());
        tvDate.setText(bean.getDate().getContent());
        tvLoc.setText(bean.getLocation().getContent());
    }

    @Override
    public void setLocationStr(AMapLocation locationStr) {
        super.setLocationStr(locationStr);
        // The inherited mapLocation is used rather than the parameter itself, so the result relies
        // on the super call having run first.
        setLoc(tvLoc, bean.getLocation(), mapLocation);
    }

    @Override
    protected void initSyData() {

        tvTheme.setText(bean.getPro_theme().getContent());
        tvTitle.setText(bean.getPro_name().getContent());
        tvContent.setText(bean.getPro_content().getContent());
        tvWorker.setText(bean.getCompany_name().getContent());
        tvLoc.setText(bean.getLocation().getContent());
        // One timestamp feeds both the time and date strings, so they cannot disagree across a
        // minute or day boundary.
        long currentTimeMillis = System.currentTimeMillis();
        DataFormat format = bean.getMarkConfigModel().getFormat();
        String time = FormatUtils.getTimeFromMills(currentTimeMillis, format.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(currentTimeMillis, format.getDateFormat());
        tvTime.setText(time);
        tvDate.setText(date);
    }


    @Override
    protected int getLayoutId() {
        // The layout must provide every id used in initView.
        return R.layout.watermark_home_06;
    }
}
