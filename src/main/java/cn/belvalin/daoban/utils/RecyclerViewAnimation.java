/*
 * Replays an entrance animation over every row of a RecyclerView, either sliding up from the
 * bottom or the slide-right variant, using layout-animation resources.
 */
package cn.belvalin.daoban.utils;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvalin.daoban.R;

/**
 * Description:RecyclerView条目动画类.
 */
public class RecyclerViewAnimation {
    public static void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);
        recyclerView.setLayoutAnimation(controller);
        // The view must already have an adapter, or this throws NullPointerException; the full
        // rebind makes every visible child take part in the animation.
        recyclerView.getAdapter().notifyDataSetChanged();
        // The animation runs on the next layout pass, which the data-set change above requests.
        recyclerView.scheduleLayoutAnimation();
    }
    /**
     * 从左侧进入
     *
     * @param recyclerView
     */
    public static void runLayoutAnimationRight(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_slide_right);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }
}
