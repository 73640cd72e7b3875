/*
 * Binds the activity_control_city layout to four typed fields: the empty_view text, the
 * recycle_control list and two further text views. bind checks them in declaration order,
 * empty_view first, and throws at the first one absent, naming it by resource name. Both inflate
 * methods end in that same bind call, so a layout without one of these ids also fails on
 * inflation.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityControlCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recycleControl;

  @NonNull
  public final TextView tvAddCity;

  @NonNull
  public final TextView tvControlEdit;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ActivityControlCityBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView recycleControl, @NonNull TextView tvAddCity,
      @NonNull TextView tvControlEdit) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recycleControl = recycleControl;
    this.tvAddCity = tvAddCity;
    this.tvControlEdit = tvControlEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root receives layout params from it, and never lets
   * the inflater attach. addView does that when asked, and it requires parent to be non-null.
   */
  @NonNull
  public static ActivityControlCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_control_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlCityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Order matters only for the error: if tv_add_city and tv_control_edit are both absent, the
    // message names tv_add_city, because it is checked first.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycle_control;
      RecyclerView recycleControl = ViewBindings.findChildViewById(rootView, id);
      if (recycleControl == null) {
        break missingId;
      }

      id = R.id.tv_add_city;
      TextView tvAddCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCity == null) {
        break missingId;
      }

      id = R.id.tv_control_edit;
      TextView tvControlEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvControlEdit == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or ClassCastException is thrown here.
      return new ActivityControlCityBinding((LinearLayout) rootView, emptyView, recycleControl,
          tvAddCity, tvControlEdit);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
