/*
 * Binds a cycle-shift row rooted at a LinearLayout that holds a TagUnClickFlowLayout and a
 * TextView. inflate builds the row and calls bind, which looks up flow_layout and then
 * tv_schedule_template_name. The public field rootView is the root itself, the same object
 * getRoot() returns, while the private root reference is named rootLayout.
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

import com.zhy.view.flowlayout.TagUnClickFlowLayout;

public final class ItemCycleShiftBinding implements ViewBinding {
  /**
   * Returned by getRoot(), and holds the same view as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TagUnClickFlowLayout flowLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvScheduleTemplateName;

  private ItemCycleShiftBinding(@NonNull LinearLayout rootLayout,
      @NonNull TagUnClickFlowLayout flowLayout, @NonNull LinearLayout rootView,
      @NonNull TextView tvScheduleTemplateName) {
    this.rootLayout = rootLayout;
    this.flowLayout = flowLayout;
    this.rootView = rootView;
    this.tvScheduleTemplateName = tvScheduleTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCycleShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows layout params from parent; attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_cycle_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleShiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flow_layout;
      TagUnClickFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing flow_layout is reported before a
      // wrong root type, and a wrong root type is reported before a missing name view.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_schedule_template_name;
      TextView tvScheduleTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTemplateName == null) {
        break missingId;
      }

      // Arguments cross the local names: the first fills the private rootLayout, and the local
      // rootLayout fills the public rootView, which both hold the same object.
      return new ItemCycleShiftBinding((LinearLayout) rootView, flowLayout, rootLayout,
          tvScheduleTemplateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
