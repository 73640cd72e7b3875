/*
 * Inflates or wraps the number_clock_style_9 layout and holds typed references to its root
 * ConstraintLayout and nine child views. inflate builds the tree from the layout resource and
 * forwards it to bind, which can also be used alone on an existing tree. bind checks the ids one
 * after another and creates the holder only if none is missing, so every public field is non-null.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class NumberClockStyle9Binding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type the constructor receives from bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowTime;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final Guideline line;

  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvHh;

  @NonNull
  public final TextView tvMm;

  @NonNull
  public final TextView tvSs;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private NumberClockStyle9Binding(@NonNull ConstraintLayout rootView, @NonNull Flow flowTime,
      @NonNull ImageView ivSkin, @NonNull Guideline line, @NonNull ConstraintLayout llTime,
      @NonNull TextView tvDate, @NonNull TextView tvFlag, @NonNull TextView tvHh,
      @NonNull TextView tvMm, @NonNull TextView tvSs) {
    this.rootView = rootView;
    this.flowTime = flowTime;
    this.ivSkin = ivSkin;
    this.line = line;
    this.llTime = llTime;
    this.tvDate = tvDate;
    this.tvFlag = tvFlag;
    this.tvHh = tvHh;
    this.tvMm = tvMm;
    this.tvSs = tvSs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left unattached and without parent-based layout params.
   */
  @NonNull
  public static NumberClockStyle9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberClockStyle9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach off gives the root proper layout params and keeps
    // the inflated root as the return value instead of parent.
    View root = inflater.inflate(R.layout.number_clock_style_9, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, since it is cast for the
   * constructor.
   */
  @NonNull
  public static NumberClockStyle9Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null result breaks to the code after this block, carrying in id the view that could not
    // be found.
    missingId: {
      id = R.id.flow_time;
      Flow flowTime = ViewBindings.findChildViewById(rootView, id);
      if (flowTime == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_time;
      ConstraintLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_hh;
      TextView tvHh = ViewBindings.findChildViewById(rootView, id);
      if (tvHh == null) {
        break missingId;
      }

      id = R.id.tv_mm;
      TextView tvMm = ViewBindings.findChildViewById(rootView, id);
      if (tvMm == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      TextView tvSs = ViewBindings.findChildViewById(rootView, id);
      if (tvSs == null) {
        break missingId;
      }

      return new NumberClockStyle9Binding((ConstraintLayout) rootView, flowTime, ivSkin, line,
          llTime, tvDate, tvFlag, tvHh, tvMm, tvSs);
    }
    // Only the first missing id in lookup order is named, in the package:type/entry form returned
    // by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
