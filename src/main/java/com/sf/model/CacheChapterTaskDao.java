/*
 * Maps NovelChapterStatus entities to the CACHE_CHAPTER_TASK table, one row per chapter, keyed by
 * chapId in _id. createTable defines the columns, bindValues writes them at indexes 1 to 5,
 * readEntity reads them from offset+0 to offset+4, and Properties gives them matching ordinals.
 * All five columns are NOT NULL numbers, so neither binding nor reading needs null checks.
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
import app.model2.NovelChapterStatus;

public class CacheChapterTaskDao extends AbstractDao<NovelChapterStatus, Long> {
    public static final String TABLENAME = "CACHE_CHAPTER_TASK";

    public CacheChapterTaskDao(DaoConfig config) {
        super(config);
    }

    public CacheChapterTaskDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id has no AUTOINCREMENT, so the chapId the caller sets is the row key, and a second row
        // with the same chapId violates the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"CACHE_CHAPTER_TASK\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: chapId
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 1: novelId
                "\"PRIORITY\" INTEGER NOT NULL ," + // 2: priority
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"CATEGORY_ID\" INTEGER NOT NULL );"); // 4: categoryId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_CHAPTER_TASK\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NovelChapterStatus entity) {
        stmt.clearBindings();

        // The caller-supplied chapter id is bound as _id at index 1. priority is a long, while
        // status and categoryId are ints widened for bindLong.
        stmt.bindLong(1, entity.getChapId());
        stmt.bindLong(2, entity.getNovelId());
        stmt.bindLong(3, entity.getPriority());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCategoryId());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NovelChapterStatus entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getChapId());
        stmt.bindLong(2, entity.getNovelId());
        stmt.bindLong(3, entity.getPriority());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCategoryId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public NovelChapterStatus readEntity(Cursor cursor, int offset) {
        // priority is read with getLong, and status and categoryId with getInt, matching the
        // entity's field types; with offset 0, categoryId comes from column 4.
        NovelChapterStatus entity = new NovelChapterStatus(
                cursor.getLong(offset + 0), // chapId
                cursor.getLong(offset + 1), // novelId
                cursor.getLong(offset + 2), // priority
                cursor.getInt(offset + 3), // status
                cursor.getInt(offset + 4) // categoryId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NovelChapterStatus entity, int offset) {
        entity.setChapId(cursor.getLong(offset + 0));
        entity.setNovelId(cursor.getLong(offset + 1));
        entity.setPriority(cursor.getLong(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setCategoryId(cursor.getInt(offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(NovelChapterStatus entity, long rowId) {
        // Writes the rowid back into chapId. For an INTEGER PRIMARY KEY the rowid equals the bound
        // _id, so a chapId that was set stays unchanged.
        entity.setChapId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NovelChapterStatus entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getChapId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(NovelChapterStatus entity) {
        // Throws for every entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Properties of entity NovelChapterStatus.
     */
    public static class Properties {
        /**
         * Only chapId is the key column. The categoryId column is exposed under the field name
         * CategoryId, which is the name callers must use when building queries.
         */
        public final static Property chapId = new Property(0, long.class, "chapId", true, "_id");
        public final static Property novelId = new Property(1, long.class, "novelId", false, "NOVEL_ID");
        public final static Property priority = new Property(2, long.class, "priority", false, "PRIORITY");
        public final static Property status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property CategoryId = new Property(4, int.class, "categoryId", false, "CATEGORY_ID");
    }

}
