/*
 * Holds the logged-in user's account data and implements IUserInfo on top of it, turning the
 * stored status code and expiry date into VIP checks and display text. isLogin is set separately
 * through setLogin and gates getVipDes, which asks isVip and then getVipExpireDate for the text
 * shown. Results from a QQ or WeChat login overwrite only avatar and nickname. toString serializes
 * the whole object with Gson.
 */
package com.minotia.client.zhouyi.bean.response;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.minotia.model.IUserInfo;
import com.minotia.model.third.QQUserInfo;
import com.minotia.model.third.WXUserInfo;

/**
 * 用户登录后返回的数据
 */
public class ZhouYiUserInfo implements IUserInfo {

    /**
     * 用户id
     */
    private int id;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 设备类型
     */
    private int deviceType;
    /**
     * 密码
     */
    private String password;
    /**
     * 注册时间
     */
    private String createTime;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 用户token
     */
    private String token;
    /**
     * 分享码
     */
    private String shareCode;

    private String openid;
    /**
     * 用户头像
     */
    private String avatar;

    /**
     * 用户类型
     */
    private int userType;
    /**
     * 会员到期日
     */
    private String vipExpireDate;
    /**
     * 剩余修复次数
     */
    private int repairCountNormal;

    private int repairCountVip;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 用户状态 2-VIP用户 3-VIP过期
     */
    private int status;


    /**
     * No other method in this class changes it; while it is false, getVipDes returns "普通用户"
     * whatever the status.
     */
    private  boolean isLogin;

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
            // Span from now to vipExpireDate in whole days (unit 86400000 ms, one day), with the
            // date parsed as yyyy-MM-dd; future dates give positive values and past dates negative
            // ones.
            long timeSpanByNow = TimeUtils.getTimeSpanByNow(vipExpireDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"),86400000);
            LogUtils.d("剩余会员期限:"+timeSpanByNow+"天");
            // 3650 days counts as ten years, and a span at least that long shows as permanent.
            // E.g. 4000 days gives 4000/3650 ≈ 1.10 and the permanent text, while 30 days, or any
            // past date, shows the date.
            if(timeSpanByNow*1.0f/(365*10)>=1.0f){
                return "会员有效期：永久会员";
            }
            return "会员有效期:"+ vipExpireDate;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while computing the span falls back to the raw value: a null or empty
            // date shows as an ordinary user, and any other date is shown unchanged.
            return TextUtils.isEmpty(vipExpireDate)?"普通用户":"会员有效期:"+ vipExpireDate;
        }
    }

    @Override
    public String getVipDes() {
        // VIP text needs both login and status 2; an expired VIP (status 3) or a logged-out user
        // gets "普通用户" even when vipExpireDate is set.
        return isLogin && isVip()?getVipExpireDate():"普通用户";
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
        // The int id is turned into its decimal text, so an id that was never set gives "0".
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
        // Login type and user type share the userType field, so setLoginType and setUserType
        // overwrite each other.
        return userType;
    }

    public void setLoginType(int loginType) {
        this.userType = loginType;
    }

    @Override
    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Status values other than 2 and 3 make both isVip and isVipExpired false, so the two checks
     * are not opposites of each other.
     */
    @Override
    public boolean isVip() {
      //VIP用户 VIP过期：3 VIP未过期：2
        return status==2;
    }

    @Override
    public boolean isVipExpired() {
        return status==3;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }

    /**
     * Only avatar and nickname are replaced; mobile, token, status and the other fields keep their
     * values.
     */
    public void updateUserInfoFromQQLogin(QQUserInfo qqUserInfo){
        setAvatar(qqUserInfo.getAvatar());
        setNickname(qqUserInfo.getNickname());
    }

    public void updateUserInfoFromWeChatLogin(WXUserInfo wxUserInfo){
        setAvatar(wxUserInfo.getHeadimgurl());
        setNickname(wxUserInfo.getNickname());
    }
}
