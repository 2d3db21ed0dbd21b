/*
 * Maps NovelViews entities to rows of the NOVEL_VIEWS SQLite table for greenDAO's AbstractDao,
 * which calls these overrides to create the table, bind an entity into a write statement and
 * rebuild entities from a query cursor. novelId is the primary key in the _id column, so the table
 * holds at most one row per novel id. The lastViewTime Date is kept as epoch milliseconds in a
 * nullable INTEGER column. The Properties ordinals, the CREATE TABLE column order, the bind
 * indexes and the cursor offsets share one order and must change together.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.NovelViews;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOVEL_VIEWS".
*/
public class NovelViewsDao extends AbstractDao<NovelViews, Long> {

    public static final String TABLENAME = "NOVEL_VIEWS";

    /**
     * Properties of entity NovelViews, mapping fields to column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position. Binding uses the ordinal plus one and reading
         * uses offset plus the ordinal, so lastViewTime at ordinal 3 binds at index 4 and is read
         * from offset + 3.
         */
        public final static Property novelId = new Property(0, long.class, "novelId", true, "_id");
        public final static Property accountId = new Property(1, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property chapterId = new Property(2, long.class, "chapterId", false, "CHAPTER_ID");
        public final static Property lastViewTime = new Property(3, java.util.Date.class, "lastViewTime", false, "LAST_VIEW_TIME");
    }


    public NovelViewsDao(DaoConfig config) {
        super(config);
    }
    
    public NovelViewsDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, IF NOT EXISTS is added, so running this on a database that
        // already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOVEL_VIEWS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: novelId
                "\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 1: accountId
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 2: chapterId
                "\"LAST_VIEW_TIME\" INTEGER);"); // 3: lastViewTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOVEL_VIEWS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(NovelViews entity) {
        // The key is a primitive long, so every entity carries one; this throws for any argument
        // instead of answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, NovelViews entity) {
        // Clearing first makes a skipped parameter, such as a null lastViewTime, bind as SQL NULL
        // rather than keep the previous entity's value on this reused statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getNovelId());
        stmt.bindLong(2, entity.getAccountId());
        stmt.bindLong(3, entity.getChapterId());
 
        // The Date is stored as milliseconds since the epoch, so a Date of 1500 ms binds 1500;
        // readEntity turns it back with new Date(long).
        java.util.Date lastViewTime = entity.getLastViewTime();
        if (lastViewTime != null) {
            stmt.bindLong(4, lastViewTime.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, NovelViews entity) {
        // This repeats the SQLiteStatement overload for greenDAO's Database statement wrapper, and
        // the two must stay identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getNovelId());
        stmt.bindLong(2, entity.getAccountId());
        stmt.bindLong(3, entity.getChapterId());
 
        java.util.Date lastViewTime = entity.getLastViewTime();
        if (lastViewTime != null) {
            stmt.bindLong(4, lastViewTime.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NovelViews readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. An SQL NULL in LAST_VIEW_TIME
        // becomes a null Date, not new Date(0).
        NovelViews entity = new NovelViews( //
            cursor.getLong(offset + 0), // novelId
            cursor.getLong(offset + 1), // accountId
            cursor.getLong(offset + 2), // chapterId
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // lastViewTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NovelViews entity, int offset) {
        entity.setNovelId(cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getLong(offset + 1));
        entity.setChapterId(cursor.getLong(offset + 2));
        entity.setLastViewTime(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(NovelViews entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, which makes it SQLite's row id, so the id the
        // insert returns is written back as novelId.
        entity.setNovelId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NovelViews entity) {
        if(entity != null) {
            return entity.getNovelId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh existing instances through the setter-based
        // readEntity.
        return true;
    }
    
}
