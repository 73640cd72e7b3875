package cn.belvalin.daoban.weather;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

/**
 * Binds the indices list and the "more" link of a CityWeatherFragment page and releases them in
 * unbind.
 */
public class CityWeatherFragment_ViewBinding implements Unbinder {
  private CityWeatherFragment target;

  public CityWeatherFragment_ViewBinding(CityWeatherFragment target, View source) {
    this.target = target;

    // These views are required: a layout without these ids throws at bind time, naming the field.
    target.mRecyclerView_daily = Utils.findRequiredViewAsType(source, R.id.recyclerView_daily, "field 'mRecyclerView_daily'", RecyclerView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    CityWeatherFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment holds no views once bindings are cleared.
    target.mRecyclerView_daily = null;
    target.mTvMore = null;
  }
}
