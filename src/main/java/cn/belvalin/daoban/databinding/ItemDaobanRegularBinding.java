/*
 * Binds a row rooted at a LinearLayout with a top View and a name TextView. inflate creates the
 * row and calls bind. bind treats the root as contentView, then finds top_view and
 * tv_schedule_template_name in that order, and throws NullPointerException with the resource name
 * of the first one absent.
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

public final class ItemDaobanRegularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvScheduleTemplateName;

  private ItemDaobanRegularBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull View topView,
      @NonNull TextView tvScheduleTemplateName) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.topView = topView;
    this.tvScheduleTemplateName = tvScheduleTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaobanRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaobanRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_daoban_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaobanRegularBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even if both children exist. contentView and rootView end up as the same object.
      LinearLayout contentView = (LinearLayout) rootView;

      // From here on, id tracks the current lookup so the failure path can name it.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_schedule_template_name;
      TextView tvScheduleTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTemplateName == null) {
        break missingId;
      }

      return new ItemDaobanRegularBinding((LinearLayout) rootView, contentView, topView,
          tvScheduleTemplateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
