/*
 * ImageView whose measured height follows the drawable's aspect ratio at the given width; without
 * a drawable it measures normally.
 */
package com.selnovel.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按宽度自适应的 ImageView，高度按图片宽高比计算
 */

public class FitImageView extends AppCompatImageView {

    public FitImageView(Context context) {
        super(context);
    }

    public FitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (null != d) {
            // The width comes from the spec size whatever the spec mode is.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int realHeight = d.getIntrinsicHeight();
            int realWidth = d.getIntrinsicWidth();
            // A 200x100 drawable at width 1080 gives ceil(1080 * 100 / 200) = 540. Drawables
            // without a size report -1 for both values, which makes the height equal the width.
            int height = (int) Math.ceil(width * (float) realHeight / realWidth);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
