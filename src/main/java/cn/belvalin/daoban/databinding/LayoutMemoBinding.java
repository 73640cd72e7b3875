/*
 * Binds the layout_memo layout: a LinearLayout root wrapping one TextView. inflate creates the
 * tree and hands it to bind. bind finds the TextView by id and, if it is absent, throws a
 * NullPointerException carrying that id's resource name.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class LayoutMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMemoContent;

  private LayoutMemoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMemoContent) {
    this.rootView = rootView;
    this.tvMemoContent = tvMemoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and the attach step below dereferences it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_memo_content;
      // A view with this id that is not a TextView fails the generic cast with ClassCastException
      // instead of reaching the null check.
      TextView tvMemoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoContent == null) {
        break missingId;
      }

      return new LayoutMemoBinding((LinearLayout) rootView, tvMemoContent);
    }
    // Reached only when the single lookup returned null, so id here is always
    // R.id.tv_memo_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
