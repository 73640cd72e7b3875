package cn.belvalin.daoban.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

/**
 * Binds the shift type list and sends the add click to onViewClicked.
 */
public class ShiftsSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private ShiftsSettingActivity target;

  private View imgAddView;

  /**
   * Binds against the window's decor view, so the activity's content must be set before this runs.
   */
  public ShiftsSettingActivity_ViewBinding(ShiftsSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShiftsSettingActivity_ViewBinding(final ShiftsSettingActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A required view: a layout without img_add fails here, at bind time, not on a later click.
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    // The debouncing listener drops a second click that follows the first too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShiftsSettingActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Dropping the listener releases the anonymous class that holds the activity.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
