/*
 * Builds file paths for camera recordings and for temporary and saved videos, images and GIFs.
 * Each getter joins a cache directory string from FileUtils.getExternalStorageCachePath, chosen by
 * a MyConstant directory key, with the current millisecond time and a caller-supplied suffix,
 * usually one of the constants below. The only shared state is these static suffix fields, which
 * all but CAMERA_RECORD_NAME leave non-final.
 */
package com.common.tang.config;

import com.tang.project.utils.FileUtils;

/**
 * 文件保存、缓存 config
 */

public class FileSaveConfig {

    //只录屏录像命名
    public static final String CAMERA_RECORD_NAME = "_camera_record.mp4";
    /**
     * Suffixes are appended after the timestamp. Some share a value: VIDEO_LINK_REMOVE_WATER_NAME
     * and VIDEO_MIX_NAME are both "_mix_camera.mp4", and VIDEO_TIME_TRIM_NAME and VIDEO_TRIMER are
     * both "_trimmed.mp4", so only the directory and timestamp tell their outputs apart.
     */
    public static String VIDEO_AE_NAME = "_ae.mp4";
    public static String VIDEO_REMOVE_WATER_NAME = "_vremove_water.mp4";
    public static String VIDEO_LINK_REMOVE_WATER_NAME = "_mix_camera.mp4";
    public static String VIDEO_PUZZLE_NAME = "_v_puzzle.mp4";
    public static String VIDEO_BACKWORD_NAME = "_backword.mp4";//文件反转
    public static String VIDEO_ADD_WATER_NAME = "_vadd_water.mp4";
    public static String VIDEO_ADD_TEXT_NAME = "_text.mp4";
    public static String VIDEO_SPEED_NAME = "_speed.mp4";
    public static String VIDEO_DUB_NAME = "_dub.mp4";//合并音频
    public static String VIDEO_ZONE_TRIM_NAME = "_zone_trimmed.mp4";
    public static String VIDEO_TIME_TRIM_NAME = "_trimmed.mp4";
    public static String VIDEO_EDITED_NAME = "_edited.mp4";
    public static String VIDEO_MIX_NAME = "_mix_camera.mp4";
    public static String VIDEO_ADD_MUSIC_NAME = "_music_bgm.mp4";
    public static String VIDEO_FILTER_NAME = "_filter.mp4";
    public static String VIDEO_STITCH_NAME = "_sititch.mp4";
    public static String IMAGE_PUZZLE_NAME = "_puzzle.jpg";
    public static String VIDEO_TURN_GIF_NAME = "_video_gif.gif";
    public static String IAMGE_TURN_GIF_NAME = "_image_gif.gif";
    public static String IAMGE_ADD_WATER_NAME = "_add_water.jpg";
    public static String IAMGE_REMOVE_WATER_NAME = "_remove_water.jpg";
    public static String VIDEO_TRIMER = "_trimmed.mp4";
    public static String VIDEO_COMPOSE_NAME = "_composed.mp4";
    public static String VIDEO_TRANSCODE = "_transcoded.mp4";


    /**
     * 获取录屏录像路径
     *
     * @return
     */
    public static String getCameraRecordPath() {
        // No separator is inserted. With a cache path P and a time of 1234, the result is P +
        // "1234_camera_record.mp4".
        String path = FileUtils.getExternalStorageCachePath(MyConstant.CAMERA_RECORD_DIR) + System.currentTimeMillis() + CAMERA_RECORD_NAME;
        return path;
    }

    /**
     * 获取临时视频路径
     *
     * @return
     */
    public static String getTempVideoPath(String fileNmae) {
        // Two calls in the same millisecond with the same suffix return the same path.
        String path = FileUtils.getExternalStorageCachePath(MyConstant.TEMP_VIDEO_STORAGE_DIR) + System.currentTimeMillis() + fileNmae;
        return path;
    }

    /**
     * 获取临时gif路径
     *
     * @return
     */
    public static String getTempGifPath(String fileNmae) {
        String path = FileUtils.getExternalStorageCachePath(MyConstant.TEMP_GIF_STORAGE_DIR) + System.currentTimeMillis() + fileNmae;
        return path;
    }

    /**
     * 获取临时图片路径
     *
     * @return
     */
    public static String getTempImagePath(String fileNmae) {
        String path = FileUtils.getExternalStorageCachePath(MyConstant.TEMP_PHOTO_STORAGE_DIR) + System.currentTimeMillis() + fileNmae;
        return path;
    }

    /**
     * 获取视频保存路径
     *
     * @return
     */
    public static String getSaveVideoPath(String fileNmae) {
        // Saved videos come from the same cache-path helper as temporary ones, and only the
        // directory key differs.
        String path = FileUtils.getExternalStorageCachePath(MyConstant.VIDEO_STORAGE_DIR) + System.currentTimeMillis() + fileNmae;
        return path;
    }

    /**
     * 获取图片保存路径
     *
     * @return
     */
    public static String getSaveImagePath(String fileNmae) {
        String path = FileUtils.getExternalStorageCachePath(MyConstant.PHOTO_STORAGE_DIR) + System.currentTimeMillis() + fileNmae;
        return path;
    }

    /**
     * 获获取保存gif路径
     *
     * @param fileName
     * @param type
     * @return
     */
    public static String getSaveGifPath(String fileName, int type) {
        // The type argument is not read, so this gives the same kind of path as the other
        // timestamped getters, under GIF_SAVE_DIR.
        String path = FileUtils.getExternalStorageCachePath(MyConstant.GIF_SAVE_DIR) + System.currentTimeMillis() + fileName;
        return path;
    }

    /**
     * 获与原名
     *
     * @return
     */
    public static String getSaveGifPath(String name) {
        // No timestamp is added, so repeated calls with one name return the same path.
        String path = FileUtils.getExternalStorageCachePath(MyConstant.GIF_SAVE_DIR) + name;
        return path;
    }

}
