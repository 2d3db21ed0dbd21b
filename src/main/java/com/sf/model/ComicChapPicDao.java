/*
 * Persists ChapterImages objects in the six-column COMIC_CHAP_PIC table through greenDAO's
 * AbstractDao, keyed by a String ID. Column order 0 to 5 is shared by Properties, createTable and
 * both readEntity overloads, which use it as cursor offsets. Both bindValues overloads use the
 * same order, as indexes one higher. PATH_NAME and PICS are the only nullable columns, and isVip
 * is kept as an INTEGER 1 or 0.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.model2.ChapterImages;
import app.model2.AppDaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMIC_CHAP_PIC".
*/
public class ComicChapPicDao extends AbstractDao<ChapterImages, String> {

    /**
     * Also written literally into the DDL of createTable and dropTable.
     */
    public static final String TABLENAME = "COMIC_CHAP_PIC";

    /**
     * Properties of entity ChapterImages.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        public final static Property id = new Property(0, String.class, "id", true, "ID");
        public final static Property comicId = new Property(1, long.class, "comicId", false, "COMIC_ID");
        public final static Property pathName = new Property(2, String.class, "pathName", false, "PATH_NAME");
        /**
         * pics is held as a single TEXT value, bound and read back as one string.
         */
        public final static Property pics = new Property(3, String.class, "pics", false, "PICS");
        public final static Property sno = new Property(4, long.class, "sno", false, "SNO");
        /**
         * Ordinal 5 is the last column: bindValues writes it at index 6 as 1 or 0, and readEntity
         * reads it at offset 5.
         */
        public final static Property IsVip = new Property(5, boolean.class, "isVip", false, "IS_VIP");
    }


    public ComicChapPicDao(DaoConfig config) {
        super(config);
    }
    
    public ComicChapPicDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so an entity with a null id cannot be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"COMIC_CHAP_PIC\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"COMIC_ID\" INTEGER NOT NULL ," + // 1: comicId
                "\"PATH_NAME\" TEXT," + // 2: pathName
                "\"PICS\" TEXT," + // 3: pics
                "\"SNO\" INTEGER NOT NULL ," + // 4: sno
                "\"IS_VIP\" INTEGER NOT NULL );"); // 5: isVip
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC_CHAP_PIC\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterImages entity) {
        // Resets every parameter to NULL, so a null pathName or pics, which is skipped below, does
        // not keep the previous entity's value.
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
 
        String pics = entity.getPics();
        if (pics != null) {
            // Index 4 carries PICS, which is column ordinal 3.
            stmt.bindString(4, pics);
        }
        stmt.bindLong(5, entity.getSno());
        stmt.bindLong(6, entity.isVip() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterImages entity) {
        // Same six bindings on the platform SQLiteStatement; keep both overloads identical.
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
 
        String pics = entity.getPics();
        if (pics != null) {
            stmt.bindString(4, pics);
        }
        stmt.bindLong(5, entity.getSno());
        stmt.bindLong(6, entity.isVip() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID at offset, where this entity's columns start; a NULL cell gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChapterImages readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match the ChapterImages
        // constructor and offsets 0 to 5.
        ChapterImages entity = new ChapterImages(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // comicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pathName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pics
            cursor.getLong(offset + 4), // sno
            cursor.getShort(offset + 5) != 0 // isVip
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterImages entity, int offset) {
        // Refills the given entity in place, with the same offsets and null checks as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setComicId(cursor.getLong(offset + 1));
        entity.setPathName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPics(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSno(cursor.getLong(offset + 4));
        // Any nonzero IS_VIP value reads back as true; 0 reads as false.
        entity.setVip(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(ChapterImages entity, long rowId) {
        // The entity's own string id is the key, so the rowId SQLite returns from the insert is
        // ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ChapterImages entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChapterImages entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
