/*
 * Maps ComicProgress objects to rows of the COMIC_PROGRESS SQLite table and back for greenDAO,
 * keyed by comicId in "_id". Because comicId alone is the primary key, the table holds at most one
 * row per comicId, and chapterId and accountId are ordinary columns. As in the other DAO, the
 * Property ordinals, the CREATE TABLE column order, the bind indices (ordinal plus one) and the
 * cursor offsets must stay aligned. Strings and the Date may be NULL, while the long and int
 * fields may not.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.ComicProgress;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "COMIC_PROGRESS".
*/
public class ComicProgressDao extends AbstractDao<ComicProgress, Long> {

    /**
     * The name is repeated as a literal in createTable and dropTable.
     */
    public static final String TABLENAME = "COMIC_PROGRESS";

    /**
     * Properties of entity ComicProgress, for referencing column names.
    */
    public static class Properties {
        public final static Property comicId = new Property(0, long.class, "comicId", true, "_id");
        public final static Property ChapterId = new Property(1, long.class, "chapterId", false, "CHAPTER_ID");
        public final static Property accountId = new Property(2, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property chapterPath = new Property(3, String.class, "chapterPath", false, "CHAPTER_PATH");
        public final static Property serialPath = new Property(4, String.class, "serialPath", false, "SERIAL_PATH");
        public final static Property index = new Property(5, int.class, "index", false, "INDEX");
        /**
         * The last visit time is held as epoch milliseconds in a nullable INTEGER column.
         */
        public final static Property lastVisitTime = new Property(6, Date.class, "lastVisitTime", false, "LAST_VISIT_TIME");
    }


    public ComicProgressDao(DaoConfig config) {
        super(config);
    }
    
    public ComicProgressDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each identifier is double-quoted, which lets the column named INDEX, an SQL keyword, be
        // used as a column name.
        db.execSQL("CREATE TABLE " + constraint + "\"COMIC_PROGRESS\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: comicId
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 1: chapterId
                "\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 2: accountId
                "\"CHAPTER_PATH\" TEXT," + // 3: chapterPath
                "\"SERIAL_PATH\" TEXT," + // 4: serialPath
                "\"INDEX\" INTEGER NOT NULL ," + // 5: index
                "\"LAST_VISIT_TIME\" INTEGER);"); // 6: lastVisitTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC_PROGRESS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ComicProgress entity) {
        // Clearing first makes skipped null fields bind as NULL instead of reusing the previous
        // entity's values.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getComicId());
        stmt.bindLong(2, entity.getChapterId());
        stmt.bindLong(3, entity.getAccountId());
 
        String chapterPath = entity.getChapterPath();
        if (chapterPath != null) {
            stmt.bindString(4, chapterPath);
        }
 
        String serialPath = entity.getSerialPath();
        if (serialPath != null) {
            stmt.bindString(5, serialPath);
        }
        stmt.bindLong(6, entity.getIndex());
 
        // A Date 1500 ms after the epoch is stored as 1500. A null Date leaves parameter 7 NULL.
        Date lastVisitTime = entity.getLastVisitTime();
        if (lastVisitTime != null) {
            stmt.bindLong(7, lastVisitTime.getTime());
        }
    }

    /**
     * Mirrors the SQLiteStatement overload through greenDAO's DatabaseStatement. Both overloads
     * must keep the same seven parameters.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ComicProgress entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getComicId());
        stmt.bindLong(2, entity.getChapterId());
        stmt.bindLong(3, entity.getAccountId());
 
        String chapterPath = entity.getChapterPath();
        if (chapterPath != null) {
            stmt.bindString(4, chapterPath);
        }
 
        String serialPath = entity.getSerialPath();
        if (serialPath != null) {
            stmt.bindString(5, serialPath);
        }
        stmt.bindLong(6, entity.getIndex());
 
        Date lastVisitTime = entity.getLastVisitTime();
        if (lastVisitTime != null) {
            stmt.bindLong(7, lastVisitTime.getTime());
        }
    }

    @Override
    public Long getKey(ComicProgress entity) {
        if(entity != null) {
            return entity.getComicId();
        } else {
            return null;
        }
    }

    /**
     * Throws for every entity, so no caller can use it to check for a stored key.
     */
    @Override
    public boolean hasKey(ComicProgress entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Reads columns offset to offset + 6 in Property order. isNull turns NULL in the path and date
     * columns into null.
     */
    @Override
    public ComicProgress readEntity(Cursor cursor, int offset) {
        ComicProgress entity = new ComicProgress(
            cursor.getLong(offset + 0), // comicId
            cursor.getLong(offset + 1), // chapterId
            cursor.getLong(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterPath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serialPath
            cursor.getInt(offset + 5), // index
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)) // lastVisitTime
        );
        return entity;
    }
     
    /**
     * Replaces all seven fields of an existing instance, the key included, from the same offsets.
     */
    @Override
    public void readEntity(Cursor cursor, ComicProgress entity, int offset) {
        entity.setComicId(cursor.getLong(offset + 0));
        entity.setChapterId(cursor.getLong(offset + 1));
        entity.setAccountId(cursor.getLong(offset + 2));
        entity.setChapterPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSerialPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIndex(cursor.getInt(offset + 5));
        entity.setLastVisitTime(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
     }
    
    /**
     * "_id" is INTEGER PRIMARY KEY, so the insert's rowId equals the comicId written, and that
     * value is stored back on the entity.
     */
    @Override
    public final Long updateKeyAfterInsert(ComicProgress entity, long rowId) {
        entity.setComicId(rowId);
        return rowId;
    }
    
    /**
     * Returns only the key, read from the first column at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
