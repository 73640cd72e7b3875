/*
 * Wraps the activity_advice_success layout, which exposes no child views, only its LinearLayout
 * root. inflate and bind both return that one-field holder.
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

public final class ActivityAdviceSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAdviceSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advice_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceSuccessBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would reject a null view. The explicit check therefore throws
    // a named NullPointerException instead of storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAdviceSuccessBinding((LinearLayout) rootView);
  }
}
