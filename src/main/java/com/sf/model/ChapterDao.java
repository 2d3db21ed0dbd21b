/*
 * Maps Chapter objects to the twenty-column CHAPTER table through greenDAO. createTable builds the
 * table plus indexes on NOVEL_ID and VOLUME_ID. bindValues flattens an entity into statement
 * parameters on each write, and the two readEntity methods turn a cursor row into a new Chapter or
 * refill an existing one. All of them depend on the same column order, so a column added or moved
 * must change the Properties ordinals, the CREATE TABLE text and each bind and read position in
 * step. Booleans travel as 0 or 1 and dates as millisecond counts, since SQLite stores neither
 * type natively.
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
import app.model2.Chapter;

/** 
 * DAO for table "CHAPTER".
 */
public class ChapterDao extends AbstractDao<Chapter, Long> {

    /**
     * The SQL below writes this name literally instead of using the constant, so keep both in
     * step.
     */
    public static final String TABLENAME = "CHAPTER";

    /**
     * Properties of entity Chapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 19 and equal the cursor offsets in readEntity, while each bind
         * position is the ordinal plus one: chapId at 0 binds to 1, and chapterOriginFireMoney at
         * 19 binds to 20. Only chapId is the primary key, mapped onto _id.
         */
        public final static Property chapId = new Property(0, long.class, "chapId", true, "_id");
        public final static Property novelId = new Property(1, long.class, "novelId", false, "NOVEL_ID");
        public final static Property volumeId = new Property(2, long.class, "volumeId", false, "VOLUME_ID");
        /**
         * Declared double, so the column is REAL; it is bound with bindDouble and read with
         * getDouble rather than as an integer.
         */
        public final static Property csno = new Property(3, double.class, "csno", false, "CSNO");
        public final static Property vsno = new Property(4, double.class, "vsno", false, "VSNO");
        public final static Property title = new Property(5, String.class, "title", false, "TITLE");
        /**
         * Boolean properties map to INTEGER NOT NULL columns that hold 1 for true and 0 for false.
         */
        public final static Property isDownload = new Property(6, boolean.class, "isDownload", false, "IS_DOWNLOAD");
        public final static Property needFireMoney = new Property(7, long.class, "needFireMoney", false, "NEED_FIRE_MONEY");
        public final static Property charCount = new Property(8, long.class, "charCount", false, "CHAR_COUNT");
        public final static Property isVip = new Property(9, boolean.class, "isVip", false, "IS_VIP");
        public final static Property locale = new Property(10, boolean.class, "locale", false, "LOCALE");
        public final static Property pos = new Property(11, long.class, "pos", false, "POS");
        public final static Property RowNum = new Property(12, long.class, "rowNum", false, "ROW_NUM");
        /**
         * Date properties are nullable INTEGER columns that store Date.getTime() milliseconds, so
         * a missing date is stored as NULL.
         */
        public final static Property AddTime = new Property(13, java.util.Date.class, "addTime", false, "ADD_TIME");
        public final static Property UpdateTime = new Property(14, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
        public final static Property OriginNeedFireMoney = new Property(15, long.class, "originNeedFireMoney", false, "ORIGIN_NEED_FIRE_MONEY");
        public final static Property CanUnlockWithAd = new Property(16, boolean.class, "canUnlockWithAd", false, "CAN_UNLOCK_WITH_AD");
        public final static Property Ntitle = new Property(17, String.class, "ntitle", false, "NTITLE");
        public final static Property IsRubbish = new Property(18, boolean.class, "isRubbish", false, "IS_RUBBISH");
        public final static Property ChapterOriginFireMoney = new Property(19, long.class, "chapterOriginFireMoney", false, "CHAPTER_ORIGIN_FIRE_MONEY");
    }

