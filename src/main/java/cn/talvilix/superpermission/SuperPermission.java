/*
 * Holds process-wide static state: the Application, an optional package name and a flag. Both init
 * variants store the application and register the activity lifecycle listener through
 * ActivityLifecycleImpl. getApp falls back to an application obtained by reflection when init was
 * never called, and registers the listener along the way.
 */
package cn.talvilix.superpermission;

import android.app.Application;
import android.util.Log;

import cn.talvilix.superpermission.lifecycler.ActivityLifecycleImpl;

/**
 * 初始化入口
 * 在Application中初始化调用init()方法传入主application对象
 *
 * 在activity中初始化 则调用init(Application application, String permissionPkg)
 * permissionPkg 需要使用到权限的包名，可以传入""
 *
 *  以上两种方式都行，按照自己的需要选择一种即可
 */
public class SuperPermission {
    private static final String TAG = "SuperPermission";
    // 全局使用到权限的包名
    public static String pkg;
    public static Application appContext;
    public static boolean isTransActivityFinished;


    public static void init(Application application, String permissionPkg) {
        pkg = permissionPkg;
        appContext = application;
        registerLifeCycleListener();
    }

    /**
     * This overload leaves pkg unchanged, so it stays null unless the two-argument init ran
     * earlier.
     */
    public static void init(Application application) {
        appContext = application;
        registerLifeCycleListener();
    }

    public static Application getApp() {
        if (appContext != null) return appContext;
        // This goes through the two-argument init with no package, so pkg is set to null here.
        init(ActivityLifecycleImpl.INSTANCE.getApplicationByReflect());
        Log.d(TAG, "getApp(), 请先初始化SuperPermission");
        return appContext;
    }


    public static String getPackageName() {
        return pkg;
    }

    private static void registerLifeCycleListener() {
        ActivityLifecycleImpl.INSTANCE.init(appContext);//注册生命周期监听
    }

    private static void unregisterLifeCycleListener() {
        ActivityLifecycleImpl.INSTANCE.unInit(appContext);//注销生命周期监听
    }

}
