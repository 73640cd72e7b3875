// Stub: small working replacement for LitePal 3.x (not served): a small ORM over android.database.sqlite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Mapper;
import org.litepal.crud.async.FindMultiExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reads assets/litepal.xml (dbname, version, the mapped classes) on initialize; the database is
 * opened and the mapped classes' tables made on first use. A class not listed gets its table the
 * first time it is used.
 */
public class LitePal {

    private static final String TAG = "LitePal";

    private static Context appContext;
    private static SQLiteDatabase database;
    private static String dbName = "litepal";
    private static int version = 1;
    private static final List<String> mappings = new ArrayList<>();

    private LitePal() {
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext != app && database != null) {
            database.close();
            database = null;
        }
        appContext = app;
        readConfig();
    }

    private static void readConfig() {
        mappings.clear();
        try (InputStream in = appContext.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String value = parser.getAttributeValue(null, "value");
                    String name = parser.getName();
                    if ("dbname".equals(name) && value != null) {
                        dbName = value.trim();
                    } else if ("version".equals(name) && value != null) {
                        version = Integer.parseInt(value.trim());
                    } else if ("mapping".equals(name)) {
                        String clazz = parser.getAttributeValue(null, "class");
                        if (clazz != null) {
                            mappings.add(clazz.trim());
                        }
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            Log.w(TAG, "assets/litepal.xml not read: " + e);
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database != null && database.isOpen()) {
            return database;
        }
        if (appContext == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        String file = dbName.endsWith(".db") ? dbName : dbName + ".db";
        database = appContext.openOrCreateDatabase(file, Context.MODE_PRIVATE, null);
        if (database.getVersion() != version) {
            // Only the stored version changes in this stub; LitePal also upgrades the tables when
            // the version rises.
            database.setVersion(version);
        }
        for (String name : mappings) {
            try {
                Mapper.ensureTable(database, Class.forName(name));
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "mapping class not found: " + name);
            }
        }
        return database;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static FluentQuery offset(int value) {
        return new FluentQuery().offset(value);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        return find(modelClass, id, false);
    }

    public static <T> T find(Class<T> modelClass, long id, boolean isEager) {
        // isEager is ignored in this stub; LitePal with true also loads the associated models.
        return where("id = ?", String.valueOf(id)).findFirst(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().order("id").findFirst(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass, boolean isEager) {
        return findFirst(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return new FluentQuery().order("id desc").findFirst(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass, boolean isEager) {
        return findLast(modelClass);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return findAll(modelClass, false, ids);
    }

    public static <T> List<T> findAll(Class<T> modelClass, boolean isEager, long... ids) {
        if (ids == null || ids.length == 0) {
            return new FluentQuery().order("id").find(modelClass);
        }
        List<T> list = new ArrayList<>();
        for (long id : ids) {
            T t = find(modelClass, id);
            if (t != null) {
                list.add(t);
            }
        }
        return list;
    }

    public static <T> FindMultiExecutor<T> findAllAsync(Class<T> modelClass, long... ids) {
        return findAllAsync(modelClass, false, ids);
    }

    public static <T> FindMultiExecutor<T> findAllAsync(Class<T> modelClass, boolean isEager, long... ids) {
        // In this stub the query runs on the calling thread before this returns; LitePal runs it
        // on a worker thread.
        return new FindMultiExecutor<>(findAll(modelClass, isEager, ids));
    }

    public static int delete(Class<?> modelClass, long id) {
        SQLiteDatabase db = getDatabase();
        Mapper.ensureTable(db, modelClass);
        return db.delete(Mapper.tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = getDatabase();
        Mapper.ensureTable(db, modelClass);
        return db.delete(Mapper.tableName(modelClass), Mapper.whereClause(conditions), Mapper.whereArgs(conditions));
    }

    public static UpdateOrDeleteExecutor deleteAllAsync(Class<?> modelClass, String... conditions) {
        // In this stub the delete runs on the calling thread, unlike LitePal, which runs it on a
        // worker thread.
        return new UpdateOrDeleteExecutor(deleteAll(modelClass, conditions));
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return updateAll(modelClass, values, "id = ?", String.valueOf(id));
    }

    /** The value keys are field names; they are matched to the lower-case column names. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        SQLiteDatabase db = getDatabase();
        Mapper.ensureTable(db, modelClass);
        ContentValues columns = new ContentValues();
        for (String key : values.keySet()) {
            Mapper.putValue(columns, key.toLowerCase(java.util.Locale.ROOT), values.get(key));
        }
        return db.update(Mapper.tableName(modelClass), columns, Mapper.whereClause(conditions), Mapper.whereArgs(conditions));
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T t : collection) {
                t.saveThrows();
            }
            db.setTransactionSuccessful();
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
        }
    }
}
