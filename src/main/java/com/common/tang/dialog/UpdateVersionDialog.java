package com.common.tang.dialog;

import android.os.Bundle;

import cn.belvalin.daoban.R;

/**
 * The new-version dialog (dialog_update); arguments and buttons as in MyDialog.
 */
public class UpdateVersionDialog extends MyDialog {

    /**
     * These are the same three keys as in PaySuccessDialog; only the layout differs, so both
     * follow MyDialog's names.
     */
    public static UpdateVersionDialog newInstance(String title, int imageId, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("imageId", imageId);
        args.putString("content", content);
        UpdateVersionDialog dialog = new UpdateVersionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_update;
    }
}
