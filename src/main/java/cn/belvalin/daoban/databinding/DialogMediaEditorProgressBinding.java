/*
 * Binds the dialog_media_editor_progress layout. inflate builds the view tree, then bind looks up
 * three required children by id and passes them, with the root, to the private constructor. The
 * root FrameLayout is exposed twice, through getRoot() and as flContainer. A missing child stops
 * bind with a NullPointerException that names its id, so a binding that is returned has every
 * field set.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class DialogMediaEditorProgressBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout flContainer;

  @NonNull public final ImageView ivProgress;

  @NonNull public final LinearLayout llContent;

  @NonNull public final TextView tvContent;

  private DialogMediaEditorProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivProgress,
      @NonNull LinearLayout llContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivProgress = ivProgress;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaEditorProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaEditorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent.
    // addView below does the attaching, and only when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_media_editor_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaEditorProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // flContainer is the root itself, so it needs no lookup and cannot be missing.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogMediaEditorProgressBinding((FrameLayout) rootView, flContainer, ivProgress,
          llContent, tvContent);
    }
    // Control reaches here only through a break, so id holds the first id that failed. For
    // example, a layout that lacks ll_content yields that resource's name even if tv_content is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
