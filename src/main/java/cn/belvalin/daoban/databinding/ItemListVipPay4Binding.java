/*
 * Gives typed access to the views of the item_list_vip_pay4 layout, a RelativeLayout root with an
 * ImageView, a LinearLayout and four TextViews. Both inflate overloads end in bind. bind checks
 * six children by id in a fixed order and reports the first missing one by resource name, or
 * returns one object holding final references to them all.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ItemListVipPay4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  /**
   * Despite its prefix, this field is declared as a TextView, and bind looks it up with that type.
   */
  @NonNull
  public final TextView ivAdReduction;

  @NonNull
  public final LinearLayout llPricePay;

  @NonNull
  public final TextView textViewOldPrice;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewSubTitle;

  private ItemListVipPay4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAd,
      @NonNull TextView ivAdReduction, @NonNull LinearLayout llPricePay,
      @NonNull TextView textViewOldPrice, @NonNull TextView textViewPrice,
      @NonNull TextView textViewSubTitle) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivAdReduction = ivAdReduction;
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
  public static ItemListVipPay4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVipPay4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView call below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_vip_pay4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVipPay4Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id pointing at the child that was
      // not found.
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_ad_reduction;
      TextView ivAdReduction = ViewBindings.findChildViewById(rootView, id);
      if (ivAdReduction == null) {
        break missingId;
      }

      id = R.id.ll_price_pay;
      // This is a child container looked up by id, unlike layouts in this package that reuse the
      // root.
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

      // The root cast comes last. A root that is not a RelativeLayout throws ClassCastException
      // only after all six lookups succeed.
      return new ItemListVipPay4Binding((RelativeLayout) rootView, ivAd, ivAdReduction, llPricePay,
          textViewOldPrice, textViewPrice, textViewSubTitle);
    }
    // This is reached only through a break, so id is the first required view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
