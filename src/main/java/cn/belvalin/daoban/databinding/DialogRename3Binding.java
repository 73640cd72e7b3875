/*
 * Binds the six views of the dialog_rename3 layout: two buttons, two text views, an edit field and
 * a plain view. inflate builds the tree from the resource and bind resolves each child by id, then
 * wraps them with the root in a binding whose fields never change. A missing id ends bind with an
 * exception that names it.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class DialogRename3Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView detail;

  @NonNull
  public final EditText idEditText;

  @NonNull
  public final View separate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with all six views already checked for null.
   */
  private DialogRename3Binding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextView detail, @NonNull EditText idEditText,
      @NonNull View separate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.detail = detail;
    this.idEditText = idEditText;
    this.separate = separate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRename3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRename3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only shapes the root's layout
    // params, and addView attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rename3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRename3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, and the first one that returns null breaks out with id set to
    // that view's id. For example, a layout missing only id_edit_text ends with id equal to
    // R.id.id_edit_text.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.id_edit_text;
      EditText idEditText = ViewBindings.findChildViewById(rootView, id);
      if (idEditText == null) {
        break missingId;
      }

      id = R.id.separate;
      // Typed as a plain View, so any view class with this id is accepted.
      View separate = ViewBindings.findChildViewById(rootView, id);
      if (separate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all six views are found. The cast throws if the root is not a
      // RelativeLayout.
      return new DialogRename3Binding((RelativeLayout) rootView, btnCancel, btnOk, detail,
          idEditText, separate, tvTitle);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
