/*
 * Maps Draft objects to rows of the CHAT_LINES_DRAFT table through greenDAO, with columns id,
 * novelId, content, draftName and updateTime. bindValues flattens an entity into statement
 * parameters on each write, readEntity builds or refills a Draft from a cursor row, and
 * updateKeyAfterInsert copies the row id back after an insert. The Properties ordinals, the CREATE
 * TABLE columns and every bind and read position share one order and must change together.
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
import app.model2.Draft;

/** 
 * DAO for table "CHAT_LINES_DRAFT".
 */
public class ChatLinesDraftDao extends AbstractDao<Draft, Long> {

    /**
     * The SQL below writes this name literally, so a rename must edit both places.
     */
    public static final String TABLENAME = "CHAT_LINES_DRAFT";

    /**
     * Properties of entity Draft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor offset and bind position 1; the Property name is id, matching
         * getId and setId on the entity.
         */
        public final static Property draftId = new Property(0, long.class, "id", true, "_id");
        public final static Property NovelId = new Property(1, long.class, "novelId", false, "NOVEL_ID");
        public final static Property content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property DraftName = new Property(3, String.class, "draftName", false, "DRAFT_NAME");
        public final static Property updateTime = new Property(4, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
    }

    public ChatLinesDraftDao(DaoConfig config) {
        super(config);
    }
    
    public ChatLinesDraftDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT picks an _id only when the bound value is NULL; bindValues always binds
        // getId(), so the stored key is the id the entity holds.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_LINES_DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: draftId
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 1: novelId
                "\"CONTENT\" TEXT," + // 2: content
                "\"DRAFT_NAME\" TEXT," + // 3: draftName
                "\"UPDATE_TIME\" INTEGER);"); // 4: updateTime
        // 创建索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_CHAT_LINES_DRAFT_NOVEL_ID ON \"CHAT_LINES_DRAFT\"" +
                " (\"NOVEL_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the NOVEL_ID index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_LINES_DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Draft entity) {
        // Clearing first means that content, draftName or updateTime left unbound because they are
        // null are stored as NULL, not as a prior entity's values.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNovelId());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String draftName = entity.getDraftName();
        if (draftName != null) {
            stmt.bindString(4, draftName);
        }
 
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            // The date is stored as milliseconds from getTime(): 90000 is written as 90000 and
            // read back as new Date(90000).
            stmt.bindLong(5, updateTime.getTime());
        }
    }

    /**
     * Mirror of the overload above for Android's SQLiteStatement; the positions must stay
     * identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Draft entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNovelId());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String draftName = entity.getDraftName();
        if (draftName != null) {
            stmt.bindString(4, draftName);
        }
 
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Draft readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, and each nullable column is checked with isNull so that
        // NULL becomes a Java null.
        Draft entity = new Draft( //
            cursor.getLong(offset + 0), // draftId
            cursor.getLong(offset + 1), // novelId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // draftName
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Draft entity, int offset) {
        // Refills an existing Draft in place, using the same mapping as the overload above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setNovelId(cursor.getLong(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDraftName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Draft entity, long rowId) {
        // _id aliases SQLite's rowid, so the rowId reported after an insert is the draft's key and
        // is stored back through setId.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Draft entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Draft entity) {
        // Throws for every entity, so callers must choose insert or update explicitly.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Declares that Draft instances may be changed in place, as the setter-based readEntity
        // and updateKeyAfterInsert do.
        return true;
    }

}
