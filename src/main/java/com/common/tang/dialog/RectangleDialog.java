package com.common.tang.dialog;

import android.os.Bundle;

import cn.belvalin.daoban.R;

/**
 * The rectangular message dialog (dialog_rectangle), base of the agreement dialogs; same
 * arguments and buttons as MyDialog.
 */
public class RectangleDialog extends MyDialog {

    /**
     * Only content is put, so title and imageId are absent from the arguments of this dialog.
     */
    public static RectangleDialog newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        RectangleDialog dialog = new RectangleDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_rectangle;
    }
}
