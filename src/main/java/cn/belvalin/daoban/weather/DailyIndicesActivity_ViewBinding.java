package cn.belvalin.daoban.weather;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

/**
 * Binds the indices list of DailyIndicesActivity and releases it in unbind.
 */
public class DailyIndicesActivity_ViewBinding implements Unbinder {
  private DailyIndicesActivity target;

  public DailyIndicesActivity_ViewBinding(DailyIndicesActivity target) {
    // Uses the window's decor view, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DailyIndicesActivity_ViewBinding(DailyIndicesActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DailyIndicesActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
