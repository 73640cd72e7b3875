/*
 * Binds the fragment_schedule_list layout, whose root is a LinearLayout, to typed fields,
 * including a chart of the app's own BarChart1 class and a RecyclerView. inflate creates the tree
 * and passes its root to bind. bind resolves five ids in a fixed order and either returns a fully
 * filled binding or throws, naming the first absent id.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.view.BarChart1;

public final class FragmentScheduleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart1 barChart1;

  @NonNull
  public final LinearLayout menuCycleShift;

  @NonNull
  public final LinearLayout menuShiftSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView xbanner;

  private FragmentScheduleListBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart1 barChart1, @NonNull LinearLayout menuCycleShift,
      @NonNull LinearLayout menuShiftSetting, @NonNull RecyclerView recyclerView,
      @NonNull ImageView xbanner) {
    this.rootView = rootView;
    this.barChart1 = barChart1;
    this.menuCycleShift = menuCycleShift;
    this.menuShiftSetting = menuShiftSetting;
    this.recyclerView = recyclerView;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, not parent; attaching,
    // when asked, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_schedule_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The found view must be a BarChart1 instance; a view of another class with this id fails
      // with ClassCastException at this assignment.
      id = R.id.barChart1;
      BarChart1 barChart1 = ViewBindings.findChildViewById(rootView, id);
      if (barChart1 == null) {
        break missingId;
      }

      id = R.id.menu_cycle_shift;
      LinearLayout menuCycleShift = ViewBindings.findChildViewById(rootView, id);
      if (menuCycleShift == null) {
        break missingId;
      }

      id = R.id.menu_shift_setting;
      LinearLayout menuShiftSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuShiftSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup returns the RecyclerView without an adapter or layout manager; setting those up
      // is left to the caller.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.xbanner;
      ImageView xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws after every lookup has
      // succeeded.
      return new FragmentScheduleListBinding((LinearLayout) rootView, barChart1, menuCycleShift,
          menuShiftSetting, recyclerView, xbanner);
    }
    // This is reached only after the earlier lookups pass; for example, if just xbanner is absent,
    // the message ends in ":id/xbanner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
