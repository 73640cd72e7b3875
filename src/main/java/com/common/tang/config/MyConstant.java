package com.common.tang.config;

/**
 * Folder names, under the app's external cache, where FileSaveConfig puts recordings, temporary
 * media and saved results. Each ends with "/" because a file name is appended directly.
 */
public class MyConstant {
    /**
     * When adding a folder keep the trailing slash; callers append the file name straight after.
     */
    public static final String CAMERA_RECORD_DIR = "camera_record/";
    public static final String TEMP_VIDEO_STORAGE_DIR = "temp_video/";
    public static final String TEMP_GIF_STORAGE_DIR = "temp_gif/";
    public static final String TEMP_PHOTO_STORAGE_DIR = "temp_photo/";
    public static final String VIDEO_STORAGE_DIR = "video/";
    public static final String PHOTO_STORAGE_DIR = "photo/";
    public static final String GIF_SAVE_DIR = "gif/";
}
