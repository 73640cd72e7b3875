/*
 * Binds hourly forecast rows with time, temperature, weather text and icon, and makes each row
 * clickable as a child view. The first row shows "现在" (now) instead of its clock time.
 */
package cn.belvalin.daoban.weather.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.weather.utils.DateUtils;
import cn.belvalin.daoban.weather.utils.WeatherUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;

import java.util.List;

public class HourlyAdapter extends BaseQuickAdapter<WeatherHourlyBean.HourlyBean, BaseViewHolder> {
    public HourlyAdapter(int layoutResId, List<WeatherHourlyBean.HourlyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherHourlyBean.HourlyBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvTemperature = helper.getView(R.id.tv_temperature);
        TextView tvWeather = helper.getView(R.id.tv_weather);
        //时间
        String hourTime = DateUtils.getHourTime(item.getFxTime());
        // Only adapter position 0 gets the "now" label. Other rows show the hour taken from the
        // forecast time followed by ":00", so an hour of 14 gives 14:00.
        if (helper.getAdapterPosition() == 0) {
            tvTime.setText("现在");
        } else {
            tvTime.setText(hourTime + ":00");
        }
        tvTemperature.setText(item.getTemp() + "℃");
        tvWeather.setText(item.getText());
        //天气icon
        ImageView ivIcon = helper.getView(R.id.iv_weather_state);
        // A non-numeric icon code makes parseInt throw.
        int icon = Integer.parseInt(item.getIcon());
        WeatherUtil.changeIcon(ivIcon, icon);
        // Registers the whole row as a child click view, so taps go to the adapter's child click
        // listener.
        helper.addOnClickListener(R.id.item_hourly);
    }
}
