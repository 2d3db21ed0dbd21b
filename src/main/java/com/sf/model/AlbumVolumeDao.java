/*
 * Maps ComicVolume objects to rows of the ALBUM_VOLUME table for greenDAO, keyed by volume id and
 * holding the album id, a sequence number, an integer volume type and an optional title.
 * createTable, both bindValues overloads and both readEntity overloads share one column order:
 * Properties ordinal n is cursor column offset+n and statement parameter n+1. The two bindValues
 * versions differ only in the statement type they fill and must stay identical. Only the title may
 * be NULL; the other four columns are NOT NULL.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.ComicVolume;
import app.model2.AppDaoSession;

/**
 * DAO for table "ALBUM_VOLUME".
*/
public class AlbumVolumeDao extends AbstractDao<ComicVolume, Long> {

    public static final String TABLENAME = "ALBUM_VOLUME";

    /**
     * Properties of entity ComicVolume.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The volume id is the primary key and lives in the "_id" column.
         */
        public final static Property volumeId = new Property(0, long.class, "volumeId", true, "_id");
        public final static Property albumId = new Property(1, long.class, "albumId", false, "ALBUM_ID");
        public final static Property sno = new Property(2, long.class, "sno", false, "SNO");
        /**
         * Declared as int in Java but stored in an INTEGER column; readEntity reads it back with
         * getInt.
         */
        public final static Property VolumeType = new Property(3, int.class, "volumeType", false, "VOLUME_TYPE");
        /**
         * The only nullable column, stored as TEXT.
         */
        public final static Property volumeTitle = new Property(4, String.class, "volumeTitle", false, "VOLUME_TITLE");
    }

    public AlbumVolumeDao(DaoConfig config) {
        super(config);
    }

    public AlbumVolumeDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns the statement into a no-op on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_VOLUME\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: volumeId
                "\"ALBUM_ID\" INTEGER NOT NULL ," + // 1: albumId
                "\"SNO\" INTEGER NOT NULL ," + // 2: sno
                "\"VOLUME_TYPE\" INTEGER NOT NULL ," + // 3: volumeType
                "\"VOLUME_TITLE\" TEXT);"); // 4: volumeTitle
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_VOLUME\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ComicVolume entity) {
        // Clearing first ensures parameter 5 becomes NULL when the title is null, instead of
        // keeping a title bound for an earlier entity.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getVolumeId());
        stmt.bindLong(2, entity.getAlbumId());
        stmt.bindLong(3, entity.getSno());
        // The int volume type widens to long for binding; a type of 2 binds as 2L.
        stmt.bindLong(4, entity.getVolumeType());

        String volumeTitle = entity.getVolumeTitle();
        if (volumeTitle != null) {
            // A null title is left unbound, which SQLite stores as NULL.
            stmt.bindString(5, volumeTitle);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ComicVolume entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getVolumeId());
        stmt.bindLong(2, entity.getAlbumId());
        stmt.bindLong(3, entity.getSno());
        stmt.bindLong(4, entity.getVolumeType());

        String volumeTitle = entity.getVolumeTitle();
        if (volumeTitle != null) {
            stmt.bindString(5, volumeTitle);
        }
    }

    @Override
    public boolean hasKey(ComicVolume bean) {
        // Every call throws, because the primitive volume id is always present.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the "_id" column relative to offset, which lets the row sit inside a wider joined
        // cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ComicVolume readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional and must follow ComicVolume's constructor order;
        // swapping two long columns would still compile.
        ComicVolume entity = new ComicVolume(
            cursor.getLong(offset + 0), // volumeId
            cursor.getLong(offset + 1), // albumId
            cursor.getLong(offset + 2), // sno
            cursor.getInt(offset + 3), // volumeType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // volumeTitle
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ComicVolume entity, int offset) {
        // Refills an existing instance field by field in the same column order as the constructor
        // path above.
        entity.setVolumeId(cursor.getLong(offset + 0));
        entity.setAlbumId(cursor.getLong(offset + 1));
        entity.setSno(cursor.getLong(offset + 2));
        entity.setVolumeType(cursor.getInt(offset + 3));
        entity.setVolumeTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ComicVolume entity, long rowId) {
        // "_id" aliases SQLite's rowid, so the rowId from the insert is the volume id that was
        // bound.
        entity.setVolumeId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ComicVolume entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getVolumeId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true, matching the setter-based readEntity overload that writes into existing
        // instances.
        return true;
    }
    
}
