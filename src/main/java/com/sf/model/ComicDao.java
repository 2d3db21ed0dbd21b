/*
 * Maps ComicInfo objects to rows of the COMIC SQLite table and back, as a greenDAO AbstractDao
 * keyed by a Long. createTable and dropTable manage the schema, the two bindValues overloads copy
 * an entity's fields into statement parameters, and both readEntity forms copy a cursor row into
 * an entity. One column order is shared by four places: the Property ordinals, the CREATE TABLE
 * column list, the bind indices (ordinal plus one) and the cursor offsets (ordinal plus the
 * caller's offset). Reordering, adding or removing a column in one place without the others shifts
 * every later value into the wrong field. String and Date fields may be NULL in the table, while
 * every primitive field is declared NOT NULL.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.ComicInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "COMIC".
*/
public class ComicDao extends AbstractDao<ComicInfo, Long> {

    /**
     * The same table name is written out again as a literal inside createTable and dropTable, so a
     * rename must touch all three spots.
     */
    public static final String TABLENAME = "COMIC";

    /**
     * Properties of entity ComicInfo, for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position: the cursor reads comicId at offset + 0 and
         * bindValues binds it at parameter 1. The true flag marks comicId as the primary key,
         * stored in the "_id" column.
         */
        public final static Property comicId = new Property(0, long.class, "comicId", true, "_id");
        public final static Property typeId = new Property(1, int.class, "typeId", false, "TYPE_ID");
        public final static Property authorId = new Property(2, long.class, "authorId", false, "AUTHOR_ID");
        public final static Property point = new Property(3, double.class, "point", false, "POINT");
        public final static Property viewTimes = new Property(4, long.class, "viewTimes", false, "VIEW_TIMES");
        public final static Property comicName = new Property(5, String.class, "comicName", false, "COMIC_NAME");
        public final static Property folderName = new Property(6, String.class, "folderName", false, "FOLDER_NAME");
        public final static Property comicCover = new Property(7, String.class, "comicCover", false, "COMIC_COVER");
        public final static Property latestChapterTitle = new Property(8, String.class, "latestChapterTitle", false, "LATEST_CHAPTER_TITLE");
        /**
         * The boolean has no boolean column type behind it; it is written as INTEGER 1 or 0 and
         * read back as non-zero or zero.
         */
        public final static Property isFinished = new Property(9, boolean.class, "isFinished", false, "IS_FINISHED");
        public final static Property lastUpdateTime = new Property(10, String.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property intro = new Property(11, String.class, "intro", false, "INTRO");
        /**
         * The property-name string here is "authorname", not the field name authorName; the same
         * case difference holds through ordinal 19, and the strings are kept exactly as written.
         */
        public final static Property authorName = new Property(12, String.class, "authorname", false, "AUTHORNAME");
        public final static Property authorIntro = new Property(13, String.class, "authorintro", false, "AUTHORINTRO");
        public final static Property typeName = new Property(14, String.class, "typename", false, "TYPENAME");
        public final static Property markCount = new Property(15, int.class, "markcount", false, "MARKCOUNT");
        public final static Property fav = new Property(16, int.class, "fav", false, "FAV");
        public final static Property tags = new Property(17, String.class, "tags", false, "TAGS");
        public final static Property originalAuthor = new Property(18, String.class, "originalauthor", false, "ORIGINALAUTHOR");
        public final static Property authorAvatar = new Property(19, String.class, "authoravater", false, "AUTHORAVATER");
        public final static Property Weight = new Property(20, int.class, "weight", false, "WEIGHT");
        public final static Property Ticket = new Property(21, int.class, "ticket", false, "TICKET");
        public final static Property BgBanner = new Property(22, String.class, "bgBanner", false, "BG_BANNER");
        public final static Property BigComicCover = new Property(23, String.class, "bigComicCover", false, "BIG_COMIC_COVER");
        public final static Property BigBgBanner = new Property(24, String.class, "bigBgBanner", false, "BIG_BG_BANNER");
        public final static Property Discount = new Property(25, double.class, "discount", false, "DISCOUNT");
        /**
         * The Date is held in an INTEGER column as epoch milliseconds, and it is the only nullable
         * non-string column in this table.
         */
        public final static Property DiscountExpireDate = new Property(26, Date.class, "discountExpireDate", false, "DISCOUNT_EXPIRE_DATE");
        public final static Property TotalNeedFireMoney = new Property(27, long.class, "totalNeedFireMoney", false, "TOTAL_NEED_FIRE_MONEY");
        public final static Property OriginTotalNeedFireMoney = new Property(28, long.class, "originTotalNeedFireMoney", false, "ORIGIN_TOTAL_NEED_FIRE_MONEY");
    }


