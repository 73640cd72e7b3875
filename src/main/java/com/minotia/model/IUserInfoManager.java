/*
 * Contract for holding one user record of type T: it is set directly or from QQ and WeChat login
 * results, and it can be read back or cleared.
 */
package com.minotia.model;

import com.minotia.model.third.QQUserInfo;
import com.minotia.model.third.WXUserInfo;

public interface IUserInfoManager<T extends IUserInfo> {
    void updateUserInfo(T userInfo, boolean isForce);

    void saveUserInfo(T userInfo, boolean isForce);

    void updateUserInfoFromQQLogin(QQUserInfo qqUserInfo);

    void updateUserInfoFromWeChatLogin(WXUserInfo wxUserInfo);

    T getUserInfo();

    /**
     * 清除用户信息
     */
    void clearUserInfo();
}
