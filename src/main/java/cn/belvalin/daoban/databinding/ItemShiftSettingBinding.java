/*
 * Gives typed access to the views of the item_shift_setting layout, a RelativeLayout root holding
 * a CustomTextView and a TextView. Both inflate overloads end in bind. bind checks both children
 * by id, reports the first one missing by resource name, and otherwise returns an object with
 * final references to them.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.common.tang.custom.CustomTextView;

public final class ItemShiftSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type comes from the com.common.tang.custom package, so the layout entry must be that class
   * or a subclass.
   */
  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final TextView tvClassifyTime;

  private ItemShiftSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView customTextView, @NonNull TextView tvClassifyTime) {
    this.rootView = rootView;
    this.customTextView = customTextView;
    this.tvClassifyTime = tvClassifyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shift_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftSettingBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // The layout id here is customTextView, matching the field name rather than a prefixed form.
      // A miss leaves that id for the message.
      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.tv_classify_time;
      TextView tvClassifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new ItemShiftSettingBinding((RelativeLayout) rootView, customTextView, tvClassifyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
