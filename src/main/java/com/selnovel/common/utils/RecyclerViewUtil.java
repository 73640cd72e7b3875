/*
 * Attaches a linear or grid layout manager and an adapter to a RecyclerView in one call, plus thin
 * pass-throughs for item decorations and fixed size.
 */
package com.selnovel.common.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtil {

    public static void initRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter){
        // Defaults to a vertical list that is not reversed.
        initRecyclerView(recyclerView, LinearLayoutManager.VERTICAL, false,adapter);
    }

    public static void initRecyclerView(RecyclerView recyclerView,int orientation, boolean reverseLayout, RecyclerView.Adapter adapter){
        // The layout manager uses the RecyclerView's own context, and it is set before the
        // adapter.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static void initRecyclerView(RecyclerView recyclerView,RecyclerView.Adapter adapter, int numColumns, int orientation, boolean reverseLayout){
        // numColumns is the span count. For example, 3 with VERTICAL lays items out three per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(recyclerView.getContext(), numColumns, orientation, reverseLayout);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static void initRecyclerView(RecyclerView recyclerView,RecyclerView.Adapter adapter ,int numColumns){
        // Defaults to a vertical grid that is not reversed.
        initRecyclerView(recyclerView,adapter,numColumns,GridLayoutManager.VERTICAL,false);
    }

    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration){
        recyclerView.addItemDecoration(itemDecoration);
    }

    public static void setHasFixedSize(RecyclerView recyclerView , boolean fixed){
        recyclerView.setHasFixedSize(fixed);
    }
}
