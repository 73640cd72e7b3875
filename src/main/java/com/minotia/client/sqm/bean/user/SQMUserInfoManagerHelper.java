/*
 * Keeps the current SQM user as one JSON string in SharedPreferences under USER_INFO_TAG, and Gson
 * rebuilds it on each getUserInfo call. saveUserInfo commits the record and then posts a freshly
 * re-read copy on the default EventBus with tag "update_user_info". clearUserInfo does the same
 * after removing the record. The other update methods read the record, change fields and save it
 * back, so a returned object changes nothing until it is passed to saveUserInfo.
 */
package com.minotia.client.sqm.bean.user;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.minotia.client.sqm.bean.response.SQMUserInfo;
import com.minotia.model.IUserInfoManager;
import com.minotia.model.third.QQUserInfo;
import com.minotia.model.third.WXUserInfo;

import org.simple.eventbus.EventBus;

public class SQMUserInfoManagerHelper implements IUserInfoManager<SQMUserInfo> {

    private static final String USER_INFO_TAG = "user_info_sqm";

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * makes that happen once.
     */
    private static class Holder {
        private static final SQMUserInfoManagerHelper INSTANCE = new SQMUserInfoManagerHelper();
    }

    public static SQMUserInfoManagerHelper getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void updateUserInfoFromQQLogin(QQUserInfo qqUserInfo) {
        LogUtils.d("QQ登录返回信息："+ GsonUtils.toJson(qqUserInfo));
        SQMUserInfo userInfo = getUserInfo();
        userInfo.setAvatar(qqUserInfo.getAvatar());
        userInfo.setNickname(qqUserInfo.getNickname());
        //只替换用户其他信息，不修改登录状态
        saveUserInfo(userInfo, userInfo.isLogin());
    }

    @Override
    public void updateUserInfoFromWeChatLogin(WXUserInfo wxUserInfo) {
        LogUtils.d("微信登录返回信息："+ GsonUtils.toJson(wxUserInfo));
        SQMUserInfo userInfo = getUserInfo();
        userInfo.setAvatar(wxUserInfo.getHeadimgurl());
        userInfo.setNickname(wxUserInfo.getNickname());
        //只替换用户其他信息，不修改登录状态
        saveUserInfo(userInfo, userInfo.isLogin());
    }


    @Override
    public SQMUserInfo getUserInfo() {
        // With nothing stored, the fallback is a serialized blank SQMUserInfo, so callers get a
        // default object instead of null.
        String json = SPStaticUtils.getString(USER_INFO_TAG, GsonUtils.toJson(new SQMUserInfo()));
        return GsonUtils.fromJson(json, SQMUserInfo.class);
    }

    @Override
    public void clearUserInfo() {
        SPStaticUtils.remove(USER_INFO_TAG, true);
        EventBus.getDefault().post(getUserInfo(), "update_user_info");
    }

    @Override
    public void saveUserInfo(SQMUserInfo userInfo, boolean isLogin) {
        userInfo.setLogin(isLogin);
        SPStaticUtils.put(USER_INFO_TAG, GsonUtils.toJson(userInfo), true);
        EventBus.getDefault().post(getUserInfo(), "update_user_info");
    }

    @Override
    public void updateUserInfo(SQMUserInfo userInfo, boolean isLogin) {
        SQMUserInfo oldUserInfo = getUserInfo();
        // An id of zero or less, or an empty token, counts as missing, so the stored id or token
        // is carried over before saving.
        if (userInfo.getId() <= 0) {
            userInfo.setId(oldUserInfo.getId());
        }
        if (ObjectUtils.isEmpty(userInfo.getToken())) {
            userInfo.setToken(oldUserInfo.getToken());
        }
        saveUserInfo(userInfo, oldUserInfo.isLogin());
    }
}
