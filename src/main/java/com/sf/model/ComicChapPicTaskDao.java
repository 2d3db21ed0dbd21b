/*
 * Persists DownloadTask objects in the COMIC_CHAP_PIC_TASK table through greenDAO's AbstractDao,
 * keyed by a String ID. Properties, createTable, the cursor offsets 0 to 5 in readEntity and the
 * bind indexes 1 to 6 in bindValues share one column order, so a change must go into each.
 * PATH_NAME is the only nullable column; status is an int and the other numbers are longs.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.model2.DownloadTask;
import app.model2.AppDaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMIC_CHAP_PIC_TASK".
*/
public class ComicChapPicTaskDao extends AbstractDao<DownloadTask, String> {

    /**
     * Also written literally into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "COMIC_CHAP_PIC_TASK";

    /**
     * Properties of entity DownloadTask.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        public final static Property id = new Property(0, String.class, "id", true, "ID");
        public final static Property comicId = new Property(1, long.class, "comicId", false, "COMIC_ID");
        public final static Property pathName = new Property(2, String.class, "pathName", false, "PATH_NAME");
        public final static Property seq = new Property(3, long.class, "seq", false, "SEQ");
        /**
         * status is the one int field. It is bound through bindLong, which widens it, and read
         * back with getInt.
         */
        public final static Property status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property sno = new Property(5, long.class, "sno", false, "SNO");
    }


    public ComicChapPicTaskDao(DaoConfig config) {
        super(config);
    }
    
    public ComicChapPicTaskDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except PATH_NAME is NOT NULL; because ID is TEXT NOT NULL, it must be set
        // before insert.
        db.execSQL("CREATE TABLE " + constraint + "\"COMIC_CHAP_PIC_TASK\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"COMIC_ID\" INTEGER NOT NULL ," + // 1: comicId
                "\"PATH_NAME\" TEXT," + // 2: pathName
                "\"SEQ\" INTEGER NOT NULL ," + // 3: seq
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"SNO\" INTEGER NOT NULL );"); // 5: sno
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC_CHAP_PIC_TASK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, DownloadTask entity) {
        // Clears every parameter to NULL, so a null pathName, which is skipped below, cannot
        // inherit the previous task's value on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getComicId());
 
        String pathName = entity.getPathName();
        if (pathName != null) {
            stmt.bindString(3, pathName);
        }
        // The index is the ordinal plus one: SEQ at ordinal 3 goes to index 4.
        stmt.bindLong(4, entity.getSeq());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getSno());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, DownloadTask entity) {
        // Same six bindings on the platform SQLiteStatement; both overloads must stay identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getComicId());
 
        String pathName = entity.getPathName();
        if (pathName != null) {
            stmt.bindString(3, pathName);
        }
        stmt.bindLong(4, entity.getSeq());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getSno());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID at offset, where this entity's columns begin; a NULL cell gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownloadTask readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match the DownloadTask constructor
        // and offsets 0 to 5.
        DownloadTask entity = new DownloadTask(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // comicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pathName
            cursor.getLong(offset + 3), // seq
            cursor.getInt(offset + 4), // status
            cursor.getLong(offset + 5) // sno
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownloadTask entity, int offset) {
        // Refills the given task in place, with the same offsets and null checks as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setComicId(cursor.getLong(offset + 1));
        entity.setPathName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSeq(cursor.getLong(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setSno(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(DownloadTask entity, long rowId) {
        // The task's own string id is the key, so the rowId SQLite returns from the insert is not
        // used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DownloadTask entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DownloadTask entity) {
        // A task whose id is null is treated as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
