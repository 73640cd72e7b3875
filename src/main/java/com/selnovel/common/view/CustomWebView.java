/*
 * WebView that re-applies AutoSize's global density every time its overscroll mode is set, which
 * also happens during view construction.
 */
package com.selnovel.common.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import me.jessyan.autosize.AutoSize;

/**
 * 兼容 AutoSize 框架的 WebView，设置滚动模式后重新适配全局密度
 */
public class CustomWebView extends WebView {
    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(mode);
        // The cast throws ClassCastException when the view's context is not an Activity.
        AutoSize.autoConvertDensityOfGlobal((Activity) getContext());
    }
}
