/*
 * Binds the activity_setting2 layout, a LinearLayout root containing a CheckBox, three
 * LinearLayout rows and a Button. The fields are resolved once in bind and stay fixed for the
 * binding's lifetime. inflate is used when the layout does not exist yet, and bind when a root
 * view is already present. Both fail the same way if a required child is absent.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivitySetting2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAutoSave;

  @NonNull
  public final LinearLayout menuCancelAccount;

  @NonNull
  public final LinearLayout menuClearCache;

  @NonNull
  public final LinearLayout menuUpdate;

  /**
   * tvLogout is typed Button, so a tv_logout view of another class makes bind throw
   * ClassCastException where the lookup result is assigned.
   */
  @NonNull
  public final Button tvLogout;

  private ActivitySetting2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAutoSave,
      @NonNull LinearLayout menuCancelAccount, @NonNull LinearLayout menuClearCache,
      @NonNull LinearLayout menuUpdate, @NonNull Button tvLogout) {
    this.rootView = rootView;
    this.cbAutoSave = cbAutoSave;
    this.menuCancelAccount = menuCancelAccount;
    this.menuClearCache = menuClearCache;
    this.menuUpdate = menuUpdate;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, and bind
    // requires the root.
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetting2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The CheckBox is looked up first and tv_logout last, so if several views are missing, the
      // exception names the earliest one in this sequence.
      id = R.id.cb_auto_save;
      CheckBox cbAutoSave = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoSave == null) {
        break missingId;
      }

      id = R.id.menu_cancel_account;
      LinearLayout menuCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (menuCancelAccount == null) {
        break missingId;
      }

      id = R.id.menu_clear_cache;
      LinearLayout menuClearCache = ViewBindings.findChildViewById(rootView, id);
      if (menuClearCache == null) {
        break missingId;
      }

      id = R.id.menu_update;
      LinearLayout menuUpdate = ViewBindings.findChildViewById(rootView, id);
      if (menuUpdate == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      Button tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new ActivitySetting2Binding((LinearLayout) rootView, cbAutoSave, menuCancelAccount,
          menuClearCache, menuUpdate, tvLogout);
    }
    // The ID saved before the break is converted here to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
