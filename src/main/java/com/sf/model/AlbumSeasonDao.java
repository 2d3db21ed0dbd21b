/*
 * Stores SeasonInfo entries in the ALBUM_SEASON table through greenDAO's AbstractDao; each row
 * holds a season key, an albumId value and an optional title. The key lives in _id as an INTEGER
 * PRIMARY KEY, so after an insert the rowid is written back into the entity. Column order,
 * Properties ordinals, bind slots and cursor indexes describe the same three columns and must stay
 * aligned.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.AppDaoSession;
import app.model2.SeasonInfo;

public class AlbumSeasonDao extends AbstractDao<SeasonInfo, Long> {

    public static final String TABLENAME = "ALBUM_SEASON";
    
    public static class Properties {
        /**
         * seasonId maps to _id, the table's INTEGER PRIMARY KEY, so its value is the SQLite rowid
         * of the row.
         */
        public final static Property seasonId = new Property(0, long.class, "seasonID", true, "_id");
        public final static Property albumId = new Property(1, long.class, "albumId", false, "ALBUM_ID");
        public final static Property seasonTitle = new Property(2, String.class, "seasonTitle", false, "SEASON_TITLE");
    }


    public AlbumSeasonDao(DaoConfig config) {
        super(config);
    }
    
    public AlbumSeasonDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_SEASON\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: seasonID
                "\"ALBUM_ID\" INTEGER NOT NULL ," + // 1: albumId
                "\"SEASON_TITLE\" TEXT);"); // 2: seasonTitle
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_SEASON\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SeasonInfo entity) {
        // Clearing resets slot 3 to NULL, so a null title is stored as NULL instead of the title
        // bound for the previous entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSeasonId());
        stmt.bindLong(2, entity.getAlbumId());
 
        String seasonTitle = entity.getSeasonTitle();
        if (seasonTitle != null) {
            stmt.bindString(3, seasonTitle);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SeasonInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSeasonId());
        stmt.bindLong(2, entity.getAlbumId());
 
        String seasonTitle = entity.getSeasonTitle();
        if (seasonTitle != null) {
            stmt.bindString(3, seasonTitle);
        }
    }

    @Override
    public Long getKey(SeasonInfo entity) {
        if(entity != null) {
            return entity.getSeasonId();
        } else {
            return null;
        }
    }

    /**
     * Always throws UnsupportedOperationException; the primitive long key has no null state to
     * test.
     */
    @Override    
    public boolean hasKey(SeasonInfo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }
    
    /**
     * With offset 0, the key is column 0, albumId is column 1 and the title is column 2; a NULL
     * title yields null.
     */
    @Override
    public SeasonInfo readEntity(Cursor cursor, int offset) {
        SeasonInfo entity = new SeasonInfo(
            cursor.getLong(offset + 0), // seasonId
            cursor.getLong(offset + 1), // albumId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // seasonTitle
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SeasonInfo entity, int offset) {
        entity.setSeasonId(cursor.getLong(offset + 0));
        entity.setAlbumId(cursor.getLong(offset + 1));
        entity.setSeasonTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * The rowid from the insert equals _id, so it replaces seasonId; inserting a season with id 7
     * returns 7.
     */
    @Override
    public final Long updateKeyAfterInsert(SeasonInfo entity, long rowId) {
        entity.setSeasonId(rowId);
        return rowId;
    }

}
