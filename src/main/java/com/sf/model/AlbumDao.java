/*
 * Maps Album2 objects to rows of the ALBUM SQLite table through greenDAO's AbstractDao, which
 * calls these methods when it inserts, updates, loads or refreshes entities. The Properties
 * ordinals, the column order in createTable, the 1-based parameter slots in both bindValues
 * overloads and the cursor positions in both readEntity methods all describe the same 27 columns
 * in the same order. A column added or moved must therefore be changed in all of them together.
 * The long albumId is the row key, stored in the _id column. Strings and Dates may be NULL while
 * every primitive field is a NOT NULL column, and Dates are stored as epoch milliseconds.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.Album2;
import app.model2.AppDaoSession;

public class AlbumDao extends AbstractDao<Album2, Long>{

    /**
     * Name of the table created and dropped below; the SQL strings in createTable and dropTable
     * spell it out again, so renaming it means changing them too.
     */
    public static final String TABLENAME = "ALBUM";

    /**
     * Column descriptors used to build queries. Each Property's first argument is its position in
     * the row, which is also the cursor index relative to the offset in readEntity and one less
     * than its bind slot in bindValues. Only albumId is flagged as the primary key (the true
     * argument).
     */
    public static class Properties {
        /**
         * Maps to _id, which createTable declares INTEGER PRIMARY KEY, so this value is also the
         * SQLite rowid of the row.
         */
        public final static Property albumId = new Property(0, long.class, "albumId", true, "_id");
        public final static Property authorId = new Property(1, long.class, "authorId", false, "AUTHOR_ID");
        public final static Property coverBig = new Property(2, String.class, "coverBig", false, "COVER_BIG");
        public final static Property coverSmall = new Property(3, String.class, "coverSmall", false, "COVER_SMALL");
        /**
         * Declared as java.util.Date but kept in an INTEGER column as milliseconds since the
         * epoch, as are listenTime and DiscountExpireDate.
         */
        public final static Property lastUpdateTime = new Property(4, java.util.Date.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property latestChapterId = new Property(5, long.class, "latestChapterId", false, "LATEST_CHAPTER_ID");
        public final static Property visitTimes = new Property(6, long.class, "visitTimes", false, "VISIT_TIMES");
        public final static Property name = new Property(7, String.class, "name", false, "NAME");
        public final static Property novelId = new Property(8, long.class, "novelId", false, "NOVEL_ID");
        public final static Property authorAvatar = new Property(9, String.class, "authoravatar", false, "AUTHORAVATAR");
        public final static Property coverMedium = new Property(10, String.class, "coverMedium", false, "COVER_MEDIUM");
        public final static Property intro = new Property(11, String.class, "intro", false, "INTRO");
        public final static Property authorName = new Property(12, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property authorIntro = new Property(13, String.class, "authorIntro", false, "AUTHOR_INTRO");
        public final static Property chapterCount = new Property(14, long.class, "chapterCount", false, "CHAPTER_COUNT");
        public final static Property markCount = new Property(15, long.class, "markCount", false, "MARK_COUNT");
        public final static Property fav = new Property(16, long.class, "fav", false, "FAV");
        public final static Property novelChapterCount = new Property(17, long.class, "novelchaptercount", false, "NOVELCHAPTERCOUNT");
        public final static Property latestChapTitle = new Property(18, String.class, "latestchaptitle", false, "LATESTCHAPTITLE");
        public final static Property latestChapIntro = new Property(19, String.class, "latestchapintro", false, "LATESTCHAPINTRO");
        public final static Property listenTime = new Property(20, java.util.Date.class, "listenTime", false, "LISTEN_TIME");
        public final static Property Weight = new Property(21, int.class, "weight", false, "WEIGHT");
        public final static Property Ticket = new Property(22, int.class, "ticket", false, "TICKET");
        /**
         * The only REAL column; it is bound with bindDouble and read with getDouble, whereas
         * Weight and Ticket are int fields kept in INTEGER columns and read back with getInt.
         */
        public final static Property Discount = new Property(23, double.class, "discount", false, "DISCOUNT");
        public final static Property DiscountExpireDate = new Property(24, java.util.Date.class, "discountExpireDate", false, "DISCOUNT_EXPIRE_DATE");
        public final static Property TotalNeedFireMoney = new Property(25, long.class, "totalNeedFireMoney", false, "TOTAL_NEED_FIRE_MONEY");
        public final static Property OriginTotalNeedFireMoney = new Property(26, long.class, "originTotalNeedFireMoney", false, "ORIGIN_TOTAL_NEED_FIRE_MONEY");
    }


    /**
     * Builds the DAO without a session; the second constructor also hands an AppDaoSession up to
     * AbstractDao.
     */
    public AlbumDao(DaoConfig config) {
        super(config);
    }
    
    public AlbumDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this on a database that already has ALBUM does nothing
        // instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals, because a column's position in
        // a full row is what readEntity reads at offset plus ordinal. Primitive fields get NOT
        // NULL; String and Date columns are left nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: albumId
                "\"AUTHOR_ID\" INTEGER NOT NULL ," + // 1: authorId
                "\"COVER_BIG\" TEXT," + // 2: coverBig
                "\"COVER_SMALL\" TEXT," + // 3: coverSmall
                "\"LAST_UPDATE_TIME\" INTEGER," + // 4: lastUpdateTime
                "\"LATEST_CHAPTER_ID\" INTEGER NOT NULL ," + // 5: latestChapterId
                "\"VISIT_TIMES\" INTEGER NOT NULL ," + // 6: visitTimes
                "\"NAME\" TEXT," + // 7: name
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 8: novelId
                "\"AUTHORAVATAR\" TEXT," + // 9: authorAvatar
                "\"COVER_MEDIUM\" TEXT," + // 10: coverMedium
                "\"INTRO\" TEXT," + // 11: intro
                "\"AUTHOR_NAME\" TEXT," + // 12: authorName
                "\"AUTHOR_INTRO\" TEXT," + // 13: authorIntro
                "\"CHAPTER_COUNT\" INTEGER NOT NULL ," + // 14: chapterCount
                "\"MARK_COUNT\" INTEGER NOT NULL ," + // 15: markCount
                "\"FAV\" INTEGER NOT NULL ," + // 16: fav
                "\"NOVELCHAPTERCOUNT\" INTEGER NOT NULL ," + // 17: novelChapterCount
                "\"LATESTCHAPTITLE\" TEXT," + // 18: latestChapTitle
                "\"LATESTCHAPINTRO\" TEXT," + // 19: latestChapIntro
                "\"LISTEN_TIME\" INTEGER," + // 20: listenTime
                "\"WEIGHT\" INTEGER NOT NULL ," + // 21: weight
                "\"TICKET\" INTEGER NOT NULL ," + // 22: ticket
                "\"DISCOUNT\" REAL NOT NULL ," + // 23: discount
                "\"DISCOUNT_EXPIRE_DATE\" INTEGER," + // 24: discountExpireDate
                "\"TOTAL_NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 25: totalNeedFireMoney
                "\"ORIGIN_TOTAL_NEED_FIRE_MONEY\" INTEGER NOT NULL );"); // 26: originTotalNeedFireMoney
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Slot n takes the column with ordinal
     * n-1, so albumId goes to slot 1 and originTotalNeedFireMoney to slot 27.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Album2 entity) {
        // Statements are reused across calls, and a slot that is not bound keeps its last value.
        // Clearing first resets every slot to NULL, so a null String or Date below is stored as
        // NULL rather than as the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAlbumId());
        stmt.bindLong(2, entity.getAuthorId());
 
        // A null String is simply not bound, relying on the cleared slot being NULL; every String
        // and Date field below follows the same pattern.
        String coverBig = entity.getCoverBig();
        if (coverBig != null) {
            stmt.bindString(3, coverBig);
        }
 
        String coverSmall = entity.getCoverSmall();
        if (coverSmall != null) {
            stmt.bindString(4, coverSmall);
        }
 
        // getTime() gives epoch milliseconds; a Date one second after the epoch binds 1000, and
        // readEntity rebuilds it with new Date(long).
        java.util.Date lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(5, lastUpdateTime.getTime());
        }
        // Primitive long getters are bound directly and cannot produce NULL, which matches the NOT
        // NULL columns.
        stmt.bindLong(6, entity.getLatestChapterId());
        stmt.bindLong(7, entity.getVisitTimes());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        stmt.bindLong(9, entity.getNovelId());
 
        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(10, authorAvatar);
        }
 
        String coverMedium = entity.getCoverMedium();
        if (coverMedium != null) {
            stmt.bindString(11, coverMedium);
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
        stmt.bindLong(15, entity.getChapterCount());
        stmt.bindLong(16, entity.getMarkCount());
        stmt.bindLong(17, entity.getFav());
        stmt.bindLong(18, entity.getNovelChapterCount());
 
        String latestChapTitle = entity.getLatestChapTitle();
        if (latestChapTitle != null) {
            stmt.bindString(19, latestChapTitle);
        }
 
        String latestChapIntro = entity.getLatestChapIntro();
        if (latestChapIntro != null) {
            stmt.bindString(20, latestChapIntro);
        }
 
        java.util.Date listenTime = entity.getListenTime();
        if (listenTime != null) {
            stmt.bindLong(21, listenTime.getTime());
        }
        stmt.bindLong(22, entity.getWeight());
        stmt.bindLong(23, entity.getTicket());
        stmt.bindDouble(24, entity.getDiscount());
 
        java.util.Date discountExpireDate = entity.getDiscountExpireDate();
        if (discountExpireDate != null) {
            stmt.bindLong(25, discountExpireDate.getTime());
        }
        stmt.bindLong(26, entity.getTotalNeedFireMoney());
        stmt.bindLong(27, entity.getOriginTotalNeedFireMoney());
    }

    /**
     * Same bindings through greenDAO's Database abstraction instead of Android's SQLiteStatement.
     * Both overloads must stay identical, or stored rows would differ depending on which statement
     * type AbstractDao uses.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Album2 entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAlbumId());
        stmt.bindLong(2, entity.getAuthorId());
 
        String coverBig = entity.getCoverBig();
        if (coverBig != null) {
            stmt.bindString(3, coverBig);
        }
 
        String coverSmall = entity.getCoverSmall();
        if (coverSmall != null) {
            stmt.bindString(4, coverSmall);
        }
 
        java.util.Date lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(5, lastUpdateTime.getTime());
        }
        stmt.bindLong(6, entity.getLatestChapterId());
        stmt.bindLong(7, entity.getVisitTimes());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        stmt.bindLong(9, entity.getNovelId());
 
        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(10, authorAvatar);
        }
 
        String coverMedium = entity.getCoverMedium();
        if (coverMedium != null) {
            stmt.bindString(11, coverMedium);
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
        stmt.bindLong(15, entity.getChapterCount());
        stmt.bindLong(16, entity.getMarkCount());
        stmt.bindLong(17, entity.getFav());
        stmt.bindLong(18, entity.getNovelChapterCount());
 
        String latestChapTitle = entity.getLatestChapTitle();
        if (latestChapTitle != null) {
            stmt.bindString(19, latestChapTitle);
        }
 
        String latestChapIntro = entity.getLatestChapIntro();
        if (latestChapIntro != null) {
            stmt.bindString(20, latestChapIntro);
        }
 
        java.util.Date listenTime = entity.getListenTime();
        if (listenTime != null) {
            stmt.bindLong(21, listenTime.getTime());
        }
        stmt.bindLong(22, entity.getWeight());
        stmt.bindLong(23, entity.getTicket());
        stmt.bindDouble(24, entity.getDiscount());
 
        java.util.Date discountExpireDate = entity.getDiscountExpireDate();
        if (discountExpireDate != null) {
            stmt.bindLong(25, discountExpireDate.getTime());
        }
        stmt.bindLong(26, entity.getTotalNeedFireMoney());
        stmt.bindLong(27, entity.getOriginTotalNeedFireMoney());
    }

    /**
     * Returns the key boxed as Long; a null entity yields null, and a non-null entity always
     * yields a key because albumId is a primitive.
     */
    @Override
    public Long getKey(Album2 entity) {
        if(entity != null) {
            return entity.getAlbumId();
        } else {
            return null;
        }
    }

    /**
     * Always throws, so any AbstractDao path that asks whether an Album2 has a key fails with
     * UnsupportedOperationException; a primitive key has no null state to test.
     */
    @Override    
    public boolean hasKey(Album2 entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    /**
     * Returning true lets AbstractDao refill an existing Album2 in place through
     * readEntity(cursor, entity, offset), for example on refresh.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Reads only the _id column at the row's offset; getLong returns a primitive, so the Long
     * returned here is never null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * Builds a new Album2 from one cursor row. offset is where this entity's columns start in the
     * row: with offset 0, albumId is column 0 and name is column 7, while with offset 5 they are
     * columns 5 and 12. Nullable columns are checked with isNull first, so a NULL Date comes back
     * as null rather than as a Date built from getLong.
     */
    @Override
    public Album2 readEntity(Cursor cursor, int offset) {
        // Arguments are positional, and several neighbours share a type (latestChapterId and
        // visitTimes are both long). A reordered constructor would still compile but would swap
        // the values.
        Album2 entity = new Album2(
            cursor.getLong(offset + 0), // albumId
            cursor.getLong(offset + 1), // authorId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // coverBig
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // coverSmall
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // lastUpdateTime
            cursor.getLong(offset + 5), // latestChapterId
            cursor.getLong(offset + 6), // visitTimes
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.getLong(offset + 8), // novelId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // authorAvatar
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // coverMedium
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // intro
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // authorName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // authorIntro
            cursor.getLong(offset + 14), // chapterCount
            cursor.getLong(offset + 15), // markCount
            cursor.getLong(offset + 16), // fav
            cursor.getLong(offset + 17), // novelChapterCount
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // latestChapTitle
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // latestChapIntro
            cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)), // listenTime
            cursor.getInt(offset + 21), // weight
            cursor.getInt(offset + 22), // ticket
            cursor.getDouble(offset + 23), // discount
            cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)), // discountExpireDate
            cursor.getLong(offset + 25), // totalNeedFireMoney
            cursor.getLong(offset + 26) // originTotalNeedFireMoney
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same offset arithmetic
     * and null handling as the constructing readEntity. A field left out here would keep its stale
     * value after a refresh.
     */
    @Override
    public void readEntity(Cursor cursor, Album2 entity, int offset) {
        entity.setAlbumId(cursor.getLong(offset + 0));
        entity.setAuthorId(cursor.getLong(offset + 1));
        entity.setCoverBig(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoverSmall(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastUpdateTime(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setLatestChapterId(cursor.getLong(offset + 5));
        entity.setVisitTimes(cursor.getLong(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNovelId(cursor.getLong(offset + 8));
        entity.setAuthorAvatar(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCoverMedium(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIntro(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAuthorName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAuthorIntro(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChapterCount(cursor.getLong(offset + 14));
        entity.setMarkCount(cursor.getLong(offset + 15));
        entity.setFav(cursor.getLong(offset + 16));
        entity.setNovelChapterCount(cursor.getLong(offset + 17));
        entity.setLatestChapTitle(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLatestChapIntro(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setListenTime(cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)));
        entity.setWeight(cursor.getInt(offset + 21));
        entity.setTicket(cursor.getInt(offset + 22));
        entity.setDiscount(cursor.getDouble(offset + 23));
        entity.setDiscountExpireDate(cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)));
        entity.setTotalNeedFireMoney(cursor.getLong(offset + 25));
        entity.setOriginTotalNeedFireMoney(cursor.getLong(offset + 26));
     }
    
    /**
     * Called after an insert with the new rowid. Because _id is an INTEGER PRIMARY KEY, the rowid
     * equals the key, so writing it back keeps the entity in step with its row. For an entity
     * inserted with albumId 42, rowId is 42 and is returned unchanged.
     */
    @Override
    public final Long updateKeyAfterInsert(Album2 entity, long rowId) {
        entity.setAlbumId(rowId);
        return rowId;
    }
}
