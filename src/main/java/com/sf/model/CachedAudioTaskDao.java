/*
 * Persists CachedAudioTask entities in the CACHED_AUDIO_TASK table, one row per audioId. Each row
 * holds a task id, file path, source URL, name, album id, status, progress and size. bindValues
 * writes the nine columns at indexes 1 to 9, readEntity reads them from offset+0 to offset+8, and
 * Properties gives ordinals 0 to 8 in the same order. The three text columns sit between the
 * numeric ones, at bind indexes 3 to 5 and cursor offsets 2 to 4, so inserting a column shifts
 * every later index in all of these methods.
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
import app.model2.CachedAudioTask;

public class CachedAudioTaskDao extends AbstractDao<CachedAudioTask, Long> {
    public static final String TABLENAME = "CACHED_AUDIO_TASK";

    public CachedAudioTaskDao(DaoConfig config) {
        super(config);
    }

    public CachedAudioTaskDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is a plain INTEGER PRIMARY KEY, so the caller's audioId is the key. ALBUM_ID holds
        // an album id but carries no foreign-key constraint in this table.
        db.execSQL("CREATE TABLE " + constraint + "\"CACHED_AUDIO_TASK\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: audioId
                "\"TASK_ID\" INTEGER NOT NULL ," + // 1: taskId
                "\"SONG_PATH\" TEXT," + // 2: songPath
                "\"SONG_URL\" TEXT," + // 3: songUrl
                "\"NAME\" TEXT," + // 4: name
                "\"ALBUM_ID\" INTEGER NOT NULL ," + // 5: albumId
                "\"STATUS\" INTEGER NOT NULL ," + // 6: status
                "\"PROGRESS\" INTEGER NOT NULL ," + // 7: progress
                "\"SIZE\" INTEGER NOT NULL );"); // 8: size
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHED_AUDIO_TASK\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CachedAudioTask entity) {
        // Clearing matters because null strings are skipped; each skipped index then holds NULL
        // rather than a stale value.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getAudioId());
        // taskId is an int in the entity but is bound with bindLong, which widens it into the
        // 64-bit INTEGER column.
        stmt.bindLong(2, entity.getTaskId());

        String songPath = entity.getSongPath();
        if (songPath != null) {
            stmt.bindString(3, songPath);
        }

        String songUrl = entity.getSongUrl();
        if (songUrl != null) {
            stmt.bindString(4, songUrl);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        // After the strings, binding resumes with the numeric columns: ALBUM_ID at 6, STATUS at 7,
        // PROGRESS at 8 and SIZE at 9.
        stmt.bindLong(6, entity.getAlbumId());
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getProgress());
        stmt.bindLong(9, entity.getSize());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CachedAudioTask entity) {
        // Mirrors the SQLiteStatement overload and must keep the same indexes and null handling.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getAudioId());
        stmt.bindLong(2, entity.getTaskId());

        String songPath = entity.getSongPath();
        if (songPath != null) {
            stmt.bindString(3, songPath);
        }

        String songUrl = entity.getSongUrl();
        if (songUrl != null) {
            stmt.bindString(4, songUrl);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getAlbumId());
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getProgress());
        stmt.bindLong(9, entity.getSize());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public CachedAudioTask readEntity(Cursor cursor, int offset) {
        // taskId and status are read with getInt, and albumId, progress and size with getLong.
        // With offset 0, the strings come from columns 2 to 4 and size from column 8.
        CachedAudioTask entity = new CachedAudioTask(
                cursor.getLong(offset + 0), // audioId
                cursor.getInt(offset + 1), // taskId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // songPath
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // songUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
                cursor.getLong(offset + 5), // albumId
                cursor.getInt(offset + 6), // status
                cursor.getLong(offset + 7), // progress
                cursor.getLong(offset + 8) // size
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CachedAudioTask entity, int offset) {
        // Refills an existing entity from the same columns as the constructing overload above.
        entity.setAudioId(cursor.getLong(offset + 0));
        entity.setTaskId(cursor.getInt(offset + 1));
        entity.setSongPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSongUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlbumId(cursor.getLong(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setProgress(cursor.getLong(offset + 7));
        entity.setSize(cursor.getLong(offset + 8));
    }

    @Override
    public final Long updateKeyAfterInsert(CachedAudioTask entity, long rowId) {
        // The rowid of an INTEGER PRIMARY KEY row is its _id, so this writes back the audioId that
        // was bound.
        entity.setAudioId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CachedAudioTask entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.getAudioId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(CachedAudioTask entity) {
        // Throws for every entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Properties of entity CachedAudioTask.
     */
    public static class Properties {
        /**
         * Only audioId is the primary key. progress and size are long properties, while taskId and
         * status are int.
         */
        public final static Property audioId = new Property(0, long.class, "audioId", true, "_id");
        public final static Property taskId = new Property(1, int.class, "taskId", false, "TASK_ID");
        public final static Property songPath = new Property(2, String.class, "songPath", false, "SONG_PATH");
        public final static Property songUrl = new Property(3, String.class, "songUrl", false, "SONG_URL");
        public final static Property name = new Property(4, String.class, "name", false, "NAME");
        public final static Property albumId = new Property(5, long.class, "albumId", false, "ALBUM_ID");
        public final static Property status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property progress = new Property(7, long.class, "progress", false, "PROGRESS");
        public final static Property size = new Property(8, long.class, "size", false, "SIZE");
    }

}
