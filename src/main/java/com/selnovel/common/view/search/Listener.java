/*
 * Callback contracts for the search view: binding an adapter and receiving submitted search text.
 */
package com.selnovel.common.view.search;

import androidx.recyclerview.widget.RecyclerView;

public interface Listener {
    interface IDataBind {
        void bind(RecyclerView.Adapter adapter);
    }
    interface SearchCallBack {
        void onSearch(String key);
    }
}
