package cn.belvalin.daoban.clock.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.belvalin.daoban.clock.bean.Reminder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REMINDER".
 */
public class ReminderDao extends AbstractDao<Reminder, Long> {

    public static final String TABLENAME = "REMINDER";

    /**
     * Properties of entity Reminder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals follow the column order of createTable; the bind index is the ordinal plus one.
         */
        public final static Property _ID = new Property(0, Long.class, "_ID", true, "_id");
        public final static Property Label = new Property(1, String.class, "label", false, "LABEL");
        public final static Property Position = new Property(2, int.class, "position", false, "POSITION");
        public final static Property Repeat = new Property(3, String.class, "repeat", false, "REPEAT");
        public final static Property Millis = new Property(4, long.class, "millis", false, "MILLIS");
        public final static Property IsTop = new Property(5, boolean.class, "isTop", false, "IS_TOP");
        public final static Property Interval = new Property(6, long.class, "interval", false, "INTERVAL");
        public final static Property IsActive = new Property(7, boolean.class, "isActive", false, "IS_ACTIVE");
    }


    public ReminderDao(DaoConfig config) {
        super(config);
    }

    public ReminderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the key and the two text columns may be NULL; the other columns must always get a
        // value.
        db.execSQL("CREATE TABLE " + constraint + "\"REMINDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _ID
                "\"LABEL\" TEXT," + // 1: label
                "\"POSITION\" INTEGER NOT NULL ," + // 2: position
                "\"REPEAT\" TEXT," + // 3: repeat
                "\"MILLIS\" INTEGER NOT NULL ," + // 4: millis
                "\"IS_TOP\" INTEGER NOT NULL ," + // 5: isTop
                "\"INTERVAL\" INTEGER NOT NULL ," + // 6: interval
                "\"IS_ACTIVE\" INTEGER NOT NULL );"); // 7: isActive
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMINDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Reminder entity) {
        // Statements are reused, so without this a null label or repeat would keep the previous
        // row's value.
        stmt.clearBindings();

        Long _ID = entity.get_ID();
        // Left unbound, a null _ID inserts NULL, and AUTOINCREMENT assigns the next key.
        if (_ID != null) {
            stmt.bindLong(1, _ID);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }
        stmt.bindLong(3, entity.getPosition());

        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindString(4, repeat);
        }
        stmt.bindLong(5, entity.getMillis());
        // Booleans are stored as 1 or 0 and read back as not 0.
        stmt.bindLong(6, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(7, entity.getInterval());
        stmt.bindLong(8, entity.isActive() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Reminder entity) {
        stmt.clearBindings();

        Long _ID = entity.get_ID();
        if (_ID != null) {
            stmt.bindLong(1, _ID);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }
        stmt.bindLong(3, entity.getPosition());

        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindString(4, repeat);
        }
        stmt.bindLong(5, entity.getMillis());
        stmt.bindLong(6, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(7, entity.getInterval());
        stmt.bindLong(8, entity.isActive() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which lets a query put other
        // columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Reminder readEntity(Cursor cursor, int offset) {
        Reminder entity = new Reminder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // label
            cursor.getInt(offset + 2), // position
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // repeat
            cursor.getLong(offset + 4), // millis
            cursor.getShort(offset + 5) != 0, // isTop
            cursor.getLong(offset + 6), // interval
            cursor.getShort(offset + 7) != 0 // isActive
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Reminder entity, int offset) {
        entity.set_ID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPosition(cursor.getInt(offset + 2));
        entity.setRepeat(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMillis(cursor.getLong(offset + 4));
        entity.setIsTop(cursor.getShort(offset + 5) != 0);
        entity.setInterval(cursor.getLong(offset + 6));
        entity.setActive(cursor.getShort(offset + 7) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(Reminder entity, long rowId) {
        // Writes the new key into the entity, so a later save updates this row instead of
        // inserting another.
        entity.set_ID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Reminder entity) {
        if(entity != null) {
            return entity.get_ID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Reminder entity) {
        // A null key means the entity has not been inserted yet.
        return entity.get_ID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
