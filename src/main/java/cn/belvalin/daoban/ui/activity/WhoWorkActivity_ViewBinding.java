package cn.belvalin.daoban.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

/**
 * Binds the cycle list, the back icon and the header image, and sends the add click to
 * onViewClicked.
 */
public class WhoWorkActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to refuse a second call.
   */
  private WhoWorkActivity target;

  private View imgAddCycleView;

  /**
   * Views are looked up under the decor view, so setContentView must already have run.
   */
  public WhoWorkActivity_ViewBinding(WhoWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WhoWorkActivity_ViewBinding(final WhoWorkActivity target, View source) {
    this.target = target;

    View view;
    // Each field is required: a missing id or a view of another type fails during binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.back_icon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back_icon'", ImageView.class);
    target.img_header = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'img_header'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_add_cycle, "method 'onViewClicked'");
    imgAddCycleView = view;
    // Only the add-cycle icon gets a click handler; back_icon and img_header are only assigned.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WhoWorkActivity target = this.target;
    // Calling unbind twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back_icon = null;
    target.img_header = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    imgAddCycleView.setOnClickListener(null);
    imgAddCycleView = null;
  }
}
