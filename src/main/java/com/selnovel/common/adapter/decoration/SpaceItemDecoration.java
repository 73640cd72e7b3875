/*
 * Spaces items vertically: the first adapter position gets space above it and every item gets
 * space below. Gaps therefore appear before the first item, between items and after the last one,
 * each equal to space.
 */
package com.selnovel.common.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public static SpaceItemDecoration newInstance(int space) {
        return new SpaceItemDecoration(space);
    }

    /**
     * 垂直方向的item之间距离
     */
    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
