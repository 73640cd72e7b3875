package cn.belvalin.daoban.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

/**
 * Binds the template grid and sends the save click to onViewClicked.
 */
public class DaoBanHomeActivity_ViewBinding implements Unbinder {
  private DaoBanHomeActivity target;

  /**
   * The view is kept so that unbind can take its listener off.
   */
  private View btSaveView;

  public DaoBanHomeActivity_ViewBinding(DaoBanHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaoBanHomeActivity_ViewBinding(final DaoBanHomeActivity target, View source) {
    this.target = target;

    View view;
    // The grid's id is daoban_list, although the field is named recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.daoban_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveView = view;
    // The listener is debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaoBanHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Clearing the listener drops the view's hold on the activity.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
