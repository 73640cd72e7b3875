/*
 * Binds the views of the activity_camera_opengl layout to typed, final fields, so callers reach
 * them without their own findViewById calls. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up sixteen child ids in a fixed order. It stops at the first one that is absent and
 * throws with that id's resource name, and it builds the binding only when all sixteen are
 * present. The watermark_work child is not kept as a raw view but is wrapped in its own
 * WatermarkWorkBinding.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.view.Watermark_Mix;

import org.wysaid.view.CameraRecordGLSurfaceView;

public final class ActivityCameraOpenglBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out by getRoot; it is the same object bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraRecordGLSurfaceView acoGlCamera;

  @NonNull
  public final ImageView acoIvChange;

  @NonNull
  public final ImageView acoIvFull;

  @NonNull
  public final ImageView acoIvKaca;

  @NonNull
  public final ImageView acoIvOne;

  @NonNull
  public final ImageView acoIvTakePicture;

  @NonNull
  public final ImageView acoIvThree;

  @NonNull
  public final ImageView acoIvWatermark;

  @NonNull
  public final RelativeLayout acoRlBottom;

  @NonNull
  public final RelativeLayout acoRlView;

  @NonNull
  public final Space acoSpWindow;

  @NonNull
  public final TextView acoTvWater;

  @NonNull
  public final View acoViewFoot;

  @NonNull
  public final View acoViewHead;

  @NonNull
  public final Watermark_Mix amMix;

  /**
   * Nested binding for the watermark_work child, built by WatermarkWorkBinding.bind from that
   * child view, so its views are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final WatermarkWorkBinding watermarkWork;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCameraOpenglBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraRecordGLSurfaceView acoGlCamera, @NonNull ImageView acoIvChange,
      @NonNull ImageView acoIvFull, @NonNull ImageView acoIvKaca, @NonNull ImageView acoIvOne,
      @NonNull ImageView acoIvTakePicture, @NonNull ImageView acoIvThree,
      @NonNull ImageView acoIvWatermark, @NonNull RelativeLayout acoRlBottom,
      @NonNull RelativeLayout acoRlView, @NonNull Space acoSpWindow, @NonNull TextView acoTvWater,
      @NonNull View acoViewFoot, @NonNull View acoViewHead, @NonNull Watermark_Mix amMix,
      @NonNull WatermarkWorkBinding watermarkWork) {
    this.rootView = rootView;
    this.acoGlCamera = acoGlCamera;
    this.acoIvChange = acoIvChange;
    this.acoIvFull = acoIvFull;
    this.acoIvKaca = acoIvKaca;
    this.acoIvOne = acoIvOne;
    this.acoIvTakePicture = acoIvTakePicture;
    this.acoIvThree = acoIvThree;
    this.acoIvWatermark = acoIvWatermark;
    this.acoRlBottom = acoRlBottom;
    this.acoRlView = acoRlView;
    this.acoSpWindow = acoSpWindow;
    this.acoTvWater = acoTvWater;
    this.acoViewFoot = acoViewFoot;
    this.acoViewHead = acoViewHead;
    this.amMix = amMix;
    this.watermarkWork = watermarkWork;
  }

  /**
   * Returns the stored root unchanged, so every call gives the same view instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater has no ViewGroup to
   * build the root's layout params from, so the root's layout_ attributes are not turned into
   * params.
   */
  @NonNull
  public static ActivityCameraOpenglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params made by that parent, but always with
   * attachToRoot false; attaching, if asked, is done afterwards by addView. attachToParent true
   * needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityCameraOpenglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_opengl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so an inflated layout missing a required id fails the same
    // way as a direct bind call.
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when several views are absent the message names
   * the earliest in this order; with both aco_iv_full and am_mix missing, it names aco_iv_full.
   */
  @NonNull
  public static ActivityCameraOpenglBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.aco_gl_camera;
      // ViewBindings.findChildViewById searches the views below rootView and returns null rather
      // than throwing when the id is not found; its generic result is cast on assignment, so a
      // view of another class under this id raises ClassCastException.
      CameraRecordGLSurfaceView acoGlCamera = ViewBindings.findChildViewById(rootView, id);
      if (acoGlCamera == null) {
        break missingId;
      }

      id = R.id.aco_iv_change;
      ImageView acoIvChange = ViewBindings.findChildViewById(rootView, id);
      if (acoIvChange == null) {
        break missingId;
      }

      id = R.id.aco_iv_full;
      ImageView acoIvFull = ViewBindings.findChildViewById(rootView, id);
      if (acoIvFull == null) {
        break missingId;
      }

      id = R.id.aco_iv_kaca;
      ImageView acoIvKaca = ViewBindings.findChildViewById(rootView, id);
      if (acoIvKaca == null) {
        break missingId;
      }

      id = R.id.aco_iv_one;
      ImageView acoIvOne = ViewBindings.findChildViewById(rootView, id);
      if (acoIvOne == null) {
        break missingId;
      }

      id = R.id.aco_iv_take_picture;
      ImageView acoIvTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (acoIvTakePicture == null) {
        break missingId;
      }

      id = R.id.aco_iv_three;
      ImageView acoIvThree = ViewBindings.findChildViewById(rootView, id);
      if (acoIvThree == null) {
        break missingId;
      }

      id = R.id.aco_iv_watermark;
      ImageView acoIvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (acoIvWatermark == null) {
        break missingId;
      }

      id = R.id.aco_rl_bottom;
      RelativeLayout acoRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (acoRlBottom == null) {
        break missingId;
      }

      id = R.id.aco_rl_view;
      RelativeLayout acoRlView = ViewBindings.findChildViewById(rootView, id);
      if (acoRlView == null) {
        break missingId;
      }

      id = R.id.aco_sp_window;
      Space acoSpWindow = ViewBindings.findChildViewById(rootView, id);
      if (acoSpWindow == null) {
        break missingId;
      }

      id = R.id.aco_tv_water;
      TextView acoTvWater = ViewBindings.findChildViewById(rootView, id);
      if (acoTvWater == null) {
        break missingId;
      }

      id = R.id.aco_view_foot;
      View acoViewFoot = ViewBindings.findChildViewById(rootView, id);
      if (acoViewFoot == null) {
        break missingId;
      }

      id = R.id.aco_view_head;
      View acoViewHead = ViewBindings.findChildViewById(rootView, id);
      if (acoViewHead == null) {
        break missingId;
      }

      id = R.id.am_mix;
      Watermark_Mix amMix = ViewBindings.findChildViewById(rootView, id);
      if (amMix == null) {
        break missingId;
      }

      id = R.id.watermark_work;
      // Looked up as a plain View because only WatermarkWorkBinding needs its concrete type.
      View watermarkWork = ViewBindings.findChildViewById(rootView, id);
      if (watermarkWork == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded, so the nested binding is never built for
      // a layout that is then rejected.
      WatermarkWorkBinding binding_watermarkWork = WatermarkWorkBinding.bind(watermarkWork);

      // The cast requires the inflated root itself to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityCameraOpenglBinding((RelativeLayout) rootView, acoGlCamera, acoIvChange,
          acoIvFull, acoIvKaca, acoIvOne, acoIvTakePicture, acoIvThree, acoIvWatermark,
          acoRlBottom, acoRlView, acoSpWindow, acoTvWater, acoViewFoot, acoViewHead, amMix,
          binding_watermarkWork);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and it throws on its own if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException that carries the name, so the missing id shows in the
    // stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
