/*
 * Holds typed references to the views of the fragment_memo layout. inflate builds the view tree
 * and hands its root to bind. bind looks up two image views and the pub_app_bar include by id, and
 * wraps the include in its own PubAppBarWhiteBinding. Instances come only from bind, so every
 * field is set once and is non-null for the life of the object. A missing id stops bind with an
 * exception instead of producing a partial binding.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class FragmentMemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final PubAppBarWhiteBinding pubAppBar;

  private FragmentMemoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgBanner, @NonNull PubAppBarWhiteBinding pubAppBar) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgBanner = imgBanner;
    this.pubAppBar = pubAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params and the returned view is
    // the layout's own root, which bind needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_memo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.pub_app_bar;
      View pubAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pubAppBar == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to the nested binding's bind; an exception
      // from there propagates out of this method.
      PubAppBarWhiteBinding binding_pubAppBar = PubAppBarWhiteBinding.bind(pubAppBar);

      return new FragmentMemoBinding((RelativeLayout) rootView, imgAdd, imgBanner, binding_pubAppBar
          );
    }
    // getResourceName returns the package:type/entry form, so a missing img_add yields "Missing
    // required view with ID: <package>:id/img_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
