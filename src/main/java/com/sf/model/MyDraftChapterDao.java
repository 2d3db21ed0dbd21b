/*
 * Maps MyDraftChapter objects to the MY_DRAFT_CHAPTER SQLite table for greenDAO. Its twelve
 * columns have the same names, types and order as the first twelve columns of MY_CHAPTER, with
 * "_id" holding chapId. The static methods create or drop the table and its indexes on NOVEL_ID
 * and VOLUME_ID. The instance methods bind an entity into a statement by ordinal plus one, and
 * rebuild or refill an entity from a cursor by offset plus ordinal. Title and content are the only
 * nullable columns; booleans are stored as 1 or 0.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.MyDraftChapter;
import app.model2.AppDaoSession;

/**
 * DAO for table "MY_DRAFT_CHAPTER".
 */
public class MyDraftChapterDao extends AbstractDao<MyDraftChapter, Long> {

    /**
     * Repeated literally in the SQL strings of createTable and dropTable, so all three must change
     * together.
     */
    public static final String TABLENAME = "MY_DRAFT_CHAPTER";

    /**
     * Properties of entity MyDraftChapter.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 11 fix the column order shared by createTable, both bindValues overloads
         * and both readEntity methods. ChapId, the only primary-key property, is stored in "_id".
         */
        public final static Property ChapId = new Property(0, long.class, "chapId", true, "_id");
        public final static Property NovelId = new Property(1, long.class, "novelId", false, "NOVEL_ID");
        public final static Property VolumeId = new Property(2, long.class, "volumeId", false, "VOLUME_ID");
        public final static Property Csno = new Property(3, double.class, "csno", false, "CSNO");
        public final static Property Vsno = new Property(4, double.class, "vsno", false, "VSNO");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property IsDownload = new Property(7, boolean.class, "isDownload", false, "IS_DOWNLOAD");
        public final static Property NeedFireMoney = new Property(8, long.class, "needFireMoney", false, "NEED_FIRE_MONEY");
        public final static Property CharCount = new Property(9, long.class, "charCount", false, "CHAR_COUNT");
        public final static Property IsVip = new Property(10, boolean.class, "isVip", false, "IS_VIP");
        public final static Property IsDraft = new Property(11, boolean.class, "isDraft", false, "IS_DRAFT");
    }

    public MyDraftChapterDao(DaoConfig config) {
        super(config);
    }

    public MyDraftChapterDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Applies the IF NOT EXISTS prefix to the table and both index statements, so repeated
        // calls with true do nothing on an existing schema.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_DRAFT_CHAPTER\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: chapId
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 1: novelId
                "\"VOLUME_ID\" INTEGER NOT NULL ," + // 2: volumeId
                "\"CSNO\" REAL NOT NULL ," + // 3: csno
                "\"VSNO\" REAL NOT NULL ," + // 4: vsno
                "\"TITLE\" TEXT," + // 5: title
                "\"CONTENT\" TEXT," + // 6: content
                "\"IS_DOWNLOAD\" INTEGER NOT NULL ," + // 7: isDownload
                "\"NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 8: needFireMoney
                "\"CHAR_COUNT\" INTEGER NOT NULL ," + // 9: charCount
                "\"IS_VIP\" INTEGER NOT NULL ," + // 10: isVip
                "\"IS_DRAFT\" INTEGER NOT NULL );"); // 11: isDraft
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_MY_DRAFT_CHAPTER_NOVEL_ID ON \"MY_DRAFT_CHAPTER\"" +
                " (\"NOVEL_ID\" ASC);");
        // The draft table uses its own index names, so it can sit in the same database as
        // MY_CHAPTER without name clashes.
        db.execSQL("CREATE INDEX " + constraint + "IDX_MY_DRAFT_CHAPTER_VOLUME_ID ON \"MY_DRAFT_CHAPTER\"" +
                " (\"VOLUME_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_DRAFT_CHAPTER\"";
        db.execSQL(sql);
    }

    @Override
    public boolean hasKey(MyDraftChapter entity) {
        // Always throws, because a primitive long key can never be absent.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Binds twelve parameters in table order: index 1 is chapId and index 12 is isDraft. The
     * SQLiteStatement overload below must match it line for line.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, MyDraftChapter entity) {
        // A null title or content is skipped rather than bound, so this reset is what leaves those
        // columns NULL when the statement is reused after another entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapId());
        stmt.bindLong(2, entity.getNovelId());
        stmt.bindLong(3, entity.getVolumeId());
        stmt.bindDouble(4, entity.getCsno());
        stmt.bindDouble(5, entity.getVsno());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
        // Booleans are written as 1 or 0; reading uses getShort != 0, so a stored 2 would also
        // come back true.
        stmt.bindLong(8, entity.isDownload() ? 1L: 0L);
        stmt.bindLong(9, entity.getNeedFireMoney());
        stmt.bindLong(10, entity.getCharCount());
        stmt.bindLong(11, entity.isVip() ? 1L: 0L);
        stmt.bindLong(12, entity.isDraft() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MyDraftChapter entity) {
        // Same twelve bindings as the overload above, for the platform statement type.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapId());
        stmt.bindLong(2, entity.getNovelId());
        stmt.bindLong(3, entity.getVolumeId());
        stmt.bindDouble(4, entity.getCsno());
        stmt.bindDouble(5, entity.getVsno());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
        stmt.bindLong(8, entity.isDownload() ? 1L: 0L);
        stmt.bindLong(9, entity.getNeedFireMoney());
        stmt.bindLong(10, entity.getCharCount());
        stmt.bindLong(11, entity.isVip() ? 1L: 0L);
        stmt.bindLong(12, entity.isDraft() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the entity's slice; offset 0 means column 0 of
        // the row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public MyDraftChapter readEntity(Cursor cursor, int offset) {
        // Constructs the entity from columns offset through offset+11. Title and content are
        // checked with isNull so a NULL column stays null in the entity.
        MyDraftChapter entity = new MyDraftChapter(
            cursor.getLong(offset + 0), // chapId
            cursor.getLong(offset + 1), // novelId
            cursor.getLong(offset + 2), // volumeId
            cursor.getDouble(offset + 3), // csno
            cursor.getDouble(offset + 4), // vsno
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.getShort(offset + 7) != 0, // isDownload
            cursor.getLong(offset + 8), // needFireMoney
            cursor.getLong(offset + 9), // charCount
            cursor.getShort(offset + 10) != 0, // isVip
            cursor.getShort(offset + 11) != 0 // isDraft
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MyDraftChapter entity, int offset) {
        // Refills an existing draft in place, overwriting every field including chapId, using the
        // same column order as the constructor path.
        entity.setChapId(cursor.getLong(offset + 0));
        entity.setNovelId(cursor.getLong(offset + 1));
        entity.setVolumeId(cursor.getLong(offset + 2));
        entity.setCsno(cursor.getDouble(offset + 3));
        entity.setVsno(cursor.getDouble(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDownload(cursor.getShort(offset + 7) != 0);
        entity.setNeedFireMoney(cursor.getLong(offset + 8));
        entity.setCharCount(cursor.getLong(offset + 9));
        entity.setVip(cursor.getShort(offset + 10) != 0);
        entity.setDraft(cursor.getShort(offset + 11) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(MyDraftChapter entity, long rowId) {
        // The "_id" column is INTEGER PRIMARY KEY and therefore the SQLite rowid, so the returned
        // rowId matches the chapId bound at insert time.
        entity.setChapId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MyDraftChapter entity) {
        // Returns null for a null entity; otherwise the boxed chapId.
        if(entity != null) {
            return entity.getChapId();
        } else {
            return null;
        }
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // True because every field has a setter, which lets the in-place readEntity and
        // updateKeyAfterInsert work.
        return true;
    }
    
}
