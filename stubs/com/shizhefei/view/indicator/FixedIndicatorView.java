// Stub: small working replacement for ViewPagerIndicator's FixedIndicatorView (not served): tabs of equal width
// in a horizontal row; the current one is selected (View.setSelected) and a tap selects a tab.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class FixedIndicatorView extends LinearLayout implements Indicator {

    private TabAdapter adapter;
    private OnItemSelectedListener listener;
    private int current;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setTabAdapter(TabAdapter adapter) {
        this.adapter = adapter;
        notifyTabsChanged();
    }

    @Override
    public void notifyTabsChanged() {
        int count = adapter == null ? 0 : adapter.getCount();
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View tab = adapter.getView(i, old, this);
            if (tab != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                if (tab.getParent() instanceof ViewGroup) {
                    ((ViewGroup) tab.getParent()).removeView(tab);
                }
                ViewGroup.LayoutParams lp = tab.getLayoutParams();
                LayoutParams params = new LayoutParams(0, lp != null ? lp.height : LayoutParams.WRAP_CONTENT, 1f);
                params.gravity = Gravity.CENTER_VERTICAL;
                addView(tab, i, params);
            }
            final int position = i;
            tab.setOnClickListener(v -> {
                int pre = current;
                setCurrentItem(position);
                if (listener != null) {
                    listener.onItemSelected(v, position, pre);
                }
            });
        }
        if (current >= count) {
            current = Math.max(0, count - 1);
        }
        updateSelected();
    }

    @Override
    public void setCurrentItem(int item) {
        current = item;
        updateSelected();
    }

    @Override
    public int getCurrentItem() {
        return current;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void updateSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == current);
        }
    }
}
