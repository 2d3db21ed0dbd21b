/*
 * Maps ReadingTimeStat entities to rows of READING_SECOND for greenDAO's AbstractDao. bindValues
 * fills prepared statements from the entity, readEntity and readKey rebuild it from a cursor, and
 * updateKeyAfterInsert writes the new row id back. Each row holds a date string and three second
 * counters, each paired with a matching submit counter. The column order in createTable, the
 * Property ordinals, the bind indexes minus one and the cursor offsets must stay in step.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.ReadingTimeStat;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "READING_SECOND". Seconds read per day, and how many of them were reported.
 */
public class ReadingSecondDao extends AbstractDao<ReadingTimeStat, Long> {

    public static final String TABLENAME = "READING_SECOND";

    public static class Properties {
        /**
         * The key is a primitive long mapped to the column "_id". createTable declares it INTEGER
         * PRIMARY KEY, which in SQLite makes it an alias of the rowid.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property ComicSeconds = new Property(1, long.class, "comicSeconds", false, "COMIC_SECONDS");
        public final static Property NovelSeconds = new Property(2, long.class, "novelSeconds", false, "NOVEL_SECONDS");
        public final static Property BraberioSeconds = new Property(3, long.class, "braberioSeconds", false, "BRABERIO_SECONDS");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        public final static Property ComicSubmitSeconds = new Property(5, long.class, "comicSubmitSeconds", false, "COMIC_SUBMIT_SECONDS");
        public final static Property NovelSubmitSeconds = new Property(6, long.class, "novelSubmitSeconds", false, "NOVEL_SUBMIT_SECONDS");
        public final static Property BraberioSubmitSeconds = new Property(7, long.class, "braberioSubmitSeconds", false, "BRABERIO_SUBMIT_SECONDS");
    }

    public ReadingSecondDao(DaoConfig config) {
        super(config);
    }

    public ReadingSecondDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Every column except DATE is NOT NULL, because each maps to a primitive long that bindValues
     * always binds.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"READING_SECOND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"COMIC_SECONDS\" INTEGER NOT NULL ," + // 1: comicSeconds
                "\"NOVEL_SECONDS\" INTEGER NOT NULL ," + // 2: novelSeconds
                "\"BRABERIO_SECONDS\" INTEGER NOT NULL ," + // 3: braberioSeconds
                "\"DATE\" TEXT," + // 4: date
                "\"COMIC_SUBMIT_SECONDS\" INTEGER NOT NULL ," + // 5: comicSubmitSeconds
                "\"NOVEL_SUBMIT_SECONDS\" INTEGER NOT NULL ," + // 6: novelSubmitSeconds
                "\"BRABERIO_SUBMIT_SECONDS\" INTEGER NOT NULL );"); // 7: braberioSubmitSeconds
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READING_SECOND\"";
        db.execSQL(sql);
    }

    /**
     * The id is always bound, so an insert stores whatever id the entity holds, 0 included, rather
     * than letting SQLite pick one. Only DATE can be left NULL, and clearBindings keeps a null
     * date from inheriting the previous row's value.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ReadingTimeStat entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getComicSeconds());
        stmt.bindLong(3, entity.getNovelSeconds());
        stmt.bindLong(4, entity.getBraberioSeconds());
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
        stmt.bindLong(6, entity.getComicSubmitSeconds());
        stmt.bindLong(7, entity.getNovelSubmitSeconds());
        stmt.bindLong(8, entity.getBraberioSubmitSeconds());
    }

    /**
     * Mirrors the DatabaseStatement overload above for the raw Android statement; the two must
     * stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ReadingTimeStat entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getComicSeconds());
        stmt.bindLong(3, entity.getNovelSeconds());
        stmt.bindLong(4, entity.getBraberioSeconds());
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
        stmt.bindLong(6, entity.getComicSubmitSeconds());
        stmt.bindLong(7, entity.getNovelSubmitSeconds());
        stmt.bindLong(8, entity.getBraberioSubmitSeconds());
    }

    /**
     * Reads the key with getLong and no isNull check, since _id is declared NOT NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * Rebuilds the entity from eight columns starting at offset; only date can come back null.
     */
    @Override
    public ReadingTimeStat readEntity(Cursor cursor, int offset) {
        ReadingTimeStat entity = new ReadingTimeStat(
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // comicSeconds
            cursor.getLong(offset + 2), // novelSeconds
            cursor.getLong(offset + 3), // braberioSeconds
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.getLong(offset + 5), // comicSubmitSeconds
            cursor.getLong(offset + 6), // novelSubmitSeconds
            cursor.getLong(offset + 7) // braberioSubmitSeconds
        );
        return entity;
    }

    /**
     * Fills an existing instance in the same column order as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, ReadingTimeStat entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setComicSeconds(cursor.getLong(offset + 1));
        entity.setNovelSeconds(cursor.getLong(offset + 2));
        entity.setBraberioSeconds(cursor.getLong(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setComicSubmitSeconds(cursor.getLong(offset + 5));
        entity.setNovelSubmitSeconds(cursor.getLong(offset + 6));
        entity.setBraberioSubmitSeconds(cursor.getLong(offset + 7));
    }

    /**
     * Because _id aliases the rowid, the rowid SQLite reports after an insert is the stored id. It
     * is copied into the entity so the object matches its row: rowId 42 sets id 42 and returns 42.
     */
    @Override
    public final Long updateKeyAfterInsert(ReadingTimeStat entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReadingTimeStat entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A primitive id has no "no key" state to test, so this throws UnsupportedOperationException
     * on every call.
     */
    @Override
    public boolean hasKey(ReadingTimeStat entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
