package com.selnovel.common.utils;

import android.app.Activity;

import com.selnovel.common.view.MProgressDialog;

/**
 * The waiting dialog a screen shows during a request.
 */
public class HttpDialogUtils {

    private final Activity activity;
    private MProgressDialog dialog;

    public HttpDialogUtils(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        // No dialog on a finishing or destroyed activity, whose window can no longer hold one.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        if (dialog == null) {
            dialog = new MProgressDialog(activity);
        }
        // One dialog per helper; repeated calls while it shows do nothing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dimiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
