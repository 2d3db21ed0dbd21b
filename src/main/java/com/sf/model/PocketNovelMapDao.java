/*
 * Maps PocketIdList objects to rows of POCKET_NOVEL_MAP for greenDAO: one row per pocket, keyed by
 * the long pocket id as _id, holding one text field of ids. bindValues writes the pocket id at
 * index 1 and the ids text at index 2, and the readers take them from offset and offset + 1.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.PocketIdList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "POCKET_NOVEL_MAP". Ids of the works held in each pocket.
 */
public class PocketNovelMapDao extends AbstractDao<PocketIdList, Long> {

    public static final String TABLENAME = "POCKET_NOVEL_MAP";

    public static class Properties {
        public final static Property PocketId = new Property(0, long.class, "pocketId", true, "_id");
        /**
         * All ids of a pocket sit in this one TEXT column. The DAO stores the string as given and
         * does not parse or split it.
         */
        public final static Property Ids = new Property(1, String.class, "ids", false, "IDS");
    }

    public PocketNovelMapDao(DaoConfig config) {
        super(config);
    }

    public PocketNovelMapDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"POCKET_NOVEL_MAP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: pocketId
                "\"IDS\" TEXT);"); // 1: ids
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POCKET_NOVEL_MAP\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PocketIdList entity) {
        // Clearing first lets a null ids string be stored as NULL instead of the previous row's
        // value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPocketId());
        String ids = entity.getIds();
        if (ids != null) {
            stmt.bindString(2, ids);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PocketIdList entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPocketId());
        String ids = entity.getIds();
        if (ids != null) {
            stmt.bindString(2, ids);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public PocketIdList readEntity(Cursor cursor, int offset) {
        PocketIdList entity = new PocketIdList(
            cursor.getLong(offset + 0), // pocketId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // ids
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PocketIdList entity, int offset) {
        entity.setPocketId(cursor.getLong(offset + 0));
        // A NULL column sets ids back to null on the existing entity.
        entity.setIds(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final Long updateKeyAfterInsert(PocketIdList entity, long rowId) {
        // The row id of an INTEGER PRIMARY KEY is the pocket id itself, so writing it back keeps
        // the entity's key consistent with the table.
        entity.setPocketId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PocketIdList entity) {
        if (entity != null) {
            return entity.getPocketId();
        } else {
            return null;
        }
    }

    /**
     * Always throws, because the primitive key is never absent.
     */
    @Override
    public boolean hasKey(PocketIdList entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
