/*
 * Maps ChapterRead objects to the ten-column CATE table. Unlike a numeric row-id key, its primary
 * key is a caller-supplied String in the ID column. SQLite's row id is therefore not the key, so
 * updateKeyAfterInsert simply returns the entity's own id, and hasKey can answer by checking that
 * id for null. Inserts, loads and refreshes go through the base AbstractDao, which calls
 * bindValues and readEntity using the column order set in createTable. The JINDU column is written
 * and read through the entity's progress accessors.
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
import app.model2.ChapterRead;

/**
 * DAO for table "CATE".
*/
public class CateDao extends AbstractDao<ChapterRead, String> {

    public static final String TABLENAME = "CATE";

    /**
     * Properties of entity ChapterRead.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key is TEXT and NOT NULL, so every stored ChapterRead needs a non-null id; an entity
         * whose id is null cannot be inserted.
         */
        public final static Property id = new Property(0, String.class, "id", true, "ID");
        public final static Property novelId = new Property(1, long.class, "novelId", false, "NOVEL_ID");
        public final static Property chapterId = new Property(2, long.class, "chapterId", false, "CHAPTER_ID");
        /**
         * begin and end are primitive ints in INTEGER NOT NULL columns, so they are always
         * written, as zero when never set.
         */
        public final static Property begin = new Property(3, int.class, "begin", false, "BEGIN");
        public final static Property end = new Property(4, int.class, "end", false, "END");
        public final static Property volTitle = new Property(5, String.class, "volTitle", false, "VOL_TITLE");
        public final static Property chapterTitle = new Property(6, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property time = new Property(8, String.class, "time", false, "TIME");
        public final static Property jindu = new Property(9, String.class, "jindu", false, "JINDU");
    }


    public CateDao(DaoConfig config) {
        super(config);
    }
    
    public CateDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every name is quoted, which lets BEGIN and END, both SQL keywords, serve as column
        // names; unquoted, they would break the statement.
        db.execSQL("CREATE TABLE " + constraint + "\"CATE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 1: novelId
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 2: chapterId
                "\"BEGIN\" INTEGER NOT NULL ," + // 3: begin
                "\"END\" INTEGER NOT NULL ," + // 4: end
                "\"VOL_TITLE\" TEXT," + // 5: volTitle
                "\"CHAPTER_TITLE\" TEXT," + // 6: chapterTitle
                "\"CONTENT\" TEXT," + // 7: content
                "\"TIME\" TEXT," + // 8: time
                "\"JINDU\" TEXT);"); // 9: jindu
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes the drop a no-op when CATE is absent; without it, a missing table raises
        // an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterRead entity) {
        // Six parameters can be skipped here (id and the five text columns). Clearing first makes
        // each skipped one store NULL; otherwise a reused statement would write, say, the previous
        // row's content into a chapter whose content is null.
        stmt.clearBindings();
 
        // A null id is left unbound and so becomes NULL, which the NOT NULL primary key rejects
        // when the statement runs.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getNovelId());
        stmt.bindLong(3, entity.getChapterId());
        // bindLong widens the int fields to long; readEntity reads them back with getInt,
        // restoring the same values.
        stmt.bindLong(4, entity.getBegin());
        stmt.bindLong(5, entity.getEnd());
 
        String volTitle = entity.getVolTitle();
        if (volTitle != null) {
            stmt.bindString(6, volTitle);
        }
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(7, chapterTitle);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(9, time);
        }
 
        // The JINDU column takes its value from getProgress, and both readEntity forms write it
        // back with setProgress.
        String jindu = entity.getProgress();
        if (jindu != null) {
            stmt.bindString(10, jindu);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterRead entity) {
        // Mirrors the SQLiteStatement overload; both must bind the same ten parameters in the same
        // order.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getNovelId());
        stmt.bindLong(3, entity.getChapterId());
        stmt.bindLong(4, entity.getBegin());
        stmt.bindLong(5, entity.getEnd());
 
        String volTitle = entity.getVolTitle();
        if (volTitle != null) {
            stmt.bindString(6, volTitle);
        }
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(7, chapterTitle);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(9, time);
        }
 
        String jindu = entity.getProgress();
        if (jindu != null) {
            stmt.bindString(10, jindu);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Unlike the numeric-key tables, the key is read as a string and checked for NULL first,
        // so a NULL column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChapterRead readEntity(Cursor cursor, int offset) {
        // Columns are taken relative to offset; with offset 2, id is column 2, begin column 5, end
        // column 6 and jindu column 11. Each text column is null-checked, while the four numeric
        // ones are read directly because their columns are NOT NULL.
        ChapterRead entity = new ChapterRead( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // novelId
            cursor.getLong(offset + 2), // chapterId
            cursor.getInt(offset + 3), // begin
            cursor.getInt(offset + 4), // end
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // volTitle
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chapterTitle
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // jindu
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterRead entity, int offset) {
        // Refills an existing instance with the same mapping and null handling as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNovelId(cursor.getLong(offset + 1));
        entity.setChapterId(cursor.getLong(offset + 2));
        entity.setBegin(cursor.getInt(offset + 3));
        entity.setEnd(cursor.getInt(offset + 4));
        entity.setVolTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapterTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProgress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(ChapterRead entity, long rowId) {
        // The row id SQLite returns has no link to a TEXT key, so it is ignored and the entity's
        // own id is returned unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ChapterRead entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChapterRead entity) {
        // A null id means the entity has no key yet; any non-null id counts as having one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // True lets the base class refill loaded instances in place through the three-argument
        // readEntity.
        return true;
    }
    
}
