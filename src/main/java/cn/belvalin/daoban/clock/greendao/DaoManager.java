package cn.belvalin.daoban.clock.greendao;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Hands out the one greenDAO session of the alarm clock's database.
 */
public class DaoManager {

    private static final String DB_NAME = "alarm_clock.db";

    /**
     * Volatile so the double-checked lock below never hands out a half-built manager.
     */
    private static volatile DaoManager defaultInstance;

    private final Context context;
    private final DaoMaster daoMaster;
    private final DaoSession daoSession;

    /**
     * Opens the database right away; the first open creates its tables through DevOpenHelper.
     */
    private DaoManager(Context context) {
        this.context = context;
        // The helper gets the application context, so it never holds on to an Activity.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    /**
     * Built for the current Application; a new Application (as in each host test) gets its own.
     */
    public static DaoManager getDefaultInstance() {
        // The identity check makes a new Application replace the old manager, not reuse its
        // database.
        if (defaultInstance == null || defaultInstance.context != Utils.getApp()) {
            synchronized (DaoManager.class) {
                if (defaultInstance == null || defaultInstance.context != Utils.getApp()) {
                    defaultInstance = new DaoManager(Utils.getApp());
                }
            }
        }
        return defaultInstance;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
