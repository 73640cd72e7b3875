/*
 * Wraps the layout_margin_top_span layout, where the root view is itself the one exposed element.
 * bind checks for null and stores the same view in both rootView and viewTopSpan without any id
 * lookup.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.belvalin.daoban.R;

public final class LayoutMarginTopSpanBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final View viewTopSpan;

  private LayoutMarginTopSpanBinding(@NonNull View rootView, @NonNull View viewTopSpan) {
    this.rootView = rootView;
    this.viewTopSpan = viewTopSpan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarginTopSpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarginTopSpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_margin_top_span, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarginTopSpanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search, because the span is the root. Any non-null View passed to bind is
    // accepted, whatever its type.
    View viewTopSpan = rootView;

    return new LayoutMarginTopSpanBinding(rootView, viewTopSpan);
  }
}
