// Stub: small working replacement for LitePal 3.x (not served): base of the async executors.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

/**
 * The database work is done when the executor is made; listen() hands the result to the callback
 * on the main thread, after the current message.
 */
public abstract class AsyncExecutor {

    private static Handler handler;

    protected static void postToMain(Runnable runnable) {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        // In this stub only the callback is deferred; LitePal also does the database work off the
        // calling thread.
        handler.post(runnable);
    }
}
