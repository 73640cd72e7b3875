/*
 * Maps WeightEntity objects to rows of the WEIGHT_ENTITY SQLite table for greenDAO. The static
 * methods create or drop the table, bindValues writes an entity's five fields into an insert or
 * update statement, and the readEntity and readKey methods rebuild entities from a cursor. Column
 * positions are fixed by the Properties ordinals: binding is 1-based and reading is offset-based,
 * with 0 for the row id, so the two must keep the same order. After an insert the generated row id
 * is written back into the entity, and hasKey then reports it as keyed.
 */
package cn.belvalin.daoban.clock.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.belvalin.daoban.clock.bean.WeightEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WeightEntityDao extends AbstractDao<WeightEntity,Long>{
    public static final String TABLENAME = "WEIGHT_ENTITY";
    /**
     * Column descriptors. The first argument is the column index that bindValues and readEntity
     * rely on, and only _ID is marked as the primary key.
     */
    public static class Properties{
        public static final Property _ID = new Property(0,Long.class,"_ID",true,"_id");
        public static final Property User = new Property(1, String.class, "user", false, "USER");
        public static final Property Weight = new Property(2, float.class, "weight", false, "WEIGHT");
        public static final Property Mills = new Property(3, long.class, "mills", false, "MILLS");
        public static final Property Wave = new Property(4, float.class, "wave", false, "WAVE");
    }
    public WeightEntityDao(DaoConfig config){
        super(config);
    }
    public WeightEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields "CREATE TABLE IF NOT EXISTS", so the call succeeds on an existing
        // schema; with false, a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEIGHT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _ID
                "\"USER\" TEXT," + // 1: user
                "\"WEIGHT\" REAL NOT NULL ," + // 2: weight
                "\"MILLS\" INTEGER NOT NULL ," + // 3: mills
                "\"WAVE\" REAL NOT NULL );"); // 4: wave
    }
    public static void dropTable(Database db, boolean ifExists){
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEIGHT_ENTITY\"";
        db.execSQL(sql);
    }
    @Override
    protected final void bindValues(DatabaseStatement stmt, WeightEntity entity) {
        // Statements are reused, so clearing comes first. A null _ID or user then leaves its slot
        // unbound and it is stored as NULL, not as the previous entity's value. With a null _ID,
        // the AUTOINCREMENT column assigns the id.
        stmt.clearBindings();

        Long _ID = entity.get_ID();
        if (_ID != null) {
            stmt.bindLong(1, _ID);
        }

        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(2, user);
        }
        // weight, mills and wave are primitives and always bound, which matches their NOT NULL
        // columns.
        stmt.bindDouble(3, entity.getWeight());
        stmt.bindLong(4, entity.getMills());
        stmt.bindDouble(5, entity.getWave());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WeightEntity entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement
        // type; the two overloads must change together.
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
        // The key sits at column offset + 0; a NULL there returns null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WeightEntity readEntity(Cursor cursor, int offset) {
        // The argument order must match both the WeightEntity constructor and the column order.
        // The float and long columns are read without null checks because the schema declares them
        // NOT NULL.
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
        // Refills an existing entity in place, using the same column offsets as the constructor
        // path.
        entity.set_ID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeight(cursor.getFloat(offset + 2));
        entity.setMills(cursor.getLong(offset + 3));
        entity.setWave(cursor.getFloat(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(WeightEntity entity, long rowId) {
        // Stores the new SQLite row id in the entity so later updates and deletes target the same
        // row.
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
        // Unlike getKey, this dereferences entity without a null check, so it expects a non-null
        // argument.
        return entity.get_ID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
