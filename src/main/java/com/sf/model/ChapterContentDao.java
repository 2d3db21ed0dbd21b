/*
 * Maps ChapterDetail2 objects to the thirteen-column CHAPTER_CONTENT table, keyed by chapId in the
 * _id row-id column, with an index on NOVEL_ID. Besides copying fields, bindValues and readEntity
 * convert types SQLite lacks: booleans become 1 or 0 in INTEGER columns, and the Date becomes its
 * millisecond count. The base AbstractDao drives inserts, loads and refreshes through these
 * methods, and inserts write the assigned row id back to chapId. Four things must stay aligned:
 * the column order in createTable, the Properties indexes, the bind parameter numbers and the
 * cursor offsets.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

import app.model2.AppDaoSession;
import app.model2.ChapterDetail2;

/**
 * DAO for table "CHAPTER_CONTENT".
*/
public class ChapterContentDao extends AbstractDao<ChapterDetail2, Long> {

    public static final String TABLENAME = "CHAPTER_CONTENT";

    /**
     * Properties of entity ChapterDetail2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property chapId = new Property(0, long.class, "chapId", true, "_id");
        public final static Property novelId = new Property(1, long.class, "novelId", false, "NOVEL_ID");
        public final static Property content = new Property(2, String.class, "content", false, "CONTENT");
        /**
         * Declared boolean but stored in an INTEGER column as 1 or 0; readEntity turns any
         * non-zero value back into true. FORMAT and IS_BRANCH_CHAPTER work the same way.
         */
        public final static Property isVip = new Property(3, boolean.class, "isVip", false, "IS_VIP");
        public final static Property needFireMoney = new Property(4, long.class, "needFireMoney", false, "NEED_FIRE_MONEY");
        public final static Property charCount = new Property(5, long.class, "charCount", false, "CHAR_COUNT");
        /**
         * sno is the only floating-point field; it uses a REAL column with bindDouble and
         * getDouble, so fractional values survive the round trip.
         */
        public final static Property sno = new Property(6, double.class, "sno", false, "SNO");
        public final static Property Format = new Property(7, boolean.class, "format", false, "FORMAT");
        public final static Property OriginNeedFireMoney = new Property(8, long.class, "originNeedFireMoney", false, "ORIGIN_NEED_FIRE_MONEY");
        public final static Property JsonDalvoria = new Property(9, String.class, "jsonDalvoria", false, "JSON_DALVORIA");
        public final static Property JsonChatContent = new Property(10, String.class, "jsonChatContent", false, "JSON_CHAT_CONTENT");
        /**
         * The Date is stored as an INTEGER of milliseconds since the epoch. Apart from the three
         * text columns, it is the only column allowed to be NULL.
         */
        public final static Property updateTime = new Property(11, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
        public final static Property IsBranchChapter = new Property(12, boolean.class, "isBranchChapter", false, "IS_BRANCH_CHAPTER");
    }


