// Stub: plain stand-in for the maker's QQ user profile (apache.rio.kluas_third, not served).
package apache.rio.kluas_third.qq.bean;

public class QQUserInfo {

    private String openId;
    private String nickname;
    private String figureurl;

    public QQUserInfo() {
    }

    public QQUserInfo(String nickname, String figureurl) {
        this.nickname = nickname;
        this.figureurl = figureurl;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFigureurl() {
        return figureurl;
    }

    @Override
    public String toString() {
        return "QQUserInfo{openId=" + openId + ", nickname=" + nickname + ", figureurl=" + figureurl + "}";
    }
}
