package cn.belvalin.daoban.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvalin.daoban.R;

/**
 * Binds the memo list screen's RecyclerView and routes the add button's click to onViewClicked.
 */
public class MemoFragment_ViewBinding implements Unbinder {
	/**
	 * Cleared on unbind so the binding no longer keeps the fragment alive.
	 */
	private MemoFragment target;

	private View addView;

	public MemoFragment_ViewBinding(MemoFragment target) {
		this(target, target.getWindow().getDecorView());
	}

	public MemoFragment_ViewBinding(final MemoFragment target, View source) {
		this.target = target;

		View view;
		// Fails at bind time if the layout has no recycler_view of type RecyclerView.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
		addView = view;
		// Rapid repeat taps on the add button are collapsed by the debouncing listener.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		MemoFragment target = this.target;
		// unbind may run only once; the second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;

		// Removing the listener lets the fragment be collected even if the view lives on.
		addView.setOnClickListener(null);
		addView = null;
	}
}
