/*
 * Binds the activity_vip_update4 layout, which holds nine plain views plus an included toolbar
 * under a RelativeLayout root. inflate builds the tree and defers to bind. bind resolves each id
 * in turn and wraps the toolbar's view in its own PubAppBarWhiteBinding, so the toolbar's inner
 * views are checked by that class. The private constructor then stores the results. Any absent id
 * ends bind with a NullPointerException naming it, so no partially filled binding is ever
 * returned.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityVipUpdate4Binding implements ViewBinding {
  /**
   * Same object passed to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeaderHitForLogin;

  @NonNull
  public final RelativeLayout llLogin;

  @NonNull
  public final TextView loginMainPrivacy;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final CheckBox rbLogin;

  @NonNull
  public final RecyclerView recyclerViewVipPay;

  /**
   * A nested binding rather than a view; its own fields reach the toolbar's children, and its root
   * is the view found under title_toolbar.
   */
  @NonNull
  public final PubAppBarWhiteBinding titleToolbar;

  @NonNull
  public final TextView tvPaySure;

  @NonNull
  public final TextView tvVipHint2;

  @NonNull
  public final TextView tvVipUserName;

  /**
   * Private, so bind is the only producer of instances and every argument has been checked first.
   */
  private ActivityVipUpdate4Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeaderHitForLogin, @NonNull RelativeLayout llLogin,
      @NonNull TextView loginMainPrivacy, @NonNull TextView loginPrivacy,
      @NonNull CheckBox rbLogin, @NonNull RecyclerView recyclerViewVipPay,
      @NonNull PubAppBarWhiteBinding titleToolbar, @NonNull TextView tvPaySure,
      @NonNull TextView tvVipHint2, @NonNull TextView tvVipUserName) {
    this.rootView = rootView;
    this.ivHeaderHitForLogin = ivHeaderHitForLogin;
    this.llLogin = llLogin;
    this.loginMainPrivacy = loginMainPrivacy;
    this.loginPrivacy = loginPrivacy;
    this.rbLogin = rbLogin;
    this.recyclerViewVipPay = recyclerViewVipPay;
    this.titleToolbar = titleToolbar;
    this.tvPaySure = tvPaySure;
    this.tvVipHint2 = tvVipHint2;
    this.tvVipUserName = tvVipUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipUpdate4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the inflated root carries no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipUpdate4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only shapes the layout parameters. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_vip_update4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind still throws after the root was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipUpdate4Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id on the first missing view in
    // this order.
    missingId: {
      id = R.id.iv_header_hit_for_login;
      ImageView ivHeaderHitForLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderHitForLogin == null) {
        break missingId;
      }

      id = R.id.ll_login;
      RelativeLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.login_main_privacy;
      TextView loginMainPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginMainPrivacy == null) {
        break missingId;
      }

      id = R.id.login_privacy;
      TextView loginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacy == null) {
        break missingId;
      }

      id = R.id.rb_login;
      CheckBox rbLogin = ViewBindings.findChildViewById(rootView, id);
      if (rbLogin == null) {
        break missingId;
      }

      id = R.id.recyclerView_vip_pay;
      RecyclerView recyclerViewVipPay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVipPay == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      // The include is fetched as a plain View, because its type is whatever the included layout's
      // root is.
      View titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }
      // This runs before the later lookups, so an exception thrown inside
      // PubAppBarWhiteBinding.bind escapes directly rather than through the missing-id path below.
      // Its message then comes from that class.
      PubAppBarWhiteBinding binding_titleToolbar = PubAppBarWhiteBinding.bind(titleToolbar);

      // If tv_pay_sure is absent, the toolbar's nested binding has already been built and is then
      // discarded along with everything else.
      id = R.id.tv_pay_sure;
      TextView tvPaySure = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySure == null) {
        break missingId;
      }

      id = R.id.tv_vip_hint2;
      TextView tvVipHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHint2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_user_name;
      TextView tvVipUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown here.
      return new ActivityVipUpdate4Binding((RelativeLayout) rootView, ivHeaderHitForLogin, llLogin,
          loginMainPrivacy, loginPrivacy, rbLogin, recyclerViewVipPay, binding_titleToolbar,
          tvPaySure, tvVipHint2, tvVipUserName);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
