/*
 * Maps ChapterDownload objects to the LOCAL_CHAPTER SQLite table for greenDAO, keyed by the text
 * chapter id. Schema handling sits in createTable and dropTable, cursor reading in readKey and the
 * two readEntity methods, and statement binding in the two bindValues methods. They share one
 * column order from the Properties ordinals 0 to 9, reading column offset + n and binding
 * parameter n + 1. isDownload is the only boolean and is stored as an INTEGER 0 or 1.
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
import app.model2.ChapterDownload;

/** DAO for table "LOCAL_CHAPTER". */
public class LocalChapterDao extends AbstractDao<ChapterDownload, String> {

    public static final String TABLENAME = "LOCAL_CHAPTER";

    /** Properties of entity ChapterDownload.<br/>
 * Can be used for referencing column names.
 */
    public static class Properties {
        /**
         * Ordinals here fix the cursor offset and bind index of each column. csno and vsno are
         * doubles stored as REAL; charCount and pos are longs stored as INTEGER.
         */
        public final static Property chapId = new Property(0, String.class, "chapId", true, "CHAP_ID");
        public final static Property novelId = new Property(1, String.class, "novelId", false, "NOVEL_ID");
        public final static Property volumeId = new Property(2, String.class, "volumeId", false, "VOLUME_ID");
        public final static Property path = new Property(3, String.class, "path", false, "PATH");
        public final static Property csno = new Property(4, double.class, "csno", false, "CSNO");
        public final static Property vsno = new Property(5, double.class, "vsno", false, "VSNO");
        public final static Property title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property charCount = new Property(7, long.class, "charCount", false, "CHAR_COUNT");
        public final static Property pos = new Property(8, long.class, "pos", false, "POS");
        /**
         * A boolean has no SQLite type of its own, so it is kept in an INTEGER column.
         */
        public final static Property isDownload = new Property(9, boolean.class, "isDownload", false, "IS_DOWNLOAD");
    }


    public LocalChapterDao(DaoConfig config) {
        super(config);
    }
    
    public LocalChapterDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adding IF NOT EXISTS when requested makes the CREATE a no-op on a database that already
        // has the table. Every primitive field gets a NOT NULL column; the text columns allow
        // NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_CHAPTER\" (" +
                "\"CHAP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: chapId
                "\"NOVEL_ID\" TEXT," + // 1: novelId
                "\"VOLUME_ID\" TEXT," + // 2: volumeId
                "\"PATH\" TEXT," + // 3: path
                "\"CSNO\" REAL NOT NULL ," + // 4: csno
                "\"VSNO\" REAL NOT NULL ," + // 5: vsno
                "\"TITLE\" TEXT," + // 6: title
                "\"CHAR_COUNT\" INTEGER NOT NULL ," + // 7: charCount
                "\"POS\" INTEGER NOT NULL ," + // 8: pos
                "\"IS_DOWNLOAD\" INTEGER NOT NULL );"); // 9: isDownload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "LOCAL_CHAPTER".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_CHAPTER\"";
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Returns null for a null entity instead of throwing; otherwise returns the chapter id as
     * stored on the entity.
     */
    @Override
    public String getKey(ChapterDownload entity) {
        if(entity != null) {
            return entity.getChapId();
        } else {
            return null;
        }
    }

    /**
     * The key is the first column of the row block, read at offset + 0, with NULL giving a null
     * key.
     */
    @Override    
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public boolean hasKey(ChapterDownload entity) {
        return entity.getChapId() != null;
    }

    /**
     * The key comes from the caller-supplied chapter id, so the SQLite row id passed in is not
     * used.
     */
    @Override
    public final String updateKeyAfterInsert(ChapterDownload entity, long rowId) {
        return entity.getChapId();
    }    

    /**
     * Reads ten columns starting at offset. isDownload is decoded as getShort != 0, so a stored 1
     * gives true, 0 gives false, and any other non-zero value also gives true. Text columns map
     * NULL to null; the NOT NULL numeric columns are read directly.
     */
    @Override
    public ChapterDownload readEntity(Cursor cursor, int offset) {
        ChapterDownload entity = new ChapterDownload(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chapId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // novelId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // volumeId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
                cursor.getDouble(offset + 4), // csno
                cursor.getDouble(offset + 5), // vsno
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
                cursor.getLong(offset + 7), // charCount
                cursor.getLong(offset + 8), // pos
                cursor.getShort(offset + 9) != 0 // isDownload
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place with the same mapping as the constructor-based
     * readEntity; the two must stay in step.
     */
    @Override
    public void readEntity(Cursor cursor, ChapterDownload entity, int offset) {
        entity.setChapId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNovelId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVolumeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCsno(cursor.getDouble(offset + 4));
        entity.setVsno(cursor.getDouble(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCharCount(cursor.getLong(offset + 7));
        entity.setPos(cursor.getLong(offset + 8));
        // Same decoding as above: any non-zero value means downloaded.
        entity.setDownload(cursor.getShort(offset + 9) != 0);
     }
    
    /**
     * Binds parameters 1 to 10 in column order after clearing old bindings, so text fields that
     * are null and skipped are stored as NULL rather than as leftovers from an earlier row.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterDownload entity) {
        stmt.clearBindings();
 
        String chapId = entity.getChapId();
        if (chapId != null) {
            stmt.bindString(1, chapId);
        }
 
        String novelId = entity.getNovelId();
        if (novelId != null) {
            stmt.bindString(2, novelId);
        }
 
        String volumeId = entity.getVolumeId();
        if (volumeId != null) {
            stmt.bindString(3, volumeId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        // csno and vsno are always bound as doubles; for example, a csno of 3.0 goes to parameter
        // 5 and a vsno of 1.0 to parameter 6.
        stmt.bindDouble(5, entity.getCsno());
        stmt.bindDouble(6, entity.getVsno());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
        stmt.bindLong(8, entity.getCharCount());
        stmt.bindLong(9, entity.getPos());
        // true is written as 1 and false as 0, matching the != 0 test used when reading.
        stmt.bindLong(10, entity.isDownload() ? 1L: 0L);
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; any change must be
     * made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterDownload entity) {
        stmt.clearBindings();
 
        String chapId = entity.getChapId();
        if (chapId != null) {
            stmt.bindString(1, chapId);
        }
 
        String novelId = entity.getNovelId();
        if (novelId != null) {
            stmt.bindString(2, novelId);
        }
 
        String volumeId = entity.getVolumeId();
        if (volumeId != null) {
            stmt.bindString(3, volumeId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        stmt.bindDouble(5, entity.getCsno());
        stmt.bindDouble(6, entity.getVsno());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
        stmt.bindLong(8, entity.getCharCount());
        stmt.bindLong(9, entity.getPos());
        stmt.bindLong(10, entity.isDownload() ? 1L: 0L);
    }

}
