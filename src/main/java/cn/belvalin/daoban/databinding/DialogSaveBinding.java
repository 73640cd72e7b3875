/*
 * Gives typed access to the four views of the dialog_save layout: two text views, an image view
 * and a linear layout, with no buttons. Inflating goes through inflate, which hands the root to
 * bind. bind finds each view by id and either returns a binding holding them all or throws, naming
 * the first id it could not find.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class DialogSaveBinding implements ViewBinding {
  /**
   * The root as a RelativeLayout, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView imageviewTitleImage;

  @NonNull
  public final LinearLayout llMyDialogContent;

  /**
   * Looked up last, so it is searched only after the other three views were found.
   */
  @NonNull
  public final TextView tvProcess;

  /**
   * Only bind calls this, so each stored view is already known to be non-null.
   */
  private DialogSaveBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogContent,
      @NonNull ImageView imageviewTitleImage, @NonNull LinearLayout llMyDialogContent,
      @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.imageviewTitleImage = imageviewTitleImage;
    this.llMyDialogContent = llMyDialogContent;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root fitting layout params. Attaching is done by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the view just searched. For example, if
    // dialog_content is missing, id is R.id.dialog_content and none of the other three is
    // searched.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.imageview_title_image;
      ImageView imageviewTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTitleImage == null) {
        break missingId;
      }

      id = R.id.ll_my_dialog_content;
      LinearLayout llMyDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (llMyDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast fails if the root is not a
      // RelativeLayout.
      return new DialogSaveBinding((RelativeLayout) rootView, dialogContent, imageviewTitleImage,
          llMyDialogContent, tvProcess);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
