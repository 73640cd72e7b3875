/*
 * Holds references to the views of the activity_splash layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each of the eight required children by id, casts the root to RelativeLayout and hands
 * everything to the private constructor. If any child id is absent, bind throws a
 * NullPointerException naming it, so a binding exists only when every field is non-null.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.custom.RoundImageView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * This is the object passed to bind, already cast to RelativeLayout, and getRoot returns it as
   * the top of the bound tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final RoundImageView ivAppIcon;

  @NonNull
  public final ImageView ivPosterSmall;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPosterTxt;

  /**
   * Private, so the only way to get an instance is through bind, after all eight child lookups
   * have returned non-null.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Button btConfirm,
      @NonNull RoundImageView ivAppIcon, @NonNull ImageView ivPosterSmall,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlContent,
      @NonNull TextView timeText, @NonNull TextView tvAppName, @NonNull TextView tvPosterTxt) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivAppIcon = ivAppIcon;
    this.ivPosterSmall = ivPosterSmall;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.timeText = timeText;
    this.tvAppName = tvAppName;
    this.tvPosterTxt = tvPosterTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout parameters and
    // the tree is added by hand below. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child still throws even though the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field-name order, and only the first absent id is reported. With iv_app_icon
    // and time_text both missing, id stops at iv_app_icon and the message names that one.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      RoundImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_poster_small;
      ImageView ivPosterSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterSmall == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_poster_txt;
      TextView tvPosterTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTxt == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException even
      // when every child was found.
      return new ActivitySplashBinding((RelativeLayout) rootView, btConfirm, ivAppIcon,
          ivPosterSmall, llContent, rlContent, timeText, tvAppName, tvPosterTxt);
    }
    // Only a break reaches this line, so id holds the lookup that returned null, and
    // getResourceName turns it into a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