    public ChapterDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Prefixes the table statement and both index statements, so with ifNotExists true a
        // repeated call changes nothing, and with false it fails once the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only TITLE, ADD_TIME, UPDATE_TIME and NTITLE accept NULL; every other column must
        // receive a value on each insert.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: chapId
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 1: novelId
                "\"VOLUME_ID\" INTEGER NOT NULL ," + // 2: volumeId
                "\"CSNO\" REAL NOT NULL ," + // 3: csno
                "\"VSNO\" REAL NOT NULL ," + // 4: vsno
                "\"TITLE\" TEXT," + // 5: title
                "\"IS_DOWNLOAD\" INTEGER NOT NULL ," + // 6: isDownload
                "\"NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 7: needFireMoney
                "\"CHAR_COUNT\" INTEGER NOT NULL ," + // 8: charCount
                "\"IS_VIP\" INTEGER NOT NULL ," + // 9: isVip
                "\"LOCALE\" INTEGER NOT NULL ," + // 10: locale
                "\"POS\" INTEGER NOT NULL ," + // 11: pos
                "\"ROW_NUM\" INTEGER NOT NULL ," + // 12: rowNum
                "\"ADD_TIME\" INTEGER," + // 13: addTime
                "\"UPDATE_TIME\" INTEGER," + // 14: updateTime
                "\"ORIGIN_NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 15: originNeedFireMoney
                "\"CAN_UNLOCK_WITH_AD\" INTEGER NOT NULL ," + // 16: canUnlockWithAd
                "\"NTITLE\" TEXT," + // 17: ntitle
                "\"IS_RUBBISH\" INTEGER NOT NULL ," + // 18: isRubbish
                "\"CHAPTER_ORIGIN_FIRE_MONEY\" INTEGER NOT NULL );"); // 19: chapterOriginFireMoney
        // 创建索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_CHAPTER_NOVEL_ID ON \"CHAPTER\"" +
                " (\"NOVEL_ID\" ASC);");
        // A second index, on VOLUME_ID, sits alongside the one on NOVEL_ID, so queries filtering
        // by either column can use an index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CHAPTER_VOLUME_ID ON \"CHAPTER\"" +
                " (\"VOLUME_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes both indexes along with the table, so no DROP INDEX statements are
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Chapter entity) {
        // The statement can be reused between entities; clearing first makes a null title, ntitle
        // or date that is left unbound become NULL rather than the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapId());
        stmt.bindLong(2, entity.getNovelId());
        stmt.bindLong(3, entity.getVolumeId());
        // Property csno is filled from getChapterSerialNo and vsno from getVolumeSerialNo;
        // readEntity passes them back in the same positions.
        stmt.bindDouble(4, entity.getChapterSerialNo());
        stmt.bindDouble(5, entity.getVolumeSerialNo());
 
        String title = entity.getTitle();
        // A null title is skipped, which leaves parameter 6 NULL after clearBindings.
        if (title != null) {
            stmt.bindString(6, title);
        }
        // Booleans are stored as 1L or 0L; for example, a downloaded chapter writes 1 into
        // IS_DOWNLOAD, which reads back as true.
        stmt.bindLong(7, entity.isDownload() ? 1L: 0L);
        stmt.bindLong(8, entity.getNeedFireMoney());
        stmt.bindLong(9, entity.getCharCount());
        stmt.bindLong(10, entity.isVip() ? 1L: 0L);
        stmt.bindLong(11, entity.isLocale() ? 1L: 0L);
        stmt.bindLong(12, entity.getPosition());
        stmt.bindLong(13, entity.getRowNumber());
 
        java.util.Date addTime = entity.getAddTime();
        if (addTime != null) {
            // Stored as epoch milliseconds: a Date whose getTime() is 1500 writes 1500, and
            // readEntity rebuilds it with new Date(1500).
            stmt.bindLong(14, addTime.getTime());
        }
 
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(15, updateTime.getTime());
        }
        stmt.bindLong(16, entity.getOriginNeedFireMoney());
        stmt.bindLong(17, entity.isCanUnlockWithAd() ? 1L: 0L);
 
        String ntitle = entity.getNormalizedTitle();
        if (ntitle != null) {
            stmt.bindString(18, ntitle);
        }
        stmt.bindLong(19, entity.isRubbish() ? 1L: 0L);
        // Position 20 is the last parameter, matching column ordinal 19.
        stmt.bindLong(20, entity.getChapterOriginFireMoney());
    }

    /**
     * Same binding sequence for Android's SQLiteStatement; any change to the positions must be
     * mirrored in the DatabaseStatement overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Chapter entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapId());
        stmt.bindLong(2, entity.getNovelId());
        stmt.bindLong(3, entity.getVolumeId());
        stmt.bindDouble(4, entity.getChapterSerialNo());
        stmt.bindDouble(5, entity.getVolumeSerialNo());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
        stmt.bindLong(7, entity.isDownload() ? 1L: 0L);
        stmt.bindLong(8, entity.getNeedFireMoney());
        stmt.bindLong(9, entity.getCharCount());
        stmt.bindLong(10, entity.isVip() ? 1L: 0L);
        stmt.bindLong(11, entity.isLocale() ? 1L: 0L);
        stmt.bindLong(12, entity.getPosition());
        stmt.bindLong(13, entity.getRowNumber());
 
        java.util.Date addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(14, addTime.getTime());
        }
 
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(15, updateTime.getTime());
        }
        stmt.bindLong(16, entity.getOriginNeedFireMoney());
        stmt.bindLong(17, entity.isCanUnlockWithAd() ? 1L: 0L);
 
        String ntitle = entity.getNormalizedTitle();
        if (ntitle != null) {
            stmt.bindString(18, ntitle);
        }
        stmt.bindLong(19, entity.isRubbish() ? 1L: 0L);
        stmt.bindLong(20, entity.getChapterOriginFireMoney());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor row, so the key is read
        // from offset plus ordinal 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Chapter readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow column order 0 to 19; nullable columns are checked
        // with isNull first, so a stored NULL title or date becomes a Java null.
        Chapter entity = new Chapter( //
            cursor.getLong(offset + 0), // chapId
            cursor.getLong(offset + 1), // novelId
            cursor.getLong(offset + 2), // volumeId
            cursor.getDouble(offset + 3), // chapterSerialNo
            cursor.getDouble(offset + 4), // volumeSerialNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.getShort(offset + 6) != 0, // isDownload
            cursor.getLong(offset + 7), // needFireMoney
            cursor.getLong(offset + 8), // charCount
            cursor.getShort(offset + 9) != 0, // isVip
            cursor.getShort(offset + 10) != 0, // locale
            cursor.getLong(offset + 11), // position
            cursor.getLong(offset + 12), // rowNumber
            cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)), // addTime
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)), // updateTime
            cursor.getLong(offset + 15), // originNeedFireMoney
            cursor.getShort(offset + 16) != 0, // canUnlockWithAd
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ntitle
            cursor.getShort(offset + 18) != 0, // isRubbish
            cursor.getLong(offset + 19) // chapterOriginFireMoney
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Chapter entity, int offset) {
        // Refills an existing Chapter in place, using the same column mapping as the
        // constructor-based overload above.
        entity.setChapId(cursor.getLong(offset + 0));
        entity.setNovelId(cursor.getLong(offset + 1));
        entity.setVolumeId(cursor.getLong(offset + 2));
        entity.setChapterSerialNo(cursor.getDouble(offset + 3));
        entity.setVolumeSerialNo(cursor.getDouble(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDownload(cursor.getShort(offset + 6) != 0);
        entity.setNeedFireMoney(cursor.getLong(offset + 7));
        entity.setCharCount(cursor.getLong(offset + 8));
        entity.setVip(cursor.getShort(offset + 9) != 0);
        entity.setLocale(cursor.getShort(offset + 10) != 0);
        entity.setPosition(cursor.getLong(offset + 11));
        entity.setRowNumber(cursor.getLong(offset + 12));
        entity.setAddTime(cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)));
        entity.setUpdateTime(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setOriginNeedFireMoney(cursor.getLong(offset + 15));
        entity.setCanUnlockWithAd(cursor.getShort(offset + 16) != 0);
        entity.setNormalizedTitle(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRubbish(cursor.getShort(offset + 18) != 0);
        entity.setChapterOriginFireMoney(cursor.getLong(offset + 19));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Chapter entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so aliases SQLite's rowid; inserting a chapter with
        // chapId 1001 yields rowId 1001, which is written back and returned.
        entity.setChapId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Chapter entity) {
        // Only a null entity gives a null key; otherwise the entity's chapId is returned.
        if(entity != null) {
            return entity.getChapId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Chapter entity) {
        // Throws for every entity, so callers must choose insert or update explicitly instead of
        // asking whether a key exists.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Declares that Chapter instances may be changed in place, as the setter-based readEntity
        // and updateKeyAfterInsert do.
        return true;
    }

}
