/*
 * Builds a customer-service chat URL from user, device and app details and opens it through
 * H5WebActivity.onStart when initData runs. Signed-in users are sent with their own id, avatar
 * path and nickname. Everyone else goes as a guest with a fixed avatar, a guest name and a
 * timestamp id.
 */
package com.common.tang.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.sqcat.h5lib.web.H5WebActivity;

import com.dorbefen.fh_advertlibrary.config.AdvertConfig;
import com.dorbefen.utils.PackageUtil;
import com.tang.project.utils.MyUtils;
import com.tang.v.R;

import java.util.UUID;

public class ServerContactActivity extends MyBaseAppActivity {

    WebView webView;
    String qq, email;

    @Override
    public int thisLayoutResourceId() {
        return cn.belvalin.daoban.R.layout.activity_server_contact;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar(getString(R.string.me_setting_concact_server), true);

        webView = findViewById(cn.belvalin.daoban.R.id.web_view);
    }

    @Override
    public void initData() {

        H5WebActivity.onStart(this, getContactUrl(), false);

    }

    private String getContactUrl() {
        String appName = mContext.getResources().getString(com.rx.img.R.string.app_name);
        // Appending an empty string turns the custom id into text for the query.
        String freeTimeModeId = AdvertConfig.freeTimeModel.getCustom_id() + "";
        String rcProfileNickname = appName + "客服";
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sp = getSharedPreferences("kefu_sharedfile", 0);

        // The device id is a random UUID created once and kept in the default preferences, so
        // later visits send the same value.
        String deviceId = PreferenceManager.getDefaultSharedPreferences(ServerContactActivity.this).getString("my_device_id", null);
        if (TextUtils.isEmpty(deviceId))
        {
            deviceId = UUID.randomUUID().toString();
            PreferenceManager.getDefaultSharedPreferences(ServerContactActivity.this).edit().putString("my_device_id", deviceId).apply();
        }

        SharedPreferences.Editor mEdit = sp.edit();
        // Milliseconds since the epoch as text; a new value is stored under "newUserId" on every
        // call and serves as the guest user_id.
        String myuserId = System.currentTimeMillis() + "";
        mEdit.putString("newUserId", myuserId);
        mEdit.apply();

        String rcProfileHeadImgUrl="";
        String rcProfileName ="";
        String userId = myuserId;
        if (MyUtils.isLogin()) {
            rcProfileHeadImgUrl = MyUtils.getHeaderImagePath();
            rcProfileName = MyUtils.getNickName();
            // Signed-in users replace the timestamp id with their account id.
            userId = MyUtils.getUserId(this);

        } else {
            rcProfileHeadImgUrl = "https://cdn.example/chat/imgs/ic_yonghu.png";
            rcProfileName="游客";
        }
        String rcCustomerAvatar = "https://cdn.example/chat/imgs/ic_kefu.png";
        String rcCustomerName = rcProfileNickname;
        // The package and version names tell the chat page which app build the request comes from.
        String packageName = getApplication().getPackageName();
        String app_version = PackageUtil.getInstance().getVersionName();



        String contactUrl = "http://chat.example/chat-client/index.html" + "?user_id=" + userId + "&device_id=" + deviceId + "&avatar=" +
                rcProfileHeadImgUrl + "&nickname=" + rcProfileName + "&package_name=" + packageName + "&custom_id=" +
                freeTimeModeId + "&custom_nickname= " + rcCustomerName + "&custom_avatar=" + rcCustomerAvatar + "&app_name=" + appName + "&app_version=" +app_version;



        return contactUrl;
    }
}
