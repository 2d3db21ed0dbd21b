/*
 * Maps AudioProgress entities to rows of the PLAY_BACK_HISTORY table for greenDAO's AbstractDao,
 * which drives table creation, statement binding and cursor reading through these overrides.
 * albumId is the primary key in _id, so each album has at most one stored row. Audio id, player
 * state, position and duration are required integer columns. Login id, title, intro, picture and
 * lastListenTime are nullable TEXT kept as given. Unlike the audio-history table there is no
 * season id or last view time, so every position after audioId is one lower.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.AudioProgress;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PLAY_BACK_HISTORY".
*/
public class PlayBackHistoryDao extends AbstractDao<AudioProgress, Long> {

    public static final String TABLENAME = "PLAY_BACK_HISTORY";

    /**
     * Properties of entity AudioProgress, mapping fields to column names.
    */
    public static class Properties {
        /**
         * Ordinals double as column positions, so binding uses the ordinal plus one and reading
         * uses offset plus the ordinal; lastListenTime at ordinal 9 binds at 10 and reads from
         * offset + 9.
         */
        public final static Property albumId = new Property(0, long.class, "albumId", true, "_id");
        public final static Property audioId = new Property(1, long.class, "audioId", false, "AUDIO_ID");
        public final static Property playerState = new Property(2, int.class, "playerState", false, "PLAYER_STATE");
        public final static Property currentPosition = new Property(3, long.class, "currentPosition", false, "CURRENT_POSITION");
        public final static Property duration = new Property(4, long.class, "duration", false, "DURATION");
        public final static Property loginId = new Property(5, String.class, "loginId", false, "LOGIN_ID");
        public final static Property title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property intro = new Property(7, String.class, "intro", false, "INTRO");
        public final static Property albumPic = new Property(8, String.class, "albumPic", false, "ALBUM_PIC");
        public final static Property lastListenTime = new Property(9, String.class, "lastListenTime", false, "LAST_LISTEN_TIME");
    }


    public PlayBackHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public PlayBackHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, IF NOT EXISTS is added, letting the call run against a
        // database that already has this table without an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The five integer columns are NOT NULL to match their primitive entity fields; the five
        // TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PLAY_BACK_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: albumId
                "\"AUDIO_ID\" INTEGER NOT NULL ," + // 1: audioId
                "\"PLAYER_STATE\" INTEGER NOT NULL ," + // 2: playerState
                "\"CURRENT_POSITION\" INTEGER NOT NULL ," + // 3: currentPosition
                "\"DURATION\" INTEGER NOT NULL ," + // 4: duration
                "\"LOGIN_ID\" TEXT," + // 5: loginId
                "\"TITLE\" TEXT," + // 6: title
                "\"INTRO\" TEXT," + // 7: intro
                "\"ALBUM_PIC\" TEXT," + // 8: albumPic
                "\"LAST_LISTEN_TIME\" TEXT);"); // 9: lastListenTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAY_BACK_HISTORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AudioProgress entity) {
        // The key is a primitive long that every entity carries, so this throws for any argument.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, AudioProgress entity) {
        // Clearing first ensures that a null string skipped below binds as SQL NULL instead of a
        // leftover value from the prior use of this statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAlbumId());
        stmt.bindLong(2, entity.getAudioId());
        // playerState is widened from int to long for binding and read back with getInt.
        stmt.bindLong(3, entity.getPlayerState());
        stmt.bindLong(4, entity.getCurrentPosition());
        stmt.bindLong(5, entity.getDuration());
 
        // Null strings are not bound and so stay NULL; readEntity then turns them back into null,
        // while an empty string survives as empty.
        String loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindString(6, loginId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(8, intro);
        }
 
        String albumPic = entity.getAlbumPic();
        if (albumPic != null) {
            stmt.bindString(9, albumPic);
        }
 
        String lastListenTime = entity.getLastListenTime();
        if (lastListenTime != null) {
            stmt.bindString(10, lastListenTime);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, AudioProgress entity) {
        // This mirrors the SQLiteStatement overload for greenDAO's Database statement wrapper. Any
        // change to one must be repeated in the other.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAlbumId());
        stmt.bindLong(2, entity.getAudioId());
        stmt.bindLong(3, entity.getPlayerState());
        stmt.bindLong(4, entity.getCurrentPosition());
        stmt.bindLong(5, entity.getDuration());
 
        String loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindString(6, loginId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(8, intro);
        }
 
        String albumPic = entity.getAlbumPic();
        if (albumPic != null) {
            stmt.bindString(9, albumPic);
        }
 
        String lastListenTime = entity.getLastListenTime();
        if (lastListenTime != null) {
            stmt.bindString(10, lastListenTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AudioProgress readEntity(Cursor cursor, int offset) {
        // offset marks the cursor column where this entity starts, and every index adds the
        // property ordinal. Nullable strings are tested with isNull so NULL becomes null.
        AudioProgress entity = new AudioProgress( //
            cursor.getLong(offset + 0), // albumId
            cursor.getLong(offset + 1), // audioId
            cursor.getInt(offset + 2), // playerState
            cursor.getLong(offset + 3), // currentPosition
            cursor.getLong(offset + 4), // duration
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // loginId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // intro
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // albumPic
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // lastListenTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AudioProgress entity, int offset) {
        // Refreshes an existing instance using the same columns as the constructor form, so the
        // two readEntity methods must stay in step.
        entity.setAlbumId(cursor.getLong(offset + 0));
        entity.setAudioId(cursor.getLong(offset + 1));
        entity.setPlayerState(cursor.getInt(offset + 2));
        entity.setCurrentPosition(cursor.getLong(offset + 3));
        entity.setDuration(cursor.getLong(offset + 4));
        entity.setLoginId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIntro(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAlbumPic(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLastListenTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AudioProgress entity, long rowId) {
        // Since _id is INTEGER PRIMARY KEY it equals SQLite's row id, so the id from the insert is
        // stored back as albumId.
        entity.setAlbumId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AudioProgress entity) {
        // Returns albumId boxed, or null for a null entity.
        if(entity != null) {
            return entity.getAlbumId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh existing instances through the setter-based
        // readEntity.
        return true;
    }
    
}
