/*
 * Maps CharacterInfo objects to rows of the CHAT_NOVEL_CHARACTER table through greenDAO. Writes go
 * through bindValues, which copies an entity's fields into statement parameters. Reads go through
 * readEntity, which builds a new entity or refills an existing one from a cursor row. Every part
 * shares one column order (charId, novelId, gender, charName, avatar), so moving a column means
 * changing the Properties ordinals, the SQL and every bind and read position together.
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
import app.model2.CharacterInfo;

/** 
 * DAO for table "CHAT_NOVEL_CHARACTER".
 */
public class BrabeRioCharacterDao extends AbstractDao<CharacterInfo, Long> {

    /**
     * The SQL below spells out this table name literally rather than reading the constant, so a
     * rename must edit both places.
     */
    public static final String TABLENAME = "CHAT_NOVEL_CHARACTER";

    /**
     * Properties of entity CharacterInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which is also the cursor offset readEntity
         * uses; bind positions are one higher, so charName at ordinal 3 binds to parameter 4.
         */
        public final static Property charId = new Property(0, long.class, "charId", true, "_id");
        public final static Property novelId = new Property(1, long.class, "novelId", false, "NOVEL_ID");
        public final static Property gender = new Property(2, int.class, "gender", false, "GENDER");
        public final static Property charName = new Property(3, String.class, "charName", false, "CHAR_NAME");
        public final static Property avatar = new Property(4, String.class, "avatar", false, "AVATAR");
    }

    public BrabeRioCharacterDao(DaoConfig config) {
        super(config);
    }
    
    public BrabeRioCharacterDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Shared by the table and index statements, so with ifNotExists true a repeated call
        // changes nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_NOVEL_CHARACTER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: charId
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 1: novelId
                "\"GENDER\" INTEGER NOT NULL ," + // 2: gender
                "\"CHAR_NAME\" TEXT," + // 3: charName
                "\"AVATAR\" TEXT);"); // 4: avatar
        // 创建索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_CHAT_NOVEL_CHARACTER_NOVEL_ID ON \"CHAT_NOVEL_CHARACTER\"" +
                " (\"NOVEL_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_NOVEL_CHARACTER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CharacterInfo entity) {
        // Clearing first makes a skipped null field bind as NULL instead of keeping the value left
        // from a previous entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCharId());
        stmt.bindLong(2, entity.getNovelId());
        stmt.bindLong(3, entity.getGender());
 
        String charName = entity.getCharName();
        if (charName != null) {
            stmt.bindString(4, charName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
    }

    /**
     * Same bindings for Android's own statement type; the positions must stay identical to the
     * overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CharacterInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCharId());
        stmt.bindLong(2, entity.getNovelId());
        stmt.bindLong(3, entity.getGender());
 
        String charName = entity.getCharName();
        if (charName != null) {
            stmt.bindString(4, charName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CharacterInfo readEntity(Cursor cursor, int offset) {
        // TEXT columns are checked with isNull first, so a stored NULL becomes a Java null.
        CharacterInfo entity = new CharacterInfo( //
            cursor.getLong(offset + 0), // charId
            cursor.getLong(offset + 1), // novelId
            cursor.getInt(offset + 2), // gender
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // charName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // avatar
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CharacterInfo entity, int offset) {
        entity.setCharId(cursor.getLong(offset + 0));
        entity.setNovelId(cursor.getLong(offset + 1));
        entity.setGender(cursor.getInt(offset + 2));
        entity.setCharName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * _id is an INTEGER PRIMARY KEY and so aliases SQLite's rowid; after inserting a character
     * with charId 42, rowId is 42, and it is written back unchanged.
     */
    @Override
    public final Long updateKeyAfterInsert(CharacterInfo entity, long rowId) {
        entity.setCharId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CharacterInfo entity) {
        if(entity != null) {
            return entity.getCharId();
        } else {
            return null;
        }
    }

    /**
     * Throws for every entity, so callers must choose insert or update explicitly instead of
     * asking whether a key exists.
     */
    @Override
    public boolean hasKey(CharacterInfo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Declares that entities may be changed in place, as the setter-based readEntity and
     * updateKeyAfterInsert do.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
