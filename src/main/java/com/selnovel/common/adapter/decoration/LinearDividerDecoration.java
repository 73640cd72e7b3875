/*
 * Adds a gap after every item of a RecyclerView except the last: below it for vertical lists and
 * to its right for horizontal ones. onDraw paints a strip as wide as the RecyclerView under each
 * attached child in the paint colour. The orientation passed in at construction only changes the
 * spacing.
 */
package com.selnovel.common.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class LinearDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * These are the defaults kept by the one-argument constructor: 40 pixels, red.
     */
    private int mDividerHeight = 40;
    private int mDividerColor = Color.RED;
    private int mOrientation;

    /*
     * Paint for drawing the dividers.
     */
    private Paint mPaint;

    public LinearDividerDecoration(int orientation) {
        mOrientation = orientation;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mDividerColor);
    }

    public LinearDividerDecoration(int orientation, int dividerHeight, int dividerColor) {
        this.mDividerHeight = dividerHeight;
        this.mDividerColor = dividerColor;
        mOrientation = orientation;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mDividerColor);
    }

    public static LinearDividerDecoration getVerticalDefault() {
        // 6 dp converted to pixels for the current screen, in light grey.
        return new LinearDividerDecoration(RecyclerView.VERTICAL, SizeUtils.dp2px(6), Color.parseColor("#DCDCDC"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final int itemCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int position = layoutParams.getViewLayoutPosition();

        // The last item gets an empty rect so no gap trails the list; with itemCount 5, positions
        // 0 to 3 get mDividerHeight and position 4 gets 0.
        if (mOrientation == RecyclerView.VERTICAL) {
            if (isLast(itemCount, position)) outRect.set(0, 0, 0, 0);
            else outRect.set(0, 0, 0, mDividerHeight);
        } else {
            if (isLast(itemCount, position)) outRect.set(0, 0, 0, 0);
            else outRect.set(0, 0, mDividerHeight, 0);
        }
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        c.save();
        //计算出所有分割线
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The strip spans the full RecyclerView width and starts at the child's bottom edge,
            // which is where the offset from getItemOffsets leaves room.
            int left = 0;
            int top = child.getBottom();
            int right = parent.getWidth();
            int bottom = top + mDividerHeight;
            c.drawRect(left, top, right, bottom, mPaint);
        }
        c.restore();
    }


    private boolean isLast(int itemCount, int position) {
        // Positions are zero-based, so with 5 items only position 4 matches.
        return itemCount == position + 1;
    }

}
