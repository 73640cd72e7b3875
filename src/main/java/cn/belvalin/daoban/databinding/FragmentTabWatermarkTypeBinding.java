/*
 * Binds the fragment_tab_watermark_type layout, a NestedScrollView holding a RecyclerView and a
 * TextView, to typed fields. inflate builds the tree and passes its root to bind. bind must find
 * both ids before the private constructor runs, so a binding never exists with a null child.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class FragmentTabWatermarkTypeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvWatermark;

  @NonNull
  public final TextView tvEmpty;

  private FragmentTabWatermarkTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvWatermark, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvWatermark = rvWatermark;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabWatermarkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabWatermarkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind casts to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_tab_watermark_type, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabWatermarkTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // rv_watermark is checked first, so if both views are absent, the error names rv_watermark
      // and tv_empty is never searched.
      id = R.id.rv_watermark;
      RecyclerView rvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rvWatermark == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root class makes this cast throw
      // ClassCastException.
      return new FragmentTabWatermarkTypeBinding((NestedScrollView) rootView, rvWatermark, tvEmpty);
    }
    // For a missing tv_empty, the message becomes "Missing required view with ID:
    // <package>:id/tv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
