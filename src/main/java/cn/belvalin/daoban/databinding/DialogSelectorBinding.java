/*
 * Binds the eleven views of the dialog_selector layout to typed fields: two buttons, two check
 * boxes, four text views, an image view and two linear layouts. The inflate overloads create the
 * view tree from that resource and pass its root to bind. bind looks up the eleven views by id in
 * a fixed order and stores them with the root in a binding whose fields are final. Any absent id
 * makes bind throw an exception naming it, so callers never see a binding with a null field.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class DialogSelectorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it holds a RelativeLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMyCancel;

  @NonNull
  public final Button btnMySure;

  /**
   * The two check boxes are stored as separate fields. Nothing here links their checked states, so
   * any pairing between them is left to the code that uses this binding.
   */
  @NonNull
  public final CheckBox cbRadio1;

  @NonNull
  public final CheckBox cbRadio2;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imageviewTitleImage;

  @NonNull
  public final LinearLayout llLeftBtn;

  @NonNull
  public final LinearLayout llMyDialogContent;

  /**
   * tvCk1 and tvCk2 are ordinary text views, looked up after all the other views.
   */
  @NonNull
  public final TextView tvCk1;

  @NonNull
  public final TextView tvCk2;

  /**
   * Private, with eleven view arguments plus the root. The argument order must match the call in
   * bind, since several neighbouring parameters share a type.
   */
  private DialogSelectorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMyCancel,
      @NonNull Button btnMySure, @NonNull CheckBox cbRadio1, @NonNull CheckBox cbRadio2,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull ImageView imageviewTitleImage, @NonNull LinearLayout llLeftBtn,
      @NonNull LinearLayout llMyDialogContent, @NonNull TextView tvCk1, @NonNull TextView tvCk2) {
    this.rootView = rootView;
    this.btnMyCancel = btnMyCancel;
    this.btnMySure = btnMySure;
    this.cbRadio1 = cbRadio1;
    this.cbRadio2 = cbRadio2;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.imageviewTitleImage = imageviewTitleImage;
    this.llLeftBtn = llLeftBtn;
    this.llMyDialogContent = llMyDialogContent;
    this.tvCk1 = tvCk1;
    this.tvCk2 = tvCk2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, not by the inflater, which uses the parent
    // only for the root's layout params. A null parent with attachToParent true therefore fails in
    // addView.
    View root = inflater.inflate(R.layout.dialog_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched in the order written here, not their order in the layout. The first null
    // result breaks out with id naming that view. For example, if cb_radio1 exists but cb_radio2
    // does not, id is R.id.cb_radio2 and the seven later lookups are skipped.
    missingId: {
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

      id = R.id.cb_radio1;
      // The result is assigned to CheckBox, so a view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      CheckBox cbRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (cbRadio1 == null) {
        break missingId;
      }

      id = R.id.cb_radio2;
      CheckBox cbRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (cbRadio2 == null) {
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

      // One of the last two lookups, reached only after the nine views before it were found.
      id = R.id.tv_ck_1;
      TextView tvCk1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCk1 == null) {
        break missingId;
      }

      id = R.id.tv_ck_2;
      TextView tvCk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCk2 == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogSelectorBinding((RelativeLayout) rootView, btnMyCancel, btnMySure, cbRadio1,
          cbRadio2, dialogContent, dialogTitle, imageviewTitleImage, llLeftBtn, llMyDialogContent,
          tvCk1, tvCk2);
    }
    // The resource name from getResourceName makes the message say which of the eleven views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
