/*
 * Maps ComicVisits entities to the COMIC_VISITS table through greenDAO's AbstractDao, keyed by a
 * long comicId stored in the _id column. The schema methods, bindValues and readEntity share one
 * column order taken from the Properties ordinals: the bind index is ordinal + 1, and the cursor
 * column is offset + ordinal. lastVisitTime is kept as epoch milliseconds and turned back into a
 * Date on read. After an insert, the row id from SQLite is written back into comicId.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import java.util.Date;

import app.model2.ComicVisits;
import app.model2.AppDaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

public class ComicVisitsDao extends AbstractDao<ComicVisits, Long> {

	public static final String TABLENAME = "COMIC_VISITS";

	public static class Properties {
		/**
		 * comicId is the only primary key. It is a primitive long in the _id column, so it always
		 * has a value, 0 if never set.
		 */
		public final static Property comicId = new Property(0, long.class, "comicId", true, "_id");
		public final static Property accountId = new Property(1, long.class, "accountId", false, "ACCOUNT_ID");
		public final static Property chapterPath = new Property(2, String.class, "chapterPath", false, "CHAPTER_PATH");
		public final static Property serialPath = new Property(3, String.class, "serialPath", false, "SERIAL_PATH");
		public final static Property lastVisitTime = new Property(4, Date.class, "lastVisitTime", false, "LAST_VISIT_TIME");
	}


	public ComicVisitsDao(DaoConfig config) {
		super(config);
	}
	
	public ComicVisitsDao(DaoConfig config, AppDaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(Database db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the row id.
		// LAST_VISIT_TIME is the one nullable integer column.
		db.execSQL("CREATE TABLE " + constraint + "\"COMIC_VISITS\" (" + //
				"\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: comicId
				"\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 1: accountId
				"\"CHAPTER_PATH\" TEXT," + // 2: chapterPath
				"\"SERIAL_PATH\" TEXT," + // 3: serialPath
				"\"LAST_VISIT_TIME\" INTEGER);"); // 4: lastVisitTime
	}

	/** Drops the underlying database table. */
	public static void dropTable(Database db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC_VISITS\"";
		db.execSQL(sql);
	}

	/** @inheritdoc */
	@Override
	public final boolean isEntityUpdateable() {
		return true;
	}

	/** @inheritdoc */
	@Override
	public Long getKey(ComicVisits entity) {
		if (entity != null) {
			return entity.getComicId();
		} else {
			return null;
		}
	}

	/** @inheritdoc */
	@Override
	public boolean hasKey(ComicVisits entity) {
		// Every call throws UnsupportedOperationException, so callers cannot ask this DAO whether
		// a ComicVisits has a key.
		throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
	}

	/** @inheritdoc */
	@Override
	public final void bindValues(SQLiteStatement stmt, ComicVisits entity) {
		// Cleared first so that a null chapterPath, serialPath or lastVisitTime, which is left
		// unbound, becomes NULL rather than a value from the statement's previous use.
		stmt.clearBindings();
 
		// comicId is bound explicitly, so the inserted row takes that value as _id.
		stmt.bindLong(1, entity.getComicId());
		stmt.bindLong(2, entity.getAccountId());
 
		String chapterPath = entity.getChapterPath();
		if (chapterPath != null) {
			stmt.bindString(3, chapterPath);
		}
 
		String serialPath = entity.getSerialPath();
		if (serialPath != null) {
			stmt.bindString(4, serialPath);
		}
 
		Date lastVisitTime = entity.getLastVisitTime();
		if (lastVisitTime != null) {
			// Stored as milliseconds since the epoch, so a Date 1500 ms after the epoch is written
			// as 1500.
			stmt.bindLong(5, lastVisitTime.getTime());
		}
	}

	/** @inheritdoc */
	@Override
	public final void bindValues(DatabaseStatement stmt, ComicVisits entity) {
		// Mirrors the SQLiteStatement overload for the DatabaseStatement wrapper, so keep the two
		// in step.
		stmt.clearBindings();
 
		stmt.bindLong(1, entity.getComicId());
		stmt.bindLong(2, entity.getAccountId());
 
		String chapterPath = entity.getChapterPath();
		if (chapterPath != null) {
			stmt.bindString(3, chapterPath);
		}
 
		String serialPath = entity.getSerialPath();
		if (serialPath != null) {
			stmt.bindString(4, serialPath);
		}
 
		Date lastVisitTime = entity.getLastVisitTime();
		if (lastVisitTime != null) {
			stmt.bindLong(5, lastVisitTime.getTime());
		}
	}

	/** @inheritdoc */
	@Override
	public ComicVisits readEntity(Cursor cursor, int offset) {
		// lastVisitTime is rebuilt with new Date only when the column is not NULL, so a row
		// written without a time reads back as null.
		ComicVisits entity = new ComicVisits( //
				cursor.getLong(offset + 0), // comicId
				cursor.getLong(offset + 1), // accountId
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterPath
				cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // serialPath
				cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)) // lastVisitTime
		);
		return entity;
	}
	 
	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, ComicVisits entity, int offset) {
		entity.setComicId(cursor.getLong(offset + 0));
		entity.setAccountId(cursor.getLong(offset + 1));
		entity.setChapterPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setSerialPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setLastVisitTime(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
	}

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		// There is no isNull check because _id is NOT NULL, so getLong reads the key directly.
		return cursor.getLong(offset + 0);
	}

	/** @inheritdoc */
	@Override
	public final Long updateKeyAfterInsert(ComicVisits entity, long rowId) {
		// Because _id aliases the SQLite row id, rowId equals the comicId that was bound: an
		// entity with comicId 42 inserts as row 42 and keeps 42.
		entity.setComicId(rowId);
		return rowId;
	}
}
