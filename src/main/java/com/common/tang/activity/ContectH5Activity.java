/*
 * Opens the customer-service chat in an H5 web activity. A tap checks login and, for guests, shows
 * a login prompt instead. For logged-in users it builds the chat address from the user profile, a
 * device id stored in preferences, the service account id from the ad config, the app name and the
 * version. It then opens that address.
 */
package com.common.tang.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import cn.belvalin.daoban.R;
import cn.sqcat.h5lib.web.H5WebActivity;

import com.dorbefen.fh_advertlibrary.config.AdvertConfig;
import com.dorbefen.utils.PackageUtil;
import com.common.tang.dialog.PaySuccessDialog;
import com.tang.project.listener.OnDialogClickListener;
import com.tang.project.utils.MyUtils;

import java.util.UUID;

public class ContectH5Activity extends MyBaseAppActivity{


    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_h5;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar("联系客服",true);
        // The tv_logout view acts as the chat entry here; onClick stays empty because this lambda
        // handles the tap.
        findViewById(R.id.tv_logout).setOnClickListener(view -> {
            if(!MyUtils.isLogin()) {
                    PaySuccessDialog.newInstance("登录提示",
                            R.mipmap.image_zhifuchenggong,
                            "避免数据丢失，请您立即登录！")
                            .setConfirm("立即登录", new OnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the login screen from the dialog. This page stays
                                    // below it, so the user returns here after logging in.
                                    ContectH5Activity.this.startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            })
                            .show(getSupportFragmentManager());
                    // Stops here so that guests never open the chat.
                    return;
                }
            H5WebActivity.onStart(this,getContactUrl(),false);
        });
    }

    private String getContactUrl() {
        String appName = mContext.getResources().getString(com.rx.img.R.string.app_name);
        // Prefixing with "" turns the custom id into a string, whatever its type.
        String customId = "" + AdvertConfig.freeTimeModel.getCustom_id();
        String customNickname = appName + "客服";
        SharedPreferences sharedPre = getSharedPreferences("kefu_sharedfile", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPre.edit();
        String deviceId = sharedPre.getString("my_device_id", "");
        // The device id is made once, stored, and reused on later calls, so the chat sees the same
        // device each time.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            edit.putString("my_device_id", deviceId);
            edit.apply();
        }
        String url ;
        String imageUrl ;
        // Guest defaults; the profile values below replace them when a user is logged in.
        String nickName = "游客";
        String userId = "0";
        if(MyUtils.isLogin()){
            imageUrl = MyUtils.getHeaderImagePath();
            nickName = MyUtils.getNickName();
            userId = MyUtils.getUserId(this);
        }else {
            imageUrl = "https://resource.example/chat/imgs/ic_yonghu.png";
        }
        // Parameters are joined in the order shown, with values inserted as they are; the channel
        // and permission flag are fixed values.
        url = "http://chat.example/chat-client/index.html" +
                "?user_id=" + userId +
                "&device_id=" + deviceId +
                "&avatar=" + imageUrl +
                "&nickname=" + nickName +
                "&package_name=" + getPackageName() +
                "&custom_id=" + customId +
                "&custom_nickname= " + customNickname +
                "&custom_avatar=https://resource.example/chat/imgs/ic_kefu.png" +
                "&app_name=" + appName +
                "&app_version=" + PackageUtil.getInstance().getVersionName() +
                "&channel=huawei" +
                "&android_req_permission=1";
        return url;
    }




    @Override
    public void onClick(View v) {

    }
}
