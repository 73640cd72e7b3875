/*
 * Binds AddMemoActivity's views. The constructor finds each required view in the source tree and
 * assigns the two text fields and the date row onto the activity. Clicks on the date row, save
 * button and title menu text all go to onViewClicked through debouncing listeners. unbind clears
 * those fields and listeners and can run only once.
 */
package cn.belvalin.daoban.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

import com.allen.library.SuperTextView;

public class AddMemoActivity_ViewBinding implements Unbinder {
	private AddMemoActivity target;

	private View startDateView;

	private View saveView;

	private View menuTextView;

	public AddMemoActivity_ViewBinding(AddMemoActivity target) {
		// Searches the activity's whole window, starting from its decor view.
		this(target, target.getWindow().getDecorView());
	}

	public AddMemoActivity_ViewBinding(final AddMemoActivity target, View source) {
		this.target = target;

		View view;
		target.inputTitleEt = Utils.findRequiredViewAsType(source, R.id.et_input_title, "field 'inputTitleEt'", EditText.class);
		target.inputContentEt = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'inputContentEt'", EditText.class);
		view = Utils.findRequiredView(source, R.id.startDate, "field 'startDate' and method 'onViewClicked'");
		target.startDate = Utils.castView(view, R.id.startDate, "field 'startDate'", SuperTextView.class);
		// References are kept only so unbind can detach the listeners.
		startDateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
		saveView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.pub_title_menu_text, "method 'onViewClicked'");
		menuTextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		AddMemoActivity target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.inputTitleEt = null;
		target.inputContentEt = null;
		target.startDate = null;

		// Listeners are removed so the views no longer call back into the activity.
		startDateView.setOnClickListener(null);
		startDateView = null;
		saveView.setOnClickListener(null);
		saveView = null;
		menuTextView.setOnClickListener(null);
		menuTextView = null;
	}
}
