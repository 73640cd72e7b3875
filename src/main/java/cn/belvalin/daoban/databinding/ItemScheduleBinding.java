/*
 * Gives typed access to the views of the item_schedule layout, a RelativeLayout root holding a
 * ZzHorizontalProgressBar and two TextViews. Both inflate overloads end in bind. bind finds each
 * child by id in a fixed order, fails on the first one missing, and otherwise returns one object
 * holding final references to them.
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
import cn.belvalin.daoban.custom.ZzHorizontalProgressBar;

public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is typed as the app's own progress bar class, so the sb_schedule entry must be that class
   * or a subclass of it.
   */
  @NonNull
  public final ZzHorizontalProgressBar sbSchedule;

  @NonNull
  public final TextView tvScheduleDay;

  @NonNull
  public final TextView tvScheduleType;

  private ItemScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull ZzHorizontalProgressBar sbSchedule, @NonNull TextView tvScheduleDay,
      @NonNull TextView tvScheduleType) {
    this.rootView = rootView;
    this.sbSchedule = sbSchedule;
    this.tvScheduleDay = tvScheduleDay;
    this.tvScheduleType = tvScheduleType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching waits for the explicit addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // Lookups go sb_schedule, tv_schedule_day, then tv_schedule_type, and id keeps the one being
      // tried.
      id = R.id.sb_schedule;
      ZzHorizontalProgressBar sbSchedule = ViewBindings.findChildViewById(rootView, id);
      if (sbSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_day;
      TextView tvScheduleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDay == null) {
        break missingId;
      }

      id = R.id.tv_schedule_type;
      TextView tvScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the three
      // children were found.
      return new ItemScheduleBinding((RelativeLayout) rootView, sbSchedule, tvScheduleDay,
          tvScheduleType);
    }
    // getResourceName converts id to a name so the message points at the absent entry, for example
    // tv_schedule_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
