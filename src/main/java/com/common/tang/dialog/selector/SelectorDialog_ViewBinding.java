/*
 * Connects a SelectorDialog to its inflated view. The constructor looks up each required view and
 * throws if one is absent. It assigns the dialog's fields and routes clicks on both check boxes
 * and the confirm button to onViewClicked. It keeps references to the clicked views only so unbind
 * can remove their listeners.
 */
package com.common.tang.dialog.selector;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

public class SelectorDialog_ViewBinding implements Unbinder {
  private SelectorDialog target;

  private View checkBox1ViewRef;
  private View checkBox2ViewRef;
  private View sureButtonView;

  public SelectorDialog_ViewBinding(final SelectorDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cb_radio1, "field 'checkBox1' and method 'onViewClicked'");
    target.checkBox1 = Utils.castView(view, R.id.cb_radio1, "field 'checkBox1'", CheckBox.class);
    checkBox1ViewRef = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts after the first, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_radio2, "field 'checkBox2' and method 'onViewClicked'");
    target.checkBox2 = Utils.castView(view, R.id.cb_radio2, "field 'checkBox2'", CheckBox.class);
    checkBox2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.tv_ck_1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.tv_ck_2, "field 'textView2'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, cn.sqcat.h5lib.R.id.dialog_title, "field 'titleView'", TextView.class);
    // The confirm button has no field in the dialog, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.btn_my_sure, "method 'onViewClicked'");
    sureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectorDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields lets the views be freed while the dialog object lives on.
    target.checkBox1 = null;
    target.checkBox2 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.titleView = null;

    checkBox1ViewRef.setOnClickListener(null);
    checkBox1ViewRef = null;
    checkBox2ViewRef.setOnClickListener(null);
    checkBox2ViewRef = null;
    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
  }
}
