/*
 * Inflates or wraps the number_clock_style_defult layout and holds typed references to its root
 * ConstraintLayout and thirteen child views. inflate creates the view tree from that layout and
 * hands it to bind; bind may also be called on a tree that already exists. Lookups run in a fixed
 * order and the holder is built only when all thirteen return a view, so each public field is
 * non-null in any instance. A missing view stops the lookups and raises a NullPointerException
 * carrying that view's resource name.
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

public final class NumberClockStyleDefultBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, matching the cast in bind.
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
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvHh;

  @NonNull
  public final TextView tvMills;

  @NonNull
  public final TextView tvMm;

  @NonNull
  public final TextView tvSs;

  /**
   * Private, so instances are created only by bind once every child view is known to exist.
   */
  private NumberClockStyleDefultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowTime, @NonNull ImageView ivSkin, @NonNull Guideline line,
      @NonNull ConstraintLayout llTime, @NonNull TextView point1, @NonNull TextView point2,
      @NonNull TextView point3, @NonNull TextView tvDate, @NonNull TextView tvFlag,
      @NonNull TextView tvHh, @NonNull TextView tvMills, @NonNull TextView tvMm,
      @NonNull TextView tvSs) {
    this.rootView = rootView;
    this.flowTime = flowTime;
    this.ivSkin = ivSkin;
    this.line = line;
    this.llTime = llTime;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.tvDate = tvDate;
    this.tvFlag = tvFlag;
    this.tvHh = tvHh;
    this.tvMills = tvMills;
    this.tvMm = tvMm;
    this.tvSs = tvSs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full form with a null parent and no attach, leaving the root detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static NumberClockStyleDefultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberClockStyleDefultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only for layout params; attach is false here so the call
    // returns the inflated root, and attaching happens below.
    View root = inflater.inflate(R.layout.number_clock_style_defult, parent, false);
    // When true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all thirteen ids checked below; it is cast when
   * the instance is built.
   */
  @NonNull
  public static NumberClockStyleDefultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every null lookup leaves this labeled block early, skipping the return, so the code after
    // the block runs only on failure with id set to the missing view.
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

      id = R.id.point_1;
      TextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_2;
      TextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point_3;
      TextView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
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

      id = R.id.tv_mills;
      TextView tvMills = ViewBindings.findChildViewById(rootView, id);
      if (tvMills == null) {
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

      // Reached only after all thirteen lookups returned a view.
      return new NumberClockStyleDefultBinding((ConstraintLayout) rootView, flowTime, ivSkin, line,
          llTime, point1, point2, point3, tvDate, tvFlag, tvHh, tvMills, tvMm, tvSs);
    }
    // getResourceName turns the id into package:type/entry form, so a missing tv_mills shows up as
    // a name ending in id/tv_mills; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
