/*
 * Builds path strings under the shared public DCIM directory for videos, pictures and DCIM itself,
 * logging each step. The directories are only named here, not created.
 */
package cn.belvalin.daoban.utils;

import android.os.Environment;

import apache.rio.kluas_update.utils.Lg;

import java.io.File;

public class SaveUtil {
    private static final String TAG = "SaveUtil";

    /**
     * 获取视频目录
     */
    public static String getVideoStorageDir() {
        // 获得存储卡的路径
        String videoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        Lg.d(TAG, "getPicStorageDir(), videoPath = " + videoPath);
        // If DCIM resolves to /a/DCIM, this gives /a/DCIM/video/; the trailing slash lets callers
        // append a file name directly.
        String videoDir = videoPath + "/video/";
        Lg.d(TAG, "getPicStorageDir(), videoDir = " + videoDir);
        return videoDir;
    }
    /**
     * 获取图片目录
     * 
     */
    public static String getPicStorageDir() {
        // 获得存储卡的路径
        String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        Lg.d(TAG, "getPicStorageDir(), imagePath = " + imagePath);
        String imageDir = imagePath + "/picture/";
        Lg.d(TAG, "getPicStorageDir(), imageDir = " + imageDir);
        return imageDir;
    }

    public static String getDcimDir() {
        // 获得存储卡的路径
        String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        Lg.d(TAG, "getPicStorageDir(), imagePath = " + imagePath);
        // Appends only the platform separator, not a subfolder, so the result is the DCIM path
        // plus one separator.
        String imageDir = imagePath + File.separator;
        Lg.d(TAG, "getPicStorageDir(), imageDir = " + imageDir);
        return imageDir;
    }
}
