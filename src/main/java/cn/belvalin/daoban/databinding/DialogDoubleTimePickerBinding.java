/*
 * Binds the dialog_double_time_picker layout: a LinearLayout root holding two TimePickers, one for
 * the end and one for the start. Both inflate overloads pass the root to bind. bind returns an
 * instance only if both pickers are found, and otherwise throws naming the missing ID.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class DialogDoubleTimePickerBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. bind casts its argument to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimePicker timepickerEnd;

  @NonNull
  public final TimePicker timepickerStart;

  private DialogDoubleTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TimePicker timepickerEnd, @NonNull TimePicker timepickerStart) {
    this.rootView = rootView;
    this.timepickerEnd = timepickerEnd;
    this.timepickerStart = timepickerStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root is left detached.
   */
  @NonNull
  public static DialogDoubleTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; attaching is handled on the following lines.
    View root = inflater.inflate(R.layout.dialog_double_time_picker, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleTimePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The end picker is looked up before the start picker, so if both are missing, the error
      // names timepicker_end.
      id = R.id.timepicker_end;
      TimePicker timepickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (timepickerEnd == null) {
        break missingId;
      }

      id = R.id.timepicker_start;
      TimePicker timepickerStart = ViewBindings.findChildViewById(rootView, id);
      if (timepickerStart == null) {
        break missingId;
      }

      // Note the argument order: end comes before start, matching the constructor's parameters.
      return new DialogDoubleTimePickerBinding((LinearLayout) rootView, timepickerEnd,
          timepickerStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
