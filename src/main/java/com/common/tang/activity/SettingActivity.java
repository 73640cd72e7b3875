/*
 * Runs the settings screen: sharing, update check, about page, logout and account cancellation.
 * initData shows the logout button and the cancel row only while the user is logged in. It runs
 * again after logout, after a cancellation and on each UserVo event. Sharing first refreshes the
 * share config from the server and opens the share dialog when that request completes.
 * Cancellation goes from a confirm dialog to a server request, and only a successful response
 * clears the local login, nickname and avatar and posts DataOperatMessage(6), as logout also does.
 */
package com.common.tang.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.belvalin.daoban.R;

import com.common.tang.dialog.MyDialog;
import com.common.tang.helper.AppInitialHelper;
import com.common.tang.helper.ShareHelper;
import com.common.tang.helper.UpdateHelper;
import com.common.tang.net.MethodsRequest;
import com.common.tang.net.MethodsRequest_old;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.response.ConfigShareVo;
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

public class SettingActivity extends MyBaseAppActivity {
    LinearLayout cancelAccountView;
    Button logOutView;
    ShareHelper shareHelper = null;

    /**
     * Icon id handed to the share dialog; it stays 0 unless setAppIconId is called first.
     */
    public int appIconId;

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar("设置", true);
        // The share helper is created once with this activity and reused by every goToShare call.
        shareHelper = new ShareHelper(this);
    }

    @Override
    public void initData() {
        if(MyUtils.isLogin()){
            logOutView.setVisibility(View.VISIBLE);
            cancelAccountView.setVisibility(View.VISIBLE);
        }else {
            logOutView.setVisibility(View.GONE);
            cancelAccountView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.menu_share_friend) {

            goToShare();
        } else if (v.getId() == R.id.menu_update) {
            //检查更新
            new UpdateHelper(this,getSupportFragmentManager(),true);
        } else if (v.getId() == R.id.menu_about_me) {
            Intent intent = new Intent(this, AboutUsActivity.class);
            startActivity(intent);
        } else if(v.getId() == R.id.tv_logout){
            // logOutForOld shows its own toast, so this hint appears as a second one.
            logOutForOld();
            MyUtils.showToast(SettingActivity.this,getString(com.tang.v.R.string.mine_logout_hint));
        }else if(v.getId() == R.id.menu_cancel_account){
            // Only the "是" button is given a listener, and that listener starts the cancellation
            // request.
            MyDialog.newInstance(0, "是否确认注销？（注销账户后所有数据都将删除）").setOutCancel(true).setCancel("否", null).setConfirm("是", new OnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    cancelAccount(mContext);
                }
            }).show(getSupportFragmentManager());
        }
    }

    public void setAppIconId(int appIconId) {
        this.appIconId = appIconId;
    }


    public void goToShare() {

        MethodsRequest.getShare(new BaseObserver<BaseEntity<ConfigShareVo>>(this) {
            @Override
            public void onNext(BaseEntity<ConfigShareVo> baseEntity) {

                if (MyUtils.isResponseSuccess(baseEntity)) {
                    // A failed response leaves the previous share config in GlobalInfo.
                    GlobalInfo.configShareVo = baseEntity.getData();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The dialog opens after the request ends, using whatever config GlobalInfo now
                // holds.
                shareHelper.showShareDialog(true, appIconId);
            }
        });

    }


    private void cancelAccount(Context context) {

        MethodsRequest.cancelAccount(new BaseObserver<BaseEntity<UserVo>>() {
            @Override
            public void onNext(BaseEntity<UserVo> entity) {
                if (MyUtils.isResponseSuccess(entity)) {
                    // An unsuccessful response is ignored, so the user stays logged in.
                    doCancelAccount(entity);
                }
            }
        });

    }

    /**
     * Removes the stored login, replaces userInfo with the server response, marks logged out,
     * saves it, then clears nickname and avatar.
     */
    private void doCancelAccount(BaseEntity<UserVo> entity) {
        SPUtils.remove(mContext, "login_info");
        GlobalInfo.userInfo = entity.getData();
        MyUtils.setLoginFlag(false);
        MyUtils.saveUserToLocal(mContext);
        // Runs after the login flag is cleared, so the logout and cancel views hide.
        initData();
        MyUtils.setNickName("");
        MyUtils.setHeaderImagePath("");
        EventBus.getDefault().post(new DataOperatMessage(6));
        MyUtils.showToast(mContext, "注销成功！");

    }


    //注销账号
    private void cancelAccountForOld(Context context) {

        // The stored login is removed before the request is sent, so it is gone even if the
        // request fails.
        SPUtils.remove(context, "login_info");

        MethodsRequest_old.cancelAccount(new BaseObserver<BaseEntity>() {
            @Override
            public void onNext(BaseEntity entity) {

                // Logs out on any response, without checking isResponseSuccess.
                logOutForOld();
            }
        });

    }

    private void logOutForOld() {
        MyUtils.setLoginFlag(false);
        // The shared user is dropped before the app start request runs again.
        GlobalInfo.userInfo = null;
        AppInitialHelper.appStartRequest(mContext);
        initData();
        MyUtils.setNickName("");
        MyUtils.setHeaderImagePath("");
        EventBus.getDefault().post(new DataOperatMessage(6));
        MyUtils.showToast(mContext, "注销成功！");

    }

    /**
     * Delivered on the main thread because initData changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserVo userInfo) {
        initData();

    }
}
