package com.common.tang.dialog;

import android.os.Bundle;

import cn.belvalin.daoban.R;

/**
 * The delete confirmation dialog (dialog_delete); arguments and buttons as in MyDialog.
 */
public class DeleteDialog extends MyDialog {

    /**
     * Same argument keys as MyDialog, whose convertView fills this layout; ids absent from
     * dialog_delete are skipped.
     */
    public static DeleteDialog newInstance(String title, int imageId, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("imageId", imageId);
        args.putString("content", content);
        DeleteDialog dialog = new DeleteDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_delete;
    }
}
