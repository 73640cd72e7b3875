/*
 * Static helpers for activity state: a liveness check, the top activity taken from
 * ActivityLifecycleImpl, a foreground check on the first running process, and UI-thread execution
 * passed on to ThreadUtils.
 */
package cn.talvilix.superpermission.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import cn.talvilix.superpermission.SuperPermission;
import cn.talvilix.superpermission.lifecycler.ActivityLifecycleImpl;
import cn.talvilix.superpermission.model.TopActivityInfo;

public class ActivityUtil {

    public static boolean isActivityAlive(Activity activity) {
        // An activity counts as alive only if it is non-null and is neither finishing nor
        // destroyed.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static TopActivityInfo getTopActivitys() {
        TopActivityInfo topActivityInfo = new TopActivityInfo();
        ActivityManager am = (ActivityManager) SuperPermission.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // Only the first entry of the running process list is checked. packageName is filled with
        // its process name only when that entry is in the foreground. The activity name is not
        // looked up and is set to an empty string.
        ActivityManager.RunningAppProcessInfo topAppProcess = appProcesses.get(0);
        if (topAppProcess != null && topAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            topActivityInfo.packageName = topAppProcess.processName;
            topActivityInfo.topActivityName = "";
        }
        return topActivityInfo;
    }

    public static Activity getTopActivity() {
        // Returns whatever the shared ActivityLifecycleImpl instance holds as its top activity.
        return ActivityLifecycleImpl.INSTANCE.getTopActivity();
    }


    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    /**
     * The delay is in milliseconds and is handed to ThreadUtils unchanged.
     */
    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }
}
