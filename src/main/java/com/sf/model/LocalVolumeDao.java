/*
 * Maps NovelVolumeChapter objects to rows of LOCAL_VOLUME for greenDAO, keyed by a caller-supplied
 * text volume id. Each row also holds a text novel id, title and path, plus a REAL sno and a long
 * pos, both required. The Properties ordinals fix the column order used by createTable, by both
 * bindValues methods (ordinal plus one) and by the cursor readers (offset plus ordinal).
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model2.AppDaoSession;
import app.model2.NovelVolumeChapter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCAL_VOLUME". Volumes and chapters split out of a local novel file.
 */
public class LocalVolumeDao extends AbstractDao<NovelVolumeChapter, String> {

    public static final String TABLENAME = "LOCAL_VOLUME";

    public static class Properties {
        /**
         * Text primary key, so inserts never assign it and the caller must set the volume id
         * before saving. A plain insert with an id that already exists fails on the primary-key
         * constraint.
         */
        public final static Property VolumeId = new Property(0, String.class, "volumeId", true, "VOLUME_ID");
        public final static Property NovelId = new Property(1, String.class, "novelId", false, "NOVEL_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        /**
         * Stored as REAL and bound with bindDouble, so a fractional value such as 1.5 survives the
         * round trip.
         */
        public final static Property Sno = new Property(4, double.class, "sno", false, "SNO");
        public final static Property Pos = new Property(5, long.class, "pos", false, "POS");
    }

    public LocalVolumeDao(DaoConfig config) {
        super(config);
    }

    public LocalVolumeDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_VOLUME\" (" + //
                "\"VOLUME_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: volumeId
                "\"NOVEL_ID\" TEXT," + // 1: novelId
                "\"TITLE\" TEXT," + // 2: title
                "\"PATH\" TEXT," + // 3: path
                "\"SNO\" REAL NOT NULL ," + // 4: sno
                "\"POS\" INTEGER NOT NULL );"); // 5: pos
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_VOLUME\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NovelVolumeChapter entity) {
        // Resetting the bindings matters here because volumeId, novelId, title and path are each
        // skipped when null and must then go in as NULL.
        stmt.clearBindings();
        String volumeId = entity.getVolumeId();
        if (volumeId != null) {
            stmt.bindString(1, volumeId);
        }
        String novelId = entity.getNovelId();
        if (novelId != null) {
            stmt.bindString(2, novelId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        // sno and pos are primitives, bound on every call to satisfy their NOT NULL columns.
        stmt.bindDouble(5, entity.getSno());
        stmt.bindLong(6, entity.getPos());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NovelVolumeChapter entity) {
        stmt.clearBindings();
        String volumeId = entity.getVolumeId();
        if (volumeId != null) {
            stmt.bindString(1, volumeId);
        }
        String novelId = entity.getNovelId();
        if (novelId != null) {
            stmt.bindString(2, novelId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        stmt.bindDouble(5, entity.getSno());
        stmt.bindLong(6, entity.getPos());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null for a NULL cell, even though the schema declares the key NOT NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public NovelVolumeChapter readEntity(Cursor cursor, int offset) {
        // Reads six consecutive columns starting at offset: four text columns that may be null,
        // then sno as a double and pos as a long.
        NovelVolumeChapter entity = new NovelVolumeChapter(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // volumeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // novelId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.getDouble(offset + 4), // sno
            cursor.getLong(offset + 5) // pos
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NovelVolumeChapter entity, int offset) {
        entity.setVolumeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNovelId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSno(cursor.getDouble(offset + 4));
        entity.setPos(cursor.getLong(offset + 5));
    }

    /**
     * rowId has no relation to the text key, so the entity's own volume id is returned unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(NovelVolumeChapter entity, long rowId) {
        return entity.getVolumeId();
    }

    @Override
    public String getKey(NovelVolumeChapter entity) {
        if (entity != null) {
            return entity.getVolumeId();
        } else {
            return null;
        }
    }

    /**
     * True only when the volume id is set. Unlike getKey, a null entity is not handled.
     */
    @Override
    public boolean hasKey(NovelVolumeChapter entity) {
        return entity.getVolumeId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
