// Stub: small working replacement for LitePal 3.x (not served): result of an async list find.
package org.litepal.crud.async;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;

public class FindMultiExecutor<T> extends AsyncExecutor {

    private final List<T> result;

    public FindMultiExecutor(List<T> result) {
        this.result = result;
    }

    public void listen(final FindMultiCallback<T> callback) {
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
