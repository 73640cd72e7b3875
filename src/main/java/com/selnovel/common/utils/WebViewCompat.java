/*
 * Gives each non-main process its own WebView data directory on Android P and later. It uses the
 * current process name as the directory suffix.
 */
package com.selnovel.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

import com.blankj.utilcode.util.ProcessUtils;

import java.util.List;

/**
 * 兼容webview多进程操作
 */
public class WebViewCompat {
    /*
     * setDataDirectorySuffix(String suffix)为多进程中，每个进程的WebView指定数据文件目录。
     * 该方法必须在主进程的UI线程调用，必须在主线程 ( UI 线程 ) 调用 ，
     * 且至少一次性在 WebView 实例化之前调用。
     * ChromeWebView以及其子类WebView的实例化用到;
     * 否则将抛 IllegalStateException 异常，
     * 并提示A WebView instance has already been created.
     *
     * */
    public static void supportMultipleProcess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ProcessUtils.getCurrentProcessName();
            // The main process is named after the package and keeps the default directory; any
            // other process gets its own name as the suffix.
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Finds the name of the running process whose pid matches this one; returns null for a null
     * context or when no entry matches.
     */
    private static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
