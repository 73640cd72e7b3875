/*
 * Binds the layout_pay_type_chose layout, whose root is a RadioGroup holding two RadioButtons.
 * inflate builds the tree and hands it to bind. bind looks up both buttons by id and throws a
 * NullPointerException naming the first one missing. Because the root is exposed as the RadioGroup
 * itself, callers can read or set the checked button through getRoot().
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class LayoutPayTypeChoseBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton cbAlibaba;

  @NonNull
  public final RadioButton cbWeixin;

  private LayoutPayTypeChoseBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton cbAlibaba, @NonNull RadioButton cbWeixin) {
    this.rootView = rootView;
    this.cbAlibaba = cbAlibaba;
    this.cbWeixin = cbWeixin;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayTypeChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayTypeChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pay_type_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayTypeChoseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // This is looked up first, so when both buttons are missing the message names this id.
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

      // The root is cast to RadioGroup only after both buttons are found, so any other root type
      // throws ClassCastException here.
      return new LayoutPayTypeChoseBinding((RadioGroup) rootView, cbAlibaba, cbWeixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
