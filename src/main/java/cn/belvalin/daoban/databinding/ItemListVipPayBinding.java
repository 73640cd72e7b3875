/*
 * Gives typed access to the views of the item_list_vip_pay layout, a RelativeLayout root holding a
 * Button, a LinearLayout and three TextViews. inflate builds the tree and hands it to bind. bind
 * finds each child by id in a fixed order, stops at the first one missing, and otherwise packs
 * root and children into one object with final fields.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ItemListVipPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is looked up as a Button, so the layout entry with id btn_buy must be a Button or a
   * subclass.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final LinearLayout llPricePay;

  @NonNull
  public final TextView textViewOldPrice;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewSubTitle;

  private ItemListVipPayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull LinearLayout llPricePay, @NonNull TextView textViewOldPrice,
      @NonNull TextView textViewPrice, @NonNull TextView textViewSubTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.llPricePay = llPricePay;
    this.textViewOldPrice = textViewOldPrice;
    this.textViewPrice = textViewPrice;
    this.textViewSubTitle = textViewSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVipPayBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared. Whichever fails first leaves its id
      // behind for the message after the block.
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ll_price_pay;
      LinearLayout llPricePay = ViewBindings.findChildViewById(rootView, id);
      if (llPricePay == null) {
        break missingId;
      }

      id = R.id.textView_old_price;
      TextView textViewOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOldPrice == null) {
        break missingId;
      }

      id = R.id.textView_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textView_sub_title;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout once all five children are found; another root type
      // throws ClassCastException here.
      return new ItemListVipPayBinding((RelativeLayout) rootView, btnBuy, llPricePay,
          textViewOldPrice, textViewPrice, textViewSubTitle);
    }
    // The error names the resource, for example the ll_price_pay entry when only the button was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
