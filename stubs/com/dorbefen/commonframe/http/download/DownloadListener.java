// Stub: small working replacement for the maker's com.dorbefen.commonframe library (not available):
// download progress callbacks.
package com.dorbefen.commonframe.http.download;

import java.io.File;

public interface DownloadListener {
    void onStartDownload();

    void onProgress(int progress);

    void onFinishDownload(File file);

    void onFail(Throwable e);
}
