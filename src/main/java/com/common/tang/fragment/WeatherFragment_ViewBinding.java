package com.common.tang.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

import com.shizhefei.view.indicator.FixedIndicatorView;

/**
 * Binds WeatherFragment's views and routes the add-city and skin clicks to onViewClicked; the
 * click views are kept so unbind can detach their listeners.
 */
public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  private View ivAddCityView;

  private View ivAddSkinView;

  public WeatherFragment_ViewBinding(WeatherFragment target) {
    // This binds against the decor view of target's window.
    this(target, target.getWindow().getDecorView());
  }

  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout; the quoted text names
    // the field in that message.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", FixedIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.mIvSkin = Utils.findRequiredViewAsType(source, R.id.iv_skin, "field 'mIvSkin'", ImageView.class);
    // Click views are found as plain View and then cast, so the View itself can be kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_add_city, "field 'mIvAddCity' and method 'onViewClicked'");
    target.mIvAddCity = Utils.castView(view, R.id.iv_add_city, "field 'mIvAddCity'", ImageView.class);
    ivAddCityView = view;
    // DebouncingOnClickListener suppresses quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call onViewClicked, which has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_skin, "field 'mIvAddSkin' and method 'onViewClicked'");
    target.mIvAddSkin = Utils.castView(view, R.id.iv_add_skin, "field 'mIvAddSkin'", ImageView.class);
    ivAddSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeatherFragment target = this.target;
    // A second unbind throws; target is cleared first so that rule holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after unbinding.
    target.tvCity = null;
    target.indicator = null;
    target.viewPager = null;
    target.ivLocation = null;
    target.mIvSkin = null;
    target.mIvAddCity = null;
    target.mIvAddSkin = null;

    // Removing the listeners stops the views from reaching target through the anonymous classes.
    ivAddCityView.setOnClickListener(null);
    ivAddCityView = null;
    ivAddSkinView.setOnClickListener(null);
    ivAddSkinView = null;
  }
}
