/*
 * An advert-library dialog subclass that sets its own layout and fills the inherited view fields
 * from it.
 */
package com.common.tang.dialog;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.belvalin.daoban.R;

import com.dorbefen.fh_advertlibrary.dialog.BaseClosedAdvertDialog;

public class ClosedAdvertDialog extends BaseClosedAdvertDialog{
    public ClosedAdvertDialog(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initView() {
        // The layout is set before the lookups below so that the ids resolve against it.
        setContentView(R.layout.dialog_interaction_ad);
        rl_content = findViewById(com.tang.project.R.id.rl_content);
        fl_content = findViewById(com.tang.project.R.id.fl_content);
        rl_content1 = findViewById(com.tang.project.R.id.rl_content1);
        bt_cancel = findViewById(com.tang.project.R.id.bt_cancel);
        bt_confirm = findViewById(com.tang.project.R.id.bt_confirm);
    }
}
