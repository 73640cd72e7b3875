/*
 * Binds the pub_app_bar_max layout to typed fields: the same six title-bar views as pub_app_bar
 * plus an ImageView, imgShortDivider, all under a LinearLayout root. inflate creates the tree and
 * calls bind. bind checks seven ids in turn and either returns a fully populated binding or throws
 * a NullPointerException naming the absent id.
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

public final class PubAppBarMaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShortDivider;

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

  private PubAppBarMaxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShortDivider, @NonNull TextView pubLeftTitle,
      @NonNull FrameLayout pubTitleBack, @NonNull FrameLayout pubTitleMenu,
      @NonNull ImageView pubTitleMenuImg, @NonNull TextView pubTitleMenuText,
      @NonNull TextView pubTitleTitle) {
    this.rootView = rootView;
    this.imgShortDivider = imgShortDivider;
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
  public static PubAppBarMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null and attachToParent false, so nothing is attached and no layout params are
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubAppBarMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id here is what ties this class to pub_app_bar_max. Inflating with a parent but
    // without attaching keeps the add under this method's control.
    View root = inflater.inflate(R.layout.pub_app_bar_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubAppBarMaxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgShortDivider is looked up first, so if it and any title view are both absent, the
      // exception names img_short_divider. A layout without this view fails here even when all the
      // other views exist.
      id = R.id.img_short_divider;
      ImageView imgShortDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgShortDivider == null) {
        break missingId;
      }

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

      // Reached only after all seven lookups return non-null, which is what makes the @NonNull
      // fields hold; rootView must also be a LinearLayout for the cast to succeed.
      return new PubAppBarMaxBinding((LinearLayout) rootView, imgShortDivider, pubLeftTitle,
          pubTitleBack, pubTitleMenu, pubTitleMenuImg, pubTitleMenuText, pubTitleTitle);
    }
    // id still holds the value from the failed step, so getResourceName yields that view's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
