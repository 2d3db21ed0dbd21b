/*
 * Maps ComicComment objects to rows of the SQLite table COMIC_CMT for greenDAO; the AbstractDao
 * base class decides when these callbacks run. createTable and dropTable manage the schema. The
 * two bindValues overloads write an entity's fields into a prepared statement as parameters 1 to
 * 14. readKey and the readEntity overloads read a cursor row back, starting at a given offset.
 * Every mapping is positional, so the Properties ordinals, the CREATE TABLE column order, the bind
 * indexes and the cursor offsets must all change together.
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
import app.model2.ComicComment;

/**
 * DAO for table "COMIC_CMT".
*/
public class ComicCmtDao extends AbstractDao<ComicComment, Long> {

    /**
     * Must match the quoted table name written into the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "COMIC_CMT";

    /**
     * Properties of entity ComicComment.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset used in readEntity and is one less than the bind
         * index in bindValues. commentId is the primary key and maps to the "_id" column.
         */
        public final static Property commentId =new Property(0, long.class, "commentId", true, "_id");
        public final static Property replyNum =new Property(1, int.class, "replyNum", false, "REPLY_NUM");
        public final static Property extType =new Property(2, int.class, "extType", false, "EXT_TYPE");
        public final static Property vipLevel =new Property(3, int.class, "vipLevel", false, "VIP_LEVEL");
        public final static Property FavNum =new Property(4, int.class, "favNum", false, "FAV_NUM");
        public final static Property avatar =new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property displayName =new Property(6, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property content =new Property(7, String.class, "content", false, "CONTENT");
        public final static Property createTime =new Property(8, String.class, "createTime", false, "CREATE_TIME");
        public final static Property roleName =new Property(9, String.class, "roleName", false, "ROLE_NAME");
        public final static Property accountId =new Property(10, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property VerifyType =new Property(11, int.class, "verifyType", false, "VERIFY_TYPE");
        public final static Property EntityId =new Property(12, long.class, "entityId", false, "ENTITY_ID");
        /**
         * Stored as an INTEGER column because SQLite has no boolean type; see the 1/0 binding and
         * the nonzero check when reading.
         */
        public final static Property IsZhiDing =new Property(13, boolean.class, "isZhiDing", false, "IS_ZHI_DING");
    }

    public ComicCmtDao(DaoConfig config) {
        super(config);
    }
    
    public ComicCmtDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS "COMIC_CMT", so
        // running it against an existing table does nothing; with false, SQLite reports an error
        // if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns. The String fields get plain TEXT columns, which
        // may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COMIC_CMT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: commentId
                "\"REPLY_NUM\" INTEGER NOT NULL ," + // 1: replyNum
                "\"EXT_TYPE\" INTEGER NOT NULL ," + // 2: extType
                "\"VIP_LEVEL\" INTEGER NOT NULL ," + // 3: vipLevel
                "\"FAV_NUM\" INTEGER NOT NULL ," + // 4: favNum
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"DISPLAY_NAME\" TEXT," + // 6: displayName
                "\"CONTENT\" TEXT," + // 7: content
                "\"CREATE_TIME\" TEXT," + // 8: createTime
                "\"ROLE_NAME\" TEXT," + // 9: roleName
                "\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 10: accountId
                "\"VERIFY_TYPE\" INTEGER NOT NULL ," + // 11: verifyType
                "\"ENTITY_ID\" INTEGER NOT NULL ," + // 12: entityId
                "\"IS_ZHI_DING\" INTEGER NOT NULL );"); // 13: isZhiDing
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true yields DROP TABLE IF EXISTS "COMIC_CMT", which succeeds even
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC_CMT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ComicComment entity) {
        // Clearing first matters because null strings below are skipped rather than bound. Without
        // it, a reused statement would keep the previous entity's text in that slot instead of
        // NULL.
        stmt.clearBindings();
 
        // Statement parameters are 1-based, so commentId (ordinal 0) goes to index 1.
        stmt.bindLong(1, entity.getCommentId());
        stmt.bindLong(2, entity.getReplyNum());
        stmt.bindLong(3, entity.getExtType());
        stmt.bindLong(4, entity.getVipLevel());
        stmt.bindLong(5, entity.getFavNum());
 
        // A null field leaves its parameter unbound, which after clearBindings inserts SQL NULL
        // into the nullable TEXT column.
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(7, displayName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(10, roleName);
        }
        stmt.bindLong(11, entity.getAccountId());
        stmt.bindLong(12, entity.getVerifyType());
        stmt.bindLong(13, entity.getEntityId());
        // The boolean becomes 1 or 0 to fit the INTEGER column IS_ZHI_DING.
        stmt.bindLong(14, entity.isZhiDing() ? 1l: 0l);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ComicComment entity) {
        // Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement. The
        // two must stay identical or writes would differ depending on which path the base class
        // takes.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getCommentId());
        stmt.bindLong(2, entity.getReplyNum());
        stmt.bindLong(3, entity.getExtType());
        stmt.bindLong(4, entity.getVipLevel());
        stmt.bindLong(5, entity.getFavNum());
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(7, displayName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(10, roleName);
        }
        stmt.bindLong(11, entity.getAccountId());
        stmt.bindLong(12, entity.getVerifyType());
        stmt.bindLong(13, entity.getEntityId());
        stmt.bindLong(14, entity.isZhiDing() ? 1l: 0l);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh an existing object in place through the
        // three-argument readEntity.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns. The offset allows those columns to start
        // later in a wider cursor, such as one from a joined query.
        return cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public ComicComment readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+13 in the same order as the constructor's parameters.
        // The isNull checks turn SQL NULL text into Java null. The flag is true for any nonzero
        // value, so a stored 1 gives true.
        ComicComment entity = new ComicComment( //
            cursor.getLong(offset + 0), // commentId
            cursor.getInt(offset + 1), // replyNum
            cursor.getInt(offset + 2), // extType
            cursor.getInt(offset + 3), // vipLevel
            cursor.getInt(offset + 4), // favNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // displayName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // roleName
            cursor.getLong(offset + 10), // accountId
            cursor.getInt(offset + 11), // verifyType
            cursor.getLong(offset + 12), // entityId
            cursor.getShort(offset + 13) != 0 // isZhiDing
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ComicComment entity, int offset) {
        // Overwrites every field of an existing object using the same column mapping as the
        // constructor-based version above.
        entity.setCommentId(cursor.getLong(offset + 0));
        entity.setReplyNum(cursor.getInt(offset + 1));
        entity.setExtType(cursor.getInt(offset + 2));
        entity.setVipLevel(cursor.getInt(offset + 3));
        entity.setFavNum(cursor.getInt(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRoleName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAccountId(cursor.getLong(offset + 10));
        entity.setVerifyType(cursor.getInt(offset + 11));
        entity.setEntityId(cursor.getLong(offset + 12));
        entity.setZhiDing(cursor.getShort(offset + 13) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ComicComment entity, long rowId) {
        // Because "_id" is an INTEGER PRIMARY KEY, SQLite's row id is that column's value.
        // Inserting a comment whose commentId is 42 yields rowId 42, which is written back and
        // returned as the key.
        entity.setCommentId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ComicComment entity) {
        // A null entity gives a null key. Otherwise the primitive long is boxed, so a real entity
        // never yields a null key.
        if(entity != null) {
            return entity.getCommentId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ComicComment entity) {
        // Every call throws UnsupportedOperationException. commentId is a primitive long, so there
        // is no unset key state for this method to detect.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
