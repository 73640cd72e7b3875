/*
 * ButterKnife binding for VipUpdateActivity2. The constructor looks up each required view by id,
 * fills the activity's bound fields, and attaches debouncing listeners that send the pay button
 * and both agreement links to onViewClicked. unbind clears those fields and listeners. It can
 * succeed only once, because a second call finds target null and throws.
 */
package com.common.tang.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

public class VipUpdateActivity2_ViewBinding implements Unbinder {
  private VipUpdateActivity2 target;

  /**
   * Kept so that unbind can detach the listeners, including the two link views that have no field
   * on the activity.
   */
  private View tvPaySureView;
  private View loginMainPrivacyView;
  private View loginPrivacyView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set when this
   * runs.
   */
  public VipUpdateActivity2_ViewBinding(VipUpdateActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipUpdateActivity2_ViewBinding(final VipUpdateActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.wxCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'wxCheckBox'", RadioButton.class);
    target.rb_login = Utils.findRequiredViewAsType(source, R.id.rb_login, "field 'rb_login'", CheckBox.class);
    target.aliCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_alibaba, "field 'aliCheckBox'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay_sure, "field 'tvPaySure' and method 'onViewClicked'");
    target.tvPaySure = Utils.castView(view, R.id.tv_pay_sure, "field 'tvPaySure'", TextView.class);
    tvPaySureView = view;
    // DebouncingOnClickListener ignores further clicks posted before the first one is handled, so
    // a quick double tap on the pay button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_vip_pay, "field 'recyclerView'", RecyclerView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.tv_vip_user_name, "field 'userNameView'", TextView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.iv_header_hit_for_login, "field 'headerImage'", ImageView.class);
    target.vipHintView2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint2, "field 'vipHintView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_main_privacy, "method 'onViewClicked'");
    loginMainPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_privacy, "method 'onViewClicked'");
    loginPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipUpdateActivity2 target = this.target;
    // Clearing target first makes it the guard against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxCheckBox = null;
    target.rb_login = null;
    target.aliCheckBox = null;
    target.tvPaySure = null;
    target.recyclerView = null;
    target.userNameView = null;
    target.headerImage = null;
    target.vipHintView2 = null;

    tvPaySureView.setOnClickListener(null);
    tvPaySureView = null;
    loginMainPrivacyView.setOnClickListener(null);
    loginMainPrivacyView = null;
    loginPrivacyView.setOnClickListener(null);
    loginPrivacyView = null;
  }
}
