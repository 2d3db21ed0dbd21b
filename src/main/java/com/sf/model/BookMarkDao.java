/*
 * Maps BookMark entities to rows of the BOOK_MARK table through greenDAO's AbstractDao, using a
 * Long primary key. createTable and dropTable manage the schema. bindValues writes an entity into
 * a prepared statement, and readEntity and readKey read one back from a cursor row. The column
 * order in createTable, the 1-based bind indexes, the 0-based cursor offsets and the ordinals in
 * Properties must all agree: ordinal k is bound at index k+1 and read at offset+k, so changing a
 * column means editing all four places together.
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

public class BookMarkDao extends AbstractDao<BookMark, Long> {
    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "BOOK_MARK";

    public BookMarkDao(DaoConfig config) {
        super(config);
    }

    public BookMarkDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeat call leaves an existing table untouched; with false,
        // SQLite fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id uses AUTOINCREMENT, so SQLite does not reuse the rowid of a deleted bookmark; the
        // four TEXT columns accept NULL and every other column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_MARK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: bookMarkInfoId
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 1: novelId
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 2: chapterId
                "\"PROGRESS\" REAL NOT NULL ," + // 3: progress
                "\"POS\" INTEGER NOT NULL ," + // 4: pos
                "\"IS_OLD_CATE\" INTEGER NOT NULL ," + // 5: isOldCate
                "\"VOLUME_TITLE\" TEXT," + // 6: volumeTitle
                "\"CHAPTER_TITLE\" TEXT," + // 7: chapterTitle
                "\"CONTENT\" TEXT," + // 8: content
                "\"CREATE_DATE_TIME\" TEXT);"); // 9: createDateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_MARK\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BookMark entity) {
        // Clearing first matters because null strings below are simply not bound; the clear leaves
        // those indexes as SQL NULL rather than holding a value from a previous entity.
        stmt.clearBindings();

        // Index 1 is the _id column, and each later field goes to its ordinal plus one, so
        // progress (ordinal 3) is bound at index 4.
        stmt.bindLong(1, entity.getBookMarkInfoId());
        stmt.bindLong(2, entity.getNovelId());
        stmt.bindLong(3, entity.getChapterId());
        stmt.bindDouble(4, entity.getProgress());
        stmt.bindLong(5, entity.getPos());
        // The boolean is stored as 1 or 0 in the INTEGER column, and readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(6, entity.getIsOldCate() ? 1L : 0L);

        // A null string is left unbound, which after clearBindings stores NULL in the nullable
        // TEXT column.
        String volumeTitle = entity.getVolumeTitle();
        if (volumeTitle != null) {
            stmt.bindString(7, volumeTitle);
        }

        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(8, chapterTitle);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }

        String createDateTime = entity.getCreateDateTime();
        if (createDateTime != null) {
            stmt.bindString(10, createDateTime);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BookMark entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's DatabaseStatement type;
        // the two must keep the same indexes and null handling.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getBookMarkInfoId());
        stmt.bindLong(2, entity.getNovelId());
        stmt.bindLong(3, entity.getChapterId());
        stmt.bindDouble(4, entity.getProgress());
        stmt.bindLong(5, entity.getPos());
        stmt.bindLong(6, entity.getIsOldCate() ? 1L : 0L);

        String volumeTitle = entity.getVolumeTitle();
        if (volumeTitle != null) {
            stmt.bindString(7, volumeTitle);
        }

        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(8, chapterTitle);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }

        String createDateTime = entity.getCreateDateTime();
        if (createDateTime != null) {
            stmt.bindString(10, createDateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, and offset lets those columns start later
        // in a wider row, so with offset 5 the _id is read from column 5.
        return cursor.getLong(offset + 0);
    }

    @Override
    public BookMark readEntity(Cursor cursor, int offset) {
        // With offset 0, progress comes from column 3 and content from column 8. Each nullable
        // text column is checked with isNull, so a NULL column yields a null field.
        BookMark entity = new BookMark(
                cursor.getLong(offset + 0), // bookMarkInfoId
                cursor.getLong(offset + 1), // novelId
                cursor.getLong(offset + 2), // chapterId
                cursor.getDouble(offset + 3), // progress
                cursor.getInt(offset + 4), // pos
                cursor.getShort(offset + 5) != 0, // isOldCate
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // volumeTitle
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // chapterTitle
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // createDateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookMark entity, int offset) {
        // Fills an existing entity in place from the same columns as the constructing readEntity,
        // so both overloads must read identical indexes.
        entity.setBookMarkInfoId(cursor.getLong(offset + 0));
        entity.setNovelId(cursor.getLong(offset + 1));
        entity.setChapterId(cursor.getLong(offset + 2));
        entity.setProgress(cursor.getDouble(offset + 3));
        entity.setPos(cursor.getInt(offset + 4));
        entity.setIsOldCate(cursor.getShort(offset + 5) != 0);
        entity.setVolumeTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChapterTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateDateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    public final Long updateKeyAfterInsert(BookMark entity, long rowId) {
        // Copies the rowid SQLite assigned on insert into the entity, so the AUTOINCREMENT value
        // becomes the bookmark's id and is also returned as the key.
        entity.setBookMarkInfoId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BookMark entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getBookMarkInfoId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells the base class the entity may be modified, which lets keys be written back through
        // updateKeyAfterInsert.
        return true;
    }

    @Override
    public boolean hasKey(BookMark entity) {
        // Every call throws, whatever the entity holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Properties of entity BookMark.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Only bookMarkInfoId is flagged as the key and maps to _id.
         */
        public final static Property bookMarkInfoId = new Property(0, long.class, "bookMarkInfoId", true, "_id");
        public final static Property novelId = new Property(1, long.class, "novelId", false, "NOVEL_ID");
        public final static Property chapterId = new Property(2, long.class, "chapterId", false, "CHAPTER_ID");
        public final static Property progress = new Property(3, double.class, "progress", false, "PROGRESS");
        public final static Property pos = new Property(4, int.class, "pos", false, "POS");
        public final static Property isOldCate = new Property(5, boolean.class, "isOldCate", false, "IS_OLD_CATE");
        public final static Property volumeTitle = new Property(6, String.class, "volumeTitle", false, "VOLUME_TITLE");
        public final static Property chapterTitle = new Property(7, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property content = new Property(8, String.class, "content", false, "CONTENT");
        public final static Property createDateTime = new Property(9, String.class, "createDateTime", false, "CREATE_DATE_TIME");
    }

}
