/*
 * Adds a left and a right gap to each item of a horizontally scrolling list, with no vertical
 * offset. Both gaps are converted from dp to pixels once in the constructor and reused for every
 * item.
 */
package cn.belvalin.daoban.water.decotarion;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.tang.MyApplication;

/**
 * 水平滚动列表水平间距
 */
public class HorizontalDecoration extends RecyclerView.ItemDecoration {

    private int lSpace, rSpace;

    public HorizontalDecoration(float lSpace, float rSpace) {
        this.lSpace = dp2px(lSpace);
        this.rSpace = dp2px(rSpace);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Each item carries both gaps, so two neighbours sit lSpace + rSpace apart. With 4 dp on
        // each side, items are 8 dp apart, and the first and last items are 4 dp from the edges.
        outRect.left = lSpace;
        outRect.top = 0;
        outRect.right = rSpace;
        outRect.bottom = 0;
    }

    /**
     * 将dp转成px
     *
     * @param dp
     * @return
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, MyApplication.mContext.getResources().getDisplayMetrics());
    }

}
