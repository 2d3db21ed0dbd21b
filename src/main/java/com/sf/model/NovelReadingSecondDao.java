/*
 * Maps ReadingRecord2 objects to the NOVEL_READING_SECOND SQLite table for greenDAO, keyed by a
 * text id. The schema, both bindValues overloads and both readEntity methods share one
 * seven-column order, so parameter n always carries the column read at cursor offset n-1. Only ID
 * and DATE are text, and the date is kept as a string; every other field is a NOT NULL integer.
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
import app.model2.ReadingRecord2;

/** 
 * DAO for table "NOVEL_READING_SECOND".
*/
public class NovelReadingSecondDao extends AbstractDao<ReadingRecord2, String> {

    public static final String TABLENAME = "NOVEL_READING_SECOND";

    /**
     * Properties of entity ReadingRecord2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property id = new Property(0, String.class, "id", true, "ID");
        public final static Property novelSeconds = new Property(1, long.class, "novelSeconds", false, "NOVEL_SECONDS");
        public final static Property novelSubmitSeconds = new Property(2, long.class, "novelSubmitSeconds", false, "NOVEL_SUBMIT_SECONDS");
        /**
         * The entity field "date" is stored in column DATE, a TEXT column that accepts NULL.
         */
        public final static Property ReadingDate = new Property(3, String.class, "date", false, "DATE");
        public final static Property AccountId = new Property(4, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property entityId = new Property(5, long.class, "entityId", false, "ENTITY_ID");
        public final static Property chapterId = new Property(6, long.class, "chapterId", false, "CHAPTER_ID");
    }


    public NovelReadingSecondDao(DaoConfig config) {
        super(config);
    }
    
    public NovelReadingSecondDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must stay in Properties order, because bindValues and readEntity address them by
        // position.
        db.execSQL("CREATE TABLE " + constraint + "\"NOVEL_READING_SECOND\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NOVEL_SECONDS\" INTEGER NOT NULL ," + // 1: novelSeconds
                "\"NOVEL_SUBMIT_SECONDS\" INTEGER NOT NULL ," + // 2: novelSubmitSeconds
                "\"DATE\" TEXT," + // 3: date
                "\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 4: accountId
                "\"ENTITY_ID\" INTEGER NOT NULL ," + // 5: entityId
                "\"CHAPTER_ID\" INTEGER NOT NULL );"); // 6: chapterId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOVEL_READING_SECOND\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ReadingRecord2 entity) {
        // Unbound parameters are NULL in SQLite, so clearing first lets a null id or date be
        // written as NULL and keeps values from an earlier entity off a reused statement.
        stmt.clearBindings();
 
        String id = entity.getRecordId();
        // With a null record id, parameter 1 stays NULL and the NOT NULL primary key rejects the
        // insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Both second counters are primitive longs, bound directly into NOT NULL columns.
        stmt.bindLong(2, entity.getNovelSeconds());
        stmt.bindLong(3, entity.getNovelSubmitSeconds());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        stmt.bindLong(5, entity.getAccountId());
        stmt.bindLong(6, entity.getEntityId());
        stmt.bindLong(7, entity.getChapterId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ReadingRecord2 entity) {
        // Mirrors the DatabaseStatement overload for an Android SQLiteStatement; the two must
        // change together.
        stmt.clearBindings();
 
        String id = entity.getRecordId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getNovelSeconds());
        stmt.bindLong(3, entity.getNovelSubmitSeconds());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        stmt.bindLong(5, entity.getAccountId());
        stmt.bindLong(6, entity.getEntityId());
        stmt.bindLong(7, entity.getChapterId());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the text in the first column of this entity's block, e.g. offset 0 reads
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ReadingRecord2 readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order; only id and date are null-checked,
        // because only those columns allow NULL.
        ReadingRecord2 entity = new ReadingRecord2(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // novelSeconds
            cursor.getLong(offset + 2), // novelSubmitSeconds
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.getLong(offset + 4), // accountId
            cursor.getLong(offset + 5), // entityId
            cursor.getLong(offset + 6) // chapterId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ReadingRecord2 entity, int offset) {
        // Refreshes an existing record using the same offsets as the constructor form.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNovelSeconds(cursor.getLong(offset + 1));
        entity.setNovelSubmitSeconds(cursor.getLong(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccountId(cursor.getLong(offset + 4));
        entity.setEntityId(cursor.getLong(offset + 5));
        entity.setChapterId(cursor.getLong(offset + 6));
     }
    
    @Override
    public final String updateKeyAfterInsert(ReadingRecord2 entity, long rowId) {
        // The text record id is the key, so SQLite's rowId is not used.
        return entity.getRecordId();
    } 
    
    @Override
    public String getKey(ReadingRecord2 entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReadingRecord2 entity) {
        // True once a record id is set.
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh records in place through the setter-based
        // readEntity.
        return true;
    }
    
}
