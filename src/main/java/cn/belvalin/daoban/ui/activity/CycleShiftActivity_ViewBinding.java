package cn.belvalin.daoban.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

/**
 * Binds only the template list; its rows report taps through CycleShiftListAdapter.
 */
public class CycleShiftActivity_ViewBinding implements Unbinder {
  private CycleShiftActivity target;

  public CycleShiftActivity_ViewBinding(CycleShiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CycleShiftActivity_ViewBinding(CycleShiftActivity target, View source) {
    this.target = target;
    // The lookup throws if the view is missing or is not a RecyclerView, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CycleShiftActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
