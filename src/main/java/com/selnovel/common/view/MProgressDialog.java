/*
 * Shows a modal spinner dialog with an optional message under it. The constructor removes the
 * title, makes the window background transparent with a dim behind it, and builds the content
 * once. setMessage only stores the text, and onAttachedToWindow copies it into the view, so the
 * message must be set before show() to appear.
 */
package com.selnovel.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selnovel.common.R;

public class MProgressDialog extends Dialog {
    private TextView tipTextView;
    private String message;

    public MProgressDialog(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView, which initView calls next.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.load_view, null);
        ProgressBar progressBar = v.findViewById(R.id.progressBar);
        Drawable d = progressBar.getIndeterminateDrawable();
        // Multiplies the spinner's colors by the accent color.
        d.setColorFilter(ContextCompat.getColor(getContext(),R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
        tipTextView = v.findViewById(R.id.tipTextView);
        // Neither the back key nor outside taps close the dialog; the caller must dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(v);
    }


    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null or empty message hides the text view so only the spinner shows.
        if (message == null || "".equals(message)) {
            tipTextView.setVisibility(View.GONE);
        } else {
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText(message);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
