package com.selnovel.common.bean;

import android.net.Uri;

/**
 * One item of the media store (image, video or audio) as MediaStoreManager reads it.
 */
public class MediaData {

    /**
     * Plain holder filled by its reader. Nothing here checks or converts a value, and a field
     * never set reads as 0 or null.
     */
    private long _ID;
    private String dirName;
    private String name;
    private String path;
    /**
     * uri and path are kept apart; neither is derived from the other here.
     */
    private Uri uri;
    private long size;
    private long duration;
    private String mimeType;
    private long addTime;
    private long modifyTime;
    /**
     * Width and height are stored as given, and 0 also means never set, so read 0 as unknown.
     */
    private int width;
    private int height;

    public long get_ID() {
        return _ID;
    }

    public void set_ID(long _ID) {
        this._ID = _ID;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
