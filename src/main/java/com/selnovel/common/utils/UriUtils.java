/*
 * Builds Uris that point to app resources, raw files and assets, and opens asset file descriptors
 * through the application context. The Uri methods only format strings; only the descriptor
 * methods touch the files.
 */
package com.selnovel.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.RawRes;

import com.blankj.utilcode.util.Utils;

import java.io.FileDescriptor;
import java.io.IOException;

public class UriUtils {
    public static Uri getUriFromDrawableRes(Context context, int id) {
        Resources resources = context.getResources();
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(id) + "/"
                + resources.getResourceTypeName(id) + "/"
                + resources.getResourceEntryName(id);
        return Uri.parse(path);
    }

    /**
     * @param filePath
     * @return 从assets目录下获取文件的Uri
     */
    public static Uri getUriFromAssets(String filePath) {
        String path = ContentResolver.SCHEME_FILE + ":///android_asset/" + filePath;
        return Uri.parse(path);
    }


    public static AssetFileDescriptor getAssetFileDescriptor(String filePath) {
        try {
            // openFd throws for compressed assets, so only uncompressed files succeed here. The
            // caller owns the returned descriptor and must close it; null means the file could not
            // be opened.
            return Utils.getApp().getAssets().openFd(filePath);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Deprecated
    public static FileDescriptor getFileDescriptor(String filePath) {
        try {
            AssetFileDescriptor afd = Utils.getApp().getAssets().openFd(filePath);
            // Only the raw descriptor is returned, without the start offset and length of the
            // asset within it.
            return afd.getFileDescriptor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Uri getUriFromRaw(@RawRes int rawId) {
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + Utils.getApp().getPackageName() + "/" + rawId;
        return Uri.parse(path);
    }
}
