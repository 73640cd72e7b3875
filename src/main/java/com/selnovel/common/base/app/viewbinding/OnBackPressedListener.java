/*
 * A fragment returns true from onBackPressed when it consumed the back key.
 */
package com.selnovel.common.base.app.viewbinding;

/**
 * 功能：判断是否消费返回键事件
 */
public interface OnBackPressedListener {

    boolean onBackPressed();
}
