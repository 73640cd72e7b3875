// Stub: small working replacement for RxLife (com.rxjava.rxlife, not served): Observable.as(RxLife.as(owner))
// gives an ObservableLife whose subscription is disposed when the owner's lifecycle reaches ON_DESTROY.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    /**
     * Only Observable is handled here. RxLife's own converter also serves Flowable, Single, Maybe
     * and Completable.
     */
    public static <T> ObservableConverter<T, ObservableLife<T>> as(final LifecycleOwner owner) {
        return new ObservableConverter<T, ObservableLife<T>>() {
            @Override
            public ObservableLife<T> apply(Observable<T> upstream) {
                return new ObservableLife<>(upstream, owner);
            }
        };
    }
}
