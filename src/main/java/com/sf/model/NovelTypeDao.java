/*
 * Maps TypeInfo2 objects to the NOVEL_TYPE SQLite table for greenDAO, keyed by a numeric id held
 * in the _id column. The id is bound on every write and read back without a null check, because it
 * is a primitive long in a NOT NULL column; the five name and icon fields are optional text. The
 * schema, both binders and both readers depend on one six-column order by position.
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
import app.model2.TypeInfo2;

/** 
 * DAO for table "NOVEL_TYPE".
*/
public class NovelTypeDao extends AbstractDao<TypeInfo2, Long> {

    public static final String TABLENAME = "NOVEL_TYPE";

    /**
     * Properties of entity TypeInfo2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Maps typeId to column _id rather than an upper-case name; as an INTEGER PRIMARY KEY,
         * this column is SQLite's alias for the row id.
         */
        public final static Property TypeId = new Property(0, long.class, "typeId", true, "_id");
        public final static Property TypeName = new Property(1, String.class, "typeName", false, "TYPE_NAME");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property DefaultIcon = new Property(3, String.class, "defaultIcon", false, "DEFAULT_ICON");
        public final static Property FanIcon = new Property(4, String.class, "fanIcon", false, "FAN_ICON");
        public final static Property FanDefaultIcon = new Property(5, String.class, "fanDefaultIcon", false, "FAN_DEFAULT_ICON");
    }


    public NovelTypeDao(DaoConfig config) {
        super(config);
    }
    
    public NovelTypeDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is declared INTEGER PRIMARY KEY, the row id and typeId are the same value in
        // every row.
        db.execSQL("CREATE TABLE " + constraint + "\"NOVEL_TYPE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: typeId
                "\"TYPE_NAME\" TEXT," + // 1: typeName
                "\"ICON\" TEXT," + // 2: icon
                "\"DEFAULT_ICON\" TEXT," + // 3: defaultIcon
                "\"FAN_ICON\" TEXT," + // 4: fanIcon
                "\"FAN_DEFAULT_ICON\" TEXT);"); // 5: fanDefaultIcon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOVEL_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TypeInfo2 entity) {
        // Clears stale values so that a null text field, left unbound, is stored as NULL.
        stmt.clearBindings();
        // Bound unconditionally, so each insert supplies its own id; a typeId of 0 is written as 0
        // rather than left for SQLite to choose.
        stmt.bindLong(1, entity.getTypeId());
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            // The text fields occupy parameters 2 to 6, in Properties order.
            stmt.bindString(2, typeName);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String defaultIcon = entity.getDefaultIcon();
        if (defaultIcon != null) {
            stmt.bindString(4, defaultIcon);
        }
 
        String fanIcon = entity.getFanIcon();
        if (fanIcon != null) {
            stmt.bindString(5, fanIcon);
        }
 
        String fanDefaultIcon = entity.getFanDefaultIcon();
        if (fanDefaultIcon != null) {
            stmt.bindString(6, fanDefaultIcon);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TypeInfo2 entity) {
        // Does the same as the DatabaseStatement overload, for an Android SQLiteStatement; keep
        // the two identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTypeId());
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(2, typeName);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String defaultIcon = entity.getDefaultIcon();
        if (defaultIcon != null) {
            stmt.bindString(4, defaultIcon);
        }
 
        String fanIcon = entity.getFanIcon();
        if (fanIcon != null) {
            stmt.bindString(5, fanIcon);
        }
 
        String fanDefaultIcon = entity.getFanDefaultIcon();
        if (fanDefaultIcon != null) {
            stmt.bindString(6, fanDefaultIcon);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is needed, since the _id column is NOT NULL; the long is boxed into the
        // Long key.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TypeInfo2 readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; only the text columns are null-checked.
        TypeInfo2 entity = new TypeInfo2(
            cursor.getLong(offset + 0), // typeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // typeName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // defaultIcon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fanIcon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // fanDefaultIcon
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TypeInfo2 entity, int offset) {
        // Overwrites every field of an existing object from the same offsets the constructor form
        // uses.
        entity.setTypeId(cursor.getLong(offset + 0));
        entity.setTypeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDefaultIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFanIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFanDefaultIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(TypeInfo2 entity, long rowId) {
        // Writes SQLite's row id back into the entity; since _id aliases the row id, inserting a
        // type with typeId 7 returns 7 and leaves typeId unchanged.
        entity.setTypeId(rowId);
        return rowId;
    } 
    
    @Override
    public Long getKey(TypeInfo2 entity) {
        if(entity != null) {
            // A null entity gives a null key; otherwise the primitive id is boxed.
            return entity.getTypeId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TypeInfo2 entity) {
        // Always throws: typeId is a primitive long that cannot be null, so this DAO gives no
        // answer to whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing objects through the setter-based
        // readEntity.
        return true;
    }
    
}
