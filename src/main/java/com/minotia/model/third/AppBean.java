/*
 * Mutable holder for app version and update information, with a getter and setter per field and a
 * toString that builds a JSON-style string by hand.
 */
package com.minotia.model.third;

public class AppBean {



    /**
     * VersionCode : 表示当前版本的Code
     * Version : 表示当前版本的名称
     * IsUpdate : 是否必须升级
     * VersionTime : 更新时间
     * AppUrl : 最新URL
     * Description : 更新描述
     * MarketPackages : 更新所支，多个以，分隔
     * Md5 : md5
     */

    private int VersionCode;
    private String Version;
    /**
     * IsUpdate is kept as a String, not a boolean, so callers compare its text themselves.
     */
    private String IsUpdate;
    /**
     * IsOut is not described in the field list above and is left out of toString.
     */
    private String IsOut;
    private String VersionTime;
    private String AppUrl;
    private String Description;
    private String MarketPackages;
    private String Md5;

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int VersionCode) {
        this.VersionCode = VersionCode;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getIsUpdate() {
        return IsUpdate;
    }

    public void setIsUpdate(String IsUpdate) {
        this.IsUpdate = IsUpdate;
    }

    public String getIsOut() { return IsOut; }

    public void setIsOut(String isOut) { IsOut = isOut; }

    public String getVersionTime() {
        return VersionTime;
    }

    public void setVersionTime(String VersionTime) {
        this.VersionTime = VersionTime;
    }

    public String getAppUrl() {
        return AppUrl;
    }

    public void setAppUrl(String AppUrl) {
        this.AppUrl = AppUrl;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getMd5() {
        return Md5;
    }

    public void setMd5(String md5) {
        Md5 = md5;
    }

    public String getMarketPackages() {
        return MarketPackages;
    }

    public void setMarketPackages(String marketPackages) {
        MarketPackages = marketPackages;
    }

    /**
     * VersionCode is written as a bare number, and every other field is wrapped in quotes by
     * concatenation, so a null Version renders as "Version":"null". IsOut does not appear in the
     * output.
     */
    @Override
    public String toString() {
        return "{" +
                "\"VersionCode\":"
                + VersionCode +
                ",\"Version\":\""
                + Version + '\"' +
                ",\"IsUpdate\":\""
                + IsUpdate + '\"' +
                ",\"VersionTime\":\""
                + VersionTime + '\"' +
                ",\"AppUrl\":\""
                + AppUrl + '\"' +
                ",\"Description\":\""
                + Description + '\"' +
                ",\"MarketPackages\":\""
                + MarketPackages + '\"' +
                ",\"Md5\":\""
                + Md5 + '\"' +
                '}';
    }
}
