/*
 * Binds IncreaseShiftActivity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each view, stores it in the matching activity field and gives clickable
 * views a debounced listener. Each listener forwards to onViewClicked. unbind reverses all of this
 * once, clearing the fields and detaching the listeners.
 */
package cn.belvalin.daoban.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

import com.allen.library.SuperTextView;

public class IncreaseShiftActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private IncreaseShiftActivity target;

  /**
   * Each view7f… field keeps a clickable view so unbind can remove its listener, including tv_save
   * and tv_delete, which have no activity field.
   */
  private View view7f09040a;

  private View view7f090163;

  private View view7f090502;

  private View view7f0904c1;

  public IncreaseShiftActivity_ViewBinding(IncreaseShiftActivity target) {
    // Uses the window's decor view as the root, so every ID must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public IncreaseShiftActivity_ViewBinding(final IncreaseShiftActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the view is missing or has
    // the wrong type.
    target.shift_name = Utils.findRequiredViewAsType(source, R.id.shift_name, "field 'shift_name'", EditText.class);
    // startDate is both a field and a click target, so it is looked up once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.startDate, "field 'startDate' and method 'onViewClicked'");
    target.startDate = Utils.castView(view, R.id.startDate, "field 'startDate'", SuperTextView.class);
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDate, "field 'endDate' and method 'onViewClicked'");
    target.endDate = Utils.castView(view, R.id.endDate, "field 'endDate'", SuperTextView.class);
    view7f090163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.colorImageView = Utils.findRequiredViewAsType(source, R.id.imageView_target_bg, "field 'colorImageView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // tv_save is bound only for clicks, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncreaseShiftActivity target = this.target;
    // Calling unbind a second time fails here instead of nulling already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shift_name = null;
    target.startDate = null;
    target.endDate = null;
    target.colorImageView = null;
    target.recyclerView = null;

    // Removing the listeners stops later clicks from calling into the activity after the fields
    // are cleared.
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
  }
}
