/*
 * Binds OtherWorkActivity's single recyclerView field to the type_color view. unbind clears the
 * field and may run only once.
 */
package cn.belvalin.daoban.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

public class OtherWorkActivity_ViewBinding implements Unbinder {
  private OtherWorkActivity target;

  public OtherWorkActivity_ViewBinding(OtherWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherWorkActivity_ViewBinding(OtherWorkActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if type_color is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.type_color, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherWorkActivity target = this.target;
    // A second unbind is rejected because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
