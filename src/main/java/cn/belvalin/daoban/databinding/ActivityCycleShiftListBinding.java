/*
 * Binds the activity_cycle_shift_list layout, whose root is a RelativeLayout, to typed references
 * for two image views and an embedded app bar. inflate builds the view tree and forwards it to
 * bind. bind looks the children up by ID, wraps the app bar view in its own PubAppBarWhiteBinding,
 * and only then constructs this object, so a binding exists only when all three were found.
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

public final class ActivityCycleShiftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView imgAddCycle;

  /**
   * The app bar is held as a nested binding rather than a View, so its own children are reached
   * through pubAppBar's fields.
   */
  @NonNull
  public final PubAppBarWhiteBinding pubAppBar;

  private ActivityCycleShiftListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerImg, @NonNull ImageView imgAddCycle,
      @NonNull PubAppBarWhiteBinding pubAppBar) {
    this.rootView = rootView;
    this.headerImg = headerImg;
    this.imgAddCycle = imgAddCycle;
    this.pubAppBar = pubAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleShiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycleShiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only on request; attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_cycle_shift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycleShiftListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.img_add_cycle;
      ImageView imgAddCycle = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCycle == null) {
        break missingId;
      }

      id = R.id.pub_app_bar;
      // Typed as a plain View because only the nested binding needs its inner structure.
      View pubAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pubAppBar == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so PubAppBarWhiteBinding.bind is never handed
      // null.
      PubAppBarWhiteBinding binding_pubAppBar = PubAppBarWhiteBinding.bind(pubAppBar);

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityCycleShiftListBinding((RelativeLayout) rootView, headerImg, imgAddCycle,
          binding_pubAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
