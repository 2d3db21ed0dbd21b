/*
 * Maps GroupVisit objects to rows of CARD_GROUP_VISIT, a three-column table keyed by groupId in
 * _id, with a required accountId and an optional lastVisitTime. greenDAO's AbstractDao calls
 * bindValues to fill insert and update statements and readEntity to turn cursor rows back into
 * objects. Both methods follow the column order fixed by createTable and the Properties indexes.
 * Because the key lives in the row-id column, the value SQLite returns after an insert is written
 * back to groupId.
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
import app.model2.GroupVisit;

public class CardGroupVisitDao extends AbstractDao<GroupVisit, Long> {

    public static final String TABLENAME = "CARD_GROUP_VISIT";

    /**
     * Properties of entity GroupVisit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property groupId = new Property(0, long.class, "groupId", true, "_id");
        public final static Property accountId = new Property(1, long.class, "accountId", false, "ACCOUNT_ID");
        /**
         * lastVisitTime is kept as plain TEXT with no date conversion, so whatever string the
         * entity holds is written and read back unchanged.
         */
        public final static Property lastVisitTime = new Property(2, String.class, "lastVisitTime", false, "LAST_VISIT_TIME");
    }


    public CardGroupVisitDao(DaoConfig config) {
        super(config);
    }
    
    public CardGroupVisitDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only LAST_VISIT_TIME may be NULL; ACCOUNT_ID is NOT NULL and maps to a primitive long,
        // which is always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_GROUP_VISIT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: groupId
                "\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 1: accountId
                "\"LAST_VISIT_TIME\" TEXT);"); // 2: lastVisitTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS turns the drop into a no-op on a missing table; without it, a missing table
        // raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_GROUP_VISIT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GroupVisit entity) {
        // Clearing resets every parameter to NULL. That is what a null lastVisitTime must store,
        // since parameter 3 is then left unbound and would otherwise keep a previous row's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGroupId());
        stmt.bindLong(2, entity.getAccountId());
 
        String lastVisitTime = entity.getLastVisitTime();
        if (lastVisitTime != null) {
            stmt.bindString(3, lastVisitTime);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GroupVisit entity) {
        // Mirrors the SQLiteStatement overload; both must bind the same parameters in the same
        // order.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGroupId());
        stmt.bindLong(2, entity.getAccountId());
 
        String lastVisitTime = entity.getLastVisitTime();
        if (lastVisitTime != null) {
            stmt.bindString(3, lastVisitTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is NOT NULL, so it is read with getLong directly, without a null check.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GroupVisit readEntity(Cursor cursor, int offset) {
        // With offset 0, groupId is column 0, accountId column 1 and lastVisitTime column 2; only
        // the last one can come back null.
        GroupVisit entity = new GroupVisit( //
            cursor.getLong(offset + 0), // groupId
            cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // lastVisitTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupVisit entity, int offset) {
        // Refills an existing instance with the same mapping as the constructor path.
        entity.setGroupId(cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getLong(offset + 1));
        entity.setLastVisitTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(GroupVisit entity, long rowId) {
        // Since _id is an INTEGER PRIMARY KEY, the reported rowId is the stored groupId itself,
        // and it is copied onto the entity.
        entity.setGroupId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GroupVisit entity) {
        if(entity != null) {
            return entity.getGroupId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupVisit entity) {
        // A primitive key always holds a value, so this check cannot be answered and every call
        // throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // True lets the base class refill loaded instances in place through the three-argument
        // readEntity.
        return true;
    }
    
}
