/*
 * Wraps one inflated alarm-clock row and exposes its child views as fields, so callers read them
 * directly instead of searching the tree. Both inflate overloads inflate the row layout and end in
 * bind, and bind can also wrap a row inflated elsewhere. bind resolves each required child id in a
 * fixed order and stops at the first one absent. The root must be a SwipeLayout, and it also fills
 * the swipeLayout field.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.daimajia.swipe.SwipeLayout;

public final class ItemAlarmClockBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final TextView ivDel;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ConstraintLayout surfaceLayer;

  /**
   * Same object as rootView, because bind casts the root itself rather than finding a child, so
   * getRoot() and this field refer to one view.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepeatDay;

  @NonNull
  public final TextView tvTime;

  private ItemAlarmClockBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull TextView ivDel, @NonNull ImageView ivFlag,
      @NonNull ConstraintLayout surfaceLayer, @NonNull SwipeLayout swipeLayout,
      @NonNull SwitchCompat switchBtn, @NonNull TextView tvName, @NonNull TextView tvRepeatDay,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.ivDel = ivDel;
    this.ivFlag = ivFlag;
    this.surfaceLayer = surfaceLayer;
    this.swipeLayout = swipeLayout;
    this.switchBtn = switchBtn;
    this.tvName = tvName;
    this.tvRepeatDay = tvRepeatDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row carries no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ItemAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from parent
    // without adding the view. The add is done explicitly below, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmClockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and a missing child leaves the block before any later lookup, so
    // only the first absent id is reported even when several are missing.
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.iv_del;
      TextView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.surface_layer;
      ConstraintLayout surfaceLayer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceLayer == null) {
        break missingId;
      }

      // No lookup is done here; the root is cast directly, which throws ClassCastException if the
      // layout's root is not a SwipeLayout, even when every child exists.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.switchBtn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_repeat_day;
      TextView tvRepeatDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAlarmClockBinding((SwipeLayout) rootView, bottomWrapper, ivDel, ivFlag,
          surfaceLayer, swipeLayout, switchBtn, tvName, tvRepeatDay, tvTime);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing iv_del row
    // yields a message ending in :id/iv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
