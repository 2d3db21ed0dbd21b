/*
 * Maps the Novel entity to and from the SQLite table NOVEL through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, and the Properties class lists each column with its
 * index. The bindValues methods write an entity's fields into an insert or update statement. The
 * readEntity methods and readKey rebuild entities from cursor rows. All of these rely on one
 * shared order: property index n is bind parameter n+1 and cursor column offset+n, so a column
 * added, moved or removed in one place must change in every place.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.Novel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "NOVEL".
*/
public class NovelDao extends AbstractDao<Novel, Long> {

    /**
     * Table name used in the CREATE and DROP statements below; the SQL there spells it out as a
     * literal rather than reading this field, so a rename must touch both.
     */
    public static final String TABLENAME = "NOVEL";

    /**
     * Properties of entity Novel.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, entity field name, whether it is the primary
         * key, and the column name. NovelId is the only one flagged true, and it maps to "_id",
         * the column createTable declares as INTEGER PRIMARY KEY.
         */
        public final static Property NovelId = new Property(0, long.class, "novelId", true, "_id");
        public final static Property AuthorId = new Property(1, long.class, "authorId", false, "AUTHOR_ID");
        public final static Property AuthorName = new Property(2, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property CharCount = new Property(3, long.class, "charCount", false, "CHAR_COUNT");
        /**
         * Boolean properties have no SQLite boolean type; bindValues stores them as 1 or 0 in an
         * INTEGER NOT NULL column, and readEntity turns any nonzero value back into true.
         */
        public final static Property IsFinish = new Property(4, boolean.class, "isFinish", false, "IS_FINISH");
        /**
         * Date properties are kept as INTEGER milliseconds taken from Date.getTime(). A null Date
         * leaves the column NULL, which is why the Date columns are the only INTEGER columns
         * without NOT NULL.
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
        public final static Property ChapterCount = new Property(27, int.class, "chapterCount", false, "CHAPTER_COUNT");
        public final static Property Weight = new Property(28, int.class, "weight", false, "WEIGHT");
        /**
         * Discount is the first double-typed property; it is written with bindDouble to a REAL
         * column and read with getDouble. PreOrderDiscount at ordinal 46 is handled the same way.
         */
        public final static Property Discount = new Property(29, double.class, "discount", false, "DISCOUNT");
        public final static Property DiscountExpireDate = new Property(30, Date.class, "discountExpireDate", false, "DISCOUNT_EXPIRE_DATE");
        public final static Property TotalNeedFireMoney = new Property(31, long.class, "totalNeedFireMoney", false, "TOTAL_NEED_FIRE_MONEY");
        public final static Property OriginTotalNeedFireMoney = new Property(32, long.class, "originTotalNeedFireMoney", false, "ORIGIN_TOTAL_NEED_FIRE_MONEY");
        public final static Property Title = new Property(33, String.class, "title", false, "TITLE");
        public final static Property ChapId = new Property(34, long.class, "chapId", false, "CHAP_ID");
        public final static Property AddTime = new Property(35, Date.class, "addTime", false, "ADD_TIME");
        public final static Property BigNovelCover = new Property(36, String.class, "bigNovelCover", false, "BIG_NOVEL_COVER");
        public final static Property BigBgBanner = new Property(37, String.class, "bigBgBanner", false, "BIG_BG_BANNER");
        public final static Property RecomReason = new Property(38, String.class, "recomReason", false, "RECOM_REASON");
        public final static Property CategoryId = new Property(39, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property LatestCommentDate = new Property(40, String.class, "latestCommentDate", false, "LATEST_COMMENT_DATE");
        public final static Property EssayTagId = new Property(41, long.class, "essayTagId", false, "ESSAY_TAG_ID");
        public final static Property TagName = new Property(42, String.class, "tagName", false, "TAG_NAME");
        public final static Property AuditCover = new Property(43, String.class, "auditCover", false, "AUDIT_COVER");
        public final static Property VipDate = new Property(44, String.class, "vipDate", false, "VIP_DATE");
        public final static Property ExpireDate = new Property(45, String.class, "expireDate", false, "EXPIRE_DATE");
        public final static Property PreOrderDiscount = new Property(46, double.class, "preOrderDiscount", false, "PRE_ORDER_DISCOUNT");
        public final static Property PreOrderTotalNeedFireMoney = new Property(47, long.class, "preOrderTotalNeedFireMoney", false, "PRE_ORDER_TOTAL_NEED_FIRE_MONEY");
        public final static Property PreOrderOriginTotalNeedFireMoney = new Property(48, long.class, "preOrderOriginTotalNeedFireMoney", false, "PRE_ORDER_ORIGIN_TOTAL_NEED_FIRE_MONEY");
        public final static Property CustomTagJson = new Property(49, String.class, "customTagJson", false, "CUSTOM_TAG_JSON");
        public final static Property TopicJson = new Property(50, String.class, "topicJson", false, "TOPIC_JSON");
        public final static Property UnauditedCustomtag = new Property(51, String.class, "unauditedCustomtag", false, "UNAUDITED_CUSTOMTAG");
        /**
         * The column name is the field name upper-cased as one word, with no underscore, because
         * the field name has no inner capitals to split on.
         */
        public final static Property Candeletenovel = new Property(52, boolean.class, "candeletenovel", false, "CANDELETENOVEL");
        public final static Property IsBranch = new Property(53, boolean.class, "isBranch", false, "IS_BRANCH");
        public final static Property SignApplyStatus = new Property(54, int.class, "signApplyStatus", false, "SIGN_APPLY_STATUS");
        public final static Property SignApplyDate = new Property(55, String.class, "signApplyDate", false, "SIGN_APPLY_DATE");
        public final static Property SignApplyRejectReason = new Property(56, String.class, "signApplyRejectReason", false, "SIGN_APPLY_REJECT_REASON");
        public final static Property SignApplyDays = new Property(57, int.class, "signApplyDays", false, "SIGN_APPLY_DAYS");
        public final static Property IsSensitive = new Property(58, boolean.class, "isSensitive", false, "IS_SENSITIVE");
        public final static Property ChannelType = new Property(59, int.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property Representation = new Property(60, int.class, "representation", false, "REPRESENTATION");
        public final static Property ExtendID = new Property(61, long.class, "extendID", false, "EXTEND_ID");
        public final static Property LoadResImage = new Property(62, String.class, "loadResImage", false, "LOAD_RES_IMAGE");
        public final static Property DetailImageStyle = new Property(63, int.class, "detailImageStyle", false, "DETAIL_IMAGE_STYLE");
        public final static Property DetailCoverImage = new Property(64, String.class, "detailCoverImage", false, "DETAIL_COVER_IMAGE");
        // Added by an upgrade step; no entity field maps it.
        public final static Property RecomStatus = new Property(65, String.class, "recomStatus", false, "RECOM_STATUS");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session, so the base class gets no
     * AppDaoSession.
     */
    public NovelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO inside an AppDaoSession, handing both the table config and the session to the
     * base class.
     */
    public NovelDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " is needed because the table name is appended
        // right after it. When ifNotExists is false, the empty prefix makes CREATE fail if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declares 66 columns in property order, ending with RECOM_STATUS. Primitive fields get
        // NOT NULL and nullable String or Date fields do not, which matches bindValues leaving
        // those parameters unbound on null. Because "_id" is INTEGER PRIMARY KEY, it is SQLite's
        // rowid alias, which updateKeyAfterInsert depends on.
        db.execSQL("CREATE TABLE " + constraint + "\"NOVEL\" (" +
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
                "\"BIG_NOVEL_COVER\" TEXT," + // 36: bigNovelCover
                "\"BIG_BG_BANNER\" TEXT," + // 37: bigBgBanner
                "\"RECOM_REASON\" TEXT," + // 38: recomReason
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 39: categoryId
                "\"LATEST_COMMENT_DATE\" TEXT," + // 40: latestCommentDate
                "\"ESSAY_TAG_ID\" INTEGER NOT NULL ," + // 41: essayTagId
                "\"TAG_NAME\" TEXT," + // 42: tagName
                "\"AUDIT_COVER\" TEXT," + // 43: auditCover
                "\"VIP_DATE\" TEXT," + // 44: vipDate
                "\"EXPIRE_DATE\" TEXT," + // 45: expireDate
                "\"PRE_ORDER_DISCOUNT\" REAL NOT NULL ," + // 46: preOrderDiscount
                "\"PRE_ORDER_TOTAL_NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 47: preOrderTotalNeedFireMoney
                "\"PRE_ORDER_ORIGIN_TOTAL_NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 48: preOrderOriginTotalNeedFireMoney
                "\"CUSTOM_TAG_JSON\" TEXT," + // 49: customTagJson
                "\"TOPIC_JSON\" TEXT," + // 50: topicJson
                "\"UNAUDITED_CUSTOMTAG\" TEXT," + // 51: unauditedCustomtag
                "\"CANDELETENOVEL\" INTEGER NOT NULL ," + // 52: candeletenovel
                "\"IS_BRANCH\" INTEGER NOT NULL ," + // 53: isBranch
                "\"SIGN_APPLY_STATUS\" INTEGER NOT NULL ," + // 54: signApplyStatus
                "\"SIGN_APPLY_DATE\" TEXT," + // 55: signApplyDate
                "\"SIGN_APPLY_REJECT_REASON\" TEXT," + // 56: signApplyRejectReason
                "\"SIGN_APPLY_DAYS\" INTEGER NOT NULL ," + // 57: signApplyDays
                "\"IS_SENSITIVE\" INTEGER NOT NULL ," + // 58: isSensitive
                "\"CHANNEL_TYPE\" INTEGER NOT NULL ," + // 59: channelType
                "\"REPRESENTATION\" INTEGER NOT NULL ," + // 60: representation
                "\"EXTEND_ID\" INTEGER NOT NULL ," + // 61: extendID
                "\"LOAD_RES_IMAGE\" TEXT," + // 62: loadResImage
                "\"DETAIL_IMAGE_STYLE\" INTEGER NOT NULL ," + // 63: detailImageStyle
                "\"DETAIL_COVER_IMAGE\" TEXT," + // 64: detailCoverImage
                "\"RECOM_STATUS\" TEXT);"); // 65: recomStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing; with false, SQLite
        // reports an error for a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOVEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement from the entity. The SQLiteStatement overload below binds
     * the same parameters in the same order, so any change here must be mirrored there.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Novel entity) {
        // Clearing first matters because statements are reused. A nullable field that is null is
        // skipped rather than bound, so without this a skipped parameter would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // The key is bound as parameter 1 from a primitive long, so every insert carries an
        // explicit _id. A fresh Novel with novelId 0 is written with _id 0 rather than letting
        // SQLite pick a row id.
        stmt.bindLong(1, entity.getNovelId());
        stmt.bindLong(2, entity.getAuthorId());
 
        // This pattern repeats for each String field: read once, bind only when non-null. A null
        // authorName leaves parameter 3 cleared, so the AUTHOR_NAME column is stored as NULL.
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(3, authorName);
        }
        stmt.bindLong(4, entity.getCharCount());
        // A boolean becomes 1L or 0L; for example, isFinish true is stored as 1 in IS_FINISH.
        stmt.bindLong(5, entity.isFinish() ? 1L: 0L);
 
        // A Date is bound as its epoch milliseconds. A Date whose getTime() is 1500 is stored as
        // 1500, and readEntity later rebuilds it as new Date(1500).
        Date lastUpdateTime = entity.getLastUpdateTime();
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
 
        Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            stmt.bindLong(26, readingTime.getTime());
        }
 
        String singStatus = entity.getSingStatus();
        if (singStatus != null) {
            stmt.bindString(27, singStatus);
        }
        stmt.bindLong(28, entity.getChapterCount());
        stmt.bindLong(29, entity.getWeight());
        // Discount goes in as a double to the REAL column, parameter 30, matching ordinal 29 in
        // Properties.
        stmt.bindDouble(30, entity.getDiscount());
 
        Date discountExpireDate = entity.getDiscountExpireDate();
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
 
        Date addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(36, addTime.getTime());
        }
 
