// Stub: small working replacement for orhanobut logger (com.orhanobut.logger, not served): one CSV line per message (time, date, level, tag, message).
package com.orhanobut.logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CsvFormatStrategy implements FormatStrategy {

    private static final String SEPARATOR = ",";
    private static final String NEW_LINE = System.getProperty("line.separator");

    private final LogStrategy logStrategy;
    private final String tag;

    private CsvFormatStrategy(Builder builder) {
        // With no strategy given this stub sends the CSV lines to logcat; the library writes them
        // to a file.
        this.logStrategy = builder.logStrategy != null ? builder.logStrategy : new LogcatLogStrategy();
        this.tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        String t = onceOnlyTag != null && !onceOnlyTag.isEmpty() && !onceOnlyTag.equals(tag)
                ? tag + "-" + onceOnlyTag : tag;
        Date now = new Date();
        String m = message == null ? "" : message.replace(NEW_LINE, " <br> ").replace(",", "\u201a");
        String line = now.getTime() + SEPARATOR
                + new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.US).format(now) + SEPARATOR
                + Logger.levelName(priority) + SEPARATOR + t + SEPARATOR + m + NEW_LINE;
        logStrategy.log(priority, t, line);
    }

    public static final class Builder {
        private LogStrategy logStrategy;
        private String tag = "PRETTY_LOGGER";

        private Builder() {
        }

        public Builder logStrategy(LogStrategy logStrategy) {
            this.logStrategy = logStrategy;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public CsvFormatStrategy build() {
            return new CsvFormatStrategy(this);
        }
    }
}
