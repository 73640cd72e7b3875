/*
 * Lists city search results, each as one clickable label.
 */
package cn.belvalin.daoban.weather.adapter;

import android.widget.TextView;

import cn.belvalin.daoban.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qweather.sdk.bean.geo.GeoBean;

import java.util.List;

public class SearchCityAdapter extends BaseQuickAdapter<GeoBean.LocationBean, BaseViewHolder> {
    public SearchCityAdapter(int layoutResId, List<GeoBean.LocationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeoBean.LocationBean item) {
        TextView tvCityName = helper.getView(R.id.tv_city_name);
        // The label joins the location name and its adm2 and adm1 values with a middle dot. Taps
        // on the label go to the adapter's child click listener.
        tvCityName.setText(item.getName() + "·" + item.getAdm2() + "·" + item.getAdm1());
        helper.addOnClickListener(R.id.tv_city_name);
    }
}
