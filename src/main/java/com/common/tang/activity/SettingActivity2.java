/*
 * Settings screen (设置) that shows the logout and cancel-account rows only while MyUtils.isLogin()
 * is true, and mirrors the stored auto-save preference in a checkbox. The five clickable views are
 * routed through one onClick. Logout, account cancellation and any UserVo event all end by calling
 * initData again, so the rows always follow the current login state. Account cancellation runs in
 * order: confirmation dialog, then server request, then local cleanup. The auto-save toggle is
 * gated on VIP status, and non-VIP users are sent to VipUpdateActivity2.
 */
package com.common.tang.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvalin.daoban.R;

import com.dorbefen.commonframe.config.PreferenceConfig;
import com.dorbefen.commonframe.utils.CacheDataUtils;
import com.common.tang.dialog.MyDialog;
import com.common.tang.helper.AppInitialHelper;
import com.common.tang.helper.UpdateHelper;
import com.common.tang.net.MethodsRequest;
import com.common.tang.net.MethodsRequest_old;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.response.UserVo;
import com.tang.project.config.GlobalInfo;
import com.tang.project.listener.OnDialogClickListener;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.net.retrofit.BaseObserver;
import com.tang.project.utils.MyUtils;
import com.tang.project.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 设置
 */
public class SettingActivity2 extends MyBaseAppActivity {
    /**
     * These three views are assigned by SettingActivity2_ViewBinding, so they are null until
     * binding has run and after unbind.
     */
    @BindView(R.id.menu_cancel_account)
    LinearLayout cancelAccountView;
    @BindView(R.id.tv_logout)
    Button logOutView;
    @BindView(R.id.cb_auto_save)
    CheckBox autoSaveCB;
    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_setting2;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar("设置", true);
    }

    /**
     * Runs when the screen loads and again after logout, cancellation and UserVo events, so every
     * login-state change refreshes both row visibility and the checkbox.
     */
    @Override
    public void initData() {
        if (MyUtils.isLogin()){
            logOutView.setVisibility(View.VISIBLE);
            cancelAccountView.setVisibility(View.VISIBLE);
        }else {
            logOutView.setVisibility(View.GONE);
            cancelAccountView.setVisibility(View.GONE);
        }

        updateIsAutoState();
    }

    private void updateIsAutoState() {
        if (isAutoSave()){
            autoSaveCB.setChecked(true);
        }else {
            autoSaveCB.setChecked(false);
        }
    }

    /**
     * Static so other screens can read the "auto_recommend" preference that setAutoSave writes,
     * without an activity instance.
     */
    public static boolean isAutoSave(){
        return PreferenceConfig.getKeyValue("auto_recommend", Boolean.class);
    }

    public static void setAutoSave(boolean isOpen){
        PreferenceConfig.setKeyValue("auto_recommend", isOpen);
    }

    @Override
    @OnClick({R.id.menu_cancel_account, R.id.tv_logout, R.id.menu_update,R.id.menu_clear_cache, R.id.cb_auto_save})
    public void onClick(View view) {
        if (view.getId() == R.id.menu_update) {
            new UpdateHelper(SettingActivity2.this, getSupportFragmentManager(), true);
        }else if (view.getId() == R.id.menu_clear_cache) {
            clearCache();
        }else if (view.getId() == R.id.tv_logout) {
            logOutForOld();
        }else if (view.getId() == R.id.menu_cancel_account) {
            onCancelAccountClicked();
        }else if (view.getId() == R.id.cb_auto_save) {
            // A CheckBox toggles itself before its click listener runs, so the box already shows
            // the new state here. For non-VIP users the preference is forced to false and
            // updateIsAutoState unticks the box the tap just ticked.
            if (MyUtils.isVip(SettingActivity2.this)){
                setCheckState();
            }else {
                setAutoSave(false);
                updateIsAutoState();
                MyUtils.startActivity(mContext,VipUpdateActivity2.class);
            }
        }
    }

    /**
     * Copies the checkbox's post-click state into the "auto_recommend" preference.
     */
    private void setCheckState(){
        if (autoSaveCB.isChecked()){
            setAutoSave(true);
        }else {
            setAutoSave(false);
        }
    }

    private void clearCache() {
        try {
            // The size is read before clearing so the dialog can report how much was removed, with
            // "M" appended as the unit. Any exception skips the dialog and is only printed.
            String cacheSize = CacheDataUtils.getTotalCacheSize(mContext);
            CacheDataUtils.clearAllCache(mContext);

            MyDialog.newInstance(getString(com.tang.v.R.string.dialog_default_title), 0, "成功清除缓存" + cacheSize + "M，\n内存将更加流畅哦")
                    .setOutCancel(true)
                    .setConfirm("确定", null)
                    .show(getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 注销账号
     */
    private void onCancelAccountClicked() {
        // Only the confirm button carries a listener and leads to cancelAccount. The cancel button
        // just closes the dialog.
        MyDialog.newInstance(getString(com.tang.v.R.string.dialog_default_title), 0, "\n注销账号后，所以数据将被\n删除，请您谨慎操作！\n")
            .setOutCancel(true)
            .setConfirm("残忍注销", new OnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    cancelAccount();
                }
            })
            .setCancel("我再想想", null)
            .show(getSupportFragmentManager());
    }

    /**
     * 注销账号
     */
    private void cancelAccount() {
        MethodsRequest.cancelAccount(new BaseObserver<BaseEntity<UserVo>>() {

            @Override
            public void onNext(BaseEntity baseEntity) {
                // Only a successful response triggers local cleanup; other responses leave the
                // user logged in.
                if (MyUtils.isResponseSuccess(baseEntity)) {
                    doCancelAccount(baseEntity);
                }
            }
        });
    }

    /**
     * 调用接口注销走流程
     */
    private void doCancelAccount(BaseEntity baseEntity) {
        // Unlike logOutForOld, this replaces GlobalInfo.userInfo with the UserVo returned by the
        // server rather than null. It then persists that user locally after the login flag is
        // cleared.
        SPUtils.remove(mContext, "login_info");
        MyUtils.setNickName("");
        MyUtils.setHeaderImagePath("");
        GlobalInfo.userInfo = (UserVo) baseEntity.getData();
        MyUtils.setLoginFlag(false);
        MyUtils.saveUserToLocal(mContext);
        initData();
        // Posts the same code 6 as logOutForOld, so subscribers handle cancellation and logout the
        // same way.
        EventBus.getDefault().post(new DataOperatMessage(6));
        MyUtils.showToast(mContext, "注销成功！");
    }

    private void cancelAccountForOld(Context context){
        // Stored login info is removed before the request is sent. Any response delivered to
        // onNext then runs the full logout, without a success check.
        SPUtils.remove(context, "login_info");
        MethodsRequest_old.cancelAccount(new BaseObserver<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                logOutForOld();
            }
        });
    }

    /**
     * Logout happens on the device only: it clears the flag and user info, re-runs the app start
     * request, hides the logged-in rows, blanks name and avatar, broadcasts code 6 and shows a
     * hint.
     */
    private void logOutForOld(){
        MyUtils.setLoginFlag(false);
        GlobalInfo.userInfo = null;
        AppInitialHelper.appStartRequest(mContext);
        initData();
        MyUtils.setNickName("");
        MyUtils.setHeaderImagePath("");
        EventBus.getDefault().post(new DataOperatMessage(6));
        MyUtils.showToast(this, getString(com.tang.v.R.string.mine_logout_hint));
    }

    /**
     * Any UserVo posted on the EventBus re-evaluates row visibility on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserVo userVo) {
        initData();
    }
}
