/*
 * Stores one ComplexVipUserInfo as JSON in shared preferences under one key, and getInstance hands
 * out a single shared instance. Each read builds a new object from the stored JSON. Each write
 * goes through saveUserInfo or clearUserInfo, which commit synchronously and then post the re-read
 * object on the default EventBus under the "update_user_info" tag.
 */
package com.minotia.client.vip.bean.user;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.minotia.client.vip.bean.response.ComplexVipUserInfo;
import com.minotia.model.IUserInfoManager;
import com.minotia.model.third.QQUserInfo;
import com.minotia.model.third.WXUserInfo;

import org.simple.eventbus.EventBus;

/**
 * description: 会员综合平台用户信息管理的帮助类
 */
public class ComplexVipUserInfoManagerHelper implements IUserInfoManager<ComplexVipUserInfo> {

    private final static String USER_INFO_TAG = "user_info_complex_vip";

    /**
     * The nested class is set up only on the first getInstance call, and JVM class initialization
     * creates the instance once even across threads.
     */
    private static class Holder {
        private static final ComplexVipUserInfoManagerHelper INSTANCE = new ComplexVipUserInfoManagerHelper();
    }

    public static ComplexVipUserInfoManagerHelper getInstance() {
        return Holder.INSTANCE;
    }


    @Override
    public ComplexVipUserInfo getUserInfo() {
        // With nothing stored, the fallback is a freshly constructed object turned into JSON, so
        // the result holds the constructor defaults.
        String json = SPStaticUtils.getString(USER_INFO_TAG, GsonUtils.toJson(new ComplexVipUserInfo()));
        return GsonUtils.fromJson(json, ComplexVipUserInfo.class);
    }

    @Override
    public void clearUserInfo() {
        SPStaticUtils.remove(USER_INFO_TAG, true);
        // After removal, the read falls back to the default object, and that is what subscribers
        // receive.
        EventBus.getDefault().post(getUserInfo(), "update_user_info");
    }


    @Override
    public void saveUserInfo(ComplexVipUserInfo userInfo, boolean isLogin) {
        userInfo.setLogin(isLogin);
        SPStaticUtils.put(USER_INFO_TAG, GsonUtils.toJson(userInfo), true);
        EventBus.getDefault().post(getUserInfo(), "update_user_info");
    }


    @Override
    public void updateUserInfo(ComplexVipUserInfo newUserInfo, boolean isLogin) {
        ComplexVipUserInfo localUser = getUserInfo();
        // The stored id and token override the incoming ones. With local id 42 and a new object
        // carrying 7, the saved record has 42. The passed object itself is changed.
        if (localUser.getUser_id() > 0) {
            newUserInfo.setUser_id(localUser.getUser_id());
        }
        if (ObjectUtils.isNotEmpty(localUser.getToken())) {
            newUserInfo.setToken(localUser.getToken());
        }
        saveUserInfo(newUserInfo, isLogin);
    }

    /**
     * 更新QQ用户信息
     */
    @Override
    public void updateUserInfoFromQQLogin(QQUserInfo userInfo) {
        LogUtils.d("QQ登录返回信息：" + GsonUtils.toJson(userInfo));
        ComplexVipUserInfo local = getUserInfo();
        local.setAvatar(userInfo.getAvatar());
        local.setNickname(userInfo.getNickname());
        // Only avatar and nickname change, and the stored login flag is passed back unchanged.
        saveUserInfo(local, local.isLogin());
    }

    /**
     * 更新微信用户信息
     */
    @Override
    public void updateUserInfoFromWeChatLogin(WXUserInfo userInfo) {
        LogUtils.d("微信登录返回信息：" + GsonUtils.toJson(userInfo));
        ComplexVipUserInfo local = getUserInfo();
        local.setAvatar(userInfo.getHeadimgurl());
        local.setNickname(userInfo.getNickname());
        saveUserInfo(local, local.isLogin());
    }

}
