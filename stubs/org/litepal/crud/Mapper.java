// Stub: small working replacement for LitePal 3.x (not served): maps bean classes to SQLite tables.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One table per bean class, named after the class; one column per supported field, named after the
 * field in lower case; an auto-increment "id" primary key. A field named id (int or long) is that
 * key and holds the row id after save and find.
 */
public final class Mapper {

    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();
    private static final Map<Class<?>, Field> ID_FIELDS = new HashMap<>();
    private static final Set<String> READY_TABLES = new HashSet<>();
    private static SQLiteDatabase readyFor;

    private Mapper() {
    }

    public static String tableName(Class<?> clazz) {
        return clazz.getSimpleName().toLowerCase(Locale.ROOT);
    }

    public static String columnName(Field field) {
        return field.getName().toLowerCase(Locale.ROOT);
    }

    static boolean isSupportedType(Class<?> type) {
        // In this stub byte[] fields get no column; LitePal stores them as a blob.
        return type == String.class
                || type == int.class || type == Integer.class
                || type == long.class || type == Long.class
                || type == short.class || type == Short.class
                || type == boolean.class || type == Boolean.class
                || type == float.class || type == Float.class
                || type == double.class || type == Double.class
                || type == char.class || type == Character.class
                || type == Date.class;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        return "integer";
    }

    private static boolean isIdField(Field field) {
        Class<?> type = field.getType();
        // Only a field named id counts as the key here; LitePal also takes one named _id as the
        // id.
        return "id".equalsIgnoreCase(field.getName())
                && (type == int.class || type == long.class || type == Integer.class || type == Long.class);
    }

    /** The mapped fields of the class, the id field excluded. */
    public static synchronized List<Field> columns(Class<?> clazz) {
        List<Field> list = COLUMNS.get(clazz);
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        Set<String> names = new HashSet<>();
        Field idField = null;
        for (Class<?> c = clazz; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                if (isIdField(field)) {
                    if (idField == null) {
                        field.setAccessible(true);
                        idField = field;
                    }
                    continue;
                }
                if (!isSupportedType(field.getType())) {
                    continue;
                }
                String column = columnName(field);
                if (names.add(column)) {
                    field.setAccessible(true);
                    list.add(field);
                }
            }
        }
        list = Collections.unmodifiableList(list);
        COLUMNS.put(clazz, list);
        if (idField != null) {
            ID_FIELDS.put(clazz, idField);
        }
        return list;
    }

    public static synchronized Field idField(Class<?> clazz) {
        columns(clazz);
        return ID_FIELDS.get(clazz);
    }

    /** Creates the class's table if needed and adds any column it lacks. */
    public static synchronized void ensureTable(SQLiteDatabase db, Class<?> clazz) {
        if (readyFor != db) {
            READY_TABLES.clear();
            readyFor = db;
        }
        String table = tableName(clazz);
        if (READY_TABLES.contains(table)) {
            return;
        }
        List<Field> fields = columns(clazz);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id integer primary key autoincrement");
        for (Field field : fields) {
            sql.append(", ").append(columnName(field)).append(' ').append(sqlType(field.getType()));
        }
        sql.append(")");
        db.execSQL(sql.toString());

        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        } finally {
            cursor.close();
        }
        for (Field field : fields) {
            String column = columnName(field);
            if (!existing.contains(column)) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + sqlType(field.getType()));
            }
        }
        READY_TABLES.add(table);
    }

    static boolean isDefaultValue(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Boolean) {
            return !((Boolean) value);
        }
        if (value instanceof Character) {
            return (Character) value == 0;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0;
        }
        return false;
    }

    public static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Short) {
            values.put(column, (Short) value);
        } else if (value instanceof Boolean) {
            values.put(column, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Float) {
            values.put(column, (Float) value);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else if (value instanceof Character) {
            values.put(column, String.valueOf(value));
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Byte) {
            values.put(column, (Byte) value);
        } else {
            values.put(column, value.toString());
        }
    }

    /**
     * The object's field values. With skipDefaults, fields still at their type's default value are
     * left out, unless named in toDefault (then written as the default).
     */
    static ContentValues toValues(Object obj, boolean skipDefaults, Set<String> toDefault) {
        ContentValues values = new ContentValues();
        for (Field field : columns(obj.getClass())) {
            Object value;
            try {
                value = field.get(obj);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            String column = columnName(field);
            if (skipDefaults && isDefaultValue(value)) {
                if (toDefault != null && toDefault.contains(column)) {
                    putDefault(values, column, field.getType());
                }
                continue;
            }
            putValue(values, column, value);
        }
        return values;
    }

    private static void putDefault(ContentValues values, String column, Class<?> type) {
        if (type.isPrimitive()) {
            if (type == boolean.class) {
                values.put(column, 0);
            } else if (type == char.class) {
                values.put(column, String.valueOf((char) 0));
            } else {
                values.put(column, 0);
            }
        } else {
            values.putNull(column);
        }
    }

    /** Makes an instance of the class from the cursor's current row. */
    public static <T> T fromCursor(Class<T> clazz, Cursor cursor) {
        T obj = newInstance(clazz);
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        for (Field field : columns(clazz)) {
            int index = cursor.getColumnIndex(columnName(field));
            if (index < 0) {
                continue;
            }
            try {
                setField(obj, field, cursor, index);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        setId(obj, id);
        return obj;
    }

    static void setId(Object obj, long id) {
        if (obj instanceof LitePalSupport) {
            ((LitePalSupport) obj).assignBaseObjId(id);
        }
        Field idField = idField(obj.getClass());
        if (idField == null) {
            return;
        }
        try {
            Class<?> type = idField.getType();
            if (type == int.class || type == Integer.class) {
                idField.set(obj, (int) id);
            } else {
                idField.set(obj, id);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static long getIdFieldValue(Object obj) {
        Field idField = idField(obj.getClass());
        if (idField == null) {
            return 0;
        }
        try {
            Object value = idField.get(obj);
            return value == null ? 0 : ((Number) value).longValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static void setField(Object obj, Field field, Cursor cursor, int index) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(obj, null);
            }
            return;
        }
        if (type == String.class) {
            field.set(obj, cursor.getString(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(obj, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(obj, cursor.getLong(index));
        } else if (type == short.class || type == Short.class) {
            field.set(obj, cursor.getShort(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(obj, cursor.getInt(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(obj, cursor.getFloat(index));
        } else if (type == double.class || type == Double.class) {
            field.set(obj, cursor.getDouble(index));
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            field.set(obj, s == null || s.isEmpty() ? (char) 0 : s.charAt(0));
        } else if (type == Date.class) {
            field.set(obj, new Date(cursor.getLong(index)));
        }
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    /**
     * Splits LitePal conditions (clause, then one value per '?') into where clause and arguments.
     * Throws when the number of values does not match the placeholders, as LitePal does.
     */
    public static String whereClause(String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null) {
            return null;
        }
        int placeholders = 0;
        String clause = conditions[0];
        for (int i = 0; i < clause.length(); i++) {
            if (clause.charAt(i) == '?') {
                placeholders++;
            }
        }
        if (placeholders != conditions.length - 1) {
            // This stub throws IllegalArgumentException here; LitePal throws
            // LitePalSupportException with this message.
            throw new IllegalArgumentException("The parameters in conditions are incorrect.");
        }
        return clause;
    }

    public static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }
}
