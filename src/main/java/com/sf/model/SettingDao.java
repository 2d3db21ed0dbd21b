/*
 * Stores KeyValueEntry settings in the SETTING table through greenDAO's AbstractDao. Each row is a
 * text key with an optional text value and optional create and update times, kept as epoch
 * milliseconds. The base class calls bindValues to fill prepared statements on write, and
 * readEntity or readKey to rebuild entries from a cursor on read. The column order in createTable,
 * the Property ordinals, the bind indexes minus one and the cursor offsets must stay in step.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.KeyValueEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SETTING". App settings as key and value.
 */
public class SettingDao extends AbstractDao<KeyValueEntry, String> {

    public static final String TABLENAME = "SETTING";

    public static class Properties {
        /**
         * The setting's key is also the primary key, so there is at most one row per key. A plain
         * insert of an existing key fails on the constraint.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        public final static Property CreateTime = new Property(2, java.util.Date.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(3, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
    }

    public SettingDao(DaoConfig config) {
        super(config);
    }

    public SettingDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Only KEY is NOT NULL; the value and both times may be NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SETTING\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"VALUE\" TEXT," + // 1: value
                "\"CREATE_TIME\" INTEGER," + // 2: createTime
                "\"UPDATE_TIME\" INTEGER);"); // 3: updateTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SETTING\"";
        db.execSQL(sql);
    }

    /**
     * All four fields are objects, so each is bound only when non-null. clearBindings runs first
     * so the skipped ones become NULL rather than leftovers from an earlier use of the statement.
     * A null key then fails the NOT NULL primary key.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, KeyValueEntry entity) {
        stmt.clearBindings();
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
        // A Date is stored as getTime(), so a Date 5000 ms after the epoch is written as 5000.
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime.getTime());
        }
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(4, updateTime.getTime());
        }
    }

    /**
     * Same bindings as the overload above, for the raw Android statement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, KeyValueEntry entity) {
        stmt.clearBindings();
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime.getTime());
        }
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(4, updateTime.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Every column is checked with isNull. A NULL time becomes a null Date; otherwise the stored
     * milliseconds become a Date again.
     */
    @Override
    public KeyValueEntry readEntity(Cursor cursor, int offset) {
        KeyValueEntry entity = new KeyValueEntry(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // value
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // createTime
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // updateTime
        );
        return entity;
    }

    /**
     * Refills an existing entry in the same column order as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, KeyValueEntry entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdateTime(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
    }

    /**
     * The rowid is ignored; the key is the entry's own text key.
     */
    @Override
    public final String updateKeyAfterInsert(KeyValueEntry entity, long rowId) {
        return entity.getKey();
    }

    @Override
    public String getKey(KeyValueEntry entity) {
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity.
     */
    @Override
    public boolean hasKey(KeyValueEntry entity) {
        return entity.getKey() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
