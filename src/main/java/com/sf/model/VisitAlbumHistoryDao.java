/*
 * Maps VisitAlbumHistory objects to rows of the VISIT_ALBUM_HISTORY SQLite table through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. Both bindValues methods
 * write an entity's 23 fields into statement parameters 1 to 23. The two readEntity methods read
 * cursor columns offset+0 to offset+22 back into an entity. The Properties ordinals, the CREATE
 * TABLE column order, the bind indexes and the cursor offsets must all stay in the same order,
 * because each layer addresses columns by position rather than by name. Booleans are stored as 0/1
 * integers, dates as epoch milliseconds, and null strings or dates become SQL NULL.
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
import app.model2.VisitAlbumHistory;

/**
 * DAO for table "VISIT_ALBUM_HISTORY".
 */
public class VisitAlbumHistoryDao extends AbstractDao<VisitAlbumHistory, Long> {

    /**
     * The same table name is written again as literals inside the createTable and dropTable SQL,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "VISIT_ALBUM_HISTORY";

    /**
     * Properties of entity VisitAlbumHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks albumId as the primary key, and it is stored in a column named _id
         * rather than ALBUM_ID. Ordinal 0 matches cursor offset+0 and bind index 1.
         */
        public final static Property AlbumId = new Property(0, long.class, "albumId", true, "_id");
        public final static Property AuthorId = new Property(1, long.class, "authorId", false, "AUTHOR_ID");
        public final static Property AuthorName = new Property(2, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property CharCount = new Property(3, long.class, "charCount", false, "CHAR_COUNT");
        /**
         * Boolean properties such as this one are held in INTEGER columns as 1 or 0, as bindValues
         * writes and readEntity reads them.
         */
        public final static Property IsFinish = new Property(4, boolean.class, "isFinish", false, "IS_FINISH");
        /**
         * Date properties are held in INTEGER columns as milliseconds from Date.getTime(), and may
         * be NULL.
         */
        public final static Property LastUpdateTime = new Property(5, java.util.Date.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property MarkCount = new Property(6, long.class, "markCount", false, "MARK_COUNT");
        public final static Property AlbumCover = new Property(7, String.class, "albumCover", false, "ALBUM_COVER");
        public final static Property AlbumName = new Property(8, String.class, "albumName", false, "ALBUM_NAME");
        public final static Property Point = new Property(9, String.class, "point", false, "POINT");
        public final static Property TypeId = new Property(10, long.class, "typeId", false, "TYPE_ID");
        public final static Property ViewTimes = new Property(11, long.class, "viewTimes", false, "VIEW_TIMES");
        public final static Property Fav = new Property(12, long.class, "fav", false, "FAV");
        public final static Property Ticket = new Property(13, long.class, "ticket", false, "TICKET");
        public final static Property TypeName = new Property(14, String.class, "typeName", false, "TYPE_NAME");
        public final static Property TagString = new Property(15, String.class, "tagString", false, "TAG_STRING");
        public final static Property Tags = new Property(16, String.class, "tags", false, "TAGS");
        public final static Property Intro = new Property(17, String.class, "intro", false, "INTRO");
        public final static Property UnlockHours = new Property(18, long.class, "unlockHours", false, "UNLOCK_HOURS");
        public final static Property AllowDown = new Property(19, boolean.class, "allowDown", false, "ALLOW_DOWN");
        public final static Property AutoOrder = new Property(20, boolean.class, "autoOrder", false, "AUTO_ORDER");
        public final static Property ReadingTime = new Property(21, java.util.Date.class, "readingTime", false, "READING_TIME");
        /**
         * Every identifier in the CREATE TABLE string is double-quoted, which is what lets a
         * column literally named SELECT be created.
         */
        public final static Property Select = new Property(22, boolean.class, "select", false, "SELECT");
    }


    /**
     * Builds the DAO from its configuration alone, with no session attached.
     */
    public VisitAlbumHistoryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with its owning AppDaoSession passed to AbstractDao.
     */
    public VisitAlbumHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix makes the statement do nothing when the table already
        // exists. With false, creating an existing table raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL columns back the primitive long and boolean fields, while TEXT and date columns
        // without it back fields that can be null. Declaring _id as INTEGER PRIMARY KEY makes it
        // SQLite's rowid for the table.
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_ALBUM_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: albumId
                "\"AUTHOR_ID\" INTEGER NOT NULL ," + // 1: authorId
                "\"AUTHOR_NAME\" TEXT," + // 2: authorName
                "\"CHAR_COUNT\" INTEGER NOT NULL ," + // 3: charCount
                "\"IS_FINISH\" INTEGER NOT NULL ," + // 4: isFinish
                "\"LAST_UPDATE_TIME\" INTEGER," + // 5: lastUpdateTime
                "\"MARK_COUNT\" INTEGER NOT NULL ," + // 6: markCount
                "\"ALBUM_COVER\" TEXT," + // 7: albumCover
                "\"ALBUM_NAME\" TEXT," + // 8: albumName
                "\"POINT\" TEXT," + // 9: point
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 10: typeId
                "\"VIEW_TIMES\" INTEGER NOT NULL ," + // 11: viewTimes
                "\"FAV\" INTEGER NOT NULL ," + // 12: fav
                "\"TICKET\" INTEGER NOT NULL ," + // 13: ticket
                "\"TYPE_NAME\" TEXT," + // 14: typeName
                "\"TAG_STRING\" TEXT," + // 15: tagString
                "\"TAGS\" TEXT," + // 16: tags
                "\"INTRO\" TEXT," + // 17: intro
                "\"UNLOCK_HOURS\" INTEGER NOT NULL ," + // 18: unlockHours
                "\"ALLOW_DOWN\" INTEGER NOT NULL ," + // 19: allowDown
                "\"AUTO_ORDER\" INTEGER NOT NULL ," + // 20: autoOrder
                "\"READING_TIME\" INTEGER," + // 21: readingTime
                "\"SELECT\" INTEGER NOT NULL );"); // 22: select
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "VISIT_ALBUM_HISTORY", which does
        // not fail when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_ALBUM_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    public boolean hasKey(VisitAlbumHistory entity) {
        // albumId is a primitive long, so an entity has no null-key state that could be tested.
        // Any caller reaching hasKey gets this exception instead of a boolean.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VisitAlbumHistory entity) {
        // Clearing is required because the statement is reused across entities, and null fields
        // below are skipped rather than bound. Without it, a skipped index would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();
        // Bind indexes are 1-based, so each index is the column's ordinal plus one. albumId has
        // ordinal 0 and binds to 1.
        stmt.bindLong(1, entity.getAlbumId());
        stmt.bindLong(2, entity.getAuthorId());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(3, authorName);
        }
        stmt.bindLong(4, entity.getCharCount());
        // true is stored as 1 and false as 0.
        stmt.bindLong(5, entity.getIsFinish() ? 1L: 0L);
 
        java.util.Date lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            // A null date leaves index 6 unbound, which the earlier clearBindings turns into NULL.
            stmt.bindLong(6, lastUpdateTime.getTime());
        }
        stmt.bindLong(7, entity.getMarkCount());
 
        String albumCover = entity.getAlbumCover();
        if (albumCover != null) {
            stmt.bindString(8, albumCover);
        }
 
        String albumName = entity.getAlbumName();
        if (albumName != null) {
            stmt.bindString(9, albumName);
        }
 
        String point = entity.getPoint();
        if (point != null) {
            stmt.bindString(10, point);
        }
        stmt.bindLong(11, entity.getTypeId());
        stmt.bindLong(12, entity.getViewTimes());
        stmt.bindLong(13, entity.getFav());
        stmt.bindLong(14, entity.getTicket());
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(15, typeName);
        }
 
        String tagString = entity.getTagString();
        if (tagString != null) {
            stmt.bindString(16, tagString);
        }
 
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(17, tags);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(18, intro);
        }
        stmt.bindLong(19, entity.getUnlockHours());
        stmt.bindLong(20, entity.getAllowDown() ? 1L: 0L);
        stmt.bindLong(21, entity.getAutoOrder() ? 1L: 0L);
 
        java.util.Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            stmt.bindLong(22, readingTime.getTime());
        }
        // Index 23 is the last parameter and corresponds to ordinal 22, the final column.
        stmt.bindLong(23, entity.getSelect() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VisitAlbumHistory entity) {
        // Performs the same binding as the DatabaseStatement overload but on Android's
        // SQLiteStatement. A column change must be made identically in both methods.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAlbumId());
        stmt.bindLong(2, entity.getAuthorId());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(3, authorName);
        }
        stmt.bindLong(4, entity.getCharCount());
        stmt.bindLong(5, entity.getIsFinish() ? 1L: 0L);
 
        java.util.Date lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(6, lastUpdateTime.getTime());
        }
        stmt.bindLong(7, entity.getMarkCount());
 
        String albumCover = entity.getAlbumCover();
        if (albumCover != null) {
            stmt.bindString(8, albumCover);
        }
 
        String albumName = entity.getAlbumName();
        if (albumName != null) {
            stmt.bindString(9, albumName);
        }
 
        String point = entity.getPoint();
        if (point != null) {
            stmt.bindString(10, point);
        }
        stmt.bindLong(11, entity.getTypeId());
        stmt.bindLong(12, entity.getViewTimes());
        stmt.bindLong(13, entity.getFav());
        stmt.bindLong(14, entity.getTicket());
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(15, typeName);
        }
 
        String tagString = entity.getTagString();
        if (tagString != null) {
            stmt.bindString(16, tagString);
        }
 
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(17, tags);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(18, intro);
        }
        stmt.bindLong(19, entity.getUnlockHours());
        stmt.bindLong(20, entity.getAllowDown() ? 1L: 0L);
        stmt.bindLong(21, entity.getAutoOrder() ? 1L: 0L);
 
        java.util.Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            stmt.bindLong(22, readingTime.getTime());
        }
        stmt.bindLong(23, entity.getSelect() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first entity column at offset+0. The offset lets this entity's
        // columns start partway through a wider cursor row.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VisitAlbumHistory readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches column order: column k
        // is read at offset+k. For example, with offset 3, authorName comes from cursor column 5
        // and select from column 25. Nullable columns are checked with isNull first, so NULL
        // yields a null String or Date rather than a value. Boolean columns are true for any
        // nonzero value.
        VisitAlbumHistory entity = new VisitAlbumHistory( //
            cursor.getLong(offset + 0), // albumId
            cursor.getLong(offset + 1), // authorId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // authorName
            cursor.getLong(offset + 3), // charCount
            cursor.getShort(offset + 4) != 0, // isFinish
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // lastUpdateTime
            cursor.getLong(offset + 6), // markCount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // albumCover
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // albumName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // point
            cursor.getLong(offset + 10), // typeId
            cursor.getLong(offset + 11), // viewTimes
            cursor.getLong(offset + 12), // fav
            cursor.getLong(offset + 13), // ticket
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // typeName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // tagString
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // tags
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // intro
            cursor.getLong(offset + 18), // unlockHours
            cursor.getShort(offset + 19) != 0, // allowDown
            cursor.getShort(offset + 20) != 0, // autoOrder
            cursor.isNull(offset + 21) ? null : new java.util.Date(cursor.getLong(offset + 21)), // readingTime
            cursor.getShort(offset + 22) != 0 // select
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VisitAlbumHistory entity, int offset) {
        // Overwrites every field of an existing entity with the same column mapping as the
        // constructor-based readEntity, so one instance can be refilled instead of allocating a
        // new one.
        entity.setAlbumId(cursor.getLong(offset + 0));
        entity.setAuthorId(cursor.getLong(offset + 1));
        entity.setAuthorName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCharCount(cursor.getLong(offset + 3));
        // Any nonzero stored value reads as true, not only 1.
        entity.setIsFinish(cursor.getShort(offset + 4) != 0);
        // The isNull check keeps a NULL column as a null Date instead of building a Date from it.
        entity.setLastUpdateTime(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setMarkCount(cursor.getLong(offset + 6));
        entity.setAlbumCover(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAlbumName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPoint(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTypeId(cursor.getLong(offset + 10));
        entity.setViewTimes(cursor.getLong(offset + 11));
        entity.setFav(cursor.getLong(offset + 12));
        entity.setTicket(cursor.getLong(offset + 13));
        entity.setTypeName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTagString(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTags(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIntro(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUnlockHours(cursor.getLong(offset + 18));
        entity.setAllowDown(cursor.getShort(offset + 19) != 0);
        entity.setAutoOrder(cursor.getShort(offset + 20) != 0);
        entity.setReadingTime(cursor.isNull(offset + 21) ? null : new java.util.Date(cursor.getLong(offset + 21)));
        // This is offset+22, the last of the 23 columns read.
        entity.setSelect(cursor.getShort(offset + 22) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(VisitAlbumHistory entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the rowid returned by the insert is the stored
        // albumId. For example, inserting an entity with albumId 42 returns rowId 42, and that
        // value is written back here.
        entity.setAlbumId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VisitAlbumHistory entity) {
        if(entity != null) {
            // albumId is boxed into a Long. null is returned only for a null entity, never for a
            // stored one.
            return entity.getAlbumId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update operations on these entities, which match rows by
        // the albumId key.
        return true;
    }
    
}
