package com.common.tang.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress dialog of a media job: the caller's view holds a ProgressBar and a percent text,
 * handed over before init(); setProgress moves both.
 */
public class MediaProgressDialog extends AlertDialog {

    private TextView tvProgress;
    private ProgressBar progressBar;

    public MediaProgressDialog(Context context) {
        super(context);
    }

    public void setTvProgress(TextView tvProgress) {
        this.tvProgress = tvProgress;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Starts both views at 0 of 100.
     */
    public void init() {
        if (progressBar != null) {
            progressBar.setMax(100);
        }
        // Call after both setters; a view handed over later keeps its own state until the next
        // setProgress.
        setProgress(0);
    }

    public void setProgress(int progress) {
        // Values outside 0 to 100 are clamped, e.g. 120 shows 100%.
        if (progress < 0) progress = 0;
        if (progress > 100) progress = 100;
        // A view not handed over is skipped.
        if (progressBar != null) progressBar.setProgress(progress);
        if (tvProgress != null) tvProgress.setText(progress + "%");
    }
}
