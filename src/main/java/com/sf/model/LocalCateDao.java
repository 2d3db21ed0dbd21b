/*
 * Maps ChapterProgress objects to rows of the LOCAL_CATE SQLite table for greenDAO, keyed by a
 * text ID that the caller supplies. createTable and dropTable manage the schema. readKey and both
 * readEntity methods turn cursor rows into objects, and the two bindValues methods write objects
 * into insert or update statements. All of them depend on one column order, fixed by the
 * Properties ordinals 0 to 9: the value at ordinal n is read from cursor column offset + n and
 * bound to statement parameter n + 1. Adding or moving a column therefore means changing
 * createTable, Properties, both readEntity methods and both bindValues methods together.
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
import app.model2.ChapterProgress;

/** DAO for table "LOCAL_CATE". */
public class LocalCateDao extends AbstractDao<ChapterProgress, String> {

    /**
     * Table name used by greenDAO; it must match the name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "LOCAL_CATE";

    /** Properties of entity ChapterProgress.<br/>
 * Can be used for referencing column names.
 */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor offset and, plus one, the bind index, so id is column 0
         * and parameter 1.
         */
        public final static Property id = new Property(0, String.class, "id", true, "ID");
        public final static Property novelId = new Property(1, String.class, "novelId", false, "NOVEL_ID");
        public final static Property chapterId = new Property(2, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property begin = new Property(3, int.class, "begin", false, "BEGIN");
        public final static Property end = new Property(4, int.class, "end", false, "END");
        public final static Property volTitle = new Property(5, String.class, "volTitle", false, "VOL_TITLE");
        public final static Property chapterTitle = new Property(6, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property time = new Property(8, String.class, "time", false, "TIME");
        /**
         * The JINDU column is carried by getProgress and setProgress on the entity, not by
         * accessors named after the column.
         */
        public final static Property jindu = new Property(9, String.class, "jindu", false, "JINDU");
    }


    /**
     * Builds the DAO from a config alone, without a session.
     */
    public LocalCateDao(DaoConfig config) {
        super(config);
    }
    
    public LocalCateDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "LOCAL_CATE"
        // (...), so running it against an existing table does nothing instead of failing. BEGIN
        // and END are NOT NULL because the entity holds them as primitive ints; the text columns
        // may be NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_CATE\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NOVEL_ID\" TEXT," + // 1: novelId
                "\"CHAPTER_ID\" TEXT," + // 2: chapterId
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
        // With ifExists true this yields DROP TABLE IF EXISTS "LOCAL_CATE", which does nothing
        // when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_CATE\"";
        db.execSQL(sql);
    }

    /**
     * Returning true tells greenDAO that the entity has setters, so the three-argument readEntity
     * can refresh an existing object in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Returns null for a null entity rather than throwing; for a real entity the key is whatever
     * id it carries, which may itself be null.
     */
    @Override
    public String getKey(ChapterProgress entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The key is the first column of the entity's block in the cursor, so it is read at offset +
     * 0; a NULL there gives a null key.
     */
    @Override    
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * An entity counts as keyed only when its id is non-null, because the table never generates
     * IDs itself.
     */
    @Override
    public boolean hasKey(ChapterProgress entity) {
        return entity.getId() != null;
    }

    /**
     * The key is a caller-chosen text ID, so the SQLite row id is ignored and the entity's own id
     * is returned unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(ChapterProgress entity, long rowId) {
        return entity.getId();
    }    

    /**
     * Builds a new entity from the ten columns starting at offset; for example, with offset 3, id
     * comes from column 3 and jindu from column 12. String columns map NULL to null, while begin
     * and end use getInt directly because the schema makes them NOT NULL.
     */
    @Override
    public ChapterProgress readEntity(Cursor cursor, int offset) {
        ChapterProgress entity = new ChapterProgress(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // novelId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterId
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
     
    /**
     * Refills an existing entity in place with the same column mapping as the constructor-based
     * readEntity above; the two methods must stay in step.
     */
    @Override
    public void readEntity(Cursor cursor, ChapterProgress entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNovelId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBegin(cursor.getInt(offset + 3));
        entity.setEnd(cursor.getInt(offset + 4));
        entity.setVolTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapterTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProgress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * Fills parameters 1 to 10 in column order. clearBindings runs first so that a null string
     * field, which is skipped below, binds as SQL NULL rather than keeping a value left from an
     * earlier use of the statement.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterProgress entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String novelId = entity.getNovelId();
        if (novelId != null) {
            stmt.bindString(2, novelId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
        // begin and end are primitives, so they are always bound, widened from int to long.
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

    /**
     * Same binding as the DatabaseStatement overload, for the path that uses Android's
     * SQLiteStatement directly; any change to one overload has to be repeated in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterProgress entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String novelId = entity.getNovelId();
        if (novelId != null) {
            stmt.bindString(2, novelId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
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

}
