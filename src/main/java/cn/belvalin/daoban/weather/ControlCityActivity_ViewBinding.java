package cn.belvalin.daoban.weather;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.weather.utils.BaseTitleActivity_ViewBinding;

/**
 * Binds ControlCityActivity's views on top of the title bar and routes the add-city and edit clicks
 * to onViewClicked; the click views are kept so unbind can detach their listeners.
 */
public class ControlCityActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ControlCityActivity target;

  private View tvAddCityView;

  private View tvControlEditView;

  public ControlCityActivity_ViewBinding(ControlCityActivity target) {
    // Binds against the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ControlCityActivity_ViewBinding(final ControlCityActivity target, View source) {
    // The title bar is bound first, by the parent binding.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_city, "field 'mTvAddCity' and method 'onViewClicked'");
    target.mTvAddCity = Utils.castView(view, R.id.tv_add_city, "field 'mTvAddCity'", TextView.class);
    // Kept so unbind can detach the listener, which holds the activity.
    tvAddCityView = view;
    // Debounced, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control_edit, "field 'tvControlEdit' and method 'onViewClicked'");
    target.tvControlEdit = Utils.castView(view, R.id.tv_control_edit, "field 'tvControlEdit'", TextView.class);
    // Kept for the same reason: unbind removes this listener too.
    tvControlEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleControl = Utils.findRequiredViewAsType(source, R.id.recycle_control, "field 'recycleControl'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ControlCityActivity target = this.target;
    // A second unbind throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddCity = null;
    target.tvControlEdit = null;
    target.recycleControl = null;
    target.emptyView = null;

    // Listeners are removed because the views may outlive the binding and would keep the activity
    // reachable.
    tvAddCityView.setOnClickListener(null);
    tvAddCityView = null;
    tvControlEditView.setOnClickListener(null);
    tvControlEditView = null;

    // The parent's title bar fields are cleared last.
    super.unbind();
  }
}
