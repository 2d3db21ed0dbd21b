/*
 * Maps AccountBalance objects to rows of the ACCOUNT_MONEY SQLite table for greenDAO, where every
 * column is a NOT NULL integer and the first is the primary key. The column order must agree
 * across four places: the Properties ordinals, the createTable DDL, the 1-based parameters in
 * bindValues and the cursor offsets in readEntity. Ordinal n is bind parameter n+1 and cursor
 * column offset+n. Writes go through either bindValues overload and reads go through readKey and
 * readEntity. After an insert, updateKeyAfterInsert copies the new row id back into accountId.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.AccountBalance;
import app.model2.AppDaoSession;

/**
 * DAO for table "ACCOUNT_MONEY".
*/
public class AccountMoneyDao extends AbstractDao<AccountBalance, Long> {

    /**
     * The table name is kept without quotes; createTable and dropTable add the quotes in their
     * SQL.
     */
    public static final String TABLENAME = "ACCOUNT_MONEY";

    /**
     * Properties of entity AccountBalance.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the pk flag set makes accountId the key column "_id"; the other
         * properties map camelCase names to upper-case column names.
         */
        public final static Property accountId = new Property(0, long.class, "accountId", true, "_id");
        public final static Property rmbCost = new Property(1, long.class, "rmbCost", false, "RMB_COST");
        public final static Property fireMoneyUsed = new Property(2, long.class, "fireMoneyUsed", false, "FIRE_MONEY_USED");
        public final static Property fireMoneyRemain = new Property(3, long.class, "fireMoneyRemain", false, "FIRE_MONEY_REMAIN");
        public final static Property vipLevel = new Property(4, long.class, "vipLevel", false, "VIP_LEVEL");
        public final static Property CouponsRemain = new Property(5, long.class, "couponsRemain", false, "COUPONS_REMAIN");
    }


    public AccountMoneyDao(DaoConfig config) {
        super(config);
    }
    
    public AccountMoneyDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails if the table already exists; with true,
        // repeated creation is a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_MONEY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: accountId
                "\"RMB_COST\" INTEGER NOT NULL ," + // 1: rmbCost
                "\"FIRE_MONEY_USED\" INTEGER NOT NULL ," + // 2: fireMoneyUsed
                "\"FIRE_MONEY_REMAIN\" INTEGER NOT NULL ," + // 3: fireMoneyRemain
                "\"VIP_LEVEL\" INTEGER NOT NULL ," + // 4: vipLevel
                "\"COUPONS_REMAIN\" INTEGER NOT NULL );"); // 5: couponsRemain
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_MONEY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, AccountBalance entity) {
        // Clearing first stops values from a previous entity staying on a reused statement, even
        // though all six parameters are rebound here.
        stmt.clearBindings();
 
        // Parameters are 1-based, so accountId goes to 1 and couponsRemain to 6, matching ordinals
        // 0 to 5 shifted by one.
        stmt.bindLong(1, entity.getAccountId());
        stmt.bindLong(2, entity.getRmbCost());
        stmt.bindLong(3, entity.getFireMoneyUsed());
        stmt.bindLong(4, entity.getFireMoneyRemain());
        stmt.bindLong(5, entity.getVipLevel());
        stmt.bindLong(6, entity.getCouponsRemain());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, AccountBalance entity) {
        // Binds exactly as the DatabaseStatement overload does, but for the platform
        // SQLiteStatement; both must change together when a column changes.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getAccountId());
        stmt.bindLong(2, entity.getRmbCost());
        stmt.bindLong(3, entity.getFireMoneyUsed());
        stmt.bindLong(4, entity.getFireMoneyRemain());
        stmt.bindLong(5, entity.getVipLevel());
        stmt.bindLong(6, entity.getCouponsRemain());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block; offset is where that block
        // starts and is not 0 when one cursor holds several tables' columns.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AccountBalance readEntity(Cursor cursor, int offset) {
        // No null checks are needed because every column is NOT NULL.
        AccountBalance entity = new AccountBalance(
            cursor.getLong(offset + 0), // accountId
            cursor.getLong(offset + 1), // rmbCost
            cursor.getLong(offset + 2), // fireMoneyUsed
            cursor.getLong(offset + 3), // fireMoneyRemain
            cursor.getLong(offset + 4), // vipLevel
            cursor.getLong(offset + 5) // couponsRemain
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor
            , AccountBalance entity, int offset) {
        // Overwrites an existing instance in place, using the same column order as the constructor
        // call above.
        entity.setAccountId(cursor.getLong(offset + 0));
        entity.setRmbCost(cursor.getLong(offset + 1));
        entity.setFireMoneyUsed(cursor.getLong(offset + 2));
        entity.setFireMoneyRemain(cursor.getLong(offset + 3));
        entity.setVipLevel(cursor.getLong(offset + 4));
        entity.setCouponsRemain(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AccountBalance entity, long rowId) {
        // Because "_id" is declared INTEGER PRIMARY KEY, it aliases SQLite's rowid, so the
        // insert's row id is the account id itself; rowId 42 sets accountId to 42.
        entity.setAccountId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AccountBalance entity) {
        // A null entity yields a null key instead of failing; a non-null one has its primitive
        // long id boxed.
        if(entity != null) {
            return entity.getAccountId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AccountBalance entity) {
        // Always throws for any entity, so this DAO gives no way to ask whether an entity has a
        // key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class update rows and refresh existing instances via
        // readEntity.
        return true;
    }
    
}
