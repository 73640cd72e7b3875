// Stub: small working replacement for orhanobut logger (com.orhanobut.logger, not served): logs through a (CSV) format strategy whose LogStrategy writes to disk.
package com.orhanobut.logger;

public class DiskLogAdapter implements LogAdapter {

    private final FormatStrategy formatStrategy;

    public DiskLogAdapter(FormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    @Override
    public void log(int priority, String tag, String message) {
        formatStrategy.log(priority, tag, message);
    }
}
