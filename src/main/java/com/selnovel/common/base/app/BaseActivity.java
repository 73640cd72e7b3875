package com.selnovel.common.base.app;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.selnovel.common.mvp.IPresenter;
import com.selnovel.common.mvp.IView;

/**
 * MVP base of the library's activities: sets the layout, then runs initView, initEvent and
 * initData in that order; the presenter from createPresenter is released in onDestroy.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView {

    protected final String TAG = getClass().getSimpleName();
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResId = getLayoutResId(savedInstanceState);
        // A layout id of 0 skips setContentView, leaving the subclass to set its own view.
        if (layoutResId != 0) {
            setContentView(layoutResId);
        }
        // Created before initView, so all three init steps can use the presenter. It stays null
        // unless createPresenter is overridden.
        mPresenter = createPresenter();
        initView(savedInstanceState);
        initEvent(savedInstanceState);
        initData(savedInstanceState);
    }

    protected P createPresenter() {
        return null;
    }

    protected abstract int getLayoutResId(Bundle savedInstanceState);

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initEvent(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy and set to null, so it is released once and not reached
        // from here afterwards.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
