/*
 * Maps AlbumComment objects to rows of the ALBUM_CMT SQLite table for greenDAO. The table has
 * fourteen columns: commentId is the "_id" primary key, five columns are nullable TEXT and the
 * rest are NOT NULL integers. The Properties ordinals, the createTable DDL, the bind parameters
 * (ordinal plus one) and the cursor offsets (offset plus ordinal) must line up column for column.
 * Writing goes through either bindValues overload and reading through readKey and the two
 * readEntity methods. updateKeyAfterInsert writes the inserted row id back into commentId. Null
 * strings become SQL NULL and back, and the isZhiDing boolean is stored as 1 or 0.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.AlbumComment;
import app.model2.AppDaoSession;

/**
 * DAO for table "ALBUM_CMT".
*/
public class AlbumCmtDao extends AbstractDao<AlbumComment, Long> {

    public static final String TABLENAME = "ALBUM_CMT";

    /**
     * Properties of entity AlbumComment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with pk set makes commentId the key column "_id"; ordinals 1 to 13 must follow
         * the DDL order below.
         */
        public final static Property commentId = new Property(0, long.class, "commentId", true, "_id");
        public final static Property replyNum = new Property(1, int.class, "replyNum", false, "REPLY_NUM");
        public final static Property extType = new Property(2, int.class, "extType", false, "EXT_TYPE");
        public final static Property vipLevel = new Property(3, int.class, "vipLevel", false, "VIP_LEVEL");
        /**
         * The Java field names mix lower and upper initials, but the property-name strings and
         * column names follow one pattern; queries must refer to the fields as spelled here.
         */
        public final static Property FavNum = new Property(4, int.class, "favNum", false, "FAV_NUM");
        public final static Property avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property displayName = new Property(6, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property content = new Property(7, String.class, "content", false, "CONTENT");
        /**
         * createTime is a plain TEXT column, so whatever format the string has is stored and
         * compared as text.
         */
        public final static Property createTime = new Property(8, String.class, "createTime", false, "CREATE_TIME");
        public final static Property roleName = new Property(9, String.class, "roleName", false, "ROLE_NAME");
        /**
         * Declared boolean, but the column is an INTEGER holding 1 for true and 0 for false.
         */
        public final static Property IsZhiDing = new Property(10, boolean.class, "isZhiDing", false, "IS_ZHI_DING");
        public final static Property AccountId = new Property(11, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property VerifyType = new Property(12, int.class, "verifyType", false, "VERIFY_TYPE");
        public final static Property EntityId = new Property(13, long.class, "entityId", false, "ENTITY_ID");
    }


    public AlbumCmtDao(DaoConfig config) {
        super(config);
    }
    
    public AlbumCmtDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is a no-op; with false it fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The five TEXT columns, AVATAR through ROLE_NAME, omit NOT NULL, which lets bindValues
        // leave null strings unbound; every integer column rejects NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_CMT\" (" +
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
                "\"IS_ZHI_DING\" INTEGER NOT NULL ," + // 10: isZhiDing
                "\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 11: accountId
                "\"VERIFY_TYPE\" INTEGER NOT NULL ," + // 12: verifyType
                "\"ENTITY_ID\" INTEGER NOT NULL );"); // 13: entityId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_CMT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, AlbumComment entity) {
        // Clearing first matters here because a null string is simply not bound; without the
        // clear, a reused statement would keep the previous entity's text in that slot instead of
        // NULL.
        stmt.clearBindings();
 
        // The int getters widen to long for bindLong; parameter n holds the column with ordinal
        // n-1.
        stmt.bindLong(1, entity.getCommentId());
        stmt.bindLong(2, entity.getReplyNum());
        stmt.bindLong(3, entity.getExtType());
        stmt.bindLong(4, entity.getVipLevel());
        stmt.bindLong(5, entity.getFavNum());
 
        String avatar = entity.getAvatar();
        // Skipping the bind leaves parameter 6 NULL after clearBindings, so a null avatar is
        // stored as SQL NULL; parameters 7 to 10 work the same way.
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
        // true is written as 1 and false as 0; readEntity turns these back with getShort != 0.
        stmt.bindLong(11, entity.isZhiDing() ? 1L: 0L);
        stmt.bindLong(12, entity.getAccountId());
        stmt.bindLong(13, entity.getVerifyType());
        stmt.bindLong(14, entity.getEntityId());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, AlbumComment entity) {
        // Must stay identical to the DatabaseStatement overload above, including the null
        // handling, or writes would differ by statement type.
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
        stmt.bindLong(11, entity.isZhiDing() ? 1L: 0L);
        stmt.bindLong(12, entity.getAccountId());
        stmt.bindLong(13, entity.getVerifyType());
        stmt.bindLong(14, entity.getEntityId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block; offset is nonzero when the
        // cursor also holds other tables' columns.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AlbumComment readEntity(Cursor cursor, int offset) {
        // Builds a new instance in constructor argument order; the TEXT columns are checked with
        // isNull so SQL NULL explicitly becomes Java null.
        AlbumComment entity = new AlbumComment(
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
            cursor.getShort(offset + 10) != 0, // isZhiDing
            cursor.getLong(offset + 11), // accountId
            cursor.getInt(offset + 12), // verifyType
            cursor.getLong(offset + 13) // entityId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor
            , AlbumComment entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets and conversions as the
        // constructor path above.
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
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        entity.setIsZhiDing(cursor.getShort(offset + 10) != 0);
        entity.setAccountId(cursor.getLong(offset + 11));
        entity.setVerifyType(cursor.getInt(offset + 12));
        entity.setEntityId(cursor.getLong(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AlbumComment entity, long rowId) {
        // "_id" is INTEGER PRIMARY KEY and so aliases SQLite's rowid, which makes the insert's row
        // id the comment id; rowId 7 sets commentId to 7 and returns 7 as the key.
        entity.setCommentId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AlbumComment entity) {
        // A null entity gives a null key; otherwise the primitive commentId is boxed.
        if(entity != null) {
            return entity.getCommentId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AlbumComment entity) {
        // Always throws for any entity, so callers cannot use it to test whether this type has a
        // key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets update calls and refreshes reuse readEntity on existing
        // instances.
        return true;
    }
    
}
