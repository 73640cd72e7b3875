/*
 * Wraps the root of the dialog_loading layout so callers reach it through a typed field instead of
 * a lookup. Both inflate overloads end in bind, which needs no child search here because the only
 * exposed view is the root itself.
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

/**
 * 通用加载对话框绑定类
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout layoutLoading;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLoading) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so bind fails fast and
    // uses the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutLoading and rootView are the same object, and this cast throws ClassCastException if
    // the layout's root is not a LinearLayout.
    LinearLayout layoutLoading = (LinearLayout) rootView;

    return new DialogLoadingBinding((LinearLayout) rootView, layoutLoading);
  }
}
