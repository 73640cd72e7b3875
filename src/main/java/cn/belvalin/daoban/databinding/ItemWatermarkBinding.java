/*
 * Wraps the item_watermark layout so callers reach its image and text child without their own
 * lookups. Either inflate overload builds the view tree and hands it to bind, which finds both
 * children by id and fails at once if either is absent. bind can also be called on a tree inflated
 * elsewhere. The root must be a RelativeLayout, because bind casts it once both lookups succeed.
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

public final class ItemWatermarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iwmIvWatermark;

  @NonNull
  public final TextView iwmTvName;

  private ItemWatermarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iwmIvWatermark, @NonNull TextView iwmTvName) {
    this.rootView = rootView;
    this.iwmIvWatermark = iwmIvWatermark;
    this.iwmTvName = iwmTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is done separately below. So when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing the reported id is the image's.
      id = R.id.iwm_iv_watermark;
      ImageView iwmIvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (iwmIvWatermark == null) {
        break missingId;
      }

      id = R.id.iwm_tv_name;
      TextView iwmTvName = ViewBindings.findChildViewById(rootView, id);
      if (iwmTvName == null) {
        break missingId;
      }

      return new ItemWatermarkBinding((RelativeLayout) rootView, iwmIvWatermark, iwmTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
