/*
 * Maps ComicReadingSecond entities to rows of the COMIC_READING_SECOND table through greenDAO's
 * AbstractDao, keyed by a text id. createTable and dropTable manage the schema. bindValues writes
 * an entity's seven fields into a statement, and readEntity reads them back from a cursor. Every
 * mapping method relies on one shared column order, the ordinals in Properties, so the CREATE
 * statement, the bind indexes and the cursor offsets must stay in step. Because the key is a
 * string, the database never assigns it, and it must be set on the entity before insert.
 */
package com.sf.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.model2.ComicReadingSecond;
import app.model2.AppDaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

public class ComicReadingSecondDao extends AbstractDao<ComicReadingSecond, String> {

	public static final String TABLENAME = "COMIC_READING_SECOND";

	/**
	 * Each Property gives an ordinal, a Java type, a property name, a primary-key flag and a
	 * column name. The ordinal is the column's position read by readEntity and is one less than
	 * its bind index.
	 */
	public static class Properties {
		public final static Property id = new Property(0, String.class, "id", true, "ID");
		public final static Property comicSeconds = new Property(1, long.class, "comicSeconds", false, "COMIC_SECONDS");
		public final static Property comicSubmitSeconds = new Property(2, long.class, "comicSubmitSeconds", false, "COMIC_SUBMIT_SECONDS");
		/**
		 * The constant is named ReadingDate, while the property it describes is date, stored in
		 * the nullable DATE column.
		 */
		public final static Property ReadingDate = new Property(3, String.class, "date", false, "DATE");
		public final static Property AccountId = new Property(4, long.class, "accountId", false, "ACCOUNT_ID");
		public final static Property entityId = new Property(5, long.class, "entityId", false, "ENTITY_ID");
		public final static Property chapterId = new Property(6, long.class, "chapterId", false, "CHAPTER_ID");
	}


	public ComicReadingSecondDao(DaoConfig config) {
		super(config);
	}
	
	public ComicReadingSecondDao(DaoConfig config, AppDaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(Database db, boolean ifNotExists) {
		// With ifNotExists set, running this against an existing table does not fail, so it can be
		// called on every schema setup.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		db.execSQL("CREATE TABLE " + constraint + "\"COMIC_READING_SECOND\" (" + //
				"\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
				"\"COMIC_SECONDS\" INTEGER NOT NULL ," + // 1: comicSeconds
				"\"COMIC_SUBMIT_SECONDS\" INTEGER NOT NULL ," + // 2: comicSubmitSeconds
				"\"DATE\" TEXT," + // 3: date
				"\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 4: accountId
				"\"ENTITY_ID\" INTEGER NOT NULL ," + // 5: entityId
				"\"CHAPTER_ID\" INTEGER NOT NULL );"); // 6: chapterId
	}

	/** Drops the underlying database table. */
	public static void dropTable(Database db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC_READING_SECOND\"";
		db.execSQL(sql);
	}

	/** @inheritdoc */
	@Override
	public final boolean isEntityUpdateable() {
		return true;
	}

	/** @inheritdoc */
	@Override
	public String getKey(ComicReadingSecond entity) {
		if (entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	/** @inheritdoc */
	@Override
	public boolean hasKey(ComicReadingSecond entity) {
		// Only a non-null id counts as a key, so an entity whose id is null has none.
		return entity.getId() != null;
	}

	/** @inheritdoc */
	@Override
	public final void bindValues(SQLiteStatement stmt, ComicReadingSecond entity) {
		// Clearing first matters when a statement is reused: a null id or date skips its bind, and
		// without this the previous entity's value would stay in that slot instead of NULL.
		stmt.clearBindings();
 
		String id = entity.getId();
		if (id != null) {
			stmt.bindString(1, id);
		}
		// Bind indexes are ordinal + 1, so comicSeconds, with ordinal 1, binds at 2.
		stmt.bindLong(2, entity.getComicSeconds());
		stmt.bindLong(3, entity.getComicSubmitSeconds());
 
		String date = entity.getDate();
		if (date != null) {
			stmt.bindString(4, date);
		}
		stmt.bindLong(5, entity.getAccountId());
		stmt.bindLong(6, entity.getEntityId());
		stmt.bindLong(7, entity.getChapterId());
	}

	/** @inheritdoc */
	@Override
	public final void bindValues(DatabaseStatement stmt, ComicReadingSecond entity) {
		// Binds exactly as the SQLiteStatement overload does, for greenDAO's DatabaseStatement
		// wrapper, so the two must be changed together.
		stmt.clearBindings();
 
		String id = entity.getId();
		if (id != null) {
			stmt.bindString(1, id);
		}
		stmt.bindLong(2, entity.getComicSeconds());
		stmt.bindLong(3, entity.getComicSubmitSeconds());
 
		String date = entity.getDate();
		if (date != null) {
			stmt.bindString(4, date);
		}
		stmt.bindLong(5, entity.getAccountId());
		stmt.bindLong(6, entity.getEntityId());
		stmt.bindLong(7, entity.getChapterId());
	}

	/** @inheritdoc */
	@Override
	public ComicReadingSecond readEntity(Cursor cursor, int offset) {
		// offset is where this entity's columns start in the cursor row, so with offset 0 the id
		// comes from column 0 and chapterId from column 6. The nullable text columns are checked
		// with isNull so they come back as null.
		ComicReadingSecond entity = new ComicReadingSecond( //
				cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
				cursor.getLong(offset + 1), // comicSeconds
				cursor.getLong(offset + 2), // comicSubmitSeconds
				cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
				cursor.getLong(offset + 4), // accountId
				cursor.getLong(offset + 5), // entityId
				cursor.getLong(offset + 6) // chapterId
		);
		return entity;
	}
	 
	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, ComicReadingSecond entity, int offset) {
		// Refills an existing entity in place, using the same column order as the constructor form
		// above.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
		entity.setComicSeconds(cursor.getLong(offset + 1));
		entity.setComicSubmitSeconds(cursor.getLong(offset + 2));
		entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setAccountId(cursor.getLong(offset + 4));
		entity.setEntityId(cursor.getLong(offset + 5));
		entity.setChapterId(cursor.getLong(offset + 6));
	}

	/** @inheritdoc */
	@Override
	public String readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
	}

	/** @inheritdoc */
	@Override
	public final String updateKeyAfterInsert(ComicReadingSecond entity, long rowId) {
		// rowId is ignored because the key is the text id the entity already carries; the SQLite
		// row id plays no part in it.
		return entity.getId();
	}
}
