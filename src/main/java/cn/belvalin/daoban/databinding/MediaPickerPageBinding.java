/*
 * Binds the media_picker_page layout. Its RelativeLayout root holds a CommonHeader, two
 * RecyclerViews, two TextViews, a LinearLayout and an empty-state child. inflate passes the
 * inflated root to bind, which resolves seven IDs in a fixed order and stops at the first absent
 * one with a NullPointerException that names it. The empty-state child is wrapped in its own
 * CommonLytEmptyBinding, so callers reach its views through emptyRoot rather than through fields
 * here.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.widget.CommonHeader;

public final class MediaPickerPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View; the root of that binding is the view found under
   * empty_root.
   */
  @NonNull
  public final CommonLytEmptyBinding emptyRoot;

  @NonNull
  public final CommonHeader itToolbar;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView rcvPicked;

  @NonNull
  public final RecyclerView rvMedias;

  @NonNull
  public final TextView tvPicked;

  private MediaPickerPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonLytEmptyBinding emptyRoot, @NonNull CommonHeader itToolbar,
      @NonNull LinearLayout llSure, @NonNull TextView next, @NonNull RecyclerView rcvPicked,
      @NonNull RecyclerView rvMedias, @NonNull TextView tvPicked) {
    this.rootView = rootView;
    this.emptyRoot = emptyRoot;
    this.itToolbar = itToolbar;
    this.llSure = llSure;
    this.next = next;
    this.rcvPicked = rcvPicked;
    this.rvMedias = rvMedias;
    this.tvPicked = tvPicked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPickerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPickerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it.
    // addView below runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.media_picker_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPickerPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.empty_root;
      View emptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoot == null) {
        break missingId;
      }
      // The nested binding is built as soon as empty_root is found, before the other six IDs are
      // checked. Any exception raised inside CommonLytEmptyBinding.bind leaves this method
      // directly and does not reach the missing-ID report below.
      CommonLytEmptyBinding binding_emptyRoot = CommonLytEmptyBinding.bind(emptyRoot);

      id = R.id.it_toolbar;
      CommonHeader itToolbar = ViewBindings.findChildViewById(rootView, id);
      if (itToolbar == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rcv_picked;
      RecyclerView rcvPicked = ViewBindings.findChildViewById(rootView, id);
      if (rcvPicked == null) {
        break missingId;
      }

      id = R.id.rv_medias;
      RecyclerView rvMedias = ViewBindings.findChildViewById(rootView, id);
      if (rvMedias == null) {
        break missingId;
      }

      id = R.id.tv_picked;
      TextView tvPicked = ViewBindings.findChildViewById(rootView, id);
      if (tvPicked == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown after all lookups have succeeded.
      return new MediaPickerPageBinding((RelativeLayout) rootView, binding_emptyRoot, itToolbar,
          llSure, next, rcvPicked, rvMedias, tvPicked);
    }
    // If, for example, rcv_picked is absent, id still holds R.id.rcv_picked here, and the message
    // ends with its resource name id/rcv_picked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