    /**
     * Builds the DAO from its config alone, with no session attached.
     */
    public ComicDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the AppDaoSession up to AbstractDao together with the config.
     */
    public ComicDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "COMIC", so
        // calling it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every primitive field gets NOT NULL and every String or Date field does not, which is
        // why the read methods test isNull only for the nullable columns.
        db.execSQL("CREATE TABLE " + constraint + "\"COMIC\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: comicId
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 1: typeId
                "\"AUTHOR_ID\" INTEGER NOT NULL ," + // 2: authorId
                "\"POINT\" REAL NOT NULL ," + // 3: point
                "\"VIEW_TIMES\" INTEGER NOT NULL ," + // 4: viewTimes
                "\"COMIC_NAME\" TEXT," + // 5: comicName
                "\"FOLDER_NAME\" TEXT," + // 6: folderName
                "\"COMIC_COVER\" TEXT," + // 7: comicCover
                "\"LATEST_CHAPTER_TITLE\" TEXT," + // 8: latestChapterTitle
                "\"IS_FINISHED\" INTEGER NOT NULL ," + // 9: isFinished
                "\"LAST_UPDATE_TIME\" TEXT," + // 10: lastUpdateTime
                "\"INTRO\" TEXT," + // 11: intro
                "\"AUTHORNAME\" TEXT," + // 12: authorName
                "\"AUTHORINTRO\" TEXT," + // 13: authorIntro
                "\"TYPENAME\" TEXT," + // 14: typename
                "\"MARKCOUNT\" INTEGER NOT NULL ," + // 15: markCount
                "\"FAV\" INTEGER NOT NULL ," + // 16: fav
                "\"TAGS\" TEXT," + // 17: tags
                "\"ORIGINALAUTHOR\" TEXT," + // 18: originalAuthor
                "\"AUTHORAVATER\" TEXT," + // 19: authorAvatar
                "\"WEIGHT\" INTEGER NOT NULL ," + // 20: weight
                "\"TICKET\" INTEGER NOT NULL ," + // 21: ticket
                "\"BG_BANNER\" TEXT," + // 22: bgBanner
                "\"BIG_COMIC_COVER\" TEXT," + // 23: bigComicCover
                "\"BIG_BG_BANNER\" TEXT," + // 24: bigBgBanner
                "\"DISCOUNT\" REAL NOT NULL ," + // 25: discount
                "\"DISCOUNT_EXPIRE_DATE\" INTEGER," + // 26: discountExpireDate
                "\"TOTAL_NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 27: totalNeedFireMoney
                "\"ORIGIN_TOTAL_NEED_FIRE_MONEY\" INTEGER NOT NULL );"); // 28: originTotalNeedFireMoney
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, dropTable(db, true) runs DROP TABLE IF EXISTS "COMIC", while dropTable(db,
        // false) fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC\"";
        db.execSQL(sql);
    }

