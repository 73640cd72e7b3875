/*
 * Binds the page_camera layout: seventeen child views under a RelativeLayout root, each held in a
 * public final field. inflate builds the view tree and hands it to bind. bind searches the root's
 * descendants by id in a fixed order and constructs the binding only if every one is found;
 * otherwise it throws, naming the first absent id. A built binding therefore never has a null
 * view, and its fields are set once in the private constructor. Among the views are a
 * CameraRecordGLSurfaceView from org.wysaid and custom widgets from the app's water.widget
 * package.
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
import cn.belvalin.daoban.water.widget.StatusBarHeightView;
import cn.belvalin.daoban.water.widget.WaterMarkContianer;

import org.wysaid.view.CameraRecordGLSurfaceView;

public final class PageCameraBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding root type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomRooter;

  @NonNull
  public final ImageView btnChange;

  @NonNull
  public final ImageView btnLed;

  @NonNull
  public final RelativeLayout cameraRooter;

  @NonNull
  public final ImageView close;

  @NonNull
  public final StatusBarHeightView commonStatusBar;

  @NonNull
  public final FrameLayout editorContainer;

  /**
   * Declared with the library class, so bind needs the gl_camera view to be that class or a
   * subclass.
   */
  @NonNull
  public final CameraRecordGLSurfaceView glCamera;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivKaca;

  @NonNull
  public final ImageView ivWatermark;

  /**
   * A plain View field: the lookup under sp_window succeeds for any view class and fails only if
   * the id is absent.
   */
  @NonNull
  public final View spWindow;

  @NonNull
  public final WaterMarkContianer syContainer;

  @NonNull
  public final LinearLayout toolbarTop;

  @NonNull
  public final View viewFoot;

  @NonNull
  public final View viewHead;

  @NonNull
  public final LinearLayout wmEditor;

  private PageCameraBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomRooter,
      @NonNull ImageView btnChange, @NonNull ImageView btnLed, @NonNull RelativeLayout cameraRooter,
      @NonNull ImageView close, @NonNull StatusBarHeightView commonStatusBar,
      @NonNull FrameLayout editorContainer, @NonNull CameraRecordGLSurfaceView glCamera,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivKaca, @NonNull ImageView ivWatermark,
      @NonNull View spWindow, @NonNull WaterMarkContianer syContainer,
      @NonNull LinearLayout toolbarTop, @NonNull View viewFoot, @NonNull View viewHead,
      @NonNull LinearLayout wmEditor) {
    this.rootView = rootView;
    this.bottomRooter = bottomRooter;
    this.btnChange = btnChange;
    this.btnLed = btnLed;
    this.cameraRooter = cameraRooter;
    this.close = close;
    this.commonStatusBar = commonStatusBar;
    this.editorContainer = editorContainer;
    this.glCamera = glCamera;
    this.ivAlbum = ivAlbum;
    this.ivKaca = ivKaca;
    this.ivWatermark = ivWatermark;
    this.spWindow = spWindow;
    this.syContainer = syContainer;
    this.toolbarTop = toolbarTop;
    this.viewFoot = viewFoot;
    this.viewHead = viewHead;
    this.wmEditor = wmEditor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and bind must
    // receive that root. The manual addView then attaches it; when attachToParent is true, a null
    // parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.page_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCameraBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block ends either in the return or in a break. Id is written before each lookup,
    // so after a break it is the first id whose view was null, e.g. btn_led if the first two
    // lookups succeed and the third fails.
    missingId: {
      id = R.id.bottom_rooter;
      // The generic result is cast at this assignment, so a view under bottom_rooter of another
      // class throws ClassCastException rather than reaching the missing-view path.
      RelativeLayout bottomRooter = ViewBindings.findChildViewById(rootView, id);
      if (bottomRooter == null) {
        break missingId;
      }

      id = R.id.btn_change;
      ImageView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_led;
      ImageView btnLed = ViewBindings.findChildViewById(rootView, id);
      if (btnLed == null) {
        break missingId;
      }

      id = R.id.camera_rooter;
      RelativeLayout cameraRooter = ViewBindings.findChildViewById(rootView, id);
      if (cameraRooter == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.common_status_bar;
      StatusBarHeightView commonStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusBar == null) {
        break missingId;
      }

      id = R.id.editor_container;
      FrameLayout editorContainer = ViewBindings.findChildViewById(rootView, id);
      if (editorContainer == null) {
        break missingId;
      }

      id = R.id.gl_camera;
      CameraRecordGLSurfaceView glCamera = ViewBindings.findChildViewById(rootView, id);
      if (glCamera == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_kaca;
      ImageView ivKaca = ViewBindings.findChildViewById(rootView, id);
      if (ivKaca == null) {
        break missingId;
      }

      id = R.id.iv_watermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.sp_window;
      View spWindow = ViewBindings.findChildViewById(rootView, id);
      if (spWindow == null) {
        break missingId;
      }

      id = R.id.sy_container;
      WaterMarkContianer syContainer = ViewBindings.findChildViewById(rootView, id);
      if (syContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      LinearLayout toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.view_foot;
      View viewFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewFoot == null) {
        break missingId;
      }

      id = R.id.view_head;
      View viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.wm_editor;
      LinearLayout wmEditor = ViewBindings.findChildViewById(rootView, id);
      if (wmEditor == null) {
        break missingId;
      }

      // All seventeen lookups succeeded here; the cast requires the root passed to bind to be a
      // RelativeLayout.
      return new PageCameraBinding((RelativeLayout) rootView, bottomRooter, btnChange, btnLed,
          cameraRooter, close, commonStatusBar, editorContainer, glCamera, ivAlbum, ivKaca,
          ivWatermark, spWindow, syContainer, toolbarTop, viewFoot, viewHead, wmEditor);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
