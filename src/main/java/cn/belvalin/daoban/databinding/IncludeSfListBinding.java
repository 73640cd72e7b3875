/*
 * Wraps the include_sf_list layout, whose root is a swipe-refresh container. inflate creates the
 * tree and bind casts its root. There are no child lookups, so there is no missing-view error
 * path; the only failures are a null root or a root of the wrong class.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.belvalin.daoban.R;

import com.dorbefen.recycleviewutils.swipeRefresh.SwipeRefreshLayout;

/**
 * The root is the SwipeRefreshLayout itself, from the com.dorbefen library, exposed twice under
 * two names.
 */
public final class IncludeSfListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private IncludeSfListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the SwipeRefreshLayout root, not parent;
    // attaching, when asked, comes next.
    View root = inflater.inflate(R.layout.include_sf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSfListBinding bind(@NonNull View rootView) {
    // Null is rejected with the message "rootView", because the @NonNull annotation is not checked
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the com.dorbefen SwipeRefreshLayout class or a subclass; a root of another
    // class, including one with the same simple name from another package, throws
    // ClassCastException.
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

    return new IncludeSfListBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout);
  }
}
