/*
 * Binds the item_who_work layout and gives typed access to its RelativeLayout root and two
 * TextView children. inflate creates the view tree and hands it to bind. bind finds both children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ItemWhoWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cycleTitle;

  @NonNull
  public final TextView nowSelect;

  private ItemWhoWorkBinding(@NonNull RelativeLayout rootView, @NonNull TextView cycleTitle,
      @NonNull TextView nowSelect) {
    this.rootView = rootView;
    this.cycleTitle = cycleTitle;
    this.nowSelect = nowSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done below. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_who_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhoWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cycle_title;
      TextView cycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (cycleTitle == null) {
        break missingId;
      }

      id = R.id.now_select;
      TextView nowSelect = ViewBindings.findChildViewById(rootView, id);
      if (nowSelect == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed. A root of another type therefore reports a
      // missing child first if one is absent, and otherwise throws ClassCastException here.
      return new ItemWhoWorkBinding((RelativeLayout) rootView, cycleTitle, nowSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
