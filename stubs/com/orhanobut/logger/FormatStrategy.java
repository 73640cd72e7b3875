// Stub: small working replacement for orhanobut logger (com.orhanobut.logger, not served): turns a message into lines and hands them to a LogStrategy.
package com.orhanobut.logger;

public interface FormatStrategy {
    void log(int priority, String tag, String message);
}
