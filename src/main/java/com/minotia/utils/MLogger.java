/*
 * Static wrapper over the orhanobut Logger that sets it up once and then filters each call against
 * a minimum priority. initLogger picks the level and the output: debug mode gets a pretty logcat
 * adapter at VERBOSE, and otherwise the level is WARN, with a CSV disk adapter added only when
 * file writing is requested. The logging methods compare logLevel with their own priority before
 * forwarding to Logger, and checkIsInit only writes an error to logcat when init was skipped; it
 * does not block the call.
 */
package com.minotia.utils;

import android.content.Context;
import android.os.HandlerThread;
import android.util.Log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.DiskLogStrategy;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.orhanobut.logger.Printer;

import java.io.File;
import java.util.Arrays;

/**
 * 日志打印
 */

public class MLogger {

    /**
     * 自定义loggerTag
     */
    private static final String DEFAULT_TAG = "MLogger";
    /**
     * Set in initLogger before log2Disk runs, because log2Disk needs it to resolve the private log
     * directory.
     */
    private static Context sContext;
    /**
     * Guards initLogger so that later calls change nothing and add no second adapter.
     */
    private static boolean isInit = false;
    /**
     * Priority constant for the println method; use Log.d.
     */
    public static final int DEBUG = 3;/**
     * Priority constant for the println method; use MLogger.VERBOSE.
     */
    public static final int VERBOSE = 2;
    /**
     * Priority constant for the println method; use Log.i.
     */
    public static final int INFO = 4;
    /**
     * Priority constant for the println method; use MLogger.WARN.
     */
    public static final int WARN = 5;
    /**
     * Priority constant for the println method; use MLogger.ERROR.
     */
    public static final int ERROR = 6;/**
     * Priority constant for the println method.
     */
    public static final int ASSERT = 7;
    /**
     * The priority constants above use the same numbers as android.util.Log, so logLevel <= X
     * means level X is allowed. With the release value WARN (5), d (3) and i (4) are dropped,
     * while w (5) and e (6) pass.
     */
    private static int logLevel = VERBOSE;

    /**
     * 初始化Logger
     * 建议放在application中
     *
     * @param isDebugMode 是否是debug模式
     * @param context     MApplication
     */
    public static void init(final boolean isDebugMode, Context context) {
        initLogger(isDebugMode, false, context);
    }


    /**
     * 初始化Logger
     *
     * @param isDebugMode false or true
     * @param isWriteFile 是否写本地文件存储
     * @param context     MApplication
     */
    public static void initLogger(final boolean isDebugMode, final boolean isWriteFile, Context context) {
        // Returns early on repeated init, which keeps the first call's level and adapters.
        if (isInit) {
            return;
        }
        if (isDebugMode) {
            logLevel = VERBOSE;
        } else {
            logLevel = WARN;
        }
        sContext = context;

        // Debug mode ignores isWriteFile. A release build with isWriteFile false adds no adapter
        // at all, so calls that pass the level check have no output.
        if (isDebugMode) {
            log2Logcat();
        } else if (isWriteFile) {
            log2Disk();
        }
        isInit = true;
    }


    private static void log2Logcat() {
        // Shows three stack frames with no offset, and tags every line with DEFAULT_TAG.
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodCount(3) // (Optional) How many method line to show. Default 2
                .methodOffset(0) // (Optional) Skips some method invokes in stack trace. Default 5
                .tag(DEFAULT_TAG) // (Optional) Custom tag for each log. Default PRETTY_LOGGER
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    private static void log2Disk() {
        // 磁盘日志
        String filePath = sContext.getDir(DEFAULT_TAG, Context.MODE_PRIVATE).getAbsolutePath();
        File tempFile = new File(filePath);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        // Logs go in a subdirectory named DEFAULT_TAG inside the private directory that getDir
        // returns.
        final String filePathLast = filePath + File.separatorChar + DEFAULT_TAG;
        /**
         * 删除多余的日志文件
         */
        new Thread(() -> {
            // The background thread sorts files oldest first by lastModified and deletes all but
            // the newest 40; with 45 files, indices 0 to 4 are removed.
            try {
                File file = new File(filePathLast);
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null) {
                        // 按日期值，从小到大排列
                        Arrays.sort(files, (file1, file2) -> Long.compare(file1.lastModified(), file2.lastModified()));
                        for (int i = 0; i < files.length; i++) {
                            if (i < files.length - 40) {
                                files[i].delete();
                                Log.d(DEFAULT_TAG, "删除日志: " + files[i].getName());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(DEFAULT_TAG, "删除日志失败 ");
            }
        }).start();

        // 创建HandlerThread实例
        HandlerThread ht = new HandlerThread("AndroidFileLogger." + filePathLast);
        // The writer's looper runs on this dedicated thread, so disk writes stay off the caller's
        // thread.
        ht.start();
        // 初始化Handler
        MDiskLogStrategy.WriteHandler handler = new MDiskLogStrategy.WriteHandler(ht.getLooper(), filePathLast, 500 * 1024);
        // The WriteHandler gets the log path and 500 * 1024 = 512000 as its size argument.
        DiskLogStrategy ds = new DiskLogStrategy(handler);

        FormatStrategy fs = CsvFormatStrategy.newBuilder()
                .logStrategy(ds)//Logs 保存到磁盘
                .tag(DEFAULT_TAG)//Tag 签名
                .build();
        Logger.addLogAdapter(new DiskLogAdapter(fs));
    }

    /**
     * Returns Logger's printer for a one-off tag, without a level check.
     */
    public static Printer t(String tag) {
        checkIsInit();
        return Logger.t(tag);
    }

    /**
     * Forwards only when logLevel is at most DEBUG, so in release mode nothing is printed.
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
            // The null Throwable sends a plain message through the same Logger.e overload that the
            // throwable version uses.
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
        // Gated by WARN rather than ASSERT, so wtf messages still pass at the release level.
        if (logLevel <= WARN) {
            Logger.wtf(message, args);
        }
    }

    public static void json(String json) {
        checkIsInit();
        if (logLevel <= DEBUG) {
            Logger.json(json);
        }
    }

    public static void xml(String xml) {
        checkIsInit();
        if (logLevel <= DEBUG) {
            Logger.xml(xml);
        }
    }

    public static void log(int priority, String tag, String message, Throwable throwable) {
        checkIsInit();
        // The gate is DEBUG whatever priority is passed, so in release mode even ERROR entries
        // sent here are dropped.
        if (logLevel <= DEBUG) {
            Logger.log(priority, tag, message, throwable);
        }
    }

    private static void checkIsInit() {
        if (!isInit) {
            Log.e(DEFAULT_TAG, "com.minotia.utils.MLogger.java  未初始化，请初始化后使用！");
        }
    }
}
