/*
 * Maps ChapterDraft objects to rows of the NOVEL_DRAFTS SQLite table for greenDAO, keyed by a text
 * cache id. createTable and dropTable manage the schema. The two bindValues methods write an
 * entity's twenty fields into statement parameters 1 to 20, and the two readEntity methods read
 * them back from cursor columns offset+0 to offset+19. All four depend on the single column order
 * listed in Properties, so adding or moving a column means changing the schema, both binders and
 * both readers together. Booleans are stored as 1 or 0, and the Date field as epoch milliseconds.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

import app.model2.AppDaoSession;
import app.model2.ChapterDraft;

/** 
 * DAO for table "NOVEL_DRAFTS".
*/
public class NovelDraftsDao extends AbstractDao<ChapterDraft, String> {

    /**
     * Must match the quoted table name in createTable and dropTable; keep the three in step.
     */
    public static final String TABLENAME = "NOVEL_DRAFTS";

    /**
     * Properties of entity ChapterDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal doubles as the cursor offset, and the bind index is the ordinal plus one, so
         * this key column is read at offset+0 and bound at index 1; the true flag marks it as the
         * primary key.
         */
        public final static Property DraftsCacheId = new Property(0, String.class, "draftsCacheId", true, "DRAFTS_CACHE_ID");
        public final static Property DraftId = new Property(1, long.class, "draftId", false, "DRAFT_ID");
        public final static Property NovelId = new Property(2, long.class, "novelId", false, "NOVEL_ID");
        public final static Property VolumeId = new Property(3, long.class, "volumeId", false, "VOLUME_ID");
        public final static Property CharCount = new Property(4, long.class, "charCount", false, "CHAR_COUNT");
        /**
         * Declared boolean but stored in an INTEGER column as 1 or 0, as are IsVip and IsBranch.
         */
        public final static Property IsAvailable = new Property(5, boolean.class, "isAvailable", false, "IS_AVAILABLE");
        public final static Property NovelName = new Property(6, String.class, "novelName", false, "NOVEL_NAME");
        public final static Property VolumeName = new Property(7, String.class, "volumeName", false, "VOLUME_NAME");
        public final static Property Title = new Property(8, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(9, String.class, "content", false, "CONTENT");
        public final static Property ChatLines = new Property(10, String.class, "chatLines", false, "CHAT_LINES");
        public final static Property UpdateDate = new Property(11, String.class, "updateDate", false, "UPDATE_DATE");
        public final static Property PlanPublishDate = new Property(12, String.class, "planPublishDate", false, "PLAN_PUBLISH_DATE");
        public final static Property IsVip = new Property(13, boolean.class, "isVip", false, "IS_VIP");
        public final static Property SycState = new Property(14, int.class, "sycState", false, "SYC_STATE");
        /**
         * A Date property stored in an INTEGER column as milliseconds since the epoch; it is the
         * only non-text column here that may hold NULL.
         */
        public final static Property LocalTime = new Property(15, Date.class, "localTime", false, "LOCAL_TIME");
        public final static Property CategoryId = new Property(16, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Ntitle = new Property(17, String.class, "ntitle", false, "NTITLE");
        public final static Property RowNum = new Property(18, int.class, "rowNum", false, "ROW_NUM");
        public final static Property IsBranch = new Property(19, boolean.class, "isBranch", false, "IS_BRANCH");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session attached.
     */
    public NovelDraftsDao(DaoConfig config) {
        super(config);
    }
    
    public NovelDraftsDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "NOVEL_DRAFTS"
        // (...), so calling it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the cursor offsets used in readEntity and readEntity. Only
        // the text columns and LOCAL_TIME allow NULL, and every primitive field is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NOVEL_DRAFTS\" (" +
                "\"DRAFTS_CACHE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: draftsCacheId
                "\"DRAFT_ID\" INTEGER NOT NULL ," + // 1: draftId
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 2: novelId
                "\"VOLUME_ID\" INTEGER NOT NULL ," + // 3: volumeId
                "\"CHAR_COUNT\" INTEGER NOT NULL ," + // 4: charCount
                "\"IS_AVAILABLE\" INTEGER NOT NULL ," + // 5: isAvailable
                "\"NOVEL_NAME\" TEXT," + // 6: novelName
                "\"VOLUME_NAME\" TEXT," + // 7: volumeName
                "\"TITLE\" TEXT," + // 8: title
                "\"CONTENT\" TEXT," + // 9: content
                "\"CHAT_LINES\" TEXT," + // 10: chatLines
                "\"UPDATE_DATE\" TEXT," + // 11: updateDate
                "\"PLAN_PUBLISH_DATE\" TEXT," + // 12: planPublishDate
                "\"IS_VIP\" INTEGER NOT NULL ," + // 13: isVip
                "\"SYC_STATE\" INTEGER NOT NULL ," + // 14: sycState
                "\"LOCAL_TIME\" INTEGER," + // 15: localTime
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 16: categoryId
                "\"NTITLE\" TEXT," + // 17: ntitle
                "\"ROW_NUM\" INTEGER NOT NULL ," + // 18: rowNum
                "\"IS_BRANCH\" INTEGER NOT NULL );"); // 19: isBranch
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists false gives DROP TABLE "NOVEL_DRAFTS", which fails when the table
        // is absent, while true adds IF EXISTS so that case is a no-op; either way every stored
        // draft is deleted.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOVEL_DRAFTS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterDraft entity) {
        // Clearing leaves every slot unbound, and an unbound SQLite parameter is NULL; that is how
        // a null text field or localTime is stored as NULL, and it keeps a value bound for an
        // earlier entity on a reused statement out of this row.
        stmt.clearBindings();
 
        String draftsCacheId = entity.getCacheId();
        // A null cache id leaves parameter 1 as NULL, which the NOT NULL primary key rejects on
        // insert.
        if (draftsCacheId != null) {
            stmt.bindString(1, draftsCacheId);
        }
        // Primitive fields are bound unconditionally because their columns are NOT NULL; each
        // index is the property ordinal plus one, e.g. DraftId, ordinal 1, goes to index 2.
        stmt.bindLong(2, entity.getDraftId());
        stmt.bindLong(3, entity.getNovelId());
        stmt.bindLong(4, entity.getVolumeId());
        stmt.bindLong(5, entity.getCharCount());
        // true becomes 1 and false becomes 0, matching the getShort(...) != 0 read in readEntity.
        stmt.bindLong(6, entity.isAvailable() ? 1L: 0L);
 
        String novelName = entity.getNovelName();
        if (novelName != null) {
            stmt.bindString(7, novelName);
        }
 
        String volumeName = entity.getVolumeName();
        if (volumeName != null) {
            stmt.bindString(8, volumeName);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
 
        String chatLines = entity.getChatLines();
        if (chatLines != null) {
            stmt.bindString(11, chatLines);
        }
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(12, updateDate);
        }
 
        String planPublishDate = entity.getPlanPublishDate();
        if (planPublishDate != null) {
            stmt.bindString(13, planPublishDate);
        }
        stmt.bindLong(14, entity.isVip() ? 1L: 0L);
        stmt.bindLong(15, entity.getSycState());
 
        java.util.Date localTime = entity.getLocalTime();
        if (localTime != null) {
            // Stored as epoch milliseconds: a Date one second after the epoch is bound as 1000,
            // and readEntity rebuilds it with new Date(1000).
            stmt.bindLong(16, localTime.getTime());
        }
        stmt.bindLong(17, entity.getCategoryId());
 
        String ntitle = entity.getNtitle();
        if (ntitle != null) {
            stmt.bindString(18, ntitle);
        }
        stmt.bindLong(19, entity.getRowNum());
        stmt.bindLong(20, entity.isBranch() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterDraft entity) {
        // Makes the same bindings as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement; a change to one must be copied to the other, or rows written through
        // the two paths will differ.
        stmt.clearBindings();
 
        String draftsCacheId = entity.getCacheId();
        if (draftsCacheId != null) {
            stmt.bindString(1, draftsCacheId);
        }
        stmt.bindLong(2, entity.getDraftId());
        stmt.bindLong(3, entity.getNovelId());
        stmt.bindLong(4, entity.getVolumeId());
        stmt.bindLong(5, entity.getCharCount());
        stmt.bindLong(6, entity.isAvailable() ? 1L: 0L);
 
        String novelName = entity.getNovelName();
        if (novelName != null) {
            stmt.bindString(7, novelName);
        }
 
        String volumeName = entity.getVolumeName();
        if (volumeName != null) {
            stmt.bindString(8, volumeName);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
 
        String chatLines = entity.getChatLines();
        if (chatLines != null) {
            stmt.bindString(11, chatLines);
        }
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(12, updateDate);
        }
 
        String planPublishDate = entity.getPlanPublishDate();
        if (planPublishDate != null) {
            stmt.bindString(13, planPublishDate);
        }
        stmt.bindLong(14, entity.isVip() ? 1L: 0L);
        stmt.bindLong(15, entity.getSycState());
 
        java.util.Date localTime = entity.getLocalTime();
        if (localTime != null) {
            stmt.bindLong(16, localTime.getTime());
        }
        stmt.bindLong(17, entity.getCategoryId());
 
        String ntitle = entity.getNtitle();
        if (ntitle != null) {
            stmt.bindString(18, ntitle);
        }
        stmt.bindLong(19, entity.getRowNum());
        stmt.bindLong(20, entity.isBranch() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the primary key, from the first column of this entity's block in the cursor;
        // offset allows other columns to come before it, e.g. offset 5 reads column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ChapterDraft readEntity(Cursor cursor, int offset) {
        // Arguments follow the ChapterDraft constructor order, which matches the column order;
        // text columns and localTime are null-checked because they may hold NULL, while primitive
        // columns are read directly.
        ChapterDraft entity = new ChapterDraft(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // draftsCacheId
            cursor.getLong(offset + 1), // draftId
            cursor.getLong(offset + 2), // novelId
            cursor.getLong(offset + 3), // volumeId
            cursor.getLong(offset + 4), // charCount
            cursor.getShort(offset + 5) != 0, // isAvailable
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // novelName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // volumeName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // title
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // content
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chatLines
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // updateDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // planPublishDate
            cursor.getShort(offset + 13) != 0, // isVip
            cursor.getInt(offset + 14), // sycState
            cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)), // localTime
            cursor.getInt(offset + 16), // categoryId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ntitle
            cursor.getInt(offset + 18), // rowNum
            cursor.getShort(offset + 19) != 0 // isBranch
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChapterDraft entity, int offset) {
        // Fills an existing object instead of creating one, using the same offsets as the
        // constructor form, so the two readers must stay in step.
        entity.setCacheId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDraftId(cursor.getLong(offset + 1));
        entity.setNovelId(cursor.getLong(offset + 2));
        entity.setVolumeId(cursor.getLong(offset + 3));
        entity.setCharCount(cursor.getLong(offset + 4));
        // Any nonzero stored value reads as true, not only 1.
        entity.setAvailable(cursor.getShort(offset + 5) != 0);
        entity.setNovelName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVolumeName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChatLines(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdateDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPlanPublishDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVip(cursor.getShort(offset + 13) != 0);
        entity.setSycState(cursor.getInt(offset + 14));
        // A NULL column stays null instead of becoming a Date at the epoch.
        entity.setLocalTime(cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)));
        entity.setCategoryId(cursor.getInt(offset + 16));
        entity.setNtitle(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRowNum(cursor.getInt(offset + 18));
        entity.setBranch(cursor.getShort(offset + 19) != 0);
     }
    
    @Override
    public final String updateKeyAfterInsert(ChapterDraft entity, long rowId) {
        // rowId is ignored because the key is the text cache id the entity already holds, not
        // SQLite's row id.
        return entity.getCacheId();
    } 
    
    @Override
    public String getKey(ChapterDraft entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getCacheId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChapterDraft entity) {
        // True once a cache id is set; unlike getKey, this reads the entity directly, so the
        // entity must not be null.
        return entity.getCacheId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells the base class that these entities may be changed after
        // construction, which the setter-based readEntity relies on.
        return true;
    }
    
}
