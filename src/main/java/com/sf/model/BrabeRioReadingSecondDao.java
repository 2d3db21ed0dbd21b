/*
 * Maps BrabeRioRecord objects to rows of the CHAT_NOVEL_READING_SECOND table through greenDAO's
 * AbstractDao, keyed by a String ID. createTable and dropTable run the DDL, and Properties ties
 * each field to a column ordinal. bindValues writes an entity into a statement, while readKey and
 * readEntity turn a cursor row back into a key or an object. Columns 0 to 6 keep one order across
 * the DDL, Properties and the cursor offsets, and the bind indexes use the same order shifted up
 * by one, so a column change must be made in all of them.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.model2.BrabeRioRecord;
import app.model2.AppDaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_NOVEL_READING_SECOND".
*/
public class BrabeRioReadingSecondDao extends AbstractDao<BrabeRioRecord, String> {

    /**
     * Also written literally into the SQL of createTable and dropTable, so a rename must change
     * all three.
     */
    public static final String TABLENAME = "CHAT_NOVEL_READING_SECOND";

    /**
     * Properties of entity BrabeRioRecord.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag makes ID the primary key; each ordinal here must equal the column's
         * position in createTable and its cursor offset in readEntity.
         */
        public final static Property id = new Property(0, String.class, "id", true, "ID");
        public final static Property braberioSeconds = new Property(1, long.class, "braberioSeconds", false, "BRABERIO_SECONDS");
        public final static Property braberioSubmitSeconds = new Property(2, long.class, "braberioSubmitSeconds", false, "BRABERIO_SUBMIT_SECONDS");
        /**
         * The constant is named ReadingDate, but its property name is date and its column is DATE;
         * SQL built from it uses DATE.
         */
        public final static Property ReadingDate = new Property(3, String.class, "date", false, "DATE");
        public final static Property AccountId = new Property(4, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property entityId = new Property(5, long.class, "entityId", false, "ENTITY_ID");
        public final static Property chapterId = new Property(6, long.class, "chapterId", false, "CHAPTER_ID");
    }


    public BrabeRioReadingSecondDao(DaoConfig config) {
        super(config);
    }
    
    public BrabeRioReadingSecondDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DATE is the only nullable column. ID is TEXT yet NOT NULL, so inserting an entity with a
        // null id fails on that constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_NOVEL_READING_SECOND\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BRABERIO_SECONDS\" INTEGER NOT NULL ," + // 1: braberioSeconds
                "\"BRABERIO_SUBMIT_SECONDS\" INTEGER NOT NULL ," + // 2: braberioSubmitSeconds
                "\"DATE\" TEXT," + // 3: date
                "\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 4: accountId
                "\"ENTITY_ID\" INTEGER NOT NULL ," + // 5: entityId
                "\"CHAPTER_ID\" INTEGER NOT NULL );"); // 6: chapterId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_NOVEL_READING_SECOND\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, BrabeRioRecord entity) {
        // The statement object is reused, so clearing first resets every parameter to NULL.
        // Without this, a null id or date, which is skipped below, would keep the previous
        // entity's value.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one above the column ordinal: ID at ordinal 0 goes to index 1,
        // and CHAPTER_ID at ordinal 6 goes to index 7.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getBraberioSeconds());
        stmt.bindLong(3, entity.getBraberioSubmitSeconds());
 
        String date = entity.getDate();
        // A null date stays unbound, so parameter 4 is NULL, which the DATE column allows.
        if (date != null) {
            stmt.bindString(4, date);
        }
        stmt.bindLong(5, entity.getAccountId());
        stmt.bindLong(6, entity.getEntityId());
        stmt.bindLong(7, entity.getChapterId());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, BrabeRioRecord entity) {
        // Same seven bindings for the platform SQLiteStatement; keep both overloads identical so
        // either path stores the same row.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getBraberioSeconds());
        stmt.bindLong(3, entity.getBraberioSubmitSeconds());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        stmt.bindLong(5, entity.getAccountId());
        stmt.bindLong(6, entity.getEntityId());
        stmt.bindLong(7, entity.getChapterId());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID. Offset is where this entity's columns start in the cursor, so with
        // offset 3 the key comes from column 3; a NULL cell gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BrabeRioRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the BrabeRioRecord constructor order and must match column offsets 0
        // to 6.
        BrabeRioRecord entity = new BrabeRioRecord(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // braberioSeconds
            cursor.getLong(offset + 2), // braberioSubmitSeconds
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.getLong(offset + 4), // accountId
            cursor.getLong(offset + 5), // entityId
            cursor.getLong(offset + 6) // chapterId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BrabeRioRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBraberioSeconds(cursor.getLong(offset + 1));
        entity.setBraberioSubmitSeconds(cursor.getLong(offset + 2));
        // Only id and date are checked with isNull, because the other columns are declared NOT
        // NULL and a plain getLong reads them.
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccountId(cursor.getLong(offset + 4));
        entity.setEntityId(cursor.getLong(offset + 5));
        entity.setChapterId(cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(BrabeRioRecord entity, long rowId) {
        // The key is the entity's own string id, so the rowId SQLite returns from the insert is
        // not used and the entity is left unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BrabeRioRecord entity) {
        if(entity != null) {
            // A null entity gives a null key rather than an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BrabeRioRecord entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
