package com.selnovel.common.mvp;

/**
 * What a presenter may ask of its screen.
 */
public interface IView {
    /**
     * BaseActivity leaves both loading calls empty; a screen that shows loading overrides them.
     */
    void showLoading();

    void dismissLoading();

    void showToast(String message);
}
