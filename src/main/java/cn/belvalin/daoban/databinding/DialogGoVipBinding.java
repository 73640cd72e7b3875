/*
 * Binds the dialog_go_vip layout: a LinearLayout root holding two radio buttons, two price texts
 * and cancel and confirm texts. Both inflate overloads end in bind. bind looks up the six IDs in
 * order and returns an instance only if every one is found; otherwise it throws with the first
 * missing resource name.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class DialogGoVipBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. bind casts its argument to LinearLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cbAlibaba;

  @NonNull
  public final RadioButton cbWeixin;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The constructor is private; instances come only from bind, with all six views already found.
   */
  private DialogGoVipBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cbAlibaba,
      @NonNull RadioButton cbWeixin, @NonNull TextView nowPrice, @NonNull TextView oldPrice,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbAlibaba = cbAlibaba;
    this.cbWeixin = cbWeixin;
    this.nowPrice = nowPrice;
    this.oldPrice = oldPrice;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, leaving the root unattached.
   */
  @NonNull
  public static DialogGoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params. Attaching happens separately so that bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.dialog_go_vip, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoVipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Both radio buttons are looked up first, so a layout missing one of them fails here before
      // any price or action text is checked.
      id = R.id.cb_alibaba;
      RadioButton cbAlibaba = ViewBindings.findChildViewById(rootView, id);
      if (cbAlibaba == null) {
        break missingId;
      }

      id = R.id.cb_weixin;
      RadioButton cbWeixin = ViewBindings.findChildViewById(rootView, id);
      if (cbWeixin == null) {
        break missingId;
      }

      id = R.id.now_price;
      TextView nowPrice = ViewBindings.findChildViewById(rootView, id);
      if (nowPrice == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new DialogGoVipBinding((LinearLayout) rootView, cbAlibaba, cbWeixin, nowPrice, oldPrice,
          tvCancel, tvConfirm);
    }
    // Each step stores its ID before searching, so id names the failed view. If now_price is
    // missing, the message reports now_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
