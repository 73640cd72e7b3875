/*
 * Placeholder view for empty content, made of an icon and a tip text inflated from a layout. The
 * static factories build one and apply an optional tip, icon and text color. Each setter needs
 * initView to have run, and every constructor chains to the three-argument one that calls it.
 */
package com.selnovel.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnovel.common.R;

public class EmptyView extends FrameLayout {

    private ImageView imageView;

    private TextView tvTips;


    /**
     * Each factory returns a new view, so the result must still be added to a parent by the
     * caller.
     */
    public static EmptyView getInstance(Context context) {
        EmptyView emptyView = new EmptyView(context);
        return emptyView;
    }

    public static EmptyView getInstance(Context context, String tip) {
        EmptyView emptyView = new EmptyView(context);
        emptyView.setTips(tip);
        return emptyView;
    }

    public static EmptyView getInstance(Context context, String tip, int iconRes) {
        EmptyView emptyView = new EmptyView(context);
        emptyView.setTips(tip);
        emptyView.setIconResId(iconRes);
        return emptyView;
    }

    public static EmptyView getInstance(Context context, String tip, int iconRes, int tipColor) {
        EmptyView emptyView = new EmptyView(context);
        emptyView.setTips(tip);
        emptyView.setTipsTextColor(tipColor);
        emptyView.setIconResId(iconRes);
        return emptyView;
    }

    public EmptyView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation happens here so that all the constructors share it, including XML inflation
        // through the two-argument one.
        initView(context);
    }

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        // Attaches the inflated layout directly to this FrameLayout.
        inflate(context, R.layout.layou_empty_view, this);
        imageView = findViewById(R.id.iv_img);
        tvTips = findViewById(R.id.tv_tips);
    }


    public void setIconResId(int iconResId) {
        // Resource ids are positive, so 0 or any other non-positive value hides the icon instead
        // of showing it.
        if (iconResId > 0) {
            imageView.setImageResource(iconResId);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }

    }

    public void setTips(String tips) {
        // A null or empty tip leaves the layout's default text in place.
        if (!TextUtils.isEmpty(tips)) {
            tvTips.setText(tips);
        }
    }

    public void setTipsTextColor(int tipsTextColor) {
        // Takes a color int, not a color resource id; a resource id would be read as an ARGB
        // value.
        tvTips.setTextColor(tipsTextColor);
    }
}
