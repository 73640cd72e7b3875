/*
 * Binds the activity_daoban_home layout, a LinearLayout root, to its save button, its RecyclerView
 * and an embedded app bar wrapped as PubAppBarWhiteBinding. inflate creates the tree and passes it
 * to bind. bind resolves the three children by ID in order, wraps the app bar view, and returns a
 * binding only when all were found. Otherwise it throws with the missing ID's resource name.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityDaobanHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView daobanList;

  /**
   * A nested binding for the included app bar; its inner views are reached through this field
   * rather than looked up here.
   */
  @NonNull
  public final PubAppBarWhiteBinding pubAppBar;

  private ActivityDaobanHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull RecyclerView daobanList, @NonNull PubAppBarWhiteBinding pubAppBar) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.daobanList = daobanList;
    this.pubAppBar = pubAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaobanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaobanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, if given, only supplies layout params unless attachToParent
    // asks for the addView below.
    View root = inflater.inflate(R.layout.activity_daoban_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaobanHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.daoban_list;
      RecyclerView daobanList = ViewBindings.findChildViewById(rootView, id);
      if (daobanList == null) {
        break missingId;
      }

      id = R.id.pub_app_bar;
      // Kept as a plain View until the null check passes, then wrapped in its own binding.
      View pubAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pubAppBar == null) {
        break missingId;
      }
      PubAppBarWhiteBinding binding_pubAppBar = PubAppBarWhiteBinding.bind(pubAppBar);

      // The root cast assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityDaobanHomeBinding((LinearLayout) rootView, btSave, daobanList,
          binding_pubAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
