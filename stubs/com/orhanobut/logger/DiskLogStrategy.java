// Stub: small working replacement for orhanobut logger (com.orhanobut.logger, not served): sends each line to a Handler (on its own thread) that writes it to a file; msg.what is the priority
// and msg.obj the line.
package com.orhanobut.logger;

import android.os.Handler;

public class DiskLogStrategy implements LogStrategy {

    private final Handler handler;

    public DiskLogStrategy(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void log(int priority, String tag, String message) {
        handler.sendMessage(handler.obtainMessage(priority, message));
    }
}
