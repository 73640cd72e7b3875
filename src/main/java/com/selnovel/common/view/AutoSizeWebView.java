/*
 * WebView that re-applies AutoSize's global density adaptation every time its overscroll mode is
 * set. View construction itself sets the overscroll mode, so this also runs when the view is
 * created.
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

public class AutoSizeWebView extends WebView {
    public AutoSizeWebView(Context context) {
        super(context);
    }

    public AutoSizeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(mode);
        // Requires the context to be an Activity; a wrapped context would throw ClassCastException
        // here.
        AutoSize.autoConvertDensityOfGlobal((Activity) getContext());
    }
}
