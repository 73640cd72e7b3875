/*
 * Binds SettingActivity2's layout. The constructor looks up five views in the source view, stores
 * three of them in the activity's fields, and gives all five a debouncing listener that forwards
 * to target.onClick. It also keeps each clicked view so that unbind can detach the listeners and
 * null the activity's fields. Binding must happen after the layout is inflated, and unbind may run
 * only once.
 */
package com.common.tang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

public class SettingActivity2_ViewBinding implements Unbinder {
  private SettingActivity2 target;

  private View menuCancelAccountClick;

  private View tvLogoutClick;

  private View cbAutoSaveClick;

  private View menuUpdateClick;

  private View menuClearCacheClick;

  public SettingActivity2_ViewBinding(SettingActivity2 target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity2_ViewBinding(final SettingActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is missing from the layout.
    // castView fails if the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.menu_cancel_account, "field 'cancelAccountView' and method 'onClick'");
    target.cancelAccountView = Utils.castView(view, R.id.menu_cancel_account, "field 'cancelAccountView'", LinearLayout.class);
    menuCancelAccountClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced, so fast double taps reach onClick once.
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
    view = Utils.findRequiredView(source, R.id.cb_auto_save, "field 'autoSaveCB' and method 'onClick'");
    target.autoSaveCB = Utils.castView(view, R.id.cb_auto_save, "field 'autoSaveCB'", CheckBox.class);
    cbAutoSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The update and clear-cache rows get a listener but no field, and the view is kept only so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.menu_update, "method 'onClick'");
    menuUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_clear_cache, "method 'onClick'");
    menuClearCacheClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity2 target = this.target;
    // target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelAccountView = null;
    target.logOutView = null;
    target.autoSaveCB = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    menuCancelAccountClick.setOnClickListener(null);
    menuCancelAccountClick = null;
    tvLogoutClick.setOnClickListener(null);
    tvLogoutClick = null;
    cbAutoSaveClick.setOnClickListener(null);
    cbAutoSaveClick = null;
    menuUpdateClick.setOnClickListener(null);
    menuUpdateClick = null;
    menuClearCacheClick.setOnClickListener(null);
    menuClearCacheClick = null;
  }
}
