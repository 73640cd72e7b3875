/*
 * Inflates or wraps the out_ad layout and holds typed references to its root RelativeLayout and
 * six child views, including an EditText and an ImageView. inflate builds the tree and passes it
 * to bind, and bind can also be used on a tree that already exists. bind finds each id in order
 * and builds the holder only when all six are present, so its public fields are never null. A
 * missing view causes a NullPointerException naming the first id not found.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class OutAdBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind must be given a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCustomerService;

  @NonNull
  public final TextView checkPermissions;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final EditText ivEditText;

  @NonNull
  public final TextView suggestionContent1;

  @NonNull
  public final TextView tvCancle;

  /**
   * Private; only bind creates instances, after checking every view.
   */
  private OutAdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCustomerService, @NonNull TextView checkPermissions,
      @NonNull ImageView closeDialog, @NonNull EditText ivEditText,
      @NonNull TextView suggestionContent1, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.btnCustomerService = btnCustomerService;
    this.checkPermissions = checkPermissions;
    this.closeDialog = closeDialog;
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
   * No parent: the root is neither attached nor given parent-based layout params.
   */
  @NonNull
  public static OutAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only; attaching separately keeps the inflated root as the
    // returned view.
    View root = inflater.inflate(R.layout.out_ad, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below, with id naming the view that was missing.
    missingId: {
      id = R.id.btn_customer_service;
      TextView btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.check_permissions;
      TextView checkPermissions = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissions == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.iv_edit_text;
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

      // Casts rootView to RelativeLayout, so a root of another type fails here with
      // ClassCastException.
      return new OutAdBinding((RelativeLayout) rootView, btnCustomerService, checkPermissions,
          closeDialog, ivEditText, suggestionContent1, tvCancle);
    }
    // Only the first missing id in lookup order is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
