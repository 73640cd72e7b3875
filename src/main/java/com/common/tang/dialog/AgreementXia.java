/*
 * A RectangleDialog subclass that shows the dialog_agreement_xia layout. Its three factories store
 * a title, an image id, plain content or spannable text in the fragment's arguments, which the
 * fragment manager keeps when it recreates the dialog.
 */
package com.common.tang.dialog;

import android.os.Bundle;

import cn.belvalin.daoban.R;

import com.tang.project.bean.MySpannableString;

public class AgreementXia extends RectangleDialog {
    /**
     * Stores only the spannable text; AgreementAlert uses the three-argument form instead.
     */
    public static AgreementXia newInstance(MySpannableString spannableString){
        Bundle args = new Bundle();
        args.putSerializable("spannable_string", spannableString);
        AgreementXia dialog = new AgreementXia();
        dialog.setArguments(args);
        return dialog;
    }

    public static AgreementXia newInstance(String title, int imageId, MySpannableString spannableString){
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("imageId", imageId);
        // putSerializable requires MySpannableString to be Serializable, since the arguments are
        // saved with the fragment's state.
        args.putSerializable("spannable_string", spannableString);
        AgreementXia dialog = new AgreementXia();
        dialog.setArguments(args);
        return dialog;
    }

    public static AgreementXia newInstance(int imageId, String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putInt("imageId", imageId);
        AgreementXia dialog = new AgreementXia();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * BaseNiceDialog.onCreateView inflates the layout returned here.
     */
    @Override
    public int intLayoutId() {
        return R.layout.dialog_agreement_xia;
    }
}
