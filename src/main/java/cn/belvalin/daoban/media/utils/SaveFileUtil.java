/*
 * Builds file paths stamped with the current time and writes bitmaps or copied files to such
 * paths. The path helpers prefix a name with a "yyyy-MM-dd_HH-mm-ss_" stamp, under either the
 * app's external cache directory or the public Pictures directory. Both save methods return false
 * on empty input, delete an existing target or create missing parent directories, then write, and
 * report an IOException as false.
 */
package cn.belvalin.daoban.media.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.common.tang.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveFileUtil {

    /**
     * The result is the cache directory path, the stamp, an underscore and then fileName, so two
     * calls with the same name in the same second return the same path.
     */
    public static String getTempFilePath(String fileName) {
        SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        String curTime = SDF.format(new Date());
        // Relies on MyApplication.mContext being set; getExternalCacheDir can return null when
        // external storage is unavailable.
        File mFile = MyApplication.mContext.getExternalCacheDir();
        StringBuilder mStringBuilder = new StringBuilder(mFile.getAbsolutePath());
        mStringBuilder.append(File.separator).append(curTime).append("_").append(fileName);
        return mStringBuilder.toString();
    }

    public static String getSaveFilePath(String fileName) {
        SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        String curTime = SDF.format(new Date());
        // Same naming as getTempFilePath, but under the shared Pictures directory.
        File mFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        StringBuilder mStringBuilder = new StringBuilder(mFile.getAbsolutePath());
        mStringBuilder.append(File.separator)
                .append(curTime).append("_").append(fileName);
        return mStringBuilder.toString();
    }

    public static String getSaveDir() {
        File mFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return mFile.getAbsolutePath();
    }

    // 保存Bitmap到本地文件
    public static boolean saveFile(String saveFilePath, Bitmap bmp) {
        if (TextUtils.isEmpty(saveFilePath) || bmp == null) return false;
        File mFile = new File(saveFilePath);
        // An existing target is deleted first, ignoring the result; otherwise any missing parent
        // directories are created.
        if (mFile.exists()) {
            mFile.delete();
        } else {
            File mParentFile = mFile.getParentFile();
            if (!mParentFile.exists()) mParentFile.mkdirs();
        }
        try {
            FileOutputStream fos = new FileOutputStream(mFile);
            // Always writes JPEG at quality 100, whatever extension the path has.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 拷贝文件
     *
     * @param desFilePath 目标文件完整路径
     * @param srcFilePath 原文件完整路径
     */
    public static boolean saveFile(String desFilePath, String srcFilePath) {
        if (TextUtils.isEmpty(desFilePath) || TextUtils.isEmpty(srcFilePath)) return false;
        File desFile = null;
        File srcFile = new File(srcFilePath);
        // A missing source returns false before the destination is touched.
        if (!srcFile.exists()) return false;
        desFile = new File(desFilePath);
        if (desFile.exists()) {
            desFile.delete();
        } else {
            File parentFile = desFile.getParentFile();
            if (!parentFile.exists()) parentFile.mkdirs();
        }
        try {
            FileInputStream fis = new FileInputStream(srcFile);
            FileOutputStream fos = new FileOutputStream(desFile);
            byte[] buffer = new byte[2 * 1024];
            int len;
            // Copies in 2 KB chunks; only len bytes are written each round, so the last partial
            // chunk adds no padding.
            while ((len = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            fos.close();
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
