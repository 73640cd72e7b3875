/*
 * Binds the activity_customer layout to four typed fields under a RelativeLayout root: a service
 * button text, an EditText and two text views. bind looks them up in that order and throws with
 * the first absent id's resource name. The two inflate methods are thin wrappers that end in bind.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCustomerService;

  @NonNull
  public final EditText ivEditText;

  @NonNull
  public final TextView suggestionContent1;

  @NonNull
  public final TextView tvCancle;

  /**
   * Private; only bind constructs it, after every argument has been found. Three arguments are
   * TextView, so their order must stay in step with the call in bind.
   */
  private ActivityCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCustomerService, @NonNull EditText ivEditText,
      @NonNull TextView suggestionContent1, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.btnCustomerService = btnCustomerService;
    this.ivEditText = ivEditText;
    this.suggestionContent1 = suggestionContent1;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so no layout params from a parent are applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed for layout params only; attaching, when asked, is a separate addView that
   * requires parent to be non-null.
   */
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.btn_customer_service;
      TextView btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_edit_text;
      // iv_edit_text must be an EditText in the layout, since the generic result is cast to it on
      // assignment.
      EditText ivEditText = ViewBindings.findChildViewById(rootView, id);
      if (ivEditText == null) {
        break missingId;
      }

      id = R.id.suggestion_content1;
      TextView suggestionContent1 = ViewBindings.findChildViewById(rootView, id);
      if (suggestionContent1 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityCustomerBinding((RelativeLayout) rootView, btnCustomerService, ivEditText,
          suggestionContent1, tvCancle);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
