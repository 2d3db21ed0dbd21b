/*
 * Maps NovelInfo objects to rows of the SQLite table MY_NOVEL through greenDAO's AbstractDao,
 * using the long novelId as the _id primary key. Properties fixes each field's ordinal and column
 * name. createTable declares the columns in that order, both bindValues methods write fields to
 * 1-based statement parameters at ordinal plus one, and both readEntity methods read them back
 * from cursor columns at offset plus ordinal. Every method addresses columns by position alone, so
 * all four orderings must stay aligned. Object fields map to nullable columns and primitives to
 * NOT NULL ones; booleans are stored as 1 or 0 and the Date as epoch milliseconds.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.NovelInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "MY_NOVEL".
*/
public class MyNovelDao extends AbstractDao<NovelInfo, Long> {

    /**
     * Table name used in the SQL below. createTable and dropTable spell the name out literally
     * instead of reading this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "MY_NOVEL";

    /**
     * Properties of entity NovelInfo, each naming its field and column.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key: the true flag marks it as the primary key, and it maps to the
         * column _id that readKey and getKey depend on. Each Property's first argument is its
         * ordinal. That ordinal is its cursor column relative to offset and is one less than its
         * bind parameter index.
         */
        public final static Property novelId = new Property(0, long.class, "novelId", true, "_id");
        public final static Property authorId = new Property(1, long.class, "authorId", false, "AUTHOR_ID");
        /**
         * The Date is stored in an INTEGER column as Date.getTime() milliseconds, not as text, and
         * a null Date leaves the column NULL.
         */
        public final static Property LastUpdateTime = new Property(2, Date.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property markCount = new Property(3, long.class, "markCount", false, "MARK_COUNT");
        public final static Property novelCover = new Property(4, String.class, "novelCover", false, "NOVEL_COVER");
        public final static Property novelName = new Property(5, String.class, "novelName", false, "NOVEL_NAME");
        public final static Property point = new Property(6, String.class, "point", false, "POINT");
        /**
         * Booleans like this one live in INTEGER NOT NULL columns as 1 or 0, and any nonzero
         * stored value is read back as true.
         */
        public final static Property IsFinish = new Property(7, boolean.class, "isFinish", false, "IS_FINISH");
        public final static Property authorName = new Property(8, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property charCount = new Property(9, long.class, "charCount", false, "CHAR_COUNT");
        public final static Property viewTimes = new Property(10, long.class, "viewTimes", false, "VIEW_TIMES");
        public final static Property TypeId = new Property(11, long.class, "typeId", false, "TYPE_ID");
        public final static Property allowDown = new Property(12, boolean.class, "allowDown", false, "ALLOW_DOWN");
        public final static Property signStatus = new Property(13, String.class, "signStatus", false, "SIGN_STATUS");
        public final static Property ticket = new Property(14, long.class, "ticket", false, "TICKET");
        public final static Property ApplyStatus = new Property(15, String.class, "applyStatus", false, "APPLY_STATUS");
        /**
         * int-typed properties map to INTEGER NOT NULL columns and are read with getInt, while
         * long-typed ones are read with getLong.
         */
        public final static Property intApplyStatus = new Property(16, int.class, "intApplyStatus", false, "INT_APPLY_STATUS");
        public final static Property intro = new Property(17, String.class, "intro", false, "INTRO");
        public final static Property typeName = new Property(18, String.class, "typeName", false, "TYPE_NAME");
        /**
         * The field name given here is topicID while the column is TOPIC_ID; the bind and read
         * methods below go by position 19, not by either name.
         */
        public final static Property TopicId = new Property(19, int.class, "topicID", false, "TOPIC_ID");
        public final static Property TopicName = new Property(20, String.class, "topicName", false, "TOPIC_NAME");
        public final static Property CustomTags = new Property(21, String.class, "customTags", false, "CUSTOM_TAGS");
        public final static Property CategoryId = new Property(22, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property ChapOrder = new Property(23, int.class, "chapOrder", false, "CHAP_ORDER");
        public final static Property SignLevel = new Property(24, String.class, "signLevel", false, "SIGN_LEVEL");
        public final static Property SysTags = new Property(25, String.class, "sysTags", false, "SYS_TAGS");
        public final static Property ChapterCount = new Property(26, long.class, "chapterCount", false, "CHAPTER_COUNT");
        public final static Property LatestCommentDate = new Property(27, String.class, "latestCommentDate", false, "LATEST_COMMENT_DATE");
        public final static Property AuditCover = new Property(28, String.class, "auditCover", false, "AUDIT_COVER");
        public final static Property UnauditedCustomtag = new Property(29, String.class, "unauditedCustomtag", false, "UNAUDITED_CUSTOMTAG");
        public final static Property SignApplyStatus = new Property(30, int.class, "signApplyStatus", false, "SIGN_APPLY_STATUS");
        public final static Property SignApplyDate = new Property(31, String.class, "signApplyDate", false, "SIGN_APPLY_DATE");
        public final static Property SignApplyRejectReason = new Property(32, String.class, "signApplyRejectReason", false, "SIGN_APPLY_REJECT_REASON");
        public final static Property SignApplyDays = new Property(33, int.class, "signApplyDays", false, "SIGN_APPLY_DAYS");
        public final static Property IsSensitive = new Property(34, boolean.class, "isSensitive", false, "IS_SENSITIVE");
        public final static Property MonthDays = new Property(35, int.class, "monthDays", false, "MONTH_DAYS");
        public final static Property WorkDays = new Property(36, int.class, "workDays", false, "WORK_DAYS");
        public final static Property MissingDays = new Property(37, int.class, "missingDays", false, "MISSING_DAYS");
        public final static Property IsVIP = new Property(38, boolean.class, "isVIP", false, "IS_VIP");
        public final static Property MonthCharCount = new Property(39, long.class, "monthCharCount", false, "MONTH_CHAR_COUNT");
        public final static Property TodayCharCount = new Property(40, long.class, "todayCharCount", false, "TODAY_CHAR_COUNT");
        public final static Property CharInfo = new Property(41, String.class, "charInfo", false, "CHAR_INFO");
        public final static Property Info = new Property(42, String.class, "info", false, "INFO");
        public final static Property channelType = new Property(43, int.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property Representation = new Property(44, int.class, "representation", false, "REPRESENTATION");
        public final static Property ExtendId = new Property(45, long.class, "extendID", false, "EXTEND_ID");
        public final static Property LoadResImage = new Property(46, String.class, "loadResImage", false, "LOAD_RES_IMAGE");
        public final static Property DetailImageStyle = new Property(47, int.class, "detailImageStyle", false, "DETAIL_IMAGE_STYLE");
        /**
         * Ordinal 48 is the last column that the bind and read methods handle. The column after it
         * is created by createTable but is never written or read by this class.
         */
        public final static Property DetailCoverImage = new Property(48, String.class, "detailCoverImage", false, "DETAIL_COVER_IMAGE");
        // Added by an upgrade step; no entity field maps it.
        public final static Property BigCover = new Property(49, int.class, "bigCover", false, "BIG_COVER");
    }


    /**
     * Passes only the configuration to AbstractDao, so no AppDaoSession is attached to this
     * instance.
     */
    public MyNovelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Like the constructor above, but it also hands the AppDaoSession to AbstractDao.
     */
    public MyNovelDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "MY_NOVEL", so
        // calling it on an existing table does nothing. With false, SQLite fails the statement if
        // the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order 0 to 49. Primitive-typed fields get NOT NULL
        // because the bind methods always supply them, while TEXT columns and LAST_UPDATE_TIME
        // stay nullable for absent strings and dates. Declaring _id as INTEGER PRIMARY KEY makes
        // it SQLite's rowid alias, which lets updateKeyAfterInsert reuse the insert's row id.
        // BIG_COVER is the only INTEGER column without NOT NULL, and nothing here binds it, so
        // rows written by this class leave it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_NOVEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: novelId
                "\"AUTHOR_ID\" INTEGER NOT NULL ," + // 1: authorId
                "\"LAST_UPDATE_TIME\" INTEGER," + // 2: lastUpdateTime
                "\"MARK_COUNT\" INTEGER NOT NULL ," + // 3: markCount
                "\"NOVEL_COVER\" TEXT," + // 4: novelCover
                "\"NOVEL_NAME\" TEXT," + // 5: novelName
                "\"POINT\" TEXT," + // 6: point
                "\"IS_FINISH\" INTEGER NOT NULL ," + // 7: isFinish
                "\"AUTHOR_NAME\" TEXT," + // 8: authorName
                "\"CHAR_COUNT\" INTEGER NOT NULL ," + // 9: charCount
                "\"VIEW_TIMES\" INTEGER NOT NULL ," + // 10: viewTimes
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 11: typeId
                "\"ALLOW_DOWN\" INTEGER NOT NULL ," + // 12: allowDown
                "\"SIGN_STATUS\" TEXT," + // 13: signStatus
                "\"TICKET\" INTEGER NOT NULL ," + // 14: ticket
                "\"APPLY_STATUS\" TEXT," + // 15: applyStatus
                "\"INT_APPLY_STATUS\" INTEGER NOT NULL ," + // 16: intApplyStatus
                "\"INTRO\" TEXT," + // 17: intro
                "\"TYPE_NAME\" TEXT," + // 18: typeName
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 19: topicId
                "\"TOPIC_NAME\" TEXT," + // 20: topicName
                "\"CUSTOM_TAGS\" TEXT," + // 21: customTags
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 22: categoryId
                "\"CHAP_ORDER\" INTEGER NOT NULL ," + // 23: chapOrder
                "\"SIGN_LEVEL\" TEXT," + // 24: signLevel
                "\"SYS_TAGS\" TEXT," + // 25: sysTags
                "\"CHAPTER_COUNT\" INTEGER NOT NULL ," + // 26: chapterCount
                "\"LATEST_COMMENT_DATE\" TEXT," + // 27: latestCommentDate
                "\"AUDIT_COVER\" TEXT," + // 28: auditCover
                "\"UNAUDITED_CUSTOMTAG\" TEXT," + // 29: unauditedCustomtag
                "\"SIGN_APPLY_STATUS\" INTEGER NOT NULL ," + // 30: signApplyStatus
                "\"SIGN_APPLY_DATE\" TEXT," + // 31: signApplyDate
                "\"SIGN_APPLY_REJECT_REASON\" TEXT," + // 32: signApplyRejectReason
                "\"SIGN_APPLY_DAYS\" INTEGER NOT NULL ," + // 33: signApplyDays
                "\"IS_SENSITIVE\" INTEGER NOT NULL ," + // 34: isSensitive
                "\"MONTH_DAYS\" INTEGER NOT NULL ," + // 35: monthDays
                "\"WORK_DAYS\" INTEGER NOT NULL ," + // 36: workDays
                "\"MISSING_DAYS\" INTEGER NOT NULL ," + // 37: missingDays
                "\"IS_VIP\" INTEGER NOT NULL ," + // 38: isVIP
                "\"MONTH_CHAR_COUNT\" INTEGER NOT NULL ," + // 39: monthCharCount
                "\"TODAY_CHAR_COUNT\" INTEGER NOT NULL ," + // 40: todayCharCount
                "\"CHAR_INFO\" TEXT," + // 41: charInfo
                "\"INFO\" TEXT," + // 42: info
                "\"CHANNEL_TYPE\" INTEGER NOT NULL ," + // 43: channelType
                "\"REPRESENTATION\" INTEGER NOT NULL ," + // 44: representation
                "\"EXTEND_ID\" INTEGER NOT NULL ," + // 45: extendId
                "\"LOAD_RES_IMAGE\" TEXT," + // 46: loadResImage
                "\"DETAIL_IMAGE_STYLE\" INTEGER NOT NULL ," + // 47: detailImageStyle
                "\"DETAIL_COVER_IMAGE\" TEXT," + // 48: detailCoverImage
                "\"BIG_COVER\" INTEGER);"); // 49: bigCover
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite fail the
        // statement; with true it quietly does nothing. All rows of the table are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_NOVEL\"";
        db.execSQL(sql);
    }

    /**
     * Copies one NovelInfo into a prepared statement through greenDAO's DatabaseStatement wrapper.
     * Parameters 1 to 49 correspond to ordinals 0 to 48. Reference-typed fields are bound only
     * when non-null, while primitives and booleans are always bound. The SQLiteStatement overload
     * below performs the same steps. The two must be edited together, or the two statement paths
     * would store different data for the same entity.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, NovelInfo entity) {
        // Clearing first matters because a statement is reused across entities. Without it, a
        // skipped null field would keep the value bound for the previous entity instead of
        // becoming NULL, since unbound parameters are NULL in SQLite.
        stmt.clearBindings();
 
        // Each index is the property ordinal plus one. For example, authorName has ordinal 8, so
        // it is bound to parameter 9 below and read back from cursor column offset + 8.
        stmt.bindLong(1, entity.getNovelId());
        stmt.bindLong(2, entity.getAuthorId());
 
        // The Date becomes its epoch milliseconds via getTime(). A Date whose getTime() is 1000 is
        // stored as 1000, and readEntity rebuilds it with new Date(1000). A null Date skips the
        // bind and leaves LAST_UPDATE_TIME NULL.
        java.util.Date lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(3, lastUpdateTime.getTime());
        }
        stmt.bindLong(4, entity.getMarkCount());
 
        // Every String field follows this pattern: bind only when non-null, so a null field stores
        // NULL and readEntity maps that NULL back to null.
        String novelCover = entity.getNovelCover();
        if (novelCover != null) {
            stmt.bindString(5, novelCover);
        }
 
        String novelName = entity.getNovelName();
        if (novelName != null) {
            stmt.bindString(6, novelName);
        }
 
        String point = entity.getPoint();
        if (point != null) {
            stmt.bindString(7, point);
        }
        // isFinish is stored as 1L for true and 0L for false, and readEntity treats any nonzero
        // value as true.
        stmt.bindLong(8, entity.isFinish() ? 1L: 0L);
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(9, authorName);
        }
        // charCount, viewTimes and typeId are primitive longs that are always bound, so their NOT
        // NULL columns never receive NULL from this method.
        stmt.bindLong(10, entity.getCharCount());
        stmt.bindLong(11, entity.getViewTimes());
        stmt.bindLong(12, entity.getTypeId());
        stmt.bindLong(13, entity.isAllowDown() ? 1L: 0L);
 
        String signStatus = entity.getSignStatus();
        if (signStatus != null) {
            stmt.bindString(14, signStatus);
        }
        stmt.bindLong(15, entity.getTicket());
 
        String applyStatus = entity.getApplyStatus();
        if (applyStatus != null) {
            stmt.bindString(16, applyStatus);
        }
        stmt.bindLong(17, entity.getIntApplyStatus());
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(18, intro);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(19, typeName);
        }
        // The int topicId is widened to long for bindLong without loss, and readEntity reads it
        // back with getInt.
        stmt.bindLong(20, entity.getTopicId());
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(21, topicName);
        }
 
        String customTags = entity.getCustomTags();
        if (customTags != null) {
            stmt.bindString(22, customTags);
        }
        stmt.bindLong(23, entity.getCategoryId());
        stmt.bindLong(24, entity.getChapOrder());
 
        String signLevel = entity.getSignLevel();
        if (signLevel != null) {
            stmt.bindString(25, signLevel);
        }
 
        String sysTags = entity.getSysTags();
        if (sysTags != null) {
            stmt.bindString(26, sysTags);
        }
        stmt.bindLong(27, entity.getChapterCount());
 
        // latestCommentDate is a String, not a Date, so it goes into a TEXT column exactly as
        // given, with none of the millisecond conversion used for lastUpdateTime; signApplyDate at
        // parameter 32 works the same way.
        String latestCommentDate = entity.getLatestCommentDate();
        if (latestCommentDate != null) {
            stmt.bindString(28, latestCommentDate);
        }
 
        String auditCover = entity.getAuditCover();
        if (auditCover != null) {
            stmt.bindString(29, auditCover);
        }
 
        String unauditedCustomtag = entity.getUnauditedCustomtag();
        if (unauditedCustomtag != null) {
            stmt.bindString(30, unauditedCustomtag);
        }
        stmt.bindLong(31, entity.getSignApplyStatus());
 
        String signApplyDate = entity.getSignApplyDate();
        if (signApplyDate != null) {
            stmt.bindString(32, signApplyDate);
        }
 
        String signApplyRejectReason = entity.getSignApplyRejectReason();
        if (signApplyRejectReason != null) {
            stmt.bindString(33, signApplyRejectReason);
        }
        stmt.bindLong(34, entity.getSignApplyDays());
        // isSensitive here and isVIP at parameter 39 use the same 1/0 encoding as isFinish and
        // allowDown.
        stmt.bindLong(35, entity.getIsSensitive() ? 1L: 0L);
        stmt.bindLong(36, entity.getMonthDays());
        stmt.bindLong(37, entity.getWorkDays());
        stmt.bindLong(38, entity.getMissingDays());
        stmt.bindLong(39, entity.getIsVIP() ? 1L: 0L);
        stmt.bindLong(40, entity.getMonthCharCount());
        stmt.bindLong(41, entity.getTodayCharCount());
 
        String charInfo = entity.getCharInfo();
        if (charInfo != null) {
            stmt.bindString(42, charInfo);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(43, info);
        }
        stmt.bindLong(44, entity.getChannelType());
        stmt.bindLong(45, entity.getRepresentation());
        // extendId is a long bound at parameter 46 and read back with getLong from offset + 45.
        stmt.bindLong(46, entity.getExtendId());
 
        String loadResImage = entity.getLoadResImage();
        if (loadResImage != null) {
            stmt.bindString(47, loadResImage);
        }
        stmt.bindLong(48, entity.getDetailImageStyle());
 
        // detailCoverImage at parameter 49 is the last value bound. Nothing is bound for
        // BIG_COVER, so any placeholder for that column stays NULL after clearBindings.
        String detailCoverImage = entity.getDetailCoverImage();
        if (detailCoverImage != null) {
            stmt.bindString(49, detailCoverImage);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but on a raw Android SQLiteStatement.
     * Parameter numbers, null checks and the 1/0 and millisecond encodings must match that
     * overload exactly.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, NovelInfo entity) {
        // Cleared for the same reason as in the other overload: otherwise a null field would
        // inherit the value bound for the previous entity.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getNovelId());
        stmt.bindLong(2, entity.getAuthorId());
 
        // Stored as getTime() milliseconds and skipped when null, as at parameter 3 of the other
        // overload.
        java.util.Date lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(3, lastUpdateTime.getTime());
        }
        stmt.bindLong(4, entity.getMarkCount());
 
        String novelCover = entity.getNovelCover();
        if (novelCover != null) {
            stmt.bindString(5, novelCover);
        }
 
        String novelName = entity.getNovelName();
        if (novelName != null) {
            stmt.bindString(6, novelName);
        }
 
        String point = entity.getPoint();
        if (point != null) {
            stmt.bindString(7, point);
        }
        // Stored as 1L or 0L, matching parameter 8 of the DatabaseStatement overload.
        stmt.bindLong(8, entity.isFinish() ? 1L: 0L);
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(9, authorName);
        }
        stmt.bindLong(10, entity.getCharCount());
        stmt.bindLong(11, entity.getViewTimes());
        stmt.bindLong(12, entity.getTypeId());
        stmt.bindLong(13, entity.isAllowDown() ? 1L: 0L);
 
        String signStatus = entity.getSignStatus();
        if (signStatus != null) {
            stmt.bindString(14, signStatus);
        }
        stmt.bindLong(15, entity.getTicket());
 
        String applyStatus = entity.getApplyStatus();
        if (applyStatus != null) {
            stmt.bindString(16, applyStatus);
        }
        stmt.bindLong(17, entity.getIntApplyStatus());
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(18, intro);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(19, typeName);
        }
        stmt.bindLong(20, entity.getTopicId());
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(21, topicName);
        }
 
        String customTags = entity.getCustomTags();
        if (customTags != null) {
            stmt.bindString(22, customTags);
        }
        stmt.bindLong(23, entity.getCategoryId());
        stmt.bindLong(24, entity.getChapOrder());
 
        String signLevel = entity.getSignLevel();
        if (signLevel != null) {
            stmt.bindString(25, signLevel);
        }
 
        String sysTags = entity.getSysTags();
        if (sysTags != null) {
            stmt.bindString(26, sysTags);
        }
        stmt.bindLong(27, entity.getChapterCount());
 
        String latestCommentDate = entity.getLatestCommentDate();
        if (latestCommentDate != null) {
            stmt.bindString(28, latestCommentDate);
        }
 
        String auditCover = entity.getAuditCover();
        if (auditCover != null) {
            stmt.bindString(29, auditCover);
        }
 
        String unauditedCustomtag = entity.getUnauditedCustomtag();
        if (unauditedCustomtag != null) {
            stmt.bindString(30, unauditedCustomtag);
        }
        stmt.bindLong(31, entity.getSignApplyStatus());
 
        String signApplyDate = entity.getSignApplyDate();
        if (signApplyDate != null) {
            stmt.bindString(32, signApplyDate);
        }
 
        String signApplyRejectReason = entity.getSignApplyRejectReason();
        if (signApplyRejectReason != null) {
            stmt.bindString(33, signApplyRejectReason);
        }
        stmt.bindLong(34, entity.getSignApplyDays());
        stmt.bindLong(35, entity.getIsSensitive() ? 1L: 0L);
        stmt.bindLong(36, entity.getMonthDays());
        stmt.bindLong(37, entity.getWorkDays());
        stmt.bindLong(38, entity.getMissingDays());
        stmt.bindLong(39, entity.getIsVIP() ? 1L: 0L);
        stmt.bindLong(40, entity.getMonthCharCount());
        stmt.bindLong(41, entity.getTodayCharCount());
 
        String charInfo = entity.getCharInfo();
        if (charInfo != null) {
            stmt.bindString(42, charInfo);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(43, info);
        }
        stmt.bindLong(44, entity.getChannelType());
        stmt.bindLong(45, entity.getRepresentation());
        stmt.bindLong(46, entity.getExtendId());
 
        String loadResImage = entity.getLoadResImage();
        if (loadResImage != null) {
            stmt.bindString(47, loadResImage);
        }
        stmt.bindLong(48, entity.getDetailImageStyle());
 
        String detailCoverImage = entity.getDetailCoverImage();
        if (detailCoverImage != null) {
            // Parameter 49 is the last one bound here too, and BIG_COVER gets no value from this
            // overload either.
            stmt.bindString(49, detailCoverImage);
        }
    }

    /**
     * Reads only the primary key from a row without building an entity. offset is the cursor
     * column where this table's columns begin.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id, which is NOT NULL, so it is boxed straight into a Long without
        // an isNull check.
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new NovelInfo from the row whose columns start at offset, reading ordinals 0 to 48.
     * Nullable columns are checked with isNull first, so NULL becomes a Java null instead of a
     * default value. Primitive columns are read directly.
     */
    @Override
    public NovelInfo readEntity(Cursor cursor, int offset) {
        // Arguments are passed to the NovelInfo constructor by position in ordinal order. A field
        // added, removed or reordered in NovelInfo must therefore be mirrored here, in the
        // Properties ordinals and in both bind methods. BIG_COVER at ordinal 49 is not read.
        NovelInfo entity = new NovelInfo(
            cursor.getLong(offset + 0), // novelId
            cursor.getLong(offset + 1), // authorId
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // lastUpdateTime
            cursor.getLong(offset + 3), // markCount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // novelCover
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // novelName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // point
            cursor.getShort(offset + 7) != 0, // isFinish
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // authorName
            cursor.getLong(offset + 9), // charCount
            cursor.getLong(offset + 10), // viewTimes
            cursor.getLong(offset + 11), // typeId
            cursor.getShort(offset + 12) != 0, // allowDown
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // signStatus
            cursor.getLong(offset + 14), // ticket
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // applyStatus
            cursor.getInt(offset + 16), // intApplyStatus
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // intro
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // typeName
            cursor.getInt(offset + 19), // topicId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // topicName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // customTags
            cursor.getInt(offset + 22), // categoryId
            cursor.getInt(offset + 23), // chapOrder
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // signLevel
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // sysTags
            cursor.getLong(offset + 26), // chapterCount
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // latestCommentDate
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // auditCover
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // unauditedCustomtag
            cursor.getInt(offset + 30), // signApplyStatus
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // signApplyDate
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // signApplyRejectReason
            cursor.getInt(offset + 33), // signApplyDays
            cursor.getShort(offset + 34) != 0, // isSensitive
            cursor.getInt(offset + 35), // monthDays
            cursor.getInt(offset + 36), // workDays
            cursor.getInt(offset + 37), // missingDays
            cursor.getShort(offset + 38) != 0, // isVIP
            cursor.getLong(offset + 39), // monthCharCount
            cursor.getLong(offset + 40), // todayCharCount
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // charInfo
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // info
            cursor.getInt(offset + 43), // channelType
            cursor.getInt(offset + 44), // representation
            cursor.getLong(offset + 45), // extendId
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // loadResImage
            cursor.getInt(offset + 47), // detailImageStyle
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48) // detailCoverImage
        );
        // The instance is always newly built; the three-argument readEntity below fills an
        // existing one instead.
        return entity;
    }
     
