// Stub: small working replacement for the maker's com.tang.project library (not available): API response bean.
package com.tang.project.bean.response;

import com.google.gson.Gson;

public class ConfigShareVo {
    private String title;
    private String description;
    private String url;
    private String icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /** JSON of the bean: the form that is encrypted and sent, or stored. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
