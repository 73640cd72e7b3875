// Stub: plain stand-in for the maker's WeChat user profile (apache.rio.kluas_third, not served).
package apache.rio.kluas_third.wx.bean;

public class WXUserInfo {

    private String openid;
    private String nickname;
    private String headimgurl;

    public WXUserInfo() {
    }

    public WXUserInfo(String openid, String nickname, String headimgurl) {
        this.openid = openid;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    @Override
    public String toString() {
        return "WXUserInfo{openid=" + openid + ", nickname=" + nickname + ", headimgurl=" + headimgurl + "}";
    }
}
