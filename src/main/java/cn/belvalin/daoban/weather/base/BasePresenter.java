/*
 * Holds the presenter's view only through a weak reference. getView returns null before attach,
 * after detach, or once the view has been collected, so callers must null-check each time.
 */
package cn.belvalin.daoban.weather.base;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> {

    private WeakReference<V> mWeakReference;

    /**
     * 绑定
     */
    public void attach(V view) {
        this.mWeakReference = new WeakReference<>(view);
    }

    /**
     * 分开
     */
    public void detach(V view) {
        // The argument is ignored, and whatever view is attached gets cleared; a second call does
        // nothing.
        if (this.mWeakReference != null) {
            this.mWeakReference.clear();
            this.mWeakReference = null;
        }
    }

    /**
     * 返回本体
     */
    public V getView() {
        return this.mWeakReference != null ? (V)this.mWeakReference.get() : null;
    }
}
