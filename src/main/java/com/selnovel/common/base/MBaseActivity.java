/*
 * Base activity on top of BaseActivity with a presenter type. Unless useImmerse is overridden to
 * return false, it sets up a transparent status bar with light text. It lazily wraps the activity
 * in a Gloading holder for loading, success, failure and empty states. It also posts delayed tasks
 * to the main thread, and reapplies AutoSize density whenever resources are read on the main
 * thread.
 */
package com.selnovel.common.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selnovel.common.R;
import com.selnovel.common.base.app.BaseActivity;
import com.selnovel.common.mvp.IPresenter;
import com.selnovel.common.utils.ClickUtil;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class MBaseActivity<P extends IPresenter> extends BaseActivity<P> {
    protected FragmentActivity activity;
    protected Gloading.Holder mHolder;
    private Handler mHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that it is already available during any setup the base
        // class performs.
        activity = this;
        super.onCreate(savedInstanceState);
        if (useImmerse()) {
            setStatusBar();
        }
    }

    protected void setStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fullScreen(false)
                .statusBarDarkFont(false)
                .init();
    }


    protected boolean isFastClick() {
        return ClickUtil.isFastClick();
    }


    @Override
    public void finish() {
        super.finish();
    }

    public void finishWithTransition() {
        super.finish();
        // Plays the slide animations for this finish.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    /**
     * 延迟
     *
     * @param task  任务
     * @param delay 延迟时间
     */
    protected void runOnUiThread(Runnable task, long delay) {
        // The Handler is created on first use and bound to the main looper, so tasks run on the UI
        // thread whichever thread posts them.
        if (mHandler == null)
            mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(task, delay);
    }


    protected boolean useImmerse() {
        return true;
    }

    /**
     * The Gloading wrapper is created once, on the first show call; retry actions in its status
     * views go to onLoadRetry, which does nothing unless overridden.
     */
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(this).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    protected void onLoadRetry() {

    }


    @Override
    public void showLoading() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    public void showLoadSuccess() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadFailed();
    }

    public void showEmpty() {
        initLoadingStatusViewIfNeed();
        mHolder.showEmpty();
    }


    @Override
    public Resources getResources() {
        // Density is reconverted before each main-thread read so layouts keep AutoSize scaling
        // even after the system resets the global density; other threads get the resources
        // unchanged.
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }
        return super.getResources();
    }


}
