/*
 * Adds a top and a bottom gap to each item of a vertically scrolling list, with no horizontal
 * offset. Both gaps are converted from dp to pixels once in the constructor, truncating the
 * result, and reused for every item.
 */
package cn.belvalin.daoban.water.decotarion;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.tang.MyApplication;

/**
 * 垂直滚动列表垂直间距
 */
public class VerticalDecoration extends RecyclerView.ItemDecoration {

    private int top, bottom;

    public VerticalDecoration(float top, float bottom) {
        this.top = dp2px(top);
        this.bottom = dp2px(bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = 0;
        // Each item carries both gaps, so two neighbours sit top + bottom apart. For example, 6 dp
        // and 6 dp give 12 dp between rows.
        outRect.top = top;
        outRect.right = 0;
        outRect.bottom = bottom;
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
