/*
 * Maps NovelSummary objects to rows of the CACHED_NOVEL table and back, on top of greenDAO's
 * AbstractDao, which runs the actual queries and calls the methods here. Four things describe the
 * same four-column layout and have to change together: the Properties indexes, the column order in
 * createTable, the parameter numbers in bindValues and the cursor offsets in readEntity. The key
 * is the primitive novelId, stored in the _id column, which SQLite treats as the row id. Inserts
 * therefore write the assigned id back onto the entity through updateKeyAfterInsert.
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
import app.model2.NovelSummary;

public class CachedNovelDao extends AbstractDao<NovelSummary, Long> {

    public static final String TABLENAME = "CACHED_NOVEL";

    /**
     * Properties of entity NovelSummary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position, which equals the cursor offset used in
         * readEntity relative to the base offset, and the bind index minus one. True marks this
         * property as the primary key.
         */
        public final static Property novelId = new Property(0, long.class, "novelId", true, "_id");
        public final static Property novelName = new Property(1, String.class, "novelName", false, "NOVEL_NAME");
        public final static Property novelCover = new Property(2, String.class, "novelCover", false, "NOVEL_COVER");
        public final static Property CategoryId = new Property(3, int.class, "categoryId", false, "CATEGORY_ID");
    }


    public CachedNovelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session-bound constructor hands the AppDaoSession to the base class; the one-argument
     * form leaves it without one.
     */
    public CachedNovelDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CACHED_NOVEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: novelId
                "\"NOVEL_NAME\" TEXT," + // 1: novelName
                "\"NOVEL_COVER\" TEXT," + // 2: novelCover
                "\"CATEGORY_ID\" INTEGER NOT NULL );"); // 3: categoryId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHED_NOVEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NovelSummary entity) {
        // A compiled statement can be reused and keeps its earlier bindings. When novelName or
        // novelCover is null, that parameter is skipped, and clearing first makes it store NULL
        // instead of the previous entity's text.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getNovelId());
 
        String novelName = entity.getNovelName();
        if (novelName != null) {
            stmt.bindString(2, novelName);
        }
 
        String novelCover = entity.getNovelCover();
        if (novelCover != null) {
            stmt.bindString(3, novelCover);
        }
        // categoryId is a primitive in a NOT NULL column, so it is always bound, even when it is
        // zero.
        stmt.bindLong(4, entity.getCategoryId());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NovelSummary entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's database abstraction;
        // the two must stay identical in order and null handling.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getNovelId());
 
        String novelName = entity.getNovelName();
        if (novelName != null) {
            stmt.bindString(2, novelName);
        }
 
        String novelCover = entity.getNovelCover();
        if (novelCover != null) {
            stmt.bindString(3, novelCover);
        }
        stmt.bindLong(4, entity.getCategoryId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NovelSummary readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the entity can sit after other columns in a
        // wider cursor; with offset 3, novelId comes from column 3 and categoryId from column 6.
        // The text columns are checked with isNull so a NULL comes back as null.
        NovelSummary entity = new NovelSummary( //
            cursor.getLong(offset + 0), // novelId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // novelName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // novelCover
            cursor.getInt(offset + 3) // categoryId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NovelSummary entity, int offset) {
        // Refills an existing instance with the same column mapping as the constructor path.
        entity.setNovelId(cursor.getLong(offset + 0));
        entity.setNovelName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNovelCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryId(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(NovelSummary entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the rowId SQLite reports after an insert is the key
        // itself; copying it keeps the entity and the row in step.
        entity.setNovelId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NovelSummary entity) {
        if(entity != null) {
            return entity.getNovelId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NovelSummary entity) {
        // A primitive long key always holds some value, so an unsaved entity cannot be told apart
        // from a stored one; any call throws instead of answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class refill already loaded instances through the
        // three-argument readEntity.
        return true;
    }
    
}
