/*
 * Holds a user's account and membership data behind IUserInfo, and derives the VIP flags and a
 * display string from the numeric status and the expiry date. Setters fill it.
 * Res_login.convert2UserInfo merges a login response into the object from
 * ComplexVipUserInfoManagerHelper, and the WeChat and QQ update methods overwrite the avatar and
 * nickname. getVipDes shows expiry text only after setLogin(true) and when status is 2. toString
 * serializes every field to JSON through GsonUtils.
 */
package com.minotia.client.vip.bean.response;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.minotia.model.IUserInfo;
import com.minotia.model.third.QQUserInfo;
import com.minotia.model.third.WXUserInfo;

public class ComplexVipUserInfo implements IUserInfo {
    /**
     * 用户id
     */
    private int user_id;
    /**
     * old id
     */
    private int old_user_id;
    /**
     * 用户登录token
     */
    private String token;
    /**
     * 用户昵称
     */
    private String nickname;
    /**
     * 会员到期日期
     */
    private String vip_expire_date;
    /**
     * 邀请信息
     */
    private String invite;
    /**
     * 登录类型
     */
    private String login_type;
    /**
     * 会员状态 普通vip==2, 过期vip==3
     */
    private int status;
    /**
     * 可用次数
     */
    private int available_times;
    /**
     * 用户账号
     */
    private String user_account;
    /**
     * 每日限制
     */
    private int everyday_limit;
    /**
     * 用户头像
     */
    private String avatar;

    private String mobile;
    /**
     * Set only through setLogin. Gson writes it under the JSON key "isLogin", because
     * serialization follows field names.
     */
    private boolean isLogin; //是否登录

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getOld_user_id() {
        return old_user_id;
    }

    public void setOld_user_id(int old_user_id) {
        this.old_user_id = old_user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getVip_expire_date() {
        return vip_expire_date;
    }

    public void setVip_expire_date(String vip_expire_date) {
        this.vip_expire_date = vip_expire_date;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAvailable_times() {
        return available_times;
    }

    public void setAvailable_times(int available_times) {
        this.available_times = available_times;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public int getEveryday_limit() {
        return everyday_limit;
    }

    public void setEveryday_limit(int everyday_limit) {
        this.everyday_limit = everyday_limit;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    @Override
    public String getUserID() {
        // An unset id stays 0 and is reported as "0", not as null.
        return String.valueOf(user_id);
    }

    @Override
    public String getNickName() {
        return nickname;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public boolean isLogin() {
        return isLogin;
    }

    @Override
    public boolean isVip() {
        // Status 2 means an active VIP. Any other value, including the default 0, makes both isVip
        // and isVipExpired false.
        return status == 2;
    }

    @Override
    public boolean isVipExpired() {
        return status == 3;
    }


    @Override
    public String getVipExpiredTime() {
        return vip_expire_date;
    }

    /**
     * 获取登录类型
     * skip==游客  mobile==手机  qq  wx
     */
    @Override
    public int getLoginType() {
        // A Java switch on a null String throws NullPointerException, so login_type must be set
        // first. Matching is case-sensitive: "skip" gives 0, "mobile" 1, "wx" 2, "qq" 3, and
        // anything else -1.
        switch (login_type) {
            case "skip":
                return 0;
            case "qq":
                return 3;
            case "wx":
                return 2;
            case "mobile":
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public String getVipExpireDate() {
        try {
            // A unit of 86400000 ms, one day, makes the span a count of days between the
            // yyyy-MM-dd date and now.
            long diff = TimeUtils.getTimeSpanByNow(vip_expire_date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 86400000);
            LogUtils.d("剩余会员期限:" + diff + "天");
            // 剩余期限满十年视为永久会员
            float day = 1.0f * diff / 365 / 10;
            if (day >= 1.0f) {
                return "永久会员";
            }
            return "会员有效期:" + vip_expire_date;
        } catch (Exception e) {
            e.printStackTrace();
            int ret = TextUtils.isEmpty(vip_expire_date) ? 0 : 1;
            return ret == 0 ? "普通用户" : "会员有效期:" + vip_expire_date;
        }
    }

    @Override
    public String getVipDes() {
        // An expired VIP (status 3) or a logged-out user gets the ordinary-user label whatever the
        // expiry date.
        return isLogin && isVip() ? getVipExpireDate() : "普通用户";
    }

    /**
     * Writes the same field as setVip_expire_date. Res_login.convert2UserInfo uses this name.
     */
    public void setVipExpireDate(String vipExpireDate) {
        this.vip_expire_date = vipExpireDate;
    }

    public void updateUserInfoFromWeChatLogin(WXUserInfo info) {
        // Overwrites unconditionally, so null values from the WeChat profile replace existing
        // ones.
        setAvatar(info.getHeadimgurl());
        setNickname(info.getNickname());
    }

    public void updateUserInfoFromQQLogin(QQUserInfo info) {
        // Like the WeChat variant, this overwrites even with null.
        setAvatar(info.getAvatar());
        setNickname(info.getNickname());
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
