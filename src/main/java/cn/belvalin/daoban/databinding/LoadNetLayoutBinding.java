/*
 * Wraps the load_net_layout layout, whose root is itself a ProgressBar. bind looks up no child
 * views, so it only checks and casts the root that the inflate overloads produce.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.belvalin.daoban.R;

public final class LoadNetLayoutBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private LoadNetLayoutBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadNetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadNetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, so it gets parent-based layout
    // params; attachment is decided separately below.
    View root = inflater.inflate(R.layout.load_net_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadNetLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored behind the @NonNull
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadNetLayoutBinding((ProgressBar) rootView);
  }
}
