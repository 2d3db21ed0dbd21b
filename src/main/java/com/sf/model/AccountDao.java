/*
 * Maps UserInfo objects to rows of the SQLite table ACCOUNT through greenDAO's AbstractDao, keyed
 * by accountId, which is stored in column _id. Properties gives each of the 43 fields an ordinal,
 * Java type, property name and column name. createTable emits the columns in that same order,
 * bindValues writes a field into statement slot ordinal + 1, and readEntity reads it from cursor
 * column offset + ordinal. These four orderings form one contract, so adding, removing or moving a
 * field means changing all of them together. Nullable strings are stored as SQL NULL and booleans
 * as 0 or 1, and every numeric and boolean column is NOT NULL.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACCOUNT".
 */
public class AccountDao extends AbstractDao<UserInfo, Long> {

    /**
     * createTable and dropTable write the table name literally in their SQL instead of reading
     * this constant, so a rename has to touch those strings as well.
     */
    public static final String TABLENAME = "ACCOUNT";

    /**
     * Properties of entity UserInfo.
     */
    public static class Properties {
        /**
         * This is the only property flagged as primary key (fourth argument true). It maps
         * accountId to column _id, which createTable declares INTEGER PRIMARY KEY, and getKey,
         * readKey and updateKeyAfterInsert all work through this field.
         */
        public final static Property accountId = new Property(0, long.class, "accountId", true, "_id");
        public final static Property avatar = new Property(1, String.class, "avatar", false, "AVATAR");
        public final static Property email = new Property(2, String.class, "email", false, "EMAIL");
        public final static Property fireCoin = new Property(3, long.class, "fireCoin", false, "FIRE_COIN");
        public final static Property isAuthor = new Property(4, boolean.class, "isAuthor", false, "IS_AUTHOR");
        public final static Property userName = new Property(5, String.class, "userName", false, "USER_NAME");
        public final static Property nickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property roleName = new Property(7, String.class, "roleName", false, "ROLE_NAME");
        /**
         * Constant names do not follow one case rule: several, such as PhoneNum, start upper case
         * while their property-name strings stay camel case (phoneNum). Query code must use the
         * constant names exactly as written here.
         */
        public final static Property PhoneNum = new Property(8, String.class, "phoneNum", false, "PHONE_NUM");
        public final static Property intro = new Property(9, String.class, "intro", false, "INTRO");
        public final static Property Level = new Property(10, long.class, "level", false, "LEVEL");
        public final static Property Point = new Property(11, long.class, "point", false, "POINT");
        public final static Property NextLevelPoint = new Property(12, long.class, "nextLevelPoint", false, "NEXT_LEVEL_POINT");
        public final static Property WelfareCoin = new Property(13, long.class, "welfareCoin", false, "WELFARE_COIN");
        /**
         * welfareMoney is the single double field. It maps to a REAL column and is written with
         * bindDouble and read with getDouble, while every other numeric field goes through long or
         * int calls.
         */
        public final static Property WelfareMoney = new Property(14, double.class, "welfareMoney", false, "WELFARE_MONEY");
        public final static Property UseWelfareSys = new Property(15, boolean.class, "useWelfareSys", false, "USE_WELFARE_SYS");
        public final static Property RedPacketCode = new Property(16, String.class, "redPacketCode", false, "RED_PACKET_CODE");
        /**
         * The property name is all lower case and the column USEDREDPACKETCODE has no underscores.
         * This matches the entity accessor getUsedredpacketcode rather than the camel-case pattern
         * of RedPacketCode just above.
         */
        public final static Property UsedRedPacketCode = new Property(17, String.class, "usedredpacketcode", false, "USEDREDPACKETCODE");
        public final static Property RealName = new Property(18, String.class, "realName", false, "REAL_NAME");
        public final static Property IsRealNameAuth = new Property(19, boolean.class, "isRealNameAuth", false, "IS_REAL_NAME_AUTH");
        public final static Property CanChange = new Property(20, boolean.class, "canChange", false, "CAN_CHANGE");
        /**
         * nextChangeNeedDays is one of two int fields, the other being Sex. Both live in INTEGER
         * columns, are widened to long when bound and are read back with cursor.getInt.
         */
        public final static Property NextChangeNeedDays = new Property(21, int.class, "nextChangeNeedDays", false, "NEXT_CHANGE_NEED_DAYS");
        public final static Property HasOrderChapWithFireMoney = new Property(22, boolean.class, "hasOrderChapWithFireMoney", false, "HAS_ORDER_CHAP_WITH_FIRE_MONEY");
        public final static Property HasUnlockChapWithAd = new Property(23, boolean.class, "hasUnlockChapWithAd", false, "HAS_UNLOCK_CHAP_WITH_AD");
        public final static Property HasActiveUnlockChapWithAd = new Property(24, boolean.class, "hasActiveUnlockChapWithAd", false, "HAS_ACTIVE_UNLOCK_CHAP_WITH_AD");
        public final static Property HasOrderedVipChaps = new Property(25, boolean.class, "hasOrderedVipChaps", false, "HAS_ORDERED_VIP_CHAPS");
        public final static Property HasPaidFirstTime = new Property(26, boolean.class, "hasPaidFirstTime", false, "HAS_PAID_FIRST_TIME");
        /**
         * The property name keeps the entity's spelling newVipLV while the column is NEW_VIP_LV;
         * growupLV and growupEXP below follow the same pattern.
         */
        public final static Property NewVipLv = new Property(27, long.class, "newVipLV", false, "NEW_VIP_LV");
        public final static Property NewVipPoint = new Property(28, long.class, "newVipPoint", false, "NEW_VIP_POINT");
        public final static Property NewVipName = new Property(29, String.class, "newVipName", false, "NEW_VIP_NAME");
        public final static Property IsNewVip = new Property(30, boolean.class, "isNewVip", false, "IS_NEW_VIP");
        public final static Property NewVipDiscount = new Property(31, long.class, "newVipDiscount", false, "NEW_VIP_DISCOUNT");
        public final static Property NewVipNextLevelPoint = new Property(32, long.class, "newVipNextLevelPoint", false, "NEW_VIP_NEXT_LEVEL_POINT");
        public final static Property NewVipNextLevel = new Property(33, long.class, "newVipNextLevel", false, "NEW_VIP_NEXT_LEVEL");
        public final static Property NewVipNextDiscount = new Property(34, long.class, "newVipNextDiscount", false, "NEW_VIP_NEXT_DISCOUNT");
        public final static Property NewVipNextDiscountLevel = new Property(35, long.class, "newVipNextDiscountLevel", false, "NEW_VIP_NEXT_DISCOUNT_LEVEL");
        public final static Property NewVipNextDiscountLevelPoint = new Property(36, long.class, "newVipNextDiscountLevelPoint", false, "NEW_VIP_NEXT_DISCOUNT_LEVEL_POINT");
        public final static Property GrowupLv = new Property(37, long.class, "growupLV", false, "GROWUP_LV");
        public final static Property GrowupExp = new Property(38, long.class, "growupEXP", false, "GROWUP_EXP");
        public final static Property GrowupName = new Property(39, String.class, "growupName", false, "GROWUP_NAME");
        public final static Property GrowupIcon = new Property(40, String.class, "growupIcon", false, "GROWUP_ICON");
        public final static Property Sex = new Property(41, int.class, "sex", false, "SEX");
        /**
         * Ordinal 42 is the last, so the table has 43 columns and bindValues fills slots 1 through
         * 43.
         */
        public final static Property CountryCode = new Property(42, long.class, "countryCode", false, "COUNTRY_CODE");
    }


