/*
 * Wraps the view_statusbar_height layout, a LinearLayout root with no bound children, so a binding
 * carries only that root for getRoot.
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

public final class ViewStatusbarHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewStatusbarHeightBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusbarHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusbarHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_statusbar_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusbarHeightBinding bind(@NonNull View rootView) {
    // bind looks up no ids, so it fails only on a null rootView, which throws a
    // NullPointerException with the message rootView, or on a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStatusbarHeightBinding((LinearLayout) rootView);
  }
}
