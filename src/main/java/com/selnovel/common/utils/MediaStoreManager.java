/*
 * Queries the device media store for images, videos and audio one page at a time. It drops rows by
 * file presence, missing size, short duration and orientation, and wraps each kept row in a
 * MediaData object. A manager can only be built through the nested Builder, which fixes the folder
 * filter, orientation mode and page size that every query reads. The image and video page loaders
 * record how many raw rows their last query returned, and the matching load-all methods read that
 * count to decide when to stop paging. Static helpers open an item in another app and list alarm
 * ringtones and their URIs, while getMediaFolder lists the distinct parent folders that hold
 * media.
 */
package com.selnovel.common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.Utils;
import com.selnovel.common.bean.MediaData;
import com.selnovel.common.bean.MediaFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 媒体数据管理类
 */
public class MediaStoreManager {
    /**
     * Context used for every content resolver query; create replaces the default set in the
     * constructor with the Builder's application context.
     */
    private Context context;
    /**
     * Text matched against the file path column as LIKE '%value%', so it can match anywhere in the
     * path; when null or empty no selection is applied. It is also copied into each MediaData as
     * its dir name.
     */
    private String dirPathName;
    /**
     * 0 keeps every orientation, 1 drops items wider than tall, and 2 drops items taller than
     * wide; square items pass both filters.
     */
    private int rotation;
    /**
     * Rows asked for per query; multiplied by the page index it also gives the row offset.
     */
    private int pageDateSize;
    /**
     * Raw row count of the last image query, taken before any filtering; loadAllImageMediaData
     * uses it to tell a page whose rows were all filtered out from the end of the data.
     */
    private int lastImagePageRowCount;
    /**
     * Same raw count for the last video query, read by loadAllVideoMediaData.
     */
    private int lastVideoPageRowCount;

    /**
     * Only the Builder constructs instances, and create overwrites this context right away.
     */
    private MediaStoreManager() {
        context = Utils.getApp();
    }

    /**
     * 加载指定目录图片，不传，加载所有目录图片
     */
    public List<MediaData> loadImageMediaData(int page) {
        List<MediaData> listData = new ArrayList<>();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection;
        String selectionDir = null;
        String[] selectionDirValue = null;
        // Newest first; on the legacy branch the LIMIT clause is appended to this same string.
        String sortOrder = "date_added DESC";
        //划重点：_id 和 _display_name 和 MediaStore.Images.Media._ID 和 MediaStore.Images.Media.DISPLAY_NAME 图标一样
        projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
        };
        // For example dirPathName "Camera" gives the selection "_data like?" with the argument
        // "%Camera%".
        if (!TextUtils.isEmpty(dirPathName)) {
            selectionDir = MediaStore.Images.Media.DATA + " like?";
            selectionDirValue = new String[]{"%" + dirPathName + "%"};
        }

