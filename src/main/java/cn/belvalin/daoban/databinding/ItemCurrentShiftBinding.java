/*
 * Binds a current-shift row rooted at a LinearLayout and exposes its six TextViews as fields.
 * inflate creates the row from its layout and delegates to bind, and bind can also wrap a row that
 * was already inflated. bind runs its lookups in field order, from cycle through startTime. The
 * first absent id aborts construction with a NullPointerException that carries the id's resource
 * name, so a returned binding has every field set.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ItemCurrentShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cycle;

  @NonNull
  public final TextView cycleTitle;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView leftTitle4;

  @NonNull
  public final TextView shortName;

  @NonNull
  public final TextView startTime;

  private ItemCurrentShiftBinding(@NonNull LinearLayout rootView, @NonNull TextView cycle,
      @NonNull TextView cycleTitle, @NonNull TextView endTime, @NonNull TextView leftTitle4,
      @NonNull TextView shortName, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.cycle = cycle;
    this.cycleTitle = cycleTitle;
    this.endTime = endTime;
    this.leftTitle4 = leftTitle4;
    this.shortName = shortName;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no container layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but does not attach the view; attaching happens
    // below only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_current_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentShiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable doubles as the error report. It is overwritten before every lookup, so after
    // a break it names the view that failed; for example, a missing endTime gives a message ending
    // in :id/endTime.
    missingId: {
      id = R.id.cycle;
      TextView cycle = ViewBindings.findChildViewById(rootView, id);
      if (cycle == null) {
        break missingId;
      }

      id = R.id.cycle_title;
      TextView cycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (cycleTitle == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.left_title4;
      TextView leftTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle4 == null) {
        break missingId;
      }

      id = R.id.shortName;
      TextView shortName = ViewBindings.findChildViewById(rootView, id);
      if (shortName == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type.
      return new ItemCurrentShiftBinding((LinearLayout) rootView, cycle, cycleTitle, endTime,
          leftTitle4, shortName, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