    /**
     * Fills parameters 1 to 29 of a prepared Android SQLiteStatement for an insert or update of
     * all 29 columns. Each parameter number is one more than the field's Property ordinal.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ComicInfo entity) {
        // The statement object may be reused from the previous entity, and null fields below are
        // skipped rather than bound. Clearing first makes each skipped parameter NULL; without it
        // the previous entity's value would be written again.
        stmt.clearBindings();
        // The primary key goes first, into "_id", as a plain long, so it is always bound and never
        // NULL.
        stmt.bindLong(1, entity.getComicId());
        stmt.bindLong(2, entity.getTypeId());
        stmt.bindLong(3, entity.getAuthorId());
        stmt.bindDouble(4, entity.getPoint());
        stmt.bindLong(5, entity.getViewTimes());
 
        // A null string binds nothing, so the column is stored as NULL thanks to the clearBindings
        // call above.
        String comicName = entity.getComicName();
        if (comicName != null) {
            stmt.bindString(6, comicName);
        }
 
        String folderName = entity.getFolderName();
        if (folderName != null) {
            stmt.bindString(7, folderName);
        }
 
        String comicCover = entity.getComicCover();
        if (comicCover != null) {
            stmt.bindString(8, comicCover);
        }
 
        String latestChapterTitle = entity.getLatestChapterTitle();
        if (latestChapterTitle != null) {
            stmt.bindString(9, latestChapterTitle);
        }
        // True becomes 1 and false becomes 0 for the INTEGER NOT NULL column IS_FINISHED.
        stmt.bindLong(10, entity.isFinished() ? 1L: 0L);
 
        String lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindString(11, lastUpdateTime);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(12, intro);
        }
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(13, authorName);
        }
 
        String authorIntro = entity.getAuthorIntro();
        if (authorIntro != null) {
            stmt.bindString(14, authorIntro);
        }
 
        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(15, typename);
        }
        stmt.bindLong(16, entity.getMarkCount());
        stmt.bindLong(17, entity.getFav());
 
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(18, tags);
        }
 
        String originalAuthor = entity.getOriginalAuthor();
        if (originalAuthor != null) {
            stmt.bindString(19, originalAuthor);
        }
 
        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(20, authorAvatar);
        }
        stmt.bindLong(21, entity.getWeight());
        stmt.bindLong(22, entity.getTicket());
 
        String bgBanner = entity.getBgBanner();
        if (bgBanner != null) {
            stmt.bindString(23, bgBanner);
        }
 
        String bigComicCover = entity.getBigComicCover();
        if (bigComicCover != null) {
            stmt.bindString(24, bigComicCover);
        }
 
        String bigBgBanner = entity.getBigBgBanner();
        if (bigBgBanner != null) {
            stmt.bindString(25, bigBgBanner);
        }
        // A NaN or any other double is bound as is into the REAL NOT NULL column.
        stmt.bindDouble(26, entity.getDiscount());
 
        // A Date is stored as its getTime() value: a Date 1500 ms after the epoch is written as
        // 1500. A null Date leaves parameter 27 NULL.
        Date discountExpireDate = entity.getDiscountExpireDate();
        if (discountExpireDate != null) {
            stmt.bindLong(27, discountExpireDate.getTime());
        }
        // The last two parameters, 28 and 29, match ordinals 27 and 28, the final two columns of
        // the CREATE TABLE list.
        stmt.bindLong(28, entity.getTotalNeedFireMoney());
        stmt.bindLong(29, entity.getOriginTotalNeedFireMoney());
    }

    /**
     * Does the same as the SQLiteStatement overload, parameter for parameter, through greenDAO's
     * DatabaseStatement abstraction. Any column change must be made in both overloads.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ComicInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getComicId());
        stmt.bindLong(2, entity.getTypeId());
        stmt.bindLong(3, entity.getAuthorId());
        stmt.bindDouble(4, entity.getPoint());
        stmt.bindLong(5, entity.getViewTimes());
 
        String comicName = entity.getComicName();
        if (comicName != null) {
            stmt.bindString(6, comicName);
        }
 
        String folderName = entity.getFolderName();
        if (folderName != null) {
            stmt.bindString(7, folderName);
        }
 
        String comicCover = entity.getComicCover();
        if (comicCover != null) {
            stmt.bindString(8, comicCover);
        }
 
        String latestChapterTitle = entity.getLatestChapterTitle();
        if (latestChapterTitle != null) {
            stmt.bindString(9, latestChapterTitle);
        }
        stmt.bindLong(10, entity.isFinished() ? 1L: 0L);
 
        String lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindString(11, lastUpdateTime);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(12, intro);
        }
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(13, authorName);
        }
 
        String authorIntro = entity.getAuthorIntro();
        if (authorIntro != null) {
            stmt.bindString(14, authorIntro);
        }
 
        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(15, typename);
        }
        stmt.bindLong(16, entity.getMarkCount());
        stmt.bindLong(17, entity.getFav());
 
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(18, tags);
        }
 
        String originalAuthor = entity.getOriginalAuthor();
        if (originalAuthor != null) {
            stmt.bindString(19, originalAuthor);
        }
 
        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(20, authorAvatar);
        }
        stmt.bindLong(21, entity.getWeight());
        stmt.bindLong(22, entity.getTicket());
 
        String bgBanner = entity.getBgBanner();
        if (bgBanner != null) {
            stmt.bindString(23, bgBanner);
        }
 
        String bigComicCover = entity.getBigComicCover();
        if (bigComicCover != null) {
            stmt.bindString(24, bigComicCover);
        }
 
        String bigBgBanner = entity.getBigBgBanner();
        if (bigBgBanner != null) {
            stmt.bindString(25, bigBgBanner);
        }
        stmt.bindDouble(26, entity.getDiscount());
 
        Date discountExpireDate = entity.getDiscountExpireDate();
        if (discountExpireDate != null) {
            stmt.bindLong(27, discountExpireDate.getTime());
        }
        stmt.bindLong(28, entity.getTotalNeedFireMoney());
        stmt.bindLong(29, entity.getOriginTotalNeedFireMoney());
    }

    /**
     * Boxes the primitive comicId into a Long; only a null entity gives a null key.
     */
    @Override
    public Long getKey(ComicInfo entity) {
        if(entity != null) {
            return entity.getComicId();
        } else {
            return null;
        }
    }

