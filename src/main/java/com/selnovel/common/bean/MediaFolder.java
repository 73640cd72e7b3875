package com.selnovel.common.bean;

/**
 * A folder holding media files, with the path of its first file.
 */
public class MediaFolder {

    private String dirName;
    private String dirPath;
    /**
     * Set by the caller; nothing here checks that it lies under dirPath or that dirName matches
     * dirPath.
     */
    private String firstMediaPath;

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public String getFirstMediaPath() {
        return firstMediaPath;
    }

    public void setFirstMediaPath(String firstMediaPath) {
        this.firstMediaPath = firstMediaPath;
    }
}
