/*
 * Maps Pocket entities to rows of the POCKET table for greenDAO's AbstractDao, which calls these
 * overrides to create the table, bind writes and read cursors. pocketId is the primary key in _id,
 * so each pocket id has at most one row. createTime is stored as nullable epoch milliseconds and
 * name as nullable text. canModify and isFull are stored as 1 or 0 in NOT NULL integer columns.
 * The Properties ordinals, column order, bind indexes and cursor offsets share one order.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.Pocket;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "POCKET".
*/
public class PocketDao extends AbstractDao<Pocket, Long> {

    public static final String TABLENAME = "POCKET";

    /**
     * Properties of entity Pocket, mapping fields to column names.
    */
    public static class Properties {
        /**
         * Each ordinal is a column position: bind index is the ordinal plus one, cursor column is
         * offset plus the ordinal, so isFull at ordinal 8 binds at 9 and reads from offset + 8.
         */
        public final static Property pocketId = new Property(0, long.class, "pocketId", true, "_id");
        public final static Property accountId = new Property(1, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property createTime = new Property(2, java.util.Date.class, "createTime", false, "CREATE_TIME");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property count = new Property(4, int.class, "count", false, "COUNT");
        public final static Property typeId = new Property(5, int.class, "typeId", false, "TYPE_ID");
        public final static Property CanModify = new Property(6, boolean.class, "canModify", false, "CAN_MODIFY");
        public final static Property SortId = new Property(7, int.class, "sortId", false, "SORT_ID");
        public final static Property IsFull = new Property(8, boolean.class, "isFull", false, "IS_FULL");
    }


    public PocketDao(DaoConfig config) {
        super(config);
    }
    
    public PocketDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, IF NOT EXISTS is added, so creating the table again on an
        // existing database is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"POCKET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: pocketId
                "\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 1: accountId
                "\"CREATE_TIME\" INTEGER," + // 2: createTime
                "\"NAME\" TEXT," + // 3: name
                "\"COUNT\" INTEGER NOT NULL ," + // 4: count
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 5: typeId
                "\"CAN_MODIFY\" INTEGER NOT NULL ," + // 6: canModify
                "\"SORT_ID\" INTEGER NOT NULL ," + // 7: sortId
                "\"IS_FULL\" INTEGER NOT NULL );"); // 8: isFull
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POCKET\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Pocket entity) {
        // Every entity has a primitive long key, so this throws for any argument.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Pocket entity) {
        // Clearing first makes a skipped null createTime or name bind as SQL NULL rather than keep
        // the last entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPocketId());
        stmt.bindLong(2, entity.getAccountId());
 
        // The Date is bound as its epoch milliseconds, so a Date at 2000 ms stores 2000; a null
        // Date leaves the column NULL.
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime.getTime());
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getCount());
        stmt.bindLong(6, entity.getTypeId());
        // Booleans become 1L for true and 0L for false, since SQLite has no boolean column type.
        stmt.bindLong(7, entity.isCanModify() ? 1L: 0L);
        stmt.bindLong(8, entity.getSortId());
        stmt.bindLong(9, entity.isFull() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Pocket entity) {
        // This mirrors the SQLiteStatement overload for greenDAO's Database statement wrapper, and
        // both must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPocketId());
        stmt.bindLong(2, entity.getAccountId());
 
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime.getTime());
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getCount());
        stmt.bindLong(6, entity.getTypeId());
        stmt.bindLong(7, entity.isCanModify() ? 1L: 0L);
        stmt.bindLong(8, entity.getSortId());
        stmt.bindLong(9, entity.isFull() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Pocket readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start, and each index adds the ordinal. A NULL
        // createTime becomes a null Date rather than new Date(0). Any nonzero flag value reads as
        // true, so a stored 2 gives true.
        Pocket entity = new Pocket( //
            cursor.getLong(offset + 0), // pocketId
            cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getInt(offset + 4), // count
            cursor.getInt(offset + 5), // typeId
            cursor.getShort(offset + 6) != 0, // canModify
            cursor.getInt(offset + 7), // sortId
            cursor.getShort(offset + 8) != 0 // isFull
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Pocket entity, int offset) {
        // Refreshes an existing instance with the same column mapping as the constructor form, so
        // both readEntity methods must stay in step.
        entity.setPocketId(cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getLong(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        entity.setTypeId(cursor.getInt(offset + 5));
        entity.setCanModify(cursor.getShort(offset + 6) != 0);
        entity.setSortId(cursor.getInt(offset + 7));
        entity.setFull(cursor.getShort(offset + 8) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Pocket entity, long rowId) {
        // _id is INTEGER PRIMARY KEY and therefore SQLite's row id, so the insert's returned id is
        // written into pocketId.
        entity.setPocketId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Pocket entity) {
        // Returns pocketId boxed, or null when no entity is given.
        if(entity != null) {
            return entity.getPocketId();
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
