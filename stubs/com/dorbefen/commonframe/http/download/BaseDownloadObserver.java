// Stub: small working replacement for the maker's com.dorbefen.commonframe library (not available):
// an RxJava observer of one downloaded result.
package com.dorbefen.commonframe.http.download;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseDownloadObserver<T> implements Observer<T> {

    protected abstract void onDownloadSuccess(T t);

    protected abstract void onDownloadError(Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onDownloadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onDownloadError(e);
    }

    @Override
    public void onComplete() {
    }
}
