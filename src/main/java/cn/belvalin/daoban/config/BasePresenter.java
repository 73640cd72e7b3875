/*
 * Holds the view through a weak reference, so getView returns it after attach and returns null
 * once detached or garbage-collected.
 */
package cn.belvalin.daoban.config;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> {
    private WeakReference<V> mWeakReference;

    public void attach(V v) {
        mWeakReference = new WeakReference<V>(v);
    }

    public void detach(V v) {
        if (mWeakReference != null) {
            mWeakReference.clear();
            mWeakReference = null;
        }
    }

    public V getView() {
        if (mWeakReference != null) {
            return mWeakReference.get();
        }
        return null;
    }
}
