/*
 * Describes an available app update. convertFrom fills it from an AppBean, turning the isUpdate
 * string into updateMode 1, 2 or 3 and parsing isOut into an int. isNeedUpdate compares the
 * server's versionSn with the installed version code and suppresses updates while isOut is 1. The
 * isInnerUpdate, isForceUpdate and isMarketUpdate checks read updateMode. convertFrom leaves id,
 * packageId, channels, name, packageName and channelArray at their defaults.
 */
package com.minotia.client.sqm.bean.response;

import android.text.TextUtils;

import com.minotia.config.APIConfig;
import com.minotia.model.third.AppBean;

public class AppUpdateInfo {

    //版本编号
    private int versionSn;
    //包编号
    private int id;
    //分包ID
    private int packageId;
    //包名编号 多包支持 包名标识
    private String channels;
    //文件更新时间
    private String updateTime;
    //包名称
    private String name;
    private String packageName;
    //JSON 渠道商店包名列表
    private String marketNames;
    //渠道列表
    private String channelArray;
    private String md5;

    //升级模式 1 内部更新 2 强制更新 3 商店更新
    private int updateMode;


  //版本名称
    private String versionName;
    private String description;
    //是否再审核(1:是 0:否)
    private int isOut;

    //APP下载地址
    private String appUrl;

    public static AppUpdateInfo convertFrom(AppBean appBean){

        AppUpdateInfo appUpdateInfo = new AppUpdateInfo();
        appUpdateInfo.setVersionSn(appBean.getVersionCode());
        appUpdateInfo.setVersionName(appBean.getVersion());
        appUpdateInfo.setDescription(appBean.getDescription());

            // If isOut is null or not a number, parseInt throws and isOut stays 0, which does not
            // block isNeedUpdate.
            try {
                appUpdateInfo.setIsOut(Integer.parseInt(appBean.getIsOut()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        appUpdateInfo.setUpdateTime(appBean.getVersionTime());
        appUpdateInfo.setAppUrl(appBean.getAppUrl());
        appUpdateInfo.setMd5(appBean.getMd5());
        appUpdateInfo.setMarketNames(appBean.getMarketPackages());

        //isUpdate "1" -> 强制更新, "2" -> 商店更新, 其他 -> 内部更新
        String isUpdate = appBean.getIsUpdate();
        int updateMode = 1;
        // The literal is on the left, so a null isUpdate just compares false. "1" gives 2
        // (forced), "2" gives 3 (store), and null, "0" or anything else gives 1 (inner).
        if ("1".equalsIgnoreCase(isUpdate)) updateMode = 2;
        else if ("2".equalsIgnoreCase(isUpdate)) updateMode = 3;
        appUpdateInfo.setUpdateMode(updateMode);

        return appUpdateInfo;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getChannels() {
        return channels;
    }

    public void setChannels(String channels) {
        this.channels = channels;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionSn() {
        return versionSn;
    }

    public void setVersionSn(int versionSn) {
        this.versionSn = versionSn;
    }

    public String getDescription() {
        // A null or empty description is replaced by a fixed default text, so callers never
        // receive null.
        return TextUtils.isEmpty(description) ? "修复已知Bug" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsOut() {
        return isOut;
    }

    public void setIsOut(int isOut) {
        this.isOut = isOut;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(int updateMode) {
        this.updateMode = updateMode;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getMarketNames() {
        return marketNames;
    }

    public void setMarketNames(String marketNames) {
        this.marketNames = marketNames;
    }

    public String getChannelArray() {
        return channelArray;
    }

    public void setChannelArray(String channelArray) {
        this.channelArray = channelArray;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    //是否需要更新 是否为审核状态
    public boolean isNeedUpdate(){
        // Example: installed version code 10 and versionSn 12 with isOut 0 gives true; the same
        // numbers with isOut 1 give false, and versionSn 10 gives false.
        return APIConfig.getInstance().getVersionCode() < versionSn && 1 != isOut;
    }

    //内部更新
    public boolean isInnerUpdate() {
        // 1 is also the default that convertFrom chooses for any unrecognized isUpdate value.
        return 1 == updateMode;
    }

    //强制更新
    public boolean isForceUpdate() {
        return 2 == updateMode;
    }

    //商店更新
    public boolean isMarketUpdate() {
        return 3 == updateMode;
    }
}
