/*
 * Checks and requests Android permissions for the app. Runtime permission keys are expanded
 * through PermissionConstants, split into manifest-declared and undeclared lists, and filtered
 * against a persisted denied record. An optional explanation dialog can come first, and the
 * request itself runs in a transparent TransActivity driven by the nested PermissionActivityImpl.
 * Special access (write settings, draw overlays, all-files access from R on) opens a system
 * settings screen instead and reports through static SimpleCallback fields when that activity is
 * destroyed. The instance built by a factory method shares its state with the activity delegate
 * through the static sInstance, which every new instance overwrites, and each callback is
 * delivered once and then cleared.
 */
package cn.talvilix.superpermission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cn.talvilix.superpermission.ui.NotifyDialog;
import cn.talvilix.superpermission.ui.SynNotifyDialog;
import cn.talvilix.superpermission.ui.TransActivity;
import cn.talvilix.superpermission.util.ActivityUtil;
import cn.talvilix.superpermission.util.IntentUtil;
import cn.talvilix.superpermission.util.InterfaceUtil;
import cn.talvilix.superpermission.util.PermissionConstants;
import cn.talvilix.superpermission.util.SharePerfenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 权限申请管理者类
 */
public class PermissionMgr {

    private static final String TAG = "PermissionMgr";

    /**
     * Last PermissionMgr constructed. PermissionActivityImpl reads the request lists and listeners
     * through this static, so creating a new instance while a request is open changes which state
     * that request reads and reports to.
     */
    private static PermissionMgr sInstance;

    /**
     * Entries are passed through PermissionConstants.getPermissions before any check, so they may
     * be keys such as the "STORAGE" used by requstStoreWithR rather than manifest permission
     * names.
     */
    private String[] mPermissionsToRequestStr;//当前需要请求的权限

    private int appThemeColor = Color.BLACK;//默认app的color

    private boolean isNeedNotify = true;//是否需要展示解释弹窗

    /**
     * When true, the explanation dialog is shown and the system request starts at the same time,
     * and requestCallback later dismisses the dialog through hideNotify. When false, the request
     * waits until the user confirms the dialog.
     */
    private boolean isSynMode = true;//请求系统权限是否同步进行

    private boolean needToast = true;//用户拒绝授权后是否需要toast提示

    private int notifyGravity = Gravity.CENTER;//提示框的位置

    private boolean isNotifySingle = false;//是否只显示一次解释弹窗，下次请求权限再次申请的时候接口不再展示弹窗

    /**
     * The two-day window is 172800000 ms, which is 2 × 24 × 3600 × 1000. It is compared against
     * the time stored by SharePerfenceUtil for each permission.
     */
    private int mDeniedType = 1;//请求权限被拒绝一次或多次后的处理方式： 0-不做限制，1-拒绝2天内不再继续请求，其他-不再申请

    private String mPermissionDescStr = "";//权限描述

    private WeakReference<Activity> activityWeakReference;//Activity弱引用管理

    /**
     * The three static callbacks are fired from PermissionActivityImpl.checkRequestCallback after
     * the settings activity is destroyed, not through an instance. Each is set just before its
     * screen opens and cleared after it fires.
     */
    private static SimpleCallback sSimpleCallback4WriteSettings;

    private static SimpleCallback sSimpleCallback4DrawOverlays;

    private static SimpleCallback sSimpleCallback4StoreSettings;

    private OnExplainListener mOnExplainListener;

    private OnRationaleListener mOnRationaleListener;

    private SingleCallback mSingleCallback;

    private SimpleCallback mSimpleCallback;

    private FullCallback mFullCallback;

    private Set<String> mDeclaredPermissions;

    /**
     * Declared permissions that are not yet granted and that passed
     * checkIsPermissionRequestPermitted. These are exactly what is handed to the system dialog.
     */
    private List<String> mPermissionsToRequest;

    private List<String> mPermissionsToRequestDeniedAll;//请求去后被拒绝的权限

    private List<String> mPermissionsToRequestDenied;//需要请求后被拒绝的权限

    private List<String> mPermissionsNoRegister;//未申明的权限

    /**
     * Filled both before the request, for permissions that are already granted, and after the
     * system dialog by getPermissionsStatus.
     */
    private List<String> mPermissionsGranted;

    /**
     * Refused permissions for which shouldShowRequestPermissionRationale returned false after the
     * request. Each one is also in mPermissionsToRequestDeniedAll.
     */
    private List<String> mPermissionsDeniedForever;

    /**
     * Snapshot of the persisted denial timestamps, loaded once per request() and read by
     * checkIsPermissionRequestPermitted.
     */
    private HashMap<String, Long> mPermissionsDeniedRecord;

    /**
     * Only the synchronous-mode dialog is stored here, so that requestCallback can dismiss it. The
     * NotifyDialog used in the other mode is not kept.
     */
    private SynNotifyDialog notifyDialog = null;

    /**
     * Overwrites sInstance. If another PermissionMgr is created before this one's system request
     * returns, the result handling runs on the newer instance.
     */
    private PermissionMgr(@NonNull final String... permissions) {
        mPermissionsToRequestStr = permissions;
        sInstance = this;
    }

