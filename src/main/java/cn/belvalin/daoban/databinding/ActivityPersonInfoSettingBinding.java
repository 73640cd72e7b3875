/*
 * Wraps the activity_person_info_setting layout in a holder with five required views: three
 * LinearLayout entries, an ImageView and a TextView. inflate builds the tree and passes the root
 * to bind. bind finds each view by id in a fixed order and builds the holder only if all are
 * present; otherwise it throws, naming the first id not found.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityPersonInfoSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuModifyHeadImage;

  @NonNull
  public final LinearLayout menuModifyNickname;

  @NonNull
  public final LinearLayout menuModifyPassword;

  /**
   * bind requests this id as an ImageView, so the layout must give it that type or the assignment
   * in bind fails.
   */
  @NonNull
  public final ImageView tvPersonSettingHeadImage;

  @NonNull
  public final TextView tvPersonSettingNickname;

  private ActivityPersonInfoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuModifyHeadImage, @NonNull LinearLayout menuModifyNickname,
      @NonNull LinearLayout menuModifyPassword, @NonNull ImageView tvPersonSettingHeadImage,
      @NonNull TextView tvPersonSettingNickname) {
    this.rootView = rootView;
    this.menuModifyHeadImage = menuModifyHeadImage;
    this.menuModifyNickname = menuModifyNickname;
    this.menuModifyPassword = menuModifyPassword;
    this.tvPersonSettingHeadImage = tvPersonSettingHeadImage;
    this.tvPersonSettingNickname = tvPersonSettingNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if any, only informs layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_person_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id, searches, and breaks on null. Because the search order is fixed, the
    // reported id is always the earliest missing one in that order.
    missingId: {
      id = R.id.menu_modify_head_image;
      LinearLayout menuModifyHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (menuModifyHeadImage == null) {
        break missingId;
      }

      id = R.id.menu_modify_nickname;
      LinearLayout menuModifyNickname = ViewBindings.findChildViewById(rootView, id);
      if (menuModifyNickname == null) {
        break missingId;
      }

      id = R.id.menu_modify_password;
      LinearLayout menuModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (menuModifyPassword == null) {
        break missingId;
      }

      id = R.id.tv_person_setting_head_image;
      ImageView tvPersonSettingHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonSettingHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_person_setting_nickname;
      TextView tvPersonSettingNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonSettingNickname == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even after all
      // five lookups succeed.
      return new ActivityPersonInfoSettingBinding((LinearLayout) rootView, menuModifyHeadImage,
          menuModifyNickname, menuModifyPassword, tvPersonSettingHeadImage,
          tvPersonSettingNickname);
    }
    // Example: a layout without tv_person_setting_nickname passes the first four checks and breaks
    // on the fifth, and the message shows that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
