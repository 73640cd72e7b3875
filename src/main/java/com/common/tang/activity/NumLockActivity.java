/*
 * Shows a numeric lock panel in one of two modes picked by the "isSetting" extra: setting a new
 * code, which is entered twice and saved once both entries match, or verifying an entry against
 * the stored "cipher_number" preference. The mode and the current step live in isSetting and
 * passwordStr, which the panel's inputFinish callback checks each time an entry is completed. In
 * verify mode the back key does nothing, and the screen calls finish itself only after a matching
 * entry.
 */
package com.common.tang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import cn.belvalin.daoban.R;

import com.dorbefen.commonframe.config.PreferenceConfig;
import com.common.tang.custom.NumLockPanel;
import com.tang.project.utils.MyUtils;

public class NumLockActivity extends MyBaseAppActivity {

    boolean isSetting;      // 是否是设置数字密码
    /**
     * Holds the first entry while a code is being set; empty means the first entry is still
     * pending. It is kept after a mismatched confirmation, so the next entry is compared with the
     * same first entry.
     */
    String passwordStr;


    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_num_lock;
    }

    @Override
    public void initializeView() {
        super.initializeView();

        getArgumentsFromBundle();
        NumLockPanel mNumLockPanel = findViewById(R.id.num_lock);
        TextView inputState = findViewById(R.id.tv_input_state);
        // Clears the static flag shared through the base activity as this screen opens.
        MyBaseAppActivity.isNumberLockShowForCur = false;

        mNumLockPanel.setInputListener(new NumLockPanel.InputListener() {
            @Override
            public void inputFinish(final String result) {

                if (isFirstSetPassword()) {
                    passwordStr = result;
                    mNumLockPanel.resetResult();
                    inputState.setText("请再次输入密码");
                } else if (isSecondSetPassword()) {
                    if (passwordStr.equals(result)) {
                        MyUtils.setNumLockPassword(result);
                        Toast.makeText(NumLockActivity.this, "密码设置成功！（长按DEL键可以查看密码）", Toast.LENGTH_LONG).show();
                        successToBack();
                    } else {
                        inputState.setText("密码设置不一致！");
                        mNumLockPanel.resetResult();
                        mNumLockPanel.showErrorStatus(NumLockActivity.this);
                    }
                } else {
                    String number = (String) PreferenceConfig.getKeyValue("cipher_number", String.class);
                    if (number.equals(result)) {
                        finish();
                    } else {
                        inputState.setText("你的密码输入不正确，请重试！");
                        mNumLockPanel.showErrorStatus(NumLockActivity.this);
                    }
                }
            }
        });

    }

    private void successToBack() {
        MyUtils.setOpenNumLockWindow(true);
        finish();
    }

    private boolean isSecondSetPassword() {
        return isSetting && !TextUtils.isEmpty(passwordStr);
    }

    private boolean isFirstSetPassword() {
        return isSetting && TextUtils.isEmpty(passwordStr);
    }


    /**
     * Without extras isSetting stays false, so the screen opens in verify mode.
     */
    private void getArgumentsFromBundle() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        isSetting = extras.getBoolean("isSetting");
    }

    @Override
    public void onBackPressed() {
        if (isSetting) {
            super.onBackPressed();
        }
    }

}
