package com.common.tang.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvalin.daoban.R;

import com.tang.project.listener.OnDialogClickListener;

import java.io.Serializable;

/**
 * The app's message dialog (dialog_common): an optional title and image, the content (plain text
 * or a spannable with links) and a confirm and a cancel button. Either button dismisses the
 * dialog, then runs its listener if one was given; a cancel button without text or listener is
 * hidden. Arguments: "title", "imageId", "content", "spannable_string".
 */
public class MyDialog extends BaseNiceDialog {

    private String confirmText;
    private String cancelText;
    private OnDialogClickListener confirmListener;
    private OnDialogClickListener cancelListener;
    private boolean hasCancel;

    public MyDialog() {
        setGravity(Gravity.CENTER);
        setMargin(30);
    }

    public static MyDialog newInstance(String title, int imageId, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("imageId", imageId);
        args.putString("content", content);
        MyDialog dialog = new MyDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * No title argument, so convertView hides the title view.
     */
    public static MyDialog newInstance(int imageId, String content) {
        Bundle args = new Bundle();
        args.putInt("imageId", imageId);
        args.putString("content", content);
        MyDialog dialog = new MyDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        Bundle args = getArguments();
        // Without arguments, title and content are null and imageId 0, which hide the title and
        // image.
        String title = args == null ? null : args.getString("title");
        int imageId = args == null ? 0 : args.getInt("imageId");
        String content = args == null ? null : args.getString("content");
        // A CharSequence under spannable_string takes the place of content.
        Serializable spannable = args == null ? null : args.getSerializable("spannable_string");

        TextView titleView = holder.getView(R.id.dialog_title);
        if (titleView != null) {
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }
        }
        ImageView imageView = holder.getView(R.id.imageview_title_image);
        if (imageView != null) {
            // 0 means no image; Android resource ids are never 0.
            if (imageId == 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setImageResource(imageId);
                imageView.setVisibility(View.VISIBLE);
            }
        }
        TextView contentView = holder.getView(R.id.dialog_content);
        if (contentView != null) {
            if (spannable instanceof CharSequence) {
                contentView.setText((CharSequence) spannable);
                // The agreement's links (ClickText spans) need a movement method to be clicked.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (content != null) {
                contentView.setText(content);
            }
        }
        TextView sureView = holder.getView(R.id.btn_my_sure);
        if (sureView != null) {
            // Without confirm text the layout's own label stays.
            if (confirmText != null) sureView.setText(confirmText);
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the listener runs; allowing state loss keeps a tap after
                    // onSaveInstanceState from throwing.
                    dialog.dismissAllowingStateLoss();
                    if (confirmListener != null) confirmListener.onClick(v);
                }
            });
        }
        TextView cancelView = holder.getView(R.id.btn_my_cancel);
        if (cancelView != null) {
            // The cancel button shows only after a setCancel call, even with a null listener or
            // text.
            if (!hasCancel) {
                cancelView.setVisibility(View.GONE);
            } else {
                cancelView.setVisibility(View.VISIBLE);
                if (cancelText != null) cancelView.setText(cancelText);
            }
            // The listener is set even on a hidden button, which can get no taps.
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismissAllowingStateLoss();
                    if (cancelListener != null) cancelListener.onClick(v);
                }
            });
        }
    }

    /**
     * Texts and listeners are plain fields, not arguments: set them before showing, as a dialog
     * recreated by the system loses them.
     */
    @Override
    public BaseNiceDialog setConfirm(OnDialogClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public BaseNiceDialog setConfirm(String sureText, OnDialogClickListener listener) {
        this.confirmText = sureText;
        this.confirmListener = listener;
        return this;
    }

    @Override
    public BaseNiceDialog setCancel(OnDialogClickListener listener) {
        this.cancelListener = listener;
        this.hasCancel = true;
        return this;
    }

    @Override
    public BaseNiceDialog setCancel(String cancelText, OnDialogClickListener listener) {
        this.cancelText = cancelText;
        this.cancelListener = listener;
        this.hasCancel = true;
        return this;
    }
}
