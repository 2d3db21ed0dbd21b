/*
 * Maps ComicSummary entities to the CACHED_COMIC table, with a caller-set comicId as _id and
 * nullable name and cover text. The key goes to bind index 1 and cursor column offset+0, the name
 * to 2 and offset+1, and the cover to 3 and offset+2, matching the ordinals in Properties.
 * createTable, both bindValues overloads and both readEntity overloads have to be changed
 * together.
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
import app.model2.ComicSummary;

public class CachedComicDao extends AbstractDao<ComicSummary, Long> {
    public static final String TABLENAME = "CACHED_COMIC";

    public CachedComicDao(DaoConfig config) {
        super(config);
    }

    public CachedComicDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so two summaries with the same
        // comicId cannot both be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"CACHED_COMIC\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: comicId
                "\"COMIC_NAME\" TEXT," + // 1: comicName
                "\"COMIC_COVER\" TEXT);"); // 2: comicCover
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHED_COMIC\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ComicSummary entity) {
        // Clears earlier bindings so that a null name or cover, which is skipped below, is stored
        // as NULL and not as a value from the last entity.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getComicId());

        String comicName = entity.getComicName();
        if (comicName != null) {
            stmt.bindString(2, comicName);
        }

        String comicCover = entity.getComicCover();
        if (comicCover != null) {
            stmt.bindString(3, comicCover);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ComicSummary entity) {
        // Same steps as the SQLiteStatement overload, through greenDAO's DatabaseStatement, and it
        // must keep the same indexes.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getComicId());

        String comicName = entity.getComicName();
        if (comicName != null) {
            stmt.bindString(2, comicName);
        }

        String comicCover = entity.getComicCover();
        if (comicCover != null) {
            stmt.bindString(3, comicCover);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public ComicSummary readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields; with offset 0 the cover is read from column 2.
        ComicSummary entity = new ComicSummary(
                cursor.getLong(offset + 0), // comicId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // comicName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // comicCover
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ComicSummary entity, int offset) {
        entity.setComicId(cursor.getLong(offset + 0));
        entity.setComicName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setComicCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(ComicSummary entity, long rowId) {
        // The rowid of an INTEGER PRIMARY KEY row equals its _id, so the bound comicId is kept.
        entity.setComicId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ComicSummary entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getComicId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(ComicSummary entity) {
        // Throws for every entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Properties of entity ComicSummary.
     */
    public static class Properties {
        /**
         * Only comicId is marked as the primary key and maps to _id.
         */
        public final static Property comicId = new Property(0, long.class, "comicId", true, "_id");
        public final static Property comicName = new Property(1, String.class, "comicName", false, "COMIC_NAME");
        public final static Property comicCover = new Property(2, String.class, "comicCover", false, "COMIC_COVER");
    }

}
