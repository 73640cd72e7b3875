/*
 * Binds the adapter_media_picker layout, which has a FrameLayout root holding a duration TextView,
 * a FrameLayout and a thumbnail ImageView. inflate creates the tree and passes it to bind. bind
 * looks up each child by id and builds the binding, or throws a NullPointerException naming the
 * missing id.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class AdapterMediaPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView durationText;

  /**
   * A FrameLayout found under the root by id, distinct from rootView itself even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout selectedBg;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Only bind calls this, after all three lookups have returned non-null.
   */
  private AdapterMediaPickerBinding(@NonNull FrameLayout rootView, @NonNull TextView durationText,
      @NonNull FrameLayout selectedBg, @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.selectedBg = selectedBg;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMediaPickerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups search the views under rootView, not rootView itself, so a root carrying one of
    // these ids would not satisfy that lookup.
    missingId: {
      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.selected_bg;
      FrameLayout selectedBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedBg == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or ClassCastException is thrown.
      return new AdapterMediaPickerBinding((FrameLayout) rootView, durationText, selectedBg,
          videoThumbnail);
    }
    // id holds whichever lookup broke out, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