    /**
     * Always throws, for every entity, so callers must not use it to test whether an entity has
     * been stored.
     */
    @Override
    public boolean hasKey(ComicInfo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Builds a new ComicInfo from the row at the cursor's current position, with offset as the
     * column index of comicId. With offset 0, columns 0 to 28 are read; with offset 5, as in a
     * query that puts five other columns first, columns 5 to 33 are read.
     */
    @Override
    public ComicInfo readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's parameter order, which matches the column order.
        // Nullable columns are tested with isNull so that NULL becomes null instead of a default
        // value. Primitive columns are read directly, since the schema forbids NULL there.
        ComicInfo entity = new ComicInfo(
            cursor.getLong(offset + 0), // comicId
            cursor.getInt(offset + 1), // typeId
            cursor.getLong(offset + 2), // authorId
            cursor.getDouble(offset + 3), // point
            cursor.getLong(offset + 4), // viewTimes
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comicName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // folderName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // comicCover
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // latestChapterTitle
            cursor.getShort(offset + 9) != 0, // isFinished
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lastUpdateTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // intro
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // authorName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // authorIntro
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // typename
            cursor.getInt(offset + 15), // markCount
            cursor.getInt(offset + 16), // fav
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // tags
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // originalAuthor
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // authorAvatar
            cursor.getInt(offset + 20), // weight
            cursor.getInt(offset + 21), // ticket
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // bgBanner
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // bigComicCover
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // bigBgBanner
            cursor.getDouble(offset + 25), // discount
            cursor.isNull(offset + 26) ? null : new java.util.Date(cursor.getLong(offset + 26)), // discountExpireDate
            cursor.getLong(offset + 27), // totalNeedFireMoney
            cursor.getLong(offset + 28) // originTotalNeedFireMoney
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, including its key, from the row at the same
     * offsets as the constructor form. No field keeps its old value.
     */
    @Override
    public void readEntity(Cursor cursor, ComicInfo entity, int offset) {
        entity.setComicId(cursor.getLong(offset + 0));
        entity.setTypeId(cursor.getInt(offset + 1));
        entity.setAuthorId(cursor.getLong(offset + 2));
        entity.setPoint(cursor.getDouble(offset + 3));
        entity.setViewTimes(cursor.getLong(offset + 4));
        entity.setComicName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFolderName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setComicCover(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLatestChapterTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Any non-zero value reads as true, so a stored 1 gives true and 0 gives false.
        entity.setFinished(cursor.getShort(offset + 9) != 0);
        entity.setLastUpdateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIntro(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAuthorName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAuthorIntro(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTypename(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMarkCount(cursor.getInt(offset + 15));
        entity.setFav(cursor.getInt(offset + 16));
        entity.setTags(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOriginalAuthor(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAuthorAvatar(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setWeight(cursor.getInt(offset + 20));
        entity.setTicket(cursor.getInt(offset + 21));
        entity.setBgBanner(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBigComicCover(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setBigBgBanner(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDiscount(cursor.getDouble(offset + 25));
        // Turns the stored milliseconds back into a Date: 1500 becomes a Date 1500 ms after the
        // epoch. NULL gives null.
        entity.setDiscountExpireDate(cursor.isNull(offset + 26) ? null : new java.util.Date(cursor.getLong(offset + 26)));
        entity.setTotalNeedFireMoney(cursor.getLong(offset + 27));
        entity.setOriginTotalNeedFireMoney(cursor.getLong(offset + 28));
     }
    
    /**
     * Because "_id" is declared INTEGER PRIMARY KEY, SQLite uses it as the rowid. The rowId
     * returned by an insert is therefore the comicId stored: inserting comicId 42 returns 42, and
     * that value is set back on the entity.
     */
    @Override
    public final Long updateKeyAfterInsert(ComicInfo entity, long rowId) {
        entity.setComicId(rowId);
        return rowId;
    }
    
    /**
     * Reads only the key column, at offset + 0, the same position readEntity uses for comicId.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * True means entities of this DAO may be changed and written back with update statements, not
     * only inserted.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
