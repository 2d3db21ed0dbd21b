/*
 * Persists AlbumReadingSecond records in the ALBUM_READING_SECOND table via greenDAO's
 * AbstractDao, using a String id as the primary key instead of a rowid. Column order in
 * createTable, the Properties ordinals, the bind slots (ordinal plus one) and the cursor positions
 * (offset plus ordinal) all cover the same seven columns and must change together. Nothing here
 * assigns a key, so the id must be set before an insert.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.AlbumReadingSecond;
import app.model2.AppDaoSession;

import org.greenrobot.greendao.database.Database;

public class AlbumReadingSecondDao extends AbstractDao<AlbumReadingSecond, String>{

    public static final String TABLENAME = "ALBUM_READING_SECOND";
    
    public static class Properties {
        /**
         * The TEXT ID column is the key. Since it is not an INTEGER PRIMARY KEY, the SQLite rowid
         * is separate from it.
         */
        public final static Property primaryKey = new Property(0, String.class, "id", true, "ID");
        public final static Property albumSeconds = new Property(1, long.class, "albumSeconds", false, "ALBUM_SECONDS");
        /**
         * DATE is stored as text exactly as getDate returns it; no date conversion happens in this
         * DAO.
         */
        public final static Property ReadingDate = new Property(2, String.class, "date", false, "DATE");
        public final static Property albumSubmitSeconds = new Property(3, long.class, "albumSubmitSeconds", false, "ALBUM_SUBMIT_SECONDS");
        public final static Property entityId = new Property(4, long.class, "entityId", false, "ENTITY_ID");
        public final static Property chapterId = new Property(5, long.class, "chapterId", false, "CHAPTER_ID");
        public final static Property AccountId = new Property(6, long.class, "accountId", false, "ACCOUNT_ID");
    }

    public AlbumReadingSecondDao(DaoConfig config) {
        super(config);
    }
    
    public AlbumReadingSecondDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so the database rejects an insert with a null id as
        // well as a plain insert that repeats an existing id.
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_READING_SECOND\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: primaryKey
                "\"ALBUM_SECONDS\" INTEGER NOT NULL ," + // 1: albumSeconds
                "\"DATE\" TEXT," + // 2: date
                "\"ALBUM_SUBMIT_SECONDS\" INTEGER NOT NULL ," + // 3: albumSubmitSeconds
                "\"ENTITY_ID\" INTEGER NOT NULL ," + // 4: entityId
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 5: chapterId
                "\"ACCOUNT_ID\" INTEGER NOT NULL );"); // 6: accountId
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_READING_SECOND\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AlbumReadingSecond entity) {
        // Clearing first turns unbound slots into NULL. A null id is therefore left NULL and the
        // NOT NULL constraint fails the insert, while a null date is simply stored as NULL.
        stmt.clearBindings();
        String primaryKey = entity.getId();
        if (primaryKey != null) {
            stmt.bindString(1, primaryKey);
        }
        stmt.bindLong(2, entity.getAlbumSeconds());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
        stmt.bindLong(4, entity.getAlbumSubmitSeconds());
        stmt.bindLong(5, entity.getEntityId());
        stmt.bindLong(6, entity.getChapterId());
        stmt.bindLong(7, entity.getAccountId());
    }

    /**
     * Must bind exactly what the SQLiteStatement overload binds, slot for slot, or rows would
     * depend on which statement type AbstractDao uses.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AlbumReadingSecond entity) {
        stmt.clearBindings();
        String primaryKey = entity.getId();
        if (primaryKey != null) {
            stmt.bindString(1, primaryKey);
        }
        stmt.bindLong(2, entity.getAlbumSeconds());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
        stmt.bindLong(4, entity.getAlbumSubmitSeconds());
        stmt.bindLong(5, entity.getEntityId());
        stmt.bindLong(6, entity.getChapterId());
        stmt.bindLong(7, entity.getAccountId());
    }

    @Override
    public String getKey(AlbumReadingSecond entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike the Long-keyed DAOs, this can answer: an entity has a key exactly when its id is
     * non-null.
     */
    @Override    
    public boolean hasKey(AlbumReadingSecond entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null for a NULL ID column instead of passing it to getString.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    @Override
    public AlbumReadingSecond readEntity(Cursor cursor, int offset) {
        AlbumReadingSecond entity = new AlbumReadingSecond(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // albumSeconds
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.getLong(offset + 3), // albumSubmitSeconds
            cursor.getLong(offset + 4), // entityId
            cursor.getLong(offset + 5), // chapterId
            cursor.getLong(offset + 6) // accountId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AlbumReadingSecond entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAlbumSeconds(cursor.getLong(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlbumSubmitSeconds(cursor.getLong(offset + 3));
        entity.setEntityId(cursor.getLong(offset + 4));
        entity.setChapterId(cursor.getLong(offset + 5));
        entity.setAccountId(cursor.getLong(offset + 6));
     }
    
    /**
     * The rowId from the insert is ignored because the TEXT id is not the rowid; the entity's own
     * id is returned, so an entity inserted with id "a" yields "a".
     */
    @Override
    public final String updateKeyAfterInsert(AlbumReadingSecond entity, long rowId) {
        return entity.getId();
    }

}
