/*
 * Maps DiscountNovel objects to rows of the SQLite table DISCOUNT_NOVEL and back, on top of
 * greenDAO's AbstractDao, which decides when each hook below is called. The Properties ordinals,
 * the CREATE TABLE column list, the parameter indices in both bindValues methods and the cursor
 * indices in both readEntity methods all follow one column order, 0 to 40, so adding or moving a
 * column means changing every one of these places in step. Writes fill statement parameters at
 * ordinal + 1, because SQLite parameters count from 1; reads take column offset + ordinal. Rows
 * are keyed by the primitive novelId, stored in the "_id" column.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.DiscountNovel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * Data access object for DiscountNovel keyed by Long; it holds no state of its own beyond what the
 * base class keeps from the DaoConfig and session passed to the constructors.
 */
public class DiscountNovelDao extends AbstractDao<DiscountNovel, Long> {

    /**
     * createTable and dropTable spell out "DISCOUNT_NOVEL" literally instead of reading this
     * constant, so renaming the table means changing all three strings.
     */
    public static final String TABLENAME = "DISCOUNT_NOVEL";

    /**
     * Properties of entity DiscountNovel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property whose primary-key flag is true, and it maps to "_id"
         * rather than to a NOVEL_ID column; every other property passes false.
         */
        public final static Property NovelId = new Property(0, long.class, "novelId", true, "_id");
        public final static Property AuthorId = new Property(1, long.class, "authorId", false, "AUTHOR_ID");
        public final static Property AuthorName = new Property(2, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property CharCount = new Property(3, long.class, "charCount", false, "CHAR_COUNT");
        /**
         * Boolean properties such as this one, AllowDown and AutoOrder are kept in INTEGER columns
         * as 1 or 0, because bindValues and readEntity convert them by hand.
         */
        public final static Property IsFinish = new Property(4, boolean.class, "isFinish", false, "IS_FINISH");
        /**
         * Date properties are kept as INTEGER milliseconds since the epoch and are the only
         * non-String properties whose columns allow NULL.
         */
        public final static Property LastUpdateTime = new Property(5, Date.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property MarkCount = new Property(6, long.class, "markCount", false, "MARK_COUNT");
        public final static Property NovelCover = new Property(7, String.class, "novelCover", false, "NOVEL_COVER");
        public final static Property NovelName = new Property(8, String.class, "novelName", false, "NOVEL_NAME");
        public final static Property Point = new Property(9, String.class, "point", false, "POINT");
        public final static Property TypeId = new Property(10, long.class, "typeId", false, "TYPE_ID");
        public final static Property ViewTimes = new Property(11, long.class, "viewTimes", false, "VIEW_TIMES");
        public final static Property BgBanner = new Property(12, String.class, "bgBanner", false, "BG_BANNER");
        public final static Property Fav = new Property(13, long.class, "fav", false, "FAV");
        public final static Property Ticket = new Property(14, long.class, "ticket", false, "TICKET");
        public final static Property PointCount = new Property(15, long.class, "pointCount", false, "POINT_COUNT");
        public final static Property TypeName = new Property(16, String.class, "typeName", false, "TYPE_NAME");
        public final static Property TagString = new Property(17, String.class, "tagString", false, "TAG_STRING");
        public final static Property SignLevel = new Property(18, String.class, "signLevel", false, "SIGN_LEVEL");
        public final static Property SysTags = new Property(19, String.class, "sysTags", false, "SYS_TAGS");
        public final static Property Tags = new Property(20, String.class, "tags", false, "TAGS");
        public final static Property Intro = new Property(21, String.class, "intro", false, "INTRO");
        public final static Property UnlockHours = new Property(22, long.class, "unlockHours", false, "UNLOCK_HOURS");
        public final static Property AllowDown = new Property(23, boolean.class, "allowDown", false, "ALLOW_DOWN");
        public final static Property AutoOrder = new Property(24, boolean.class, "autoOrder", false, "AUTO_ORDER");
        public final static Property ReadingTime = new Property(25, Date.class, "readingTime", false, "READING_TIME");
        public final static Property SingStatus = new Property(26, String.class, "singStatus", false, "SING_STATUS");
        /**
         * Int properties use cursor.getInt on read, while long properties use getLong, even though
         * both sit in INTEGER columns.
         */
        public final static Property ChapterCount = new Property(27, int.class, "chapterCount", false, "CHAPTER_COUNT");
        public final static Property Weight = new Property(28, int.class, "weight", false, "WEIGHT");
        /**
         * Double properties map to REAL NOT NULL columns and go through bindDouble and getDouble.
         */
        public final static Property Discount = new Property(29, double.class, "discount", false, "DISCOUNT");
        public final static Property DiscountExpireDate = new Property(30, Date.class, "discountExpireDate", false, "DISCOUNT_EXPIRE_DATE");
        public final static Property TotalNeedFireMoney = new Property(31, long.class, "totalNeedFireMoney", false, "TOTAL_NEED_FIRE_MONEY");
        public final static Property OriginTotalNeedFireMoney = new Property(32, long.class, "originTotalNeedFireMoney", false, "ORIGIN_TOTAL_NEED_FIRE_MONEY");
        public final static Property Title = new Property(33, String.class, "title", false, "TITLE");
        public final static Property ChapId = new Property(34, long.class, "chapId", false, "CHAP_ID");
        public final static Property AddTime = new Property(35, Date.class, "addTime", false, "ADD_TIME");
        public final static Property PreOrderDiscount = new Property(36, double.class, "preOrderDiscount", false, "PRE_ORDER_DISCOUNT");
        public final static Property PreOrderTotalNeedFireMoney = new Property(37, long.class, "preOrderTotalNeedFireMoney", false, "PRE_ORDER_TOTAL_NEED_FIRE_MONEY");
        public final static Property PreOrderOriginTotalNeedFireMoney = new Property(38, long.class, "preOrderOriginTotalNeedFireMoney", false, "PRE_ORDER_ORIGIN_TOTAL_NEED_FIRE_MONEY");
        /**
         * VipDate and ExpireDate are String properties despite their names, so they are stored as
         * TEXT as given and never converted to or from Date.
         */
        public final static Property VipDate = new Property(39, String.class, "vipDate", false, "VIP_DATE");
        public final static Property ExpireDate = new Property(40, String.class, "expireDate", false, "EXPIRE_DATE");
    }


    /**
     * Builds the DAO without a session; the base class takes table and column details from the
     * config.
     */
    public DiscountNovelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the session that owns it, passing both to AbstractDao.
     */
    public DiscountNovelDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: createTable(db, true) runs "CREATE TABLE IF NOT EXISTS \"DISCOUNT_NOVEL\"
        // (...", so a repeated call on an existing table does nothing; with false the same repeat
        // makes SQLite report that the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns of primitive Java type are NOT NULL, while String and Date columns accept NULL;
        // declaring "_id" as INTEGER PRIMARY KEY makes it SQLite's rowid for the table.
        db.execSQL("CREATE TABLE " + constraint + "\"DISCOUNT_NOVEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: novelId
                "\"AUTHOR_ID\" INTEGER NOT NULL ," + // 1: authorId
                "\"AUTHOR_NAME\" TEXT," + // 2: authorName
                "\"CHAR_COUNT\" INTEGER NOT NULL ," + // 3: charCount
                "\"IS_FINISH\" INTEGER NOT NULL ," + // 4: isFinish
                "\"LAST_UPDATE_TIME\" INTEGER," + // 5: lastUpdateTime
                "\"MARK_COUNT\" INTEGER NOT NULL ," + // 6: markCount
                "\"NOVEL_COVER\" TEXT," + // 7: novelCover
                "\"NOVEL_NAME\" TEXT," + // 8: novelName
                "\"POINT\" TEXT," + // 9: point
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 10: typeId
                "\"VIEW_TIMES\" INTEGER NOT NULL ," + // 11: viewTimes
                "\"BG_BANNER\" TEXT," + // 12: bgBanner
                "\"FAV\" INTEGER NOT NULL ," + // 13: fav
                "\"TICKET\" INTEGER NOT NULL ," + // 14: ticket
                "\"POINT_COUNT\" INTEGER NOT NULL ," + // 15: pointCount
                "\"TYPE_NAME\" TEXT," + // 16: typeName
                "\"TAG_STRING\" TEXT," + // 17: tagString
                "\"SIGN_LEVEL\" TEXT," + // 18: signLevel
                "\"SYS_TAGS\" TEXT," + // 19: sysTags
                "\"TAGS\" TEXT," + // 20: tags
                "\"INTRO\" TEXT," + // 21: intro
                "\"UNLOCK_HOURS\" INTEGER NOT NULL ," + // 22: unlockHours
                "\"ALLOW_DOWN\" INTEGER NOT NULL ," + // 23: allowDown
                "\"AUTO_ORDER\" INTEGER NOT NULL ," + // 24: autoOrder
                "\"READING_TIME\" INTEGER," + // 25: readingTime
                "\"SING_STATUS\" TEXT," + // 26: singStatus
                "\"CHAPTER_COUNT\" INTEGER NOT NULL ," + // 27: chapterCount
                "\"WEIGHT\" INTEGER NOT NULL ," + // 28: weight
                "\"DISCOUNT\" REAL NOT NULL ," + // 29: discount
                "\"DISCOUNT_EXPIRE_DATE\" INTEGER," + // 30: discountExpireDate
                "\"TOTAL_NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 31: totalNeedFireMoney
                "\"ORIGIN_TOTAL_NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 32: originTotalNeedFireMoney
                "\"TITLE\" TEXT," + // 33: title
                "\"CHAP_ID\" INTEGER NOT NULL ," + // 34: chapId
                "\"ADD_TIME\" INTEGER," + // 35: addTime
                "\"PRE_ORDER_DISCOUNT\" REAL NOT NULL ," + // 36: preOrderDiscount
                "\"PRE_ORDER_TOTAL_NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 37: preOrderTotalNeedFireMoney
                "\"PRE_ORDER_ORIGIN_TOTAL_NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 38: preOrderOriginTotalNeedFireMoney
                "\"VIP_DATE\" TEXT," + // 39: vipDate
                "\"EXPIRE_DATE\" TEXT);"); // 40: expireDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: dropTable(db, true) runs DROP TABLE IF EXISTS "DISCOUNT_NOVEL", which also
        // succeeds when the table is absent; with false a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISCOUNT_NOVEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DiscountNovel entity) {
        // clearBindings resets every parameter to NULL first, so a String or Date skipped below
        // because it is null is written as NULL instead of keeping a value bound for an earlier
        // entity when the statement is reused.
        stmt.clearBindings();
        // The key is bound on every write; as "_id" is the rowid, an insert stores the row under
        // exactly this novelId instead of letting SQLite choose one.
        stmt.bindLong(1, entity.getNovelId());
        stmt.bindLong(2, entity.getAuthorId());
 
        // Each nullable String is bound only when present; a null leaves parameter 3 as NULL,
        // which readEntity turns back into null through cursor.isNull.
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(3, authorName);
        }
        stmt.bindLong(4, entity.getCharCount());
        // Example: isFinish true binds 1 and false binds 0; readEntity maps any non-zero value
        // back to true.
        stmt.bindLong(5, entity.isFinish() ? 1L: 0L);
 
