/*
 * Binds the page_camera_pic_show layout: five child views under a LinearLayout root, one of them
 * the app's CommonHeader widget. inflate creates the tree and passes it to bind, which checks each
 * id in turn and builds the binding only when none is missing.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.widget.CommonHeader;

public final class PageCameraPicShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final CommonHeader itToolbar;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final ImageView save;

  private PageCameraPicShowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomBar, @NonNull ImageView imagePreview,
      @NonNull CommonHeader itToolbar, @NonNull ImageView redo, @NonNull ImageView save) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.imagePreview = imagePreview;
    this.itToolbar = itToolbar;
    this.redo = redo;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCameraPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCameraPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned for bind; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.page_camera_pic_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCameraPicShowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Id holds the lookup being tried, so a break leaves it at the first null one; if redo and
    // save are both absent, redo is reported.
    missingId: {
      id = R.id.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.it_toolbar;
      CommonHeader itToolbar = ViewBindings.findChildViewById(rootView, id);
      if (itToolbar == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new PageCameraPicShowBinding((LinearLayout) rootView, bottomBar, imagePreview,
          itToolbar, redo, save);
    }
    // The int id becomes its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
