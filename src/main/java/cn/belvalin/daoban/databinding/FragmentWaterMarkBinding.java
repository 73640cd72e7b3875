/*
 * Binds the fragment_water_mark layout, a NestedScrollView holding an EmptyRecyclerView from
 * com.green.mainlibrary and a TextView, to typed fields. inflate creates the tree and hands its
 * root to bind. bind looks up both ids in order and builds the binding only when both exist;
 * otherwise it throws, naming the first missing id.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.green.mainlibrary.view.EmptyRecyclerView;

public final class FragmentWaterMarkBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EmptyRecyclerView fwRvWatermark;

  @NonNull
  public final TextView fwmTvEmpty;

  private FragmentWaterMarkBinding(@NonNull NestedScrollView rootView,
      @NonNull EmptyRecyclerView fwRvWatermark, @NonNull TextView fwmTvEmpty) {
    this.rootView = rootView;
    this.fwRvWatermark = fwRvWatermark;
    this.fwmTvEmpty = fwmTvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_water_mark, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterMarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fw_rv_watermark;
      // The view with this id must be an EmptyRecyclerView instance; a plain RecyclerView would
      // fail the implicit cast at this assignment.
      EmptyRecyclerView fwRvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (fwRvWatermark == null) {
        break missingId;
      }

      id = R.id.fwm_tv_empty;
      TextView fwmTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fwmTvEmpty == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws once both lookups have passed.
      return new FragmentWaterMarkBinding((NestedScrollView) rootView, fwRvWatermark, fwmTvEmpty);
    }
    // A missing fwm_tv_empty produces "Missing required view with ID: <package>:id/fwm_tv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
