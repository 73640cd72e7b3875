/*
 * Gives typed access to the dialog_pay layout: a title, a price text, two checkboxes and a pay
 * button. Both inflate overloads go through bind, which checks the five children in declaration
 * order and only then builds the binding. Callers therefore never see a partly filled instance.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button btnPayNow;

  @NonNull public final CheckBox cbAlibaba;

  @NonNull public final CheckBox cbWeixin;

  @NonNull public final TextView dialogTitle;

  @NonNull public final TextView tvPayPrice;

  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayNow,
      @NonNull CheckBox cbAlibaba, @NonNull CheckBox cbWeixin, @NonNull TextView dialogTitle,
      @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.cbAlibaba = cbAlibaba;
    this.cbWeixin = cbWeixin;
    this.dialogTitle = dialogTitle;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate, so bind always
    // receives the inflated root. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which returns null instead of throwing,
      // so each result is tested before the next id is tried.
      id = R.id.btn_pay_now;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.cb_alibaba;
      CheckBox cbAlibaba = ViewBindings.findChildViewById(rootView, id);
      if (cbAlibaba == null) {
        break missingId;
      }

      id = R.id.cb_weixin;
      CheckBox cbWeixin = ViewBindings.findChildViewById(rootView, id);
      if (cbWeixin == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // The root is cast without a check, so a dialog_pay layout whose root is not a LinearLayout
      // throws ClassCastException here.
      return new DialogPayBinding((LinearLayout) rootView, btnPayNow, cbAlibaba, cbWeixin,
          dialogTitle, tvPayPrice);
    }
    // getResourceName turns the failing id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
