/*
 * Binds a list row whose whole layout is one RadioButton; the root and tvScheduleTemplateName are
 * the same object, and bind does no child lookup.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.belvalin.daoban.R;

public final class ItemCycleRegularBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton tvScheduleTemplateName;

  private ItemCycleRegularBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton tvScheduleTemplateName) {
    this.rootView = rootView;
    this.tvScheduleTemplateName = tvScheduleTemplateName;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCycleRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding the view to it happens below and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cycle_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleRegularBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView. A non-null root
    // that is not a RadioButton fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton tvScheduleTemplateName = (RadioButton) rootView;

    return new ItemCycleRegularBinding((RadioButton) rootView, tvScheduleTemplateName);
  }
}
