/*
 * Binds the fragment_dialog_watermark_type layout, a NestedScrollView root holding the
 * RecyclerView rvWatermark and the text view tvEmpty. Inflation follows the same path as the other
 * bindings: inflate without attaching, call addView if asked, then bind. bind requires both ids
 * and reports the first absent one by resource name in a NullPointerException.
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

public final class FragmentDialogWatermarkTypeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvWatermark;

  @NonNull
  public final TextView tvEmpty;

  private FragmentDialogWatermarkTypeBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentDialogWatermarkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWatermarkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the returned view is the root that bind expects, not parent.
    View root = inflater.inflate(R.layout.fragment_dialog_watermark_type, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWatermarkTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_watermark;
      // If rv_watermark is absent, id still holds its value when the block is left, so tv_empty is
      // never looked up and only rv_watermark is reported.
      RecyclerView rvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rvWatermark == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast ties this binding to a NestedScrollView root.
      return new FragmentDialogWatermarkTypeBinding((NestedScrollView) rootView, rvWatermark,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
