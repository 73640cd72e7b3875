/*
 * Binds the activity_h5 layout, a LinearLayout root, to three text views and one button. inflate
 * builds the tree and forwards it to bind. bind finds the four children by ID in field order and
 * constructs the binding only when every lookup succeeds, so callers can use the public fields
 * without null checks.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBeian;

  /**
   * 注销登录
   */
  @NonNull
  public final Button tvLogout;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityH5Binding(@NonNull LinearLayout rootView, @NonNull TextView tvBeian,
      @NonNull Button tvLogout, @NonNull TextView tvPrivate, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.tvBeian = tvBeian;
    this.tvLogout = tvLogout;
    this.tvPrivate = tvPrivate;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching to parent, when
    // requested, is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      // This ID is bound to a Button while the other three are TextViews, so the view at tv_logout
      // must be a Button; a mismatched type fails at this assignment with ClassCastException.
      id = R.id.tv_logout;
      Button tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new ActivityH5Binding((LinearLayout) rootView, tvBeian, tvLogout, tvPrivate,
          tvUserAgreement);
    }
    // Reached only after a break, when id holds the ID whose lookup returned null. For example, it
    // is tv_private when tv_beian and tv_logout were found but tv_private was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
