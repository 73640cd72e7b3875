/*
 * Lays out an icon and a text label, side by side or stacked, from XML attributes. initView reads
 * every attribute first, builds a rounded image and a text view, then picks the orientation and
 * child order from icon_gravity. The spacing goes on the text's margin, on the side facing the
 * icon. The getters expose both children so callers can change them later.
 */
package com.selnovel.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnovel.common.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IconTextView extends LinearLayoutCompat {
    private RoundedImageView imageView;
    private TextView textView;
    /**
     * Values of icon_gravity: 1 puts the icon above the text, 2 below it, 3 to its left and 4 to
     * its right.
     */
    private static final int top = 1;
    private static final int bottom = 2;
    private static final int left = 3;
    private static final int right = 4;

    public IconTextView(Context context) {
        super(context);
        initView(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null attrs, so every value below falls back to its
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextView);
        Drawable icon = typedArray.getDrawable(R.styleable.IconTextView_icon);
        // Defaults are raw pixels: 30 px for width, height, radius, margin and text size.
        int iconWidth = typedArray.getDimensionPixelOffset(R.styleable.IconTextView_icon_width, 30);
        int iconHeight = typedArray.getDimensionPixelOffset(R.styleable.IconTextView_icon_height, 30);
        int iconRadius = typedArray.getDimensionPixelOffset(R.styleable.IconTextView_icon_radius, 30);
        int iconMargin = typedArray.getDimensionPixelOffset(R.styleable.IconTextView_icon_margin, 30);
        int textSize = typedArray.getDimensionPixelOffset(R.styleable.IconTextView_android_textSize, 30);
        int textColor = typedArray.getColor(R.styleable.IconTextView_android_textColor, Color.BLACK);
        boolean isTextBold = typedArray.getBoolean(R.styleable.IconTextView_isTextBold, false);
        String text = typedArray.getString(R.styleable.IconTextView_android_text);
        // Defaults to bottom, so the text sits above the icon unless the attribute is set.
        int gravity = typedArray.getInt(R.styleable.IconTextView_icon_gravity, bottom);


        typedArray.recycle();

        setGravity(Gravity.CENTER);
        imageView = new RoundedImageView(context);
        LayoutParams layoutParams = new LayoutParams(iconWidth, iconHeight);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(icon);
        imageView.setCornerRadius(iconRadius);
        textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(textColor);
        // Pixel units are used because the size came from getDimensionPixelOffset.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTypeface(isTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        LayoutParams tlp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(tlp);
        // The margin is set on the params object the text view already holds, so it applies
        // whether it is set before or after addView.
        if (gravity == left){
            setOrientation(HORIZONTAL);
            tlp.leftMargin = iconMargin;
            addView(imageView);
            addView(textView);
        } else if (gravity == right){
            setOrientation(HORIZONTAL);
            addView(textView);
            tlp.rightMargin = iconMargin;
            addView(imageView);
        } else if (gravity == top){
            setOrientation(VERTICAL);
            tlp.topMargin = iconMargin;
            addView(imageView);
            addView(textView);
        } else if (gravity == bottom){
            setOrientation(VERTICAL);
            addView(textView);
            tlp.bottomMargin = iconMargin;
            addView(imageView);
        }
    }

    public void setText(String str){
        textView.setText(str);
    }

    public ImageView getImageView(){
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }
}
