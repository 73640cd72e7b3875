package com.common.tang.dialog;

import android.os.Bundle;

import cn.belvalin.daoban.R;

/**
 * The payment / login hint dialog (dialog_pay_success); arguments and buttons as in MyDialog.
 */
public class PaySuccessDialog extends MyDialog {

    /**
     * The values go in the arguments Bundle rather than fields so they survive recreation; the
     * keys must match what MyDialog reads.
     */
    public static PaySuccessDialog newInstance(String title, int imageId, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("imageId", imageId);
        args.putString("content", content);
        PaySuccessDialog dialog = new PaySuccessDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_pay_success;
    }
}
