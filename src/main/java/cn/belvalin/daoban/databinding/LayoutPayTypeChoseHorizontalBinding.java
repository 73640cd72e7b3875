/*
 * Ties the two check boxes of the layout_pay_type_chose_horizontal layout to typed fields, with a
 * LinearLayout as the root. Both inflate overloads pass the inflated root to bind. bind looks up
 * each box by ID and throws if either is absent, so an instance exists only when all three views
 * are non-null.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class LayoutPayTypeChoseHorizontalBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, a narrower type than the View that the
   * ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAlibaba;

  @NonNull
  public final CheckBox cbWeixin;

  private LayoutPayTypeChoseHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAlibaba, @NonNull CheckBox cbWeixin) {
    this.rootView = rootView;
    this.cbAlibaba = cbAlibaba;
    this.cbWeixin = cbWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayTypeChoseHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayTypeChoseHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent but does not
    // add it; the add happens below only when asked. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_pay_type_chose_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayTypeChoseHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view to report it.
    int id;
    missingId: {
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

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new LayoutPayTypeChoseHorizontalBinding((LinearLayout) rootView, cbAlibaba, cbWeixin);
    }
    // getResourceName turns the int ID into a package:id/name string, so if only cb_weixin is
    // missing, the message ends in id/cb_weixin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