        // A present Date is bound as getTime(), so new Date(1500) is stored as 1500 and read back
        // as new Date(1500); a null Date leaves parameter 6 NULL.
        java.util.Date lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(6, lastUpdateTime.getTime());
        }
        stmt.bindLong(7, entity.getMarkCount());
 
        String novelCover = entity.getNovelCover();
        if (novelCover != null) {
            stmt.bindString(8, novelCover);
        }
 
        String novelName = entity.getNovelName();
        if (novelName != null) {
            stmt.bindString(9, novelName);
        }
 
        String point = entity.getPoint();
        if (point != null) {
            stmt.bindString(10, point);
        }
        // Primitive long fields are bound without a null check since they always hold a value,
        // matching their NOT NULL columns.
        stmt.bindLong(11, entity.getTypeId());
        stmt.bindLong(12, entity.getViewTimes());
 
        String bgBanner = entity.getBgBanner();
        if (bgBanner != null) {
            stmt.bindString(13, bgBanner);
        }
        stmt.bindLong(14, entity.getFav());
        stmt.bindLong(15, entity.getTicket());
        stmt.bindLong(16, entity.getPointCount());
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(17, typeName);
        }
 
        String tagString = entity.getTagString();
        if (tagString != null) {
            stmt.bindString(18, tagString);
        }
 
        String signLevel = entity.getSignLevel();
        if (signLevel != null) {
            stmt.bindString(19, signLevel);
        }
 
        String sysTags = entity.getSysTags();
        if (sysTags != null) {
            stmt.bindString(20, sysTags);
        }
 
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(21, tags);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(22, intro);
        }
        stmt.bindLong(23, entity.getUnlockHours());
        // Both flags follow the same 1/0 rule as isFinish, at parameters 24 and 25 for ordinals 23
        // and 24.
        stmt.bindLong(24, entity.isAllowDown() ? 1L: 0L);
        stmt.bindLong(25, entity.isAutoOrder() ? 1L: 0L);
 
        java.util.Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            stmt.bindLong(26, readingTime.getTime());
        }
 
        String singStatus = entity.getSingStatus();
        if (singStatus != null) {
            stmt.bindString(27, singStatus);
        }
        stmt.bindLong(28, entity.getChapterCount());
        stmt.bindLong(29, entity.getWeight());
        // discount goes to parameter 30 with bindDouble, matching ordinal 29 and its REAL column.
        stmt.bindDouble(30, entity.getDiscount());
 
        java.util.Date discountExpireDate = entity.getDiscountExpireDate();
        if (discountExpireDate != null) {
            stmt.bindLong(31, discountExpireDate.getTime());
        }
        stmt.bindLong(32, entity.getTotalNeedFireMoney());
        stmt.bindLong(33, entity.getOriginTotalNeedFireMoney());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(34, title);
        }
        stmt.bindLong(35, entity.getChapId());
 
        java.util.Date addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(36, addTime.getTime());
        }
        // The pre-order discount uses the same bindDouble path as discount, one position later
        // than addTime's parameter 36.
        stmt.bindDouble(37, entity.getPreOrderDiscount());
        stmt.bindLong(38, entity.getPreOrderTotalNeedFireMoney());
        stmt.bindLong(39, entity.getPreOrderOriginTotalNeedFireMoney());
 
        String vipDate = entity.getVipDate();
        if (vipDate != null) {
            stmt.bindString(40, vipDate);
        }
 
        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            // expireDate is the last column: ordinal 40 plus one gives parameter 41, the final
            // value in the table's column list.
            stmt.bindString(41, expireDate);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; both must
     * bind the same values at the same indices, or rows written through one path will read back
     * wrong.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DiscountNovel entity) {
        // Clearing first has the same reason as in the other overload: skipped nullable values
        // must end up NULL, not stale.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getNovelId());
        stmt.bindLong(2, entity.getAuthorId());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(3, authorName);
        }
        stmt.bindLong(4, entity.getCharCount());
        // Same 1/0 encoding of isFinish as above, so rows written through either overload read
        // back identically.
        stmt.bindLong(5, entity.isFinish() ? 1L: 0L);
 
        // Dates become epoch milliseconds here too, keeping the stored form the same across both
        // write paths.
        java.util.Date lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(6, lastUpdateTime.getTime());
        }
        stmt.bindLong(7, entity.getMarkCount());
 
        String novelCover = entity.getNovelCover();
        if (novelCover != null) {
            stmt.bindString(8, novelCover);
        }
 
        String novelName = entity.getNovelName();
        if (novelName != null) {
            stmt.bindString(9, novelName);
        }
 
        String point = entity.getPoint();
        if (point != null) {
            stmt.bindString(10, point);
        }
        stmt.bindLong(11, entity.getTypeId());
        stmt.bindLong(12, entity.getViewTimes());
 
        String bgBanner = entity.getBgBanner();
        if (bgBanner != null) {
            stmt.bindString(13, bgBanner);
        }
        stmt.bindLong(14, entity.getFav());
        stmt.bindLong(15, entity.getTicket());
        stmt.bindLong(16, entity.getPointCount());
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(17, typeName);
        }
 
        String tagString = entity.getTagString();
        if (tagString != null) {
            stmt.bindString(18, tagString);
        }
 
        String signLevel = entity.getSignLevel();
        if (signLevel != null) {
            stmt.bindString(19, signLevel);
        }
 
        String sysTags = entity.getSysTags();
        if (sysTags != null) {
            stmt.bindString(20, sysTags);
        }
 
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(21, tags);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(22, intro);
        }
        stmt.bindLong(23, entity.getUnlockHours());
        stmt.bindLong(24, entity.isAllowDown() ? 1L: 0L);
        stmt.bindLong(25, entity.isAutoOrder() ? 1L: 0L);
 
        java.util.Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            stmt.bindLong(26, readingTime.getTime());
        }
 
        String singStatus = entity.getSingStatus();
        if (singStatus != null) {
            stmt.bindString(27, singStatus);
        }
        stmt.bindLong(28, entity.getChapterCount());
        stmt.bindLong(29, entity.getWeight());
        // discount is again bound as a double at parameter 30, in line with ordinal 29.
        stmt.bindDouble(30, entity.getDiscount());
 
        java.util.Date discountExpireDate = entity.getDiscountExpireDate();
        if (discountExpireDate != null) {
            stmt.bindLong(31, discountExpireDate.getTime());
        }
        stmt.bindLong(32, entity.getTotalNeedFireMoney());
        stmt.bindLong(33, entity.getOriginTotalNeedFireMoney());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(34, title);
        }
        stmt.bindLong(35, entity.getChapId());
 
        java.util.Date addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(36, addTime.getTime());
        }
        stmt.bindDouble(37, entity.getPreOrderDiscount());
        stmt.bindLong(38, entity.getPreOrderTotalNeedFireMoney());
        stmt.bindLong(39, entity.getPreOrderOriginTotalNeedFireMoney());
 
        String vipDate = entity.getVipDate();
        if (vipDate != null) {
            stmt.bindString(40, vipDate);
        }
 
        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            // Last parameter, 41, for ordinal 40, matching the other overload's final binding.
            stmt.bindString(41, expireDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first of this entity's columns; it is read as a primitive long and
        // boxed, matching the NOT NULL "_id" column.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DiscountNovel readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from 41 columns starting at offset, passed in constructor order by
        // ordinal; offset lets this entity's columns start anywhere in a wider row. Example: with
        // offset 5, authorName comes from column 7 and is null when that column is NULL.
        DiscountNovel entity = new DiscountNovel(
            cursor.getLong(offset + 0), // novelId
            cursor.getLong(offset + 1), // authorId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // authorName
            cursor.getLong(offset + 3), // charCount
            cursor.getShort(offset + 4) != 0, // isFinish
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // lastUpdateTime
            cursor.getLong(offset + 6), // markCount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // novelCover
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // novelName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // point
            cursor.getLong(offset + 10), // typeId
            cursor.getLong(offset + 11), // viewTimes
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // bgBanner
            cursor.getLong(offset + 13), // fav
            cursor.getLong(offset + 14), // ticket
            cursor.getLong(offset + 15), // pointCount
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // typeName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // tagString
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // signLevel
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sysTags
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // tags
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // intro
            cursor.getLong(offset + 22), // unlockHours
            cursor.getShort(offset + 23) != 0, // allowDown
            cursor.getShort(offset + 24) != 0, // autoOrder
            cursor.isNull(offset + 25) ? null : new java.util.Date(cursor.getLong(offset + 25)), // readingTime
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // singStatus
            cursor.getInt(offset + 27), // chapterCount
            cursor.getInt(offset + 28), // weight
            cursor.getDouble(offset + 29), // discount
            cursor.isNull(offset + 30) ? null : new java.util.Date(cursor.getLong(offset + 30)), // discountExpireDate
            cursor.getLong(offset + 31), // totalNeedFireMoney
            cursor.getLong(offset + 32), // originTotalNeedFireMoney
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // title
            cursor.getLong(offset + 34), // chapId
            cursor.isNull(offset + 35) ? null : new java.util.Date(cursor.getLong(offset + 35)), // addTime
            cursor.getDouble(offset + 36), // preOrderDiscount
            cursor.getLong(offset + 37), // preOrderTotalNeedFireMoney
            cursor.getLong(offset + 38), // preOrderOriginTotalNeedFireMoney
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // vipDate
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40) // expireDate
        );
        // The entity is handed back to the base class, which decides whether to cache it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DiscountNovel entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, using the same column
        // indices and null handling as the constructor path, so both reads give the same field
        // values.
        entity.setNovelId(cursor.getLong(offset + 0));
        entity.setAuthorId(cursor.getLong(offset + 1));
        entity.setAuthorName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCharCount(cursor.getLong(offset + 3));
        // Same non-zero-is-true rule as in the constructor path.
        entity.setIsFinish(cursor.getShort(offset + 4) != 0);
        // Example: a stored 1500 becomes new Date(1500); a NULL column sets lastUpdateTime to
        // null, clearing any earlier value on the instance.
        entity.setLastUpdateTime(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setMarkCount(cursor.getLong(offset + 6));
        entity.setNovelCover(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNovelName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPoint(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTypeId(cursor.getLong(offset + 10));
        entity.setViewTimes(cursor.getLong(offset + 11));
        entity.setBgBanner(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFav(cursor.getLong(offset + 13));
        entity.setTicket(cursor.getLong(offset + 14));
        entity.setPointCount(cursor.getLong(offset + 15));
        entity.setTypeName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTagString(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSignLevel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSysTags(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTags(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIntro(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUnlockHours(cursor.getLong(offset + 22));
        entity.setAllowDown(cursor.getShort(offset + 23) != 0);
        entity.setAutoOrder(cursor.getShort(offset + 24) != 0);
        entity.setReadingTime(cursor.isNull(offset + 25) ? null : new java.util.Date(cursor.getLong(offset + 25)));
        entity.setSingStatus(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setChapterCount(cursor.getInt(offset + 27));
        entity.setWeight(cursor.getInt(offset + 28));
        // discount reads back from column offset + 29, matching where both bindValues overloads
        // wrote it.
        entity.setDiscount(cursor.getDouble(offset + 29));
        entity.setDiscountExpireDate(cursor.isNull(offset + 30) ? null : new java.util.Date(cursor.getLong(offset + 30)));
        entity.setTotalNeedFireMoney(cursor.getLong(offset + 31));
        entity.setOriginTotalNeedFireMoney(cursor.getLong(offset + 32));
        entity.setTitle(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setChapId(cursor.getLong(offset + 34));
        entity.setAddTime(cursor.isNull(offset + 35) ? null : new java.util.Date(cursor.getLong(offset + 35)));
        entity.setPreOrderDiscount(cursor.getDouble(offset + 36));
        entity.setPreOrderTotalNeedFireMoney(cursor.getLong(offset + 37));
        entity.setPreOrderOriginTotalNeedFireMoney(cursor.getLong(offset + 38));
        entity.setVipDate(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // Last column, offset + 40, mirrors parameter 41 in bindValues.
        entity.setExpireDate(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DiscountNovel entity, long rowId) {
        // With "_id" as the rowid, the rowId SQLite reports after an insert equals the novelId
        // that was bound; an entity inserted with novelId 42 gets 42 written back, and the same
        // value is returned as the key.
        entity.setNovelId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DiscountNovel entity) {
        // A null entity yields a null key; otherwise novelId is boxed, so any non-null entity has
        // a key, including novelId 0.
        if(entity != null) {
            return entity.getNovelId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DiscountNovel entity) {
        // Every call throws UnsupportedOperationException: novelId is a primitive long, so every
        // entity carries some value and there is no unset-key state for this method to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true reports to the base class that entities of this type may be updated in
        // place, which fits the setter-based readEntity above.
        return true;
    }
    
}
