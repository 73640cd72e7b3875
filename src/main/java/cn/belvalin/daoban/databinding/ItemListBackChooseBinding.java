/*
 * Gives typed access to the views of the item_list_back_choose layout, a RelativeLayout root
 * holding two ImageViews. Both inflate overloads end in bind, which finds each child by id and
 * builds the object. The fields are final, so one instance stays tied to one view tree.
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

public final class ItemListBackChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemColorImg;

  @NonNull
  public final ImageView itemSelect;

  /**
   * This is the same object as rootView under its layout name; bind fills both from one cast.
   */
  @NonNull
  public final RelativeLayout llMain;

  private ItemListBackChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemColorImg, @NonNull ImageView itemSelect,
      @NonNull RelativeLayout llMain) {
    this.rootView = rootView;
    this.itemColorImg = itemColorImg;
    this.itemSelect = itemSelect;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBackChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBackChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. Attaching happens
    // below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_back_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBackChooseBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // Lookups run in order and id keeps the last one tried. If item_color_img is found but
      // item_select is not, the message names item_select.
      id = R.id.item_color_img;
      ImageView itemColorImg = ViewBindings.findChildViewById(rootView, id);
      if (itemColorImg == null) {
        break missingId;
      }

      id = R.id.item_select;
      ImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      RelativeLayout llMain = (RelativeLayout) rootView;

      return new ItemListBackChooseBinding((RelativeLayout) rootView, itemColorImg, itemSelect,
          llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
