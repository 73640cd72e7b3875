/*
 * Binds a row whose whole layout is a single ImageView, so the root and imgAddOrDelete are the
 * same view and bind does no child lookup.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.belvalin.daoban.R;

public final class ItemChildScheduleAddBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgAddOrDelete;

  private ItemChildScheduleAddBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgAddOrDelete) {
    this.rootView = rootView;
    this.imgAddOrDelete = imgAddOrDelete;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildScheduleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildScheduleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_child_schedule_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildScheduleAddBinding bind(@NonNull View rootView) {
    // Lets a null root fail with a NullPointerException whose message is rootView, before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself; a root that is not an ImageView throws ClassCastException.
    ImageView imgAddOrDelete = (ImageView) rootView;

    return new ItemChildScheduleAddBinding((ImageView) rootView, imgAddOrDelete);
  }
}
