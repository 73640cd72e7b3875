/*
 * Binds the dialog_process layout. Besides a title image, a content text and a content container,
 * its children include a RoundlProgresWithNum view from com.tang.v.custom. inflate passes the
 * inflated root to bind, which looks up the four children by id and throws a NullPointerException
 * naming the first one absent. Otherwise bind builds the binding with the root cast to
 * RelativeLayout.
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

import com.tang.v.custom.RoundlProgresWithNum;

public final class DialogProcessBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView dialogContent;

  @NonNull public final ImageView imageviewTitleImage;

  @NonNull public final LinearLayout llMyDialogContent;

  @NonNull public final RoundlProgresWithNum mRoundlProgresWithNum;

  private DialogProcessBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogContent,
      @NonNull ImageView imageviewTitleImage, @NonNull LinearLayout llMyDialogContent,
      @NonNull RoundlProgresWithNum mRoundlProgresWithNum) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.imageviewTitleImage = imageviewTitleImage;
    this.llMyDialogContent = llMyDialogContent;
    this.mRoundlProgresWithNum = mRoundlProgresWithNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.dialog_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order: dialog_content, imageview_title_image, ll_my_dialog_content,
      // then mRoundlProgresWithNum.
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

      // This is the last lookup. If this view is absent, the three views already found are dropped
      // and no binding is built.
      id = R.id.mRoundlProgresWithNum;
      // The result is cast to RoundlProgresWithNum on assignment, so a different view type under
      // this id throws ClassCastException instead of returning null.
      RoundlProgresWithNum mRoundlProgresWithNum = ViewBindings.findChildViewById(rootView, id);
      if (mRoundlProgresWithNum == null) {
        break missingId;
      }

      return new DialogProcessBinding((RelativeLayout) rootView, dialogContent, imageviewTitleImage,
          llMyDialogContent, mRoundlProgresWithNum);
    }
    // The missing view's resource name is appended to the fixed prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
