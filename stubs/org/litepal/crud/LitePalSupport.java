// Stub: small working replacement for LitePal 3.x (not served): base class of the stored beans.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class LitePalSupport {

    /** Row id once saved or found; 0 before. */
    private transient long baseObjId;

    /** Fields that update() should write back to their default value. */
    private transient Set<String> fieldsToSetToDefault;

    public long getBaseObjId() {
        return baseObjId;
    }

    public void assignBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    /** The row id: the base id, or else the bean's own id field when it holds one. */
    private long rowId() {
        if (baseObjId > 0) {
            return baseObjId;
        }
        return Mapper.getIdFieldValue(this);
    }

    public boolean isSaved() {
        return rowId() > 0;
    }

    public void clearSavedState() {
        baseObjId = 0;
    }

    /** Inserts the bean, or writes all its fields to its row when it is already saved. */
    public boolean save() {
        try {
            saveThrows();
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * In this stub failures come out as plain runtime or SQLite exceptions; LitePal wraps them in
     * LitePalSupportException.
     */
    public void saveThrows() {
        SQLiteDatabase db = LitePal.getDatabase();
        Mapper.ensureTable(db, getClass());
        String table = Mapper.tableName(getClass());
        ContentValues values = Mapper.toValues(this, false, null);
        long id = rowId();
        if (id > 0) {
            int rows = db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
            if (rows > 0) {
                Mapper.setId(this, id);
                return;
            }
        }
        long newId = db.insertOrThrow(table, null, values);
        Mapper.setId(this, newId);
    }

    /** Writes the fields that hold other than their default value to row id. */
    public int update(long id) {
        SQLiteDatabase db = LitePal.getDatabase();
        Mapper.ensureTable(db, getClass());
        ContentValues values = Mapper.toValues(this, true, fieldsToSetToDefault);
        if (values.size() == 0) {
            return 0;
        }
        int rows = db.update(Mapper.tableName(getClass()), values, "id = ?", new String[]{String.valueOf(id)});
        if (fieldsToSetToDefault != null) {
            fieldsToSetToDefault.clear();
        }
        return rows;
    }

    /** Writes the fields that hold other than their default value to every row matching conditions. */
    public int updateAll(String... conditions) {
        SQLiteDatabase db = LitePal.getDatabase();
        Mapper.ensureTable(db, getClass());
        ContentValues values = Mapper.toValues(this, true, fieldsToSetToDefault);
        if (values.size() == 0) {
            return 0;
        }
        int rows = db.update(Mapper.tableName(getClass()), values,
                Mapper.whereClause(conditions), Mapper.whereArgs(conditions));
        if (fieldsToSetToDefault != null) {
            fieldsToSetToDefault.clear();
        }
        return rows;
    }

    /** Marks a field (by field name) to be written back to its default value by update(). */
    public void setToDefault(String fieldName) {
        if (fieldsToSetToDefault == null) {
            fieldsToSetToDefault = new HashSet<>();
        }
        fieldsToSetToDefault.add(fieldName.toLowerCase(Locale.ROOT));
    }

    /** Deletes the bean's row; returns the number of rows deleted. */
    public int delete() {
        long id = rowId();
        if (id <= 0) {
            return 0;
        }
        SQLiteDatabase db = LitePal.getDatabase();
        Mapper.ensureTable(db, getClass());
        int rows = db.delete(Mapper.tableName(getClass()), "id = ?", new String[]{String.valueOf(id)});
        clearSavedState();
        return rows;
    }
}
