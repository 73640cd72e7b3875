/*
 * FileProvider subclass, plus a helper that builds its authority string as the package name
 * followed by .download.fileprovider.
 */
package cn.belvalin.daoban.water.util;

import android.content.Context;

import androidx.core.content.FileProvider;

public class DownloadProvider extends FileProvider {
    public DownloadProvider() {

    }

    public static String getAuthor(Context mContext) {
        return mContext.getPackageName() + ".download.fileprovider";
    }
}
