/*
 * Gives typed access to the activity_setting layout: four LinearLayout rows and a Button under a
 * LinearLayout root. It shares menu_cancel_account, menu_update and tv_logout with
 * ActivitySetting2Binding, but adds menu_about_me and menu_share_friend and has no CheckBox, so
 * each binding only fits its own layout. bind fills all five fields or throws, and inflate only
 * prepares the root for it.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuAboutMe;

  @NonNull
  public final LinearLayout menuCancelAccount;

  @NonNull
  public final LinearLayout menuShareFriend;

  @NonNull
  public final LinearLayout menuUpdate;

  @NonNull
  public final Button tvLogout;

  /**
   * This constructor is reached only from bind, once all five lookups have succeeded.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuAboutMe, @NonNull LinearLayout menuCancelAccount,
      @NonNull LinearLayout menuShareFriend, @NonNull LinearLayout menuUpdate,
      @NonNull Button tvLogout) {
    this.rootView = rootView;
    this.menuAboutMe = menuAboutMe;
    this.menuCancelAccount = menuCancelAccount;
    this.menuShareFriend = menuShareFriend;
    this.menuUpdate = menuUpdate;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false, because with true, parent.addView
   * is called and needs a real container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the returned view is the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is menu_about_me, menu_cancel_account, menu_share_friend, menu_update,
      // tv_logout, and the first missing view in that order is the one reported.
      id = R.id.menu_about_me;
      LinearLayout menuAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutMe == null) {
        break missingId;
      }

      id = R.id.menu_cancel_account;
      LinearLayout menuCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (menuCancelAccount == null) {
        break missingId;
      }

      id = R.id.menu_share_friend;
      LinearLayout menuShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (menuShareFriend == null) {
        break missingId;
      }

      id = R.id.menu_update;
      LinearLayout menuUpdate = ViewBindings.findChildViewById(rootView, id);
      if (menuUpdate == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      // A tv_logout element that is not a Button fails with ClassCastException at this assignment
      // rather than with a missing-view error.
      Button tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, menuAboutMe, menuCancelAccount,
          menuShareFriend, menuUpdate, tvLogout);
    }
    // This point is reached only through a break, so id always holds the ID of an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
