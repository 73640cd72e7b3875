/*
 * Binds the activity_camera_finish layout: a photo view, back and use text views, and an embedded
 * white app bar. Both inflate methods end in bind, which finds iv_photo, pub_app_bar, tv_back and
 * tv_use in that order. It hands the app bar sub-view to PubAppBarWhiteBinding.bind and stores
 * that nested binding. Any required id that is absent stops bind with a NullPointerException
 * naming it.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityCameraFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Nested binding for the included app bar; the app bar's own views are reached through it.
   */
  @NonNull
  public final PubAppBarWhiteBinding pubAppBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvUse;

  private ActivityCameraFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull PubAppBarWhiteBinding pubAppBar, @NonNull TextView tvBack,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.pubAppBar = pubAppBar;
    this.tvBack = tvBack;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the false flag keeps parent.addView from
    // running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.pub_app_bar;
      // Only checked for presence; the nested bind below works on this sub-view.
      View pubAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pubAppBar == null) {
        break missingId;
      }
      PubAppBarWhiteBinding binding_pubAppBar = PubAppBarWhiteBinding.bind(pubAppBar);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new ActivityCameraFinishBinding((LinearLayout) rootView, ivPhoto, binding_pubAppBar,
          tvBack, tvUse);
    }
    // For example, with iv_photo and pub_app_bar present but tv_back missing, id is R.id.tv_back
    // here and tv_use is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
