/*
 * Wraps the Logger library behind static methods that filter by a level chosen once at init. init
 * records the level (VERBOSE in debug, WARN otherwise), adds a logcat adapter only in debug mode
 * and a CSV disk adapter only when saving is asked for, then sets isInit so later init calls
 * return early. Every logging method first calls checkIsInit, which only prints a logcat error and
 * never stops the call. It then compares logLevel with its own threshold before forwarding to
 * Logger.
 */
package com.selnovel.common.utils;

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
 * included Android logcat and save to Disk
 *
 */
public class MLogger {
    /**
     * Used as the logcat tag, the getDir directory name and the name of the log subfolder.
     */
    private static final String DEFAULT_TAG = "MLogger";

    /**
     * These mirror android.util.Log priorities, from VERBOSE 2 up to ASSERT 7, so a smaller
     * logLevel lets more calls pass the logLevel <= threshold checks.
     */
    public final static int VERBOSE = Log.VERBOSE;

    public final static int DEBUG = Log.DEBUG;

    public final static int INFO = Log.INFO;

    public final static int WARN = Log.WARN;

    public final static int ERROR = Log.ERROR;

    public final static int ASSERT = Log.ASSERT;


    /**
     * Set only at the end of init, so adapters are never added twice by repeated init calls.
     */
    private static boolean isInit;

    /**
     * Stays VERBOSE until init. With VERBOSE every check passes; with WARN only w, wtf and e pass.
     */
    private static int logLevel = VERBOSE;
    private static Context sContext;

    public static void init(boolean level , Context context){
        init(level,false,context);
    }

    /**
     * 初始化
     *
     * @param level true:debug 所有日志都输出，false:release 只输错误及警告日志
     * @param save log2Disk 是否需要输出到文件
     */
    public static void init(boolean level, boolean save ,Context context) {
        if(isInit){
            return;
        }
        // In release mode init adds no logcat adapter, so with save false this init adds no output
        // at all.
        if (level){
            logLevel = VERBOSE;
        }else {
            logLevel = WARN;
        }
        sContext = context;
        if (level) {
            log2Logcat();
        }
        if (save) {
            log2Disk();
        }
        isInit = true;
    }

    /**
     * 输出日志到LogCat
     */
    private static void log2Logcat() {
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodCount(3)         // How many method line to show
                .methodOffset(0)        // Hides internal method calls up to offset
                .tag(DEFAULT_TAG)       // Global tag for every log
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    /**
     * 输出日志到文件
     */
    private static void log2Disk() {
        //  文件路径
        File fileDir = sContext.getDir(DEFAULT_TAG,Context.MODE_PRIVATE);
        String folder = fileDir.getAbsolutePath();
        File dir = new File(folder);
        // dir is the same directory as fileDir, and it is created if missing before the path is
        // built.
        if (!dir.exists()){
            dir.mkdirs();
        }
        // Log files live in a subfolder named MLogger under that directory, and both the cleanup
        // thread and the write handler use this path.
        String path = folder
                + File.separatorChar
                + DEFAULT_TAG;
        //  删除旧的日志
        new Thread(()->{
            try{
                File file = new File(path);
                if (file.isDirectory() ){
                    File[] files = file.listFiles();
                    if ( files != null ){
                        // Files are sorted oldest first, so indices below length - 40 are the
                        // oldest. For example, 45 files delete indices 0 to 4 and keep the newest
                        // 40, while 40 or fewer files delete nothing.
                        Arrays.sort(files, (o1, o2) -> Long.compare(o1.lastModified(), o2.lastModified()));
                        for (int i = 0; i < files.length; i++) {
                            if (i < files.length - 40) {
                                files[i].delete();
                                // The name is logged even when delete returns false.
                                Log.d(DEFAULT_TAG,"删除日志: " + files[i].getName());
                            }
                        }
                    }
                }

            }catch (Exception e){
                // A failure here is only logged, and init goes on.
                Log.e(DEFAULT_TAG,"删除日志失败 ");
            }
        }).start();

        // The write handler runs on this thread's looper, so disk writes happen off the caller's
        // thread.
        HandlerThread ht = new HandlerThread("AndroidFileLogger." + path);
        ht.start();
        MDiskLogStrategy.WriteHandler handler = new MDiskLogStrategy.WriteHandler(ht.getLooper(),
                path,
                500 * 1024);
        //  创建日志策略
        DiskLogStrategy logStrategy = new DiskLogStrategy(handler);
        //  日志文件格式
        FormatStrategy formatStrategy = CsvFormatStrategy.newBuilder()
                .logStrategy(logStrategy)
                .tag(DEFAULT_TAG)
                .build();
        Logger.addLogAdapter(new DiskLogAdapter(formatStrategy));
    }

    /**
     * This is not gated by logLevel; the returned Printer logs whatever is called on it.
     */
    public static Printer t(String tag) {
        checkIsInit();
        return Logger.t(tag);
    }

    public static void d(String message, Object... args) {
        checkIsInit();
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
            // A null throwable is passed, so only the message is logged.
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
        // wtf uses the WARN threshold rather than ASSERT, so it passes in both modes.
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
        // This is gated on DEBUG whatever priority is given, so under WARN even an ERROR-priority
        // call here is dropped.
        if (logLevel <= DEBUG) {
            Logger.log(priority, tag, message, throwable);
        }
    }

    /**
     * 是否已经init
     */
    private static void checkIsInit() {
        // This only reports; the caller's log call still goes ahead.
        if (!isInit) {
            Log.e(DEFAULT_TAG,"com.minotia.utils.MLogger.java  未初始化，请初始化后使用！");
        }
    }



}
