/*
 * Binds the dialog_pay_center layout and exposes its two LinearLayout rows, llPayAli and llPayWx,
 * alongside the root. bind requires both rows. The first row not found is reported by resource
 * name in a NullPointerException, and no binding is built.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class DialogPayCenterBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llPayAli;

  @NonNull public final LinearLayout llPayWx;

  private DialogPayCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPayAli,
      @NonNull LinearLayout llPayWx) {
    this.rootView = rootView;
    this.llPayAli = llPayAli;
    this.llPayWx = llPayWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value; if attaching is asked for, it
    // happens through addView.
    View root = inflater.inflate(R.layout.dialog_pay_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // llPayAli is searched before llPayWx, so when both are absent only ll_pay_ali is named in
      // the error.
      id = R.id.ll_pay_ali;
      LinearLayout llPayAli = ViewBindings.findChildViewById(rootView, id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWx == null) {
        break missingId;
      }

      // Three views go in: two found by id and the root cast to LinearLayout.
      return new DialogPayCenterBinding((LinearLayout) rootView, llPayAli, llPayWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
