/*
 * Maps NovelItem objects to rows of LOCAL_NOVEL for greenDAO. A row holds a long id, text name,
 * path, cover and size, two optional timestamps, and two required longs, pos and types. The id
 * column is _id INTEGER PRIMARY KEY, so SQLite uses it as the row id, and updateKeyAfterInsert
 * copies the row id of an insert back into the entity. Statement binding and cursor reading share
 * one column order, given by the Properties ordinals, and each statement index is one above its
 * ordinal.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.NovelItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCAL_NOVEL". Novels imported from local files.
 */
public class LocalNovelDao extends AbstractDao<NovelItem, Long> {

    public static final String TABLENAME = "LOCAL_NOVEL";

    public static class Properties {
        /**
         * Because the key is a primitive long, bindValues always binds it, so an entity left at 0
         * is written with id 0.
         */
        public final static Property NovelId = new Property(0, long.class, "novelId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property Cover = new Property(3, String.class, "cover", false, "COVER");
        public final static Property CreateTime = new Property(4, java.util.Date.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(5, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Pos and Types are primitive and NOT NULL, so they are always bound and are read without
         * a null check.
         */
        public final static Property Pos = new Property(6, long.class, "pos", false, "POS");
        public final static Property Types = new Property(7, long.class, "types", false, "TYPES");
        public final static Property Size = new Property(8, String.class, "size", false, "SIZE");
    }

    public LocalNovelDao(DaoConfig config) {
        super(config);
    }

    public LocalNovelDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_NOVEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: novelId
                "\"NAME\" TEXT," + // 1: name
                "\"PATH\" TEXT," + // 2: path
                "\"COVER\" TEXT," + // 3: cover
                "\"CREATE_TIME\" INTEGER," + // 4: createTime
                "\"UPDATE_TIME\" INTEGER," + // 5: updateTime
                "\"POS\" INTEGER NOT NULL ," + // 6: pos
                "\"TYPES\" INTEGER NOT NULL ," + // 7: types
                "\"SIZE\" TEXT);"); // 8: size
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_NOVEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NovelItem entity) {
        // Clearing the reused statement first keeps a null field from inheriting the previous
        // entity's value.
        stmt.clearBindings();
        // The key is bound unconditionally at index 1. The other object fields skip binding when
        // null and, after clearBindings, go in as NULL.
        stmt.bindLong(1, entity.getNovelId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Dates go in as epoch milliseconds; a Date one day after the epoch is bound as
            // 86400000.
            stmt.bindLong(5, createTime.getTime());
        }
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(6, updateTime.getTime());
        }
        // Pos has ordinal 6, so it is bound at index 7 here and read at offset + 6 in readEntity.
        // Moving a column in createTable means changing all three places.
        stmt.bindLong(7, entity.getPos());
        stmt.bindLong(8, entity.getTypes());
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(9, size);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NovelItem entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getNovelId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime.getTime());
        }
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(6, updateTime.getTime());
        }
        stmt.bindLong(7, entity.getPos());
        stmt.bindLong(8, entity.getTypes());
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(9, size);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is made, since _id is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }

    @Override
    public NovelItem readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the _id column, and each field is read at offset plus its
        // ordinal, so the row need not start at column 0.
        NovelItem entity = new NovelItem(
            cursor.getLong(offset + 0), // novelId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cover
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // createTime
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // updateTime
            cursor.getLong(offset + 6), // pos
            cursor.getLong(offset + 7), // types
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // size
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NovelItem entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets and null
        // rules as the constructor path above.
        entity.setNovelId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setUpdateTime(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setPos(cursor.getLong(offset + 6));
        entity.setTypes(cursor.getLong(offset + 7));
        entity.setSize(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    public final Long updateKeyAfterInsert(NovelItem entity, long rowId) {
        // _id is the row id and bindValues always binds it, so rowId equals the entity's id. It is
        // stored on the entity and returned as the key.
        entity.setNovelId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NovelItem entity) {
        if (entity != null) {
            return entity.getNovelId();
        } else {
            return null;
        }
    }

    /**
     * Always throws. A primitive key has no absent state to test, so code using this DAO must not
     * call hasKey.
     */
    @Override
    public boolean hasKey(NovelItem entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
