package cn.talvilix.superpermission.lifecycler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Keeps the app's live activities in start order, so the permission requests can find the top one.
 */
public enum ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {
    /**
     * Enum singleton: one activity list for the whole process.
     */
    INSTANCE;

    /**
     * Oldest first; the most recently created or resumed activity is last.
     */
    private final LinkedList<Activity> mActivityList = new LinkedList<>();

    public void init(Application app) {
        if (app == null) return;
        // Registering twice would report every event twice.
        app.unregisterActivityLifecycleCallbacks(this);
        app.registerActivityLifecycleCallbacks(this);
    }

    public void unInit(Application app) {
        if (app == null) return;
        app.unregisterActivityLifecycleCallbacks(this);
        // After this, getTopActivity returns null until the next create or resume is reported.
        mActivityList.clear();
    }

    /**
     * The most recently created or resumed activity that is still alive, or null.
     */
    public Activity getTopActivity() {
        // Walks from the newest; finishing or destroyed entries are skipped but stay in the list
        // until onActivityDestroyed.
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * The running application, read from ActivityThread when init was never called.
     */
    @SuppressLint("PrivateApi")
    public Application getApplicationByReflect() {
        try {
            // ActivityThread is a hidden framework class, hence the reflection and the lint
            // suppression.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                return (Application) app;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when reflection fails or yields no Application.
        throw new NullPointerException("u should init first");
    }

    private void setTopActivity(Activity activity) {
        // Removed first so an activity appears once; resuming it again moves it to the end.
        mActivityList.remove(activity);
        mActivityList.addLast(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setTopActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setTopActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroyed activities leave the list, so it holds no reference to them afterwards.
        mActivityList.remove(activity);
    }
}
