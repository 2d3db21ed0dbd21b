/*
 * Maps SysTag entities to rows of the SYS_TAG SQLite table for greenDAO: createTable and dropTable
 * manage the schema, bindValues writes an entity's six fields into an insert or update statement,
 * and the two readEntity methods rebuild them from a cursor. These methods all rely on one column
 * order: the Properties ordinals 0 to 5, the CREATE TABLE columns, the 1-based bind indexes and
 * the cursor offsets must move together. The key is the _id column, mapped to sysTagId.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SYS_TAG". System tags of novels.
 */
public class SysTagDao extends AbstractDao<SysTag, Long> {

    public static final String TABLENAME = "SYS_TAG";

    /**
     * Each Property gives the column ordinal, Java type, field name, whether it is the primary key
     * and the column name; only SysTagId is the key, and it is stored in the _id column.
     */
    public static class Properties {
        public final static Property SysTagId = new Property(0, long.class, "sysTagId", true, "_id");
        public final static Property ReferTimes = new Property(1, long.class, "referTimes", false, "REFER_TIMES");
        public final static Property TagName = new Property(2, String.class, "tagName", false, "TAG_NAME");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property NovelCount = new Property(4, int.class, "novelCount", false, "NOVEL_COUNT");
        public final static Property IsDefault = new Property(5, boolean.class, "isDefault", false, "IS_DEFAULT");
    }

    public SysTagDao(DaoConfig config) {
        super(config);
    }

    public SysTagDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SYS_TAG" (...),
        // so running it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_TAG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: sysTagId
                "\"REFER_TIMES\" INTEGER NOT NULL ," + // 1: referTimes
                "\"TAG_NAME\" TEXT," + // 2: tagName
                "\"IMAGE_URL\" TEXT," + // 3: imageUrl
                "\"NOVEL_COUNT\" INTEGER NOT NULL ," + // 4: novelCount
                "\"IS_DEFAULT\" INTEGER NOT NULL );"); // 5: isDefault
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this gives DROP TABLE IF EXISTS "SYS_TAG", so dropping a table that
        // is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_TAG\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SysTag entity) {
        // Clearing first matters because a null tagName or imageUrl is never bound; without it,
        // that column would keep the value bound for the previous entity instead of NULL.
        stmt.clearBindings();
        // Bind indexes are 1-based, so column ordinal n goes to index n + 1; the key is always
        // bound, so an insert stores sysTagId as given rather than letting SQLite pick the row id.
        stmt.bindLong(1, entity.getSysTagId());
        stmt.bindLong(2, entity.getReferTimes());
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(3, tagName);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
        stmt.bindLong(5, entity.getNovelCount());
        // isDefault is stored as INTEGER 1 or 0, which readEntity turns back into a boolean by
        // testing for non-zero.
        stmt.bindLong(6, entity.getIsDefault() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SysTag entity) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // two must be changed together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSysTagId());
        stmt.bindLong(2, entity.getReferTimes());
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(3, tagName);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
        stmt.bindLong(5, entity.getNovelCount());
        stmt.bindLong(6, entity.getIsDefault() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is the _id
        // column at offset + 0.
        return cursor.getLong(offset + 0);
    }

    @Override
    public SysTag readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns map NULL to a null field through isNull; the NOT NULL columns are
        // read directly with the getter that matches their Java type.
        SysTag entity = new SysTag(
            cursor.getLong(offset + 0), // sysTagId
            cursor.getLong(offset + 1), // referTimes
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tagName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl
            cursor.getInt(offset + 4), // novelCount
            cursor.getShort(offset + 5) != 0 // isDefault
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SysTag entity, int offset) {
        // Fills an existing entity in place from the same column layout the constructing overload
        // reads, so both must stay in step.
        entity.setSysTagId(cursor.getLong(offset + 0));
        entity.setReferTimes(cursor.getLong(offset + 1));
        entity.setTagName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNovelCount(cursor.getInt(offset + 4));
        entity.setIsDefault(cursor.getShort(offset + 5) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(SysTag entity, long rowId) {
        // After an insert greenDAO passes SQLite's row id, which for an INTEGER PRIMARY KEY column
        // is the _id value; writing it back keeps the entity's key equal to its row.
        entity.setSysTagId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SysTag entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getSysTagId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysTag entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
