// Stub: small working replacement for orhanobut logger (com.orhanobut.logger, not served): the final destination of a formatted line.
package com.orhanobut.logger;

public interface LogStrategy {
    void log(int priority, String tag, String message);
}
