/*
 * Checks for an app update on construction and answers the updater's callback with a dialog:
 * either an offer whose confirm button starts the manual update, or, when nothing newer exists, a
 * notice shown only if isCheckHint is true.
 */
package com.common.tang.helper;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import apache.rio.kluas_update.UpdateManager;
import apache.rio.kluas_update.listener.UpdateShowListener;

import cn.belvalin.daoban.R;

import com.dorbefen.fh_advertlibrary.utils.Fhad_PackageUtil;
import com.common.tang.dialog.MyDialog;
import com.common.tang.dialog.UpdateVersionDialog;
import com.tang.project.listener.OnDialogClickListener;

public class UpdateHelper implements UpdateShowListener {

    private boolean isCheckHint = false;
    private FragmentManager fragmentManager;
    private Activity activity;
    private UpdateManager update;


    /**
     * The check starts at once with the channel name from Fhad_PackageUtil; fragmentManager must
     * still be usable when the callback arrives.
     */
    public UpdateHelper(Activity activity, FragmentManager fragmentManager, boolean isCheckHint) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        update = new UpdateManager(activity, true, this);
        update.checkUpdate(activity, Fhad_PackageUtil.getChannelName(activity, "UMENG_CHANNEL"));
        this.isCheckHint = isCheckHint;
    }


    @Override
    public void showUpdateDialog(boolean isShowUpdate, String string) {

        // string is passed to UpdateVersionDialog with the title and icon; the cancel button has
        // no listener.
        if (isShowUpdate) {
            UpdateVersionDialog.newInstance("发现新版本", R.mipmap.icon_update, string)
                    .setOutCancel(true).setCancel("取消", null).setConfirm("立即更新", new OnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    update.startManualUpdate();
                }
            }).show(fragmentManager);
        } else {
            // With isCheckHint false, finding no update shows nothing at all.
            if (isCheckHint) {
                MyDialog.newInstance("", R.mipmap.icon_update, activity.getResources().getString(com.tang.v.R.string.setting_update_version))
                        .setOutCancel(true).setConfirm("知道了", null).show(fragmentManager);
            }
        }
    }
}
