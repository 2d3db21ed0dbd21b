/*
 * Maps ReadingRecord3 objects to rows of READ_LOCAL_NOVEL_PROGRESS for greenDAO, keyed by a
 * caller-supplied text id. A row carries text novel id, path, title and chapter id, an optional
 * reading time in epoch milliseconds, and two required longs for the start and end position. Both
 * bindValues variants and both readEntity variants follow the Properties ordinals: the statement
 * index is the ordinal plus one, and the cursor column is offset plus the ordinal.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.ReadingRecord3;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "READ_LOCAL_NOVEL_PROGRESS". Reading position in local novels.
 */
public class ReadLocalNovelProgressDao extends AbstractDao<ReadingRecord3, String> {

    public static final String TABLENAME = "READ_LOCAL_NOVEL_PROGRESS";

    public static class Properties {
        /**
         * Text primary key, so SQLite never fills it in and the entity must carry its id before
         * insert. A plain insert of an id already present fails on the key constraint.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property NovelId = new Property(1, String.class, "novelId", false, "NOVEL_ID");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        /**
         * Held as INTEGER milliseconds and turned back into a Date on read; a NULL stays null.
         */
        public final static Property ReadingTime = new Property(3, java.util.Date.class, "readingTime", false, "READING_TIME");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property ChapterId = new Property(5, String.class, "chapterId", false, "CHAPTER_ID");
        /**
         * StartPosition and EndPosition are primitive and NOT NULL, so an unset pair is stored as
         * 0 and 0, not NULL.
         */
        public final static Property StartPosition = new Property(6, long.class, "startPosition", false, "START_POSITION");
        public final static Property EndPosition = new Property(7, long.class, "endPosition", false, "END_POSITION");
    }

    public ReadLocalNovelProgressDao(DaoConfig config) {
        super(config);
    }

    public ReadLocalNovelProgressDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Eight columns in ordinal order. Adding one means updating Properties, both bindValues
        // methods and both readEntity methods to the same index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"READ_LOCAL_NOVEL_PROGRESS\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NOVEL_ID\" TEXT," + // 1: novelId
                "\"PATH\" TEXT," + // 2: path
                "\"READING_TIME\" INTEGER," + // 3: readingTime
                "\"TITLE\" TEXT," + // 4: title
                "\"CHAPTER_ID\" TEXT," + // 5: chapterId
                "\"START_POSITION\" INTEGER NOT NULL ," + // 6: startPosition
                "\"END_POSITION\" INTEGER NOT NULL );"); // 7: endPosition
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_LOCAL_NOVEL_PROGRESS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ReadingRecord3 entity) {
        // The statement is shared across calls, so its bindings are cleared before the six
        // nullable fields are bound, each only when present.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String novelId = entity.getNovelId();
        if (novelId != null) {
            stmt.bindString(2, novelId);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        java.util.Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            // A reading time 2000 ms after the epoch is bound as 2000 at index 4.
            stmt.bindLong(4, readingTime.getTime());
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(6, chapterId);
        }
        // The positions go to indexes 7 and 8 unconditionally, matching ordinals 6 and 7.
        stmt.bindLong(7, entity.getStartPosition());
        stmt.bindLong(8, entity.getEndPosition());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ReadingRecord3 entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String novelId = entity.getNovelId();
        if (novelId != null) {
            stmt.bindString(2, novelId);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        java.util.Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            stmt.bindLong(4, readingTime.getTime());
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(6, chapterId);
        }
        stmt.bindLong(7, entity.getStartPosition());
        stmt.bindLong(8, entity.getEndPosition());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ReadingRecord3 readEntity(Cursor cursor, int offset) {
        // Builds a new record from eight columns starting at offset. Each nullable text or time
        // column is checked with isNull, so a NULL time gives null rather than a Date built from
        // getLong.
        ReadingRecord3 entity = new ReadingRecord3(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // novelId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // readingTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chapterId
            cursor.getLong(offset + 6), // startPosition
            cursor.getLong(offset + 7) // endPosition
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReadingRecord3 entity, int offset) {
        // Rewrites every field of the given record in place from the same columns; a nullable
        // column that is NULL clears its field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNovelId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReadingTime(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartPosition(cursor.getLong(offset + 6));
        entity.setEndPosition(cursor.getLong(offset + 7));
    }

    /**
     * The text id is the key, so the SQLite row id is ignored and the entity's own id is returned.
     */
    @Override
    public final String updateKeyAfterInsert(ReadingRecord3 entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(ReadingRecord3 entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only when the text id is set. The entity itself must not be null.
     */
    @Override
    public boolean hasKey(ReadingRecord3 entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
