package com.minotia.model.third;

import java.io.Serializable;

/**
 * A QQ login profile: the nickname and the avatar address.
 */
public class QQUserInfo implements Serializable {
    /**
     * With no serialVersionUID, changing the fields breaks reading instances serialized before the
     * change.
     */
    private String nickname;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
