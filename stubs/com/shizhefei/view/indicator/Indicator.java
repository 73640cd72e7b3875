// Stub: small working replacement for ViewPagerIndicator (com.shizhefei.view.indicator, not served): a row of
// tabs built by an adapter, one of them selected.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

public interface Indicator {

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /**
     * Builds the tab views.
     */
    interface TabAdapter {
        int getCount();

        View getView(int position, View convertView, ViewGroup parent);
    }

    void setTabAdapter(TabAdapter adapter);

    void notifyTabsChanged();

    void setCurrentItem(int item);

    int getCurrentItem();

    void setOnItemSelectListener(OnItemSelectedListener listener);
}
