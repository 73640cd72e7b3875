/*
 * Binds a followed-city row rooted at a ConstraintLayout with two ImageViews and two TextViews.
 * inflate builds the row and calls bind. bind looks up iv_item_delete, iv_item_tianqi_icon,
 * tv_item_city and tv_item_wendu in that order, and fails with NullPointerException on the first
 * absent id. The linearLayout2 field is not a child; it is the root ConstraintLayout itself.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ItemFollowAddCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final ImageView ivItemTianqiIcon;

  /**
   * Same object as rootView and getRoot(), filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView tvItemCity;

  @NonNull
  public final TextView tvItemWendu;

  private ItemFollowAddCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemDelete, @NonNull ImageView ivItemTianqiIcon,
      @NonNull ConstraintLayout linearLayout2, @NonNull TextView tvItemCity,
      @NonNull TextView tvItemWendu) {
    this.rootView = rootView;
    this.ivItemDelete = ivItemDelete;
    this.ivItemTianqiIcon = ivItemTianqiIcon;
    this.linearLayout2 = linearLayout2;
    this.tvItemCity = tvItemCity;
    this.tvItemWendu = tvItemWendu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true calls addView on parent, so parent must then be non-null;
    // otherwise parent only lends its layout params.
    View root = inflater.inflate(R.layout.item_follow_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowAddCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_delete;
      ImageView ivItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_tianqi_icon;
      ImageView ivItemTianqiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTianqiIcon == null) {
        break missingId;
      }

      // Cast after the two image lookups, so a missing image id is reported before a wrong root
      // type, and a wrong root type before a missing text view.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.tv_item_city;
      TextView tvItemCity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCity == null) {
        break missingId;
      }

      id = R.id.tv_item_wendu;
      TextView tvItemWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWendu == null) {
        break missingId;
      }

      return new ItemFollowAddCityBinding((ConstraintLayout) rootView, ivItemDelete, ivItemTianqiIcon,
          linearLayout2, tvItemCity, tvItemWendu);
    }
    // For example, a missing tv_item_wendu produces a message ending in :id/tv_item_wendu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
