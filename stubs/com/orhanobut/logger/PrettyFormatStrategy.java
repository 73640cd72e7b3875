// Stub: small working replacement for orhanobut logger (com.orhanobut.logger, not served): a boxed message with the thread and the calling methods on top.
package com.orhanobut.logger;

public class PrettyFormatStrategy implements FormatStrategy {

    private static final String TOP = "┌────────────────────────────────────────────────────────";
    private static final String MIDDLE = "├┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄";
    private static final String BOTTOM = "└────────────────────────────────────────────────────────";
    private static final String LEFT = "│ ";

    private final int methodCount;
    private final int methodOffset;
    private final boolean showThreadInfo;
    private final LogStrategy logStrategy;
    private final String tag;

    private PrettyFormatStrategy(Builder b) {
        this.methodCount = b.methodCount;
        this.methodOffset = b.methodOffset;
        this.showThreadInfo = b.showThreadInfo;
        this.logStrategy = b.logStrategy != null ? b.logStrategy : new LogcatLogStrategy();
        this.tag = b.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        String t = onceOnlyTag != null && !onceOnlyTag.isEmpty() && !onceOnlyTag.equals(tag)
                ? tag + "-" + onceOnlyTag : tag;
        logStrategy.log(priority, t, TOP);
        if (showThreadInfo) {
            logStrategy.log(priority, t, LEFT + "Thread: " + Thread.currentThread().getName());
        }
        if (methodCount > 0) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            int start = firstCallerIndex(trace) + methodOffset;
            boolean any = false;
            StringBuilder indent = new StringBuilder();
            // Frames go out nearest caller first, with full class names; the library prints them
            // in reverse order, using simple class names.
            for (int i = start; i < trace.length && i < start + methodCount; i++) {
                if (!any && showThreadInfo) {
                    logStrategy.log(priority, t, MIDDLE);
                }
                any = true;
                StackTraceElement e = trace[i];
                logStrategy.log(priority, t, LEFT + indent + e.getClassName() + "." + e.getMethodName()
                        + " (" + e.getFileName() + ":" + e.getLineNumber() + ")");
                indent.append("   ");
            }
            if (any) {
                logStrategy.log(priority, t, MIDDLE);
            }
        } else if (showThreadInfo) {
            logStrategy.log(priority, t, MIDDLE);
        }
        // Each line is sent whole; the library splits messages over 4000 bytes into chunks, since
        // logcat cuts long entries.
        for (String line : (message == null ? "" : message).split("\n")) {
            logStrategy.log(priority, t, LEFT + line);
        }
        logStrategy.log(priority, t, BOTTOM);
    }

    /**
     * The first frame outside this logger package (and outside Thread.getStackTrace).
     */
    private static int firstCallerIndex(StackTraceElement[] trace) {
        String pkg = PrettyFormatStrategy.class.getPackage().getName();
        for (int i = 1; i < trace.length; i++) {
            String c = trace[i].getClassName();
            if (!c.startsWith(pkg) && !c.equals(Thread.class.getName())) {
                return i;
            }
        }
        return trace.length;
    }

    public static final class Builder {
        private int methodCount = 2;
        private int methodOffset = 0;
        private boolean showThreadInfo = true;
        private LogStrategy logStrategy;
        private String tag = "PRETTY_LOGGER";

        private Builder() {
        }

        public Builder methodCount(int count) {
            this.methodCount = count;
            return this;
        }

        public Builder methodOffset(int offset) {
            this.methodOffset = offset;
            return this;
        }

        public Builder showThreadInfo(boolean show) {
            this.showThreadInfo = show;
            return this;
        }

        public Builder logStrategy(LogStrategy logStrategy) {
            this.logStrategy = logStrategy;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public PrettyFormatStrategy build() {
            return new PrettyFormatStrategy(this);
        }
    }
}
