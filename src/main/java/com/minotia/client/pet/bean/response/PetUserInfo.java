/*
 * User profile for the pet client as filled from server data, exposed through IUserInfo and
 * changed by setters and by merges from QQ or WeChat login profiles. The status field drives the
 * VIP checks, 2 meaning VIP and 3 expired, and getVipDes combines that with the local isLogin flag
 * to pick a label. getVipExpireDate turns vipExpireDate, a yyyy-MM-dd string, into a display
 * label, treating ten or more remaining years as permanent.
 */
package com.minotia.client.pet.bean.response;

import android.text.TextUtils;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.minotia.model.IUserInfo;
import com.minotia.model.third.QQUserInfo;
import com.minotia.model.third.WXUserInfo;

public class PetUserInfo implements IUserInfo {

    private int id;
    private String deviceId;
    private String nickname;
    private String avatar;
    /**
     * Also returned and set as the login type through getLoginType and setLoginType.
     */
    private int userType;
    private String openid;
    private String password;
    private String mobile;
    private int status;
    private String createTime;
    private String vipExpireDate;
    private int repairCountVip;
    private int repairCountNormal;
    private String shareCode; //我的分享码
    private int deviceType;

    private String token;
    /**
     * Gates getVipDes, so a VIP status alone does not show the expiry label until setLogin(true)
     * has been called.
     */
    private boolean isLogin;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getRepairCountVip() {
        return repairCountVip;
    }

    public void setRepairCountVip(int repairCountVip) {
        this.repairCountVip = repairCountVip;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public int getRepairCountNormal() {
        return repairCountNormal;
    }

    public void setRepairCountNormal(int repairCountNormal) {
        this.repairCountNormal = repairCountNormal;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getVipExpireDate() {
        try {
            // Whole days between vipExpireDate, parsed as yyyy-MM-dd, and now, in
            // TimeConstants.DAY units.
            long dayCount = TimeUtils.getTimeSpanByNow(vipExpireDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), TimeConstants.DAY);
            LogUtils.d("剩余会员期限:" + dayCount + "天");
            // 剩余十年及以上视为永久会员
            if ((dayCount * 1.0f) / (365 * 10) >= 1) {
                return "会员有效期：永久会员";
            }
            return "会员有效期:" + vipExpireDate;
        } catch (Exception e) {
            e.printStackTrace();
            return TextUtils.isEmpty(vipExpireDate) ? "普通用户" : "会员有效期:" + vipExpireDate;
        }
    }

    @Override
    public String getVipDes() {
        // Both conditions are needed: a logged-out VIP, or a logged-in user whose status is not 2,
        // gets the plain-user label.
        return isLogin && isVip() ? getVipExpireDate() : "普通用户";
    }

    public void setVipExpireDate(String vipExpireDate) {
        this.vipExpireDate = vipExpireDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getUserID() {
        // The numeric id as a string; an unset id gives "0".
        return String.valueOf(this.id);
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

    /**
     * Returns the raw date string, unlike getVipExpireDate, which returns a formatted label.
     */
    @Override
    public String getVipExpiredTime() {
        return vipExpireDate;
    }

    @Override
    public int getLoginType() {
        return userType;
    }

    public void setLoginType(int loginType) {
        this.userType = loginType;
    }

    @Override
    public boolean isLogin() {
        return this.isLogin;
    }

    @Override
    public boolean isVip() {
        // Status is compared to fixed codes; any status other than 2 or 3 makes both isVip and
        // isVipExpired false.
        return status == 2;
    }

    @Override
    public boolean isVipExpired() {
        return status == 3;
    }

    public void setLogin(boolean login) {
        this.isLogin = login;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }

    /**
     * Overwrites only the avatar and nickname; other fields, id and token included, are left
     * unchanged.
     */
    public void updateUserInfoFromQQLogin(QQUserInfo qqUserInfo) {
        this.setAvatar(qqUserInfo.getAvatar());
        this.setNickname(qqUserInfo.getNickname());
    }

    public void updateUserInfoFromWeChatLogin(WXUserInfo wxUserInfo) {
        // The WeChat head image URL fills the avatar.
        this.setAvatar(wxUserInfo.getHeadimgurl());
        this.setNickname(wxUserInfo.getNickname());
    }
}
