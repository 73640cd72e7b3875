/*
 * Static file helpers with no shared state: checking a file's MD5 against an expected hex string,
 * choosing cache or root directories from the external storage state, mapping a file extension to
 * a Bitmap compression format, and copying a stream into a file at a given path. The two saveFile
 * overloads differ on failure: the InputStream version lets IOException reach the caller, while
 * the ResponseBody version logs the error and returns null. Both close the source stream they
 * read, so callers cannot reuse it.
 */
package cn.belvalin.daoban.water.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.ResponseBody;

public class FileUtil {

    /**
     * 校验md5
     *
     * @param filePath 文件路径
     * @param md5Value md5值
     * @return 是否一致
     */
    public static boolean checkFileMd5(String filePath, String md5Value) {
        // A null or empty expected value skips hashing and counts as a match, so callers without a
        // checksum always pass.
        if (TextUtils.isEmpty(md5Value)) {
            return true;
        }
        byte[] buffer = new byte[1024];
        int len;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A missing or unreadable file throws here and falls to the catch, so the method
            // returns false rather than throwing.
            FileInputStream in = new FileInputStream(filePath);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
            // Signum 1 keeps the digest positive, and the result is zero-padded to 32 hex chars.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            String md5Str = String.format("%032x", bigInt);
            // The comparison is exact and case-sensitive against the lowercase hex that %x
            // produces, so an expected value written in uppercase does not match.
            if (TextUtils.equals(md5Value, md5Str)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getDiskCachePath(Context context) {
        // External cache is chosen when external storage is mounted or is built in (not
        // removable); only removable storage that is absent falls back to the internal cache
        // directory.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable() ?
                context.getExternalCacheDir().getAbsolutePath() : context.getCacheDir().getPath();
    }

    public static Bitmap.CompressFormat getFileCompressFormat(String filePath) {
        // The suffix is everything after the last dot; with no dot, lastIndexOf gives -1 and the
        // whole path is kept. Only the exact lowercase "png" selects PNG, so "photo.PNG" or
        // "a.webp" both give JPEG.
        String suffix = filePath.substring(filePath.lastIndexOf(".") + 1);
        if ("png".equals(suffix)) {
            return Bitmap.CompressFormat.PNG;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    /**
     * Copies the stream in 2048-byte chunks until read returns -1, then flushes and returns the
     * file. The finally block closes both the caller's input stream and the output whether the
     * copy succeeded or threw.
     */
    public static File saveFile(InputStream inputStream, String filePath) throws IOException {
        Log.d("WaterMarkMethod", filePath);
        FileOutputStream fileOutputStream = null;
        byte[] buffer = new byte[2048];
        try {
            File file = new File(filePath);
            // createNewFile needs the parent directory to exist already; if it does not, an
            // IOException reaches the caller.
            if (!file.exists()) {
                file.createNewFile();
            }
            // Opening without append truncates existing content, so an existing file is
            // overwritten, not extended.
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileOutputStream.flush();
                    return file;
                }
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 文件读写
     *
     * @param filePath 文件路径
     * @param response 文件流
     */
    public static File saveFile(String filePath, ResponseBody response) {
        // Returns null for a null path or on a copy error.
        File file = null;
        InputStream is = null;
        // Copies in 4096-byte chunks; the body's byte stream is closed in finally, so the body
        // cannot be read again afterwards.
        byte[] buf = new byte[4096];
        int len = 0;
        FileOutputStream fos = null;
        if (filePath == null) {
            return null;
        }
        try {
            file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            response.contentLength();
            is = response.byteStream();
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, even after part of the data is written, clears the result so the caller
            // gets null; the partial file stays on disk.
            file = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    public static String getFileSuffix(String fileName) {
        // Same rule as getFileCompressFormat: "archive.tar.gz" gives "gz", a name without a dot is
        // returned whole, and the original case is kept.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * 获取项目根目录
     *
     * @param context 上下文
     * @return 根目录
     */
    public static String getRootDir(Context context) {
        String oDir;
        // Uses the external storage root only when it is mounted, otherwise the internal cache
        // directory; unlike getDiskCachePath, non-removable storage that is not mounted is not
        // considered.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            oDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            oDir = context.getCacheDir().getAbsolutePath();
        }
        return oDir;
    }
}
