/*
 * Maps CacheItem objects to rows of LOCAL_INPUT_CACHE for greenDAO, keyed by a text cache key,
 * with a text payload and an optional update time. createTable and dropTable manage the schema.
 * The two bindValues methods write an entity into an insert or update statement, and readEntity
 * and readKey rebuild it from a cursor. All of these share one column order: the property ordinal
 * is the cursor offset, and the statement index is that ordinal plus one.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.CacheItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCAL_INPUT_CACHE". Text typed into comment boxes, kept by key until sent.
 */
public class LocalInputCacheDao extends AbstractDao<CacheItem, String> {

    public static final String TABLENAME = "LOCAL_INPUT_CACHE";

    public static class Properties {
        /**
         * Column 0 and the primary key, which the true flag marks. It is TEXT, so the key is
         * whatever string the caller supplies, not a SQLite row id.
         */
        public final static Property CacheKey = new Property(0, String.class, "cacheKey", true, "CACHE_KEY");
        public final static Property CacheStr = new Property(1, String.class, "cacheStr", false, "CACHE_STR");
        /**
         * Stored as an INTEGER of epoch milliseconds; see bindValues and readEntity.
         */
        public final static Property UpdateTime = new Property(2, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
    }

    public LocalInputCacheDao(DaoConfig config) {
        super(config);
    }

    public LocalInputCacheDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on a
        // database that already has the table without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_INPUT_CACHE\" (" + //
                "\"CACHE_KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: cacheKey
                "\"CACHE_STR\" TEXT," + // 1: cacheStr
                "\"UPDATE_TIME\" INTEGER);"); // 2: updateTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_INPUT_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CacheItem entity) {
        // The statement is reused, so clearing it first makes each null field below stay SQL NULL
        // instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
        String cacheKey = entity.getCacheKey();
        if (cacheKey != null) {
            stmt.bindString(1, cacheKey);
        }
        String cacheStr = entity.getCacheStr();
        if (cacheStr != null) {
            stmt.bindString(2, cacheStr);
        }
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            // A Date becomes its millisecond count; a Date of 1500 ms is stored as 1500, and
            // readEntity turns it back with new Date(long).
            stmt.bindLong(3, updateTime.getTime());
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CacheItem entity) {
        stmt.clearBindings();
        String cacheKey = entity.getCacheKey();
        if (cacheKey != null) {
            stmt.bindString(1, cacheKey);
        }
        String cacheStr = entity.getCacheStr();
        if (cacheStr != null) {
            stmt.bindString(2, cacheStr);
        }
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(3, updateTime.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CacheItem readEntity(Cursor cursor, int offset) {
        CacheItem entity = new CacheItem(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cacheKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cacheStr
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CacheItem entity, int offset) {
        entity.setCacheKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCacheStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
    }

    /**
     * The key is the entity's own string, so the SQLite row id is ignored and nothing on the
     * entity changes.
     */
    @Override
    public final String updateKeyAfterInsert(CacheItem entity, long rowId) {
        return entity.getCacheKey();
    }

    @Override
    public String getKey(CacheItem entity) {
        if (entity != null) {
            return entity.getCacheKey();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity.
     */
    @Override
    public boolean hasKey(CacheItem entity) {
        return entity.getCacheKey() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
