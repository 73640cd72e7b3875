/*
 * Binds the dialog_permissions layout: a RelativeLayout root with one EditText, ivEditText, and
 * five TextView children. inflate builds the tree and passes its root to bind. bind resolves the
 * six children in field order and stops at the first missing one with a NullPointerException
 * carrying its resource name. A successful bind yields a holder whose public final fields can be
 * read directly.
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

public final class DialogPermissionsBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView btnCustomerService;

  @NonNull public final TextView checkPermissions;

  @NonNull public final TextView closeDialog;

  @NonNull public final EditText ivEditText;

  @NonNull public final TextView suggestionContent1;

  @NonNull public final TextView tvCancle;

  /**
   * The constructor only stores references; all checking happens in bind before it is called.
   */
  private DialogPermissionsBinding(@NonNull RelativeLayout rootView,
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
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below is the only attaching step, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, btn_customer_service first and tv_cancle last, which decides
      // which id is reported when several are missing.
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
      // findChildViewById is generic, so the view is cast to EditText on assignment, and a view of
      // another type under iv_edit_text throws ClassCastException.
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

      // The root is cast to RelativeLayout here, after all six children are found.
      return new DialogPermissionsBinding((RelativeLayout) rootView, btnCustomerService,
          checkPermissions, closeDialog, ivEditText, suggestionContent1, tvCancle);
    }
    // Only the break statements lead here, so id is the last value assigned before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
