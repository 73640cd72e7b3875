/*
 * Login response payload. Its only logic, convert2UserInfo, merges the response into the
 * ComplexVipUserInfo from ComplexVipUserInfoManagerHelper.getInstance().getUserInfo(). A field is
 * copied only if it carries a value, so fields the response omits keep whatever the target already
 * held. Everything else is plain getters and setters named to match the response keys.
 */
package com.minotia.client.vip.bean.response;

import com.blankj.utilcode.util.ObjectUtils;
import com.minotia.client.vip.bean.user.ComplexVipUserInfoManagerHelper;

public class Res_login {

    /**
     * 用户id
     */
    private int user_id;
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


    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getVip_expire_date() {
        return vip_expire_date;
    }

    public void setVip_expire_date(String vip_expire_date) {
        this.vip_expire_date = vip_expire_date;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public ComplexVipUserInfo convert2UserInfo() {
        // The object returned by getUserInfo is changed in place and returned, not copied.
        ComplexVipUserInfo userInfo = ComplexVipUserInfoManagerHelper.getInstance().getUserInfo();
        // Numeric fields are copied only when greater than zero, so a response value of 0 cannot
        // reset them. For example, available_times 0 leaves the previous count, and status 0
        // leaves an earlier 2 or 3 in place.
        if (user_id > 0) userInfo.setUser_id(user_id);
        // ObjectUtils.isNotEmpty rejects null and empty strings, so a blank token or nickname
        // keeps the stored one.
        if (ObjectUtils.isNotEmpty(token)) userInfo.setToken(token);
        if (ObjectUtils.isNotEmpty(login_type)) userInfo.setLogin_type(login_type);
        if (ObjectUtils.isNotEmpty(avatar)) userInfo.setAvatar(avatar);
        if (ObjectUtils.isNotEmpty(nickname)) userInfo.setNickname(nickname);
        if (status > 0) userInfo.setStatus(status);
        // setVipExpireDate writes the same field as setVip_expire_date.
        if (ObjectUtils.isNotEmpty(vip_expire_date)) userInfo.setVipExpireDate(vip_expire_date);
        if (available_times > 0) userInfo.setAvailable_times(available_times);
        if (ObjectUtils.isNotEmpty(user_account)) userInfo.setUser_account(user_account);
        if (everyday_limit > 0) userInfo.setEveryday_limit(everyday_limit);
        return userInfo;
    }


}
