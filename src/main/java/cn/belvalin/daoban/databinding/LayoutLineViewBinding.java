/*
 * Wraps the layout_line_view layout, which has no child fields, so the binding carries only the
 * root view. bind performs no lookups and fails only on a null argument.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.belvalin.daoban.R;

public final class LayoutLineViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutLineViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure bind can raise, and it fires
    // before any binding exists.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLineViewBinding(rootView);
  }
}
