/*
 * Binds the activity_cycle_shift layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. Both inflate methods end in bind, which needs nothing but a non-null root
 * of that type.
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

public final class ActivityCycleShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCycleShiftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params only; addView needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityCycleShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cycle_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycleShiftBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root of another type still
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCycleShiftBinding((LinearLayout) rootView);
  }
}
