/*
 * Binds the dialog_rectangle layout, a RelativeLayout root with two buttons, title and content
 * texts, a title image and two LinearLayout containers. bind resolves these seven children by id
 * in a fixed order and builds the binding only when all are present. The first absent id ends the
 * search with a NullPointerException that names it. The fields and lookup order are the same as in
 * DialogPaySuccessBinding, which reads a different layout resource.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class DialogRectangleBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnMyCancel;

  @NonNull public final Button btnMySure;

  @NonNull public final TextView dialogContent;

  @NonNull public final TextView dialogTitle;

  @NonNull public final ImageView imageviewTitleImage;

  @NonNull public final LinearLayout llLeftBtn;

  @NonNull public final LinearLayout llMyDialogContent;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DialogRectangleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMyCancel,
      @NonNull Button btnMySure, @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull ImageView imageviewTitleImage, @NonNull LinearLayout llLeftBtn,
      @NonNull LinearLayout llMyDialogContent) {
    this.rootView = rootView;
    this.btnMyCancel = btnMyCancel;
    this.btnMySure = btnMySure;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.imageviewTitleImage = imageviewTitleImage;
    this.llLeftBtn = llLeftBtn;
    this.llMyDialogContent = llMyDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so that the returned View is the layout root in
    // both cases, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRectangleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_my_cancel is checked first. The id variable is updated before every lookup so the
      // error path knows which one failed.
      id = R.id.btn_my_cancel;
      Button btnMyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCancel == null) {
        break missingId;
      }

      id = R.id.btn_my_sure;
      Button btnMySure = ViewBindings.findChildViewById(rootView, id);
      if (btnMySure == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.imageview_title_image;
      ImageView imageviewTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTitleImage == null) {
        break missingId;
      }

      // ll_left_btn and ll_my_dialog_content are both LinearLayouts, each resolved by its own id.
      id = R.id.ll_left_btn;
      LinearLayout llLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLeftBtn == null) {
        break missingId;
      }

      id = R.id.ll_my_dialog_content;
      LinearLayout llMyDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (llMyDialogContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, and the cast throws ClassCastException if
      // the layout's root is another type.
      return new DialogRectangleBinding((RelativeLayout) rootView, btnMyCancel, btnMySure,
          dialogContent, dialogTitle, imageviewTitleImage, llLeftBtn, llMyDialogContent);
    }
    // Example: a dialog_rectangle that lacks only dialog_title passes three lookups and breaks at
    // the fourth, so the message ends with dialog_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
