package com.minotia.model.third;

import java.io.Serializable;

/**
 * A WeChat login profile: the nickname and the head image address.
 */
public class WXUserInfo implements Serializable {
    /**
     * With no serialVersionUID, changing the fields breaks reading instances serialized before the
     * change.
     */
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
