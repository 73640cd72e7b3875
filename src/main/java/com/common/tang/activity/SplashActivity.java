/*
 * Splash screen that fills in BaseSplashActivity's hooks. Agreement acceptance is stored under
 * "Accept_Agreement", and the agreement alert is shown through AgreementAlert. Template and
 * schedule lists are fetched during initData, the branded icon and name are applied, and skip
 * opens MainActivity and closes the splash.
 */
package com.common.tang.activity;

import android.view.View;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.ColorBean;
import cn.belvalin.daoban.utils.CycleShiftUtil;

import com.dorbefen.commonframe.config.PreferenceConfig;
import com.common.tang.dialog.AgreementAlert;
import com.tang.project.utils.MyUtils;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseSplashActivity {
    @Override
    public void isAgree(boolean agree) {
        // Only acceptance is written; declining leaves any earlier stored value unchanged.
        if (agree) {
            PreferenceConfig.setKeyValue("Accept_Agreement", true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        CycleShiftUtil.getTemplateList();
        CycleShiftUtil.getScheduleList();
    }

    @Override
    public boolean isAccept() {
        return PreferenceConfig.getKeyValue("Accept_Agreement", boolean.class);
    }

    @Override
    public void skip() {
        MyUtils.startActivityThenKill(this, MainActivity.class);
    }

    @Override
    public void showAgreementAlert() {
        AgreementAlert.showAlertForXia(this);
    }

    @Override
    public void initialAppInfo() {
        // The icon and name views are only touched when the base class has set them.
        if (appIcon != null)
            appIcon.setImageResource(R.mipmap.daoban1_512);
        if (appNameTextView != null)
            appNameTextView.setVisibility(View.VISIBLE);
        ColorBean.defaultColor();
    }
}
