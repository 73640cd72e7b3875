/*
 * Gives every item in a RecyclerView the same spacing on all four sides, fixed once when the
 * decoration is built. The constructor converts each dp margin to pixels, and getItemOffsets
 * copies those four pixel values into each item's offset rectangle, so items at the ends of the
 * list get the same margins as the rest.
 */
package cn.belvalin.daoban.water.decotarion;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.tang.MyApplication;

public class BaseDecoration extends RecyclerView.ItemDecoration{
    private int left,top,right,bottom;

    /**
     * item四边的间距
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public BaseDecoration(float left, float top, float right, float bottom) {
        this.left = dp2px(left);
        this.top = dp2px(top);
        this.right = dp2px(right);
        this.bottom = dp2px(bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        outRect.bottom = bottom;
    }
    /**
     * 将dp转成px
     *
     * @param dp
     * @return
     */
    private int dp2px(float dp) {
        // The cast truncates rather than rounds: at density 1.5, 5 dp gives 7.5 and becomes 7 px.
        // The metrics come from MyApplication.mContext, so that field must hold a context before
        // any decoration is built.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, MyApplication.mContext.getResources().getDisplayMetrics());
    }
}
