/*
 * Maps DailyReadingStat entities to rows of READING_TIME_ONLINE_RECORD for greenDAO's AbstractDao.
 * The base class calls bindValues on write and readEntity or readKey on read. Each row holds three
 * second counters, a date string and an account id, keyed by a text id that the caller sets. The
 * column order in createTable, the Property ordinals, the bind indexes minus one and the cursor
 * offsets must stay in step.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.DailyReadingStat;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "READING_TIME_ONLINE_RECORD". Seconds read per account and day.
 */
public class ReadingTimeOnlineRecordDao extends AbstractDao<DailyReadingStat, String> {

    public static final String TABLENAME = "READING_TIME_ONLINE_RECORD";

    public static class Properties {
        /**
         * Text primary key. Unlike an INTEGER PRIMARY KEY it does not alias the rowid, so SQLite
         * never assigns it.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ComicSeconds = new Property(1, long.class, "comicSeconds", false, "COMIC_SECONDS");
        public final static Property NovelSeconds = new Property(2, long.class, "novelSeconds", false, "NOVEL_SECONDS");
        public final static Property BraberioSeconds = new Property(3, long.class, "braberioSeconds", false, "BRABERIO_SECONDS");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        public final static Property AccountId = new Property(5, long.class, "accountId", false, "ACCOUNT_ID");
    }

    public ReadingTimeOnlineRecordDao(DaoConfig config) {
        super(config);
    }

    public ReadingTimeOnlineRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ID is TEXT PRIMARY KEY NOT NULL, so the id has to be set before inserting. ifNotExists true
     * makes repeated calls do nothing.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"READING_TIME_ONLINE_RECORD\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"COMIC_SECONDS\" INTEGER NOT NULL ," + // 1: comicSeconds
                "\"NOVEL_SECONDS\" INTEGER NOT NULL ," + // 2: novelSeconds
                "\"BRABERIO_SECONDS\" INTEGER NOT NULL ," + // 3: braberioSeconds
                "\"DATE\" TEXT," + // 4: date
                "\"ACCOUNT_ID\" INTEGER NOT NULL );"); // 5: accountId
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READING_TIME_ONLINE_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so that a null id or date becomes NULL, instead of keeping the
     * value bound for the previous entity on a reused statement. A null id then fails the NOT NULL
     * constraint on insert.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DailyReadingStat entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getComicSeconds());
        stmt.bindLong(3, entity.getNovelSeconds());
        stmt.bindLong(4, entity.getBraberioSeconds());
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
        stmt.bindLong(6, entity.getAccountId());
    }

    /**
     * Same bindings as the overload above, for the raw Android statement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DailyReadingStat entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getComicSeconds());
        stmt.bindLong(3, entity.getNovelSeconds());
        stmt.bindLong(4, entity.getBraberioSeconds());
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
        stmt.bindLong(6, entity.getAccountId());
    }

    /**
     * Reads column 0 at offset; a NULL value gives a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity from six columns starting at offset; with offset 0, accountId is column
     * 5. Only id and date are checked for NULL.
     */
    @Override
    public DailyReadingStat readEntity(Cursor cursor, int offset) {
        DailyReadingStat entity = new DailyReadingStat(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // comicSeconds
            cursor.getLong(offset + 2), // novelSeconds
            cursor.getLong(offset + 3), // braberioSeconds
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.getLong(offset + 5) // accountId
        );
        return entity;
    }

    /**
     * Refills an existing instance in the same column order as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, DailyReadingStat entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setComicSeconds(cursor.getLong(offset + 1));
        entity.setNovelSeconds(cursor.getLong(offset + 2));
        entity.setBraberioSeconds(cursor.getLong(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccountId(cursor.getLong(offset + 5));
    }

    /**
     * The rowid is ignored because the key is the string id the entity already carries.
     */
    @Override
    public final String updateKeyAfterInsert(DailyReadingStat entity, long rowId) {
        return entity.getId();
    }

    /**
     * A null entity yields a null key.
     */
    @Override
    public String getKey(DailyReadingStat entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity and is true only when an id is set.
     */
    @Override
    public boolean hasKey(DailyReadingStat entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
