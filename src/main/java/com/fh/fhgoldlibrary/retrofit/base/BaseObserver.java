package com.fh.fhgoldlibrary.retrofit.base;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the library's calls: subclasses take onNext; an error is logged (subclasses that
 * override onError call super first).
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private static final String TAG = "FhBaseObserver";

    /**
     * The Disposable is not kept, so calls cannot be cancelled through this observer.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a missing message into the text "null".
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
