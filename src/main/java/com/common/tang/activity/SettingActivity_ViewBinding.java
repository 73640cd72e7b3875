package com.common.tang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

/**
 * Binds the two account views of SettingActivity (activity_setting) and sends the clicks of the
 * five rows its onClick handles to target.onClick.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View menuCancelAccountClick;

  private View tvLogoutClick;

  private View menuShareFriendClick;

  private View menuUpdateClick;

  private View menuAboutMeClick;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Views are looked up in the window's decor view, that is, the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.menu_cancel_account, "field 'cancelAccountView' and method 'onClick'");
    target.cancelAccountView = Utils.castView(view, R.id.menu_cancel_account, "field 'cancelAccountView'", LinearLayout.class);
    menuCancelAccountClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'logOutView' and method 'onClick'");
    target.logOutView = Utils.castView(view, R.id.tv_logout, "field 'logOutView'", Button.class);
    tvLogoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three rows only route clicks; SettingActivity holds no field for them.
    view = Utils.findRequiredView(source, R.id.menu_share_friend, "method 'onClick'");
    menuShareFriendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_update, "method 'onClick'");
    menuUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_about_me, "method 'onClick'");
    menuAboutMeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelAccountView = null;
    target.logOutView = null;

    // Clearing the listeners drops their hold on the activity.
    menuCancelAccountClick.setOnClickListener(null);
    menuCancelAccountClick = null;
    tvLogoutClick.setOnClickListener(null);
    tvLogoutClick = null;
    menuShareFriendClick.setOnClickListener(null);
    menuShareFriendClick = null;
    menuUpdateClick.setOnClickListener(null);
    menuUpdateClick = null;
    menuAboutMeClick.setOnClickListener(null);
    menuAboutMeClick = null;
  }
}
