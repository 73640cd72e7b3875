/*
 * Gives a typed wrapper for the item_tv_history layout, whose root is itself a TextView with no
 * children to look up. inflate builds the view and passes it to bind, which only checks for null
 * and casts.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.belvalin.daoban.R;

public final class ItemTvHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTvHistoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means the parent only supplies layout params, and attachment happens below;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvHistoryBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure path besides the cast; the
    // message names the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemTvHistoryBinding((TextView) rootView);
  }
}
