/*
 * Connects MineFragment's annotated fields and click method to the views of its layout. The
 * constructor looks up each view under the given root and assigns the seven fields. It gives 17
 * views a debouncing listener that forwards to otherOnClicked, and keeps each of those views in a
 * field. unbind reverses both steps exactly once, so the fragment stops referring to views and the
 * views stop referring to the fragment.
 */
package com.common.tang.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the binding as already
   * released.
   */
  private MineFragment target;

  /**
   * One field per clickable view, held only so that unbind can detach the listener later. None of
   * these are exposed to the fragment.
   */
  private View cancelAccountClickView;
  private View logoutClickView;
  private View menuMoreView;
  private View otherMemoView;
  private View imageVipView;
  private View menuSuggestionView;
  private View menuListView;
  private View menuThirdView;
  private View otherWorkView;
  private View llLoginView;
  private View menuContactServiceView;
  private View menuShareFriendView;
  private View menuAboutUsView;
  private View styleColorView;
  private View pubTitleMenuImgView;
  private View menuUpdateView;
  private View menuWithdrawPrivacyView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Required lookups fail with an exception that names the described field when the id is absent
    // from the layout, rather than leaving a null field.
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.tv_vip_user_name, "field 'userNameView'", TextView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.iv_header_hit_for_login, "field 'headerImage'", ImageView.class);
    View view;
    // This view is both a field and a click source. It is found once, cast to TextView for the
    // field, and the same instance is remembered for unbinding.
    view = Utils.findRequiredView(source, R.id.menu_cancel_account, "field 'cancelAccountView' and method 'otherOnClicked'");
    target.cancelAccountView = Utils.castView(view, R.id.menu_cancel_account, "field 'cancelAccountView'", TextView.class);
    cancelAccountClickView = view;
    // The debouncing listener shares one enabled flag across all such listeners, so a tap here
    // briefly suppresses taps on every other bound row until the flag is re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    // The logout button follows the same pattern, cast to Button because the field is declared as
    // Button.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'loginOut' and method 'otherOnClicked'");
    target.loginOut = Utils.castView(view, R.id.tv_logout, "field 'loginOut'", Button.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    // These three views have no click handler and are only looked up and assigned.
    target.vipHintView2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint2, "field 'vipHintView2'", TextView.class);
    target.vip_view = Utils.findRequiredViewAsType(source, R.id.vip_view, "field 'vip_view'", RelativeLayout.class);
    target.vip_text = Utils.findRequiredViewAsType(source, R.id.vip_text, "field 'vip_text'", TextView.class);
    // From here on, views are bound only for clicks. Their lookup description names only the
    // method, and no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.menu_more, "method 'otherOnClicked'");
    menuMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_memo, "method 'otherOnClicked'");
    otherMemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_vip, "method 'otherOnClicked'");
    imageVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_suggestion, "method 'otherOnClicked'");
    menuSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_list, "method 'otherOnClicked'");
    menuListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_third, "method 'otherOnClicked'");
    menuThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_work, "method 'otherOnClicked'");
    otherWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    // The avatar row forwards here too; otherOnClicked decides on login state whether to open the
    // login screen.
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'otherOnClicked'");
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_contact_service, "method 'otherOnClicked'");
    menuContactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_share_friend, "method 'otherOnClicked'");
    menuShareFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_about_us, "method 'otherOnClicked'");
    menuAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style_color, "method 'otherOnClicked'");
    styleColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    // This id comes from a different R class than the rest, so the fragment's layout must contain
    // a view carrying that library id or the lookup throws.
    view = Utils.findRequiredView(source, com.tang.project.R.id.pub_title_menu_img, "method 'otherOnClicked'");
    pubTitleMenuImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_update, "method 'otherOnClicked'");
    menuUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
    // Last listener bound. Its handler in the fragment revokes the user agreement authorization
    // through the helper.
    view = Utils.findRequiredView(source, R.id.menu_withdraw_privacy, "method 'otherOnClicked'");
    menuWithdrawPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherOnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard catches any later call even if a step below fails.
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree, so the
    // fragment can outlive its views without holding them.
    target.userNameView = null;
    target.headerImage = null;
    target.cancelAccountView = null;
    target.loginOut = null;
    target.vipHintView2 = null;
    target.vip_view = null;
    target.vip_text = null;

    // Removing each listener breaks the link from the view back to this binding and the fragment;
    // the field is then nulled so the view itself is released.
    cancelAccountClickView.setOnClickListener(null);
    cancelAccountClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    menuMoreView.setOnClickListener(null);
    menuMoreView = null;
    otherMemoView.setOnClickListener(null);
    otherMemoView = null;
    imageVipView.setOnClickListener(null);
    imageVipView = null;
    menuSuggestionView.setOnClickListener(null);
    menuSuggestionView = null;
    menuListView.setOnClickListener(null);
    menuListView = null;
    menuThirdView.setOnClickListener(null);
    menuThirdView = null;
    otherWorkView.setOnClickListener(null);
    otherWorkView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    menuContactServiceView.setOnClickListener(null);
    menuContactServiceView = null;
    menuShareFriendView.setOnClickListener(null);
    menuShareFriendView = null;
    menuAboutUsView.setOnClickListener(null);
    menuAboutUsView = null;
    styleColorView.setOnClickListener(null);
    styleColorView = null;
    pubTitleMenuImgView.setOnClickListener(null);
    pubTitleMenuImgView = null;
    menuUpdateView.setOnClickListener(null);
    menuUpdateView = null;
    // The final pair mirrors the last binding in the constructor. Every view given a listener
    // there is detached here, in the same set.
    menuWithdrawPrivacyView.setOnClickListener(null);
    menuWithdrawPrivacyView = null;
  }
}
