/*
 * Shows a borderless dialog with a transparent background, an accent-tinted progress spinner and
 * an optional tip line. The constructor configures the window and then inflates the layout. Text
 * given to setMessage is only applied in onAttachedToWindow, so it must be set before show; a null
 * or empty message hides the text. The dialog starts non-cancelable, and callers such as
 * RxObserver change that after construction.
 */
package com.minotia.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.minotia.api.R;

public class MProgressDialog extends Dialog {
    private TextView tipTextView;
    private String message;

    public MProgressDialog(Context context) {
        super(context);
        // 去掉Title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Dims the activity behind the otherwise transparent dialog.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // init
        initView();

    }

    /**
     * 设置属性
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.load_view, null);
        // 设置进度条颜色
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        // MULTIPLY tints the indeterminate spinner drawable with the accent colour.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
        // 设置提示文字颜色
        tipTextView = view.findViewById(R.id.tipTextView);
        tipTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        setCancelable(false);// 不能使用“取消”按钮关闭
        setCanceledOnTouchOutside(false);// 不能使用手机屏幕关闭
        setContentView(view);
    }

    /**
     * Only stores the text; a dialog already showing is not updated until it is attached again.
     */
    public void setMessage(String string) {
        message = string;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 设置提示文字
        if (null == message || "".equals(message)) {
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
