/*
 * Wraps the header_cycle_shift layout, whose root is a LinearLayout; the binding exposes no child
 * views, only that root.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.belvalin.daoban.R;

public final class HeaderCycleShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderCycleShiftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCycleShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCycleShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the LinearLayout root, not parent.
    View root = inflater.inflate(R.layout.header_cycle_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCycleShiftBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with the message "rootView", because the @NonNull annotation
    // only documents the contract and does not enforce it at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout makes this cast throw ClassCastException.
    return new HeaderCycleShiftBinding((LinearLayout) rootView);
  }
}
