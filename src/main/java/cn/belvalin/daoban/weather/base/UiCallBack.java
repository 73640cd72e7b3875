/*
 * Hooks a screen implements: setup before its layout exists, the layout resource id to inflate,
 * and handling of the incoming bundle.
 */
package cn.belvalin.daoban.weather.base;

import android.os.Bundle;

public interface UiCallBack {

    /**
     * 初始化布局之前
     */
    void initBeforeView(Bundle bundle);

    /**
     * 设置布局ID
     */
    int getLayoutId();

    /**
     * 对Intent所传递过来的数据进行处理
     */
    void initData(Bundle bundle);
}
