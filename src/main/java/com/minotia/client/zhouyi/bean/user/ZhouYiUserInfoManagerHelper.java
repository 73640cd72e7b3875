/*
 * Stores the current user as one Gson JSON string in blankj SharedPreferences under a single key,
 * parses it afresh on every getUserInfo, and posts the stored copy on the EventBus tag
 * "update_user_info" after each save or clear. updateUserInfo merges incoming data over the stored
 * record before saving, while the QQ and WeChat hooks patch only the avatar and nickname. A lazily
 * created holder singleton supplies the instance through getInstance.
 */
package com.minotia.client.zhouyi.bean.user;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.minotia.client.zhouyi.bean.response.ZhouYiUserInfo;
import com.minotia.model.IUserInfoManager;
import com.minotia.model.third.QQUserInfo;
import com.minotia.model.third.WXUserInfo;

import org.simple.eventbus.EventBus;

public class ZhouYiUserInfoManagerHelper implements IUserInfoManager<ZhouYiUserInfo> {

    private static final String USER_INFO_TAG = "user_info_zhou_yi";

    private static class Holder {
        private static final ZhouYiUserInfoManagerHelper INSTANCE = new ZhouYiUserInfoManagerHelper();
    }

    public static ZhouYiUserInfoManagerHelper getInstance() {
        return Holder.INSTANCE;
    }


    @Override
    public ZhouYiUserInfo getUserInfo() {
        // When nothing is stored, the default is the JSON of a freshly constructed ZhouYiUserInfo,
        // so callers get a default object rather than null. Each call parses a new instance, so
        // edits to it are not stored until saveUserInfo is called.
        return GsonUtils.fromJson(SPStaticUtils.getString(USER_INFO_TAG, GsonUtils.toJson(new ZhouYiUserInfo())), ZhouYiUserInfo.class);
    }

    @Override
    public void clearUserInfo() {
        SPStaticUtils.remove(USER_INFO_TAG, true);
        // Subscribers receive the default object read back after removal, not null.
        EventBus.getDefault().post(getUserInfo(), "update_user_info");
    }

    @Override
    public void saveUserInfo(ZhouYiUserInfo userInfo, boolean isLogin) {
        // The argument is mutated: its login flag is overwritten with isLogin before it is
        // serialised.
        userInfo.setLogin(isLogin);
        SPStaticUtils.put(USER_INFO_TAG, GsonUtils.toJson(userInfo), true);
        // The posted object is a re-read copy, so subscribers see exactly what was persisted.
        EventBus.getDefault().post(getUserInfo(), "update_user_info");
    }

    @Override
    public void updateUserInfo(ZhouYiUserInfo userInfo, boolean isLogin) {

        ZhouYiUserInfo lastUserInfo = getUserInfo();

        // id 的优先级最高，一定不能被空数据、错误数据覆盖
        if (lastUserInfo.getId() > 0) {
            userInfo.setId(lastUserInfo.getId());
        }

        // 本地已有 token 时沿用本地 token
        if (ObjectUtils.isNotEmpty(lastUserInfo.getToken())) {
            userInfo.setToken(lastUserInfo.getToken());
        }

        saveUserInfo(userInfo, isLogin);
    }


    @Override
    public void updateUserInfoFromQQLogin(QQUserInfo qqUserInfo) {
        LogUtils.d("QQ登录返回信息：" + GsonUtils.toJson(qqUserInfo));
        ZhouYiUserInfo userInfo = getUserInfo();
        userInfo.setAvatar(qqUserInfo.getAvatar());
        userInfo.setNickname(qqUserInfo.getNickname());
        // Only the avatar and nickname change. The stored login flag is passed back, so a
        // third-party profile does not alter the login state.
        saveUserInfo(userInfo, userInfo.isLogin());
    }

    @Override
    public void updateUserInfoFromWeChatLogin(WXUserInfo wxUserInfo) {
        LogUtils.d("微信登录返回信息：" + GsonUtils.toJson(wxUserInfo));
        ZhouYiUserInfo userInfo = getUserInfo();
        userInfo.setAvatar(wxUserInfo.getHeadimgurl());
        userInfo.setNickname(wxUserInfo.getNickname());
        saveUserInfo(userInfo, userInfo.isLogin());
    }

}
