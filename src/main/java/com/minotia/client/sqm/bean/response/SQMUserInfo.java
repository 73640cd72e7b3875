/*
 * Stores the user record returned by the server and implements IUserInfo for the rest of the app.
 * isLogin is a local flag set through setLogin, not derived from the token. getVipDes and
 * getVipExpireDate build display text from vip and vipExpireDate. The QQ and WeChat update methods
 * copy a third-party profile's avatar and nickname onto the record.
 */
package com.minotia.client.sqm.bean.response;

import android.text.TextUtils;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.minotia.model.IUserInfo;
import com.minotia.model.third.QQUserInfo;
import com.minotia.model.third.WXUserInfo;

/**
 * 用户信息实体 IUserInfo接口
 *
 */
public class SQMUserInfo implements IUserInfo {

    private int id;
    private int vip;
    private int userType;
    private String password;
    private String token;
    private String deviceId;
    private String vipExpireDate;
    private String mobile;
    private String createTime;
    private String nickname;
    private String avatar;
    private String openid;
    private int deviceType;
    private String shareCode;

    private int repairCountVip;
    private int repairCountNormal;
    //本身标识 用来快捷判断登录状态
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
        //剩余十年以上视为永久会员
        try {
            // getTimeSpanByNow returns the whole days between the expiry date (yyyy-MM-dd) and
            // now. For example, 4000 days gives 4000/3650 ≈ 1.1, so the "permanent member" text is
            // shown, while 365 days shows the date itself.
            long days = TimeUtils.getTimeSpanByNow(vipExpireDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), TimeConstants.DAY);
            LogUtils.d("剩余会员期限:" + days + "天");
            if( days * 1.0f /3650 >= 1 ){
                return "会员有效期：永久会员";
            } else {
                return "会员有效期:"+vipExpireDate;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // If the date call throws, a null or empty expiry falls back to the plain-user text,
            // and any other value is still shown as the expiry date.
            return TextUtils.isEmpty(vipExpireDate) ? "普通用户" : "会员有效期:"+vipExpireDate;
        }
    }

    @Override
    public String getVipDes() {
        // Expiry text is shown only when both isLogin is true and vip equals 1; in every other
        // case the plain-user text is returned.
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

    /**
     * The value stored here as userType is what getLoginType returns.
     */
    public void setUserType(int userLoginMode) {
        this.userType = userLoginMode;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int isVip) {
        this.vip = isVip;
    }

    public void setIsVip(boolean vip) {
        this.vip = 1;
    }

    @Override
    public String getUserID() {
        // Returns the numeric id as text, which is "0" before an id has been set.
        return String.valueOf(id);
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
    public String getVipExpiredTime() {
        return vipExpireDate;
    }

    @Override
    public int getLoginType() {
        return userType;
    }

    @Override
    public boolean isLogin() {
        return this.isLogin;
    }


    @Override
    public boolean isVipExpired() {
        return false;
    }

    @Override
    public boolean isVip() {
        // Only vip == 1 counts as a member; 0 or any other value does not.
        return vip == 1;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    @Override
    public String toString() {
        // Gson writes every non-static instance field, so the output mirrors the full record.
        return GsonUtils.toJson(this);
    }

    /**
     * Only the avatar and nickname are replaced; id, token and VIP data stay as they were.
     */
    public void updateUserInfoFromQQLogin(QQUserInfo qqUserInfo) {
        this.setAvatar(qqUserInfo.getAvatar());
        this.setNickname(qqUserInfo.getNickname());
    }

    public void updateUserInfoFromWeChatLogin(WXUserInfo wxUserInfo) {
        // The WeChat profile's headimgurl field becomes the avatar.
        this.setAvatar(wxUserInfo.getHeadimgurl());
        this.setNickname(wxUserInfo.getNickname());
    }
}
