/*
 * Binds the activity_shifts_setting layout, whose RelativeLayout root holds an ImageView and an
 * included app bar. The app bar is found as a plain View and then wrapped in its own
 * PubAppBarWhiteBinding. Callers therefore reach its children through the nested binding in
 * pubAppBar rather than through this class.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityShiftsSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  /**
   * This field holds a nested binding, not a view, and its root is the view found under
   * pub_app_bar.
   */
  @NonNull
  public final PubAppBarWhiteBinding pubAppBar;

  private ActivityShiftsSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAdd, @NonNull PubAppBarWhiteBinding pubAppBar) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.pubAppBar = pubAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shifts_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftsSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.pub_app_bar;
      // The app bar is looked up as a plain View because only its presence is checked here, and
      // its typed children are resolved afterwards by PubAppBarWhiteBinding.bind.
      View pubAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pubAppBar == null) {
        break missingId;
      }
      PubAppBarWhiteBinding binding_pubAppBar = PubAppBarWhiteBinding.bind(pubAppBar);

      // The cast requires a RelativeLayout root, unlike the LinearLayout casts in the other
      // bindings.
      return new ActivityShiftsSettingBinding((RelativeLayout) rootView, imgAdd, binding_pubAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
