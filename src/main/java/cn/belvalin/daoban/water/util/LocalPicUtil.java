/*
 * Finds the most recently added image in external MediaStore storage and reports its file path
 * through a callback. Both public methods run the same unfiltered query on the ThreadPoolUtils
 * executor, newest first, and hand the first row's DATA path to the callback; they differ only in
 * log tag. The callback therefore runs on a worker thread and is not called when the query yields
 * no cursor or no rows.
 */
package cn.belvalin.daoban.water.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.util.concurrent.Executor;

import cn.belvalin.daoban.utils.ThreadPoolUtils;

public class LocalPicUtil {
    public static final String cameraDir = "DCIM/mysy/";

    // 定义一个回调接口
    public interface LocalImageCallback {
        /**
         * Called at most once per request, on the executor thread, with the value of the DATA
         * column.
         */
        void onLocalImageFile(String filePath);
    }


    /**
     * 获取最新添加的一张本地图片路径，通过回调返回
     *
     * @param context 上下文
     */
    public static void getLocalMedia(final Context context, final LocalImageCallback localMediaCallback) {
        Executor executor = ThreadPoolUtils.getExecutor();
        // The ContentResolver query does database I/O, so it runs here; the method returns before
        // any result exists.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] columns = {
                        MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA
                };

                String selection = null;
                String[] selectionArgs = null;
                // FileColumns.DATE_ADDED names the same date_added column the Images table has, so
                // sorting descending puts the newest image first.
                String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC ";
                Cursor cursor = context.getContentResolver().query(mImageUri, columns, selection, selectionArgs, sortOrder);
                // A null cursor counts as zero rows, so the checks below skip both reading and
                // closing.
                int totalMediaCount = cursor == null ? 0 : cursor.getCount();
                Log.d("getLocalMedia", "totalMediaCount = " + totalMediaCount);
                int pathIndex = cursor != null ? cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) : 0;
                // moveToNext from the starting position before the first row lands on the newest
                // row; with no rows nothing is reported.
                if (totalMediaCount > 0 && cursor != null && cursor.moveToNext()) {
                    String filePath = cursor.getString(pathIndex);
                    if (localMediaCallback != null) {
                        localMediaCallback.onLocalImageFile(filePath);
                    }
                }

                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Runs the same query as getLocalMedia with no time or folder filter and reports the same
     * newest path; only the log tag differs.
     */
    public static void getLocalSyPicByTimes(final Context context, final LocalImageCallback localMediaCallback) {
        Executor executor = ThreadPoolUtils.getExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] columns = {
                        MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA
                };

                String selection = null;
                String[] selectionArgs = null;
                String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC ";
                Cursor cursor = context.getContentResolver().query(mImageUri, columns, selection, selectionArgs, sortOrder);
                int totalMediaCount = cursor == null ? 0 : cursor.getCount();
                Log.d("getLocalSyPicCount", "totalMediaCount = " + totalMediaCount);
                int pathIndex = cursor != null ? cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) : 0;
                if (totalMediaCount > 0 && cursor != null && cursor.moveToNext()) {
                    String filePath = cursor.getString(pathIndex);
                    if (localMediaCallback != null) {
                        localMediaCallback.onLocalImageFile(filePath);
                    }
                }

                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }
}
