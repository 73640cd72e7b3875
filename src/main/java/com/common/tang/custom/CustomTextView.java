package com.common.tang.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A shift name drawn as a tag: white text on a rounded background of the shift's colour.
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * One drawable per view, so setSolidColor changes only this tag.
     */
    private final GradientDrawable background = new GradientDrawable();

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setShape(GradientDrawable.RECTANGLE);
        // 4 dp in pixels, e.g. 12 px at density 3.
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setBackground(background);
    }

    /**
     * color is an ARGB value, not a resource id.
     */
    public void setSolidColor(int color) {
        background.setColor(color);
        invalidate();
    }
}
