// Stub: small working replacement for LitePal 3.x (not served): callback of an async single find.
package org.litepal.crud.callback;

public interface FindCallback<T> {

    void onFinish(T t);
}
