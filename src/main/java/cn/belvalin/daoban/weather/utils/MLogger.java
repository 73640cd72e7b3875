/*
 * Wraps the orhanobut Logger with one-time setup and a level gate. init chooses the output once.
 * In debug mode it adds a pretty-printed Logcat adapter at level VERBOSE; otherwise it adds a CSV
 * disk adapter writing under the app's private "MLogger" directory at level WARN. Every method
 * except d(String, Object...) calls checkIsInit first and throws IllegalStateException before
 * init. Each call reaches Logger only when logLevel allows it.
 */
package cn.belvalin.daoban.weather.utils;

import android.content.Context;
import android.os.HandlerThread;
import android.util.Log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.DiskLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.orhanobut.logger.Printer;

import java.io.File;
import java.util.Arrays;

/**
 * <p>功能介绍：简易封装, 并提供直接 json 串打印功能</p>
 */
public class MLogger {
    private static final String DEFAULT_TAG = "MLogger";

    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;

    /**
     * 当前日志级别
     */
    private static int logLevel = VERBOSE;

    /**
     * Makes setup run once; later init calls return without changing the level or adding adapters.
     */
    private static boolean isInit;
    /**
     * Kept so that log2Disk can find the app's private directory.
     */
    private static Context sContext;

    public static void init(boolean isDebug, Context context) {
        // Disk output is always requested here, so non-debug builds always log to file.
        initLogger(isDebug, true, context);
    }

    private static void initLogger(boolean isDebug, boolean writeDisk, Context context) {
        if (isInit) {
            return;
        }
        if (isDebug) {
            logLevel = VERBOSE;
        } else {
            logLevel = WARN;
        }

        sContext = context;

        // 调试时输出至 Logcat, 否则输出至文件
        if (isDebug) {
            // Debug builds log only to Logcat, with no disk output.
            log2Logcat();
        } else if (writeDisk) {
            log2Disk();
        }
        // Set only after the adapters are added, so a failure during setup leaves it false.
        isInit = true;
    }

    /**
     * 日志输出至 Logcat (使用 PrettyFormatStrategy)
     */
    private static void log2Logcat() {
        // Each Logcat entry shows three lines of the call stack, starting at offset 0, under the
        // tag "MLogger".
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodCount(3)         // 显示多少方法行数的调用栈
                .methodOffset(0)        // 设置日志调用栈的偏移量
                .tag(DEFAULT_TAG)       // 设置全局 tag
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    /**
     * 日志输出至 日志文件 (使用 CsvFormatStrategy 记录)
     */
    private static void log2Disk() {
        // 1、创建目录
        String logPath = sContext.getDir(DEFAULT_TAG, 0).getAbsolutePath();
        // getDir returns the private directory; the exists check creates it only when it is
        // absent.
        File logFile = new File(logPath);
        if (!logFile.exists()) {
            logFile.mkdirs();
        }

        // 2、日志文件地址
        final String logSubFilePath = logPath + File.separatorChar + DEFAULT_TAG;

        // 3、删除日志文件(保留最近的 40 个日志文件)
        new Thread(() -> {
            // Cleanup runs on its own thread so init doesn't wait on disk access; it looks at the
            // "MLogger" subfolder inside the log directory.
            try {
                File file = new File(logSubFilePath);
                if (file.isDirectory()) {
                    File[] fileItems = file.listFiles();
                    if (null == fileItems) {
                        return;
                    }
                    // 文件根据文件最后修改时间排序(从小到大排序,最老的在前头)
                    Arrays.sort(fileItems, (o1, o2) -> Long.compare(o1.lastModified(), o2.lastModified()));
                    // Files are sorted oldest first, so indices below length − 40 are the oldest.
                    // Example: with 45 files, indices 0 to 4 are deleted and the newest 40 stay;
                    // with 40 or fewer, nothing is deleted.
                    for (int i = 0; i < fileItems.length; i++) {
                        if (i < fileItems.length - 40) {
                            fileItems[i].delete();
                            Log.d(DEFAULT_TAG, "删除日志: " + fileItems[i].getName());
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure during cleanup is only logged and does not stop setup.
                Log.e(DEFAULT_TAG, "删除日志失败 ");
            }
        }).start();

        //4、写日志到文件
        HandlerThread ht = new HandlerThread("AndroidFileLogger." + logSubFilePath);
        // The thread must be started before getLooper, because its looper exists only after start.
        ht.start();
        // Writes are handed to a handler on that thread's looper, together with the file path and
        // 512000 (500 × 1024).
        MDiskLogStrategy.WriteHandler handler = new MDiskLogStrategy.WriteHandler(ht.getLooper(), logSubFilePath, 512000);

        CsvFormatStrategy csvFormatStrategy = CsvFormatStrategy.newBuilder()
                .logStrategy(new DiskLogStrategy(handler))
                .tag(DEFAULT_TAG)
                .build();

        Logger.addLogAdapter(new DiskLogAdapter(csvFormatStrategy));
    }

    /**
     * Returns a Printer that uses the given tag for the next log call.
     */
    public static Printer t(String tag) {
        checkIsInit();
        return Logger.t(tag);
    }

    /**
     * Unlike the other methods, this one skips checkIsInit, so it never throws before init.
     */
    public static void d(String message, Object... args) {
        if (logLevel <= DEBUG) {
            Logger.d(message, args);
        }
    }

    public static void d(Object object) {
        checkIsInit();
        if (logLevel <= DEBUG) {
            Logger.d(object);
        }
    }

    public static void e(String message, Object... args) {
        checkIsInit();
        if (logLevel <= ERROR) {
            // Passes a null throwable, so only the formatted message is logged.
            Logger.e(null, message, args);
        }
    }

    public static void e(Throwable throwable, String message, Object... args) {
        checkIsInit();
        if (logLevel <= ERROR) {
            Logger.e(throwable, message, args);
        }
    }

    public static void i(String message, Object... args) {
        checkIsInit();
        if (logLevel <= INFO) {
            Logger.i(message, args);
        }
    }

    public static void v(String message, Object... args) {
        checkIsInit();
        if (logLevel <= VERBOSE) {
            Logger.v(message, args);
        }
    }

    public static void w(String message, Object... args) {
        checkIsInit();
        if (logLevel <= WARN) {
            Logger.w(message, args);
        }
    }

    public static void wtf(String message, Object... args) {
        checkIsInit();
        // wtf is gated at WARN rather than ERROR, so it still logs at the non-debug level.
        if (logLevel <= WARN) {
            Logger.wtf(message, args);
        }
    }

    /**
     * Formats the json content and print it
     *
     * @param json the json content
     */
    public static void json(String json) {
        checkIsInit();
        if (logLevel <= DEBUG) {
            Logger.json(json);
        }
    }

    /**
     * Formats the xml content and print it
     *
     * @param xml the xml content
     */
    public static void xml(String xml) {
        checkIsInit();
        if (logLevel <= DEBUG) {
            Logger.xml(xml);
        }
    }

    /**
     * Gated at DEBUG whatever priority is passed, so at WARN level even an error-priority call is
     * dropped.
     */
    public static void log(int priority, String tag, String message, Throwable throwable) {
        checkIsInit();
        if (logLevel <= DEBUG) {
            Logger.log(priority, tag, message, throwable);
        }
    }

    /**
     * Guards the logging methods; calling them before init throws instead of logging nothing.
     */
    private static void checkIsInit() {
        if (!isInit) {
            throw new IllegalStateException("MLogger 未初始化，请初始化后使用！");
        }
    }

}
