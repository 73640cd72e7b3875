/*
 * Binds the adapter_media_picked layout: a RelativeLayout root with a duration TextView, a delete
 * ImageView and a thumbnail ImageView. inflate builds the tree and hands it to bind. bind finds
 * the three children by id and constructs the binding, or throws a NullPointerException naming the
 * first absent id.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class AdapterMediaPickedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Private, reached only from bind after each child has been found.
   */
  private AdapterMediaPickedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView durationText, @NonNull ImageView ivDelete,
      @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.ivDelete = ivDelete;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMediaPickedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters; the three-argument form should
    // be used when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMediaPickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root that parent's layout parameters
    // without adding it.
    View root = inflater.inflate(R.layout.adapter_media_picked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMediaPickedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If iv_delete and video_thumbnail are both missing, the message names iv_delete, the first in
    // this order.
    missingId: {
      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new AdapterMediaPickedBinding((RelativeLayout) rootView, durationText, ivDelete,
          videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
