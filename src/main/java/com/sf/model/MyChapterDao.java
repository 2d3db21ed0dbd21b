/*
 * Maps ChapterDetail objects to rows of the MY_CHAPTER SQLite table for the greenDAO runtime,
 * which calls these methods to insert, update, load and key entities. Each of the 22 columns has
 * one fixed ordinal. That ordinal ties together the Properties list, the CREATE TABLE column
 * order, the 1-based bind index (ordinal plus one) and the cursor position (offset plus ordinal).
 * The static createTable and dropTable manage the schema and its two indexes. The instance methods
 * convert between entity fields and SQL values: booleans as 1 or 0, dates as epoch milliseconds,
 * and title, content, the two dates and ntitle as nullable columns.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.ChapterDetail;
import app.model2.AppDaoSession;

/**
 * DAO for table "MY_CHAPTER".
 */
public class MyChapterDao extends AbstractDao<ChapterDetail, Long> {

    /**
     * Must match the quoted table name written into the SQL of createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "MY_CHAPTER";

    /**
     * Properties of entity ChapterDetail.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal, which must equal the column's position in
         * createTable, its bind index minus one and its cursor offset. Only ChapId is flagged as
         * the primary key, and it maps to the "_id" column.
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
        public final static Property Locale = new Property(12, boolean.class, "locale", false, "LOCALE");
        public final static Property Pos = new Property(13, long.class, "pos", false, "POS");
        /**
         * Declared as java.util.Date but stored by bindValues as INTEGER milliseconds since the
         * epoch; this column and ADD_TIME are the only nullable integers.
         */
        public final static Property UpdateTime = new Property(14, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
        public final static Property AddTime = new Property(15, java.util.Date.class, "addTime", false, "ADD_TIME");
        public final static Property RowNum = new Property(16, int.class, "rowNum", false, "ROW_NUM");
        public final static Property ChapOrder = new Property(17, int.class, "chapOrder", false, "CHAP_ORDER");
        public final static Property Ntitle = new Property(18, String.class, "ntitle", false, "NTITLE");
        public final static Property IsBranch = new Property(19, boolean.class, "isBranch", false, "IS_BRANCH");
        public final static Property AuditStatus = new Property(20, int.class, "auditStatus", false, "AUDIT_STATUS");
        public final static Property IsRubbish = new Property(21, boolean.class, "isRubbish", false, "IS_RUBBISH");
    }

    public MyChapterDao(DaoConfig config) {
        super(config);
    }

