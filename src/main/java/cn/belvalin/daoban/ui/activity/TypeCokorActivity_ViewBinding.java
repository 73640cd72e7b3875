/*
 * Binds the activity's type_color view into its recyclerView field, failing if the view is absent,
 * and unbind clears the field once; a second unbind throws IllegalStateException.
 */
package cn.belvalin.daoban.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

public class TypeCokorActivity_ViewBinding implements Unbinder {
  private TypeCokorActivity target;

  public TypeCokorActivity_ViewBinding(TypeCokorActivity target) {
    // With no explicit root, the view lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TypeCokorActivity_ViewBinding(TypeCokorActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.type_color, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TypeCokorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
