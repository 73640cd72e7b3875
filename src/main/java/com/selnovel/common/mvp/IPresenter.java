package com.selnovel.common.mvp;

/**
 * A screen's presenter; the base activity / fragment releases it when the screen is destroyed.
 */
public interface IPresenter {
    /**
     * Called once from the host's onDestroy, after which the host drops its reference.
     */
    void onDestroy();
}
