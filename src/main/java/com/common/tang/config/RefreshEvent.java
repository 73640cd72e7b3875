/*
 * Holds two independent flags, one for refreshing the work log and one for refreshing the skin,
 * each false until its setter is called.
 */
package com.common.tang.config;

public class RefreshEvent {
    private boolean isRefrshWorkLog;
    private boolean isRefrshSkin;

    public boolean isRefrshWorkLog() {
        return isRefrshWorkLog;
    }

    public void setRefrshWorkLog(boolean refrshWorkLog) {
        isRefrshWorkLog = refrshWorkLog;
    }

    public boolean isRefrshSkin() {
        return isRefrshSkin;
    }

    public void setRefrshSkin(boolean refrshSkin) {
        isRefrshSkin = refrshSkin;
    }
}