    /**
     * Overwrites every mapped field of an existing NovelInfo from the row at offset. It uses the
     * same column positions and null handling as the constructor-based reader, so the two readers
     * must change together.
     */
    @Override
    public void readEntity(Cursor cursor, NovelInfo entity, int offset) {
        // The key is overwritten too, so the entity takes the identity of whatever row the cursor
        // is on.
        entity.setNovelId(cursor.getLong(offset + 0));
        entity.setAuthorId(cursor.getLong(offset + 1));
        // A NULL LAST_UPDATE_TIME resets the field to null instead of keeping the entity's old
        // value; string columns below behave the same way.
        entity.setLastUpdateTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setMarkCount(cursor.getLong(offset + 3));
        entity.setNovelCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNovelName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPoint(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // getShort(...) != 0 decodes the stored 1 or 0, so any other nonzero stored value also
        // reads as true.
        entity.setIsFinish(cursor.getShort(offset + 7) != 0);
        entity.setAuthorName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCharCount(cursor.getLong(offset + 9));
        entity.setViewTimes(cursor.getLong(offset + 10));
        entity.setTypeId(cursor.getLong(offset + 11));
        entity.setAllowDown(cursor.getShort(offset + 12) != 0);
        entity.setSignStatus(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTicket(cursor.getLong(offset + 14));
        entity.setApplyStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIntApplyStatus(cursor.getInt(offset + 16));
        entity.setIntro(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTypeName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTopicId(cursor.getInt(offset + 19));
        entity.setTopicName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCustomTags(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCategoryId(cursor.getInt(offset + 22));
        entity.setChapOrder(cursor.getInt(offset + 23));
        entity.setSignLevel(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSysTags(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setChapterCount(cursor.getLong(offset + 26));
        entity.setLatestCommentDate(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setAuditCover(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setUnauditedCustomtag(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSignApplyStatus(cursor.getInt(offset + 30));
        entity.setSignApplyDate(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSignApplyRejectReason(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setSignApplyDays(cursor.getInt(offset + 33));
        entity.setIsSensitive(cursor.getShort(offset + 34) != 0);
        entity.setMonthDays(cursor.getInt(offset + 35));
        entity.setWorkDays(cursor.getInt(offset + 36));
        entity.setMissingDays(cursor.getInt(offset + 37));
        entity.setIsVIP(cursor.getShort(offset + 38) != 0);
        entity.setMonthCharCount(cursor.getLong(offset + 39));
        entity.setTodayCharCount(cursor.getLong(offset + 40));
        entity.setCharInfo(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setInfo(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setChannelType(cursor.getInt(offset + 43));
        entity.setRepresentation(cursor.getInt(offset + 44));
        // extendId is read with getLong because its field is a long, unlike the int columns around
        // it, which use getInt.
        entity.setExtendId(cursor.getLong(offset + 45));
        entity.setLoadResImage(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setDetailImageStyle(cursor.getInt(offset + 47));
        // Ordinal 48 is the last one read, and BIG_COVER is left untouched, so no NovelInfo field
        // reflects it.
        entity.setDetailCoverImage(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
     }
    
    /**
     * Receives the row id SQLite returned for an insert. Because _id is declared INTEGER PRIMARY
     * KEY it is the rowid, so the row id equals the stored novelId. Writing it back keeps the
     * entity and its row in step: rowId 42 sets novelId to 42 and returns 42.
     */
    @Override
    public final Long updateKeyAfterInsert(NovelInfo entity, long rowId) {
        entity.setNovelId(rowId);
        return rowId;
    }
    
    /**
     * Returns the boxed novelId, or null only for a null entity. A non-null entity always yields a
     * Long because the field is a primitive long.
     */
    @Override
    public Long getKey(NovelInfo entity) {
        if(entity != null) {
            return entity.getNovelId();
        } else {
            return null;
        }
    }

    /**
     * Every call throws. The key is a primitive long, so it has no null state that could show
     * whether a key has been assigned.
     */
    @Override
    public boolean hasKey(NovelInfo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Marks NovelInfo as mutable, matching the three-argument readEntity and updateKeyAfterInsert,
     * which both change fields of an existing instance.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