    public MyChapterDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on both indexes, so with ifNotExists true the
        // whole call can run against a schema that already exists. With false, an existing table
        // makes the first execSQL throw before any index is attempted.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_CHAPTER\" (" +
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
                "\"IS_DRAFT\" INTEGER NOT NULL ," + // 11: isDraft
                "\"LOCALE\" INTEGER NOT NULL ," + // 12: locale
                "\"POS\" INTEGER NOT NULL ," + // 13: pos
                "\"UPDATE_TIME\" INTEGER," + // 14: updateTime
                "\"ADD_TIME\" INTEGER," + // 15: addTime
                "\"ROW_NUM\" INTEGER NOT NULL ," + // 16: rowNum
                "\"CHAP_ORDER\" INTEGER NOT NULL ," + // 17: chapOrder
                "\"NTITLE\" TEXT," + // 18: ntitle
                "\"IS_BRANCH\" INTEGER NOT NULL ," + // 19: isBranch
                "\"AUDIT_STATUS\" INTEGER NOT NULL ," + // 20: auditStatus
                "\"IS_RUBBISH\" INTEGER NOT NULL );"); // 21: isRubbish
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_MY_CHAPTER_NOVEL_ID ON \"MY_CHAPTER\"" +
                " (\"NOVEL_ID\" ASC);");
        // Index names live in the database-wide schema namespace, so these names must stay
        // distinct from the other tables' index names.
        db.execSQL("CREATE INDEX " + constraint + "IDX_MY_CHAPTER_VOLUME_ID ON \"MY_CHAPTER\"" +
                " (\"VOLUME_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table is absent; SQLite drops the table's
        // indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_CHAPTER\"";
        db.execSQL(sql);
    }

    @Override
    public boolean hasKey(ChapterDetail entity) {
        // Throws on every call; the key is a primitive long that is never null, so there is no
        // absent-key state to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Binds all 22 columns for greenDAO's insert statements, parameter n carrying the property
     * with ordinal n-1. The SQLiteStatement overload below binds identically, so any column change
     * must be made in both.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterDetail entity) {
        // The statement may be reused across entities, and a null text or date field is simply
        // left unbound. Only this reset makes such a column NULL instead of carrying the previous
        // entity's value.
        stmt.clearBindings();
        // The key is always bound, so the row is stored under the entity's own chapId rather than
        // a rowid chosen by SQLite.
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
        // Booleans become 1 or 0 in NOT NULL INTEGER columns; readEntity maps any nonzero value
        // back to true.
        stmt.bindLong(8, entity.isDownload() ? 1L: 0L);
        stmt.bindLong(9, entity.getNeedFireMoney());
        stmt.bindLong(10, entity.getCharCount());
        stmt.bindLong(11, entity.isVip() ? 1L: 0L);
        stmt.bindLong(12, entity.isDraft() ? 1L: 0L);
        stmt.bindLong(13, entity.isLocale() ? 1L: 0L);
        stmt.bindLong(14, entity.getPos());
 
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            // Stored as epoch milliseconds. For example, a Date whose getTime() is 1500 is written
            // as 1500 and read back as new Date(1500).
            stmt.bindLong(15, updateTime.getTime());
        }
 
        java.util.Date addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(16, addTime.getTime());
        }
        stmt.bindLong(17, entity.getRowNum());
        stmt.bindLong(18, entity.getChapOrder());
 
        String ntitle = entity.getNtitle();
        if (ntitle != null) {
            stmt.bindString(19, ntitle);
        }
        stmt.bindLong(20, entity.isBranch() ? 1L: 0L);
        stmt.bindLong(21, entity.getAuditStatus());
        stmt.bindLong(22, entity.isRubbish() ? 1L: 0L);
    }

    /**
     * Mirror of the DatabaseStatement overload for the platform SQLiteStatement type; its indexes
     * and null handling must stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterDetail entity) {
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
        stmt.bindLong(13, entity.isLocale() ? 1L: 0L);
        stmt.bindLong(14, entity.getPos());
 
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(15, updateTime.getTime());
        }
 
        java.util.Date addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(16, addTime.getTime());
        }
        stmt.bindLong(17, entity.getRowNum());
        stmt.bindLong(18, entity.getChapOrder());
 
        String ntitle = entity.getNtitle();
        if (ntitle != null) {
            stmt.bindString(19, ntitle);
        }
        stmt.bindLong(20, entity.isBranch() ? 1L: 0L);
        stmt.bindLong(21, entity.getAuditStatus());
        stmt.bindLong(22, entity.isRubbish() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets an entity start partway through a wider cursor row; with offset 4 the
        // key is read from column 4.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ChapterDetail readEntity(Cursor cursor, int offset) {
        // Reads the 22 columns in ordinal order, starting at offset; with offset 3, for example,
        // title comes from column 8. The nullable columns are tested with isNull first, so a NULL
        // text or date becomes null in the entity instead of a value built from the NULL.
        ChapterDetail entity = new ChapterDetail(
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
            cursor.getShort(offset + 11) != 0, // isDraft
            cursor.getShort(offset + 12) != 0, // locale
            cursor.getLong(offset + 13), // pos
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)), // updateTime
            cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)), // addTime
            cursor.getInt(offset + 16), // rowNum
            cursor.getInt(offset + 17), // chapOrder
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ntitle
            cursor.getShort(offset + 19) != 0, // isBranch
            cursor.getInt(offset + 20), // auditStatus
            cursor.getShort(offset + 21) != 0 // isRubbish
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChapterDetail entity, int offset) {
        // Fills an existing instance from the same column layout, overwriting every field
        // including the key. A column added to the table must be read here and in the constructor
        // path above.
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
        entity.setLocale(cursor.getShort(offset + 12) != 0);
        entity.setPos(cursor.getLong(offset + 13));
        entity.setUpdateTime(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setAddTime(cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)));
        entity.setRowNum(cursor.getInt(offset + 16));
        entity.setChapOrder(cursor.getInt(offset + 17));
        entity.setNtitle(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBranch(cursor.getShort(offset + 19) != 0);
        entity.setAuditStatus(cursor.getInt(offset + 20));
        entity.setRubbish(cursor.getShort(offset + 21) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(ChapterDetail entity, long rowId) {
        // The "_id" column is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid. The
        // rowId passed in therefore equals the chapId that bindValues supplied, and storing it
        // keeps the entity and its row in step.
        entity.setChapId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChapterDetail entity) {
        // Returns null only for a null entity; otherwise it returns the boxed chapId, which is
        // never null.
        if(entity != null) {
            return entity.getChapId();
        } else {
            return null;
        }
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Reports that fields can be set after construction, which the setter-based readEntity and
        // updateKeyAfterInsert depend on.
        return true;
    }
    
}
