/*
 * Binds the activity_alarm_clock layout: a toolbar, a clock text, add controls, a list, an
 * empty-state layout and a permission hint area. Both inflate methods end in bind, which checks
 * ten ids in declaration order and builds the holder only when all are present. The root here is a
 * ConstraintLayout, so getRoot and the cast in bind use that type instead of LinearLayout. The
 * fields are final and set once, so callers keep the returned object to reach any of these views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.selnovel.library.view.CToolBar;

public final class ActivityAlarmClockBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CToolBar cToolBar;

  @NonNull
  public final TextView clockTime;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  /**
   * llPermissionTips is a LinearLayout, while tvPermission is a separate TextView; bind requires
   * both.
   */
  @NonNull
  public final LinearLayout llPermissionTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topBar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Despite the tv prefix, this field is a LinearLayout, matching the type used for the tv_empty
   * lookup in bind.
   */
  @NonNull
  public final LinearLayout tvEmpty;

  @NonNull
  public final TextView tvPermission;

  private ActivityAlarmClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CToolBar cToolBar, @NonNull TextView clockTime, @NonNull ImageView ivAdd,
      @NonNull ImageView ivImg, @NonNull LinearLayout llPermissionTips,
      @NonNull RecyclerView recyclerView, @NonNull TextView topBar, @NonNull TextView tvAdd,
      @NonNull LinearLayout tvEmpty, @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.cToolBar = cToolBar;
    this.clockTime = clockTime;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.llPermissionTips = llPermissionTips;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
    this.tvEmpty = tvEmpty;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent then decides whether parent.addView runs, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each id is assigned just before its lookup so the error path reports the exact one that
      // failed. Assigning it after the lookup would report the previous id instead.
      id = R.id.cToolBar;
      CToolBar cToolBar = ViewBindings.findChildViewById(rootView, id);
      if (cToolBar == null) {
        break missingId;
      }

      id = R.id.clock_time;
      TextView clockTime = ViewBindings.findChildViewById(rootView, id);
      if (clockTime == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_permission_tips;
      LinearLayout llPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is only located here; nothing in this class sets its adapter or layout
      // manager.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // findChildViewById is generic, so the declared LinearLayout type fixes the cast. A
      // different view type at tv_empty would fail this assignment with ClassCastException.
      LinearLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      return new ActivityAlarmClockBinding((ConstraintLayout) rootView, cToolBar, clockTime, ivAdd,
          ivImg, llPermissionTips, recyclerView, topBar, tvAdd, tvEmpty, tvPermission);
    }
    // With ten lookups, if only tv_permission is absent, the first nine succeed and the message
    // names tv_permission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
