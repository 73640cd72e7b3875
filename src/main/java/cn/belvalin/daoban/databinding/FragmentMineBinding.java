/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a RelativeLayout.
 * inflate creates the tree and passes its root to bind. bind resolves twenty-two ids one after
 * another and wraps the pub_app_bar include in a PubAppBarMaxBinding. Only when every lookup
 * succeeds does it call the private constructor, so a binding never holds a null view. The first
 * absent id ends the search with an unchecked exception that names it, and the views after it are
 * never checked.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

/**
 * Fields are public final and filled only through the private constructor, so callers read views
 * directly and cannot replace them.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView ivHeaderHitForLogin;

  @NonNull
  public final RelativeLayout llLogin;

  @NonNull
  public final TextView menuAboutUs;

  @NonNull
  public final TextView menuCancelAccount;

  @NonNull
  public final TextView menuContactService;

  @NonNull
  public final TextView menuList;

  @NonNull
  public final TextView menuMore;

  @NonNull
  public final TextView menuShareFriend;

  @NonNull
  public final TextView menuSuggestion;

  @NonNull
  public final TextView menuThird;

  @NonNull
  public final TextView menuUpdate;

  @NonNull
  public final TextView menuWithdrawPrivacy;

  @NonNull
  public final TextView otherMemo;

  @NonNull
  public final TextView otherWork;

  @NonNull
  public final PubAppBarMaxBinding pubAppBar;

  @NonNull
  public final TextView styleColor;

  @NonNull
  public final Button tvLogout;

  @NonNull
  public final TextView tvVipHint2;

  @NonNull
  public final TextView tvVipUserName;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final RelativeLayout vipView;

  /**
   * Takes the root plus twenty-two child references in the order bind finds them. The argument
   * order must match the field list, because many parameters share the type TextView and a swap
   * would still compile.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageVip,
      @NonNull ImageView ivHeaderHitForLogin, @NonNull RelativeLayout llLogin,
      @NonNull TextView menuAboutUs, @NonNull TextView menuCancelAccount,
      @NonNull TextView menuContactService, @NonNull TextView menuList, @NonNull TextView menuMore,
      @NonNull TextView menuShareFriend, @NonNull TextView menuSuggestion,
      @NonNull TextView menuThird, @NonNull TextView menuUpdate,
      @NonNull TextView menuWithdrawPrivacy, @NonNull TextView otherMemo,
      @NonNull TextView otherWork, @NonNull PubAppBarMaxBinding pubAppBar,
      @NonNull TextView styleColor, @NonNull Button tvLogout, @NonNull TextView tvVipHint2,
      @NonNull TextView tvVipUserName, @NonNull TextView vipText,
      @NonNull RelativeLayout vipView) {
    this.rootView = rootView;
    this.imageVip = imageVip;
    this.ivHeaderHitForLogin = ivHeaderHitForLogin;
    this.llLogin = llLogin;
    this.menuAboutUs = menuAboutUs;
    this.menuCancelAccount = menuCancelAccount;
    this.menuContactService = menuContactService;
    this.menuList = menuList;
    this.menuMore = menuMore;
    this.menuShareFriend = menuShareFriend;
    this.menuSuggestion = menuSuggestion;
    this.menuThird = menuThird;
    this.menuUpdate = menuUpdate;
    this.menuWithdrawPrivacy = menuWithdrawPrivacy;
    this.otherMemo = otherMemo;
    this.otherWork = otherWork;
    this.pubAppBar = pubAppBar;
    this.styleColor = styleColor;
    this.tvLogout = tvLogout;
    this.tvVipHint2 = tvVipHint2;
    this.tvVipUserName = tvVipUserName;
    this.vipText = vipText;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument, typed more narrowly than the
    // View that the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to resolve against and
    // nothing is attached; the caller adds getRoot() wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in this fixed order, and each assignment to id comes before its
      // search. For example, if both menu_list and vip_text are absent, the error names menu_list,
      // because the search never reaches vip_text.
      id = R.id.image_vip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.iv_header_hit_for_login;
      ImageView ivHeaderHitForLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderHitForLogin == null) {
        break missingId;
      }

      id = R.id.ll_login;
      // The generic lookup is cast at this assignment, so a view with this id but a class other
      // than RelativeLayout fails with ClassCastException instead of the missing-view error.
      RelativeLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.menu_about_us;
      TextView menuAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutUs == null) {
        break missingId;
      }

      id = R.id.menu_cancel_account;
      TextView menuCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (menuCancelAccount == null) {
        break missingId;
      }

      id = R.id.menu_contact_service;
      TextView menuContactService = ViewBindings.findChildViewById(rootView, id);
      if (menuContactService == null) {
        break missingId;
      }

      id = R.id.menu_list;
      TextView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.menu_more;
      TextView menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.menu_share_friend;
      TextView menuShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (menuShareFriend == null) {
        break missingId;
      }

      id = R.id.menu_suggestion;
      TextView menuSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (menuSuggestion == null) {
        break missingId;
      }

      id = R.id.menu_third;
      TextView menuThird = ViewBindings.findChildViewById(rootView, id);
      if (menuThird == null) {
        break missingId;
      }

      id = R.id.menu_update;
      TextView menuUpdate = ViewBindings.findChildViewById(rootView, id);
      if (menuUpdate == null) {
        break missingId;
      }

      id = R.id.menu_withdraw_privacy;
      TextView menuWithdrawPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (menuWithdrawPrivacy == null) {
        break missingId;
      }

      id = R.id.other_memo;
      TextView otherMemo = ViewBindings.findChildViewById(rootView, id);
      if (otherMemo == null) {
        break missingId;
      }

      id = R.id.other_work;
      TextView otherWork = ViewBindings.findChildViewById(rootView, id);
      if (otherWork == null) {
        break missingId;
      }

      id = R.id.pub_app_bar;
      // The include is fetched as a plain View because its type is wrapped by the nested binding
      // below rather than used directly.
      View pubAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pubAppBar == null) {
        break missingId;
      }
      // This runs before style_color and the later ids are looked up, so an exception thrown by
      // the nested bind surfaces before those views are checked.
      PubAppBarMaxBinding binding_pubAppBar = PubAppBarMaxBinding.bind(pubAppBar);

      id = R.id.style_color;
      TextView styleColor = ViewBindings.findChildViewById(rootView, id);
      if (styleColor == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      // tv_logout must resolve to a Button instance; a plain TextView with this id would fail the
      // cast here.
      Button tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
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

      id = R.id.vip_text;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      id = R.id.vip_view;
      RelativeLayout vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; otherwise this cast throws only after all
      // twenty-two lookups have succeeded.
      return new FragmentMineBinding((RelativeLayout) rootView, imageVip, ivHeaderHitForLogin,
          llLogin, menuAboutUs, menuCancelAccount, menuContactService, menuList, menuMore,
          menuShareFriend, menuSuggestion, menuThird, menuUpdate, menuWithdrawPrivacy, otherMemo,
          otherWork, binding_pubAppBar, styleColor, tvLogout, tvVipHint2, tvVipUserName, vipText,
          vipView);
    }
    // getResourceName gives package:type/entry, so a missing tv_logout produces "Missing required
    // view with ID: <package>:id/tv_logout".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates through inflate to whoever created the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
