// Stub: small working replacement for LitePal 3.x (not served): chained query (where, order, limit).
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.Mapper;
import org.litepal.crud.async.FindExecutor;
import org.litepal.crud.async.FindMultiExecutor;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {

    String[] conditions;
    String orderBy;
    String limit;
    String offset;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, false);
    }

    /** isEager (loading associated beans) has no effect: the beans here have no associations. */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return query(modelClass, orderBy, limitClause());
    }

    public <T> T findFirst(Class<T> modelClass) {
        return findFirst(modelClass, false);
    }

    public <T> T findFirst(Class<T> modelClass, boolean isEager) {
        List<T> list = query(modelClass, orderBy, offset == null ? "1" : offset + ",1");
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        return findLast(modelClass, false);
    }

    public <T> T findLast(Class<T> modelClass, boolean isEager) {
        List<T> list = query(modelClass, orderBy, limitClause());
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public <T> FindExecutor<T> findFirstAsync(Class<T> modelClass) {
        return findFirstAsync(modelClass, false);
    }

    public <T> FindExecutor<T> findFirstAsync(Class<T> modelClass, boolean isEager) {
        // The query runs now, on the calling thread; LitePal's own async find runs it on a
        // background thread.
        return new FindExecutor<>(findFirst(modelClass, isEager));
    }

    public <T> FindMultiExecutor<T> findAsync(Class<T> modelClass) {
        return findAsync(modelClass, false);
    }

    public <T> FindMultiExecutor<T> findAsync(Class<T> modelClass, boolean isEager) {
        // As in findFirstAsync, the query runs here on the calling thread.
        return new FindMultiExecutor<>(find(modelClass, isEager));
    }

    public int count(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        Mapper.ensureTable(db, modelClass);
        String where = Mapper.whereClause(conditions);
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + Mapper.tableName(modelClass)
                + (where == null ? "" : " WHERE " + where), Mapper.whereArgs(conditions));
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private String limitClause() {
        if (limit == null) {
            return offset == null ? null : offset + ",-1";
        }
        return offset == null ? limit : offset + "," + limit;
    }

    private <T> List<T> query(Class<T> modelClass, String order, String limitClause) {
        SQLiteDatabase db = LitePal.getDatabase();
        Mapper.ensureTable(db, modelClass);
        List<T> list = new ArrayList<>();
        Cursor cursor = db.query(Mapper.tableName(modelClass), null, Mapper.whereClause(conditions),
                Mapper.whereArgs(conditions), null, null, order, limitClause);
        try {
            while (cursor.moveToNext()) {
                list.add(Mapper.fromCursor(modelClass, cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
