/*
 * Maps ComicInfo2 objects to rows of the VISIT_COMIC_HISTORY table through greenDAO's AbstractDao,
 * keyed by comicId stored in the "_id" column. Properties gives each field an ordinal and column
 * name, and createTable declares the columns in that same order. bindValues writes fields into
 * statement parameters numbered ordinal + 1, and both readEntity overloads read cursor columns
 * offset + ordinal back into an entity. Because these four places all rely on one column order,
 * any column added, removed or moved must be changed in every one of them together.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.ComicInfo2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

// * 漫画点击历史DAO


public class VisitComicHistoryDao extends AbstractDao<ComicInfo2, Long> {

    /**
     * The same table name is also written out as a literal in createTable and dropTable, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "VISIT_COMIC_HISTORY";

    /**
     * Properties of entity ComicInfo2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * 作品ID
         */
        public final static Property comicId = new Property(0, long.class, "comicId", true, "_id");

        /**
         * 作者ID
         */
        public final static Property authorId = new Property(1, long.class, "authorId", false, "AUTHOR_ID");

        /**
         * 是否完结
         */
        public final static Property isFinish = new Property(2, boolean.class, "isFinish", false, "IS_FINISH");

        /**
         * 最后更新时间
         */
        public final static Property lastUpdateTime = new Property(3, java.util.Date.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");

        /**
         * 关注次数
         */
        public final static Property markCount = new Property(4, long.class, "markCount", false, "MARK_COUNT");

        /**
         * 漫画封面图
         */
        public final static Property comicCover = new Property(5, String.class, "comicCover", false, "COMIC_COVER");

        /**
         * 漫画名称
         */
        public final static Property comicName = new Property(6, String.class, "comicName", false, "COMIC_NAME");

        /**
         * 积分
         */
        public final static Property point = new Property(7, String.class, "point", false, "POINT");

        /**
         * 类型ID
         */
        public final static Property typeId = new Property(8, long.class, "typeId", false, "TYPE_ID");

        /**
         * 阅读次数
         */
        public final static Property viewTimes = new Property(9, long.class, "viewTimes", false, "VIEW_TIMES");

        /**
         * 喜欢次数
         */
        public final static Property fav = new Property(10, long.class, "fav", false, "FAV");

        /**
         * 票数
         */
        public final static Property ticket = new Property(11, long.class, "ticket", false, "TICKET");

        /**
         * 类型名称
         */
        public final static Property typeName = new Property(12, String.class, "typeName", false, "TYPE_NAME");

        /**
         * 作者名称
         */
        public final static Property authorName = new Property(13, String.class, "authorName", false, "AUTHOR_NAME");

        /**
         * 标签
         */
        public final static Property tagString = new Property(14, String.class, "tagString", false, "TAG_STRING");

        /**
         * 标签集合
         */
        public final static Property tags = new Property(15, String.class, "tags", false, "TAGS");

        /**
         * 其他介绍
         */
        public final static Property intro = new Property(16, String.class, "intro", false, "INTRO");

        /**
         * 解锁时间
         */
        public final static Property unlockHours = new Property(17, long.class, "unlockHours", false, "UNLOCK_HOURS");

        /**
         * 是否允许下载
         */
        public final static Property allowDown = new Property(18, boolean.class, "allowDown", false, "ALLOW_DOWN");

        /**
         * 是否自动订购
         */
        public final static Property autoOrder = new Property(19, boolean.class, "autoOrder", false, "AUTO_ORDER");

        /**
         * 阅读时间
         */
        public final static Property readingTime = new Property(20, java.util.Date.class, "readingTime", false, "READING_TIME");

        /**
         * 选中状态
         */
        public final static Property select = new Property(21, boolean.class, "select", false, "SELECT");
    }


    /**
     * Builds the DAO without a session; the whole column mapping comes from the config passed to
     * AbstractDao.
     */
    public VisitComicHistoryDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the other constructor, but also hands the AppDaoSession to the base class.
     */
    public VisitComicHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS
        // "VISIT_COMIC_HISTORY" (", so running it against an existing table does nothing instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields are declared NOT NULL, while Date and String fields may be NULL.
        // Booleans are stored as INTEGER 0 or 1 and dates as INTEGER epoch milliseconds. "_id" is
        // an INTEGER PRIMARY KEY, so in SQLite it is the table's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_COMIC_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: comicId
                "\"AUTHOR_ID\" INTEGER NOT NULL ," + // 1: authorId
                "\"IS_FINISH\" INTEGER NOT NULL ," + // 2: isFinish
                "\"LAST_UPDATE_TIME\" INTEGER," + // 3: lastUpdateTime
                "\"MARK_COUNT\" INTEGER NOT NULL ," + // 4: markCount
                "\"COMIC_COVER\" TEXT," + // 5: comicCover
                "\"COMIC_NAME\" TEXT," + // 6: comicName
                "\"POINT\" TEXT," + // 7: point
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 8: typeId
                "\"VIEW_TIMES\" INTEGER NOT NULL ," + // 9: viewTimes
                "\"FAV\" INTEGER NOT NULL ," + // 10: fav
                "\"TICKET\" INTEGER NOT NULL ," + // 11: ticket
                "\"TYPE_NAME\" TEXT," + // 12: typeName
                "\"AUTHOR_NAME\" TEXT," + // 13: authorName
                "\"TAG_STRING\" TEXT," + // 14: tagString
                "\"TAGS\" TEXT," + // 15: tags
                "\"INTRO\" TEXT," + // 16: intro
                "\"UNLOCK_HOURS\" INTEGER NOT NULL ," + // 17: unlockHours
                "\"ALLOW_DOWN\" INTEGER NOT NULL ," + // 18: allowDown
                "\"AUTO_ORDER\" INTEGER NOT NULL ," + // 19: autoOrder
                "\"READING_TIME\" INTEGER," + // 20: readingTime
                "\"SELECT\" INTEGER NOT NULL );"); // 21: select
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this builds plain DROP TABLE "VISIT_COMIC_HISTORY", which makes
        // SQLite raise an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_COMIC_HISTORY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement for insert or update. Parameter numbers are 1-based, so
     * each one is the property ordinal plus one; for example comicId, ordinal 0, goes to parameter
     * 1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ComicInfo2 entity) {
        // Null Date and String fields are skipped below instead of being bound. Clearing first
        // makes those slots NULL; otherwise a reused statement would keep the value bound for the
        // previous entity.
        stmt.clearBindings();

        // The key is always bound, so an insert writes the caller's comicId into "_id" explicitly.
        stmt.bindLong(1, entity.getComicId());
        stmt.bindLong(2, entity.getAuthorId());
        // true becomes 1 and false becomes 0, matching the INTEGER NOT NULL column that readEntity
        // later tests with != 0.
        stmt.bindLong(3, entity.isFinish() ? 1L : 0L);

        // A date is stored as Date.getTime() milliseconds; a null date leaves parameter 4 NULL
        // because of the earlier clearBindings.
        java.util.Date lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(4, lastUpdateTime.getTime());
        }
        stmt.bindLong(5, entity.getMarkCount());

        // Each nullable String follows the same pattern: it is bound only when non-null, and the
        // column otherwise stays NULL.
        String comicCover = entity.getComicCover();
        if (comicCover != null) {
            stmt.bindString(6, comicCover);
        }

        String comicName = entity.getComicName();
        if (comicName != null) {
            stmt.bindString(7, comicName);
        }

        String point = entity.getPoint();
        if (point != null) {
            stmt.bindString(8, point);
        }
        stmt.bindLong(9, entity.getTypeId());
        stmt.bindLong(10, entity.getViewTimes());
        stmt.bindLong(11, entity.getFav());
        stmt.bindLong(12, entity.getTicket());

        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(13, typeName);
        }

        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(14, authorName);
        }

        String tagString = entity.getTagString();
        if (tagString != null) {
            stmt.bindString(15, tagString);
        }

        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(16, tags);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(17, intro);
        }
        // unlockHours is written as a plain long with no unit conversion.
        stmt.bindLong(18, entity.getUnlockHours());
        stmt.bindLong(19, entity.isAllowDown() ? 1L : 0L);
        stmt.bindLong(20, entity.isAutoOrder() ? 1L : 0L);

        // readingTime is handled the same way as lastUpdateTime: milliseconds when set, NULL when
        // null.
        java.util.Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            stmt.bindLong(21, readingTime.getTime());
        }
        // select is the last column, ordinal 21, so it uses parameter 22.
        stmt.bindLong(22, entity.isSelect() ? 1L : 0L);
    }

    /**
     * Android SQLiteStatement variant of the binding above, using identical parameter numbers; the
     * two methods must be kept the same.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ComicInfo2 entity) {
        // Cleared for the same reason as the other overload, so skipped nullable fields are bound
        // as NULL.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getComicId());
        stmt.bindLong(2, entity.getAuthorId());
        stmt.bindLong(3, entity.isFinish() ? 1L : 0L);

        java.util.Date lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(4, lastUpdateTime.getTime());
        }
        stmt.bindLong(5, entity.getMarkCount());

        String comicCover = entity.getComicCover();
        if (comicCover != null) {
            stmt.bindString(6, comicCover);
        }

        String comicName = entity.getComicName();
        if (comicName != null) {
            stmt.bindString(7, comicName);
        }

        String point = entity.getPoint();
        if (point != null) {
            stmt.bindString(8, point);
        }
        stmt.bindLong(9, entity.getTypeId());
        stmt.bindLong(10, entity.getViewTimes());
        stmt.bindLong(11, entity.getFav());
        stmt.bindLong(12, entity.getTicket());

        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(13, typeName);
        }

        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(14, authorName);
        }

        String tagString = entity.getTagString();
        if (tagString != null) {
            stmt.bindString(15, tagString);
        }

        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(16, tags);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(17, intro);
        }
        stmt.bindLong(18, entity.getUnlockHours());
        stmt.bindLong(19, entity.isAllowDown() ? 1L : 0L);
        stmt.bindLong(20, entity.isAutoOrder() ? 1L : 0L);

        java.util.Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            stmt.bindLong(21, readingTime.getTime());
        }
        stmt.bindLong(22, entity.isSelect() ? 1L : 0L);
    }

    /**
     * The key is the first of this entity's columns; offset lets the entity's columns start at a
     * position other than 0 in the cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public ComicInfo2 readEntity(Cursor cursor, int offset) {
        // The arguments must follow ComicInfo2's constructor order, reading column offset + n for
        // property ordinal n. Booleans come from getShort != 0, so a stored 1 gives true. Each
        // nullable column is checked with isNull first, so a NULL column becomes null rather than
        // being converted, for example into Date(0).
        ComicInfo2 entity = new ComicInfo2( //
                cursor.getLong(offset + 0), // comicId
                cursor.getLong(offset + 1), // authorId
                cursor.getShort(offset + 2) != 0, // isFinish
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // lastUpdateTime
                cursor.getLong(offset + 4), // markCount
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comicCover
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // comicName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // point
                cursor.getLong(offset + 8), // typeId
                cursor.getLong(offset + 9), // viewTimes
                cursor.getLong(offset + 10), // fav
                cursor.getLong(offset + 11), // ticket
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // typeName
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // authorName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // tagString
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // tags
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // intro
                cursor.getLong(offset + 17), // unlockHours
                cursor.getShort(offset + 18) != 0, // allowDown
                cursor.getShort(offset + 19) != 0, // autoOrder
                cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)), // readingTime
                cursor.getShort(offset + 21) != 0 // select
        );
        // A fresh instance is returned on each call; nothing is cached here.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, using the same column offsets and
     * null handling as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, ComicInfo2 entity, int offset) {
        entity.setComicId(cursor.getLong(offset + 0));
        entity.setAuthorId(cursor.getLong(offset + 1));
        entity.setIsFinish(cursor.getShort(offset + 2) != 0);
        // A NULL LAST_UPDATE_TIME sets the field to null, clearing any date the entity held
        // before.
        entity.setLastUpdateTime(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setMarkCount(cursor.getLong(offset + 4));
        entity.setComicCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setComicName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPoint(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTypeId(cursor.getLong(offset + 8));
        entity.setViewTimes(cursor.getLong(offset + 9));
        entity.setFav(cursor.getLong(offset + 10));
        entity.setTicket(cursor.getLong(offset + 11));
        entity.setTypeName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAuthorName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTagString(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTags(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIntro(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUnlockHours(cursor.getLong(offset + 17));
        // Any non-zero stored value reads back as true, not only 1.
        entity.setAllowDown(cursor.getShort(offset + 18) != 0);
        entity.setAutoOrder(cursor.getShort(offset + 19) != 0);
        // Epoch milliseconds are turned back into a Date; NULL stays null.
        entity.setReadingTime(cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)));
        entity.setSelect(cursor.getShort(offset + 21) != 0);
    }

    /**
     * After an insert, the row id is written into comicId. Since "_id" is the rowid, inserting an
     * entity with comicId 42 yields rowId 42 and the entity keeps that value.
     */
    @Override
    public final Long updateKeyAfterInsert(ComicInfo2 entity, long rowId) {
        entity.setComicId(rowId);
        return rowId;
    }

    /**
     * Returns null only for a null entity; otherwise the primitive comicId is boxed, so an entity
     * with comicId 0 gives 0L, not null.
     */
    @Override
    public Long getKey(ComicInfo2 entity) {
        if (entity != null) {
            return entity.getComicId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ComicInfo2 entity) {
        // Every call throws UnsupportedOperationException. comicId is a primitive long with no
        // unset state, so there is no "has no key" case to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells the base class that existing entity objects may be changed in place,
     * which is the job of the three-argument readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