    /**
     * True only when every expanded permission is declared in the manifest and currently granted.
     * Any undeclared sub-permission returns false before any grant is checked. With no arguments
     * nothing is checked and the result is true.
     */
    public static boolean isGranted(@NonNull final String... permissions) {
        Pair<List<String>, List<String>> pair = getRequestAndDeniedPermissions(permissions);
        if (!pair.second.isEmpty()) return false;
        for (String permission : pair.first) {
            if (!isGranted(permission)) return false;
        }
        return true;
    }

    private static boolean isGranted(@NonNull final String permission) {
        return PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(SuperPermission.getApp(), permission);
    }

    /**
     * 权限是否未开启
     *
     * @param permission 检查的权限
     * @return true:未开启  false：已开启
     */
    public static boolean lackPermission(@NonNull final String permission) {

        // Compares the single name directly with PERMISSION_DENIED, with no key expansion or
        // manifest lookup.
        return PackageManager.PERMISSION_DENIED == ContextCompat
                .checkSelfPermission(SuperPermission.getApp(), permission);
    }

    /**
     * Unlike isGranted(String...), the names are checked exactly as given, with no expansion and
     * no manifest lookup. A group key would therefore be checked as a literal permission.
     */
    public static boolean hasPermissions(@NonNull final String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) return false;
        }
        return true;
    }

    /**
     * 是否有权限未开启
     *
     * @param permissions 检查的权限
     * @return true:有未开启的权限  false：全部已开启
     */
    public static boolean lackPermission(String[] permissions) {

        // Stops at the first denied entry. An empty array returns false, meaning nothing is
        // lacking.
        for (String permission : permissions) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(SuperPermission
                    .getApp(), permission);
            if (checkSelfPermission == PackageManager.PERMISSION_DENIED) {
                Log.e("TAG", "-------没有开启权限");
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        return false;
    }

    /**
     * Write-settings is special access granted on a settings screen, not through the runtime
     * permission dialog.
     */
    public static boolean isGrantedWriteSettings() {
        return Settings.System.canWrite(SuperPermission.getApp());
    }

    /**
     * When access is already held, the callback gets onGranted at once. Otherwise the callback is
     * stored and the transparent activity starts with type 2, which opens the write-settings
     * screen and reports in onDestroy. A null callback is accepted and simply receives nothing.
     */
    public static void requestWriteSettings(final SimpleCallback callback) {
        if (isGrantedWriteSettings()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        sSimpleCallback4WriteSettings = callback;
        PermissionActivityImpl.start(2);
    }

    /**
     * With no foreground activity, the all-files-access settings screen opens directly. Otherwise
     * a NotifyDialog built from the permission_r_notify_add string and mPermissionsExplianStr asks
     * the user first.
     */
    private void synShowStorePermissionDescDialog() {
        Activity topActivity = ActivityUtil.getTopActivity();
        if (topActivity == null) {
            PermissionActivityImpl.start(4);
            return;
        }
        // Sets a translucent theme when getTheme returns null, before a dialog is built on this
        // activity.
        if (topActivity.getTheme() == null) {
            Log.e(TAG, "testBugs synShowStorePermissionDescDialog(), theme is null");
            topActivity.setTheme(R.style.ActivityTranslucent);
        }
        String noRegisterDescStr = topActivity.getResources().getString(R.string.permission_r_notify_add, mPermissionsExplianStr);

        NotifyDialog notifyDialog = new NotifyDialog.Builder()
                .setContext(topActivity)
                .setContent(noRegisterDescStr)
                .setSingle(isNotifySingle)
                .setAppThemeColor(appThemeColor)
                .setGravityType(notifyGravity)
                .setCallback(new NotifyDialog.NotifyCallback() {
                    @Override
                    public void onGranted() {
                        // Confirming the dialog opens the all-files-access settings screen (type
                        // 4). Declining reports onDenied to the stored callback and clears it.
                        PermissionActivityImpl.start(4);
                    }

                    @Override
                    public void onDenied() {
                        if (sSimpleCallback4StoreSettings != null) {
                            sSimpleCallback4StoreSettings.onDenied();
                            sSimpleCallback4StoreSettings = null;
                        }
                    }
                }).builder();
        notifyDialog.show();
    }

    /**
     * Reads the persisted record directly, because on R and later callStoreCallback never runs
     * request(), so mPermissionsDeniedRecord is not loaded. Returns false only if
     * MANAGE_EXTERNAL_STORAGE has an entry from within the last two days, and true when there is
     * no entry for it. mDeniedType is not consulted here.
     */
    private static boolean checkPermissionDenied() {
        HashMap<String, Long> deniedRecord = SharePerfenceUtil.getPermissionDeniedRecord();
        boolean isPermitted = true;
        for (Map.Entry<String, Long> entry : deniedRecord.entrySet()) {
            String key = entry.getKey();
            Log.w(TAG, "checkIsPermissionRequestPermitted(), key = " + key);
            if ("android.permission.MANAGE_EXTERNAL_STORAGE".equalsIgnoreCase(key)) {
                long cuttentTime = System.currentTimeMillis();
                // Example: a denial recorded 47 hours ago gives 169200000 ms, which is inside the
                // window, so onDenied is reported without a dialog. At 49 hours (176400000 ms) the
                // dialog is shown again.
                if (cuttentTime - entry.getValue() <= 172800000L) {
                    isPermitted = false;
                }
                break;
            }
        }
        return isPermitted;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static void startWriteSettingsActivity(Activity activity, final int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + SuperPermission.getPackageName()));
        if (!IntentUtil.isIntentAvailable(intent)) {
            launchAppDetailsSettings();
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static void startRStorePermissionActivity(Activity activity, final int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + SuperPermission.getPackageName()));
        if (!IntentUtil.isIntentAvailable(intent)) {
            Log.d(TAG, "startRStorePermissionActivity(), launchAppDetailsSettings ");
            launchAppDetailsSettings();
            return;
        }
        Log.d(TAG, "startRStorePermissionActivity(), with result ");
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean isGrantedDrawOverlays() {
        return Settings.canDrawOverlays(SuperPermission.getApp());
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    public static boolean isGrantedAllFileStore() {
        boolean result = Environment.isExternalStorageManager();
        Log.e(TAG, "isGrantedAllFileStore() result = " + result);
        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void requestDrawOverlays(final SimpleCallback callback) {
        if (isGrantedDrawOverlays()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        sSimpleCallback4DrawOverlays = callback;
        PermissionActivityImpl.start(3);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static void startOverlayPermissionActivity(Activity activity, final int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + SuperPermission.getPackageName()));
        if (!IntentUtil.isIntentAvailable(intent)) {
            launchAppDetailsSettings();
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Does nothing when no activity can handle the details intent. It starts from the application
     * context, not an activity, so no result comes back to onActivityResult.
     */
    public static void launchAppDetailsSettings() {
        Intent cmp = IntentUtil.getLaunchAppDetailsSettingsIntent(SuperPermission.getPackageName(), true);
        if (!IntentUtil.isIntentAvailable(cmp)) {
            return;
        }
        SuperPermission.getApp().startActivity(cmp);
    }

    /**
     * Both factories do the same thing: each builds a new instance, which also becomes sInstance.
     */
    public static PermissionMgr permissionGroup(@NonNull final String... permissions) {
        return new PermissionMgr(permissions);
    }

    public static PermissionMgr permission(@NonNull final String... permissions) {
        return new PermissionMgr(permissions);
    }

    /**
     * Builds a request for the "STORAGE" key. callStoreCallback on this instance takes the runtime
     * path before R and the all-files-access path from R on.
     */
    public static PermissionMgr requstStoreWithR() {
        return new PermissionMgr("STORAGE");
    }

    /**
     * Returns sInstance rather than this. The two are the same object only while no other
     * PermissionMgr has been created since this one.
     */
    public PermissionMgr setDeniedType(int type) {
        mDeniedType = type;
        return sInstance;
    }

    /**
     * Returns sInstance, like setDeniedType.
     */
    public PermissionMgr setActivity(Activity activity) {
        activityWeakReference = new WeakReference<Activity>(activity);
        return sInstance;
    }

    /**
     * When set, PermissionActivityImpl gives the pending list to this listener before asking the
     * system, then clears it after that single use.
     */
    public PermissionMgr explain(@Nullable final OnExplainListener listener) {
        mOnExplainListener = listener;
        return this;
    }

    public PermissionMgr rationale(@Nullable final OnRationaleListener listener) {
        mOnRationaleListener = listener;
        return this;
    }

    /**
     * Only one callback of each kind is held, so a second call replaces the first. requestCallback
     * clears each one after delivering to it.
     */
    public PermissionMgr callback(@Nullable final SingleCallback callback) {
        mSingleCallback = callback;
        return this;
    }

    public PermissionMgr callback(@Nullable final SimpleCallback callback) {
        mSimpleCallback = callback;
        return this;
    }

    /**
     * Before R, storage is an ordinary runtime group: the callback becomes mSimpleCallback, a
     * storage prefix is added to the explanation text, and request() runs. From R on, all-files
     * access is checked instead, and the callback is answered at once, later from the dialog, or
     * later from the settings screen.
     */
    public void callStoreCallback(@Nullable final SimpleCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            mSimpleCallback = callback;
            mPermissionsExplianStr = "访问存储权限:" + mPermissionsExplianStr;
            request();
            return;
        }

        boolean isGranted = isGrantedAllFileStore();
        if (isGranted) {//已授权，直接回调
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        // The callback is kept statically because it is fired from
        // PermissionActivityImpl.onDestroy once the settings screen closes, or at once if the
        // user declines the dialog.
        sSimpleCallback4StoreSettings = callback;
        // True means there was no denial within two days, so the explanation dialog may be shown.
        boolean result = checkPermissionDenied();
        if (result) {
            synShowStorePermissionDescDialog();
        } else if (callback != null) {
            callback.onDenied();
        }
    }

    public PermissionMgr callback(@Nullable final FullCallback callback) {
        mFullCallback = callback;
        return this;
    }

    /**
     * The text is placed into the runtime explanation dialog and into the all-files-access dialog.
     */
    public PermissionMgr setDesc(final String desc) {
        mPermissionsExplianStr = desc;
        return this;
    }

    /**
     * 设置请求权限被拒绝时是否需要toast提示
     */
    public PermissionMgr setShowToast(boolean need) {
        needToast = need;
        return this;
    }

    /**
     * 设置App的主题颜色
     */
    public PermissionMgr setAppThemeColor(int color) {
        appThemeColor = color;
        return this;
    }

    /**
     * When false, getPermissionDetailAndRequest skips every dialog and starts the system request
     * directly.
     */
    public PermissionMgr needNotifyDialog(boolean is) {
        isNeedNotify = is;
        return this;
    }

    public PermissionMgr setNotifyGravity(int gravity) {
        notifyGravity = gravity;
        return this;
    }

    public PermissionMgr isNotifySingle(boolean is) {
        isNotifySingle = is;
        return this;
    }

    public PermissionMgr isSynMode(boolean is) {
        isSynMode = is;
        return this;
    }


    //请求过程   预处理(权限描述数组，权限申请情况) --》 申请申明的权限 --》 过程处理（说明弹窗） ——》 结果缓存处理(权限被拒绝记录)
    // --》 权限查询结束，回调处理 --》 拒绝类提示（弹窗&Toast）
    public void request() {
        // With nothing to request, the full and simple callbacks both report granted, and the full
        // callback receives null rather than a list. The single callback is not called on this
        // path and stays set.
        if (mPermissionsToRequestStr == null ||
                mPermissionsToRequestStr.length <= 0) {
            Log.w(TAG, "No permissions to request.");
            if (mFullCallback != null) {
                mFullCallback.onGranted(null);
            }
            if (mSimpleCallback != null) {
                mSimpleCallback.onGranted();
            }
            return;
        }

        // All lists are rebuilt on each call, so a reused instance starts from empty results.
        // PermissionActivityImpl later reads these lists through sInstance.
        mDeclaredPermissions = new LinkedHashSet<>();
        mPermissionsToRequestDeniedAll = new ArrayList<>();
        mPermissionsNoRegister = new ArrayList<>();
        mPermissionsToRequest = new ArrayList<>();
        mPermissionsGranted = new ArrayList<>();
        mPermissionsDeniedForever = new ArrayList<>();
        mPermissionsToRequestDenied = new ArrayList<>();

        // Example: if one key expands to two permissions and the manifest declares only one, the
        // declared one goes to pair.first. The other goes to pair.second, where it counts as
        // denied without ever being requested.
        Pair<List<String>, List<String>> pair = getRequestAndDeniedPermissions(mPermissionsToRequestStr);
        mDeclaredPermissions.addAll(pair.first);
        mPermissionsNoRegister.addAll(pair.second);//未申明的权限放到容器里面，方便提示
        mPermissionsToRequestDeniedAll.addAll(pair.second);

        mPermissionsDeniedRecord = getPermissionRequestRecords();
        // mDeclaredPermissions is a set, so a permission produced by two keys is checked only
        // once. Each permission ends up granted, pending, or, inside
        // checkIsPermissionRequestPermitted, in the denied lists.
        for (String permission : mDeclaredPermissions) {
            if (isGranted(permission)) {
                mPermissionsGranted.add(permission);
            } else {
                //判断权限被拒绝的情况
                boolean isPermited = checkIsPermissionRequestPermitted(permission);
                if (isPermited) {
                    mPermissionsToRequest.add(permission);
                }
            }
        }

        // Nothing is left for the system dialog: each declared permission is either granted or
        // blocked by the denied record, so the results are reported right away without opening any
        // activity.
        if (mPermissionsToRequest.isEmpty()) {//满足请求条件的为空，可能全部拒绝或者都授权了，进行判断
            if (mPermissionsToRequestDenied.isEmpty()) {//都授权了
                requestCallback();
            } else {
                requestCallback();
            }
        } else {
            getPermissionDetailAndRequest();
        }
    }

    /**
     * Builds the explanation text and picks one of three paths. Synchronous mode shows the dialog
     * and requests at once. The other mode requests only after the user confirms. With
     * notification off or no foreground activity, the request goes straight to the system with no
     * dialog.
     */
    private void getPermissionDetailAndRequest() {
        StringBuilder sb = new StringBuilder();
        sb.append("本功能中需要以下权限：\n");
        sb.append(mPermissionsExplianStr);
        sb.append("\n");
        sb.append("您如果拒绝上述权限，将无法使用该功能。");

        Activity topActivity = ActivityUtil.getTopActivity();
        if (topActivity != null && topActivity.getTheme() == null) {
            Log.e(TAG, "testBugs getPermissionDetailAndRequest(), theme is null");
            topActivity.setTheme(R.style.ActivityTranslucent);
        }
        if (topActivity != null && isNeedNotify) {
            if (isSynMode) {
                synShowPermissionRequestDialog(sb, topActivity);
                startPermissionActivity();
            } else {
                showPermissionRequestDialog(sb, topActivity);
            }
        } else {
            startPermissionActivity();
            Log.d(TAG, "getPermissionDetailAndRequest(),activity is null? , isNeedNotify = " + isNeedNotify);
        }
    }

    /**
     * Confirming starts the transparent activity, and the result then arrives through
     * onRequestPermissionsResult.
     */
    private void showPermissionRequestDialog(StringBuilder sb, Activity topActivity) {
        NotifyDialog dialog = new NotifyDialog.Builder()
                .setContext(topActivity)
                .setContent(sb.toString())
                .setSingle(isNotifySingle)
                .setGravityType(notifyGravity)
                .setCallback(new NotifyDialog.NotifyCallback() {
                    @Override
                    public void onGranted() {
                        startPermissionActivity();
                    }

                    @Override
                    public void onDenied() {
                        // Declining here records every pending permission as denied, which starts
                        // the two-day block under type 1. They are then reported as denied.
                        SharePerfenceUtil.addermissionDeniedRecord(mPermissionsToRequest);
                        reportPendingDenied();
                    }
                }).builder();
        dialog.show();
    }

    /**
     * Reports every pending permission as denied.
     */
    private void reportPendingDenied() {
        // Pending permissions are added to both denied lists but not to mPermissionsDeniedForever.
        // Callers therefore see them as denied, not as permanently denied.
        mPermissionsToRequestDenied.addAll(mPermissionsToRequest);
        mPermissionsToRequestDeniedAll.addAll(mPermissionsToRequest);
        requestCallback();
    }

    /**
     * No callback is attached to this dialog. It is stored in notifyDialog so that requestCallback
     * can dismiss it once the results arrive.
     */
    private void synShowPermissionRequestDialog(StringBuilder sb, Activity topActivity) {
        Log.d("FINDBUG", "getPermissionDetailAndRequest(),activity = " + topActivity);
        if (topActivity.getTheme() == null) {
            topActivity.setTheme(R.style.ActivityTranslucent);
        }
        notifyDialog = new SynNotifyDialog.Builder()
                .setContext(topActivity)
                .setContent(sb.toString())
                .builder();
        notifyDialog.show();
    }

    /**
     * 检查给出的权限适合能够请求
     *
     * @param permission 权限
     * @return 是否能继续请求 true:能
     */
    private boolean checkIsPermissionRequestPermitted(String permission) {
        // Besides returning its verdict, this adds a blocked permission to both denied lists, so
        // request() calls it only for permissions that are not granted. Type 0 allows everything,
        // type 1 blocks a permission for two days after a recorded denial, and any other type
        // blocks every ungranted permission.
        Set<Map.Entry<String, Long>> entries = mPermissionsDeniedRecord.entrySet();
        Log.e(TAG, "checkIsPermissionRequestPermitted(), permission = " + permission);
        boolean isPermited = true;
        if (mDeniedType == 0) {//无限制,直接返回true
            return isPermited;
        } else if (mDeniedType == 1) {//限制时间
            Iterator<Map.Entry<String, Long>> it = entries.iterator();
            while (it.hasNext()) {
                Map.Entry<String, Long> entry = it.next();
                String key = entry.getKey();
                Log.w(TAG, "checkIsPermissionRequestPermitted(), key = " + key);
                // Keys are matched ignoring case, and only the first matching entry decides the
                // result.
                if (permission.equalsIgnoreCase(key)) {
                    long currentTime = System.currentTimeMillis();
                    // Example: a denial recorded at time T and checked at T + 172800000 gives
                    // exactly the limit, which is still blocked. One millisecond later the
                    // permission is allowed again.
                    if (currentTime - entry.getValue() <= 172800000L) {
                        isPermited = false;
                    }
                    if (!isPermited) {
                        mPermissionsToRequestDenied.add(permission);

                        mPermissionsToRequestDeniedAll.add(permission);
                    }
                    break;
                }
            }
            return isPermited;
        } else if (mDeniedType == 1) {
            Iterator<Map.Entry<String, Long>> it = entries.iterator();
            while (it.hasNext()) {
                Map.Entry<String, Long> entry = it.next();
                String key = entry.getKey();
                Log.w(TAG, "checkIsPermissionRequestPermitted(), key = " + key);
                if (permission.equalsIgnoreCase(key)) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - entry.getValue() <= 172800000L) {
                        isPermited = false;
                    }
                    if (!isPermited) {
                        mPermissionsToRequestDenied.add(permission);

                        mPermissionsToRequestDeniedAll.add(permission);
                    }
                    break;
                }
            }
            return isPermited;
        } else {
            mPermissionsToRequestDenied.add(permission);

            mPermissionsToRequestDeniedAll.add(permission);
            return false;//默认限制，暂时这么处理
        }

    }

    /**
     * Expands each key through PermissionConstants.getPermissions and splits the results by
     * whether the manifest requests them. The first list holds declared names and the second holds
     * undeclared ones, and duplicates are kept in both.
     */
    private static Pair<List<String>, List<String>> getRequestAndDeniedPermissions(@NonNull final String... permissionsToRequest) {
        // These locals share names with instance fields, but the method is static and reads no
        // instance state.
        List<String> mPermissionsToRequest = new ArrayList<>();
        List<String> mPermissionsToRequestDenied = new ArrayList<>();
        List<String> subPermissions;
        List<String> mPermissionsFromManifest = getPermissionsFromManifest();

        for (String permission : permissionsToRequest) {
            subPermissions = PermissionConstants.getPermissions(permission);//权限描述数组
            for (String subPermission : subPermissions) {
                //所有需要的权限提出来
                if (mPermissionsFromManifest.contains(subPermission)) {
                    mPermissionsToRequest.add(subPermission);
                } else {//没有声明的权限
                    mPermissionsToRequestDenied.add(subPermission);
                }
            }
        }
        return Pair.create(mPermissionsToRequest, mPermissionsToRequestDenied);
    }

    public static List<String> getPermissionsFromManifest() {
        return getPermissions(SuperPermission.getPackageName());
    }

    /**
     * Returns the package's requested permissions from PackageManager, or an empty list when the
     * package requests none or is not found. Both Arrays.asList and Collections.emptyList give
     * lists that cannot grow, so callers must not add to the result.
     */
    public static List<String> getPermissions(String packageName) {
        PackageManager pm = SuperPermission.getApp().getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            String[] permissions = packageInfo.requestedPermissions;
            if (permissions == null) {
                return Collections.emptyList();
            }
            return Arrays.asList(permissions);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getPermissions(),error = " + e.getMessage());
            e.printStackTrace();
        }
        return Collections.emptyList();
    }


    private static HashMap<String, Long> getPermissionRequestRecords() {
        return SharePerfenceUtil.getPermissionDeniedRecord();
    }

    private String getNoRegisterPermissionsDescStr() {
        return PermissionConstants.getNoRegisterPermissionsDescStr(mPermissionsNoRegister);
    }

    private String mPermissionsExplianStr;

    /**
     * Formats the PermissionConstants descriptions of the refused or blocked permissions into the
     * denial sentence.
     */
    private String getPermissionDeniedDescStr() {
        String permissionDescStr = PermissionConstants.getPermissionsDescStr(mPermissionsToRequestDenied);
        return String.format("%s已拒绝，无法正常使用该功能，请手动开启权限再使用。", permissionDescStr);
    }

    /**
     * Shows a long toast through the application context naming the undeclared permissions. It
     * changes no state.
     */
    private void getmPermissionNoRigsterDescStr() {
        String permissionDescStr = getNoRegisterPermissionsDescStr();
        StringBuilder sb = new StringBuilder();
        sb.append("以下权限未在Manifest文件中声明：");
        sb.append(permissionDescStr);
        sb.append("请先补充申明权限！");
        Log.d(TAG, "getmPermissionNoRigsterDescStr()，未声明的权限:" + sb.toString());
        Toast.makeText(SuperPermission.appContext, sb.toString(),
                Toast.LENGTH_LONG).show();
    }

    /**
     * 提示用户拒绝相关权限
     */
    private void tryNotifyPermissionDenied() { //展示弹窗等等处理。此处使用Toast处理
        showDeniedToast();
        if (mSimpleCallback != null) {
            mSimpleCallback.onDenied();
        }
    }

    /**
     * Shows the denial toast when enabled, then calls onDenied on the simple callback if one is
     * set.
     */
    private void tryShowPermissionDeniedNotify(String desc, boolean fromRequestCallback) {
        showDeniedToast();
        if (mSimpleCallback != null) {
            Log.d("DeniedTest", "tryShowPermissionDeniedNotify()");
            mSimpleCallback.onDenied();
        }
    }

    /**
     * Both branches show the same text. With no foreground activity, a short toast from getApp is
     * used; otherwise a long one from appContext.
     */
    private void showDeniedToast() {
        if (!needToast) return;//不需要展示
        if (ActivityUtil.getTopActivity() == null) {//没有activity
            Toast.makeText(SuperPermission.getApp(), "权限已拒绝", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(SuperPermission.appContext, "权限已拒绝", Toast.LENGTH_LONG).show();
    }

    /**
     * 启动权限请求过程处理
     */
    private void startPermissionActivity() {
        // Type 1 makes PermissionActivityImpl.onCreated run the runtime request for
        // sInstance.mPermissionsToRequest.
        PermissionActivityImpl.start(1);
    }

    private boolean shouldRationale(final TransActivity activity, final Runnable againRunnable) {
        return false;
    }

    private void rationalInner(TransActivity activity, Runnable againRunnable) {
        mOnRationaleListener.rationale(activity, new OnRationaleListener.ShouldRequest() {
            @Override
            public void again(boolean again) {
                if (again) {
                    mPermissionsToRequestDeniedAll = new ArrayList<>();
                    mPermissionsDeniedForever = new ArrayList<>();
                    againRunnable.run();//申请权限
                } else {
                    finishTransActivity(activity);
                    requestCallback();
                }
            }
        });
    }

    /**
     * Re-checks each requested permission after the system dialog instead of reading grantResults.
     * A refused permission for which shouldShowRequestPermissionRationale returns false is also
     * added to the denied-forever list.
     */
    private void getPermissionsStatus(final Activity activity) {
        for (String permission : mPermissionsToRequest) {
            if (isGranted(permission)) {//申请通过的权限
                mPermissionsGranted.add(permission);
            } else {//申请被拒绝的权限
                mPermissionsToRequestDeniedAll.add(permission);
                mPermissionsToRequestDenied.add(permission);
                if (!activity.shouldShowRequestPermissionRationale(permission)) {//再次申请权限时是否需要
                    // 弹窗提示用户的权限，如果需要，返回true,不需要，返回false
                    mPermissionsDeniedForever.add(permission);
                }
            }
        }

        // Only the permissions refused in this round are recorded with the current time, which
        // starts the two-day block under type 1 for the next request(). Example: asking for A and
        // B with only A granted records B.
        List<String> deniedThisRound = new ArrayList<>(mPermissionsToRequest);
        deniedThisRound.removeAll(mPermissionsGranted);
        SharePerfenceUtil.addermissionDeniedRecord(deniedThisRound);//用户拒绝权限记录，方便后续处理

    }

    /**
     * Delivers the same result lists to each callback that is set and then clears it, so a
     * registration fires at most once. hideNotify runs first so the synchronous dialog is closed
     * before callers react.
     */
    private void requestCallback() {
        hideNotify();
        if (mSingleCallback != null) {
            // isAllGranted is true only when no permission was refused, blocked or undeclared.
            mSingleCallback.callback(mPermissionsToRequestDeniedAll.isEmpty(),
                    mPermissionsGranted,
                    mPermissionsDeniedForever,
                    mPermissionsToRequestDeniedAll);
            mSingleCallback = null;
        }
        if (mSimpleCallback != null) {
            if (mPermissionsToRequestDeniedAll.isEmpty()) {
                mSimpleCallback.onGranted();
            } else {
                // The denied toast and onDenied follow only if something was actually refused or
                // blocked. If the only problem is undeclared permissions, the manifest toast is
                // shown and onDenied is called without the denied toast.
                if (!mPermissionsToRequestDenied.isEmpty()) {
                    tryShowPermissionDeniedNotify(getPermissionDeniedDescStr(), true);
                } else {
                    mSimpleCallback.onDenied();
                }

                if (!mPermissionsNoRegister.isEmpty()) {
                    getmPermissionNoRigsterDescStr();
                }
            }
            mSimpleCallback = null;
        }
        if (mFullCallback != null) {
            // onGranted fires when nothing was requested or when at least one permission is
            // granted, so a mixed result calls both methods. Example: A granted and B refused
            // gives onGranted([A]) followed by onDenied(forever, [B]).
            if (mPermissionsToRequest.size() == 0 || mPermissionsGranted.size() > 0) {
                mFullCallback.onGranted(mPermissionsGranted);
            }
            if (!mPermissionsToRequestDeniedAll.isEmpty()) {
                mFullCallback.onDenied(mPermissionsDeniedForever, mPermissionsToRequestDeniedAll);
            }
            mFullCallback = null;
        }
        // The rationale listener is dropped as well, so a reused instance needs it set again.
        mOnRationaleListener = null;
    }

    private void hideNotify() {
        if (notifyDialog != null && notifyDialog.isShowing()) {
            notifyDialog.dismiss();
        }
    }


    /**
     * The lists must be filled by getPermissionsStatus before requestCallback reads them.
     */
    private void onRequestPermissionsResult(Activity activity) {
        getPermissionsStatus(activity);
        requestCallback();
    }

    /**
     * Calling overridePendingTransition(0, 0) right after finish removes the exit animation, so
     * the transparent activity vanishes with no visible transition.
     */
    private static void finishTransActivity(TransActivity activity) {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Delegate for the transparent TransActivity. One static INSTANCE serves every launch, and the
     * request type travels in the TYPE extra. Runtime requests read sInstance, while settings
     * requests remember their type in currentRequestCode and report when the activity is
     * destroyed.
     */
    static final class PermissionActivityImpl extends TransActivity.TransActivityDelegate {

        private static final int TYPE_RUNTIME = 0x01;
        private static final int TYPE_WRITE_SETTINGS = 0x02;
        private static final int TYPE_DRAW_OVERLAYS = 0x03;
        private static final int TYPE_R_ALL_STORE = 0x04;
        private static final String TYPE = "TYPE";

        /**
         * A value of -1 means no settings screen is pending. onCreated sets it and onDestroy
         * resets it after checkRequestCallback runs.
         */
        private static int currentRequestCode = -1;

        private static PermissionActivityImpl INSTANCE = new PermissionActivityImpl();

        /**
         * The type reaches onCreated as an intent extra added by the consumer passed to
         * TransActivity.start.
         */
        public static void start(final int type) {
            TransActivity.start(new InterfaceUtil.Consumer<Intent>() {
                @Override
                public void accept(Intent intent) {
                    intent.putExtra(TYPE, type);
                }
            }, INSTANCE);
        }

        @Override
        public void onCreated(final TransActivity activity, final Bundle savedInstanceState) {
            Window window = activity.getWindow();
            // FLAG_NOT_TOUCHABLE lets touches pass through to the windows below the transparent
            // activity, and FLAG_WATCH_OUTSIDE_TOUCH asks for notice of touches outside it.
            window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            Intent intent = activity.getIntent();
            // A missing extra gives -1, which falls through to the final else and closes the
            // activity.
            int type = intent.getIntExtra(TYPE, -1);

            if (type == TYPE_RUNTIME) {

                // Each of these guards closes the activity without calling any callback.
                if (sInstance == null) {
                    finishTransActivity(activity);
                    return;
                }

                if (sInstance.mPermissionsToRequest == null) {
                    finishTransActivity(activity);
                    return;
                }

                if (sInstance.mPermissionsToRequest.size() <= 0) {
                    finishTransActivity(activity);
                    return;
                }

                if (sInstance.mOnExplainListener != null) {//需要说明理由
                    sInstance.mOnExplainListener.explain(activity, sInstance.mPermissionsToRequest,
                            new OnExplainListener.ShouldRequest() {
                                @Override
                                public void start(boolean again) {
                                    // Declining in the explain step closes the activity and
                                    // reports the pending permissions as denied.
                                    if (!again) {
                                        finishTransActivity(activity);
                                        sInstance.reportPendingDenied();
                                    } else {
                                        requestPermissions(activity);
                                    }
                                }
                            });
                    // Cleared right after the hand-off, so the explain listener runs once per
                    // request.
                    sInstance.mOnExplainListener = null;
                } else {
                    requestPermissions(activity);
                }

            } else if (type == TYPE_WRITE_SETTINGS) {
                currentRequestCode = TYPE_WRITE_SETTINGS;
                startWriteSettingsActivity(activity, TYPE_WRITE_SETTINGS);
            } else if (type == TYPE_DRAW_OVERLAYS) {
                currentRequestCode = TYPE_DRAW_OVERLAYS;
                startOverlayPermissionActivity(activity, TYPE_DRAW_OVERLAYS);
            } else if (type == TYPE_R_ALL_STORE) {
                currentRequestCode = TYPE_R_ALL_STORE;
                startRStorePermissionActivity(activity, TYPE_R_ALL_STORE);
            } else {
                finishTransActivity(activity);
            }
        }

        /**
         * Asks the system for mPermissionsToRequest with request code 1. The answer comes back
         * through onRequestPermissionsResult.
         */
        private void requestPermissions(final TransActivity activity) {
            if (sInstance.shouldRationale(activity,
                    () -> activity.requestPermissions(sInstance.mPermissionsToRequest.toArray(new String[]{}), TYPE_RUNTIME))) {
            } else {
                activity.requestPermissions(sInstance.mPermissionsToRequest.toArray(new String[]{}), TYPE_RUNTIME);//直接请求权限
            }
        }

        @Override
        public void onRequestPermissionsResult(final TransActivity activity, final int requestCode, final String[] permissions, final int[] grantResults) {
            // The activity is closed first, and grantResults is not read, because
            // getPermissionsStatus re-queries each permission.
            finishTransActivity(activity);

            if (sInstance != null && sInstance.mPermissionsToRequest != null) {
                sInstance.onRequestPermissionsResult(activity);
            }
        }

        @Override
        public boolean dispatchTouchEvent(final TransActivity activity, final MotionEvent ev) {
            // Any touch that reaches the transparent activity closes it and is consumed.
            finishTransActivity(activity);
            return true;
        }

        @Override
        public void onDestroy(TransActivity activity) {
            // Settings screens are checked here rather than in onActivityResult. Both an activity
            // result and a touch end in finish, so destruction is the common point where the
            // outcome can be read.
            if (currentRequestCode != -1) {
                checkRequestCallback(currentRequestCode);
                currentRequestCode = -1;
            }
            super.onDestroy(activity);
        }

        @Override
        public void onActivityResult(TransActivity activity, int requestCode, int resultCode, Intent data) {
            finishTransActivity(activity);
        }

        /**
         * Re-queries the special access for the given type, calls the matching stored callback,
         * and clears it. With no stored callback there is nothing to report. Before R, the
         * all-files callback is cleared without being called.
         */
        private void checkRequestCallback(int requestCode) {
            Log.e(TAG, "checkRequestCallback(), requestCode = " + requestCode);
            if (requestCode == TYPE_WRITE_SETTINGS) {
                if (sSimpleCallback4WriteSettings == null) {
                    return;
                }
                if (isGrantedWriteSettings()) {
                    sSimpleCallback4WriteSettings.onGranted();
                } else {
                    sSimpleCallback4WriteSettings.onDenied();
                }
                sSimpleCallback4WriteSettings = null;
            } else if (requestCode == TYPE_DRAW_OVERLAYS) {
                if (sSimpleCallback4DrawOverlays == null) {
                    return;
                }
                if (isGrantedDrawOverlays()) {
                    sSimpleCallback4DrawOverlays.onGranted();
                } else {
                    sSimpleCallback4DrawOverlays.onDenied();
                }
                sSimpleCallback4DrawOverlays = null;
            } else if (requestCode == TYPE_R_ALL_STORE) {
                if (sSimpleCallback4StoreSettings == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    boolean isGranted = PermissionMgr.isGrantedAllFileStore();
                    if (isGranted) {
                        sSimpleCallback4StoreSettings.onGranted();
                    } else {
                        sSimpleCallback4StoreSettings.onDenied();
                    }
                }
                sSimpleCallback4StoreSettings = null;
            }
        }

    }

    /**
     * Implementations receive the transparent activity and the pending list, and the runtime
     * request waits until they answer through ShouldRequest.start.
     */
    public interface OnExplainListener {
        void explain(TransActivity activity, List<String> permissions, final ShouldRequest shouldRequest);

        interface ShouldRequest {
            void start(boolean again);
        }
    }

    public interface OnRationaleListener {

        void rationale(TransActivity activity, final ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    /**
     * permissionsRequestDenied holds refused, blocked and undeclared permissions together.
     * permissionsDeniedForever contains only refused permissions that are also in that list.
     */
    public interface SingleCallback {
        void callback(boolean isAllGranted, List<String> permissionsGranted, List<String> permissionsDeniedForever, List<String> permissionsRequestDenied);
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * onGranted may receive null when request() had nothing to ask for, and both methods can fire
     * for a single request.
     */
    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsRequestDenied);
    }

}
