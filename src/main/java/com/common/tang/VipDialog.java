package com.common.tang;

import android.os.Bundle;

import cn.belvalin.daoban.R;

import com.common.tang.dialog.MyDialog;

/**
 * The "VIP feature" dialog (dialog_vip): a title, the content and the button that leads to the
 * VIP purchase; arguments and buttons as in MyDialog.
 */
public class VipDialog extends MyDialog {

    /**
     * setArguments keeps the title and content when the dialog fragment is recreated.
     */
    public static VipDialog newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        VipDialog dialog = new VipDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_vip;
    }
}