    /**
     * Builds the DAO from its configuration alone, with no session attached.
     */
    public AccountDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO like the constructor above but also hands the AppDaoSession to AbstractDao,
     * tying this DAO to that session.
     */
    public AccountDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "ACCOUNT", so
        // running it against a database that already has the table does nothing. With false, an
        // existing table makes the statement fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must equal the Properties ordinals, from _id at 0 through AVATAR at 1
        // up to COUNTRY_CODE at 42, because readEntity picks columns by position. Text columns
        // allow NULL, and every numeric and boolean column is NOT NULL, which is what lets
        // readEntity read those columns without an isNull check.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," +
                "\"AVATAR\" TEXT," +
                "\"EMAIL\" TEXT," +
                "\"FIRE_COIN\" INTEGER NOT NULL ," +
                "\"IS_AUTHOR\" INTEGER NOT NULL ," + // 4: isAuthor
                "\"USER_NAME\" TEXT," +
                "\"NICK_NAME\" TEXT," +
                "\"ROLE_NAME\" TEXT," +
                "\"PHONE_NUM\" TEXT," +
                "\"INTRO\" TEXT," +
                "\"LEVEL\" INTEGER NOT NULL ," +
                "\"POINT\" INTEGER NOT NULL ," +
                "\"NEXT_LEVEL_POINT\" INTEGER NOT NULL ," +
                "\"WELFARE_COIN\" INTEGER NOT NULL ," +
                "\"WELFARE_MONEY\" REAL NOT NULL ," + // 14: welfareMoney
                "\"USE_WELFARE_SYS\" INTEGER NOT NULL ," +
                "\"RED_PACKET_CODE\" TEXT," +
                "\"USEDREDPACKETCODE\" TEXT," +
                "\"REAL_NAME\" TEXT," +
                "\"IS_REAL_NAME_AUTH\" INTEGER NOT NULL ," +
                "\"CAN_CHANGE\" INTEGER NOT NULL ," +
                "\"NEXT_CHANGE_NEED_DAYS\" INTEGER NOT NULL ," +
                "\"HAS_ORDER_CHAP_WITH_FIRE_MONEY\" INTEGER NOT NULL ," +
                "\"HAS_UNLOCK_CHAP_WITH_AD\" INTEGER NOT NULL ," +
                "\"HAS_ACTIVE_UNLOCK_CHAP_WITH_AD\" INTEGER NOT NULL ," +
                "\"HAS_ORDERED_VIP_CHAPS\" INTEGER NOT NULL ," + // 25: hasOrderedVipChaps
                "\"HAS_PAID_FIRST_TIME\" INTEGER NOT NULL ," +
                "\"NEW_VIP_LV\" INTEGER NOT NULL ," + // 27: newVipLV
                "\"NEW_VIP_POINT\" INTEGER NOT NULL ," + // 28: newVipPoint
                "\"NEW_VIP_NAME\" TEXT," +
                "\"IS_NEW_VIP\" INTEGER NOT NULL ," + // 30: isNewVip
                "\"NEW_VIP_DISCOUNT\" INTEGER NOT NULL ," + // 31: newVipDiscount
                "\"NEW_VIP_NEXT_LEVEL_POINT\" INTEGER NOT NULL ," + // 32: newVipNextLevelPoint
                "\"NEW_VIP_NEXT_LEVEL\" INTEGER NOT NULL ," + // 33: newVipNextLevel
                "\"NEW_VIP_NEXT_DISCOUNT\" INTEGER NOT NULL ," + // 34: newVipNextDiscount
                "\"NEW_VIP_NEXT_DISCOUNT_LEVEL\" INTEGER NOT NULL ," + // 35: newVipNextDiscountLevel
                "\"NEW_VIP_NEXT_DISCOUNT_LEVEL_POINT\" INTEGER NOT NULL ," + // 36: newVipNextDiscountLevelPoint
                "\"GROWUP_LV\" INTEGER NOT NULL ," +
                "\"GROWUP_EXP\" INTEGER NOT NULL ," +
                "\"GROWUP_NAME\" TEXT," +
                "\"GROWUP_ICON\" TEXT," +
                "\"SEX\" INTEGER NOT NULL ," +
                "\"COUNTRY_CODE\" INTEGER NOT NULL );"); // 42: countryCode
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: ifExists true gives DROP TABLE IF EXISTS "ACCOUNT", which succeeds when the
        // table is absent, while false gives DROP TABLE "ACCOUNT", which fails in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field of the entity into the greenDAO statement wrapper in Properties order.
     * Slot numbers are 1-based, so a field with ordinal n goes to slot n + 1: avatar (ordinal 1)
     * goes to slot 2 and countryCode (ordinal 42) to slot 43. The SQLiteStatement overload below
     * repeats the same steps and has to be kept identical.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clearing first makes each slot skipped below for a null string hold NULL. Otherwise it
        // would keep a value left bound from an earlier entity on the same statement.
        stmt.clearBindings();

        // The primary key is bound as an ordinary long taken from the entity's accountId.
        stmt.bindLong(1, entity.getAccountId());

        String avatar = entity.getAvatar();
        // A null string is left unbound, so its column receives NULL through the clearBindings
        // call above; the same pattern repeats for every String field that follows.
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
        stmt.bindLong(4, entity.getFireCoin());
        // Booleans are stored as 1L or 0L in their INTEGER columns. readEntity turns them back
        // with getShort(...) != 0, so any non-zero stored value reads as true.
        stmt.bindLong(5, entity.isAuthor() ? 1L : 0L);

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }

        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(8, roleName);
        }

        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(9, phoneNum);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(10, intro);
        }
        // The four counters at ordinals 10 to 13 fill slots 11 to 14 with no null check, since
        // their columns are NOT NULL.
        stmt.bindLong(11, entity.getLevel());
        stmt.bindLong(12, entity.getPoint());
        stmt.bindLong(13, entity.getNextLevelPoint());
        stmt.bindLong(14, entity.getWelfareCoin());
        // bindDouble keeps welfareMoney as a floating-point value for its REAL column.
        stmt.bindDouble(15, entity.getWelfareMoney());
        stmt.bindLong(16, entity.isUseWelfareSys() ? 1L : 0L);

        String redPacketCode = entity.getRedPacketCode();
        if (redPacketCode != null) {
            stmt.bindString(17, redPacketCode);
        }

        String usedredpacketcode = entity.getUsedredpacketcode();
        if (usedredpacketcode != null) {
            stmt.bindString(18, usedredpacketcode);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(19, realName);
        }
        stmt.bindLong(20, entity.isRealNameAuth() ? 1L : 0L);
        stmt.bindLong(21, entity.isCanChange() ? 1L : 0L);
        // The int is widened to long for bindLong, and readEntity narrows it again with getInt.
        stmt.bindLong(22, entity.getNextChangeNeedDays());
        stmt.bindLong(23, entity.isHasOrderChapWithFireMoney() ? 1L : 0L);
        stmt.bindLong(24, entity.isHasUnlockChapWithAd() ? 1L : 0L);
        stmt.bindLong(25, entity.isHasActiveUnlockChapWithAd() ? 1L : 0L);
        stmt.bindLong(26, entity.isHasOrderedVipChaps() ? 1L : 0L);
        stmt.bindLong(27, entity.isHasPaidFirstTime() ? 1L : 0L);
        stmt.bindLong(28, entity.getNewVipLV());
        stmt.bindLong(29, entity.getNewVipPoint());

        String newVipName = entity.getNewVipName();
        if (newVipName != null) {
            stmt.bindString(30, newVipName);
        }
        stmt.bindLong(31, entity.isNewVip() ? 1L : 0L);
        stmt.bindLong(32, entity.getNewVipDiscount());
        stmt.bindLong(33, entity.getNewVipNextLevelPoint());
        stmt.bindLong(34, entity.getNewVipNextLevel());
        stmt.bindLong(35, entity.getNewVipNextDiscount());
        stmt.bindLong(36, entity.getNewVipNextDiscountLevel());
        stmt.bindLong(37, entity.getNewVipNextDiscountLevelPoint());
        stmt.bindLong(38, entity.getGrowupLV());
        stmt.bindLong(39, entity.getGrowupEXP());

        String growupName = entity.getGrowupName();
        if (growupName != null) {
            stmt.bindString(40, growupName);
        }

        String growupIcon = entity.getGrowupIcon();
        if (growupIcon != null) {
            stmt.bindString(41, growupIcon);
        }
        stmt.bindLong(42, entity.getSex());
        // Slot 43 is the last and must line up with the final column COUNTRY_CODE and ordinal 42.
        stmt.bindLong(43, entity.getCountryCode());
    }

    /**
     * Applies the same mapping as the DatabaseStatement overload above, but directly to Android's
     * SQLiteStatement. Any change to one overload needs the same change here, or the two write
     * paths will store different rows for the same entity.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // As in the other overload, previous bindings are cleared so that skipped null strings end
        // up as NULL.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getAccountId());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(3, email);
        }
        stmt.bindLong(4, entity.getFireCoin());
        stmt.bindLong(5, entity.isAuthor() ? 1L : 0L);

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }

        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(8, roleName);
        }

        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(9, phoneNum);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(10, intro);
        }
        stmt.bindLong(11, entity.getLevel());
        stmt.bindLong(12, entity.getPoint());
        stmt.bindLong(13, entity.getNextLevelPoint());
        stmt.bindLong(14, entity.getWelfareCoin());
        stmt.bindDouble(15, entity.getWelfareMoney());
        stmt.bindLong(16, entity.isUseWelfareSys() ? 1L : 0L);

        String redPacketCode = entity.getRedPacketCode();
        if (redPacketCode != null) {
            stmt.bindString(17, redPacketCode);
        }

        String usedredpacketcode = entity.getUsedredpacketcode();
        if (usedredpacketcode != null) {
            stmt.bindString(18, usedredpacketcode);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(19, realName);
        }
        stmt.bindLong(20, entity.isRealNameAuth() ? 1L : 0L);
        stmt.bindLong(21, entity.isCanChange() ? 1L : 0L);
        stmt.bindLong(22, entity.getNextChangeNeedDays());
        stmt.bindLong(23, entity.isHasOrderChapWithFireMoney() ? 1L : 0L);
        stmt.bindLong(24, entity.isHasUnlockChapWithAd() ? 1L : 0L);
        stmt.bindLong(25, entity.isHasActiveUnlockChapWithAd() ? 1L : 0L);
        stmt.bindLong(26, entity.isHasOrderedVipChaps() ? 1L : 0L);
        stmt.bindLong(27, entity.isHasPaidFirstTime() ? 1L : 0L);
        stmt.bindLong(28, entity.getNewVipLV());
        stmt.bindLong(29, entity.getNewVipPoint());

        String newVipName = entity.getNewVipName();
        if (newVipName != null) {
            stmt.bindString(30, newVipName);
        }
        stmt.bindLong(31, entity.isNewVip() ? 1L : 0L);
        stmt.bindLong(32, entity.getNewVipDiscount());
        stmt.bindLong(33, entity.getNewVipNextLevelPoint());
        stmt.bindLong(34, entity.getNewVipNextLevel());
        stmt.bindLong(35, entity.getNewVipNextDiscount());
        stmt.bindLong(36, entity.getNewVipNextDiscountLevel());
        stmt.bindLong(37, entity.getNewVipNextDiscountLevelPoint());
        stmt.bindLong(38, entity.getGrowupLV());
        stmt.bindLong(39, entity.getGrowupEXP());

        String growupName = entity.getGrowupName();
        if (growupName != null) {
            stmt.bindString(40, growupName);
        }

        String growupIcon = entity.getGrowupIcon();
        if (growupIcon != null) {
            stmt.bindString(41, growupIcon);
        }
        stmt.bindLong(42, entity.getSex());
        stmt.bindLong(43, entity.getCountryCode());
    }

    /**
     * Returns true, declaring that stored UserInfo instances may be updated in place; the
     * three-argument readEntity does this through the entity's setters.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new UserInfo from one cursor row whose entity columns start at offset, where column
     * offset + n holds the field with ordinal n. For example, with offset 0 email is read from
     * column 2, and with offset 10 it is read from column 12. Text columns are checked with isNull
     * and become null, while numeric columns are read directly because the schema makes them NOT
     * NULL. The arguments follow ordinal order, so they must match the order of the UserInfo
     * constructor's parameters.
     */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        UserInfo entity = new UserInfo( //
                cursor.getLong(offset + 0), // accountId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // avatar
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // email
                cursor.getLong(offset + 3), // fireCoin
                cursor.getShort(offset + 4) != 0, // isAuthor
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // roleName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phoneNum
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // intro
                cursor.getLong(offset + 10), // level
                cursor.getLong(offset + 11), // point
                cursor.getLong(offset + 12), // nextLevelPoint
                cursor.getLong(offset + 13), // welfareCoin
                cursor.getDouble(offset + 14), // welfareMoney
                cursor.getShort(offset + 15) != 0, // useWelfareSys
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // redPacketCode
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // usedredpacketcode
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // realName
                cursor.getShort(offset + 19) != 0, // isRealNameAuth
                cursor.getShort(offset + 20) != 0, // canChange
                cursor.getInt(offset + 21), // nextChangeNeedDays
                cursor.getShort(offset + 22) != 0, // hasOrderChapWithFireMoney
                cursor.getShort(offset + 23) != 0, // hasUnlockChapWithAd
                cursor.getShort(offset + 24) != 0, // hasActiveUnlockChapWithAd
                cursor.getShort(offset + 25) != 0, // hasOrderedVipChaps
                cursor.getShort(offset + 26) != 0, // hasPaidFirstTime
                cursor.getLong(offset + 27), // newVipLV
                cursor.getLong(offset + 28), // newVipPoint
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // newVipName
                cursor.getShort(offset + 30) != 0, // isNewVip
                cursor.getLong(offset + 31), // newVipDiscount
                cursor.getLong(offset + 32), // newVipNextLevelPoint
                cursor.getLong(offset + 33), // newVipNextLevel
                cursor.getLong(offset + 34), // newVipNextDiscount
                cursor.getLong(offset + 35), // newVipNextDiscountLevel
                cursor.getLong(offset + 36), // newVipNextDiscountLevelPoint
                cursor.getLong(offset + 37), // growupLV
                cursor.getLong(offset + 38), // growupEXP
                cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // growupName
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // growupIcon
                cursor.getInt(offset + 41), // sex
                cursor.getLong(offset + 42) // countryCode
        );
        return entity;
    }

    /**
     * Refreshes an existing UserInfo from the same column layout the constructor-based reader
     * uses, setting every field, the key included, through its setter. Both readers must stay in
     * step with Properties.
     */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        entity.setAccountId(cursor.getLong(offset + 0));
        entity.setAvatar(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFireCoin(cursor.getLong(offset + 3));
        entity.setAuthor(cursor.getShort(offset + 4) != 0);
        entity.setUserName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRoleName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhoneNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIntro(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLevel(cursor.getLong(offset + 10));
        entity.setPoint(cursor.getLong(offset + 11));
        entity.setNextLevelPoint(cursor.getLong(offset + 12));
        entity.setWelfareCoin(cursor.getLong(offset + 13));
        entity.setWelfareMoney(cursor.getDouble(offset + 14));
        entity.setUseWelfareSys(cursor.getShort(offset + 15) != 0);
        entity.setRedPacketCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUsedredpacketcode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRealName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRealNameAuth(cursor.getShort(offset + 19) != 0);
        entity.setCanChange(cursor.getShort(offset + 20) != 0);
        entity.setNextChangeNeedDays(cursor.getInt(offset + 21));
        entity.setHasOrderChapWithFireMoney(cursor.getShort(offset + 22) != 0);
        entity.setHasUnlockChapWithAd(cursor.getShort(offset + 23) != 0);
        entity.setHasActiveUnlockChapWithAd(cursor.getShort(offset + 24) != 0);
        entity.setHasOrderedVipChaps(cursor.getShort(offset + 25) != 0);
        entity.setHasPaidFirstTime(cursor.getShort(offset + 26) != 0);
        entity.setNewVipLV(cursor.getLong(offset + 27));
        entity.setNewVipPoint(cursor.getLong(offset + 28));
        entity.setNewVipName(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setNewVip(cursor.getShort(offset + 30) != 0);
        entity.setNewVipDiscount(cursor.getLong(offset + 31));
        entity.setNewVipNextLevelPoint(cursor.getLong(offset + 32));
        entity.setNewVipNextLevel(cursor.getLong(offset + 33));
        entity.setNewVipNextDiscount(cursor.getLong(offset + 34));
        entity.setNewVipNextDiscountLevel(cursor.getLong(offset + 35));
        entity.setNewVipNextDiscountLevelPoint(cursor.getLong(offset + 36));
        entity.setGrowupLV(cursor.getLong(offset + 37));
        entity.setGrowupEXP(cursor.getLong(offset + 38));
        entity.setGrowupName(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setGrowupIcon(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setSex(cursor.getInt(offset + 41));
        entity.setCountryCode(cursor.getLong(offset + 42));
    }

    /**
     * After an insert, this copies the SQLite row id into accountId and returns it as the key.
     * Because _id is declared INTEGER PRIMARY KEY, SQLite uses that column as the row id; for
     * example, a row inserted with row id 7 leaves the entity with accountId 7.
     */
    @Override
    public final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        entity.setAccountId(rowId);
        return rowId;
    }

    /**
     * Returns accountId, boxed to Long, for a non-null entity, and null when the entity itself is
     * null.
     */
    @Override
    public Long getKey(UserInfo entity) {
        if (entity != null) {
            return entity.getAccountId();
        } else {
            return null;
        }
    }

    /**
     * Every call throws UnsupportedOperationException, whatever the entity holds.
     */
    @Override
    public boolean hasKey(UserInfo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Reads the key from the first entity column at offset, the same column readEntity uses for
     * accountId, and boxes it into a Long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return (cursor.getLong(offset + 0));
    }


}
