package com.minotia.model;

/**
 * User profile contract read by IUserInfoManager; the VIP and login checks are meant to be queried
 * before the profile fields.
 */
public interface IUserInfo {
    /**
     * 判断vip
     *
     * @return 判断vip
     */
    boolean isVip();

    /**
     * 判断vip过期
     *
     * @return vip过期的布尔值
     */
    boolean isVipExpired();

    /**
     * 查看vip过期时间
     *
     * @return 查看vip过期时间
     */
    String getVipExpiredTime();

    /**
     * 获取vip到期时间信息
     *
     * @return vip到期时间信息
     */
    String getVipExpireDate();

    /**
     * 获取vip描述
     *
     * @return vip描述
     */
    String getVipDes();

    /**
     * 判断登录
     *
     * @return 登录的布尔值
     */
    boolean isLogin();

    /**
     * 获取登录类型
     *
     * @return 登录类型
     */
    int getLoginType();

    /**
     * 获取用户名
     *
     * @return 用户名
     */
    String getNickName();

    /**
     * 取默认头像
     *
     * @return 默认头像
     */
    String getAvatar();

    /**
     * 获取用户id
     *
     * @return 用户id
     */
    String getUserID();

    /**
     * 获取手机号
     *
     * @return 手机号
     */
    String getMobile();
}
