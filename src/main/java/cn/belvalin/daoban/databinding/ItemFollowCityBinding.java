/*
 * Binds a followed-city row rooted at a LinearLayout, exposing two ImageViews and two TextViews.
 * Both inflate overloads inflate the row layout and hand it to bind. bind finds the four children
 * by id in declaration order and stops at the first absent one to throw NullPointerException with
 * its resource name. The root is cast to LinearLayout only after all four are found.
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

public final class ItemFollowCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final ImageView ivItemTianqiIcon;

  @NonNull
  public final TextView tvItemCity;

  @NonNull
  public final TextView tvItemWendu;

  private ItemFollowCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemDelete,
      @NonNull ImageView ivItemTianqiIcon, @NonNull TextView tvItemCity,
      @NonNull TextView tvItemWendu) {
    this.rootView = rootView;
    this.ivItemDelete = ivItemDelete;
    this.ivItemTianqiIcon = ivItemTianqiIcon;
    this.tvItemCity = tvItemCity;
    this.tvItemWendu = tvItemWendu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row gets no container layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation reads layout params from parent without attaching, and the explicit add below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup must succeed before a binding is returned, so callers never receive a partly
    // filled instance.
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

      // The cast comes after all lookups, so a root of the wrong type surfaces as
      // ClassCastException only when every child id was found.
      return new ItemFollowCityBinding((LinearLayout) rootView, ivItemDelete, ivItemTianqiIcon,
          tvItemCity, tvItemWendu);
    }
    // A missing iv_item_delete, for example, gives a message ending in :id/iv_item_delete, and the
    // other three ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
