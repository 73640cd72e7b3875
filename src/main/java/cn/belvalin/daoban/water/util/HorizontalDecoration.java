/*
 * RecyclerView decoration giving every item the same left and right gaps, given in dp and
 * converted once to pixels in the constructor with MyApplication.mContext's display metrics; top
 * and bottom stay zero.
 */
package cn.belvalin.daoban.water.util;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.tang.MyApplication;

public class HorizontalDecoration extends RecyclerView.ItemDecoration {
    private int lSpace;
    private int rSpace;

    public HorizontalDecoration(float l, float r) {
        this.lSpace = dp2px(l);
        this.rSpace = dp2px(r);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = lSpace;
        outRect.top = 0;
        outRect.right = rSpace;
        outRect.bottom = 0;
    }

    private int dp2px(float dpValue) {
        // The cast truncates: 5 dp at density 2.75 is 13.75 and becomes 13 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, MyApplication.mContext.getResources().getDisplayMetrics());
    }
}