        Cursor cursor = null;
        try {
            // Above Android 10 paging goes through the LIMIT and OFFSET bundle keys; at 10 and
            // below it is appended as SQL. With pageDateSize 20 and page 2 both give offset 40 and
            // limit 20, and the legacy sort order becomes "date_added DESC LIMIT 40 , 20".
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // 查询参数
                Bundle queryArgs = new Bundle();
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selectionDir);
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionDirValue);
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, pageDateSize);//分页每页显示数量
                queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, pageDateSize * page); //分页起始位置(page从0开始)
                cursor = context.getContentResolver().query(contentUri, projection, queryArgs, null);
            } else {
                sortOrder += " LIMIT " + pageDateSize * page + " , " + pageDateSize;//分页
                cursor = context.getContentResolver().query(contentUri, projection, selectionDir, selectionDirValue, sortOrder);
            }
            if (cursor != null) {
                // Recorded before filtering, so a caller can see that the page had rows even if
                // none of them survive.
                lastImagePageRowCount = cursor.getCount();
                while (cursor.moveToNext()) {// 移动到下一条数据
                    long _ID = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                    final String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                    long addTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
                    long modifyTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));
                    int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH));
                    int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT));
                    // The images collection URI with the row id appended as its last segment;
                    // openMediaData later hands this URI to the viewing app.
                    Uri thumbUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(_ID));

                    //判断文件是否存在(仅 Android 10 以下)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (TextUtils.isEmpty(path)) {
                            continue;
                        }
                        File file = new File(path);
                        if (!file.exists() || file.length() <= 0) {
                            continue;
                        }
                    }
                    //有宽高的数据，直接通过宽高比对方向，过滤文件
                    if (width <= 0 || height <= 0) {
                        // Used only when the store reports no size: inJustDecodeBounds reads just
                        // the file header, filling outWidth and outHeight without allocating
                        // pixels.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        //获取原始长宽
                        BitmapFactory.decodeFile(path, options);

                        width = options.outWidth;
                        height = options.outHeight;
                    }
                    // Rows whose size still cannot be found are skipped, since their orientation
                    // cannot be judged.
                    if (width <= 0 || height <= 0) {
                        continue;
                    }

                    // With rotation 1, a 1920x1080 image is skipped and a 1080x1920 one is kept;
                    // with rotation 2 it is the other way round.
                    if (rotation == 1 && width > height) {
                        continue;
                    } else if (rotation == 2 && width < height) {
                        continue;
                    }

                    MediaData mediaData = new MediaData();
                    mediaData.set_ID(_ID);
                    // This stores the filter text, not the folder the file actually sits in, and
                    // it is null when no filter was set.
                    mediaData.setDirName(dirPathName);
                    mediaData.setName(displayName);
                    mediaData.setPath(path);
                    mediaData.setUri(thumbUri);
                    mediaData.setSize(size);
                    mediaData.setMimeType(mimeType);
                    mediaData.setAddTime(addTime);
                    mediaData.setModifyTime(modifyTime);
                    mediaData.setWidth(width);
                    mediaData.setHeight(height);
                    listData.add(mediaData);
                }
            }
        } catch (Exception e) {
            // Any failure ends the row loop and the items collected so far are returned; the
            // finally block closes the cursor on every path.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listData;
    }

    /**
     * 加载视频媒体包括路径信息
     */
    public List<MediaData> loadVideoMediaData(int page) {
        List<MediaData> listData = new ArrayList<>();
        Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = null;
        String selectionDir = null;
        String[] selectionDirValue = null;
        String sortOrder = "date_added DESC";

        projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT
        };
        // The same path filter as for images, so only videos whose path contains the text are
        // returned.
        if (!TextUtils.isEmpty(dirPathName)) {
            selectionDir = MediaStore.Images.Media.DATA + " like?";
            selectionDirValue = new String[]{"%" + dirPathName + "%"};
        }

        Cursor cursor = null;
        try {
            // Same paging split as for images: bundle LIMIT and OFFSET above Android 10, an
            // appended SQL LIMIT otherwise.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // 查询参数
                Bundle queryArgs = new Bundle();
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selectionDir);
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionDirValue);
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, pageDateSize);//分页每页显示数量
                queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, pageDateSize * page); //分页起始位置(page从0开始)
                cursor = context.getContentResolver().query(contentUri, projection, queryArgs, null);
            } else {
                sortOrder += " LIMIT " + pageDateSize * page + " , " + pageDateSize;//分页
                cursor = context.getContentResolver().query(contentUri, projection, selectionDir, selectionDirValue, sortOrder);
            }
            if (cursor != null) {
                // Raw count before the duration, size and orientation filters, read by
                // loadAllVideoMediaData.
                lastVideoPageRowCount = cursor.getCount();
                while (cursor.moveToNext()) {// 移动到下一条数据
                    long _ID = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    final String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                    long addTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
                    long modifyTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));
                    int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH));
                    int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT));
                    Uri thumbUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(_ID));


                    //判断文件是否存在(仅 Android 10 以下)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Below Android 10 a blank path, a missing file or a zero-length file
                        // drops the row; from Q on the row is kept without this check.
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);

                            if (!file.exists() || file.length() <= 0) {
                                continue;
                            }
                        } else {
                            continue;
                        }
                    }
                    //缺少宽高或时长时，通过MediaMetadataRetriever从uri去获取
                        if (width <= 0 || height <= 0 || duration <= 0) {
                            // The retriever reads the item through its content URI. Width and
                            // height are always overwritten from it, and duration only when the
                            // store had none.
                            try {
                                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                mmr.setDataSource(context, thumbUri);
                                width = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                height = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                if (duration <= 0) {
                                    // The retriever gives the duration in milliseconds, the same
                                    // unit as the one-second minimum below.
                                    duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                                }
                            } catch (Exception e) {
                                // A missing metadata key makes the parse throw; it is caught here,
                                // and any value not yet replaced keeps its store value, which the
                                // checks below may then reject.
                                e.printStackTrace();
                            }

                        }

                        //无长宽值，直接过滤
                        if (width <= 0 || height <= 0) {
                            continue;
                        }
                        //过滤小于1秒的视频
                        if (duration < 1000) {
                            continue;
                        }
                        //方向适配
                        if (rotation == 1 && width > height) {
                            continue;
                        } else if (rotation == 2 && width < height) {
                            continue;
                        }

                    MediaData mediaData = new MediaData();
                    mediaData.set_ID(_ID);
                    mediaData.setDirName(dirPathName);
                    mediaData.setName(name);
                    mediaData.setPath(path);
                    mediaData.setUri(thumbUri);
                    mediaData.setSize(size);
                    mediaData.setDuration(duration);
                    mediaData.setMimeType(mimeType);
                    mediaData.setAddTime(addTime);
                    mediaData.setModifyTime(modifyTime);
                    mediaData.setWidth(width);
                    mediaData.setHeight(height);
                    listData.add(mediaData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listData;
    }

    /**
     * Pages through audio the same way as images, but it has no orientation filter and records no
     * raw row count. Rows shorter than one second are dropped.
     */
    public List<MediaData> loadAudioMediaData(int page) {
        List<MediaData> listData = new ArrayList<>();
        Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = null;
        String selectionDir = null;
        String[] selectionDirValue = null;
        String sortOrder = "date_added DESC";
        projection = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.DURATION};
        if (!TextUtils.isEmpty(dirPathName)) {
            // The same substring path filter as the image and video loaders.
            selectionDir = MediaStore.Audio.Media.DATA + " like?";
            selectionDirValue = new String[]{"%" + dirPathName + "%"};
        }

        Cursor cursor = null;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // 查询参数
                Bundle queryArgs = new Bundle();
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selectionDir);
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionDirValue);
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, pageDateSize);//分页每页显示数量
                queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, pageDateSize * page); //分页起始位置(page从0开始)
                cursor = context.getContentResolver().query(contentUri, projection, queryArgs, null);
            } else {
                sortOrder += " LIMIT " + pageDateSize * page + " , " + pageDateSize;//分页
                cursor = context.getContentResolver().query(contentUri, projection, selectionDir, selectionDirValue, sortOrder);
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {// 移动到下一条数据
                    long _ID = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                    long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                    final String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
                    long addTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED));
                    long modifyTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));
                    Uri thumbUri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, String.valueOf(_ID));

                    //判断文件是否存在(仅 Android 10 以下)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (TextUtils.isEmpty(path)) {
                            continue;
                        }
                        File file = new File(path);
                        if (!file.exists() || file.length() <= 0) {
                            continue;
                        }
                    }
                    //过滤小于1秒的音频
                    if (duration < 1000) {
                        continue;
                    }
                    MediaData mediaData = new MediaData();
                    mediaData.set_ID(_ID);
                    mediaData.setDirName(dirPathName);
                    mediaData.setName(displayName);
                    mediaData.setPath(path);
                    mediaData.setUri(thumbUri);
                    mediaData.setSize(size);
                    mediaData.setDuration(duration);
                    mediaData.setMimeType(mimeType);
                    mediaData.setAddTime(addTime);
                    mediaData.setModifyTime(modifyTime);
                    listData.add(mediaData);
                }
            }
        } catch (Exception e) {
            // A failure returns whatever was gathered before it; the cursor is still closed in
            // finally.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listData;
    }


    /**
     * This keeps requesting pages until one comes back empty. Because rows are filtered after the
     * query, a page can come back with fewer than pageSize items and the loop still goes on. If
     * every row on a page is filtered out, the loop still goes on until a page has no rows at all.
     */
    public List<MediaData> loadAllImageMediaData() {
        List<MediaData> mediaDataList = new ArrayList<>();
        boolean isOver = true;
        int page = 0;
        while (isOver) {
            // Reset before each call so that, if the query throws before counting, the count reads
            // 0 and the loop ends instead of requesting pages forever.
            lastImagePageRowCount = 0;
            List<MediaData> mediaData = loadImageMediaData(page++);
            if (mediaData != null && mediaData.size() > 0) {
                mediaDataList.addAll(mediaData);
            } else if (lastImagePageRowCount <= 0) {
                isOver = false;
            }
        }
        return mediaDataList;
    }

    /**
     * Pages through all videos with the same stop rule as the image version, using
     * lastVideoPageRowCount.
     */
    public List<MediaData> loadAllVideoMediaData() {
        List<MediaData> mediaDataList = new ArrayList<>();
        boolean isOver = true;
        int page = 0;
        while (isOver) {
            // Reset so that a failed query reads as an empty page and ends the loop.
            lastVideoPageRowCount = 0;
            List<MediaData> mediaData = loadVideoMediaData(page++);
            if (mediaData != null && mediaData.size() > 0) {
                mediaDataList.addAll(mediaData);
            } else if (lastVideoPageRowCount <= 0) {
                isOver = false;
            }
        }
        return mediaDataList;
    }

    /**
     * Ends at the first page that yields no kept items, because audio loading records no raw row
     * count. A page whose rows are all under one second therefore ends the listing even if later
     * pages hold longer clips.
     */
    public List<MediaData> loadAllAudioMediaData() {
        List<MediaData> mediaDataList = new ArrayList<>();
        boolean isOver = true;
        int page = 0;
        while (isOver) {
            List<MediaData> mediaData = loadAudioMediaData(page++);
            if (mediaData != null && mediaData.size() > 0) {
                mediaDataList.addAll(mediaData);
            } else {
                isOver = false;
            }
        }
        return mediaDataList;
    }


    /**
     * Lists each distinct parent folder of media of the given type, where 1 is image, 2 is video
     * and 3 is audio, ordered by the most recently modified file in each folder.
     */
    public List<MediaFolder> getMediaFolder(int mediaType) {
        Uri uri = null;
        switch (mediaType) {
            case 1:
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case 2:
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            case 3:
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
        }

        List<MediaFolder> folderList = new ArrayList<>();
        // The Images column constants resolve to the shared MediaColumns names, so the same
        // projection fits the video and audio tables.
        String[] projection = new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED};
        // Unlike the paged loaders, this query has no LIMIT and no folder filter, and it runs
        // outside the try block.
        Cursor cursor = context.getContentResolver().query(uri, projection, null,
                null, MediaStore.Images.Media.DATE_MODIFIED + " DESC ");
        if (cursor == null) {
            return folderList;
        }

        try {
            HashSet<String> dirNameList = new HashSet<>();

            MediaFolder currentMediaData;
            while (cursor.moveToNext()) {// 移动到下一条数据
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                //判断文件是否存在(仅 Android 10 以下)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    File file = new File(path);
                    if (!file.exists() || file.length() <= 0) {
                        continue;
                    }
                }
                // On Q and above the blank-path check is skipped, so this null guard is what keeps
                // a null path from reaching new File.
                if (path == null) continue;
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile == null) {
                    continue;
                }
                // Deduplicating by canonical parent path keeps two folders that share a name but
                // have different parents apart. Because rows arrive newest-modified first, the
                // first path seen for a folder is its most recently modified file.
                String dirPath = parentFile.getCanonicalPath();//加上path，防止文件夹同名时，出现错乱
                if (dirNameList.contains(dirPath)) continue;
                dirNameList.add(dirPath);
                currentMediaData = new MediaFolder();
                currentMediaData.setDirName(parentFile.getName());
                currentMediaData.setDirPath(parentFile.getCanonicalPath());
                currentMediaData.setFirstMediaPath(path);
                folderList.add(currentMediaData);
            }
        } catch (Exception e) {
            // getCanonicalPath can throw IOException; it is caught here, and the folders found so
            // far are returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return folderList;
    }

    /**
     * Opens the item in whichever app handles its MIME type, passing its content URI with read
     * permission granted.
     */
    public static void openMediaData(Activity context, MediaData mediaData) {
        Intent intentPdf = new Intent(Intent.ACTION_VIEW);
        // The viewer starts in a fresh task, and any activities already in that task are cleared.
        intentPdf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentPdf.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentPdf.setDataAndType(mediaData.getUri(), mediaData.getMimeType());
        context.startActivity(intentPdf);
    }

    /**
     * Returns one Ringtone per row of the system alarm cursor, fetched by its position in that
     * cursor.
     */
    public static List<Ringtone> getSystemRingTones(Context context) {
        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(RingtoneManager.TYPE_ALARM);
        Cursor alarmCursor = manager.getCursor();
        List<Ringtone> list = new ArrayList<>();
        for (int i = 0; i < alarmCursor.getCount(); i++) {
            list.add(manager.getRingtone(i));
        }
        return list;
    }

    public static Uri getSystemRingToneUri(Ringtone ringtone) {
        Uri uri = null;
        try {
            // Reflection first calls getUri and, if that gives null, reads the mUri field. A
            // reflection failure is logged, and the method returns whatever was found before it,
            // possibly null.
            uri = (Uri) ReflectUtils.reflect(ringtone).method("getUri").get();
            if (uri == null) {
                uri = (Uri) ReflectUtils.reflect(ringtone).field("mUri").get();
            }
        } catch (ReflectUtils.ReflectException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Collects the folder filter, orientation mode and page size; these are fixed in the manager
     * once create runs.
     */
    public static class Builder {
        private final Context context;
        private String dirPathName;
        private int rotation;
        private int pageSize = 20;

        public Builder(Context context) {
            // Only the application context is held, so the manager never keeps an Activity alive.
            this.context = context.getApplicationContext();
        }

        /**
         * 加载指定目录，不设置加载全部媒体
         *
         * @param dirPathName 目录名称
         */
        public Builder setDirPathName(String dirPathName) {
            this.dirPathName = dirPathName;
            return this;
        }

        /**
         * 设置加载方向后的媒体
         */
        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            // Zero or negative values are ignored, keeping the default of 20 or the last valid
            // size.
            if (pageSize > 0) {
                this.pageSize = pageSize;
            }
            return this;
        }

        public MediaStoreManager create() {
            // Each call returns a new manager with its own page-count state, so two managers never
            // share a page count.
            MediaStoreManager loader = new MediaStoreManager();
            loader.context = context;
            loader.dirPathName = dirPathName;
            loader.rotation = rotation;
            loader.pageDateSize = pageSize;
            return loader;
        }
    }
}
