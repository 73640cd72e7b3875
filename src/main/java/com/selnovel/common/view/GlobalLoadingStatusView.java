/*
 * Shows a centered icon and message for a loading state, and runs a caller-supplied retry action
 * when tapped in the failed state. The constructor inflates the layout into the view itself and
 * tints the icon. setStatus maps a numeric code to an image, a string and a click listener, then
 * applies all of them together, so each call replaces the previous state. The view is its own
 * click listener, and onClick forwards to the retry Runnable given at construction.
 */
package com.selnovel.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.selnovel.common.R;

public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {
    private final ImageView mImageView;
    private final TextView mTextView;
    private final Runnable mRetryTask;

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);
        mImageView = findViewById(com.selnovel.common.R.id.image);
        mTextView = findViewById(com.selnovel.common.R.id.text);
        mRetryTask = retryTask;
        mImageView.setImageTintList(ContextCompat.getColorStateList(context, R.color.colorAccent));
    }

    public void setMsgViewVisibility(boolean visible) {
        mTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 1: loading, 2: finished (hidden), 3: load failed (click to retry), 4: empty.
     */
    public void setStatus(int status) {
        // These defaults serve status 1 and any unknown code, so 0 or 5 shows the loading image
        // with str_none text and stays visible.
        int imageResId = R.drawable.state_loading;
        int stringResId = R.string.str_none;
        boolean isFinish = false;
        View.OnClickListener onClickListener = null;

        switch (status) {
            case 1:
                stringResId = R.string.loading;
                break;
            case 2:
                isFinish = true;
                break;
            case 3:
                stringResId = R.string.load_failed;
                imageResId = R.drawable.icon_failed;
                // Connectivity is checked at the moment of the call, so a failure while offline
                // shows the no-network image and text instead.
                if (!NetworkUtils.isConnected()) {
                    stringResId = R.string.load_failed_no_network;
                    imageResId = R.drawable.icon_no_wifi;
                }
                onClickListener = this;
                break;
            case 4:
                stringResId = R.string.empty;
                imageResId = R.drawable.icon_empty;
                break;
            default:
                break;
        }

        mImageView.setImageResource(imageResId);
        // Every status other than 3 passes null here, which drops the retry listener set by an
        // earlier failed state.
        GlobalLoadingStatusView.this.setOnClickListener(onClickListener);
        mTextView.setText(stringResId);
        setVisibility(isFinish ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // A null retry task makes taps do nothing.
        if (mRetryTask != null) mRetryTask.run();
    }
}
