/*
 * Maps AuthorProfile objects to rows of the ACCOUNT_AUTHOR_INFO SQLite table through greenDAO's
 * AbstractDao, with the authorId long as the key in the "_id" column. Writes go through the two
 * bindValues overloads and reads through the two readEntity overloads. The ordinals in Properties,
 * the column order in createTable, the parameter positions in bindValues and the cursor offsets in
 * readEntity all describe the same 22-column layout, so adding or moving a column means changing
 * all four together. The seventeen text columns may be NULL; the three booleans and entityNum are
 * NOT NULL integers, and the booleans are stored as 1 or 0.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.AuthorProfile;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long while the authorId property is a primitive long, so getKey boxes the value
 * and returns null only when the entity itself is null.
 */
public class AccountAuthorInfoDao extends AbstractDao<AuthorProfile, Long> {

    /**
     * Shared by createTable and dropTable, which both wrap it in double quotes as an SQL
     * identifier.
     */
    public static final String TABLENAME = "ACCOUNT_AUTHOR_INFO";

    /**
     * Properties of entity AuthorProfile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the cursor offset used in readEntity and is one less than the
         * bind position. AuthorId is the only property flagged as the primary key, and it maps to
         * "_id".
         */
        public final static Property AuthorId = new Property(0, long.class, "authorId", true, "_id");
        /**
         * Ordinals 1 to 17 are String fields stored in nullable TEXT columns; a null field is
         * written as SQL NULL and is read back as null.
         */
        public final static Property RealName = new Property(1, String.class, "realName", false, "REAL_NAME");
        public final static Property Gender = new Property(2, String.class, "gender", false, "GENDER");
        public final static Property PhoneNum = new Property(3, String.class, "phoneNum", false, "PHONE_NUM");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property ImQQ = new Property(5, String.class, "imQQ", false, "IM_QQ");
        public final static Property Intro = new Property(6, String.class, "intro", false, "INTRO");
        public final static Property ContactInfo = new Property(7, String.class, "contactInfo", false, "CONTACT_INFO");
        public final static Property EditorName = new Property(8, String.class, "editorName", false, "EDITOR_NAME");
        public final static Property EditorQQ = new Property(9, String.class, "editorQQ", false, "EDITOR_QQ");
        public final static Property PayChannel = new Property(10, String.class, "payChannel", false, "PAY_CHANNEL");
        public final static Property AccountName = new Property(11, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property AccountNumber = new Property(12, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property PayBankCity = new Property(13, String.class, "payBankCity", false, "PAY_BANK_CITY");
        public final static Property PayBankDistrict = new Property(14, String.class, "payBankDistrict", false, "PAY_BANK_DISTRICT");
        public final static Property PayBankProvince = new Property(15, String.class, "payBankProvince", false, "PAY_BANK_PROVINCE");
        public final static Property BranchPayBankName = new Property(16, String.class, "branchPayBankName", false, "BRANCH_PAY_BANK_NAME");
        public final static Property PayBankUnionCode = new Property(17, String.class, "payBankUnionCode", false, "PAY_BANK_UNION_CODE");

        /**
         * Boolean.TYPE is the primitive boolean, stored as INTEGER 1 or 0 in a NOT NULL column, so
         * these fields have no null state.
         */
        public final static Property HasSignedNovel = new Property(18, Boolean.TYPE, "hasSignedNovel", false, "HAS_SIGNED_NOVEL");
        public final static Property IsUpdate = new Property(19, Boolean.TYPE, "isUpdate", false, "IS_UPDATE");
        public final static Property IsNeedBankInfo = new Property(20, Boolean.TYPE, "isNeedBankInfo", false, "IS_NEED_BANK_INFO");
        /**
         * This is the last ordinal; a new property would take 22 and need a column at the end of
         * createTable, a bind at position 23 and a read at offset + 22.
         */
        public final static Property EntityNum = new Property(21, Integer.TYPE, "entityNum", false, "ENTITY_NUM");

    }

    /**
     * Builds the DAO without a session; the two-argument form also hands the AppDaoSession to
     * AbstractDao.
     */
    public AccountAuthorInfoDao(DaoConfig config) {
        super(config);
    }

    public AccountAuthorInfoDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "ACCOUNT_AUTHOR_INFO", so it does nothing when the table already exists instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns must stay in ordinal order because readEntity reads them by position from
        // offset. Declaring "_id" as INTEGER PRIMARY KEY makes the author id the SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +//
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: authorId
                "\"REAL_NAME\" TEXT," + // 1: realName
                "\"GENDER\" TEXT," + // 2: gender
                "\"PHONE_NUM\" TEXT," + // 3: phoneNum
                "\"EMAIL\" TEXT," + // 4: email
                "\"IM_QQ\" TEXT," + // 5: imQQ
                "\"INTRO\" TEXT," + // 6: intro
                "\"CONTACT_INFO\" TEXT," + // 7: contactInfo
                "\"EDITOR_NAME\" TEXT," + // 8: editorName
                "\"EDITOR_QQ\" TEXT," + // 9: editorQQ
                "\"PAY_CHANNEL\" TEXT," + // 10: payChannel
                "\"ACCOUNT_NAME\" TEXT," + // 11: accountName
                "\"ACCOUNT_NUMBER\" TEXT," + // 12: accountNumber
                "\"PAY_BANK_CITY\" TEXT," + // 13: payBankCity
                "\"PAY_BANK_DISTRICT\" TEXT," + // 14: payBankDistrict
                "\"PAY_BANK_PROVINCE\" TEXT," + // 15: payBankProvince
                "\"BRANCH_PAY_BANK_NAME\" TEXT," + // 16: branchPayBankName
                "\"PAY_BANK_UNION_CODE\" TEXT," + // 17: payBankUnionCode
                "\"HAS_SIGNED_NOVEL\" INTEGER NOT NULL ," + // 18: hasSignedNovel
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 19: isUpdate
                "\"IS_NEED_BANK_INFO\" INTEGER NOT NULL ," + // 20: isNeedBankInfo
                "\"ENTITY_NUM\" INTEGER NOT NULL );");// 21: entityNum
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error from
        // execSQL; with true it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Reports to AbstractDao that rows of this entity may be updated in place.
        return true;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AuthorProfile entity) {
        if (entity != null) {
            return entity.getAuthorId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AuthorProfile entity) {
        // Throws on every call, so callers cannot use hasKey with this DAO.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Fills the 22 parameters of a prepared insert or update for the DatabaseStatement wrapper.
     * The SQLiteStatement overload below does the same work, so the two must be edited together.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AuthorProfile entity) {
        // Clearing first resets every parameter to NULL. A null string that is skipped below then
        // writes NULL instead of the value left from the previous entity bound to this reused
        // statement.
        stmt.clearBindings();

        // Bind positions start at 1, so ordinal n goes to position n + 1.
        stmt.bindLong(1, entity.getAuthorId());

        // A null string is not bound and stays NULL from clearBindings.
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(2, realName);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(3, gender);
        }

        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(4, phoneNum);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }

        String imQQ = entity.getImQQ();
        if (imQQ != null) {
            stmt.bindString(6, imQQ);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(7, intro);
        }

        String contactInfo = entity.getContactInfo();
        if (contactInfo != null) {
            stmt.bindString(8, contactInfo);
        }

        String editorName = entity.getEditorName();
        if (editorName != null) {
            stmt.bindString(9, editorName);
        }

        String editorQQ = entity.getEditorQQ();
        if (editorQQ != null) {
            stmt.bindString(10, editorQQ);
        }

        String payChannel = entity.getPayChannel();
        if (payChannel != null) {
            stmt.bindString(11, payChannel);
        }

        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(12, accountName);
        }

        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(13, accountNumber);
        }

        String payBankCity = entity.getPayBankCity();
        if (payBankCity != null) {
            stmt.bindString(14, payBankCity);
        }

        String payBankDistrict = entity.getPayBankDistrict();
        if (payBankDistrict != null) {
            stmt.bindString(15, payBankDistrict);
        }

        String payBankProvince = entity.getPayBankProvince();
        if (payBankProvince != null) {
            stmt.bindString(16, payBankProvince);
        }

        String branchPayBankName = entity.getBranchPayBankName();
        if (branchPayBankName != null) {
            stmt.bindString(17, branchPayBankName);
        }

        // Example: payBankUnionCode has ordinal 17, is bound at position 18 and is read at offset
        // + 17.
        String payBankUnionCode = entity.getPayBankUnionCode();
        if (payBankUnionCode != null) {
            stmt.bindString(18, payBankUnionCode);
        }
        // Booleans become 1L or 0L to fit the NOT NULL INTEGER columns; readEntity turns any
        // non-zero value back into true.
        stmt.bindLong(19, entity.isHasSignedNovel() ? 1L : 0L);
        stmt.bindLong(20, entity.isUpdate() ? 1L : 0L);
        stmt.bindLong(21, entity.isNeedBankInfo() ? 1L : 0L);
        // entityNum is an int widened to long for bindLong, and position 22 is the last parameter.
        stmt.bindLong(22, entity.getEntityNum());
    }

    /**
     * Binds the same values at the same positions as the DatabaseStatement overload, but on an
     * Android SQLiteStatement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AuthorProfile entity) {
        // Cleared first here too, so the skipped null strings below write NULL.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getAuthorId());

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(2, realName);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(3, gender);
        }

        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(4, phoneNum);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }

        String imQQ = entity.getImQQ();
        if (imQQ != null) {
            stmt.bindString(6, imQQ);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(7, intro);
        }

        String contactInfo = entity.getContactInfo();
        if (contactInfo != null) {
            stmt.bindString(8, contactInfo);
        }

        String editorName = entity.getEditorName();
        if (editorName != null) {
            stmt.bindString(9, editorName);
        }

        String editorQQ = entity.getEditorQQ();
        if (editorQQ != null) {
            stmt.bindString(10, editorQQ);
        }

        String payChannel = entity.getPayChannel();
        if (payChannel != null) {
            stmt.bindString(11, payChannel);
        }

        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(12, accountName);
        }

        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(13, accountNumber);
        }

        String payBankCity = entity.getPayBankCity();
        if (payBankCity != null) {
            stmt.bindString(14, payBankCity);
        }

        String payBankDistrict = entity.getPayBankDistrict();
        if (payBankDistrict != null) {
            stmt.bindString(15, payBankDistrict);
        }

        String payBankProvince = entity.getPayBankProvince();
        if (payBankProvince != null) {
            stmt.bindString(16, payBankProvince);
        }

        String branchPayBankName = entity.getBranchPayBankName();
        if (branchPayBankName != null) {
            stmt.bindString(17, branchPayBankName);
        }

        String payBankUnionCode = entity.getPayBankUnionCode();
        if (payBankUnionCode != null) {
            stmt.bindString(18, payBankUnionCode);
        }
        // Uses the same 1L or 0L encoding as the other overload, so both write paths store equal
        // rows.
        stmt.bindLong(19, entity.isHasSignedNovel() ? 1L : 0L);
        stmt.bindLong(20, entity.isUpdate() ? 1L : 0L);
        stmt.bindLong(21, entity.isNeedBankInfo() ? 1L : 0L);
        stmt.bindLong(22, entity.getEntityNum());
    }

    /**
     * Builds a new profile from one cursor row; offset lets this entity's columns start somewhere
     * other than column 0 of the cursor.
     */
    @Override
    public AuthorProfile readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinals 0 to 21. Each text column is checked with isNull
        // first, so SQL NULL gives a Java null.
        AuthorProfile entity = new AuthorProfile( //
                cursor.getLong(offset + 0), // authorId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // realName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gender
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phoneNum
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imQQ
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // intro
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // contactInfo
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // editorName
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // editorQQ
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // payChannel
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // accountName
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // accountNumber
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // payBankCity
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // payBankDistrict
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // payBankProvince
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // branchPayBankName
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // payBankUnionCode
                cursor.getShort(offset + 18) != 0, // hasSignedNovel
                cursor.getShort(offset + 19) != 0, // isUpdate
                cursor.getShort(offset + 20) != 0, // isNeedBankInfo
                cursor.getInt(offset + 21) // entityNum
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, using the same offsets as the
     * constructor-based readEntity; keep the two in step.
     */
    @Override
    public void readEntity(Cursor cursor, AuthorProfile entity, int offset) {
        entity.setAuthorId(cursor.getLong(offset + 0));
        entity.setRealName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGender(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhoneNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImQQ(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIntro(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContactInfo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEditorName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEditorQQ(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPayChannel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAccountName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAccountNumber(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPayBankCity(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPayBankDistrict(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPayBankProvince(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBranchPayBankName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPayBankUnionCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // getShort(...) != 0 maps 1 to true and 0 to false; the next two setters write the
        // IS_UPDATE and IS_NEED_BANK_INFO values.
        entity.setHasSignedNovel(cursor.getShort(offset + 18) != 0);
        entity.setUpdate(cursor.getShort(offset + 19) != 0);
        entity.setNeedBankInfo(cursor.getShort(offset + 20) != 0);
        // Read with getInt to match the Integer.TYPE property.
        entity.setEntityNum(cursor.getInt(offset + 21));
    }

    @Override
    public final Long updateKeyAfterInsert(AuthorProfile entity, long rowId) {
        // Because "_id" is INTEGER PRIMARY KEY, the rowid SQLite returns for the insert is the
        // stored authorId. A row inserted with authorId 42 returns 42, and that value is written
        // back here.
        entity.setAuthorId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, the same column readEntity takes authorId from.
        return cursor.getLong(offset + 0);
    }

}