        String bigNovelCover = entity.getBigNovelCover();
        if (bigNovelCover != null) {
            stmt.bindString(37, bigNovelCover);
        }
 
        String bigBgBanner = entity.getBigBgBanner();
        if (bigBgBanner != null) {
            stmt.bindString(38, bigBgBanner);
        }
 
        String recomReason = entity.getRecomReason();
        if (recomReason != null) {
            stmt.bindString(39, recomReason);
        }
        stmt.bindLong(40, entity.getCategoryId());
 
        String latestCommentDate = entity.getLatestCommentDate();
        if (latestCommentDate != null) {
            stmt.bindString(41, latestCommentDate);
        }
        stmt.bindLong(42, entity.getEssayTagId());
 
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(43, tagName);
        }
 
        String auditCover = entity.getAuditCover();
        if (auditCover != null) {
            stmt.bindString(44, auditCover);
        }
 
        String vipDate = entity.getVipDate();
        if (vipDate != null) {
            stmt.bindString(45, vipDate);
        }
 
        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            stmt.bindString(46, expireDate);
        }
        stmt.bindDouble(47, entity.getPreOrderDiscount());
        stmt.bindLong(48, entity.getPreOrderTotalNeedFireMoney());
        stmt.bindLong(49, entity.getPreOrderOriginTotalNeedFireMoney());
 
        String customTagJson = entity.getCustomTagJson();
        if (customTagJson != null) {
            stmt.bindString(50, customTagJson);
        }
 
        String topicJson = entity.getTopicJson();
        if (topicJson != null) {
            stmt.bindString(51, topicJson);
        }
 
        String unauditedCustomtag = entity.getUnauditedCustomtag();
        if (unauditedCustomtag != null) {
            stmt.bindString(52, unauditedCustomtag);
        }
        // candeletenovel and isBranch are booleans at ordinals 52 and 53, stored as 1 or 0 in
        // parameters 53 and 54.
        stmt.bindLong(53, entity.isCandeletenovel() ? 1L: 0L);
        stmt.bindLong(54, entity.isBranch() ? 1L: 0L);
        stmt.bindLong(55, entity.getSignApplyStatus());
 
        String signApplyDate = entity.getSignApplyDate();
        if (signApplyDate != null) {
            stmt.bindString(56, signApplyDate);
        }
 
        String signApplyRejectReason = entity.getSignApplyRejectReason();
        if (signApplyRejectReason != null) {
            stmt.bindString(57, signApplyRejectReason);
        }
        stmt.bindLong(58, entity.getSignApplyDays());
        stmt.bindLong(59, entity.isSensitive() ? 1L: 0L);
        stmt.bindLong(60, entity.getChannelType());
        stmt.bindLong(61, entity.getRepresentation());
        stmt.bindLong(62, entity.getExtendID());
 
        String loadResImage = entity.getLoadResImage();
        if (loadResImage != null) {
            stmt.bindString(63, loadResImage);
        }
        stmt.bindLong(64, entity.getDetailImageStyle());
 
        String detailCoverImage = entity.getDetailCoverImage();
        // The last parameter bound is 65 for detailCoverImage. RECOM_STATUS at ordinal 65 would be
        // parameter 66, and nothing here gives it a value, so it is left as it was after
        // clearBindings.
        if (detailCoverImage != null) {
            stmt.bindString(65, detailCoverImage);
        }
    }

    /**
     * Does the same binding on Android's SQLiteStatement. The parameter numbers, null checks and
     * 1/0 encoding match the DatabaseStatement overload line for line.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Novel entity) {
        // As in the other overload, clearing first turns every nullable field that is skipped
        // below into NULL instead of a stale value.
        stmt.clearBindings();
 
        // The primary key is again parameter 1, and the remaining parameters follow the property
        // ordinal plus one, up to 65.
        stmt.bindLong(1, entity.getNovelId());
        stmt.bindLong(2, entity.getAuthorId());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(3, authorName);
        }
        stmt.bindLong(4, entity.getCharCount());
        stmt.bindLong(5, entity.isFinish() ? 1L: 0L);
 
        Date lastUpdateTime = entity.getLastUpdateTime();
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
 
        Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            stmt.bindLong(26, readingTime.getTime());
        }
 
        String singStatus = entity.getSingStatus();
        if (singStatus != null) {
            stmt.bindString(27, singStatus);
        }
        stmt.bindLong(28, entity.getChapterCount());
        stmt.bindLong(29, entity.getWeight());
        stmt.bindDouble(30, entity.getDiscount());
 
        Date discountExpireDate = entity.getDiscountExpireDate();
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
 
        Date addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindLong(36, addTime.getTime());
        }
 
        String bigNovelCover = entity.getBigNovelCover();
        if (bigNovelCover != null) {
            stmt.bindString(37, bigNovelCover);
        }
 
        String bigBgBanner = entity.getBigBgBanner();
        if (bigBgBanner != null) {
            stmt.bindString(38, bigBgBanner);
        }
 
        String recomReason = entity.getRecomReason();
        if (recomReason != null) {
            stmt.bindString(39, recomReason);
        }
        stmt.bindLong(40, entity.getCategoryId());
 
        String latestCommentDate = entity.getLatestCommentDate();
        if (latestCommentDate != null) {
            stmt.bindString(41, latestCommentDate);
        }
        stmt.bindLong(42, entity.getEssayTagId());
 
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(43, tagName);
        }
 
        String auditCover = entity.getAuditCover();
        if (auditCover != null) {
            stmt.bindString(44, auditCover);
        }
 
        String vipDate = entity.getVipDate();
        if (vipDate != null) {
            stmt.bindString(45, vipDate);
        }
 
        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            stmt.bindString(46, expireDate);
        }
        stmt.bindDouble(47, entity.getPreOrderDiscount());
        stmt.bindLong(48, entity.getPreOrderTotalNeedFireMoney());
        stmt.bindLong(49, entity.getPreOrderOriginTotalNeedFireMoney());
 
        String customTagJson = entity.getCustomTagJson();
        if (customTagJson != null) {
            stmt.bindString(50, customTagJson);
        }
 
        String topicJson = entity.getTopicJson();
        if (topicJson != null) {
            stmt.bindString(51, topicJson);
        }
 
        String unauditedCustomtag = entity.getUnauditedCustomtag();
        if (unauditedCustomtag != null) {
            stmt.bindString(52, unauditedCustomtag);
        }
        stmt.bindLong(53, entity.isCandeletenovel() ? 1L: 0L);
        stmt.bindLong(54, entity.isBranch() ? 1L: 0L);
        stmt.bindLong(55, entity.getSignApplyStatus());
 
        String signApplyDate = entity.getSignApplyDate();
        if (signApplyDate != null) {
            stmt.bindString(56, signApplyDate);
        }
 
        String signApplyRejectReason = entity.getSignApplyRejectReason();
        if (signApplyRejectReason != null) {
            stmt.bindString(57, signApplyRejectReason);
        }
        stmt.bindLong(58, entity.getSignApplyDays());
        stmt.bindLong(59, entity.isSensitive() ? 1L: 0L);
        stmt.bindLong(60, entity.getChannelType());
        stmt.bindLong(61, entity.getRepresentation());
        stmt.bindLong(62, entity.getExtendID());
 
        String loadResImage = entity.getLoadResImage();
        if (loadResImage != null) {
            stmt.bindString(63, loadResImage);
        }
        stmt.bindLong(64, entity.getDetailImageStyle());
 
        String detailCoverImage = entity.getDetailCoverImage();
        if (detailCoverImage != null) {
            stmt.bindString(65, detailCoverImage);
        }
    }

    /**
     * Reads only the primary key from the first column of the entity's block, at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // getLong returns a primitive that is boxed into Long. Since _id is NOT NULL, this never
        // has to return null for a stored row.
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Novel from one cursor row. offset is where this entity's columns start in the
     * row, so the same code works when the columns are not first in the result; for example, with
     * offset 10, authorName is read from column 12.
     */
    @Override
    public Novel readEntity(Cursor cursor, int offset) {
        // Arguments go to the Novel constructor strictly by position, so their order must match
        // that constructor's parameter list. Only 65 values (offsets 0 to 64) are passed, so
        // RECOM_STATUS, even if present in the row, is not read into the entity. Nullable String
        // and Date columns are checked with isNull first, so a stored NULL becomes null rather
        // than an empty string or a zero-millisecond Date.
        Novel entity = new Novel(
            cursor.getLong(offset + 0), // novelId
            cursor.getLong(offset + 1), // authorId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // authorName
            cursor.getLong(offset + 3), // charCount
            cursor.getShort(offset + 4) != 0, // isFinish
            cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)), // lastUpdateTime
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
            cursor.isNull(offset + 25) ? null : new Date(cursor.getLong(offset + 25)), // readingTime
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // singStatus
            cursor.getInt(offset + 27), // chapterCount
            cursor.getInt(offset + 28), // weight
            cursor.getDouble(offset + 29), // discount
            cursor.isNull(offset + 30) ? null : new Date(cursor.getLong(offset + 30)), // discountExpireDate
            cursor.getLong(offset + 31), // totalNeedFireMoney
            cursor.getLong(offset + 32), // originTotalNeedFireMoney
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // title
            cursor.getLong(offset + 34), // chapId
            cursor.isNull(offset + 35) ? null : new Date(cursor.getLong(offset + 35)), // addTime
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // bigNovelCover
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // bigBgBanner
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // recomReason
            cursor.getInt(offset + 39), // categoryId
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // latestCommentDate
            cursor.getLong(offset + 41), // essayTagId
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // tagName
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // auditCover
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // vipDate
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // expireDate
            cursor.getDouble(offset + 46), // preOrderDiscount
            cursor.getLong(offset + 47), // preOrderTotalNeedFireMoney
            cursor.getLong(offset + 48), // preOrderOriginTotalNeedFireMoney
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // customTagJson
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // topicJson
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // unauditedCustomtag
            cursor.getShort(offset + 52) != 0, // candeletenovel
            cursor.getShort(offset + 53) != 0, // isBranch
            cursor.getInt(offset + 54), // signApplyStatus
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // signApplyDate
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // signApplyRejectReason
            cursor.getInt(offset + 57), // signApplyDays
            cursor.getShort(offset + 58) != 0, // isSensitive
            cursor.getInt(offset + 59), // channelType
            cursor.getInt(offset + 60), // representation
            cursor.getLong(offset + 61), // extendID
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // loadResImage
            cursor.getInt(offset + 63), // detailImageStyle
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64) // detailCoverImage
        );
        // The entity returned is new for each call; the overload below refills an existing
        // instance instead.
        return entity;
    }
     
    /**
     * Overwrites every mapped field of an existing entity from the row, using the same offsets and
     * conversions as the constructor path, so a refreshed object ends up in the same state as a
     * newly read one.
     */
    @Override
    public void readEntity(Cursor cursor, Novel entity, int offset) {
        // The key is set first like any other field; no check compares it with the entity's old
        // id, so the instance takes whatever row the cursor points at.
        entity.setNovelId(cursor.getLong(offset + 0));
        entity.setAuthorId(cursor.getLong(offset + 1));
        entity.setAuthorName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCharCount(cursor.getLong(offset + 3));
        // getShort(...) != 0 turns the stored integer back into a boolean; 1 gives true, 0 gives
        // false, and any other nonzero value such as 2 also gives true.
        entity.setIsFinish(cursor.getShort(offset + 4) != 0);
        // A NULL LAST_UPDATE_TIME sets the field to null; otherwise the stored milliseconds are
        // wrapped in a new Date.
        entity.setLastUpdateTime(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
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
        entity.setReadingTime(cursor.isNull(offset + 25) ? null : new Date(cursor.getLong(offset + 25)));
        entity.setSingStatus(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setChapterCount(cursor.getInt(offset + 27));
        entity.setWeight(cursor.getInt(offset + 28));
        entity.setDiscount(cursor.getDouble(offset + 29));
        entity.setDiscountExpireDate(cursor.isNull(offset + 30) ? null : new Date(cursor.getLong(offset + 30)));
        entity.setTotalNeedFireMoney(cursor.getLong(offset + 31));
        entity.setOriginTotalNeedFireMoney(cursor.getLong(offset + 32));
        entity.setTitle(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setChapId(cursor.getLong(offset + 34));
        entity.setAddTime(cursor.isNull(offset + 35) ? null : new Date(cursor.getLong(offset + 35)));
        entity.setBigNovelCover(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setBigBgBanner(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRecomReason(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setCategoryId(cursor.getInt(offset + 39));
        entity.setLatestCommentDate(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setEssayTagId(cursor.getLong(offset + 41));
        entity.setTagName(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setAuditCover(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setVipDate(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setExpireDate(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setPreOrderDiscount(cursor.getDouble(offset + 46));
        entity.setPreOrderTotalNeedFireMoney(cursor.getLong(offset + 47));
        entity.setPreOrderOriginTotalNeedFireMoney(cursor.getLong(offset + 48));
        entity.setCustomTagJson(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setTopicJson(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setUnauditedCustomtag(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setCandeletenovel(cursor.getShort(offset + 52) != 0);
        entity.setIsBranch(cursor.getShort(offset + 53) != 0);
        entity.setSignApplyStatus(cursor.getInt(offset + 54));
        entity.setSignApplyDate(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setSignApplyRejectReason(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setSignApplyDays(cursor.getInt(offset + 57));
        entity.setIsSensitive(cursor.getShort(offset + 58) != 0);
        entity.setChannelType(cursor.getInt(offset + 59));
        entity.setRepresentation(cursor.getInt(offset + 60));
        entity.setExtendID(cursor.getLong(offset + 61));
        entity.setLoadResImage(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setDetailImageStyle(cursor.getInt(offset + 63));
        entity.setDetailCoverImage(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
     }
    
    /**
     * Called after an insert with the row id SQLite returned. Because _id is the rowid alias, that
     * id is the row's key: an entity inserted with novelId 42 gets row id 42, and this writes 42
     * back.
     */
    @Override
    public final Long updateKeyAfterInsert(Novel entity, long rowId) {
        // Writing the row id back keeps the in-memory entity's key in step with the stored row, so
        // later updates or deletes through this DAO find the right row.
        entity.setNovelId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's key boxed as Long, or null when the entity itself is null; the key
     * field is a primitive long, so a non-null entity always yields a non-null key.
     */
    @Override
    public Long getKey(Novel entity) {
        // Only the entity reference is checked for null; a non-null Novel with novelId 0 still
        // returns 0L.
        if(entity != null) {
            return entity.getNovelId();
        } else {
            return null;
        }
    }

    /**
     * Any call throws instead of answering, so callers must not rely on hasKey for Novel. The
     * message ties this to the key being non-null, which holds here because novelId is a primitive
     * long.
     */
    @Override
    public boolean hasKey(Novel entity) {
        // Throws UnsupportedOperationException every time, regardless of the entity passed,
        // including null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true lets the base class refill existing instances in place through the
     * three-argument readEntity rather than treating entities as read-only.
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Constant answer; it does not depend on any entity or column.
        return true;
    }
    
}
