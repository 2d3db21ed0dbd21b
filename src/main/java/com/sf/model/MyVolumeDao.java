/*
 * Maps NovelVolume objects to the four-column MY_VOLUME SQLite table for greenDAO, with volumeId
 * as the "_id" primary key and an index on NOVEL_ID. The properties, column order, bind indexes
 * (ordinal plus one) and cursor positions (offset plus ordinal) follow one shared ordering. Title
 * is the only nullable column.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.NovelVolume;
import app.model2.AppDaoSession;

/**
 * DAO for table "MY_VOLUME".
 */
public class MyVolumeDao extends AbstractDao<NovelVolume, Long> {

    public static final String TABLENAME = "MY_VOLUME";

    /**
     * Properties of entity NovelVolume.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match the column order in createTable and the indexes used by
         * bindValues and readEntity.
         */
        public final static Property VolumeId = new Property(0, long.class, "volumeId", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Sno = new Property(2, double.class, "sno", false, "SNO");
        public final static Property NovelId = new Property(3, long.class, "novelId", false, "NOVEL_ID");
    }

    public MyVolumeDao(DaoConfig config) {
        super(config);
    }

    public MyVolumeDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix serves both the table and its index, so true makes the call repeatable on an
        // existing schema.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_VOLUME\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: volumeId
                "\"TITLE\" TEXT," + // 1: title
                "\"SNO\" REAL NOT NULL ," + // 2: sno
                "\"NOVEL_ID\" INTEGER NOT NULL );"); // 3: novelId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_MY_VOLUME_NOVEL_ID ON \"MY_VOLUME\"" +
                " (\"NOVEL_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_VOLUME\"";
        db.execSQL(sql);
    }

    @Override
    public boolean hasKey(NovelVolume entity) {
        // Throws on every call: the long key is never null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NovelVolume entity) {
        // Resetting first leaves TITLE NULL when the title is null, instead of keeping a value
        // bound for an earlier volume.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getVolumeId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        // sno is bound as a REAL at index 3, after the optional title at index 2; the order
        // follows the ordinals, not nullability.
        stmt.bindDouble(3, entity.getSno());
        stmt.bindLong(4, entity.getNovelId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NovelVolume entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getVolumeId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindDouble(3, entity.getSno());
        stmt.bindLong(4, entity.getNovelId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public NovelVolume readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+3; with offset 2, for example, sno comes from column
        // 4. A NULL title stays null.
        NovelVolume entity = new NovelVolume(
            cursor.getLong(offset + 0), // volumeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.getDouble(offset + 2), // sno
            cursor.getLong(offset + 3) // novelId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NovelVolume entity, int offset) {
        // Overwrites all four fields of an existing volume, key included, in the same order as the
        // constructor path.
        entity.setVolumeId(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSno(cursor.getDouble(offset + 2));
        entity.setNovelId(cursor.getLong(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NovelVolume entity, long rowId) {
        // Since "_id" is INTEGER PRIMARY KEY, the rowId equals the volumeId bound at insert, and
        // it is copied back onto the entity.
        entity.setVolumeId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NovelVolume entity) {
        // Null only for a null entity; otherwise the boxed volumeId.
        if(entity != null) {
            return entity.getVolumeId();
        } else {
            return null;
        }
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
