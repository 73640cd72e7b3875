package cn.belvalin.daoban.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

/**
 * Binds the cycle list and sends the add click to onViewClicked.
 */
public class CycleShiftListActivity_ViewBinding implements Unbinder {
  private CycleShiftListActivity target;

  /**
   * The view is kept so that unbind can take its listener off.
   */
  private View imgAddCycleView;

  public CycleShiftListActivity_ViewBinding(CycleShiftListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CycleShiftListActivity_ViewBinding(final CycleShiftListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add_cycle, "method 'onViewClicked'");
    imgAddCycleView = view;
    // The debouncing listener ignores clicks that follow too closely on one another, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CycleShiftListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Clearing the listener drops the view's hold on the activity.
    imgAddCycleView.setOnClickListener(null);
    imgAddCycleView = null;
  }
}
