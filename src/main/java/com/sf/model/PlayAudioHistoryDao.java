/*
 * Maps PlayProgress entities to rows of the PLAY_AUDIO_HISTORY table through greenDAO's
 * AbstractDao, which calls these overrides to create the table, bind an entity into a write
 * statement and rebuild entities from a query cursor. albumId is the primary key in _id, so the
 * table keeps at most one row per album. Audio id, season id, player state, position and duration
 * are required integers. The six string fields, lastViewTime and lastListenTime among them, are
 * nullable TEXT columns stored exactly as given, with no date conversion. Properties ordinals, the
 * CREATE TABLE column order, bind indexes and cursor offsets all follow one order.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.PlayProgress;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PLAY_AUDIO_HISTORY".
*/
public class PlayAudioHistoryDao extends AbstractDao<PlayProgress, Long> {

    public static final String TABLENAME = "PLAY_AUDIO_HISTORY";

    /**
     * Properties of entity PlayProgress, mapping fields to column names.
    */
    public static class Properties {
        /**
         * Ordinals are column positions: the bind index is the ordinal plus one and the cursor
         * column is offset plus the ordinal, so title at ordinal 7 binds at 8 and is read from
         * offset + 7.
         */
        public final static Property albumId = new Property(0, long.class, "albumId", true, "_id");
        public final static Property audioId = new Property(1, long.class, "audioId", false, "AUDIO_ID");
        /**
         * Queries refer to this column through the constant SeasonId, while the entity property
         * string is seasonId.
         */
        public final static Property SeasonId = new Property(2, long.class, "seasonId", false, "SEASON_ID");
        public final static Property playerState = new Property(3, int.class, "playerState", false, "PLAYER_STATE");
        public final static Property currentPosition = new Property(4, long.class, "currentPosition", false, "CURRENT_POSITION");
        public final static Property duration = new Property(5, long.class, "duration", false, "DURATION");
        public final static Property loginId = new Property(6, String.class, "loginId", false, "LOGIN_ID");
        public final static Property title = new Property(7, String.class, "title", false, "TITLE");
        public final static Property intro = new Property(8, String.class, "intro", false, "INTRO");
        public final static Property albumPic = new Property(9, String.class, "albumPic", false, "ALBUM_PIC");
        /**
         * Both times are plain String columns here; the DAO writes and returns their text
         * unchanged, so any parsing or ordering of it happens elsewhere.
         */
        public final static Property lastViewTime = new Property(10, String.class, "lastViewTime", false, "LAST_VIEW_TIME");
        public final static Property LastListenTime = new Property(11, String.class, "lastListenTime", false, "LAST_LISTEN_TIME");
    }


    public PlayAudioHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public PlayAudioHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, IF NOT EXISTS is added, so repeated creation on an existing
        // database is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The first six columns are NOT NULL and match primitive entity fields, which always have
        // a value to bind; the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PLAY_AUDIO_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: albumId
                "\"AUDIO_ID\" INTEGER NOT NULL ," + // 1: audioId
                "\"SEASON_ID\" INTEGER NOT NULL ," + // 2: seasonId
                "\"PLAYER_STATE\" INTEGER NOT NULL ," + // 3: playerState
                "\"CURRENT_POSITION\" INTEGER NOT NULL ," + // 4: currentPosition
                "\"DURATION\" INTEGER NOT NULL ," + // 5: duration
                "\"LOGIN_ID\" TEXT," + // 6: loginId
                "\"TITLE\" TEXT," + // 7: title
                "\"INTRO\" TEXT," + // 8: intro
                "\"ALBUM_PIC\" TEXT," + // 9: albumPic
                "\"LAST_VIEW_TIME\" TEXT," + // 10: lastViewTime
                "\"LAST_LISTEN_TIME\" TEXT);"); // 11: lastListenTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAY_AUDIO_HISTORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PlayProgress entity) {
        // With a primitive long key every entity has a key, so this throws for any argument.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, PlayProgress entity) {
        // Clearing first leaves each skipped null string as SQL NULL, rather than the value bound
        // for the previous entity on this reused statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAlbumId());
        stmt.bindLong(2, entity.getAudioId());
        stmt.bindLong(3, entity.getSeasonId());
        // playerState is an int widened to long for binding; readEntity narrows it back with
        // getInt, so a state of 2 binds as 2L and reads as 2.
        stmt.bindLong(4, entity.getPlayerState());
        stmt.bindLong(5, entity.getCurrentPosition());
        stmt.bindLong(6, entity.getDuration());
 
        // A null string is skipped, not bound, so the column stays NULL and reads back as null. An
        // empty string is bound and reads back as empty.
        String loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindString(7, loginId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(9, intro);
        }
 
        String albumPic = entity.getAlbumPic();
        if (albumPic != null) {
            stmt.bindString(10, albumPic);
        }
 
        String lastViewTime = entity.getLastViewTime();
        if (lastViewTime != null) {
            stmt.bindString(11, lastViewTime);
        }
 
        String lastListenTime = entity.getLastListenTime();
        if (lastListenTime != null) {
            stmt.bindString(12, lastListenTime);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, PlayProgress entity) {
        // These are the same steps as the SQLiteStatement overload, for greenDAO's Database
        // statement wrapper. The two must stay identical, or writes will differ between the two
        // statement types.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAlbumId());
        stmt.bindLong(2, entity.getAudioId());
        stmt.bindLong(3, entity.getSeasonId());
        stmt.bindLong(4, entity.getPlayerState());
        stmt.bindLong(5, entity.getCurrentPosition());
        stmt.bindLong(6, entity.getDuration());
 
        String loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindString(7, loginId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(9, intro);
        }
 
        String albumPic = entity.getAlbumPic();
        if (albumPic != null) {
            stmt.bindString(10, albumPic);
        }
 
        String lastViewTime = entity.getLastViewTime();
        if (lastViewTime != null) {
            stmt.bindString(11, lastViewTime);
        }
 
        String lastListenTime = entity.getLastListenTime();
        if (lastListenTime != null) {
            stmt.bindString(12, lastListenTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset + 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PlayProgress readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so extra columns before them
        // do not shift the mapping. Each nullable string is checked with isNull first, so NULL
        // yields null.
        PlayProgress entity = new PlayProgress( //
            cursor.getLong(offset + 0), // albumId
            cursor.getLong(offset + 1), // audioId
            cursor.getLong(offset + 2), // seasonId
            cursor.getInt(offset + 3), // playerState
            cursor.getLong(offset + 4), // currentPosition
            cursor.getLong(offset + 5), // duration
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // loginId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // title
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // intro
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // albumPic
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lastViewTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // lastListenTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PlayProgress entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructor
        // form above; both must change together.
        entity.setAlbumId(cursor.getLong(offset + 0));
        entity.setAudioId(cursor.getLong(offset + 1));
        entity.setSeasonId(cursor.getLong(offset + 2));
        entity.setPlayerState(cursor.getInt(offset + 3));
        entity.setCurrentPosition(cursor.getLong(offset + 4));
        entity.setDuration(cursor.getLong(offset + 5));
        entity.setLoginId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIntro(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAlbumPic(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastViewTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLastListenTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PlayProgress entity, long rowId) {
        // _id is INTEGER PRIMARY KEY and so is SQLite's row id; the id returned by the insert is
        // copied into albumId.
        entity.setAlbumId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PlayProgress entity) {
        // Returns the boxed albumId, or null when given no entity.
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
