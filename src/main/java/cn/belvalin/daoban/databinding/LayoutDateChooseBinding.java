/*
 * Binds the layout_date_choose layout: a LinearLayout root with two ImageView children and one
 * TextView. inflate produces the tree and calls bind. bind looks up the three children by id in
 * the order before_month, next_month, tv_year_month and throws a NullPointerException naming the
 * first absent one. Every field of a returned binding is non-null, because the private constructor
 * is reached only after all lookups pass.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class LayoutDateChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beforeMonth;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final TextView tvYearMonth;

  private LayoutDateChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beforeMonth, @NonNull ImageView nextMonth,
      @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.beforeMonth = beforeMonth;
    this.nextMonth = nextMonth;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the attach step below needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_date_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.before_month;
      ImageView beforeMonth = ViewBindings.findChildViewById(rootView, id);
      if (beforeMonth == null) {
        break missingId;
      }

      // This lookup is skipped if before_month was missing, because the break leaves id at
      // R.id.before_month.
      id = R.id.next_month;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all three children were found.
      return new LayoutDateChooseBinding((LinearLayout) rootView, beforeMonth, nextMonth,
          tvYearMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
