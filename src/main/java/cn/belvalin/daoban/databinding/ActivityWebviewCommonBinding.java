/*
 * Binds the activity_webview_common layout, a LinearLayout root with a single WebView child.
 * inflate creates the tree and bind looks up the WebView, returning the binding or throwing a
 * NullPointerException that names the missing id.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityWebviewCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvConstellationPair;

  /**
   * Only bind reaches this, after confirming the WebView exists.
   */
  private ActivityWebviewCommonBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvConstellationPair) {
    this.rootView = rootView;
    this.wvConstellationPair = wvConstellationPair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. The addView below attaches the root only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewCommonBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean wv_constellation_pair was not found under rootView.
    missingId: {
      id = R.id.wv_constellation_pair;
      WebView wvConstellationPair = ViewBindings.findChildViewById(rootView, id);
      if (wvConstellationPair == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new ActivityWebviewCommonBinding((LinearLayout) rootView, wvConstellationPair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
