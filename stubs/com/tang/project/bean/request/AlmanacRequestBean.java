// Stub: small working replacement for the maker's com.tang.project library (not available): API request bean.
package com.tang.project.bean.request;

public class AlmanacRequestBean extends UserRequestBean {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
