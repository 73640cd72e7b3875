package cn.belvalin.daoban.water.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinner shown while a watermark network call runs.
 */
public class LoadNetDialog extends ProgressDialog {

    public LoadNetDialog(Context context) {
        super(context);
        setProgressStyle(STYLE_SPINNER);
        setMessage("加载中...");
        // No progress value is ever set, so the spinner runs until the dialog is dismissed.
        setIndeterminate(true);
    }
}
