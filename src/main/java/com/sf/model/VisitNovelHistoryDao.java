/*
 * Maps BookInfo objects to rows of the VISIT_NOVEL_HISTORY SQLite table through greenDAO's
 * AbstractDao, with novelId as the Long key. createTable and dropTable manage the schema, the two
 * bindValues methods write an entity's 28 fields into statement parameters 1 to 28, and the two
 * readEntity methods read the same fields back from a cursor starting at a caller-given offset.
 * Properties, the CREATE TABLE column list, the bind indices and the cursor offsets all follow one
 * column order: column N is bind index N+1 and cursor position offset+N. Booleans travel as 1/0
 * integers and Dates as millisecond longs, while null Dates and Strings end up as SQL NULL.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

import app.model2.BookInfo;
import app.model2.AppDaoSession;

/**
 * DAO for table "VISIT_NOVEL_HISTORY".
*/
public class VisitNovelHistoryDao extends AbstractDao<BookInfo, Long> {

    /**
     * createTable and dropTable write this same table name literally into their SQL, so renaming
     * it here alone leaves them working on the old table.
     */
    public static final String TABLENAME = "VISIT_NOVEL_HISTORY";

    /**
     * Properties of entity BookInfo.
     */
    public static class Properties {
        /**
         * The first argument is the column position. It must equal the column order in createTable
         * and the cursor offset used in both readEntity methods, so a new field belongs at the end as 27. Only
         * NovelId passes true, matching the single PRIMARY KEY column "_id".
         */
        public final static Property novelId = new Property(0, long.class, "novelId", true, "_id");
        public final static Property AuthorId = new Property(1, long.class, "authorId", false, "AUTHOR_ID");
        public final static Property AuthorName = new Property(2, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property CharCount = new Property(3, long.class, "charCount", false, "CHAR_COUNT");
        public final static Property IsFinish = new Property(4, boolean.class, "isFinish", false, "IS_FINISH");
        /**
         * Date properties map to nullable INTEGER columns holding epoch milliseconds; bindValues
         * and readEntity do the conversion in both directions.
         */
        public final static Property LastUpdateTime = new Property(5, Date.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property MarkCount = new Property(6, long.class, "markCount", false, "MARK_COUNT");
        public final static Property NovelCover = new Property(7, String.class, "novelCover", false, "NOVEL_COVER");
        public final static Property NovelName = new Property(8, String.class, "novelName", false, "NOVEL_NAME");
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
        public final static Property readingTime = new Property(21, Date.class, "readingTime", false, "READING_TIME");
        /**
         * Its column name SELECT is an SQL keyword, so any hand-written query that touches it has
         * to double-quote it the way createTable does.
         */
        public final static Property Select = new Property(22, boolean.class, "select", false, "SELECT");
        /**
         * An int property, bound through bindLong (a lossless widening) and read back with getInt;
         * representation and novelType are handled the same way.
         */
        public final static Property CategoryId = new Property(23, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property ChapterId = new Property(24, long.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterName = new Property(25, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property Representation = new Property(26, int.class, "representation", false, "REPRESENTATION");
        /**
         * Position 27 is the last column; readEntity(Cursor, int) fills it through a setter after
         * the constructor call instead of as a constructor argument.
         */
        public final static Property NovelType = new Property(27, int.class, "novelType", false, "NOVEL_TYPE");
    }


    public VisitNovelHistoryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but it also hands the AppDaoSession to AbstractDao.
     */
    public VisitNovelHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "VISIT_NOVEL_HISTORY"
        // (...), so a second call on a database that already has the table does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every identifier is double-quoted, which is what lets a column be named SELECT, an SQL
        // keyword. "_id" is INTEGER PRIMARY KEY, so in SQLite it is the rowid itself, which updateKeyAfterInsert
        // relies on. Object-typed fields get nullable columns and primitive fields get NOT NULL
        // ones.
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_NOVEL_HISTORY\" (" + //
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
                "\"SELECT\" INTEGER NOT NULL ," + // 22: select
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 23: categoryId
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 24: chapterId
                "\"CHAPTER_NAME\" TEXT," + // 25: chapterName
                "\"REPRESENTATION\" INTEGER NOT NULL ," + // 26: representation
                "\"NOVEL_TYPE\" INTEGER NOT NULL );"); // 27: novelType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS, so dropping a table that
        // is already gone is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_NOVEL_HISTORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, BookInfo entity) {
        // Null Strings and Dates are skipped below rather than bound. Clearing first sets every
        // parameter back to NULL, so a skipped index binds as NULL; without it a reused statement
        // would keep the previous entity's value at that index.
        stmt.clearBindings();
 
        // Bind indices are 1-based, one above the Property position: novelId (position 0) goes to
        // index 1 and novelType (position 27) to index 28.
        stmt.bindLong(1, entity.getNovelId());
        stmt.bindLong(2, entity.getAuthorId());
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            // Only bound when non-null; otherwise index 3 stays NULL from clearBindings, which the
            // nullable AUTHOR_NAME TEXT column accepts.
            stmt.bindString(3, authorName);
        }
        stmt.bindLong(4, entity.getCharCount());
        // true is stored as 1 and false as 0. readEntity decodes with getShort(...) != 0, so any
        // non-zero stored value reads back as true.
        stmt.bindLong(5, entity.getIsFinish() ? 1L: 0L);
 
        java.util.Date lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            // Stored as the Date's epoch milliseconds. For example, a Date 1500 ms after the epoch
            // is stored as 1500 and rebuilt by new Date(1500) when read.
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
        // These primitive long getters are always bound, which matches the NOT NULL constraint on
        // their columns.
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
        stmt.bindLong(20, entity.isAllowDown() ? 1L: 0L);
        stmt.bindLong(21, entity.isAutoOrder() ? 1L: 0L);
 
        java.util.Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            // readingTime uses the same millisecond encoding as lastUpdateTime, at index 22 for
            // position 21.
            stmt.bindLong(22, readingTime.getTime());
        }
        stmt.bindLong(23, entity.isSelect() ? 1L: 0L);
        // categoryId is an int, widened to long by bindLong without loss.
        stmt.bindLong(24, entity.getCategoryId());
        stmt.bindLong(25, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(26, chapterName);
        }
        stmt.bindLong(27, entity.getRepresentation());
        // Index 28 is the last parameter, matching the 28 columns of the table.
        stmt.bindLong(28, entity.getNovelType());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, BookInfo entity) {
        // Same bindings as the DatabaseStatement bindValues, but against an SQLiteStatement. Any change to one must be made to
        // the other.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getNovelId());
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
        stmt.bindLong(20, entity.isAllowDown() ? 1L: 0L);
        stmt.bindLong(21, entity.isAutoOrder() ? 1L: 0L);
 
        java.util.Date readingTime = entity.getReadingTime();
        if (readingTime != null) {
            stmt.bindLong(22, readingTime.getTime());
        }
        stmt.bindLong(23, entity.isSelect() ? 1L: 0L);
        stmt.bindLong(24, entity.getCategoryId());
        stmt.bindLong(25, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(26, chapterName);
        }
        stmt.bindLong(27, entity.getRepresentation());
        // Index 28 is the last bind here as well, so the two bindValues methods cover the same 28
        // columns.
        stmt.bindLong(28, entity.getNovelType());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row slice that starts at offset; with offset 0 it is
        // the _id column itself.
        return cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public BookInfo readEntity(Cursor cursor, int offset) {
        // Arguments are passed in BookInfo's constructor order for columns offset+0 through
        // offset+26. Neighbouring arguments often share a type (the String run from 14 to 17, the
        // longs from 10 to 13), so a swapped pair would still compile while storing values in the
        // wrong fields. Nullable columns are checked with isNull before they are read; NOT NULL
        // columns are read directly.
        BookInfo entity = new BookInfo( //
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
            cursor.getShort(offset + 22) != 0, // select
            cursor.getInt(offset + 23), // categoryId
            cursor.getLong(offset + 24), // chapterId
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // chapterName
            cursor.getInt(offset + 26) // representation
        );
        // Column 27 is not a constructor argument. Without this setter every entity built here
        // would keep whatever novelType the constructor leaves.
        entity.setNovelType(cursor.getInt(offset + 27));
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BookInfo entity, int offset) {
        // Refills an existing entity in place with the same offsets and null handling as readEntity(Cursor, int). The
        // two must stay in step.
        entity.setNovelId(cursor.getLong(offset + 0));
        // Each setter reads column offset+N for Property position N, exactly as the constructor
        // call in the other readEntity does.
        entity.setAuthorId(cursor.getLong(offset + 1));
        entity.setAuthorName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCharCount(cursor.getLong(offset + 3));
        entity.setIsFinish(cursor.getShort(offset + 4) != 0);
        entity.setLastUpdateTime(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setMarkCount(cursor.getLong(offset + 6));
        entity.setNovelCover(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNovelName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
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
        // A NULL READING_TIME sets readingTime to null rather than to a Date at epoch 0.
        entity.setReadingTime(cursor.isNull(offset + 21) ? null : new java.util.Date(cursor.getLong(offset + 21)));
        entity.setSelect(cursor.getShort(offset + 22) != 0);
        entity.setCategoryId(cursor.getInt(offset + 23));
        entity.setChapterId(cursor.getLong(offset + 24));
        entity.setChapterName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRepresentation(cursor.getInt(offset + 26));
        // Column 27 is set here too, so both readEntity methods fill all 28 fields.
        entity.setNovelType(cursor.getInt(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BookInfo entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the insert's rowId is the row's novelId. Writing it
        // back keeps the entity's key in step with its row: rowId 42 becomes novelId 42, and that
        // value is returned as the key.
        entity.setNovelId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BookInfo entity) {
        // A null entity yields a null key instead of an exception; otherwise the key is the
        // entity's novelId.
        if(entity != null) {
            return entity.getNovelId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BookInfo entity) {
        // Throws on every call, whatever the entity passed in, so a caller that asks this DAO
        // hasKey gets this exception instead of a boolean.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this DAO can be updated.
        return true;
    }
    
}
