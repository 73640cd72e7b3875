/*
 * Exposes the views of the number_clock_style_6 layout as typed fields. The inflate methods build
 * the tree and hand it to bind, which can also be called directly on a tree inflated elsewhere.
 * bind looks up thirteen required IDs in sequence and constructs the binding only if none is
 * absent; otherwise it throws naming the first that is missing. Instances are created only by
 * these static methods and hold just references into a single view tree.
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

public final class NumberClockStyle6Binding implements ViewBinding {
  /**
   * The layout root, private and reachable only through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view below is assigned once and stays non-null, because bind throws before
   * construction if a lookup fails.
   */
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
   * Private so that only bind, after checking every view, can create an instance; the body just
   * stores references.
   */
  private NumberClockStyle6Binding(@NonNull ConstraintLayout rootView, @NonNull Flow flowTime,
      @NonNull ImageView ivSkin, @NonNull Guideline line, @NonNull ConstraintLayout llTime,
      @NonNull TextView point1, @NonNull TextView point2, @NonNull TextView point3,
      @NonNull TextView tvDate, @NonNull TextView tvFlag, @NonNull TextView tvHh,
      @NonNull TextView tvMills, @NonNull TextView tvMm, @NonNull TextView tvSs) {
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

  /**
   * Returns the same view bind was given, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is detached and lacks parent layout params.
   */
  @NonNull
  public static NumberClockStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw NullPointerException, so parent is
   * required in that case.
   */
  @NonNull
  public static NumberClockStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent rather than the layout root, so false is
    // passed and attaching happens below. The parent's layout params are still applied.
    View root = inflater.inflate(R.layout.number_clock_style_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root containing every required ID; any other root type fails at the
   * cast before construction.
   */
  @NonNull
  public static NumberClockStyle6Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each ID is assigned ahead of its lookup so id names the view being searched when the block
      // is left. Changing this order would put the wrong name in the exception.
      id = R.id.flow_time;
      // Searches under rootView with an unchecked cast to the field type; a wrong view class with
      // this ID raises ClassCastException, not null.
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

      // Only reached when every one of the thirteen views was found.
      return new NumberClockStyle6Binding((ConstraintLayout) rootView, flowTime, ivSkin, line,
          llTime, point1, point2, point3, tvDate, tvFlag, tvHh, tvMills, tvMm, tvSs);
    }
    // Resolves the failing ID to a name like cn.belvalin.daoban:id/flow_time if flow_time is
    // absent, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
