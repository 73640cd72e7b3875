/*
 * Reads local videos, images and audio entries from the Android MediaStore and turns them into
 * MediaFile and AudioFile objects. Each of the three media loaders submits a task to the executor
 * from ThreadPoolUtils. The task queries the video and image tables newest first and walks both
 * cursors together as a two-way merge on add time. It hands the merged items to a
 * LocalMediaCallback in batches, then makes one last call with whatever remains. For each row,
 * generateVideoFile or generateImageFile checks the file on disk and looks up a thumbnail path,
 * falling back to the file's own path. getLocalAudios instead runs synchronously on the caller's
 * thread.
 */
package cn.belvalin.daoban.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import cn.belvalin.daoban.bean.AudioFile;
import cn.belvalin.daoban.media.model.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取本地媒体的工具类
 */

public class MediaUtils {
    // 媒体文件类型：视频，图片，全部
    public static final int MEDIA_TYPE_VIDEO = 1;
    /**
     * These codes are compared with the type argument of the loaders. A type matching none of the
     * three makes every loader skip both queries and report a single empty list.
     */
    public static final int MEDIA_TYPE_PHOTO = 0;
    public static final int MEDIA_TYPE_ALL   = 2;

    // 分批回调媒体文件：首次凑满20条回调一次，之后每再增加20条回调一次
    public static final int FIRST_NOTIFY_SIZE  = 20;
    /**
     * After each batch callback this is added to the size threshold, so the threshold grows 20,
     * 40, 60 and so on.
     */
    public static final int NOTIFY_SIZE_OFFSET = 20;

    /**
     * 刷新媒体文件线程
     */
    public static class RefreshLocalMediaThread extends Thread {
        /**
         * Holds the reference passed to the constructor, so the thread and its creator share one
         * list rather than a copy.
         */
        public List<MediaFile> medias;

        /**
         * The name goes to Thread, and the list is stored as given, including null.
         */
        public RefreshLocalMediaThread(String threadName, List<MediaFile> medias) {
            super(threadName);
            this.medias = medias;
        }
    }

    /**
     * A loader may call this several times, each time with a new list it no longer touches. The
     * last call carries the remainder and can be empty. Calls arrive on the executor's worker
     * thread, not the caller's thread.
     */
    public interface LocalMediaCallback {
        // 加载媒体文件完毕后回调方法
        void onLocalMediaFileUpdate(List<MediaFile> localFiles);
    }

