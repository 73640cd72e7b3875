/*
 * Builds absolute paths for saving files, creating the public picture and camera folders when they
 * are missing. It also chooses between external and internal cache or file directories based on
 * the external storage state. Each method is static and independent of the others. The picture,
 * camera and temp-file paths all place their files under the subfolder named by DIR.
 */
package cn.belvalin.daoban.water.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class SaveFileUtil {
    private static final String TAG = "SaveFileUtil";
    /**
     * Subfolder name used by getSavePicDir, getSaveCameraDir and getTempFilePath, so changing it
     * moves all three locations together.
     */
    public static final String DIR = "mysy";


    public static String getSavePicDir(Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File myPicFile = new File(dir, DIR);
        if (!myPicFile.exists()) {
            // mkdirs is called inside the log argument, so deleting this log line would also stop
            // the folder from being created.
            Log.d(TAG, "getSaveDir() ,dir  mkdirs = " + myPicFile.mkdirs());
        }
        String path = myPicFile.getAbsolutePath();
        Log.d(TAG, "getSaveDir() ,dir  path = " + path);
        return path;
    }

    public static String getSaveCameraDir(Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraFile = new File(dir, DIR);
        if (!cameraFile.exists()) {
            boolean mkdirs = cameraFile.mkdirs();
            Log.d(TAG, "getSaveCameraDir() ,dir  mkdirs = " + mkdirs);
        }
        String path = cameraFile.getAbsolutePath();
        Log.d(TAG, "getSaveCameraDir() ,dir  path = " + path);
        return path;
    }

    public static String getSaveDCIM(Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (!dir.exists()) {
            // Unlike the two methods above, this returns the DCIM root itself with no DIR
            // subfolder, creating it only if it is absent.
            Log.d(TAG, "getSaveDCIM() ,dir  mkdirs = " + dir.mkdirs());
        }
        String path = dir.getAbsolutePath();
        Log.d(TAG, "getSaveDCIM() ,dir  path = " + path);
        return path;
    }

    public static String getCachePath(Context context) {
        // External storage is used when it is mounted or when it is built in rather than
        // removable; only a removable, unmounted volume falls back to the internal cache
        // directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File fileCache = context.getExternalCacheDir();
            return fileCache.getAbsolutePath();
        } else {
            return context.getCacheDir().getPath();
        }
    }

    public static String getTempFilePath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File fileCache = context.getExternalFilesDir(DIR);
            return fileCache.getAbsolutePath();
        } else {
            // The internal fallback only appends DIR to the files directory path as text; no
            // folder is created here, so callers must create it before writing.
            return context.getFilesDir().getAbsolutePath() + File.separator + DIR;
        }
    }
}
