/*
 * Binds the activity_increase_shift layout, a LinearLayout root, to a typed reference for each
 * required child, including an embedded app bar wrapped as PubAppBarWhiteBinding. inflate creates
 * the tree and forwards it to bind. bind resolves the children by ID in a fixed order, wraps the
 * app bar as soon as it is found, and constructs the binding only after the last lookup succeeds.
 * A caller therefore gets either a binding whose every field is non-null or a NullPointerException
 * naming the first ID that was not found.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.allen.library.SuperTextView;

public final class ActivityIncreaseShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView endDate;

  @NonNull
  public final ImageView imageViewTargetBg;

  /**
   * Held as a nested binding, so the app bar's own children are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final PubAppBarWhiteBinding pubAppBar;

  /**
   * An EditText, the only view bound here that accepts typed input.
   */
  @NonNull
  public final EditText shiftName;

  @NonNull
  public final SuperTextView startDate;

  @NonNull
  public final TextView tvClassifyTitle;

  @NonNull
  public final Button tvDelete;

  @NonNull
  public final Button tvSave;

  /**
   * Private; only bind calls it, and only after all eight lookups have succeeded.
   */
  private ActivityIncreaseShiftBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView endDate, @NonNull ImageView imageViewTargetBg,
      @NonNull PubAppBarWhiteBinding pubAppBar, @NonNull EditText shiftName,
      @NonNull SuperTextView startDate, @NonNull TextView tvClassifyTitle, @NonNull Button tvDelete,
      @NonNull Button tvSave) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.imageViewTargetBg = imageViewTargetBg;
    this.pubAppBar = pubAppBar;
    this.shiftName = shiftName;
    this.startDate = startDate;
    this.tvClassifyTitle = tvClassifyTitle;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncreaseShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncreaseShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent, if present, contributing layout params. The addView
    // below attaches only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_increase_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncreaseShiftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The order is endDate, imageView_target_bg, pub_app_bar, shift_name, startDate,
    // tv_classify_title, tv_delete, tv_save. With both date rows missing, the message names
    // endDate.
    missingId: {
      id = R.id.endDate;
      SuperTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.imageView_target_bg;
      ImageView imageViewTargetBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTargetBg == null) {
        break missingId;
      }

      id = R.id.pub_app_bar;
      View pubAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pubAppBar == null) {
        break missingId;
      }
      // Wrapping happens mid-sequence, before shift_name is looked up. It runs only after the null
      // check, so bind is never handed null.
      PubAppBarWhiteBinding binding_pubAppBar = PubAppBarWhiteBinding.bind(pubAppBar);

      id = R.id.shift_name;
      EditText shiftName = ViewBindings.findChildViewById(rootView, id);
      if (shiftName == null) {
        break missingId;
      }

      id = R.id.startDate;
      SuperTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tv_classify_title;
      TextView tvClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      Button tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityIncreaseShiftBinding((LinearLayout) rootView, endDate, imageViewTargetBg,
          binding_pubAppBar, shiftName, startDate, tvClassifyTitle, tvDelete, tvSave);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
