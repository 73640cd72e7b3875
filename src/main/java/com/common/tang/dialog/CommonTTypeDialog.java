/*
 * Factories for a RectangleDialog that uses the dialog_t_type layout. Each one puts a title into
 * the fragment's arguments, together with plain content, an image id plus content, or a spannable
 * string.
 */
package com.common.tang.dialog;

import android.os.Bundle;

import cn.belvalin.daoban.R;

import com.tang.project.bean.MySpannableString;

/**
 * Each factory builds a fresh instance and sets its arguments before returning it.
 */
public class CommonTTypeDialog extends RectangleDialog {
    static CommonTTypeDialog dialog = new CommonTTypeDialog();

    /**
     * Passes an empty title, so the stored arguments hold both a title key and a content key.
     */
    public static CommonTTypeDialog newInstance(String content){
        return newInstance("", content);
    }

    public static CommonTTypeDialog newInstance(String title, MySpannableString spannableString){
        Bundle args = new Bundle();
        args.putString("title", title);
        // putSerializable requires MySpannableString to be Serializable, and the string is written
        // with the arguments when the fragment's state is saved.
        args.putSerializable("spannable_string", spannableString);
        // setArguments must happen before the instance is added; once it is attached,
        // a later call may fail.
        CommonTTypeDialog dialog = new CommonTTypeDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static CommonTTypeDialog newInstance(String title, String content){
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        CommonTTypeDialog dialog = new CommonTTypeDialog();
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

    /**
     * BaseNiceDialog.onCreateView inflates this layout.
     */
    @Override
    public int intLayoutId() {
        return R.layout.dialog_t_type;
    }
}
