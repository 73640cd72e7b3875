/*
 * Has the same factories and argument keys as AgreementXia and differs only in the layout it
 * returns, dialog_agreement_zhao. The title, image id, content and spannable text are kept in the
 * fragment's arguments, so they come back when the dialog is recreated.
 */
package com.common.tang.dialog;

import android.os.Bundle;

import cn.belvalin.daoban.R;

import com.tang.project.bean.MySpannableString;

public class AgreementZhao extends RectangleDialog {
    public static AgreementZhao newInstance(MySpannableString spannableString){
        Bundle args = new Bundle();
        args.putSerializable("spannable_string", spannableString);
        AgreementZhao dialog = new AgreementZhao();
        dialog.setArguments(args);
        return dialog;
    }

    public static AgreementZhao newInstance(String title, int imageId, MySpannableString spannableString){
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("imageId", imageId);
        // putSerializable requires MySpannableString to be Serializable, since the arguments are
        // saved with the fragment's state.
        args.putSerializable("spannable_string", spannableString);
        AgreementZhao dialog = new AgreementZhao();
        dialog.setArguments(args);
        return dialog;
    }

    public static AgreementZhao newInstance(int imageId, String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putInt("imageId", imageId);
        AgreementZhao dialog = new AgreementZhao();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * BaseNiceDialog.onCreateView reads this id when it inflates the dialog.
     */
    @Override
    public int intLayoutId() {
        return R.layout.dialog_agreement_zhao;
    }
}
