/*
 * Maps ChapterContent objects to the LOCAL_CHAPTER_CONTENT SQLite table for greenDAO, keyed by the
 * text chapter id in CHAP_ID. The static methods create or drop the table. readKey and the
 * readEntity pair convert cursor rows into objects, and the bindValues pair copy objects into
 * insert or update statements. Every one of these follows the Properties ordinals 0 to 4, reading
 * cursor column offset + n and binding parameter n + 1, so the column list has to change in all of
 * them at once.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.ChapterContent;
import app.model2.AppDaoSession;

/** DAO for table "LOCAL_CHAPTER_CONTENT". */
public class LocalChapterContentDao extends AbstractDao<ChapterContent, String> {

    public static final String TABLENAME = "LOCAL_CHAPTER_CONTENT";

    /** Properties of entity ChapterContent.<br/>
 * Can be used for referencing column names.
 */
    public static class Properties {
        /**
         * chapId is the primary key at ordinal 0. charCount is a long stored as INTEGER and sno is
         * a double stored as REAL; both are primitives, which is why their columns are NOT NULL.
         */
        public final static Property chapId = new Property(0, String.class, "chapId", true, "CHAP_ID");
        public final static Property path = new Property(1, String.class, "path", false, "PATH");
        public final static Property content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property charCount = new Property(3, long.class, "charCount", false, "CHAR_COUNT");
        public final static Property sno = new Property(4, double.class, "sno", false, "SNO");
    }


    public LocalChapterContentDao(DaoConfig config) {
        super(config);
    }
    
    public LocalChapterContentDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adding IF NOT EXISTS when requested lets this run on a database that already has the
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_CHAPTER_CONTENT\" (" +
                "\"CHAP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: chapId
                "\"PATH\" TEXT," + // 1: path
                "\"CONTENT\" TEXT," + // 2: content
                "\"CHAR_COUNT\" INTEGER NOT NULL ," + // 3: charCount
                "\"SNO\" REAL NOT NULL );"); // 4: sno
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the DROP does nothing when the table is missing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_CHAPTER_CONTENT\"";
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Returns null for a null entity; otherwise returns the chapter id, which may itself be null.
     */
    @Override
    public String getKey(ChapterContent entity) {
        if(entity != null) {
            return entity.getChapId();
        } else {
            return null;
        }
    }

    /**
     * The key is the first column of the row block, so it is read at offset + 0, with NULL giving
     * a null key.
     */
    @Override    
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public boolean hasKey(ChapterContent entity) {
        return entity.getChapId() != null;
    }

    /**
     * The chapter id is supplied by the caller, so the row id that SQLite assigns is not used as
     * the key.
     */
    @Override
    public final String updateKeyAfterInsert(ChapterContent entity, long rowId) {
        return entity.getChapId();
    }    

    /**
     * Reads five columns starting at offset; with offset 0, CHAP_ID is column 0 and SNO is column
     * 4. Text columns turn NULL into null, while CHAR_COUNT and SNO are read directly with getLong
     * and getDouble.
     */
    @Override
    public ChapterContent readEntity(Cursor cursor, int offset) {
        ChapterContent entity = new ChapterContent(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chapId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.getLong(offset + 3), // charCount
                cursor.getDouble(offset + 4) // sno
        );
        return entity;
    }
     
    /**
     * In-place version of readEntity, used to refresh an existing object; its mapping must match
     * the constructor call above.
     */
    @Override
    public void readEntity(Cursor cursor, ChapterContent entity, int offset) {
        entity.setChapId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCharCount(cursor.getLong(offset + 3));
        entity.setSno(cursor.getDouble(offset + 4));
     }
    
    /**
     * clearBindings comes first so that a null id, path or content, which is left unbound, ends up
     * as SQL NULL instead of a value from an earlier row.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterContent entity) {
        stmt.clearBindings();
 
        String chapId = entity.getChapId();
        if (chapId != null) {
            stmt.bindString(1, chapId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        // Primitive fields are always bound; for example, a charCount of 1200 goes to parameter 4
        // and an sno of 2.5 goes to parameter 5.
        stmt.bindLong(4, entity.getCharCount());
        stmt.bindDouble(5, entity.getSno());
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; keep the two
     * identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterContent entity) {
        stmt.clearBindings();
 
        String chapId = entity.getChapId();
        if (chapId != null) {
            stmt.bindString(1, chapId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getCharCount());
        stmt.bindDouble(5, entity.getSno());
    }

}
