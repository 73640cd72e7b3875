/*
 * Holds the two child views of a schedule cell whose root is a RelativeLayout: a CustomTextView
 * and an ImageView. Both inflate overloads inflate the cell layout and pass the result to bind.
 * bind finds each child by id, customTextView first, and throws NullPointerException naming the
 * first id it cannot find.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.common.tang.custom.CustomTextView;

public final class ItemChildScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final ImageView imgToday;

  private ItemChildScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView customTextView, @NonNull ImageView imgToday) {
    this.rootView = rootView;
    this.customTextView = customTextView;
    this.imgToday = imgToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to obtain layout params; the view is added to it separately and
    // only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_child_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If customTextView is missing, img_today is never looked up, so the error names
    // customTextView's id alone.
    missingId: {
      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.img_today;
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException here rather than a missing-view error.
      return new ItemChildScheduleBinding((RelativeLayout) rootView, customTextView, imgToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
