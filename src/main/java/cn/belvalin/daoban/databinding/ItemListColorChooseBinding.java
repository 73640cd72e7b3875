/*
 * Gives typed access to the views of the item_list_color_choose layout, a LinearLayout root
 * holding one ImageView. Both inflate overloads end in bind, which checks the child by id and
 * wraps root and child in one object whose fields are final.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ItemListColorChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemColorImg;

  /**
   * This is the same object as rootView, cast once more in bind under its layout name.
   */
  @NonNull
  public final LinearLayout llMain;

  private ItemListColorChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemColorImg, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.itemColorImg = itemColorImg;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListColorChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListColorChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but never attaches. addView below does
    // that, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_color_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListColorChooseBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // This is the single required child; a miss skips to the resource-name lookup after the
      // block.
      id = R.id.item_color_img;
      ImageView itemColorImg = ViewBindings.findChildViewById(rootView, id);
      if (itemColorImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      LinearLayout llMain = (LinearLayout) rootView;

      return new ItemListColorChooseBinding((LinearLayout) rootView, itemColorImg, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
