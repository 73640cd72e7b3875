/*
 * Binds the views of a VipUpdateActivity layout to the activity's fields and sends their clicks to
 * its handlers. The constructor looks up each view by id under a source view, casts it and stores
 * it on the target. For each clickable view it also keeps a local reference, so that unbind can
 * later detach the listener. Clicks go through Butter Knife's DebouncingOnClickListener, which
 * drops rapid repeat clicks. unbind may run only once: it clears the target's fields and every
 * listener, and it throws if called again.
 */
package com.common.tang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

public class VipUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings were already cleared.
   */
  private VipUpdateActivity target;

  /**
   * These references exist only so unbind can remove the click listeners set in the constructor.
   * rb_login and recyclerView get no listener, so they have no such field.
   */
  private View wxCheckBoxView;
  private View aliCheckBoxView;
  private View tvPaySureView;
  private View loginMainPrivacyView;
  private View loginPrivacyView;
  private View backViewView;

  /**
   * The window's decor view is used as the search root, so every id must exist somewhere in the
   * activity's window.
   */
  public VipUpdateActivity_ViewBinding(VipUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipUpdateActivity_ViewBinding(final VipUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view, and the description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.cb_weixin, "field 'wxCheckBox' and method 'onViewClicked'");
    target.wxCheckBox = Utils.castView(view, R.id.cb_weixin, "field 'wxCheckBox'", CheckBox.class);
    wxCheckBoxView = view;
    // The two check boxes, the pay button and both privacy buttons share onViewClicked. It
    // receives the clicked view, so one handler can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rb_login is bound as a field only and gets no click listener.
    target.rb_login = Utils.findRequiredViewAsType(source, R.id.rb_login, "field 'rb_login'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cb_alibaba, "field 'aliCheckBox' and method 'onViewClicked'");
    target.aliCheckBox = Utils.castView(view, R.id.cb_alibaba, "field 'aliCheckBox'", CheckBox.class);
    aliCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_sure, "field 'tvPaySure' and method 'onViewClicked'");
    target.tvPaySure = Utils.castView(view, R.id.tv_pay_sure, "field 'tvPaySure'", Button.class);
    tvPaySureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_main_privacy, "field 'login_main_privacy' and method 'onViewClicked'");
    target.login_main_privacy = Utils.castView(view, R.id.login_main_privacy, "field 'login_main_privacy'", Button.class);
    loginMainPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_privacy, "field 'login_privacy' and method 'onViewClicked'");
    target.login_privacy = Utils.castView(view, R.id.login_privacy, "field 'login_privacy'", Button.class);
    loginPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button calls its own no-argument handler instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back_btn, "field 'backView' and method 'backViewOnClicked'");
    target.backView = Utils.castView(view, R.id.iv_back_btn, "field 'backView'", ImageView.class);
    backViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backViewOnClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_vip_pay, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipUpdateActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops the activity from holding views after unbinding.
    target.wxCheckBox = null;
    target.rb_login = null;
    target.aliCheckBox = null;
    target.tvPaySure = null;
    target.login_main_privacy = null;
    target.login_privacy = null;
    target.backView = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous objects that capture the target, so the views no
    // longer reference the activity.
    wxCheckBoxView.setOnClickListener(null);
    wxCheckBoxView = null;
    aliCheckBoxView.setOnClickListener(null);
    aliCheckBoxView = null;
    tvPaySureView.setOnClickListener(null);
    tvPaySureView = null;
    loginMainPrivacyView.setOnClickListener(null);
    loginMainPrivacyView = null;
    loginPrivacyView.setOnClickListener(null);
    loginPrivacyView = null;
    backViewView.setOnClickListener(null);
    backViewView = null;
  }
}
