/*
 * Lists QWeather geocoding results, each on one line as the place name followed by its two
 * administrative levels.
 */
package cn.belvalin.daoban.adapter;

import cn.belvalin.daoban.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qweather.sdk.bean.geo.GeoBean;

import java.util.List;

public class SearchCityAdapter extends BaseQuickAdapter<GeoBean.LocationBean, BaseViewHolder> {

    public SearchCityAdapter(int layout, List<GeoBean.LocationBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GeoBean.LocationBean item) {
        helper.setText(R.id.tv_city_name, item.getName() + " " + item.getAdm2() + " " + item.getAdm1());
        // Registers the name view as a child click target, so taps on it go to the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.tv_city_name);
    }
}
