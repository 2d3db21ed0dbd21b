/*
 * Maps WalletInfo objects to the ACCOUNT_CASH table through greenDAO's AbstractDao, keyed by uid
 * in the "_id" column. All seven columns are NOT NULL: four long values stored as INTEGER and
 * three double values stored as REAL. bindValues writes the fields and readEntity reads them in
 * the same order as the Properties ordinals.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.WalletInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACCOUNT_CASH".
 */
public class AccountCashDao extends AbstractDao<WalletInfo, Long> {

    public static final String TABLENAME = "ACCOUNT_CASH";

    /**
     * Properties of entity WalletInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Long properties map to INTEGER columns and double properties to REAL columns, matching
         * the bindLong or bindDouble calls and the getLong or getDouble reads for the same
         * ordinal.
         */
        public final static Property Uid = new Property(0, long.class, "uid", true, "_id");
        public final static Property CoinRemain = new Property(1, long.class, "coinRemain", false, "COIN_REMAIN");
        public final static Property RmbWithdraw = new Property(2, double.class, "rmbWithdraw", false, "RMB_WITHDRAW");
        public final static Property CoinExchangeRmbRate = new Property(3, long.class, "coinExchangeRmbRate", false, "COIN_EXCHANGE_RMB_RATE");
        public final static Property RmbRemain = new Property(4, double.class, "rmbRemain", false, "RMB_REMAIN");
        public final static Property RmbTransYesterday = new Property(5, double.class, "rmbTransYesterday", false, "RMB_TRANS_YESTERDAY");
        public final static Property PearCoin = new Property(6, long.class, "pearCoin", false, "PEAR_COIN");
    }


    public AccountCashDao(DaoConfig config) {
        super(config);
    }

    public AccountCashDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so repeated calls leave an existing table alone.
        // Unlike the other DAO, createTable and dropTable write the table name literally instead
        // of using TABLENAME, so a rename must change all three.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_CASH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: uid
                "\"COIN_REMAIN\" INTEGER NOT NULL ," + // 1: coinRemain
                "\"RMB_WITHDRAW\" REAL NOT NULL ," + // 2: rmbWithdraw
                "\"COIN_EXCHANGE_RMB_RATE\" INTEGER NOT NULL ," + // 3: coinExchangeRmbRate
                "\"RMB_REMAIN\" REAL NOT NULL ," + // 4: rmbRemain
                "\"RMB_TRANS_YESTERDAY\" REAL NOT NULL ," + // 5: rmbTransYesterday
                "\"PEAR_COIN\" INTEGER NOT NULL );"); // 6: pearCoin
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_CASH\"";
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(WalletInfo entity) {
        // Returns null only for a null entity; otherwise it returns the boxed uid.
        if (entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(WalletInfo entity) {
        // Throws on every call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WalletInfo entity) {
        // No column here is nullable, so each call binds all seven parameters; clearing still
        // drops any values left from the previous use of the statement.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getUid());
        stmt.bindLong(2, entity.getCoinRemain());
        // Position is ordinal + 1, so rmbWithdraw, at ordinal 2, goes to position 3 as a REAL
        // value.
        stmt.bindDouble(3, entity.getRmbWithdraw());
        stmt.bindLong(4, entity.getCoinExchangeRmbRate());
        stmt.bindDouble(5, entity.getRmbRemain());
        stmt.bindDouble(6, entity.getRmbTransYesterday());
        stmt.bindLong(7, entity.getPearCoin());
    }

    /**
     * Binds the same values as above on an Android SQLiteStatement; keep the two overloads in
     * step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, WalletInfo entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getUid());
        stmt.bindLong(2, entity.getCoinRemain());
        stmt.bindDouble(3, entity.getRmbWithdraw());
        stmt.bindLong(4, entity.getCoinExchangeRmbRate());
        stmt.bindDouble(5, entity.getRmbRemain());
        stmt.bindDouble(6, entity.getRmbTransYesterday());
        stmt.bindLong(7, entity.getPearCoin());
    }

    @Override
    public WalletInfo readEntity(Cursor cursor, int offset) {
        // There are no isNull checks because every column is NOT NULL; values are read directly in
        // ordinal order from offset.
        WalletInfo entity = new WalletInfo( //
                cursor.getLong(offset + 0), // uid
                cursor.getLong(offset + 1), // coinRemain
                cursor.getDouble(offset + 2), // rmbWithdraw
                cursor.getLong(offset + 3), // coinExchangeRmbRate
                cursor.getDouble(offset + 4), // rmbRemain
                cursor.getDouble(offset + 5), // rmbTransYesterday
                cursor.getLong(offset + 6) // pearCoin
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WalletInfo entity, int offset) {
        // Refills an existing WalletInfo in place using the same offsets as the constructor-based
        // readEntity.
        entity.setUid(cursor.getLong(offset + 0));
        entity.setCoinRemain(cursor.getLong(offset + 1));
        entity.setRmbWithdraw(cursor.getDouble(offset + 2));
        entity.setCoinExchangeRmbRate(cursor.getLong(offset + 3));
        entity.setRmbRemain(cursor.getDouble(offset + 4));
        entity.setRmbTransYesterday(cursor.getDouble(offset + 5));
        entity.setPearCoin(cursor.getLong(offset + 6));
    }

    @Override
    public final Long updateKeyAfterInsert(WalletInfo entity, long rowId) {
        // The insert's rowid equals the "_id" INTEGER PRIMARY KEY value, so writing it into uid
        // keeps the object's key equal to the stored row's key.
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // uid is at offset + 0, the same column readEntity reads it from.
        return cursor.getLong(offset + 0);
    }

}
