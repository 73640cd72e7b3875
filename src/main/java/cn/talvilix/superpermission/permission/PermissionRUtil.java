/*
 * Storage permission helper that picks between all-files access on API 30+ and legacy read/write
 * runtime permissions below it. On API 30+, a missing grant triggers a 48-hour denial check
 * against SharePerfenceUtil. If that allows it, an explanation NotifyDialog appears. Accepting
 * opens the system all-files settings screen for a result; declining records the time and reports
 * denied to the stored dialogCallback. Below API 30 the request goes to PermissionMgr with a
 * description string. permissionStr and dialogCallback are static, so a second request made before
 * the dialog resolves replaces the first one's text and callback.
 */
package cn.talvilix.superpermission.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.talvilix.superpermission.PermissionMgr;
import cn.talvilix.superpermission.R;
import cn.talvilix.superpermission.SuperPermission;
import cn.talvilix.superpermission.ui.NotifyDialog;
import cn.talvilix.superpermission.ui.SynNotifyDialog;
import cn.talvilix.superpermission.util.SharePerfenceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Android 11 权限适配工具类
 */
public class PermissionRUtil {
    private static final String TAG = "PermissionRUtil";
    //从os levle = 30开始之后引入的意图
    public static final int ALL_FILE_SETTING_REQUEST_CODE = 19528; //Android 11用于权限申请回调码
    /**
     * The request code for the app details settings screen opened by startManualAppSettings.
     */
    public static final int SETTING_MANUAL_REQUEST_CODE = 19529;
    //权限申请说明文本文字
    private static String permissionStr;

    /**
     * Holds the last dialog built by synNotifyAndRequest.
     */
    private static SynNotifyDialog synNotifyDialog;

    /**
     * Callback reported as denied when the explanation dialog is declined.
     */
    private static PermissionMgr.SimpleCallback dialogCallback;

    /**
     * @description 检查读写存储权限
     * @return true-已申请了权限 false -未申请权限
     */
    public static boolean checkPermissions() {
        boolean hasPermiss;
        // On API 30+ only all-files access counts and legacy read/write grants are ignored. Below
        // 30, read and write must both be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hasPermiss = Environment.isExternalStorageManager();
        } else {
            hasPermiss =  PermissionMgr.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return hasPermiss;
    }
    /**
     * @description 检查读写存储权限
     * @return true-已申请了权限 false -未申请权限
     */
    public static boolean checkStorePermission() {
        boolean hasPermiss;
        // Makes the same decision as checkPermissions, on the same two paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hasPermiss = Environment.isExternalStorageManager();
        } else {
            hasPermiss =  PermissionMgr.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return hasPermiss;
    }
    /**
     * 使用通知框自定义方式：为参考系统推荐方案
     * @param activity
     * @param permissionStr - 申请权限说明提示信息
     * @param callback
     */
    public static void requestPermissions(Activity activity,String permissionStr,PermissionMgr.SimpleCallback callback) {
        // Both strings wrap the caller's text: the first feeds the API 30+ dialog, the second is
        // the PermissionMgr description used below 30.
        PermissionRUtil.permissionStr =  activity.getResources().getString(R.string.permission_r_notify_add,permissionStr);
        String permissionStr2 = activity.getResources().getString(R.string.permission_notify_add, permissionStr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If access is already granted, the callback fires synchronously and no dialog is
            // shown; a null callback is allowed on every path.
            if (Environment.isExternalStorageManager()) {
                if (null != callback) {
                    callback.onGranted();
                }
            } else {
                // A decline recorded in the last 48 hours reports denied at once, without showing
                // the dialog.
                if (!checkIsPermissionRequestPermitted()) {
                    // 不能再申请权限
                    if (null != callback) {
                        callback.onDenied();
                    }
                    return;
                }
                // If the dialog is declined the callback reports denied; otherwise the outcome
                // comes back through onActivityResult with ALL_FILE_SETTING_REQUEST_CODE.
                dialogCallback = callback;
                checkNotifyAndRequest(activity);

            }
        } else {
            // Below API 30, an immediate grant needs both permissions; otherwise PermissionMgr
            // asks for both and reports through the same callback.
            if (PermissionMgr.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (null != callback) {
                    callback.onGranted();
                }
            } else {
                PermissionMgr.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setDesc(permissionStr2)
                        .callback(callback)
                        .request();
            }
        }
    }

