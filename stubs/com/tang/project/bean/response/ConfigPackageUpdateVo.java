// Stub: small working replacement for the maker's com.tang.project library (not available): API response bean.
package com.tang.project.bean.response;

import com.google.gson.Gson;

/** The newest release: its version code, release notes and download page (read by UpdateManager). */
public class ConfigPackageUpdateVo {
    private int code;
    private String content;
    private String url;

    /** JSON of the bean: the form that is encrypted and sent, or stored. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
