/*
 * Binds CycleShiftEditActivity's views. The constructor finds each required view by id and assigns
 * the list, two tag flow layouts, cycle label, start and end date rows and build button onto the
 * activity. Clicks on the date rows, build button, clear cycle view and title menu image are sent
 * to the single onClick through debouncing listeners. unbind reverses this and may be called only
 * once.
 */
package cn.belvalin.daoban.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

import com.allen.library.SuperTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CycleShiftEditActivity_ViewBinding implements Unbinder {
  private CycleShiftEditActivity target;

  private View startDateView;

  private View endDateView;

  private View buildCalendarView;

  private View clearCycleView;

  private View menuImgView;

  public CycleShiftEditActivity_ViewBinding(CycleShiftEditActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CycleShiftEditActivity_ViewBinding(final CycleShiftEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if an id is absent or of a different type, so layout changes
    // must keep these ids and classes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.customFlowLayout = Utils.findRequiredViewAsType(source, R.id.custom_flow_layout, "field 'customFlowLayout'", TagFlowLayout.class);
    target.currentCycle = Utils.findRequiredViewAsType(source, R.id.tv_current_cycle, "field 'currentCycle'", TextView.class);
    // The date rows and build button are both assigned to fields and made clickable, so each needs
    // a cast after the lookup.
    view = Utils.findRequiredView(source, R.id.startDate, "field 'startDate' and method 'onClick'");
    target.startDate = Utils.castView(view, R.id.startDate, "field 'startDate'", SuperTextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDate, "field 'endDate' and method 'onClick'");
    target.endDate = Utils.castView(view, R.id.endDate, "field 'endDate'", SuperTextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_build_calendar, "field 'buildCalendar' and method 'onClick'");
    target.buildCalendar = Utils.castView(view, R.id.tv_build_calendar, "field 'buildCalendar'", Button.class);
    buildCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clear cycle and the menu image are only clickable. The activity holds no field for them, so
    // the view is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_clear_cycle, "method 'onClick'");
    clearCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_title_menu_img, "method 'onClick'");
    menuImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CycleShiftEditActivity target = this.target;
    // The guard makes a second unbind throw instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references held by the activity.
    target.recyclerView = null;
    target.tagFlowLayout = null;
    target.customFlowLayout = null;
    target.currentCycle = null;
    target.startDate = null;
    target.endDate = null;
    target.buildCalendar = null;

    // Detaching each listener stops late clicks from reaching onClick after unbinding.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    buildCalendarView.setOnClickListener(null);
    buildCalendarView = null;
    clearCycleView.setOnClickListener(null);
    clearCycleView = null;
    menuImgView.setOnClickListener(null);
    menuImgView = null;
  }
}
