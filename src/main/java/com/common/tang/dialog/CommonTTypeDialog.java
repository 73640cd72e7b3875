package com.common.tang.dialog;

import android.os.Bundle;

import cn.belvalin.daoban.R;

import com.tang.project.bean.MySpannableString;

/**
 * The first three factories reuse one static instance and replace its arguments each time. The
 * imageId version builds a fresh one.
 */
public class CommonTTypeDialog extends RectangleDialog {
    static CommonTTypeDialog dialog = new CommonTTypeDialog();

    public static CommonTTypeDialog newInstance(String content){
        return newInstance("", content);
    }

    public static CommonTTypeDialog newInstance(String title, MySpannableString spannableString){
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("spannable_string", spannableString);
        // setArguments on the shared instance must happen before it is added; once it is attached,
        // a later call may fail.
        dialog.setArguments(args);
        return dialog;
    }

    public static CommonTTypeDialog newInstance(String title, String content){
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        dialog.setArguments(args);
        return dialog;
    }

    public static CommonTTypeDialog newInstance(String title, int imageId, String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putInt("imageId", imageId);
        args.putString("title", title);
        CommonTTypeDialog dialog = new CommonTTypeDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_t_type;
    }
}
