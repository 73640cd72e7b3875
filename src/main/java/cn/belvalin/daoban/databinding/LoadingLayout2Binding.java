/*
 * Wraps the loading_layout2 layout, whose LinearLayout root is the only view held. bind looks up
 * no children, so any LinearLayout passed to it is accepted as the root.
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

public final class LoadingLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingLayout2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, then added only when
    // attachToParent is true. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.loading_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayout2Binding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds, so a null root would otherwise be stored
    // and returned by the @NonNull getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingLayout2Binding((LinearLayout) rootView);
  }
}
