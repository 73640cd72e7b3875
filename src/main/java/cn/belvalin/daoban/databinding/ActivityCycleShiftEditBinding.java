/*
 * Wraps the inflated activity_cycle_shift_edit layout, whose root is a LinearLayout, and holds a
 * typed reference to each required child view. Callers get an instance from inflate, which builds
 * the view tree and hands its root to bind, or call bind directly on a view already inflated from
 * that layout. bind resolves every child by ID once and builds the object only when all are
 * present. Later code can then read the public fields instead of searching the tree again, and
 * needs no null checks.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.allen.library.SuperTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCycleShiftEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout customFlowLayout;

  @NonNull
  public final SuperTextView endDate;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView setCycleTitle;

  @NonNull
  public final SuperTextView startDate;

  @NonNull
  public final Button tvBuildCalendar;

  @NonNull
  public final TextView tvClearCycle;

  @NonNull
  public final TextView tvCurrentCycle;

  /**
   * Private, so bind is the only caller, and it passes only views it has already null-checked;
   * every field is therefore non-null for the life of the binding.
   */
  private ActivityCycleShiftEditBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout customFlowLayout, @NonNull SuperTextView endDate,
      @NonNull TagFlowLayout flowLayout, @NonNull TextView setCycleTitle,
      @NonNull SuperTextView startDate, @NonNull Button tvBuildCalendar,
      @NonNull TextView tvClearCycle, @NonNull TextView tvCurrentCycle) {
    this.rootView = rootView;
    this.customFlowLayout = customFlowLayout;
    this.endDate = endDate;
    this.flowLayout = flowLayout;
    this.setCycleTitle = setCycleTitle;
    this.startDate = startDate;
    this.tvBuildCalendar = tvBuildCalendar;
    this.tvClearCycle = tvClearCycle;
    this.tvCurrentCycle = tvCurrentCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleShiftEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycleShiftEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params here and
    // the returned view stays the layout's own root. Passing true would make inflate return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_cycle_shift_edit, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent to call addView
      // on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycleShiftEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The label lets any failed lookup jump past the constructor call to the throw below, with id
    // still holding the ID that failed. For example, if endDate and startDate were both absent,
    // the block stops at endDate, the second check, and the message names that one.
    missingId: {
      id = R.id.custom_flow_layout;
      TagFlowLayout customFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (customFlowLayout == null) {
        break missingId;
      }

      id = R.id.endDate;
      SuperTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.set_cycle_title;
      TextView setCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (setCycleTitle == null) {
        break missingId;
      }

      id = R.id.startDate;
      SuperTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tv_build_calendar;
      Button tvBuildCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildCalendar == null) {
        break missingId;
      }

      id = R.id.tv_clear_cycle;
      TextView tvClearCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCycle == null) {
        break missingId;
      }

      id = R.id.tv_current_cycle;
      TextView tvCurrentCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCycle == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout at the top of activity_cycle_shift_edit; a
      // root of another type throws ClassCastException here.
      return new ActivityCycleShiftEditBinding((LinearLayout) rootView, customFlowLayout, endDate,
          flowLayout, setCycleTitle, startDate, tvBuildCalendar, tvClearCycle, tvCurrentCycle);
    }
    // Turns the numeric ID into its package:type/name resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
