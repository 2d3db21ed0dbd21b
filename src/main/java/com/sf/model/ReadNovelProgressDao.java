/*
 * Maps ReadingSession entities to rows of the READ_NOVEL_PROGRESS table for greenDAO's
 * AbstractDao, which calls the overridden hooks itself. Writes go through bindValues, which fills
 * a prepared statement from the entity's getters, and then through updateKeyAfterInsert. Reads go
 * through readEntity or readKey, which pull columns from a cursor starting at a given offset. Four
 * things must name the same column in the same order: the column list in createTable, each
 * Property ordinal, each bind index minus one, and each cursor offset. Adding or moving a field
 * means changing all four together.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.ReadingSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "READ_NOVEL_PROGRESS". Reading position in online novels.
 */
public class ReadNovelProgressDao extends AbstractDao<ReadingSession, String> {

    /**
     * Table name for this DAO. createTable and dropTable hard-code the same quoted name, so a
     * rename must touch all three.
     */
    public static final String TABLENAME = "READ_NOVEL_PROGRESS";

    /**
     * Property descriptors for building queries. The first argument is the column ordinal that
     * readEntity adds to the cursor offset, and the flag true marks Id as the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property novelId = new Property(1, long.class, "novelId", false, "NOVEL_ID");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property ReadingTime = new Property(3, java.util.Date.class, "readingTime", false, "READING_TIME");
        public final static Property OpenTime = new Property(4, java.util.Date.class, "openTime", false, "OPEN_TIME");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property ChapterId = new Property(6, long.class, "chapterId", false, "CHAPTER_ID");
        public final static Property StartPosition = new Property(7, long.class, "startPosition", false, "START_POSITION");
        public final static Property EndPosition = new Property(8, long.class, "endPosition", false, "END_POSITION");
        public final static Property ScrollDy = new Property(9, int.class, "scrollDy", false, "SCROLL_DY");
        public final static Property JsonUserBranch = new Property(10, String.class, "jsonUserBranch", false, "JSON_USER_BRANCH");
    }

    public ReadNovelProgressDao(DaoConfig config) {
        super(config);
    }

    public ReadNovelProgressDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
     * against an existing schema does nothing instead of failing. NOT NULL columns match the
     * primitive fields, which bindValues always binds. Nullable columns match the object fields,
     * which it may leave unbound.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"READ_NOVEL_PROGRESS\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 1: novelId
                "\"PATH\" TEXT," + // 2: path
                "\"READING_TIME\" INTEGER," + // 3: readingTime
                "\"OPEN_TIME\" INTEGER," + // 4: openTime
                "\"TITLE\" TEXT," + // 5: title
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 6: chapterId
                "\"START_POSITION\" INTEGER NOT NULL ," + // 7: startPosition
                "\"END_POSITION\" INTEGER NOT NULL ," + // 8: endPosition
                "\"SCROLL_DY\" INTEGER NOT NULL ," + // 9: scrollDy
                "\"JSON_USER_BRANCH\" TEXT);"); // 10: jsonUserBranch
    }

    /**
     * With ifExists false, dropping a table that is not there fails; with true it does nothing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_NOVEL_PROGRESS\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings comes first because greenDAO reuses prepared statements. Without it, a null
     * field would keep the previous entity's value instead of becoming NULL. Bind indexes are
     * one-based, so index 1 holds ordinal 0.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ReadingSession entity) {
        stmt.clearBindings();
        // A null id leaves parameter 1 unbound, which makes it NULL. The NOT NULL primary key then
        // rejects the insert, so the entity needs an id before it is saved.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getNovelId());
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        // Dates are stored as milliseconds since the epoch. A Date 1000 ms after the epoch is
        // written as 1000, and readEntity turns 1000 back into an equal Date.
        java.util.Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            stmt.bindLong(4, readingTime.getTime());
        }
        java.util.Date openTime = entity.getOpenTime();
        if (openTime != null) {
            stmt.bindLong(5, openTime.getTime());
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
        stmt.bindLong(7, entity.getChapterId());
        stmt.bindLong(8, entity.getStartPosition());
        stmt.bindLong(9, entity.getEndPosition());
        stmt.bindLong(10, entity.getScrollDy());
        String jsonUserBranch = entity.getJsonUserBranch();
        if (jsonUserBranch != null) {
            stmt.bindString(11, jsonUserBranch);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the raw Android statement. The two must
     * stay identical or rows written by each path would differ.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ReadingSession entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getNovelId());
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        java.util.Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            stmt.bindLong(4, readingTime.getTime());
        }
        java.util.Date openTime = entity.getOpenTime();
        if (openTime != null) {
            stmt.bindLong(5, openTime.getTime());
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
        stmt.bindLong(7, entity.getChapterId());
        stmt.bindLong(8, entity.getStartPosition());
        stmt.bindLong(9, entity.getEndPosition());
        stmt.bindLong(10, entity.getScrollDy());
        String jsonUserBranch = entity.getJsonUserBranch();
        if (jsonUserBranch != null) {
            stmt.bindString(11, jsonUserBranch);
        }
    }

    /**
     * The key is column 0 relative to offset, and a NULL id yields a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity from one row, where offset is the index of this entity's first column.
     * With offset 3, as when other columns come first in a joined query, title is read from index
     * 3 + 5 = 8. Nullable columns are checked with isNull first; primitive ones are read directly.
     */
    @Override
    public ReadingSession readEntity(Cursor cursor, int offset) {
        ReadingSession entity = new ReadingSession(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // novelId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // readingTime
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // openTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.getLong(offset + 6), // chapterId
            cursor.getLong(offset + 7), // startPosition
            cursor.getLong(offset + 8), // endPosition
            cursor.getInt(offset + 9), // scrollDy
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // jsonUserBranch
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the row, in the same column order as the
     * constructor path above.
     */
    @Override
    public void readEntity(Cursor cursor, ReadingSession entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNovelId(cursor.getLong(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReadingTime(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setOpenTime(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapterId(cursor.getLong(offset + 6));
        entity.setStartPosition(cursor.getLong(offset + 7));
        entity.setEndPosition(cursor.getLong(offset + 8));
        entity.setScrollDy(cursor.getInt(offset + 9));
        entity.setJsonUserBranch(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * The key is the entity's own string id, so the SQLite rowid is ignored and the entity is left
     * unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(ReadingSession entity, long rowId) {
        return entity.getId();
    }

    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public String getKey(ReadingSession entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so the argument must be non-null.
     */
    @Override
    public boolean hasKey(ReadingSession entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
