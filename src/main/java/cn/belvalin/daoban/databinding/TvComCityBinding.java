/*
 * Wraps the tv_com_city layout, whose root is a single TextView with no child fields. inflate
 * creates it, and bind casts the given view to TextView, leaving getRoot as the only way to reach
 * it.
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

public final class TvComCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TvComCityBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvComCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvComCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_com_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvComCityBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null rootView throws a NullPointerException with the
    // message rootView, and a view that is not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TvComCityBinding((TextView) rootView);
  }
}
