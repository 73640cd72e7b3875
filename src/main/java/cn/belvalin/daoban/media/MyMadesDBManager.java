/*
 * Keeps media records (path, duration, video flag) in one SQLite table whose file lives under the
 * app's external files directory, falling back to the external and then internal cache. A lazily
 * created singleton opens the database once through DBHelper, whose overridden getWritableDatabase
 * builds the path, opens the file directly and creates the table if it is missing. Queries hold
 * the read lock and writes hold the write lock of one ReentrantReadWriteLock, so reads can run
 * together but never overlap an insert or delete. Rows are keyed by the path's hash code, and
 * adding a path first deletes its old row, so a re-added path becomes the newest entry.
 */
package cn.belvalin.daoban.media;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.common.tang.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MyMadesDBManager {

    private static Context mApplicationContext;
    private SQLiteDatabase mDataBase;
    private ReentrantReadWriteLock mDataBaseLock;//读写锁
    private DBHelper mDBHelper;
    static {
        // Runs when the class loads, so MyApplication.mContext must already be set before any use
        // of this class; otherwise class initialisation fails.
        mApplicationContext = MyApplication.mContext.getApplicationContext();
    }

    /**
     * Holder idiom: the JVM initialises this nested class on the first getInstance call, so the
     * single instance is created lazily, once, under class-initialisation locking.
     */
    private static class InstanceCreator{
        private static MyMadesDBManager mInstance = new MyMadesDBManager(mApplicationContext);
    }
    /**
     * The argument is only checked for null (which yields null); the instance always uses the
     * application context captured at class load.
     */
    public static MyMadesDBManager getInstance(@Nullable Context context) {
        if (context == null) {
            return null;
        }

        return InstanceCreator.mInstance;
    }

    /**
     * With a null context the lock and database stay null, and every public method then returns
     * early.
     */
    private MyMadesDBManager(Context context){
        if (context == null) {
            return;
        }

        mDataBaseLock = new ReentrantReadWriteLock();
        this.mDBHelper = new DBHelper(context);

        // The override may return null or throw; either way mDataBase stays null and the manager's
        // methods do nothing.
        try {
            this.mDataBase = mDBHelper.getWritableDatabase();
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Returns matching rows newest first; returns null, not an empty list, when nothing matches,
     * the query fails, or the database never opened.
     */
    public List<MediaData> getMediaDataList(boolean isVideo){
        if(mDataBase == null || mDataBaseLock == null){
            return null;
        }
        mDataBaseLock.readLock().lock();

        List<MediaData> medialDatas = null;
        Cursor cursor = null;
        try {
            StringBuilder DBCommandString = new StringBuilder();
            DBCommandString.append("SELECT * FROM ").append(DBHelper.KTableMyMades);
            // The flag is stored as 1 or 0, so > 0 selects videos and <= 0 selects everything
            // else.
            DBCommandString.append(" WHERE ").append(DBHelper.KMediaVideo);

            if (isVideo) {
                DBCommandString.append(" > 0");
            } else {
                DBCommandString.append(" <= 0 ");
            }

            DBCommandString.append(" ORDER BY _id");
            DBCommandString.append(" DESC");

            String SQLCmd = DBCommandString.toString();
            cursor = mDataBase.rawQuery(SQLCmd, null);
            if (cursor == null) {
                //nothing to do
            } else {
                while (cursor.moveToNext()) {
                    MediaData mediaData = new MediaData();
                    mediaData.filePath = cursor.getString(cursor.getColumnIndex(DBHelper.KMediaPath));
                    mediaData.duration = cursor.getLong(cursor.getColumnIndex(DBHelper.KMediaDuration));
                    // isSelected is not stored, so every loaded record has it false.
                    mediaData.isVideo = (cursor.getInt(cursor.getColumnIndex((DBHelper.KMediaVideo))) > 0);

                    if (medialDatas == null) {
                        medialDatas = new ArrayList<>();
                    }

                    medialDatas.add(mediaData);
                }
            }

        } catch (Exception e){
            e.printStackTrace();
            // Any rows already read are discarded, so the caller gets null rather than a partial
            // list.
            medialDatas = null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Unlocking in finally keeps an exception from leaving the read lock held, which would
            // block every later writer.
            mDataBaseLock.readLock().unlock();
        }

        return medialDatas;
    }

    public void addMedia(MediaData mediaData){
        if(mediaData == null || mediaData.filePath == null || mDataBase == null || mDataBaseLock == null){
            return;
        }
        mDataBaseLock.writeLock().lock();
        try {
            //db 如果已有存在　需先删除再插入
            String sqlCmd = "DELETE FROM " + DBHelper.KTableMyMades + " " + "WHERE" + " " +
                            DBHelper.KMediaID + " = " +  mediaData.filePath.hashCode();
            // The key is String.hashCode of the path, e.g. "ab" gives 97*31+98 = 3105, so this
            // runs DELETE ... WHERE path_code = 3105; negative hashes produce a negative literal,
            // which SQLite accepts.
            mDataBase.execSQL(sqlCmd);

            ContentValues contentValues = new ContentValues();

            contentValues.put(DBHelper.KMediaPath, mediaData.filePath);
            contentValues.put(DBHelper.KMediaID, mediaData.filePath.hashCode());
            contentValues.put(DBHelper.KMediaDuration, mediaData.duration);
            contentValues.put(DBHelper.KMediaVideo, mediaData.isVideo ? 1 : 0);
            // path_code is neither unique nor the primary key, so replace alone would never
            // conflict and would add duplicates; the delete above keeps at most one row per hash,
            // and the new autoincrement _id puts the row first in descending queries.
            mDataBase.replace(DBHelper.KTableMyMades, null, contentValues);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDataBaseLock.writeLock().unlock();
        }
    }

    /**
     * Removes every row whose path hash matches, which includes rows for other paths that share
     * that hash; silently does nothing when the record or database is missing.
     */
    public void deleteDownload(MediaData mediaData) {
        if(mediaData == null || mediaData.filePath == null || mDataBase == null || mDataBaseLock == null){
            return;
        }
        mDataBaseLock.writeLock().lock();
        try {
            String sqlCmd = "DELETE FROM " + DBHelper.KTableMyMades + " " + "WHERE" + " " +
                    DBHelper.KMediaID + " = " +  mediaData.filePath.hashCode();
            mDataBase.execSQL(sqlCmd);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDataBaseLock.writeLock().unlock();
        }
    }
    
    //------------------------------------------------------------------------------------------------------------------------------------------
    //Helper
    private static class DBHelper extends SQLiteOpenHelper {
        private static final String KDBNameStr     = "my_mades.db";
        private static final int    KDBVersion     = 2;

        public  static final String KTableMyMades = "my_mades";
        //文件路径的 hashCode
        public  static final String KMediaID      = "path_code";
        //文件路径
        public  static final String KMediaPath    = "path";
        //时长信息
        public  static final String KMediaDuration = "duration";
        public  static final String KMediaVideo    = "isvideo";

        /**
         * Set by checkDBFileExistence; getWritableDatabase relies on that call running first.
         */
        private String mDBFilePath;

        public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        public DBHelper(Context context) {
            super(context, KDBNameStr, null, KDBVersion);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            //nothing
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            // Any version change drops the table and all its records; checkDBTable recreates it on
            // the next open through getWritableDatabase.
            if (oldVersion != newVersion) {
                try {
                    String cmdString = "DROP TABLE IF EXISTS" + " " + KTableMyMades;
                    sqLiteDatabase.execSQL(cmdString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Never calls super, so the helper's own version check and the onCreate, onUpgrade and
         * onOpen callbacks are not triggered on this path. CREATE_IF_NECESSARY creates the file on
         * first use, and each call opens a new connection; the manager calls it once. Returns null
         * only when the application context is null.
         */
        @Override
        public synchronized SQLiteDatabase getWritableDatabase() {
            boolean isCreate = checkDBFileExistence();
            if (isCreate && mDBFilePath != null) {
                int flag  = SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS;
                SQLiteDatabase dataBase = SQLiteDatabase.openDatabase(mDBFilePath, null, flag);
                checkDBTable(dataBase);
                return dataBase;
            }

            return null;
        }

        @Override
        public void onOpen(SQLiteDatabase sqLiteDatabase) {
            //nothing
        }

        /**
         * Always rebuilds the path from scratch, producing <base>/db_folder/my_mades.db, creates
         * the folder if absent without checking mkdirs' result, and returns true whenever the
         * context exists.
         */
        public boolean checkDBFileExistence() {
            if (mApplicationContext == null) {
                return false;
            }
            mDBFilePath = getCachePath();
            mDBFilePath += "/db_folder";

            File fileFloder = new File(mDBFilePath);
            if (!fileFloder.exists()) {
                fileFloder.mkdirs();
            }

            mDBFilePath += "/" + KDBNameStr;
            return true;
        }

        /**
         * Prefers the external files directory, then the external cache, then the internal cache
         * directory.
         */
        public static String getCachePath() {
            Application mApp = MyApplication.mContext;
            String document = null;
            File externalPath = mApp.getExternalFilesDir(null);
            if (!externalPath.exists()) {
                externalPath = mApp.getExternalCacheDir();
                if (!externalPath.exists()) {
                    File files = mApp.getCacheDir();
                    document = files.getPath();
                } else {
                    document = externalPath.getPath();
                }
            } else {
                document = externalPath.getPath();
            }

            return document;
        }

        private void checkDBTable(SQLiteDatabase dataBase) {
            if (dataBase == null) {
                return;
            }

            Cursor cursor = null;
            try {
                // Lists every table name; flag ends true only if one equals my_mades exactly.
                String cmd = "SELECT name FROM sqlite_master WHERE type='table';";
                cursor = dataBase.rawQuery(cmd, null);
                boolean flag = false;
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        flag = (KTableMyMades.compareTo(cursor.getString(0)) == 0);
                        if (flag) {
                            break;
                        }
                    }
                }

                // IF NOT EXISTS also makes this harmless if the table appears between the check
                // and the create.
                if (!flag) {
                    StringBuilder csb = new StringBuilder();
                    csb.append("CREATE TABLE IF NOT EXISTS ").append(KTableMyMades).append("(");
                    csb.append("[_id] INTEGER PRIMARY KEY AUTOINCREMENT,");
                    csb.append("[").append(KMediaPath).append("] TEXT,");
                    csb.append("[").append(KMediaID).append("] INTEGER,");
                    // Under SQLite's affinity rules a declared type of LONG gets NUMERIC affinity,
                    // so whole-number durations are stored as integers.
                    csb.append("[").append(KMediaDuration).append("] LONG,");
                    csb.append("[").append(KMediaVideo).append("] INTEGER");
                    csb.append(");");

                    cmd = csb.toString();
                    dataBase.execSQL(cmd);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Only filePath, duration and isVideo are written to the table; isSelected lives in memory
     * only.
     */
    public static class MediaData {
        public boolean isSelected;
        public boolean isVideo;
        public String  filePath;
        public long duration;
    }
}
