/*
 * Computes the spacing around each item of a RecyclerView laid out by a GridLayoutManager, and
 * paints divider strips in the paint colour. getItemOffsets reserves half the divider size on
 * every side of an item and the full size on outer edges. It finds those edges with four position
 * tests, which swap the meaning of row and column with the configured orientation. onDraw then
 * paints one strip below each attached child and one to its right. Instances come only from the
 * newInstance factories.
 */
package com.selnovel.common.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Either RecyclerView.VERTICAL or HORIZONTAL; it decides which of the position tests reads as
     * a row and which as a column.
     */
    private int mOrientation;

    private Paint mPaint;
    /**
     * Thickness in pixels of each gap and of each painted strip.
     */
    private int mDividerHeight;
    private int mDividerColor;

    private GridDividerDecoration(int dividerHeight, int dividerColor, int orientation) {
        this.mDividerHeight = dividerHeight;
        this.mDividerColor = dividerColor;
        this.mOrientation = orientation;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mDividerColor);
    }


    /**
     * The colour is transparent and the orientation vertical, so only the spacing shows and the
     * strips painted in onDraw are invisible.
     */
    public static GridDividerDecoration newInstance(int dividerHeight) {
        return new GridDividerDecoration(dividerHeight, Color.TRANSPARENT, RecyclerView.VERTICAL);
    }

    public static GridDividerDecoration newInstance(int dividerHeight, int dividerColor, int orientation) {
        return new GridDividerDecoration(dividerHeight, dividerColor, orientation);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both a layout manager and an adapter must be set, or requireNonNull throws
        // NullPointerException; a layout manager other than GridLayoutManager fails the cast.
        final GridLayoutManager layoutManager = (GridLayoutManager) Objects.requireNonNull(parent.getLayoutManager());
        final int itemCount = Objects.requireNonNull(parent.getAdapter()).getItemCount();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int position = layoutParams.getViewLayoutPosition();

        // These are integer halves. With mDividerHeight 10 each side starts at 5, and two
        // neighbours' halves add up to a 10 gap; an odd 5 gives 2 per side, so inner gaps are 4.
        int left = mDividerHeight / 2;
        int right = mDividerHeight / 2;
        int top = mDividerHeight / 2;
        int bottom = mDividerHeight / 2;

        // Outer edges get the full size. For example, in a vertical grid with spanCount 3 and
        // height 10, position 3 gives 3 % 3 == 0, so left becomes 10 while right stays 5.
        if (isFirstCol(layoutManager, itemCount, position)) {
            left = mDividerHeight;
        } else if (isLastCol(layoutManager, itemCount, position)) {
            right = mDividerHeight;
        }
        if (isFirstRow(layoutManager, itemCount, position)) {
            top = mDividerHeight;
        } else if (isLastRow(layoutManager, itemCount, position)) {
            bottom = mDividerHeight;
        }

        outRect.set(left, top, right, bottom);
    }

    private boolean isFirstCol(GridLayoutManager layoutManager, int itemCount, int position) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        // A vertical grid fills rows left to right, so every spanCount-th position starts a row at
        // the first column; a horizontal grid fills columns, so the first spanCount positions make
        // up the first column.
        if (mOrientation == RecyclerView.VERTICAL) {
            return position % spanCount == 0;
        } else {

            return position < spanCount;
        }
    }

    private boolean isFirstRow(GridLayoutManager layoutManager, int itemCount, int position) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        if (mOrientation == RecyclerView.VERTICAL) {
            return position < spanCount;
        } else {

            return position % spanCount == 0;
        }
    }

    private boolean isLastCol(GridLayoutManager layoutManager, int itemCount, int position) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        // The span index and span size let an item wider than one span still be found at the end
        // edge; with spanCount 3, an item at index 1 with size 2 gives 1 + 2 == 3.
        int index = spanSizeLookup.getSpanIndex(position, spanCount);
        int spanSize = spanSizeLookup.getSpanSize(position);
        if (mOrientation == RecyclerView.VERTICAL) {
            return index + spanSize == spanCount;
        } else {
            // True when at most spanCount items remain from this position, and the float division
            // keeps fractions. With itemCount 10 and spanCount 3, position 7 gives 3 / 3 = 1.0
            // (last), while position 6 gives 4 / 3 ≈ 1.33 (not last).
            return (itemCount - position) / (spanCount * 1F) <= 1;
        }
    }

    private boolean isLastRow(GridLayoutManager layoutManager, int itemCount, int position) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int index = spanSizeLookup.getSpanIndex(position, spanCount);
        int spanSize = spanSizeLookup.getSpanSize(position);
        if (mOrientation == RecyclerView.VERTICAL) {
            return (itemCount - position) / (spanCount * 1F) <= 1;
        } else {
            return index + spanSize == spanCount;
        }
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Saving and restoring keeps any canvas state changes made here from carrying over to
        // later drawing.
        c.save();
        //计算出所有分割线
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            drawHorizontal(c, child);
            drawVertical(c, child);
        }
        c.restore();
    }

    //绘制横向间隔分割线
    public void drawHorizontal(Canvas c, View child) {
        int left = child.getLeft();
        int top = child.getBottom();
        int right = child.getRight();
        int bottom = top + mDividerHeight;

        c.drawRect(left, top, right, bottom, mPaint);
    }

    //绘制纵向间隔分割线
    public void drawVertical(Canvas c, View child) {
        int left = child.getRight();
        int top = child.getTop();
        int right = left + mDividerHeight;
        // The strip runs one divider past the child's bottom, so it also fills the corner where it
        // meets the horizontal strip below.
        int bottom = child.getBottom() + mDividerHeight;
        c.drawRect(left, top, right, bottom, mPaint);
    }


}
