package com.common.tang.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The waiting dialog shown while a page or a request loads.
 */
public class LoadNetDialog extends ProgressDialog {

    public LoadNetDialog(Context context) {
        super(context);
        init();
    }

    public LoadNetDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    /**
     * Both constructors run this, so every instance is a spinner with the same message.
     */
    private void init() {
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        setMessage("加载中...");
    }
}