    /**
     * 获取本地视频/图片文件
     *
     * @param type 视频 or 图片
     * @param path 视频文件所在路径前缀
     * @param localMediaCallback 回调函数
     */
    public static void getLocalMedia(final Context ctx,
                                     final int type,
                                     final String path,
                                     final LocalMediaCallback localMediaCallback) {
        // 在线程池中获取本地媒体
        ThreadPoolUtils.getExecutor()
                       .execute(new Runnable() {
                           // Runs on a pool thread. It queries, merges by add time, emits batches,
                           // closes both cursors and then sends the remainder. Any exception
                           // thrown here, such as from getColumnIndexOrThrow, ends the task before
                           // the final callback.
                           @Override
                           public void run() {
                               Cursor videoCursor = null;
                               // 只有视频类型才查询视频文件
                               if (type == MEDIA_TYPE_VIDEO) {
                                   // In this variant only MEDIA_TYPE_VIDEO queries videos, so
                                   // MEDIA_TYPE_ALL returns images alone.
                                   Uri    uri        = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                   String[] projection = {MediaStore.Video.Media._ID,
                                                          MediaStore.Video.Media.DATA,
                                                          MediaStore.Video.Media.DURATION,
                                                          MediaStore.Video.Media.SIZE,
                                                          MediaStore.Video.Media.DATE_ADDED,
                                                          MediaStore.Video.Media.DISPLAY_NAME,
                                                          MediaStore.Images.Media.DATE_MODIFIED};
                                   // The path is pasted into a SQL LIKE pattern as a plain prefix.
                                   // For example, "/sdcard/DCIM" matches "/sdcard/DCIM/a.mp4" and
                                   // also "/sdcard/DCIMX/b.mp4". Any % or _ inside path also acts
                                   // as a wildcard.
                                   String selection =  "_data LIKE   \"" + path + "%\"";

                                   // Newest first by add time. The merge below depends on both
                                   // cursors being descending on the value it compares.
                                   videoCursor = ctx.getContentResolver().query(uri,
                                                                                projection,
                                                                                selection,
                                                                                null,
                                                                                MediaStore.Video.Media.DATE_ADDED +
                                                                                        " DESC ");
                               }

                               Cursor imageCursor = null;
                               // Images are queried for ALL or PHOTO with no path filter, so every
                               // external image is included.
                               if (type == MEDIA_TYPE_ALL || type == MEDIA_TYPE_PHOTO) {
                                    Uri    uri        = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                   String[] projection = {MediaStore.Images.Media._ID,
                                                          MediaStore.Images.Media.DATA,
                                                          MediaStore.Images.Media.TITLE,
                                                          MediaStore.Images.Media.MIME_TYPE,
                                                          MediaStore.Images.Media.DATE_ADDED,
                                                          MediaStore.Images.Media.SIZE,
                                                          MediaStore.Images.Media.DATE_MODIFIED};

                                   // Sorted newest first by DATE_ADDED, the same key the merge
                                   // compares, so the merged list stays in descending add-time
                                   // order.
                                   imageCursor = ctx.getContentResolver().query(uri,
                                                                                projection,
                                                                                null,
                                                                                null,
                                                                                MediaStore.Images.Media.DATE_ADDED +
                                                                                        " DESC ");
                               }

                               // ContentResolver.query may return null, and a missing cursor then
                               // counts as zero rows.
                               int videoCount = videoCursor == null ? 0 : videoCursor.getCount();
                               int imgCount   = imageCursor == null ? 0 : imageCursor.getCount();
                               // This bounds the merge loop. Each pass adds at most one item, so
                               // rows skipped for missing files only produce passes that add
                               // nothing.
                               int totalMediaCount = videoCount +
                                       imgCount;
                               // Debug log of the combined row count before any file checks.
                               Log.d("xxxxxxx", "totalMediaCount = " +
                                        totalMediaCount);

                               // -1 means not looked up. These indices are read only while
                               // videoCursor is non-null, and then they hold real values.
                               int videoIdColum       = -1;
                               int videoPathColum     = -1;
                               int videoDurationColum = -1;
                               int videoSizeColum =-1;
                               int videoNameColum     = -1;
                               int addTimeVideoColum = -1;
                               if (videoCursor != null) {
                                   // getColumnIndexOrThrow throws IllegalArgumentException if the
                                   // column is absent from the projection, which stops the whole
                                   // task.
                                   videoIdColum = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                                   videoPathColum =
                                           videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                                   videoDurationColum =
                                           videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                                   videoNameColum =
                                           videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
                                   addTimeVideoColum = videoCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
                                   videoSizeColum =
                                           videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                               }

                               // The current batch. It is replaced by a new list after each batch
                               // callback, so a list already delivered is never appended to again.
                               List<MediaFile> medias = new ArrayList<>();
                               List<MediaFile> sendCamera       = new ArrayList<>();
                               // notifySize is the count at which the current batch is delivered.
                               // It starts at FIRST_NOTIFY_SIZE.
                               int  once        = FIRST_NOTIFY_SIZE;
                               int  notifySize  = once;
                               int  imgColum    = -1;
                               int  imgPathColum = -1;
                               int  imgNameColum = -1;

                               int addTimeImageColum = -1;
                               int imgSizeColum = -1;
                               // Each flag allows its cursor to be advanced in the next pass.
                               // Advancing only happens while the matching slot below is empty, so
                               // a held item is never overwritten.
                               boolean hasVideo = true;
                               boolean hasImage = true;
                               // One pending candidate from each cursor. The merge emits whichever
                               // is newer and keeps the other for the next comparison.
                               MediaFile video = null;
                               MediaFile image = null;
                               if (imageCursor != null) {
                                   imgColum = imageCursor.getColumnIndexOrThrow(MediaStore.Images
                                                                                        .Media._ID);
                                   imgPathColum = imageCursor.getColumnIndexOrThrow(MediaStore
                                                                                            .Images
                                                                                            .Media.DATA);
                                   imgNameColum = imageCursor.getColumnIndexOrThrow(MediaStore
                                                                                            .Images
                                                                                            .Media.TITLE);
                                   addTimeImageColum = imageCursor.getColumnIndexOrThrow(MediaStore
                                                                                                 .Images
                                                                                                 .Media.DATE_ADDED);
                                   imgSizeColum = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);

                               }
                               // Worked merge example with videos added at 500 and 300 and one
                               // image at 400, giving three passes. Pass one holds video 500 and
                               // image 400 and emits the video. Pass two fetches video 300, keeps
                               // image 400 and emits the image. Pass three finds the image cursor
                               // exhausted and emits video 300. Output: 500, 400, 300.
                               for (int i = 0; i < totalMediaCount; i++) {
                                   if (videoCursor != null) {
                                       // The loop keeps reading rows until one yields a usable
                                       // MediaFile or the cursor runs out, so rows whose file is
                                       // gone are skipped in the same pass.
                                       while (video == null && hasVideo &&
                                               videoCursor.moveToNext()) {
                                           String  path     = videoCursor.getString(videoPathColum);
                                           int     id       = videoCursor.getInt(videoIdColum);
                                           long    duration = videoCursor.getLong(videoDurationColum);
                                           String  name     = videoCursor.getString(videoNameColum);
                                           long addTime = videoCursor.getLong(addTimeVideoColum);
                                           long fileSize = videoCursor.getLong(videoSizeColum);
                                           // Returns null when the file does not exist or the
                                           // thumbnail lookup throws, which makes the while loop
                                           // read the next row.
                                           video = generateVideoFile(ctx,path, name, id, duration,addTime);

                                           if (video != null) {
                                               // The size comes from the MediaStore SIZE column,
                                               // not from the file on disk.
                                               video.setSize(fileSize);
                                           }
                                       }
                                   }

                                   if (imageCursor != null) {
                                       while (image == null && hasImage &&
                                               imageCursor.moveToNext()) {
                                           // Read by the indices set above, with the TITLE column
                                           // supplying the image name.
                                           String  path      = imageCursor.getString(imgPathColum);
                                           int     id        = imageCursor.getInt(imgColum);
                                           String  imageName = imageCursor.getString(imgNameColum);

                                           long addTime = imageCursor.getLong(addTimeImageColum);
                                           // Returns null only when the file is missing. A failed
                                           // thumbnail lookup still yields an item that uses the
                                           // image path as its thumbnail.
                                           image = generateImageFile(ctx,path, id, addTime,imageName);
                                           long fileSize = imageCursor.getLong(imgSizeColum);
                                           if (image != null) {
                                               image.setSize(fileSize);
                                           }
                                       }
                                   }
                                   //------------按添加时间从新到旧合并视频和图片------------
                                   //只有视频没有图片添加视频
                                   if (video != null && image == null) {
                                       // Reached when the image cursor is missing or exhausted, or
                                       // every remaining image file was missing.
                                       medias.add(video);
                                       video = null;
                                       hasVideo = true;
                                   } else if (video == null && image != null) {
                                       //添加图片
                                       medias.add(image);
                                       image = null;
                                       hasImage = true;
                                   } else if (video != null) {
                                       //都不为空比较时间,先添加添加时间最新的
                                       if (video.getAddTime() > image.getAddTime()) {
                                           medias.add(video);
                                           video = null;
                                           hasVideo = true;
                                           // The image stays pending. Because its slot is
                                           // occupied, the image cursor is not advanced next pass
                                           // anyway.
                                           hasImage = false;
                                       } else {
                                           medias.add(image);
                                           image = null;
                                           // Mirror case: the video stays pending and its cursor
                                           // is held until the video is emitted.
                                           hasVideo = false;
                                           hasImage = true;
                                       }
                                   }

                                   // Traced with 70 merged items: the first callback fires with
                                   // 20. The new list must then reach 40, so the second fires at
                                   // 60 items in total. The final call carries the last 10.
                                   if(medias.size() == notifySize){
                                       if(localMediaCallback != null){
                                           Log.e("xxxxxxx", "getLocalMedia,onLocalMediaFileUpdate");
                                           localMediaCallback.onLocalMediaFileUpdate(medias);
                                       }

                                       // A new list is started so the callback owns the delivered
                                       // one. The threshold keeps growing and is not reset.
                                       medias = new ArrayList<>();
                                       notifySize += NOTIFY_SIZE_OFFSET;
                                   }
                               }

                               // Both cursors are closed before the final callback, so the
                               // callback never runs while a cursor is still open.
                               if(videoCursor != null){
                                   videoCursor.close();
                               }

                               if(imageCursor != null){
                                   imageCursor.close();
                               }

                               // Always sent when a callback exists, even if empty. For example,
                               // with exactly 20 items the batch call gets 20 and this call gets
                               // an empty list.
                               if(localMediaCallback != null){
                                   localMediaCallback.onLocalMediaFileUpdate(medias);
                               }
                           }
                       });
    }
    /**
     * Variant that filters videos by the path prefix and images by the staticPath prefix. It
     * queries only when type is PHOTO or ALL, so MEDIA_TYPE_VIDEO produces one empty callback.
     */
    public static void getLocalMedia1(final Context ctx,
                                     final int type, final String path, final String staticPath,
                                     final LocalMediaCallback localMediaCallback) {
        // 在线程池中获取本地媒体
        ThreadPoolUtils.getExecutor()
                       .execute(new Runnable() {
                           // Same merge, batching and cleanup as the path-filtered loader. The
                           // only differences are which queries run and their filters.
                           @Override
                           public void run() {
                               Cursor videoCursor = null;
                               Cursor imageCursor = null;
                               // 图片或全部类型时，按路径分别查询视频和图片
                               if (type == MEDIA_TYPE_PHOTO || type == MEDIA_TYPE_ALL) {
                                   // A null path skips the video query, leaving videoCursor null
                                   // and the result made of images alone.
                                   if (path != null) {
                                       Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                       String[] projection = {MediaStore.Video.Media._ID,
                                               MediaStore.Video.Media.DATA,
                                               MediaStore.Video.Media.DURATION,
                                               MediaStore.Video.Media.SIZE,
                                               MediaStore.Video.Media.DATE_ADDED,
                                               MediaStore.Video.Media.DISPLAY_NAME,
                                               MediaStore.Images.Media.DATE_MODIFIED};
                                       // Plain LIKE prefix match, as in the path-filtered loader.
                                       // % and _ inside path act as wildcards.
                                       String selection = "_data LIKE   \"" + path + "%\"";

                                       videoCursor = ctx.getContentResolver().query(uri,
                                               projection,
                                               selection,
                                               null,
                                               MediaStore.Video.Media.DATE_ADDED +
                                                       " DESC ");
                                   }

                                   // A null staticPath skips the image query, so only videos under
                                   // path are merged.
                                   if (staticPath != null) {
                                       Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                       String[] projection = {MediaStore.Images.Media._ID,
                                               MediaStore.Images.Media.DATA,
                                               MediaStore.Images.Media.TITLE,
                                               MediaStore.Images.Media.MIME_TYPE,
                                               MediaStore.Images.Media.DATE_ADDED,
                                               MediaStore.Images.Media.SIZE,
                                               MediaStore.Images.Media.DATE_MODIFIED};
                                       // Images are also limited by prefix here, unlike the
                                       // path-filtered loader, which lists all images.
                                       String selection = "_data LIKE   \"" + staticPath + "%\"";

                                       // Sorted descending by DATE_ADDED, which matches the key
                                       // compared during the merge.
                                       imageCursor = ctx.getContentResolver().query(uri,
                                               projection,
                                               selection,
                                               null,
                                               MediaStore.Images.Media.DATE_ADDED +
                                                       " DESC ");
                                   }
                               }

                               // A skipped or failed query counts as zero rows.
                               int videoCount = videoCursor == null ? 0 : videoCursor.getCount();
                               int imgCount   = imageCursor == null ? 0 : imageCursor.getCount();
                               int totalMediaCount = videoCount +
                                       imgCount;
                               Log.d("xxxxxxx", "totalMediaCount = " +
                                       totalMediaCount);

                               int videoIdColum       = -1;
                               int videoPathColum     = -1;
                               int videoDurationColum = -1;
                               int videoSizeColum =-1;
                               int videoNameColum     = -1;
                               int addTimeVideoColum = -1;
                               // Column lookups happen only for a cursor that exists, and the -1
                               // placeholders are never read otherwise.
                               if (videoCursor != null) {
                                   videoIdColum = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                                   videoPathColum =
                                           videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                                   videoDurationColum =
                                           videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                                   videoNameColum =
                                           videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
                                   addTimeVideoColum = videoCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
                                   videoSizeColum =
                                           videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                               }

                               List<MediaFile> medias = new ArrayList<>();
                               List<MediaFile> sendCamera       = new ArrayList<>();
                               int  once        = FIRST_NOTIFY_SIZE;
                               int  notifySize  = once;
                               int  imgColum    = -1;
                               int  imgPathColum = -1;
                               int  imgNameColum = -1;

                               int addTimeImageColum = -1;
                               int imgSizeColum = -1;
                               boolean hasVideo = true;
                               boolean hasImage = true;
                               MediaFile video = null;
                               MediaFile image = null;
                               if (imageCursor != null) {
                                   imgColum = imageCursor.getColumnIndexOrThrow(MediaStore.Images
                                           .Media._ID);
                                   imgPathColum = imageCursor.getColumnIndexOrThrow(MediaStore
                                           .Images
                                           .Media.DATA);
                                   imgNameColum = imageCursor.getColumnIndexOrThrow(MediaStore
                                           .Images
                                           .Media.TITLE);
                                   addTimeImageColum = imageCursor.getColumnIndexOrThrow(MediaStore
                                           .Images
                                           .Media.DATE_ADDED);
                                   imgSizeColum = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);

                               }
                               // Same two-way merge as the path-filtered loader: each pass fetches
                               // into empty slots, then emits the newer pending item, with ties
                               // going to the image.
                               for (int i = 0; i < totalMediaCount; i++) {
                                   if (videoCursor != null) {
                                       // Rows whose file is missing yield null and are skipped
                                       // inside this loop.
                                       while (video == null && hasVideo &&
                                               videoCursor.moveToNext()) {
                                           String  ph     = videoCursor.getString(videoPathColum);
                                           int     id       = videoCursor.getInt(videoIdColum);
                                           long    duration = videoCursor.getLong(videoDurationColum);
                                           String  name     = videoCursor.getString(videoNameColum);
                                           long addTime = videoCursor.getLong(addTimeVideoColum);
                                           long fileSize = videoCursor.getLong(videoSizeColum);
                                           // The local is named ph so that it does not shadow the
                                           // captured path parameter used in the selection.
                                           video = generateVideoFile(ctx,ph, name, id, duration,addTime);
                                           if (video != null) {
                                               video.setSize(fileSize);
                                           }
                                       }
                                   }

                                   if (imageCursor != null) {
                                       while (image == null && hasImage &&
                                               imageCursor.moveToNext()) {
                                           String  ph      = imageCursor.getString(imgPathColum);
                                           int     id        = imageCursor.getInt(imgColum);
                                           String  imageName = imageCursor.getString(imgNameColum);
                                           long addTime = imageCursor.getLong(addTimeImageColum);
                                           // A thumbnail lookup failure still produces an item.
                                           // Only a missing file gives null.
                                           image = generateImageFile(ctx,ph, id, addTime,imageName);
                                           long fileSize = imageCursor.getLong(imgSizeColum);
                                           if (image != null) {
                                               image.setSize(fileSize);
                                           }
                                       }
                                   }
                                   //------------按添加时间从新到旧合并视频和图片------------
                                   //只有视频没有图片添加视频
                                   if (video != null && image == null) {
                                       medias.add(video);
                                       video = null;
                                       hasVideo = true;
                                   } else if (video == null && image != null) {
                                       //添加图片
                                       medias.add(image);
                                       image = null;
                                       hasImage = true;
                                   } else if (video != null) {
                                       //都不为空比较时间,先添加添加时间最新的
                                       if (video.getAddTime() > image.getAddTime()) {
                                           medias.add(video);
                                           video = null;
                                           hasVideo = true;
                                           hasImage = false;
                                       } else {
                                           medias.add(image);
                                           image = null;
                                           hasVideo = false;
                                           hasImage = true;
                                       }
                                   }

                                   // The batch sizes grow as 20, then 40, then 60, because a new
                                   // list starts empty while notifySize keeps rising.
                                   if(medias.size() == notifySize){
                                       if(localMediaCallback != null){
                                           Log.e("xxxxxxx", "getLocalMedia,onLocalMediaFileUpdate");
                                           localMediaCallback.onLocalMediaFileUpdate(medias);
                                       }

                                       medias = new ArrayList<>();
                                       notifySize += NOTIFY_SIZE_OFFSET;
                                   }
                               }

                               // Cursors are closed before the remainder is delivered.
                               if(videoCursor != null){
                                   videoCursor.close();
                               }

                               if(imageCursor != null){
                                   imageCursor.close();
                               }

                               // Remainder callback, sent even when it is empty.
                               if(localMediaCallback != null){
                                   localMediaCallback.onLocalMediaFileUpdate(medias);
                               }
                           }
                       });
    }
    /**
     * 获取本地视频/图片文件
     *
     * @param type 视频 or 图片
     * @param localMediaCallback 回调函数
     */
    public static void getLocalMedia(final Context ctx,
                                     final int     type,
                                     final LocalMediaCallback localMediaCallback) {
        // 在线程池中获取本地媒体
        ThreadPoolUtils.getExecutor()
                       .execute(new Runnable() {
                           // Variant with no path filters. Videos are limited to MP4 by MIME type,
                           // and images include the whole external store. Merge, batching and
                           // cleanup follow the path-filtered loader.
                           @Override
                           public void run() {
                               Cursor videoCursor = null;
                               // 只要类型不是图片需要查询视频文件
                               if (type == MEDIA_TYPE_VIDEO || type == MEDIA_TYPE_ALL) {
                                   // Here MEDIA_TYPE_ALL queries videos too, unlike the
                                   // path-filtered loader.
                                   Uri     uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                   String[] projection = {MediaStore.Video.Media._ID,
                                                          MediaStore.Video.Media.DATA,
                                                          MediaStore.Video.Media.DURATION,
                                                          MediaStore.Video.Media.SIZE,
                                                          MediaStore.Video.Media.DATE_ADDED,
                                                          MediaStore.Video.Media.DISPLAY_NAME,
                                                          MediaStore.Images.Media.DATE_MODIFIED};
                                   // 只查询mp4
                                   String selection =
                                           "mime_type=? ";
                                   // The MIME type is bound as a query argument to the ?
                                   // placeholder, so only rows whose mime_type equals video/mp4
                                   // exactly are returned.
                                   String[] selectionArgs = new String[]{"video/mp4"};

                                   videoCursor = ctx.getContentResolver().query(uri,
                                                                                projection,
                                                                                selection,
                                                                                selectionArgs,
                                                                                MediaStore.Video.Media.DATE_ADDED +
                                                                                        " DESC ");
                               }

                               Cursor imageCursor = null;
                               if (type == MEDIA_TYPE_ALL || type == MEDIA_TYPE_PHOTO) {
                                   Uri    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                   String[] projection = {MediaStore.Images.Media._ID,
                                                          MediaStore.Images.Media.DATA,
                                                          MediaStore.Images.Media.TITLE,
                                                          MediaStore.Images.Media.MIME_TYPE,
                                                          MediaStore.Images.Media.DATE_ADDED,
                                                          MediaStore.Images.Media.SIZE,
                                                          MediaStore.Images.Media.DATE_MODIFIED};
                                   // A null selection returns every row in the external images
                                   // table.
                                   String selection = null;
                                   // Images are ordered by DATE_MODIFIED, while the merge compares
                                   // each item's add time from DATE_ADDED. The merged order is
                                   // descending by add time only where those two orders agree.
                                   imageCursor = ctx.getContentResolver().query(uri,
                                                                                projection,
                                                                                selection,
                                                                                null,
                                                                                MediaStore.Images.Media.DATE_MODIFIED +
                                                                                        " DESC ");
                               }

                               // Null cursors count as zero, so the merge loop may run no passes
                               // at all.
                               int videoCount = videoCursor == null ? 0 : videoCursor.getCount();
                               int imgCount   = imageCursor == null ? 0 : imageCursor.getCount();
                               int totalMediaCount = videoCount +
                                       imgCount;
                               Log.d("xxxxxxx", "totalMediaCount = " +
                                        totalMediaCount);

                               int videoIdColum       = -1;
                               int videoPathColum     = -1;
                               int videoDurationColum = -1;
                               int videoSizeColum =-1;
                               int videoNameColum     = -1;
                               int addTimeVideoColum = -1;
                               // Column indices are resolved once per cursor. A missing column
                               // throws and ends the task before any callback.
                               if (videoCursor != null) {
                                   videoIdColum = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                                   videoPathColum =
                                           videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                                   videoDurationColum =
                                           videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                                   videoNameColum =
                                           videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
                                   addTimeVideoColum = videoCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
                                   videoSizeColum =
                                           videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                               }

                               List<MediaFile> medias = new ArrayList<>();
                               List<MediaFile> sendCamera       = new ArrayList<>();
                               int  once        = FIRST_NOTIFY_SIZE;
                               int  notifySize  = once;
                               int  imgColum    = -1;
                               int  imgPathColum = -1;
                               int  imgNameColum = -1;

                               int addTimeImageColum = -1;
                               int imgSizeColum = -1;
                               boolean hasVideo = true;
                               boolean hasImage = true;
                               MediaFile video = null;
                               MediaFile image = null;
                               if (imageCursor != null) {
                                   imgColum = imageCursor.getColumnIndexOrThrow(MediaStore.Images
                                                                                        .Media._ID);
                                   imgPathColum = imageCursor.getColumnIndexOrThrow(MediaStore
                                                                                            .Images
                                                                                            .Media.DATA);
                                   imgNameColum = imageCursor.getColumnIndexOrThrow(MediaStore
                                                                                            .Images
                                                                                            .Media.TITLE);
                                   addTimeImageColum = imageCursor.getColumnIndexOrThrow(MediaStore
                                                                                                 .Images
                                                                                                 .Media.DATE_ADDED);
                                   imgSizeColum = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);

                               }
                               // Each pass fills empty slots, then emits at most one item. Passes
                               // left over after missing files add nothing.
                               for (int i = 0; i < totalMediaCount; i++) {
                                   if (videoCursor != null) {
                                       while (video == null && hasVideo &&
                                               videoCursor.moveToNext()) {
                                           String  ph     = videoCursor.getString(videoPathColum);
                                           int     id       = videoCursor.getInt(videoIdColum);
                                           long    duration = videoCursor.getLong(videoDurationColum);
                                           String  name     = videoCursor.getString(videoNameColum);
                                           long addTime = videoCursor.getLong(addTimeVideoColum);
                                           long fileSize = videoCursor.getLong(videoSizeColum);
                                           // Returns null for a missing file or a failed thumbnail
                                           // lookup, and the loop then tries the next video row.
                                           video = generateVideoFile(ctx,ph, name, id, duration,addTime);

                                           if (video != null) {
                                               video.setSize(fileSize);
                                           }
                                       }
                                   }

                                   if (imageCursor != null) {
                                       while (image == null && hasImage &&
                                               imageCursor.moveToNext()) {
                                           String  ph      = imageCursor.getString(imgPathColum);
                                           int     id        = imageCursor.getInt(imgColum);
                                           String  imageName = imageCursor.getString(imgNameColum);

                                           long addTime = imageCursor.getLong(addTimeImageColum);

                                           // Gets null only when the file is missing from disk.
                                           image = generateImageFile(ctx,ph, id, addTime,imageName);

                                           long fileSize = imageCursor.getLong(imgSizeColum);
                                           if (image != null) {
                                               image.setSize(fileSize);
                                           }
                                       }
                                   }
                                   //------------按添加时间从新到旧合并视频和图片------------
                                   //只有视频没有图片添加视频
                                   if (video != null && image == null) {
                                       medias.add(video);
                                       video = null;
                                       hasVideo = true;
                                   } else if (video == null && image != null) {
                                       //添加图片
                                       medias.add(image);
                                       image = null;
                                       hasImage = true;
                                   } else if (video != null) {
                                       //都不为空比较时间,先添加添加时间最新的
                                       if (video.getAddTime() > image.getAddTime()) {
                                           medias.add(video);
                                           video = null;
                                           hasVideo = true;
                                           hasImage = false;
                                       } else {
                                           medias.add(image);
                                           image = null;
                                           hasVideo = false;
                                           hasImage = true;
                                       }
                                   }

                                   // Worked example with 25 items: one callback at 20, the
                                   // threshold becomes 40 on a new list, and the final call
                                   // carries 5.
                                   if(medias.size() == notifySize){
                                       if(localMediaCallback != null){
                                           Log.e("xxxxxxx", "getLocalMedia,onLocalMediaFileUpdate");
                                           localMediaCallback.onLocalMediaFileUpdate(medias);
                                       }

                                       medias = new ArrayList<>();
                                       notifySize += NOTIFY_SIZE_OFFSET;
                                   }
                               }

                               // Both cursors are released before the final delivery.
                               if(videoCursor != null){
                                   videoCursor.close();
                               }

                               if(imageCursor != null){
                                   imageCursor.close();
                               }

                               // Final call with the remaining items. It is made even if the list
                               // is empty or every row was skipped.
                               if(localMediaCallback != null){
                                   localMediaCallback.onLocalMediaFileUpdate(medias);
                               }
                           }
                       });
    }

    /**
     * 获取本地音频文件，扫描文件
     *用户的音频文件
     * @param context
     */
    public static ArrayList<AudioFile> getLocalAudios(Context context){
        // 扫描sd卡
        ContentResolver resolver = context.getContentResolver();
        // Synchronous query on the calling thread, newest first by add time, with no selection, so
        // every external audio row is returned.
        Cursor  cursor   = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                          new String[]{MediaStore.Audio.Media._ID,
                                                  MediaStore.Audio.Media.DISPLAY_NAME,
                                                  MediaStore.Audio.Media.TITLE,
                                                  MediaStore.Audio.Media.DURATION,
                                                  MediaStore.Audio.Media.ARTIST,
                                                  MediaStore.Audio.Media.ALBUM,
                                                  MediaStore.Audio.Media.YEAR,
                                                  MediaStore.Audio.Media.MIME_TYPE,
                                                  MediaStore.Audio.Media.SIZE,
                                                  MediaStore.Audio.Media.DATA}, // 文件路径
                                          null,
                                          null,
                                          MediaStore.Audio.Media.DATE_ADDED +
                                                  " DESC");

        // Returned empty when the query yields null or no rows.
        ArrayList<AudioFile> audioLists = new ArrayList<AudioFile>();
        // moveToFirst returns false for an empty cursor, so the do-while body runs only when at
        // least one row exists.
        if(cursor != null && cursor.moveToFirst()){
            do {
                AudioFile audio = new AudioFile();
                //文件名称
                String fileName  = cursor.getString(1);
                audio.setFileName(fileName);
                //音频名称
                String title  = cursor.getString(2);
                audio.setTitle(title);
                //音频的播放时间
                int duration = cursor.getInt(3);
                audio.setDuration(duration);
                //音频的歌手
                String artist   = cursor.getString(4);
                audio.setSinger(artist);
                //音频的专辑
                String album   = cursor.getString(5);
                audio.setAlbum(album);
                //音频的年度
                if (cursor.getString(6) != null) {
                    String date    = cursor.getString(6);
                    audio.setYear(date);
                }
                else{
                    audio.setYear("未知");
                }
                //音频的类型
                if (cursor.getString(7) != null && "audio/mpeg".equals(cursor.getString(7).trim())){
                    audio.setType("mp3");
                }else if (cursor.getString(7) != null && "audio/x-ms-wma".equals(cursor.getString(7).trim())){
                    audio.setType("wma");
                }
                //音频的大小
                if (cursor.getString(8) != null) {
                    int size = cursor.getInt(8);
                    float sb = ((float) size / 1024 / 1024);//字节转M
                    if(sb > 0){
                        String sizeText = sb + "";
                        audio.setSize(sizeText.substring(0, Math.min(4, sizeText.length())) + "M");//最多取前4个字符
                    }
                }
                else{
                    audio.setSize("未知");
                }
                //音频的路径
                if( cursor.getString(9) != null){
                    String data = cursor.getString(9);
                    audio.setFilePath(data);
                }
                // Each row is added, including rows whose file no longer exists on disk.
                audioLists.add(audio);
            } while(cursor.moveToNext());
            cursor.close();
        }
        return  audioLists;
    }


    /**
     * 文件是否存在
     * @param strFile
     * @return
     */
    private static boolean isFileExists(String strFile) {
        // Returns false both for a missing file and for any exception while building or checking
        // the File, such as a null path.
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 生成视频缩略图
     *
     * @param path 视频路径
     * @param name 视频名称
     * @param videoId 视频ID
     * @return
     */
    private static MediaFile generateVideoFile(Context ctx,String path,
                                               String name,
                                               int videoId,
                                               long  duration,
                                               long addTime) {
        // Only files present on disk become items. new File(path) runs outside the try, so a null
        // path throws to the caller.
        if (!new File(path).exists()) return null;

        Cursor cursor = null;
        MediaFile media;
        try {
            // Looks up a generated thumbnail row by the video's MediaStore id, passed as a bound
            // argument.
            cursor = ctx.getContentResolver()
                           .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                                  new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails
                                          .VIDEO_ID}, MediaStore.Video.Thumbnails.VIDEO_ID +
                                          "=?", new String[]{String.valueOf(videoId)}, null);

            String thumbFilePath = null; //缩略图路径
            // Only the first thumbnail row is used. If there is none, thumbFilePath stays null.
            if (cursor != null && cursor.moveToFirst()) {
                thumbFilePath =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Thumbnails
                                                                              .DATA));
                // The cursor is closed as soon as it is read. The isClosed check in finally
                // prevents a second close on that path.
                cursor.close();
            }
            // Uses the video path itself as the thumbnail when none was found. The second argument
            // 0 marks a video, a numbering separate from the MEDIA_TYPE_* codes.
            media = new MediaFile(videoId,
                                  0, // 视频
                                  path,
                                  thumbFilePath == null ?
                                          path :
                                          thumbFilePath,
                                  duration,
                                  name, addTime);
        } catch (Exception e) {
            // Any failure in the lookup or the constructor yields null, which the merge loop
            // treats like a missing file.
            media = null;
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return media;
    }

    /**
     * 生成图片缩略图
     *
     * @param path 图片路径
     * @param name 图片名称
     * @param photoId 图片ID
     * @return
     */
    private static MediaFile generateImageFile(Context ctx,String path, int photoId, long addTime,String name) {
        // Like the video version, returns null only for a missing file. A null path throws before
        // the try.
        if (!new File(path).exists()) return null;

        Cursor cursor = null;
        String thumbFilePath = null;
        MediaFile media;
        try {
            cursor = ctx.getContentResolver()
                           .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                                  new String[]{MediaStore.Images.Thumbnails.DATA, MediaStore.Images.Thumbnails
                                          .IMAGE_ID}, MediaStore.Images.Thumbnails.IMAGE_ID +
                                          "=?", new String[]{String.valueOf(photoId)}, null);

            // The first thumbnail row for this image id wins. With none, the image path is used
            // below.
            if (cursor != null && cursor.moveToFirst()) {
                thumbFilePath =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Thumbnails
                                                                              .DATA));
                cursor.close();
            }
        } catch (Exception e) {
            // Lookup failures are only printed. Construction still goes ahead with the image path
            // as thumbnail.
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        // The MediaFile is always built here, outside the try. Type 1 marks an image, and this
        // form has no duration argument.
        media = new MediaFile(photoId,
                              1, // 图片
                              path,
                              thumbFilePath == null ?
                                      path :
                                      thumbFilePath,
                              name,addTime);
        return media;
    }

    /**
     * 生成视频缩略图
     *
     * @param ctx
     * @param cursor 视频查询结果
     * @param columnId id列序号
     * @param columnData data列序号
     * @param columnDuration duration列序号
     * @param columnDisplayName displayName列序号
     * @param addTime 添加时间列序号
     * @return
     */
    private static MediaFile generateVideoFile(Context ctx,
                                               Cursor cursor,
                                               int  columnId,
                                               int    columnData,
                                               int    columnDuration,
                                               int    columnDisplayName,
                                               int addTime) {
        // Overload that reads id, path, duration, name and add time from the caller's cursor at
        // its current row. It neither moves nor closes that cursor.
        Cursor thumbCursor = null;
        String path = cursor.getString(columnData);
        // Checks existence before reading other columns, so a missing file costs one column read
        // and no thumbnail query.
        if (!new File(path).exists()) return null;

        int id = cursor.getInt(columnId);
        long duration = cursor.getLong(columnDuration);
        String name = cursor.getString(columnDisplayName);
        long time = cursor.getLong(addTime);
        MediaFile media;
        try {
            // Thumbnail lookup by the id read from the row. It uses its own cursor so the caller's
            // cursor is left alone.
            thumbCursor = ctx.getContentResolver()
                            .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                                   new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails
                                           .VIDEO_ID}, MediaStore.Video.Thumbnails.VIDEO_ID +
                                           "=?", new String[]{String.valueOf(id)}, null);

            String thumbFilePath = null; //缩略图路径
            if (thumbCursor != null && thumbCursor.moveToFirst()) {
                thumbFilePath =
                        thumbCursor.getString(thumbCursor.getColumnIndexOrThrow(MediaStore.Video.Thumbnails
                                                                                .DATA));
                // Closed right after reading. The finally block closes it only if this point was
                // not reached.
                thumbCursor.close();
            }
            // Falls back to the video path when no thumbnail exists. The 0 type code marks a
            // video, and the add time comes from the caller-supplied column.
            media = new MediaFile(id,
                                  0, // 视频
                                  path,
                                  thumbFilePath == null ?
                                          path :
                                          thumbFilePath,
                                  duration,
                                  name,time);
        } catch (Exception e) {
            // Failures give null, matching the path-based video overload.
            media = null;
            e.printStackTrace();
        } finally {
            if (thumbCursor != null && !thumbCursor.isClosed()) {
                thumbCursor.close();
            }
        }

        return media;
    }

    /**
     * 生成图片缩略图
     * @param ctx
     * @param cursor 图片查询结果
     * @param columnId id列序号
     * @param columnData data列序号
     * @param columnTitle 名称列序号
     * @param addTime 添加时间列序号
     * @return
     */
    private static MediaFile generateImageFile(Context ctx,
                                             Cursor cursor,
                                             int  columnId,

                                             int columnData,
                                             int columnTitle,
                                             int addTime) {
        // Image counterpart that reads from the caller's cursor at its current row. It does not
        // move or close that cursor.
        Cursor thumbCursor = null;
        String path = cursor.getString(columnData);
        // Missing files return null before any thumbnail query.
        if (!new File(path).exists()) return null;

        int id = cursor.getInt(columnId);
        String name = cursor.getString(columnTitle);
        long time = cursor.getLong(addTime);

        String thumbFilePath = null;
        MediaFile media;
        try {
            // Thumbnail lookup keyed on the row's image id, as a bound argument.
            thumbCursor = ctx.getContentResolver()
                            .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                                   new String[]{MediaStore.Images.Thumbnails.DATA, MediaStore.Images.Thumbnails
                                           .IMAGE_ID}, MediaStore.Images.Thumbnails.IMAGE_ID +
                                           "=?", new String[]{String.valueOf(id)}, null);

            if (thumbCursor != null && thumbCursor.moveToFirst()) {
                thumbFilePath =
                        thumbCursor.getString(thumbCursor.getColumnIndexOrThrow(MediaStore.Images.Thumbnails
                                                                                .DATA));
                thumbCursor.close();
            }
        } catch (Exception e) {
            // As in the path-based image overload, errors only print, and the item is still built
            // with the image path as thumbnail.
            e.printStackTrace();
        } finally {
            if (thumbCursor != null && !thumbCursor.isClosed()) {
                thumbCursor.close();
            }
        }
        // Always returns an item at this point, with type 1 for an image and the TITLE column as
        // its name.
        media = new MediaFile(id,
                              1, // 图片
                              path,
                              thumbFilePath == null ?
                                      path :
                                      thumbFilePath,
                              name,time);
        return media;
    }
}
