package com.common.tang.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.belvalin.daoban.R;

/**
 * An icon above a label (widget_rio_img_text), used for the share targets.
 */
public class RioImgText extends LinearLayout {

    private final ImageView imageView;

    public RioImgText(Context context) {
        this(context, null);
    }

    public RioImgText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_rio_img_text, this, true);
        imageView = findViewById(R.id.img);
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }
}
