/*
 * Uses its parent's layout; the parent's static factories never create this subclass.
 */
package com.common.tang.dialog;

import cn.belvalin.daoban.R;

public class UpDownButtonDialogForZhangjing extends UpDownButtonDialog {
    @Override
    public int intLayoutId() {
        return R.layout.dialog_agreement_zhangjing;
    }
}
