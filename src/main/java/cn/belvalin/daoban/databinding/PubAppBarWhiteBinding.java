/*
 * Binds the pub_app_bar_white layout to public final fields; its LinearLayout root holds six
 * title-bar views (three TextViews, two FrameLayouts and an ImageView). inflate delegates to bind,
 * which finds the six ids in order and throws on the first it cannot find.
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

public final class PubAppBarWhiteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pubLeftTitle;

  @NonNull
  public final FrameLayout pubTitleBack;

  @NonNull
  public final FrameLayout pubTitleMenu;

  @NonNull
  public final ImageView pubTitleMenuImg;

  @NonNull
  public final TextView pubTitleMenuText;

  @NonNull
  public final TextView pubTitleTitle;

  private PubAppBarWhiteBinding(@NonNull LinearLayout rootView, @NonNull TextView pubLeftTitle,
      @NonNull FrameLayout pubTitleBack, @NonNull FrameLayout pubTitleMenu,
      @NonNull ImageView pubTitleMenuImg, @NonNull TextView pubTitleMenuText,
      @NonNull TextView pubTitleTitle) {
    this.rootView = rootView;
    this.pubLeftTitle = pubLeftTitle;
    this.pubTitleBack = pubTitleBack;
    this.pubTitleMenu = pubTitleMenu;
    this.pubTitleMenuImg = pubTitleMenuImg;
    this.pubTitleMenuText = pubTitleMenuText;
    this.pubTitleTitle = pubTitleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubAppBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubAppBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true, it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pub_app_bar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubAppBarWhiteBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup: each break skips the
    // constructor call and falls to the throw below, with id naming the view that failed. For
    // example, if pub_left_title is found but pub_title_back is not, the message names
    // pub_title_back.
    missingId: {
      id = R.id.pub_left_title;
      TextView pubLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (pubLeftTitle == null) {
        break missingId;
      }

      id = R.id.pub_title_back;
      FrameLayout pubTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (pubTitleBack == null) {
        break missingId;
      }

      id = R.id.pub_title_menu;
      FrameLayout pubTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (pubTitleMenu == null) {
        break missingId;
      }

      id = R.id.pub_title_menu_img;
      ImageView pubTitleMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (pubTitleMenuImg == null) {
        break missingId;
      }

      id = R.id.pub_title_menu_text;
      TextView pubTitleMenuText = ViewBindings.findChildViewById(rootView, id);
      if (pubTitleMenuText == null) {
        break missingId;
      }

      id = R.id.pub_title_title;
      TextView pubTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (pubTitleTitle == null) {
        break missingId;
      }

      return new PubAppBarWhiteBinding((LinearLayout) rootView, pubLeftTitle, pubTitleBack,
          pubTitleMenu, pubTitleMenuImg, pubTitleMenuText, pubTitleTitle);
    }
    // The resource name comes from rootView's Resources, so the message uses the app's own id
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
