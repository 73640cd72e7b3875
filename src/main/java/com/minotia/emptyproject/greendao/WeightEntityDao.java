/*
 * Maps WeightEntity objects to rows of the WEIGHT_ENTITY table through greenDAO's AbstractDao,
 * keyed by a nullable Long row id. createTable and dropTable manage the schema. The two bindValues
 * methods write an entity's five fields into statement parameters 1 to 5, and the two readEntity
 * methods read the same five columns back from a cursor, starting at a given offset. The CREATE
 * statement, the Property ordinals and the cursor offsets all use one column order (_id, USER,
 * WEIGHT, MILLS, WAVE), so a new column must sit at the same position in each.
 */
package com.minotia.emptyproject.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.belvalin.daoban.clock.bean.WeightEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "WEIGHT_ENTITY".
*/
public class WeightEntityDao extends AbstractDao<WeightEntity, Long> {

    public static final String TABLENAME = "WEIGHT_ENTITY";

    /**
     * Properties of entity WeightEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal and must match the offset used in
         * readEntity; only _ID is flagged as the primary key.
         */
        public final static Property _ID = new Property(0, Long.class, "_ID", true, "_id");
        public final static Property User = new Property(1, String.class, "user", false, "USER");
        public final static Property Weight = new Property(2, float.class, "weight", false, "WEIGHT");
        public final static Property Mills = new Property(3, long.class, "mills", false, "MILLS");
        public final static Property Wave = new Property(4, float.class, "wave", false, "WAVE");
    }


    public WeightEntityDao(DaoConfig config) {
        super(config);
    }
    
    public WeightEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "WEIGHT_ENTITY"
        // ..., so it does nothing on an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEIGHT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _ID
                "\"USER\" TEXT," + // 1: user
                "\"WEIGHT\" REAL NOT NULL ," + // 2: weight
                "\"MILLS\" INTEGER NOT NULL ," + // 3: mills
                "\"WAVE\" REAL NOT NULL );"); // 4: wave
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEIGHT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WeightEntity entity) {
        // Statements are reused, so bindings are cleared first; otherwise a null _ID or user would
        // keep the previous entity's value instead of binding NULL, and an unbound _id lets
        // AUTOINCREMENT assign the key.
        stmt.clearBindings();
 
        Long _ID = entity.get_ID();
        if (_ID != null) {
            stmt.bindLong(1, _ID);
        }
 
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(2, user);
        }
        stmt.bindDouble(3, entity.getWeight());
        stmt.bindLong(4, entity.getMills());
        stmt.bindDouble(5, entity.getWave());
    }

    /**
     * Same binding as the DatabaseStatement version, for a raw Android SQLiteStatement, so the two
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WeightEntity entity) {
        stmt.clearBindings();
 
        Long _ID = entity.get_ID();
        if (_ID != null) {
            stmt.bindLong(1, _ID);
        }
 
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(2, user);
        }
        stmt.bindDouble(3, entity.getWeight());
        stmt.bindLong(4, entity.getMills());
        stmt.bindDouble(5, entity.getWave());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WeightEntity readEntity(Cursor cursor, int offset) {
        // Only _id and USER are null-checked; the other three columns are NOT NULL in the schema
        // and are read directly as primitives.
        WeightEntity entity = new WeightEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user
            cursor.getFloat(offset + 2), // weight
            cursor.getLong(offset + 3), // mills
            cursor.getFloat(offset + 4) // wave
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WeightEntity entity, int offset) {
        // Overwrites every field of an existing entity in place, in the same column order as the
        // constructor form above.
        entity.set_ID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeight(cursor.getFloat(offset + 2));
        entity.setMills(cursor.getLong(offset + 3));
        entity.setWave(cursor.getFloat(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WeightEntity entity, long rowId) {
        // Copies the SQLite row id into the entity so that a later update or delete finds the row
        // just inserted.
        entity.set_ID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WeightEntity entity) {
        if(entity != null) {
            return entity.get_ID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WeightEntity entity) {
        // Expects a non-null entity; an entity whose _ID is still null reports false.
        return entity.get_ID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
