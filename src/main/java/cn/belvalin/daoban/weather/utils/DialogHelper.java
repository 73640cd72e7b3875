/*
 * Shows non-cancelable AlertDialogs for runtime-permission flows: one hands the user's choice back
 * to PermissionUtils, and the other offers to open the app's details settings.
 */
package cn.belvalin.daoban.weather.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;

public class DialogHelper {

    /**
     * The dialog can't be cancelled, so the user must press a button, and each button calls
     * shouldRequest.again: false drops the request and true asks for the permission again.
     */
    public static void showRationaleDialog(Context context, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new AlertDialog.Builder(context)
                .setTitle("注意")
                .setMessage("您已限制授权我们申请的权限，请选择“允许”，否则该功能将无法正常使用！")
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //拒绝，禁止申请权限
                        shouldRequest.again(false);
                    }
                })
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //允许，继续申请权限
                        shouldRequest.again(true);
                    }
                }).show();
    }

    /**
     * Uses the same title and message as the rationale dialog.
     */
    public static void showOpenAppSettingDialog(Context context) {
        showOpenAppSettingDialog(context, "注意", "您已限制授权我们申请的权限，请选择“允许”，否则该功能将无法正常使用！");
    }

    /**
     * The negative button only closes the dialog; the positive one opens the app details screen
     * through PermissionUtils.launchAppDetailsSettings.
     */
    public static void showOpenAppSettingDialog(Context context, String title, String content) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> { })
                .setPositiveButton("去设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings()).show();
    }
}