    public ChapterContentDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterContentDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every non-text column except UPDATE_TIME is NOT NULL, matching the primitive fields,
        // which always carry a value.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_CONTENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: chapId
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 1: novelId
                "\"CONTENT\" TEXT," + // 2: content
                "\"IS_VIP\" INTEGER NOT NULL ," + // 3: isVip
                "\"NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 4: needFireMoney
                "\"CHAR_COUNT\" INTEGER NOT NULL ," + // 5: charCount
                "\"SNO\" REAL NOT NULL ," + // 6: sno
                "\"FORMAT\" INTEGER NOT NULL ," + // 7: format
                "\"ORIGIN_NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 8: originNeedFireMoney
                "\"JSON_DALVORIA\" TEXT," + // 9: jsonDalvoria
                "\"JSON_CHAT_CONTENT\" TEXT," + // 10: jsonChatContent
                "\"UPDATE_TIME\" INTEGER," + // 11: updateTime
                "\"IS_BRANCH_CHAPTER\" INTEGER NOT NULL );"); // 12: isBranchChapter
        // The index takes the same IF NOT EXISTS prefix as the table, so a repeated create leaves
        // both in place instead of failing on the index. It serves lookups by novel without
        // changing how rows are stored.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CHAPTER_CONTENT_NOVEL_ID ON \"CHAPTER_CONTENT\"" +
                " (\"NOVEL_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named here; SQLite drops its indexes, including the NOVEL_ID one,
        // together with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_CONTENT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterDetail2 entity) {
        // Clearing makes every skipped parameter store NULL. This covers content, the two JSON
        // columns and updateTime; otherwise a reused statement would keep the previous chapter's
        // values for them.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapId());
        stmt.bindLong(2, entity.getNovelId());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        // true is bound as 1L and false as 0L, the form readEntity expects when it compares the
        // stored value with zero.
        stmt.bindLong(4, entity.isVip() ? 1L: 0L);
        stmt.bindLong(5, entity.getNeedFireMoney());
        stmt.bindLong(6, entity.getCharCount());
        // bindDouble keeps fractions; a sno of 12.5 is stored as 12.5 in the REAL column and read
        // back as 12.5.
        stmt.bindDouble(7, entity.getSno());
        stmt.bindLong(8, entity.isFormat() ? 1L: 0L);
        stmt.bindLong(9, entity.getOriginNeedFireMoney());
 
        String jsonDalvoria = entity.getJsonDalvoria();
        if (jsonDalvoria != null) {
            stmt.bindString(10, jsonDalvoria);
        }
 
        String jsonChatContent = entity.getJsonChatContent();
        if (jsonChatContent != null) {
            stmt.bindString(11, jsonChatContent);
        }
 
        // A present Date is stored as getTime(), so a date 1500 milliseconds after the epoch is
        // stored as 1500. A null date leaves parameter 12 unbound and therefore NULL.
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(12, updateTime.getTime());
        }
        stmt.bindLong(13, entity.isBranchChapter() ? 1L: 0L);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterDetail2 entity) {
        // Mirrors the SQLiteStatement overload with the same thirteen parameters, conversions and
        // null handling; the two must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapId());
        stmt.bindLong(2, entity.getNovelId());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.isVip() ? 1L: 0L);
        stmt.bindLong(5, entity.getNeedFireMoney());
        stmt.bindLong(6, entity.getCharCount());
        stmt.bindDouble(7, entity.getSno());
        stmt.bindLong(8, entity.isFormat() ? 1L: 0L);
        stmt.bindLong(9, entity.getOriginNeedFireMoney());
 
        String jsonDalvoria = entity.getJsonDalvoria();
        if (jsonDalvoria != null) {
            stmt.bindString(10, jsonDalvoria);
        }
 
        String jsonChatContent = entity.getJsonChatContent();
        if (jsonChatContent != null) {
            stmt.bindString(11, jsonChatContent);
        }
 
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(12, updateTime.getTime());
        }
        stmt.bindLong(13, entity.isBranchChapter() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is NOT NULL, so getLong is used without a null check.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChapterDetail2 readEntity(Cursor cursor, int offset) {
        // Boolean columns are read as shorts and compared with zero, so a stored 1 gives true and
        // 0 gives false. UPDATE_TIME is null-checked first, so a NULL column yields a null Date
        // rather than one built from zero; a stored 1500 becomes new Date(1500).
        ChapterDetail2 entity = new ChapterDetail2( //
            cursor.getLong(offset + 0), // chapId
            cursor.getLong(offset + 1), // novelId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.getShort(offset + 3) != 0, // isVip
            cursor.getLong(offset + 4), // needFireMoney
            cursor.getLong(offset + 5), // charCount
            cursor.getDouble(offset + 6), // sno
            cursor.getShort(offset + 7) != 0, // format
            cursor.getLong(offset + 8), // originNeedFireMoney
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // jsonDalvoria
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // jsonChatContent
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // updateTime
            cursor.getShort(offset + 12) != 0 // isBranchChapter
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterDetail2 entity, int offset) {
        // Refills an existing instance with the same conversions as the constructor path,
        // including the zero test for the three booleans.
        entity.setChapId(cursor.getLong(offset + 0));
        entity.setNovelId(cursor.getLong(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVip(cursor.getShort(offset + 3) != 0);
        entity.setNeedFireMoney(cursor.getLong(offset + 4));
        entity.setCharCount(cursor.getLong(offset + 5));
        entity.setSno(cursor.getDouble(offset + 6));
        entity.setFormat(cursor.getShort(offset + 7) != 0);
        entity.setOriginNeedFireMoney(cursor.getLong(offset + 8));
        entity.setJsonDalvoria(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setJsonChatContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdateTime(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setBranchChapter(cursor.getShort(offset + 12) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChapterDetail2 entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the rowId returned by an insert is the chapter's key,
        // and it is copied into chapId.
        entity.setChapId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChapterDetail2 entity) {
        if(entity != null) {
            return entity.getChapId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChapterDetail2 entity) {
        // chapId is a primitive long and always has a value, so this check cannot be answered and
        // every call throws.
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
