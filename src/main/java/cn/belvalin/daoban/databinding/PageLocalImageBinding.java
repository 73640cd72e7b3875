/*
 * Binds the page_local_image layout: eight child views under a LinearLayout root, among them an
 * ImageGLSurfaceView from org.wysaid and the app's CommonHeader and WaterMarkContianer widgets.
 * Both inflate methods end in bind, which looks up each id in order and calls the private
 * constructor only when all eight are found. No field of a built binding is therefore null.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.widget.CommonHeader;
import cn.belvalin.daoban.water.widget.WaterMarkContianer;

import org.wysaid.view.ImageGLSurfaceView;

public final class PageLocalImageBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomRooter;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout editorContainer;

  @NonNull
  public final CommonHeader itToolbar;

  @NonNull
  public final ImageView ivRepalce;

  @NonNull
  public final ImageView ivWatermark;

  /**
   * bind requires the view under sv_image to be an ImageGLSurfaceView or a subclass, or the cast
   * in the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageGLSurfaceView svImage;

  @NonNull
  public final WaterMarkContianer syContainer;

  private PageLocalImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomRooter, @NonNull RelativeLayout container,
      @NonNull FrameLayout editorContainer, @NonNull CommonHeader itToolbar,
      @NonNull ImageView ivRepalce, @NonNull ImageView ivWatermark,
      @NonNull ImageGLSurfaceView svImage, @NonNull WaterMarkContianer syContainer) {
    this.rootView = rootView;
    this.bottomRooter = bottomRooter;
    this.container = container;
    this.editorContainer = editorContainer;
    this.itToolbar = itToolbar;
    this.ivRepalce = ivRepalce;
    this.ivWatermark = ivWatermark;
    this.svImage = svImage;
    this.syContainer = syContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLocalImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs; the parent,
    // if any, only supplies layout params until addView attaches the root. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.page_local_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLocalImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup first stores its id, so a break leaves id at the first absent view in this
    // order, e.g. container when bottom_rooter exists but container does not.
    missingId: {
      id = R.id.bottom_rooter;
      RelativeLayout bottomRooter = ViewBindings.findChildViewById(rootView, id);
      if (bottomRooter == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editor_container;
      FrameLayout editorContainer = ViewBindings.findChildViewById(rootView, id);
      if (editorContainer == null) {
        break missingId;
      }

      id = R.id.it_toolbar;
      CommonHeader itToolbar = ViewBindings.findChildViewById(rootView, id);
      if (itToolbar == null) {
        break missingId;
      }

      id = R.id.iv_repalce;
      ImageView ivRepalce = ViewBindings.findChildViewById(rootView, id);
      if (ivRepalce == null) {
        break missingId;
      }

      id = R.id.iv_watermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.sv_image;
      ImageGLSurfaceView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      id = R.id.sy_container;
      WaterMarkContianer syContainer = ViewBindings.findChildViewById(rootView, id);
      if (syContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root must be a LinearLayout for
      // this cast.
      return new PageLocalImageBinding((LinearLayout) rootView, bottomRooter, container,
          editorContainer, itToolbar, ivRepalce, ivWatermark, svImage, syContainer);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
