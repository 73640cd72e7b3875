/*
 * Binds the activity_who_work layout, whose RelativeLayout root holds three ImageViews and an
 * included app bar. inflate creates the tree and defers to bind. bind resolves each id and wraps
 * the app bar view in a PubAppBarWhiteBinding before constructing this object. A missing id stops
 * bind with a NullPointerException that names it.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityWhoWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView imgAddCycle;

  @NonNull
  public final ImageView imgHeader;

  /**
   * A nested binding, so code reaches the app bar's children through this field's own members.
   */
  @NonNull
  public final PubAppBarWhiteBinding pubAppBar;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private ActivityWhoWorkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView imgAddCycle, @NonNull ImageView imgHeader,
      @NonNull PubAppBarWhiteBinding pubAppBar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.imgAddCycle = imgAddCycle;
    this.imgHeader = imgHeader;
    this.pubAppBar = pubAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the addView below attach only when asked; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_who_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoWorkBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Because lookups run in this order, a layout missing both img_header and pub_app_bar reports
    // img_header.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.img_add_cycle;
      ImageView imgAddCycle = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCycle == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.pub_app_bar;
      // The include is fetched as a generic View and typed by the nested binding next line.
      View pubAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pubAppBar == null) {
        break missingId;
      }
      // An exception from the nested bind propagates straight out of this method, bypassing the
      // message built below.
      PubAppBarWhiteBinding binding_pubAppBar = PubAppBarWhiteBinding.bind(pubAppBar);

      return new ActivityWhoWorkBinding((RelativeLayout) rootView, backIcon, imgAddCycle, imgHeader,
          binding_pubAppBar);
    }
    // id names the lookup that returned null when the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
