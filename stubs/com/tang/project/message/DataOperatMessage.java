// Stub: small working replacement for the maker's com.tang.project library (not available): EventBus
// message naming a data change by type, with the list position it concerns.
package com.tang.project.message;

public class DataOperatMessage {
    private int type;
    private int itemPosition;

    public DataOperatMessage(int type) {
        this.type = type;
    }

    public DataOperatMessage(int type, int itemPosition) {
        this.type = type;
        this.itemPosition = itemPosition;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
