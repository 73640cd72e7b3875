// Stub: small working replacement for the maker's com.tang.project library (not available): API request bean.
package com.tang.project.bean.request;

public class UserRequestBean extends BaseRequestBean {
    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
