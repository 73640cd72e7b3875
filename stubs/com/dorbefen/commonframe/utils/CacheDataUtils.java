// Stub: small working replacement for the maker's com.dorbefen.commonframe library (not available):
// size and clearing of the app's cache folders.
package com.dorbefen.commonframe.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class CacheDataUtils {

    /** Total size of the internal and external cache folders in MB, as a number ("0.00", "1.25", ...). */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        size += folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /** Deletes everything inside the internal and external cache folders. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long size) {
        return String.format(Locale.US, "%.2f", size / 1024.0 / 1024.0);
    }
}
