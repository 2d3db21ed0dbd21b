/*
 * Stores string values by string key in one SQLite table inside a per-store database file, with
 * each row carrying its creation and expiry times as text. Reads and inserts create the table and
 * its id index on first use, while deletes return early if the table does not exist yet. Writes
 * run inside runInTransaction, which logs and swallows failures. Expired rows are removed lazily
 * when getString or isExpired meets them, or in bulk by removeExpired. The Observable methods wrap
 * the blocking calls, emitting one value and completing on each subscription.
 */
package app.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.pridevik.L;

import app.base.AppConfig;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.schedulers.Schedulers;

public class SqliteCacheStore extends SQLiteOpenHelper implements CacheStore {

    /**
     * Shared store returned by getInstance and backed by sf.cache.default.db; the stores built by
     * CacheManager are separate instances.
     */
    private static SqliteCacheStore instance;

    /**
     * Every instance uses this same table name, so stores are kept apart only by their database
     * file.
     */
    private static String tableName = "df_cache_tb";
    /**
     * Passed as the schema version to SQLiteOpenHelper; onUpgrade does nothing with it.
     */
    private static int version = 1;

    /**
     * Default lifetime used by putDefault: 86400 seconds, or one day, unless the public
     * constructor sets another.
     */
    private int expireSeconds = 86400;

    /**
     * Column order matches the four placeholders of the REPLACE statement and the columns read
     * back by the queries.
     */
    private static final String[] columns;
    private static String columnId;
    private static String columnJson;
    private static String columnCreatedTime;
    private static String columnOutDateTime;

    private static String createTableSql;
    private static String tableExistsSql;
    private static String createIndexSql;
    private static String replaceSql;
    private static String countSql;
    private static String deleteAllSql;

    private static String dropTableSql;

    /**
     * Formats and parses the stored times. The fixed-width pattern puts the most significant field
     * first, so text order equals time order; the outDateTime < ? comparison in deleteExpired
     * relies on this.
     */
    private SimpleDateFormat dateFormat;

    static {
        columnId = "id";
        columnJson = "json";
        columnCreatedTime = "createdTime";
        columnOutDateTime = "outDateTime";
        columns = new String[]{columnId, columnJson, columnCreatedTime, columnOutDateTime};

        // Each template takes the table name through String.format, while row values are bound as
        // arguments wherever the statement has placeholders.
        createTableSql = " CREATE TABLE IF NOT EXISTS %s (id TEXT NOT NULL, json TEXT NOT NULL, createdTime TEXT NOT NULL, outDateTime TEXT NOT NULL,PRIMARY KEY(id)) ";
        tableExistsSql = " select DISTINCT tbl_name from sqlite_master where tbl_name = '%s' ";
        // Created right after the table in the same transaction, so a table that ensureTable finds
        // existing already has its index and this statement needs no IF NOT EXISTS.
        createIndexSql = " CREATE INDEX %s ON %s (id); ";
        replaceSql = " REPLACE INTO %s (id, json, createdTime, outDateTime) values (?,?,?,?) ";
        countSql = " SELECT count(*) as num from %s ";
        deleteAllSql = " DELETE from %s ";

        dropTableSql = " DROP TABLE '%s' ;";
    }

    /**
     * Used only by the private default-database constructor; it logs the corrupt database's path
     * and does nothing more.
     */
    private static DatabaseErrorHandler corruptionHandler = new DatabaseErrorHandler() {

        public void onCorruption(SQLiteDatabase dbObj) {
            L.e(" sqlite database on corruption (%s) . ", dbObj.getPath());
        }

    };

    /**
     * Lazily creates one shared default-database store; it is synchronized so concurrent first
     * calls still create only one.
     */
    public synchronized static SqliteCacheStore getInstance(Context context) {
        if (null == instance) {
            instance = new SqliteCacheStore(context);
        }

        return instance;
    }