    public static void requestPermissions(Fragment fragment,String permissionStr,PermissionMgr.SimpleCallback callback) {
        // The fragment must be attached, because this activity is dereferenced on the pre-30 path.
        Activity activity = fragment.getActivity();
        PermissionRUtil.permissionStr = fragment.getResources().getString(R.string.permission_r_notify_add,permissionStr);
        // Mirrors the activity overload, except the dialog uses the fragment's context with
        // centered gravity, and the settings result returns to the fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                if (null != callback) {
                    callback.onGranted();
                }
            } else {
                if (!checkIsPermissionRequestPermitted()) {
                    // 不能再申请权限
                    if (null != callback) {
                        callback.onDenied();
                    }
                    return;
                }
                dialogCallback = callback;
                checkNotifyAndRequest(fragment);
            }
        } else {
            if (PermissionMgr.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (null != callback) {
                    callback.onGranted();
                }
            }else {
                String permissionStr2= activity.getResources().getString(R.string.permission_notify_add,permissionStr);
                PermissionMgr.permission(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setDesc(permissionStr2)
                        .callback(callback)
                        .request();
            }
        }
    }

    public static void requestPermissions(Activity activity,PermissionMgr.SimpleCallback callback) {
        // The default permission_r_notify text becomes the caller's text, which is then wrapped
        // again in permission_r_notify_add.
        requestPermissions(activity,activity.getResources().getString(R.string.permission_r_notify),callback);
    }
    public static void requestPermissions(Fragment fragment,PermissionMgr.SimpleCallback callback) {
        requestPermissions(fragment,fragment.getResources().getString(R.string.permission_r_notify),callback);
    }
    /**
     * 检查权限申请是否被禁止
     * @return true-允许申请 false-48小时内被拒绝过，不再申请
     */
    private static boolean checkIsPermissionRequestPermitted() {
        // The record maps permission names to denial times in milliseconds. Only the
        // MANAGE_EXTERNAL_STORAGE entry, matched ignoring case, decides the result; other keys are
        // skipped, and an empty map permits the request.
        Map<String, Long> permissionMap = SharePerfenceUtil.getPermissionDeniedRecord();
        for (Map.Entry<String, Long> entry : permissionMap.entrySet()) {
            String key = entry.getKey();
            Log.w(TAG, "checkIsPermissionRequestPermitted(), key = " + key);
            //拒绝记录超过48小时后才允许再次申请
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equalsIgnoreCase(key)) {
                // 2*24*60*60*1000 = 172,800,000 ms, which fits in an int. A denial at time t
                // blocks a call at t+47h (false) and allows one at t+49h (true); exactly 48h is
                // not greater, so it still blocks.
                return System.currentTimeMillis() - entry.getValue() > 2 * 24 * 60 * 60 * 1000;//48 hours
            }
        }
        return true;
    }

    /**
     * 检查通知用户是否允许申请权限
     * @param fragment
     */
    private static void checkNotifyAndRequest(Fragment fragment) {
        // Fragment variant: two buttons (setSingle false), with the content centered.
        new NotifyDialog.Builder()
                .setContext(fragment.getContext())
                .setContent(permissionStr)
                .setSingle(false)
                .setGravityType(Gravity.CENTER)
                .setCallback(new NotifyDialog.NotifyCallback() {
                    @Override
                    public void onGranted() {
                        // 同意
                        // 去授权
                        dialogCallback = null;
                        startAndroid11StorageSetting(fragment);
                    }

                    @Override
                    public void onDenied() {
                        // 不同意
                        recordPermissionDenied();
                        reportDialogDenied();
                    }
                })
                .builder().show();
    }

    /**
     * 检查通知用户是否允许申请权限
     * @param activity
     */
    private static void checkNotifyAndRequest(Activity activity) {
        new NotifyDialog.Builder()
                .setContext(activity)
                .setContent(permissionStr)
                .setSingle(false)
                .setGravityType(Gravity.BOTTOM)
                .setCallback(new NotifyDialog.NotifyCallback() {
                    @Override
                    public void onGranted() {
                        // 同意
                        // 去授权
                        dialogCallback = null;
                        startAndroid11StorageSetting(activity);
                    }
                    @Override
                    public void onDenied() {
                        // 不同意
                        recordPermissionDenied();
                        reportDialogDenied();
                    }
                })
                .builder()
                .show();
    }
    /**
     * 使用SynNotifyDialog样式提示
     * @param fragment
     */
    private static void synNotifyAndRequest(Fragment fragment) {
        // Built from the same permissionStr as the NotifyDialog path, and kept in the static field
        // after it is shown.
        synNotifyDialog = new SynNotifyDialog.Builder()
                .setContext(fragment.getContext())
                .setContent(permissionStr)
                .builder();
        synNotifyDialog.show();
    }
    private static void synNotifyAndRequest(Activity activity) {
        synNotifyDialog = new SynNotifyDialog.Builder()
                .setContext(activity)
                .setContent(permissionStr)
                .builder();
        synNotifyDialog.show();
    }
    /** 记录时间，48小时内不再提醒*/
    private static void recordPermissionDenied() {
        List<String> strList= new ArrayList<>();
        // MANAGE_EXTERNAL_STORAGE is the one key checkIsPermissionRequestPermitted reads, so it is
        // the only one recorded.
        strList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        SharePerfenceUtil.addermissionDeniedRecord(strList);
    }

    /**
     * @description 跳转到系统全部文件读写授权
     * @param fragment
     */
    private static void startAndroid11StorageSetting(Fragment fragment) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        // The "package:" data narrows the settings screen to this app instead of the list of all
        // apps.
        intent.setData(Uri.parse("package:" + fragment.getContext().getPackageName()));
        // Because the fragment starts it, the result comes back through the fragment's
        // onActivityResult with code 19528.
        fragment.startActivityForResult(intent, ALL_FILE_SETTING_REQUEST_CODE);
    }
    /**
     * @description 跳转到系统全部文件读写授权
     */
    public static void  startAndroid11StorageSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, ALL_FILE_SETTING_REQUEST_CODE);
    }
    /** 跳转App默认管理设置页面
     *
     */
    public static void startManualAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // The result returns to the activity with SETTING_MANUAL_REQUEST_CODE.
        activity.startActivityForResult(intent, SETTING_MANUAL_REQUEST_CODE);
    }
    public static void startManualAppSettings(Fragment fragment) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + fragment.getContext().getPackageName()));
        fragment.startActivityForResult(intent, SETTING_MANUAL_REQUEST_CODE);
    }
    //这是检查是否已经拥有权限的方法

    private static boolean isGranted(String permission){
        // Checks against the application from SuperPermission.getApp, which may initialize
        // SuperPermission lazily by reflection.
        return  PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(SuperPermission.getApp(),
                permission);
    }

    /**
     *
     * @param permission 需要申请的权限
     * @return PERMISSION_DENIED：没有需要的这个权限，返回true
     */
    public static boolean lackPermission(String permission){
        // checkSelfPermission returns only granted or denied, so this is the inverse of isGranted.
        return PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(SuperPermission.getApp(),
                permission);
    }

    //判断是否具有权限的方法
    public static boolean hasPermissions(String... permissions) {
        // Stops at the first missing permission; an empty argument list returns true.
        for (String s : permissions) {
            if (!isGranted(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断APP权限是否开启
     */
    public static boolean lackPermission(String[] permissions) {
         // Returns true as soon as one permission is missing; an empty array returns false.
         for (String permission : permissions) {
             if (lackPermission(permission))  {
                 Log.e("TAG","-------没有开启权限");
                 return true;
                 }
         }
        Log.e("TAG","-------权限已开启");
        return  false;

    }


    /**
     * Reports the declined explanation dialog to the stored callback, once.
     */
    private static void reportDialogDenied() {
        // The field is cleared before calling, so the callback fires at most once. A callback that
        // re-enters requestPermissions also keeps its newly stored callback instead of having it
        // wiped here.
        PermissionMgr.SimpleCallback cb = dialogCallback;
        dialogCallback = null;
        if (null != cb) {
            cb.onDenied();
        }
    }
}
