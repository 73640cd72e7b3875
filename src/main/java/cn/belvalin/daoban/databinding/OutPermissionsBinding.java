/*
 * Gives typed access to the six views of the out_permissions layout under a RelativeLayout root.
 * Both inflate methods end in bind, which looks up every child by id and calls the private
 * constructor only when all are found. A built instance therefore never holds a null view. Callers
 * with an already inflated root can call bind directly.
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

public final class OutPermissionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCustomerService;

  @NonNull
  public final TextView checkPermissions;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final EditText ivEditText;

  @NonNull
  public final TextView suggestionContent1;

  @NonNull
  public final TextView tvCancle;

  private OutPermissionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCustomerService, @NonNull TextView checkPermissions,
      @NonNull TextView closeDialog, @NonNull EditText ivEditText,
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

  @NonNull
  public static OutPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the layout's own root, which bind
    // needs; attaching is done by hand afterwards. With attachToParent true the parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.out_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Id is set before each lookup, so a break leaves it naming the first absent view in this
    // order; if both close_dialog and tv_cancle are absent, only close_dialog is reported.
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
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new OutPermissionsBinding((RelativeLayout) rootView, btnCustomerService,
          checkPermissions, closeDialog, ivEditText, suggestionContent1, tvCancle);
    }
    // The int id is turned into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
