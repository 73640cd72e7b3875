/*
 * Builds centered RectangleDialog instances and picks the dialog layout resource. The three
 * factories differ only in which arguments they put in the Bundle.
 */
package com.common.tang.dialog;

import android.os.Bundle;
import android.view.Gravity;

import cn.belvalin.daoban.R;

import com.tang.project.bean.MySpannableString;

public class UpDownButtonDialog extends RectangleDialog {
    /**
     * Static instance that newInstance does not use; each newInstance call creates its own
     * dialog.
     */
    static UpDownButtonDialog dialog = new UpDownButtonDialog();

    /**
     * Puts the text under "title", not "content", along with an image id and a serializable
     * MySpannableString.
     */
    public static UpDownButtonDialog newInstance(String content, int image, MySpannableString spannableString) {
        UpDownButtonDialog dialog = new UpDownButtonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", content);
        bundle.putInt("imageId", image);
        bundle.putSerializable("spannable_string", spannableString);
        dialog.setArguments(bundle);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * Puts the text under "content" together with an image resource id.
     */
    public static UpDownButtonDialog newInstance(int image, String content) {
        UpDownButtonDialog dialog = new UpDownButtonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putInt("imageId", image);
        dialog.setArguments(bundle);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * Stores text only; with no image id stored, a getInt on "imageId" returns the Bundle default
     * of 0.
     */
    public static UpDownButtonDialog newInstance(String content) {
        UpDownButtonDialog dialog = new UpDownButtonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_agreement_zhangjing;
    }

}
