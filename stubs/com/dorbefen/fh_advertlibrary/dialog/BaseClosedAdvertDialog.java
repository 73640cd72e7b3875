// Stub: plain stand-in for the ad library's closing-advert dialog base (com.dorbefen.fh_advertlibrary,
// not served). The subclass sets the layout and finds the views in initView; no advert is put in
// them, and either button closes the dialog.
package com.dorbefen.fh_advertlibrary.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseClosedAdvertDialog extends Dialog {

    protected RelativeLayout rl_content;
    protected FrameLayout fl_content;
    protected RelativeLayout rl_content1;
    protected Button bt_cancel;
    protected Button bt_confirm;

    public BaseClosedAdvertDialog(AppCompatActivity context) {
        super(context);
    }

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        if (bt_cancel != null) {
            bt_cancel.setOnClickListener(v -> dismiss());
        }
        if (bt_confirm != null) {
            bt_confirm.setOnClickListener(v -> dismiss());
        }
    }
}
