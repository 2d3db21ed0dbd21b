/*
 * Maps MyChapterContent objects to rows of MY_CHAPTER_CONTENT for greenDAO. A row holds a long
 * chapter id used as the _id row id, the chapter text, and an optional update time in epoch
 * milliseconds. bindValues writes these three in order to statement indexes 1 to 3, and the
 * readEntity pair reads them back from offset, offset + 1 and offset + 2.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.MyChapterContent;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MY_CHAPTER_CONTENT". Text of the author's own chapters.
 */
public class MyChapterContentDao extends AbstractDao<MyChapterContent, Long> {

    public static final String TABLENAME = "MY_CHAPTER_CONTENT";

    public static class Properties {
        /**
         * The primitive long key is always bound. Because the column is INTEGER PRIMARY KEY, it is
         * also the SQLite row id.
         */
        public final static Property ChapId = new Property(0, long.class, "chapId", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property UpdateTime = new Property(2, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
    }

    public MyChapterContentDao(DaoConfig config) {
        super(config);
    }

    public MyChapterContentDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_CHAPTER_CONTENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: chapId
                "\"CONTENT\" TEXT," + // 1: content
                "\"UPDATE_TIME\" INTEGER);"); // 2: updateTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_CHAPTER_CONTENT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MyChapterContent entity) {
        // Clears the reused statement so that a null content or time is written as NULL, not as
        // the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapId());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            // The Date is stored as epoch milliseconds, and readEntity rebuilds the Date from the
            // same long.
            stmt.bindLong(3, updateTime.getTime());
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MyChapterContent entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapId());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(3, updateTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public MyChapterContent readEntity(Cursor cursor, int offset) {
        MyChapterContent entity = new MyChapterContent(
            cursor.getLong(offset + 0), // chapId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyChapterContent entity, int offset) {
        // Refreshes an existing object in place. A NULL content or time sets that field back to
        // null rather than leaving the old value.
        entity.setChapId(cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
    }

    @Override
    public final Long updateKeyAfterInsert(MyChapterContent entity, long rowId) {
        // rowId is the _id just inserted, equal to the bound chapter id. It is written back so the
        // entity and the returned key agree.
        entity.setChapId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MyChapterContent entity) {
        if (entity != null) {
            return entity.getChapId();
        } else {
            return null;
        }
    }

    /**
     * Always throws, because a primitive key has no unset state to report.
     */
    @Override
    public boolean hasKey(MyChapterContent entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
