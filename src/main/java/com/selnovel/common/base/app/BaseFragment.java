package com.selnovel.common.base.app;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selnovel.common.mvp.IPresenter;

/**
 * MVP base of the library's fragments: holds the presenter from createPresenter and releases it
 * in onDestroy.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the fragment's view exists; null unless createPresenter is overridden.
        mPresenter = createPresenter();
    }

    protected P createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released when the fragment is destroyed, not when only its view is.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
