/*
 * Persists ChapterItem objects in the COMIC_CHAP SQLite table through greenDAO's AbstractDao,
 * keyed by a String ID. The Properties ordinals, the twelve columns of createTable and the cursor
 * offsets 0 to 11 in both readEntity overloads all follow one order. The bind indexes 1 to 12 in
 * both bindValues overloads follow it too, so a column change must be made in each place. isVip is
 * the only boolean and travels as an INTEGER 1 or 0, and four text fields may be null.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.model2.ChapterItem;
import app.model2.AppDaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMIC_CHAP".
*/
public class ComicChapDao extends AbstractDao<ChapterItem, String> {

    /**
     * Also written literally in createTable and dropTable, so a rename must change all three.
     */
    public static final String TABLENAME = "COMIC_CHAP";

    /**
     * Properties of entity ChapterItem.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag makes ID the primary key; each ordinal here must equal that column's
         * position in createTable and its offset in readEntity.
         */
        public final static Property id = new Property(0, String.class, "id", true, "ID");
        public final static Property comicId = new Property(1, long.class, "comicId", false, "COMIC_ID");
        public final static Property chapterTitle = new Property(2, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property pathName = new Property(3, String.class, "pathName", false, "PATH_NAME");
        public final static Property serialId = new Property(4, long.class, "serialId", false, "SERIAL_ID");
        public final static Property sno = new Property(5, long.class, "sno", false, "SNO");
        public final static Property ChapterId = new Property(6, long.class, "chapterId", false, "CHAPTER_ID");
        /**
         * Declared boolean but stored in an INTEGER column: bindValues writes 1 or 0, and
         * readEntity turns any nonzero value back into true.
         */
        public final static Property IsVip = new Property(7, boolean.class, "isVip", false, "IS_VIP");
        public final static Property NeedFireMoney = new Property(8, long.class, "needFireMoney", false, "NEED_FIRE_MONEY");
        /**
         * Kept as TEXT, so SQL ordering on ADD_DATE compares strings.
         */
        public final static Property AddDate = new Property(9, String.class, "addDate", false, "ADD_DATE");
        public final static Property OriginNeedFireMoney = new Property(10, long.class, "originNeedFireMoney", false, "ORIGIN_NEED_FIRE_MONEY");
        /**
         * Ordinal 11 is the last. A new column would take ordinal 12, cursor offset 12 and bind
         * index 13, plus a DDL entry after CHAP_COVER.
         */
        public final static Property ChapCover = new Property(11, String.class, "chapCover", false, "CHAP_COVER");
    }


    public ComicChapDao(DaoConfig config) {
        super(config);
    }
    
    public ComicChapDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CHAPTER_TITLE, PATH_NAME, ADD_DATE and CHAP_COVER are the nullable columns. Every
        // INTEGER column is NOT NULL, and ID is NOT NULL as well.
        db.execSQL("CREATE TABLE " + constraint + "\"COMIC_CHAP\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"COMIC_ID\" INTEGER NOT NULL ," + // 1: comicId
                "\"CHAPTER_TITLE\" TEXT," + // 2: chapterTitle
                "\"PATH_NAME\" TEXT," + // 3: pathName
                "\"SERIAL_ID\" INTEGER NOT NULL ," + // 4: serialId
                "\"SNO\" INTEGER NOT NULL ," + // 5: sno
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 6: chapterId
                "\"IS_VIP\" INTEGER NOT NULL ," + // 7: isVip
                "\"NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 8: needFireMoney
                "\"ADD_DATE\" TEXT," + // 9: addDate
                "\"ORIGIN_NEED_FIRE_MONEY\" INTEGER NOT NULL ," + // 10: originNeedFireMoney
                "\"CHAP_COVER\" TEXT);"); // 11: chapCover
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC_CHAP\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterItem entity) {
        // Resets all twelve parameters to NULL. The nullable strings below are skipped when null,
        // and without this reset a reused statement would keep the previous chapter's values in
        // those slots.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // The bind index is the ordinal plus one: comicId at ordinal 1 goes to index 2.
        stmt.bindLong(2, entity.getComicId());
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(3, chapterTitle);
        }
 
        String pathName = entity.getPathName();
        if (pathName != null) {
            stmt.bindString(4, pathName);
        }
        stmt.bindLong(5, entity.getSerialId());
        stmt.bindLong(6, entity.getSno());
        stmt.bindLong(7, entity.getChapterId());
        // SQLite has no boolean type, so true is stored as 1L and false as 0L.
        stmt.bindLong(8, entity.isVip() ? 1L: 0L);
        stmt.bindLong(9, entity.getNeedFireMoney());
 
        String addDate = entity.getAddDate();
        if (addDate != null) {
            stmt.bindString(10, addDate);
        }
        stmt.bindLong(11, entity.getOriginNeedFireMoney());
 
        String chapCover = entity.getChapCover();
        if (chapCover != null) {
            stmt.bindString(12, chapCover);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterItem entity) {
        // Same twelve bindings for the platform SQLiteStatement; both overloads must stay
        // identical so either path writes the same row.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getComicId());
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(3, chapterTitle);
        }
 
        String pathName = entity.getPathName();
        if (pathName != null) {
            stmt.bindString(4, pathName);
        }
        stmt.bindLong(5, entity.getSerialId());
        stmt.bindLong(6, entity.getSno());
        stmt.bindLong(7, entity.getChapterId());
        stmt.bindLong(8, entity.isVip() ? 1L: 0L);
        stmt.bindLong(9, entity.getNeedFireMoney());
 
        String addDate = entity.getAddDate();
        if (addDate != null) {
            stmt.bindString(10, addDate);
        }
        stmt.bindLong(11, entity.getOriginNeedFireMoney());
 
        String chapCover = entity.getChapCover();
        if (chapCover != null) {
            stmt.bindString(12, chapCover);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID cell. Offset is where this entity's columns begin in the cursor, and a
        // NULL cell gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChapterItem readEntity(Cursor cursor, int offset) {
        // Values are passed by position, so the argument order must match the ChapterItem
        // constructor's parameter order as well as offsets 0 to 11.
        ChapterItem entity = new ChapterItem(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // comicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pathName
            cursor.getLong(offset + 4), // serialId
            cursor.getLong(offset + 5), // sno
            cursor.getLong(offset + 6), // chapterId
            cursor.getShort(offset + 7) != 0, // isVip
            cursor.getLong(offset + 8), // needFireMoney
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // addDate
            cursor.getLong(offset + 10), // originNeedFireMoney
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // chapCover
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterItem entity, int offset) {
        // Overwrites all twelve fields of the given entity in place, using the same offsets and
        // null checks as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setComicId(cursor.getLong(offset + 1));
        entity.setChapterTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPathName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSerialId(cursor.getLong(offset + 4));
        entity.setSno(cursor.getLong(offset + 5));
        entity.setChapterId(cursor.getLong(offset + 6));
        // getShort(...) != 0 maps a stored 1 to true and 0 to false.
        entity.setVip(cursor.getShort(offset + 7) != 0);
        entity.setNeedFireMoney(cursor.getLong(offset + 8));
        entity.setAddDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOriginNeedFireMoney(cursor.getLong(offset + 10));
        entity.setChapCover(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(ChapterItem entity, long rowId) {
        // The key is the chapter's own string id, so the rowId SQLite returns after the insert is
        // not used and the entity stays unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ChapterItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChapterItem entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
