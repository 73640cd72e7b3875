// Stub: small working replacement for the maker's com.tang.project library (not available): encrypted request wrapper.
package com.tang.project.bean.request;

import com.google.gson.Gson;

public class ContentRequestBean {
    private String content;
    private String packageName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /** Plain (unencrypted) content: the bean's JSON. */
    public void setContent(BaseRequestBean bean) {
        this.content = bean == null ? null : bean.toString();
    }

    /** JSON of the bean: the form that is encrypted and sent, or stored. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