    private SqliteCacheStore(Context context) {
        // Keeps the 86400-second default lifetime and installs the logging corruption handler.
        super(context, "sf.cache.default.db", null, version, corruptionHandler);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public SqliteCacheStore(Context context, String name, int expireSeconds) {
        // The trimmed name picks the database file; for example, name "api" opens sf.cache.api.db.
        super(context, String.format("sf.cache.%s.db", name.trim()), null, version);
        this.expireSeconds = expireSeconds;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Tables are created on demand.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // not support upgrade.
    }

    /**
     * For example, table "df_cache_tb" gives the index name idx_df_cache_tb.
     */
    private String indexName(String table) {
        return "idx_" + table.trim();
    }

    /**
     * Asks sqlite_master for a table with this name; a row count above zero means it exists, and a
     * getCount failure is logged and treated as absent.
     */
    private boolean tableExists(String table) {
        if (!isValidTableName(table)) {
            return false;
        }

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(String.format(tableExistsSql, table), null);

        if (null != cursor) {

            try {
                if (cursor.getCount() > 0) {
                    closeCursor(cursor);
                    return true;
                }
            } catch (Exception e) {
                L.d("cursor.getCount error: " + Log.getStackTraceString(e));
            }

            closeCursor(cursor);
        }

        return false;
    }

    /**
     * Deletes every row but keeps the table; does nothing when the name is invalid or the table
     * was never created.
     */
    private void clearTable(String table) {
        if (!isValidTableName(table)) {
            return;
        }

        if (!tableExists(table)) {
            return;
        }

        final SQLiteDatabase writeableDb = getWritableDatabase();
        final String f_deleteAllSql = String.format(deleteAllSql, table);

        runInTransaction(writeableDb, new Runnable() {

            public void run() {
                writeableDb.execSQL(f_deleteAllSql);
            }

        });
    }

    /**
     * Close failures are logged and swallowed so cleanup never throws to the caller.
     */
    private static void closeCursor(Cursor cursor) {
        if (null != cursor) {

            try {
                cursor.close();
            } catch (Throwable e) {
                L.d(Log.getStackTraceString(e));
            }

        }
    }

    /**
     * Synchronized so two threads on this store can't both see the table missing and both run
     * CREATE INDEX, which fails if the index exists. Table and index are created in one
     * transaction.
     */
    private synchronized void ensureTable(String table) {
        if (tableExists(table)) {
            return;
        }

        final String f_createSql = String.format(createTableSql, table);
        final String f_indexName = indexName(table);
        final String f_indexSql = String.format(createIndexSql, f_indexName, table);
        final SQLiteDatabase wdb = getWritableDatabase();

        runInTransaction(wdb, () -> {
            wdb.execSQL(f_createSql);
            wdb.execSQL(f_indexSql);
        });


    }

    /**
     * Removes the row with this exact id; a missing table or a missing id leaves nothing to
     * delete.
     */
    private void deleteById(final String table, final String id) {
        if (!isValidTableName(table)) {
            return;
        }

        if (!tableExists(table)) {
            return;
        }

        final SQLiteDatabase writeableDb = getWritableDatabase();

        runInTransaction(writeableDb, new Runnable() {

            public void run() {
                writeableDb.delete(table, " id=? ", new String[]{id});
            }

        });
    }

    private void deleteByIds(final String table, final List<String> idArray) {
        if (!isValidTableName(table)) {
            return;
        }

        if (!tableExists(table)) {
            return;
        }

        final SQLiteDatabase writeableDb = getWritableDatabase();

        runInTransaction(writeableDb, new Runnable() {

            public void run() {

                for (String id : idArray) {
                    writeableDb.delete(table, " id=? ", new String[]{id});
                }

            }

        });
    }

    private void subscribeRemoveExpired(ObservableEmitter emitter) throws Exception {
        this.removeExpired();
        emitter.onComplete();
    }

    /**
     * Removes all ids starting with the prefix. Backslash, % and _ are escaped so they match
     * literally: prefix "a_" becomes the pattern a\_% and matches "a_1" but not "ab1". A null
     * prefix becomes the text "null".
     */
    private void deleteByPrefix(final String table, final String idPrefix) {
        if (!isValidTableName(table)) {
            return;
        }

        if (!tableExists(table)) {
            return;
        }

        final SQLiteDatabase writeableDb = getWritableDatabase();

        runInTransaction(writeableDb, new Runnable() {

            public void run() {
                writeableDb.delete(table, " id like ? escape '\\' ",
                        new String[]{String.format("%s%%", escapeLike(String.valueOf(idPrefix)))});
            }

        });
    }

    /**
     * Backslashes are doubled first, so the escapes added afterwards for % and _ are not escaped
     * again.
     */
    private static String escapeLike(String value) {
        return value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
    }

    /**
     * Table names are formatted straight into SQL text, so null, empty or space-containing names
     * are refused and logged.
     */
    private static boolean isValidTableName(String table) {

        if (null == table || table.length() == 0 || table.indexOf(" ") != -1) {
            L.d("table name [%s] was invalid.", (null == table ? "null" : table));
            return false;
        }

        return true;
    }

    // Removes expired entries on a background thread.
    private void scheduleCleanup() {

        Observable.create(emitter -> subscribeRemoveExpired(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(obj -> {

                }, throwable -> throwable.printStackTrace(), () -> {

                });

    }

    /**
     * Deletes rows whose outDateTime text is earlier than currentTime formatted the same way; rows
     * whose stored time can't be parsed are compared as plain text too.
     */
    private void deleteExpired(final String table, final Date currentTime) {
        if (!isValidTableName(table)) {
            return;
        }

        if (!tableExists(table)) {
            return;
        }

        final SQLiteDatabase writeableDb = getWritableDatabase();
        final String currentTimeString = formatDate(currentTime);

        runInTransaction(writeableDb, new Runnable() {

            public void run() {
                writeableDb.delete(table, " outDateTime < ? ", new String[]{currentTimeString});
            }

        });
    }

    /**
     * Commits only if the runnable finishes. Any exception is logged and the transaction ends
     * without being marked successful, so its changes roll back. The return value tells whether
     * the commit was marked.
     */
    private static boolean runInTransaction(SQLiteDatabase writeableDb, Runnable runnable) {
        writeableDb.beginTransaction();

        try {
            runnable.run();
            writeableDb.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            L.e(Log.getStackTraceString(e));
        } finally {

            try {
                writeableDb.endTransaction();
            } catch (Exception e) {
                L.e(Log.getStackTraceString(e));
            }

        }

        return false;
    }

    private void dropTable(String table) {
        SQLiteDatabase wdb = this.getWritableDatabase();
        String sql = String.format(dropTableSql, table);
        wdb.execSQL(sql);
    }

    /**
     * Binds id, json, the current time as createdTime and the expiry as placeholders 1 to 4;
     * clearBindings drops values left from an earlier use of the statement.
     */
    private void bindAndExecute(SQLiteStatement stat, String id, String json, Date outDate) {
        stat.clearBindings();
        stat.bindString(1, id);
        stat.bindString(2, json);
        stat.bindString(3, formatDate(new Date()));
        stat.bindString(4, formatDate(outDate));
        stat.execute();
    }

    /**
     * Each emit helper pushes one result of the matching blocking call and then completes, so the
     * query runs again on every subscription, on the subscriber's thread.
     */
    private void emitString(String key, ObservableEmitter emitter) throws Exception {
        emitter.onNext(this.getString(key));
        emitter.onComplete();
    }

    private void emitExpired(String key, ObservableEmitter emitter) throws Exception {
        emitter.onNext(this.isExpired(key));
        emitter.onComplete();
    }

    private void emitCount(ObservableEmitter emitter) throws Exception {
        emitter.onNext(this.count());
        emitter.onComplete();
    }

    private void emitContains(String key, ObservableEmitter emitter) throws Exception {
        emitter.onNext(this.containsKey(key));
        emitter.onComplete();
    }

    /**
     * Returns every row whose id starts with the prefix, expired rows included, with their times
     * parsed. The prefix is not escaped here, so % or _ in it act as LIKE wildcards. An invalid
     * table gives null; no match gives an empty list.
     */
    private List<CacheEntry<String>> queryEntriesByPrefix(String table, String idPrefix) {
        if (!isValidTableName(table)) {
            return null;
        }

        ensureTable(table);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        List<CacheEntry<String>> entrys = new LinkedList();

        try {
            cursor = db.query(table, columns, " id like ? ",
                    new String[]{String.format("%s%%", idPrefix)}, null, null, null);

            if (null != cursor) {
                int colId = cursor.getColumnIndex(columnId);
                int colJson = cursor.getColumnIndex(columnJson);
                int colCreateTime = cursor.getColumnIndex(columnCreatedTime);
                int colOutTime = cursor.getColumnIndex(columnOutDateTime);

                while (cursor.moveToNext()) {
                    String json = cursor.getString(colJson);
                    String strCreateTime = cursor.getString(colCreateTime);
                    String strOutTime = cursor.getString(colOutTime);
                    String id = cursor.getString(colId);
                    CacheEntry<String> entry = new CacheEntry(id, json, this.parseDate(strCreateTime),
                            this.parseDate(strOutTime));
                    entrys.add(entry);
                }
            }
        } finally {
            closeCursor(cursor);
        }

        return entrys;
    }

    /**
     * Uses the same prefix match as queryEntriesByPrefix but collects only the json column.
     */
    private List<String> queryValuesByPrefix(String table, String idPrefix) {
        if (!isValidTableName(table)) {
            return null;
        }

        ensureTable(table);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        List<String> values = new LinkedList();

        try {
            cursor = db.query(table, columns,
                    " id like ? ", new String[]{String.format("%s%%", idPrefix)}, null, null, null);

            if (null != cursor) {
                int colJson = cursor.getColumnIndex(columnJson);

                while (cursor.moveToNext()) {
                    String json = cursor.getString(colJson);

                    values.add(json);
                }
            }
        } finally {
            closeCursor(cursor);
        }

        return values;
    }

    /**
     * A null value stores nothing. REPLACE on the primary key overwrites any row with the same id
     * and resets its createdTime to now.
     */
    private void insertEntry(String table, final String json, final String id, final Date outDateTime) {
        if (!isValidTableName(table)) {
            return;
        }

        if (json == null) {
            return;
        }

        ensureTable(table);
        final SQLiteDatabase writeableDb = getWritableDatabase();
        final String sql = String.format(replaceSql, table);
        final SQLiteStatement stat = writeableDb.compileStatement(sql);
        runInTransaction(writeableDb, new Runnable() {

            public void run() {
                bindAndExecute(stat, id, json, outDateTime);
            }

        });
    }

    /**
     * Since id is the primary key, the cursor holds at most one row. An empty result, an invalid
     * name or a getCount failure returns null, and stored times that can't be parsed come back as
     * null dates.
     */
    private CacheEntry<String> queryEntry(String table, String id) {
        if (!isValidTableName(table)) {
            return null;
        }

        ensureTable(table);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(table, null, " id=? ", new String[]{id}, null, null, null);

        if (null == cursor) {
            return null;
        }

        try {
            if (cursor.getCount() == 0) {
                closeCursor(cursor);
                return null;
            }
        } catch (Exception e) {
            L.d("cursor.getCount error: " + Log.getStackTraceString(e));
            return null;
        }

        int jsonIndex = cursor.getColumnIndex(columnJson);
        int createdTimeIndex = cursor.getColumnIndex(columnCreatedTime);
        int outDateTimeIndex = cursor.getColumnIndex(columnOutDateTime);
        cursor.moveToFirst();
        String json = cursor.getString(jsonIndex);
        String strCreatedTime = cursor.getString(createdTimeIndex);
        String strOutDateTime = cursor.getString(outDateTimeIndex);
        closeCursor(cursor);
        // The key is set from the requested id rather than read back from the row.
        CacheEntry<String> entry = new CacheEntry();
        entry.setKey(id);
        entry.setValue(json);
        entry.setCreatedTime(this.parseDate(strCreatedTime));
        entry.setExpireTime(this.parseDate(strOutDateTime));
        return entry;
    }

    private String formatDate(Date date) {
        return dateFormat.format(date);
    }

    /**
     * Null text and text not in yyyy-MM-dd HH:mm:ss form both give null, which getString and
     * isExpired treat as no expiry.
     */
    private Date parseDate(String date) {
        if (null == date) {
            return null;
        }

        try {
            try {
                return dateFormat.parse(date);
            } catch (ParseException e) {
                L.d(" parse time error: " + Log.getStackTraceString(e));
                return null;
            }
        } catch (Throwable e) {
            // Any other parsing failure also yields no date.
            return null;
        }
    }

    @Override
    public boolean containsKey(String key) {
        return containsInTable(tableName, key);
    }

    @Override
    public List<String> getAllValues(String idPrefix) {
        return queryValuesByPrefix(tableName, idPrefix);
    }

    /**
     * Counts rows with exactly this id and returns true when the count is above zero; expired rows
     * still count until something deletes them.
     */
    public boolean containsInTable(String table, String key) {
        if (!isValidTableName(table)) {
            return false;
        }

        ensureTable(table);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(String.format("  SELECT count(*) as num from %s WHERE id = ? ", table),
                new String[]{key});

        try {
            if (cursor.getCount() == 0) {
                closeCursor(cursor);
                return false;
            }
        } catch (Exception e) {
            L.e(e);
            return false;
        }

        cursor.moveToFirst();
        int count = cursor.getInt(0);
        closeCursor(cursor);
        return count > 0;
    }

    @Override
    public Observable<Boolean> observeExpired(String key) {
        return Observable.create(emitter -> emitExpired(key, emitter));
    }

    @Override
    public void removeByPrefix(String idPrefix) {
        deleteByPrefix(tableName, idPrefix);
    }

    /**
     * Counts all rows, including expired ones not yet removed.
     */
    @Override
    public long count() {
        return countRows(tableName);
    }

    /**
     * A missing key reports true, as if it had expired, while a row whose expiry can't be parsed
     * never expires.
     */
    @Override
    public boolean isExpired(String key) {
        CacheEntry<String> entry = queryEntry(tableName, key);
        if (null == entry) {
            return true;
        }

        // Expired entries are deleted here and count as expired.
        if (null != CacheEntry.expireTimeOf(entry)
                && CacheEntry.expireTimeOf(entry).before(new Date())) {
            deleteById(tableName, key);
            return true;
        }

        return false;
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Deletes every row, not only expired ones; removeExpired is the call that checks expiry.
     */
    @Override
    public void clearExpired() {
        this.clearTable(tableName);
    }

    @Override
    public String getString(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // A missing entry yields null; an expired one is deleted and yields null.
        CacheEntry<String> entry = queryEntry(tableName, key);
        if (null == entry) {
            return null;

        } else if (null != CacheEntry.expireTimeOf(
                entry) && CacheEntry.expireTimeOf(entry).before(new Date())) {
            deleteById(tableName, key);
            return null;
        }

        return entry.getValue();
    }

    /**
     * Bulk-deletes rows whose expiry is earlier than now, without waiting for each row to be read.
     */
    @Override
    public void removeExpired() {
        this.deleteExpired(tableName, new Date());
    }

    /**
     * The expiry is now plus the lifetime: 86400 seconds requested at time t gives t + 86,400,000
     * ms. Empty or null keys are ignored.
     */
    @Override
    public void put(String key, String json, long expireTimeInSeconds) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        Date expireTime = new Date(System.currentTimeMillis() + (expireTimeInSeconds * 1000L));
        formatDate(expireTime);
        this.insertEntry(tableName, json, key, expireTime);
    }

    @Override
    public Observable<Long> observeCount() {
        return Observable.create(emitter -> emitCount(emitter));
    }

    @Override
    public Observable<Boolean> observeContains(String key) {
        return Observable.create(emitter -> emitContains(key, emitter));
    }

    /**
     * Uses this store's lifetime, which is 86400 seconds unless the constructor set another, such
     * as 604800 for the common store.
     */
    @Override
    public void putDefault(String key, String json) {
        this.put(key, json, this.expireSeconds);
    }

    @Override
    public Observable<String> observeString(String key) {
        return Observable.create(emitter -> emitString(key, emitter));
    }

    /**
     * Returns the byte length of the database file, located through the open database's path; the
     * database is opened if needed.
     */
    @Override
    public long size() {
        SQLiteDatabase dbObj = this.getReadableDatabase();
        L.e("====>>>>  db path=%s", dbObj.getPath());
        return new File(Uri.parse(dbObj.getPath()).getPath()).length();
    }

    @Override
    public void remove(String key) {
        this.deleteById(tableName, key);
    }

    /**
     * Public, so other tables in the same file can be counted. An invalid name gives 0, and a
     * missing table is created first and then counts 0.
     */
    public long countRows(String table) {
        if (!isValidTableName(table)) {
            return 0L;
        }

        ensureTable(table);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(String.format(countSql, table), null);

        try {

            if (cursor.getCount() == 0) {
                closeCursor(cursor);
                return 0L;
            }

        } catch (Exception e) {
            L.d("cursor.getCount error: " + Log.getStackTraceString(e));
        }

        cursor.moveToFirst();
        int count = cursor.getInt(0);
        closeCursor(cursor);
        return (long) count;
    }

    /**
     * Builds a key-to-value map from the prefix query. Ids are unique, so no entry overwrites
     * another, and an invalid table or no match gives an empty map.
     */
    @Override
    public Map<String, String> getEntriesByPrefix(String idPrefix) {
        Map<String, String> values = new HashMap();
        List<CacheEntry<String>> entrys = queryEntriesByPrefix(tableName, idPrefix);
        if (null != entrys) {
            Iterator<CacheEntry<String>> iterator = entrys.iterator();

            while (iterator.hasNext()) {
                CacheEntry<String> entry = iterator.next();
                values.put(entry.getKey(), entry.getValue());
            }
        }

        return values;
    }

    /**
     * Plain holder for one row: key, value, and the parsed created and expiry times, either of
     * which may be null.
     */
    public static class CacheEntry<T> {

        private T key;

        private T value;

        private Date createdTime;

        private Date outDateTime;

        public CacheEntry() {
        }

        public CacheEntry(T key, T value, Date createdTime, Date outDateTime) {
            this.key = key;
            this.value = value;
            this.createdTime = createdTime;
            this.outDateTime = outDateTime;
        }

        /**
         * Gives the same result as getExpireTime but can be called with a raw-typed entry.
         */
        public static Date expireTimeOf(CacheEntry entry) {
            return entry.outDateTime;
        }

        public Date getCreatedTime() {
            return this.createdTime;
        }

        public T getKey() {
            return this.key;
        }

        public T getValue() {
            return this.value;
        }

        public Date getExpireTime() {
            return this.outDateTime;
        }

        public void setCreatedTime(Date createdTime) {
            this.createdTime = createdTime;
        }

        public void setKey(T key) {
            this.key = key;
        }

        public void setValue(T value) {
            this.value = value;
        }

        public void setExpireTime(Date outDateTime) {
            this.outDateTime = outDateTime;
        }

    }

}
