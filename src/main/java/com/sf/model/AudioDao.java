/*
 * Maps Audio objects to rows of the AUDIO table for greenDAO, keyed by chapter id and holding
 * seventeen columns of ids, counters, sizes, text fields, a VIP flag and two money amounts.
 * createTable fixes the column order, both bindValues overloads write an entity into statement
 * parameters 1 to 17, and both readEntity overloads read cursor columns offset+0 to offset+16
 * back. Every Properties ordinal n must match cursor offset+n and parameter n+1, so adding or
 * moving a column means editing Properties, createTable, both bindValues and both readEntity
 * methods together. The five text columns are nullable; all numeric columns are NOT NULL.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.Audio;
import app.model2.AppDaoSession;

/**
 * DAO for table "AUDIO".
*/
public class AudioDao extends AbstractDao<Audio, Long> {

    public static final String TABLENAME = "AUDIO";

    /**
     * Properties of entity Audio.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The chapter id is the primary key and occupies the "_id" column.
         */
        public final static Property chapterId = new Property(0, long.class, "chapterId", true, "_id");
        public final static Property albumId = new Property(1, long.class, "albumId", false, "ALBUM_ID");
        public final static Property volumeId = new Property(2, long.class, "volumeId", false, "VOLUME_ID");
        /**
         * Column 3, a long read and written like the other id columns.
         */
        public final static Property SeasonID = new Property(3, long.class, "seasonId", false, "SEASON_ID");
        public final static Property novelChapterId = new Property(4, long.class, "novelChapterId", false, "NOVEL_CHAPTER_ID");
        public final static Property visitTimes = new Property(5, long.class, "visitTimes", false, "VISIT_TIMES");
        public final static Property fileSize = new Property(6, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property duration = new Property(7, long.class, "duration", false, "DURATION");
        public final static Property fileName = new Property(8, String.class, "fileName", false, "FILE_NAME");
        public final static Property chapterTitle = new Property(9, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property cover = new Property(10, String.class, "cover", false, "COVER");
        /**
         * Kept as TEXT, not as a date, so no millisecond conversion happens on read or write.
         */
        public final static Property LastUpdateTime = new Property(11, String.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property sno = new Property(12, long.class, "sno", false, "SNO");
        public final static Property intro = new Property(13, String.class, "intro", false, "INTRO");
        /**
         * Boolean held in an INTEGER column as 1 or 0.
         */
        public final static Property IsVip = new Property(14, boolean.class, "isVip", false, "IS_VIP");
        public final static Property NeedFireMoney = new Property(15, long.class, "needFireMoney", false, "NEED_FIRE_MONEY");
        /**
         * A second long amount stored beside NEED_FIRE_MONEY in its own column.
         */
        public final static Property OriginNeedFireMoney = new Property(16, long.class, "originNeedFireMoney", false, "ORIGIN_NEED_FIRE_MONEY");
    }

    public AudioDao(DaoConfig config) {
        super(config);
    }

    public AudioDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SNO sits between the text columns at position 12 and INTRO at 13, so bind indices do not
        // group by type; keep this order when editing the bind and read code.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: chapterId
                "\"ALBUM_ID\" INTEGER NOT NULL ," + // 1: albumId
                "\"VOLUME_ID\" INTEGER NOT NULL ," + // 2: volumeId
                "\"SEASON_ID\" INTEGER NOT NULL ," + // 3: seasonId
                "\"NOVEL_CHAPTER_ID\" INTEGER NOT NULL ," + // 4: novelChapterId
                "\"VISIT_TIMES\" INTEGER NOT NULL ," + // 5: visitTimes
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 6: fileSize
                "\"DURATION\" INTEGER NOT NULL ," + // 7: duration
                "\"FILE_NAME\" TEXT," + // 8: fileName
                "\"CHAPTER_TITLE\" TEXT," + // 9: chapterTitle
                "\"COVER\" TEXT," + // 10: cover
                "\"LAST_UPDATE_TIME\" TEXT," + // 11: lastUpdateTime
                "\"SNO\" INTEGER NOT NULL ," + // 12: sno
                "\"INTRO\" TEXT," + // 13: intro
                "\"IS_VIP\" INTEGER NOT NULL ," + // 14: isVip
                "\"NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 15: needFireMoney
                "\"ORIGIN_NEED_FIRE_MONEY\" INTEGER NOT NULL );"); // 16: originNeedFireMoney
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Audio entity) {
        // Clearing matters because the five string parameters are bound only when non-null;
        // without it a reused statement would keep the previous row's strings.
        stmt.clearBindings();

        // Each bind index is the Properties ordinal plus one: chapterId, ordinal 0, binds at 1.
        stmt.bindLong(1, entity.getChapterId());
        stmt.bindLong(2, entity.getAlbumId());
        stmt.bindLong(3, entity.getVolumeId());
        stmt.bindLong(4, entity.getSeasonId());
        stmt.bindLong(5, entity.getNovelChapterId());
        stmt.bindLong(6, entity.getVisitTimes());
        stmt.bindLong(7, entity.getFileSize());
        stmt.bindLong(8, entity.getDuration());

        // A null string is skipped and SQLite stores NULL for that parameter.
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(9, fileName);
        }

        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(10, chapterTitle);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(11, cover);
        }

        String lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindString(12, lastUpdateTime);
        }
        // SNO is bound at 13, after LAST_UPDATE_TIME at 12, following the table's column order.
        stmt.bindLong(13, entity.getSno());

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(14, intro);
        }
        // true binds 1 and false binds 0; readEntity turns any nonzero value back into true, so 1
        // reads back as true.
        stmt.bindLong(15, entity.isVip() ? 1L: 0L);
        stmt.bindLong(16, entity.getNeedFireMoney());
        // The last parameter, 17, must line up with ORIGIN_NEED_FIRE_MONEY, the table's final
        // column.
        stmt.bindLong(17, entity.getOriginNeedFireMoney());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Audio entity) {
        // Same bindings as the DatabaseStatement overload; the two must change together or writes
        // through the two statement types diverge.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getChapterId());
        stmt.bindLong(2, entity.getAlbumId());
        stmt.bindLong(3, entity.getVolumeId());
        stmt.bindLong(4, entity.getSeasonId());
        stmt.bindLong(5, entity.getNovelChapterId());
        stmt.bindLong(6, entity.getVisitTimes());
        stmt.bindLong(7, entity.getFileSize());
        stmt.bindLong(8, entity.getDuration());

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(9, fileName);
        }

        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(10, chapterTitle);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(11, cover);
        }

        String lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindString(12, lastUpdateTime);
        }
        stmt.bindLong(13, entity.getSno());

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(14, intro);
        }
        // Same 1/0 encoding of isVip as the other overload.
        stmt.bindLong(15, entity.isVip() ? 1L : 0L);
        stmt.bindLong(16, entity.getNeedFireMoney());
        stmt.bindLong(17, entity.getOriginNeedFireMoney());
    }

    @Override
    public boolean hasKey(Audio audio) {
        // Every call throws; the primitive chapter id is always present.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads "_id" at the offset where this entity's columns begin in the cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Audio readEntity(Cursor cursor, int offset) {
        // All seventeen constructor arguments are positional and must follow Audio's constructor
        // order; many are longs, so swapping two compiles without error.
        Audio entity = new Audio(
            cursor.getLong(offset + 0), // chapterId
            cursor.getLong(offset + 1), // albumId
            cursor.getLong(offset + 2), // volumeId
            cursor.getLong(offset + 3), // seasonId
            cursor.getLong(offset + 4), // novelChapterId
            cursor.getLong(offset + 5), // visitTimes
            cursor.getLong(offset + 6), // fileSize
            cursor.getLong(offset + 7), // duration
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fileName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // chapterTitle
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // cover
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lastUpdateTime
            cursor.getLong(offset + 12), // sno
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // intro
            cursor.getShort(offset + 14) != 0, // isVip
            cursor.getLong(offset + 15), // needFireMoney
                    cursor.getLong(offset + 16) // originNeedFireMoney
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Audio entity, int offset) {
        // Refills an existing Audio in the same column order as the constructor path, overwriting
        // every field.
        entity.setChapterId(cursor.getLong(offset + 0));
        entity.setAlbumId(cursor.getLong(offset + 1));
        entity.setVolumeId(cursor.getLong(offset + 2));
        entity.setSeasonId(cursor.getLong(offset + 3));
        entity.setNovelChapterId(cursor.getLong(offset + 4));
        entity.setVisitTimes(cursor.getLong(offset + 5));
        entity.setFileSize(cursor.getLong(offset + 6));
        entity.setDuration(cursor.getLong(offset + 7));
        // NULL text columns set the field to null rather than an empty string.
        entity.setFileName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChapterTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCover(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLastUpdateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSno(cursor.getLong(offset + 12));
        entity.setIntro(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Any nonzero stored value sets VIP to true, matching the 1/0 written by bindValues.
        entity.setVip(cursor.getShort(offset + 14) != 0);
        entity.setNeedFireMoney(cursor.getLong(offset + 15));
        entity.setOriginNeedFireMoney(cursor.getLong(offset + 16));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Audio entity, long rowId) {
        // "_id" aliases SQLite's rowid, so the insert's rowId equals the chapter id that was
        // bound.
        entity.setChapterId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Audio entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getChapterId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true, consistent with the setter-based readEntity overload that updates existing
        // instances.
        return true;
    }
    
}
