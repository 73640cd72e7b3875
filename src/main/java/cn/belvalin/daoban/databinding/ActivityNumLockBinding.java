/*
 * Wraps the activity_num_lock layout in a holder exposing its NumLockPanel and a TextView. Both
 * are looked up by id in bind after inflate builds the tree, and either missing view aborts with
 * an exception naming it.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.common.tang.custom.NumLockPanel;

public final class ActivityNumLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom NumLockPanel, so a view with this id of another class would fail with
   * ClassCastException where bind assigns it.
   */
  @NonNull
  public final NumLockPanel numLock;

  @NonNull
  public final TextView tvInputState;

  private ActivityNumLockBinding(@NonNull RelativeLayout rootView,
      @NonNull NumLockPanel numLock, @NonNull TextView tvInputState) {
    this.rootView = rootView;
    this.numLock = numLock;
    this.tvInputState = tvInputState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done explicitly below, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_num_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // num_lock is checked first, so with both views absent the message names num_lock.
      id = R.id.num_lock;
      NumLockPanel numLock = ViewBindings.findChildViewById(rootView, id);
      if (numLock == null) {
        break missingId;
      }

      id = R.id.tv_input_state;
      TextView tvInputState = ViewBindings.findChildViewById(rootView, id);
      if (tvInputState == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the field type; a different root type throws
      // ClassCastException here.
      return new ActivityNumLockBinding((RelativeLayout) rootView, numLock, tvInputState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
