/*
 * Binds one day of forecast per row: date, day and night weather with icons, wind, the temperature
 * range and, when available, that day's air quality category. Air data arrives separately through
 * setAirData. It is matched to forecast rows by list index, so both lists must be in the same day
 * order.
 */
package cn.belvalin.daoban.weather.adapter;

import android.widget.ImageView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.weather.utils.ColorUtil;
import cn.belvalin.daoban.weather.utils.DataUtils;
import cn.belvalin.daoban.weather.utils.DateUtils;
import cn.belvalin.daoban.weather.utils.WeatherUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;

import java.util.List;

public class DailyAdapter extends BaseQuickAdapter<WeatherDailyBean.DailyBean, BaseViewHolder> {
    public DailyAdapter(int layoutResId, List<WeatherDailyBean.DailyBean> data) {
        super(layoutResId, data);
    }

    private List<AirDailyBean.DailyBean> airData;

    @Override
    protected void convert(BaseViewHolder helper, WeatherDailyBean.DailyBean item) {

        helper.setText(R.id.tv_week_date,DateUtils.Week(item.getFxDate()))
                .setText(R.id.tv_date,DateUtils.dateSplit(item.getFxDate()))
                .setText(R.id.tv_tianqi_day,item.getTextDay())
                .setText(R.id.tv_tianqi_night,item.getTextNight())
                .setText(R.id.tv_wind_dir,item.getWindDirDay())
                .setText(R.id.tv_wind_speed,item.getWindScaleDay()+"级")
                .setText(R.id.tv_temp_height,item.getTempMax()+"℃")
                .setText(R.id.tv_temp_low,item.getTempMin()+"℃");

        // Icon codes are numeric strings; a non-numeric code makes parseInt throw.
        int iconDay = Integer.parseInt(item.getIconDay());
        WeatherUtil.changeIcon((ImageView) helper.getView(R.id.iv_icon_day), iconDay);
        int iconNight = Integer.parseInt(item.getIconNight());
        WeatherUtil.changeIcon((ImageView) helper.getView(R.id.iv_icon_night), iconNight);

        int position = helper.getAdapterPosition();
        // Rows past the end of the air list, e.g. row 5 when there are three air entries, get an
        // empty label and no color. This stops a recycled view from keeping another day's value.
        if (airData != null && airData.size() > position) {
            int color = DataUtils.getAirCategoryColor(airData.get(position).getCategory());
            helper.setText(R.id.tv_air, airData.get(position).getCategory()).setTextColor(R.id.tv_air, color);
            // The colored badge is a rounded shape with radius 10, filled with the category color.
            helper.getView(R.id.tv_air_color).setBackground(ColorUtil.getRadiusShapeColor(color,10));
        } else {
            helper.setText(R.id.tv_air, "");
            helper.setBackgroundColor(R.id.tv_air_color, 0);
        }
    }

    /**
     * Redraws all rows, because air values can arrive for rows that are already bound.
     */
    public void setAirData(List<AirDailyBean.DailyBean> airData) {
        this.airData = airData;
        notifyDataSetChanged();
    }
}
