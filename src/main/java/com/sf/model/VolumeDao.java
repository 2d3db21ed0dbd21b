/*
 * Maps VolumeRecord objects to rows of the VOLUME SQLite table through greenDAO's AbstractDao,
 * keyed by volumeId stored in _id. createTable also builds an ascending index on NOVEL_ID, which
 * serves lookups of the volumes that belong to one novel. The bindValues pair writes the six
 * fields to parameters 1 to 6, and the readEntity pair reads them back from cursor positions
 * offset through offset+5, in the same order as Properties. local is stored as 1/0 and sno as a
 * REAL.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.VolumeRecord;
import app.model2.AppDaoSession;

/** 
 * DAO for table "VOLUME".
*/
public class VolumeDao extends AbstractDao<VolumeRecord, Long> {

    /**
     * createTable and dropTable write this name literally into their SQL, so all three must change
     * together.
     */
    public static final String TABLENAME = "VOLUME";

    /**
     * Properties of entity VolumeRecord.
     */
    public static class Properties {
        /**
         * Positions must match the column order in createTable and the offsets in both readEntity methods. Sno
         * is the only double field and maps to the one REAL column.
         */
        public final static Property VolumeId = new Property(0, long.class, "volumeId", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Sno = new Property(2, double.class, "sno", false, "SNO");
        public final static Property NovelId = new Property(3, long.class, "novelId", false, "NOVEL_ID");
        /**
         * Stored as 1 or 0 in an INTEGER column and decoded with getShort(...) != 0.
         */
        public final static Property Local = new Property(4, boolean.class, "local", false, "LOCAL");
        public final static Property Pos = new Property(5, long.class, "pos", false, "POS");
    }


    public VolumeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but it also passes the AppDaoSession to AbstractDao.
     */
    public VolumeDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for both the table and the index below, so with ifNotExists true
        // a repeated call fails on neither statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VOLUME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: volumeId
                "\"TITLE\" TEXT," + // 1: title
                "\"SNO\" REAL NOT NULL ," + // 2: sno
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 3: novelId
                "\"LOCAL\" INTEGER NOT NULL ," + // 4: local
                "\"POS\" INTEGER NOT NULL );"); // 5: pos
        // The index is on NOVEL_ID, so queries that filter volumes by novel can avoid scanning the
        // whole table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_VOLUME_NOVEL_ID" +
                " ON \"VOLUME\" (\"NOVEL_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes along with it, so IDX_VOLUME_NOVEL_ID needs no separate
        // DROP.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOLUME\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, VolumeRecord entity) {
        // Clearing resets every parameter to NULL, so a null title left unbound below is stored as
        // NULL instead of keeping a previous row's value.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getVolumeId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        // sno is bound as a double into the REAL column; for example, 1.5 is stored as 1.5 and
        // comes back as 1.5 through getDouble.
        stmt.bindDouble(3, entity.getSno());
        stmt.bindLong(4, entity.getNovelId());
        stmt.bindLong(5, entity.isLocal() ? 1L: 0L);
        stmt.bindLong(6, entity.getPos());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, VolumeRecord entity) {
        // Same bindings as the SQLiteStatement bindValues. The two methods must change together.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getVolumeId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindDouble(3, entity.getSno());
        stmt.bindLong(4, entity.getNovelId());
        stmt.bindLong(5, entity.isLocal() ? 1L: 0L);
        stmt.bindLong(6, entity.getPos());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the slice that starts at offset, which is _id when offset
        // is 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VolumeRecord readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order 0 to 5; only title is checked for NULL,
        // because every other column is NOT NULL.
        VolumeRecord entity = new VolumeRecord( //
            cursor.getLong(offset + 0), // volumeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.getDouble(offset + 2), // sno
            cursor.getLong(offset + 3), // novelId
            cursor.getShort(offset + 4) != 0, // local
            cursor.getLong(offset + 5) // pos
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VolumeRecord entity, int offset) {
        // Refills an existing entity with the same offsets and decoding as the other readEntity,
        // so the two must change together.
        entity.setVolumeId(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSno(cursor.getDouble(offset + 2));
        entity.setNovelId(cursor.getLong(offset + 3));
        entity.setLocal(cursor.getShort(offset + 4) != 0);
        entity.setPos(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(VolumeRecord entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the insert's rowId is the new row's volumeId, and
        // it is written back so the entity carries its key.
        entity.setVolumeId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VolumeRecord entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getVolumeId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VolumeRecord entity) {
        // Throws on every call, so a caller that asks this DAO hasKey gets this exception instead
        // of a boolean.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Tells AbstractDao that VolumeRecord entities can be updated.
        return true;
    }
    
}
