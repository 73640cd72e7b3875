// Stub: small working replacement for the maker's com.tang.project library (not available): one entry of the two-choice selector dialog.
package com.tang.project.bean;

import java.io.Serializable;

public class SelectorInfo implements Serializable {
    private String info;
    private int type;

    public SelectorInfo(String info, int type) {
        this.info = info;
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
