/*
 * Binds the pub_app_bar layout to final fields; its LinearLayout root holds three TextViews, two
 * FrameLayouts and an ImageView. inflate builds the tree from R.layout.pub_app_bar and hands it to
 * bind. bind resolves six ids in a fixed order and returns a binding only when all six are found;
 * otherwise it throws.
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

public final class PubAppBarBinding implements ViewBinding {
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

  private PubAppBarBinding(@NonNull LinearLayout rootView, @NonNull TextView pubLeftTitle,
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
  public static PubAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand with addView rather than by the inflater, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.pub_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubAppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pub_left_title;
      // findChildViewById searches the views below rootView, not rootView itself. An id placed on
      // the root element would therefore not be found here and would end in the exception.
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

      return new PubAppBarBinding((LinearLayout) rootView, pubLeftTitle, pubTitleBack, pubTitleMenu,
          pubTitleMenuImg, pubTitleMenuText, pubTitleTitle);
    }
    // Reached only through a break, with id holding the id whose lookup returned null. If
    // pub_title_menu were absent, the message would name it, and no later id would be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
