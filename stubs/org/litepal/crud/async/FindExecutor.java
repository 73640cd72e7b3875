// Stub: small working replacement for LitePal 3.x (not served): result of an async single find.
package org.litepal.crud.async;

import org.litepal.crud.callback.FindCallback;

public class FindExecutor<T> extends AsyncExecutor {

    private final T result;

    public FindExecutor(T result) {
        this.result = result;
    }

    public void listen(final FindCallback<T> callback) {
        if (callback == null) {
            return;
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                callback.onFinish(result);
            }
        });
    }
}
