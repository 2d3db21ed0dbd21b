/*
 * Maps ReadingRecord objects to rows of the ALBUM_VISITS table for greenDAO, one row per album id.
 * createTable defines the columns, bindValues writes an entity's fields into a prepared statement,
 * and the readEntity overloads rebuild or refill an entity from a cursor row. All three depend on
 * one fixed column order: the Properties ordinal n is the cursor column offset+n and the statement
 * parameter n+1. Changing a column therefore means editing Properties, createTable, both
 * bindValues and both readEntity methods together.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

import app.model2.ReadingRecord;
import app.model2.AppDaoSession;

public class AlbumVisitsDao extends AbstractDao<ReadingRecord, Long> {

    public static final String TABLENAME = "ALBUM_VISITS";

    /**
     * Properties of entity ReadingRecord.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The album id is the primary key and is stored in the "_id" column, so a second record
         * for the same album replaces or conflicts with the first rather than adding a row.
         */
        public final static Property albumId = new Property(0, long.class, "albumId", true, "_id");
        public final static Property accountId = new Property(1, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property chapterId = new Property(2, long.class, "chapterId", false, "CHAPTER_ID");
        /**
         * Stored as an INTEGER holding epoch milliseconds; it is the only nullable column here.
         */
        public final static Property lastViewTime = new Property(3, Date.class, "lastViewTime", false, "LAST_VIEW_TIME");
    }

    public AlbumVisitsDao(DaoConfig config) {
        super(config);
    }

    public AlbumVisitsDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is a no-op on an existing table instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_VISITS\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: albumId
                "\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 1: accountId
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 2: chapterId
                "\"LAST_VIEW_TIME\" INTEGER);"); // 3: lastViewTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_VISITS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ReadingRecord entity) {
        // Clearing first matters because parameter 4 is bound only when a date exists; a reused
        // statement would otherwise keep the previous entity's time instead of writing NULL.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getAlbumId());
        stmt.bindLong(2, entity.getAccountId());
        stmt.bindLong(3, entity.getChapterId());

        java.util.Date lastViewTime = entity.getLastViewTime();
        if (lastViewTime != null) {
            // Date 1000 ms after the epoch binds the number 1000; readEntity reverses this with
            // new Date(1000).
            stmt.bindLong(4, lastViewTime.getTime());
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ReadingRecord entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getAlbumId());
        stmt.bindLong(2, entity.getAccountId());
        stmt.bindLong(3, entity.getChapterId());

        java.util.Date lastViewTime = entity.getLastViewTime();
        if (lastViewTime != null) {
            stmt.bindLong(4, lastViewTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first selected column, read relative to offset so rows joined with other
        // tables still resolve.
        return cursor.getLong(offset + 0);
    }

    @Override
    public ReadingRecord readEntity(Cursor cursor, int offset) {
        // A NULL LAST_VIEW_TIME becomes a null Date rather than a Date at epoch zero, mirroring
        // the skipped bind in bindValues.
        ReadingRecord entity = new ReadingRecord(
                cursor.getLong(offset + 0), // albumId
                cursor.getLong(offset + 1), // accountId
                cursor.getLong(offset + 2), // chapterId
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // lastViewTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReadingRecord entity, int offset) {
        entity.setAlbumId(cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getLong(offset + 1));
        entity.setChapterId(cursor.getLong(offset + 2));
        entity.setLastViewTime(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
    }

    @Override
    public final Long updateKeyAfterInsert(ReadingRecord entity, long rowId) {
        // Because "_id" is an INTEGER PRIMARY KEY it aliases SQLite's rowid, so the returned rowId
        // equals the album id that was bound.
        entity.setAlbumId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReadingRecord entity) {
        // A null entity yields a null key instead of throwing.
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
    public boolean hasKey(ReadingRecord reading) {
        // Every call throws, since the key is a primitive long and is always present.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
