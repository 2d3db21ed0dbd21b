/*
 * Stores CachedAlbum entities in the CACHED_ALBUM table: a caller-supplied albumId as _id, plus
 * three optional text columns for the cover, small cover and name. bindValues writes the key at
 * index 1 and each non-null string at the following index. readEntity reads them back from
 * offset+0 to offset+3, and Properties lists the same four columns in the same order for queries.
 * Both bindValues overloads and both readEntity overloads must stay in step with createTable.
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
import app.model2.CachedAlbum;

public class CachedAlbumDao extends AbstractDao<CachedAlbum, Long> {
    public static final String TABLENAME = "CACHED_ALBUM";

    public CachedAlbumDao(DaoConfig config) {
        super(config);
    }

    public CachedAlbumDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id is NOT NULL; the three TEXT columns accept NULL, which is how a missing cover
        // or name is stored.
        db.execSQL("CREATE TABLE " + constraint + "\"CACHED_ALBUM\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: albumId
                "\"ALBUM_COVER\" TEXT," + // 1: albumCover
                "\"ALBUM_SMALL_COVER\" TEXT," + // 2: albumSmallCover
                "\"ALBUM_NAME\" TEXT);"); // 3: albumName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHED_ALBUM\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CachedAlbum entity) {
        // Clearing is needed because null fields are skipped below; an unbound index then stores
        // NULL instead of a value left over from a previous entity.
        stmt.clearBindings();

        // albumId is bound as _id, so the caller chooses the key; _id is an INTEGER PRIMARY KEY
        // without AUTOINCREMENT.
        stmt.bindLong(1, entity.getAlbumId());

        String albumCover = entity.getAlbumCover();
        if (albumCover != null) {
            stmt.bindString(2, albumCover);
        }

        String albumSmallCover = entity.getAlbumSmallCover();
        if (albumSmallCover != null) {
            stmt.bindString(3, albumSmallCover);
        }

        String albumName = entity.getAlbumName();
        if (albumName != null) {
            stmt.bindString(4, albumName);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CachedAlbum entity) {
        // Same as the SQLiteStatement overload, through greenDAO's DatabaseStatement type, and it
        // must keep the same indexes.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getAlbumId());

        String albumCover = entity.getAlbumCover();
        if (albumCover != null) {
            stmt.bindString(2, albumCover);
        }

        String albumSmallCover = entity.getAlbumSmallCover();
        if (albumSmallCover != null) {
            stmt.bindString(3, albumSmallCover);
        }

        String albumName = entity.getAlbumName();
        if (albumName != null) {
            stmt.bindString(4, albumName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public CachedAlbum readEntity(Cursor cursor, int offset) {
        // A NULL text column becomes a null field. Column positions shift with offset, so with
        // offset 2 the name would be read from column 5.
        CachedAlbum entity = new CachedAlbum(
                cursor.getLong(offset + 0), // albumId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // albumCover
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // albumSmallCover
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // albumName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CachedAlbum entity, int offset) {
        entity.setAlbumId(cursor.getLong(offset + 0));
        entity.setAlbumCover(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlbumSmallCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlbumName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(CachedAlbum entity, long rowId) {
        // For an INTEGER PRIMARY KEY the rowid is the _id value, so this normally keeps the
        // albumId that was bound.
        entity.setAlbumId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CachedAlbum entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getAlbumId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(CachedAlbum entity) {
        // Throws for every entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Properties of entity CachedAlbum.
     */
    public static class Properties {
        /**
         * Only albumId is marked as the primary key and maps to _id.
         */
        public final static Property albumId = new Property(0, long.class, "albumId", true, "_id");
        public final static Property albumCover = new Property(1, String.class, "albumCover", false, "ALBUM_COVER");
        public final static Property albumSmallCover = new Property(2, String.class, "albumSmallCover", false, "ALBUM_SMALL_COVER");
        public final static Property albumName = new Property(3, String.class, "albumName", false, "ALBUM_NAME");
    }

}
