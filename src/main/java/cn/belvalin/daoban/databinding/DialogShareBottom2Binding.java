/*
 * Gives typed, direct access to the views of the dialog_share_bottom2 layout: a RelativeLayout
 * root holding a title image, two LinearLayouts, an inner RelativeLayout, four RioImgText entries
 * and a TextView. Both inflate methods end in bind, and bind can also be called on a view tree
 * inflated elsewhere. bind resolves each child by id once and keeps it in a final field, so
 * callers read fields instead of searching the tree again.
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

import com.common.tang.custom.RioImgText;

public final class DialogShareBottom2Binding implements ViewBinding {
  /**
   * The top view of the tree; bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogTitleImg;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final LinearLayout llShareLayout;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RioImgText sharePyq;

  @NonNull
  public final RioImgText shareQq;

  @NonNull
  public final RioImgText shareQqZone;

  @NonNull
  public final RioImgText shareWx;

  @NonNull
  public final TextView textView;

  private DialogShareBottom2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogTitleImg, @NonNull LinearLayout llShareContent,
      @NonNull LinearLayout llShareLayout, @NonNull RelativeLayout rlShare,
      @NonNull RioImgText sharePyq, @NonNull RioImgText shareQq, @NonNull RioImgText shareQqZone,
      @NonNull RioImgText shareWx, @NonNull TextView textView) {
    this.rootView = rootView;
    this.dialogTitleImg = dialogTitleImg;
    this.llShareContent = llShareContent;
    this.llShareLayout = llShareLayout;
    this.rlShare = rlShare;
    this.sharePyq = sharePyq;
    this.shareQq = shareQq;
    this.shareQqZone = shareQqZone;
    this.shareWx = shareWx;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case; parent is still given so the inflater can
    // build layout params that fit it, and attaching, when asked for, is done in the next step.
    View root = inflater.inflate(R.layout.dialog_share_bottom2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottom2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view: if dialog_title_img is
      // found but ll_share_content is not, the block is left with id equal to
      // R.id.ll_share_content, and only that id is reported even when later views are also
      // missing.
      id = R.id.dialog_title_img;
      ImageView dialogTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleImg == null) {
        break missingId;
      }

      id = R.id.ll_share_content;
      LinearLayout llShareContent = ViewBindings.findChildViewById(rootView, id);
      if (llShareContent == null) {
        break missingId;
      }

      id = R.id.ll_share_layout;
      LinearLayout llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.share_pyq;
      RioImgText sharePyq = ViewBindings.findChildViewById(rootView, id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.share_qq;
      RioImgText shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qq_zone;
      RioImgText shareQqZone = ViewBindings.findChildViewById(rootView, id);
      if (shareQqZone == null) {
        break missingId;
      }

      id = R.id.share_wx;
      RioImgText shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogShareBottom2Binding((RelativeLayout) rootView, dialogTitleImg,
          llShareContent, llShareLayout, rlShare, sharePyq, shareQq, shareQqZone, shareWx, textView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
