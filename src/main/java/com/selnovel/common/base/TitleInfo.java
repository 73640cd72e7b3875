package com.selnovel.common.base;

import java.io.Serializable;

/**
 * The title bar of a GroupActivity / DialogActivity page, passed in its intent: whether the back
 * button shows, the left title and the centre title.
 */
public class TitleInfo implements Serializable {
    /**
     * Serializable so it can travel in an Intent extra. The back button shows unless set to false;
     * both titles stay null until set.
     */
    private boolean shoBack = true;
    private String leftTitle;
    private String centerTitle;

    public TitleInfo() {
    }

    public TitleInfo(String centerTitle) {
        this.centerTitle = centerTitle;
    }

    public boolean isShoBack() {
        return shoBack;
    }

    public void setShoBack(boolean shoBack) {
        this.shoBack = shoBack;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public String getCenterTitle() {
        return centerTitle;
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
    }
}
