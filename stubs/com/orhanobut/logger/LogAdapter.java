// Stub: small working replacement for orhanobut logger (com.orhanobut.logger, not served): one output of the logger.
package com.orhanobut.logger;

public interface LogAdapter {
    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
