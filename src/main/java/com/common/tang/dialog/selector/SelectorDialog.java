/*
 * Lets the user pick one of exactly two options in a bottom-anchored dialog and reports the chosen
 * option's type. newInstance stores a title and a SelectorInfo array as arguments, and onCreate
 * reads them back. convertView writes them into views that the generated binding has already
 * assigned. In onViewClicked the two check boxes act as a radio pair, and the confirm button
 * passes the checked option's type to the listener from setConfirm(ICommonListener), then
 * dismisses.
 */
package com.common.tang.dialog.selector;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvalin.daoban.R;

import com.common.tang.dialog.BaseNiceDialog;
import com.common.tang.dialog.ViewHolder;
import com.tang.project.bean.SelectorInfo;
import com.tang.project.listener.ICommonListener;
import com.tang.project.listener.OnDialogClickListener;

public class SelectorDialog extends BaseNiceDialog {

    /**
     * Static instance that newInstance does not use; each newInstance call creates its own
     * dialog.
     */
    static SelectorDialog dialog = new SelectorDialog();

    private String title;

    private String content;

    private int imageId;

    @BindView(R.id.tv_ck_1)
    TextView textView1;

    @BindView(R.id.tv_ck_2)
    TextView textView2;

    @BindView(R.id.cb_radio1)
    CheckBox checkBox1;

    @BindView(R.id.cb_radio2)
    CheckBox checkBox2;

    ICommonListener commonListener;

    private SelectorInfo[] selectorInfos;

    @BindView(cn.sqcat.h5lib.R.id.dialog_title)
    TextView titleView;

    int type;


    public static SelectorDialog newInstance(String title, SelectorInfo[] content) {
        SelectorDialog dialog = new SelectorDialog();
        initialDialog(dialog, title, content);
        return dialog;
    }

    /**
     * Arguments go through the Bundle so a recreated fragment can restore them in onCreate.
     */
    private static void initialDialog(SelectorDialog dialog, String title, SelectorInfo[] content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("selector_info", content);
        dialog.setArguments(bundle);
        dialog.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArgumentsFromBundle();
    }

    private void getArgumentsFromBundle() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        this.selectorInfos = (SelectorInfo[]) arguments.getSerializable("selector_info");
        this.title = arguments.getString("title");
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        titleView.setText(this.title);

        // The title is already set; any count other than exactly two entries leaves the option
        // texts as the layout defines them.
        if (selectorInfos == null || selectorInfos.length != 2) {
            return;
        }
        textView1.setText(selectorInfos[0].getInfo());
        textView2.setText(selectorInfos[1].getInfo());
    }

    @Override
    public BaseNiceDialog setConfirm(String okStr, OnDialogClickListener listener) {
        // A non-empty okStr only swaps the title for a fixed text. The text is written back into
        // the arguments so onCreate restores it after recreation, and it is set on the view if the
        // view is already bound.
        if (!TextUtils.isEmpty(okStr)) {
            this.title = "是否开启壁纸声音";
            if (getArguments() != null) {
                getArguments().putString("title", this.title);
            }
            if (titleView != null) {
                titleView.setText(this.title);
            }
        }
        return this;
    }

    /**
     * Must be set before the confirm button is tapped with a box checked, because onViewClicked
     * calls it without a null check.
     */
    public BaseNiceDialog setConfirm(ICommonListener commonListener) {
        this.commonListener = commonListener;
        return this;
    }

    @Override
    public BaseNiceDialog setConfirm(OnDialogClickListener listener) {
        return null;
    }

    @Override
    public BaseNiceDialog setCancel(String cancelStr, OnDialogClickListener listener) {
        return null;
    }

    @Override
    public BaseNiceDialog setCancel(OnDialogClickListener listener) {
        return null;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_selector;
    }


    @OnClick({R.id.cb_radio1, R.id.cb_radio2, R.id.btn_my_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The CheckBox has already toggled itself when this runs. Unchecking the other box and
            // forcing this one on means that tapping box 1 while it is checked leaves it checked
            // instead of clearing both.
            case R.id.cb_radio1:
                checkBox2.setChecked(false);
                if (!checkBox1.isChecked()) {
                    checkBox1.setChecked(true);
                }

                break;
            case R.id.cb_radio2:
                checkBox1.setChecked(false);
                if (!checkBox2.isChecked()) {
                    checkBox2.setChecked(true);
                }
                break;
            case R.id.btn_my_sure:
                // With an invalid array the dialog stays open; with neither box checked it closes
                // without calling the listener.
                if (selectorInfos == null || selectorInfos.length != 2) {
                    return;
                }

                if (checkBox1.isChecked()) {
                    commonListener.update(selectorInfos[0].getType());
                } else if (checkBox2.isChecked()) {
                    commonListener.update(selectorInfos[1].getType());
                }
                dismiss();
                break;
        }
    }
}
