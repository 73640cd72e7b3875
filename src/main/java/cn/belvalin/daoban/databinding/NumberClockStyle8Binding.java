/*
 * Inflates or wraps the number_clock_style_8 layout and keeps typed references to its root
 * ConstraintLayout and nine child views. inflate creates the tree and passes it to bind; bind can
 * also be called on a tree inflated elsewhere. The nine ids are looked up in a fixed order, and an
 * instance is built only when every lookup succeeds, which keeps all public fields non-null. A
 * failed lookup ends in a NullPointerException naming that id.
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

public final class NumberClockStyle8Binding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as ConstraintLayout.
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
   * Only bind calls this, and only after all nine views were found.
   */
  private NumberClockStyle8Binding(@NonNull ConstraintLayout rootView, @NonNull Flow flowTime,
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
   * Inflates with no parent, so the root is not attached and gets no parent-derived layout params.
   */
  @NonNull
  public static NumberClockStyle8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberClockStyle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root; attaching is
    // done separately so the method always returns the inflated root.
    View root = inflater.inflate(R.layout.number_clock_style_8, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast when the instance is built.
   */
  @NonNull
  public static NumberClockStyle8Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so reaching the lines after it means the lookup
    // for the current id returned null.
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

      return new NumberClockStyle8Binding((ConstraintLayout) rootView, flowTime, ivSkin, line,
          llTime, tvDate, tvFlag, tvHh, tvMm, tvSs);
    }
    // The failing id is turned into a package:type/entry name, so the message shows which layout
    // child was absent; later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
