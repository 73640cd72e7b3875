/*
 * Binds the layout_class_table layout: a LinearLayout root holding one TextView. inflate builds
 * the tree and may attach it to a parent. bind then finds the TextView by id and, if it is absent,
 * throws a NullPointerException naming that id.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class LayoutClassTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassTable;

  private LayoutClassTableBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClassTable) {
    this.rootView = rootView;
    this.tvClassTable = tvClassTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the separate attach step below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_class_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // There is only one lookup, so any failure message can only name tv_class_table.
      id = R.id.tv_class_table;
      TextView tvClassTable = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTable == null) {
        break missingId;
      }

      // The cast comes after the lookup has succeeded, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutClassTableBinding((LinearLayout) rootView, tvClassTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
