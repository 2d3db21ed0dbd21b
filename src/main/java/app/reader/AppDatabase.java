/*
 * Opens the app's SQLCipher-encrypted database once per process, using a key from KeyStoreHelper,
 * and exposes two greenDAO sessions over that one connection. The read session caches entities per
 * session, and the write session uses no identity scope. If the first open fails with "file is not
 * a database", the file is deleted, a new key is generated and saved, and the open is retried. Two
 * static helpers copy a database between encrypted and plain form by attaching a second file and
 * running sqlcipher_export.
 */
package app.reader;

import android.content.Context;
import android.text.TextUtils;

import app.model2.AppDaoSession;
import app.model2.DaoMaster;
import app.model2.DbUpgradeHelper;
import app.security.KeyStoreHelper;
import app.util3.ToastUtil;

import com.pridevik.L;
import com.calvitra.SfReaderApplication;


import java.io.File;
import java.io.IOException;

import net.sqlcipher.database.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.EncryptedDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class AppDatabase {
    public static final String DB_NAME = "sf.green.orm.e.db";
    private static AppDatabase instance;

    /**
     * Built with IdentityScopeType.Session, so entities loaded through it are cached for the
     * session; null when the database could not be opened.
     */
    private AppDaoSession readableDb;
    /**
     * Built with IdentityScopeType.None over the same Database as readableDb; null when opening
     * failed.
     */
    private AppDaoSession writableDb;
    /**
     * The single encrypted connection that both sessions share; close() closes it.
     */
    private Database session;

    private AppDatabase(Context context) {
        // The SQLCipher native libraries have to be loaded before any encrypted open.
        SQLiteDatabase.loadLibs(context);
        String pwd = KeyStoreHelper.getDbKey(context);

        DbUpgradeHelper helper = new DbUpgradeHelper(context, DB_NAME);
        try {
            // WAL is requested on the helper before opening and enabled again on the opened
            // SQLCipher connection.
            helper.setWriteAheadLoggingEnabled(true);
            this.session = helper.getEncryptedWritableDb(pwd);
            ((EncryptedDatabase) this.session).getSQLiteDatabase().enableWriteAheadLogging();
        } catch (SQLiteException e) {
            String message = e.getMessage();
            if (!TextUtils.isEmpty(message)) {
                // This message makes the code drop the file and create it again under a newly
                // generated key, so the data in that file is lost. Other SQLiteException messages
                // skip the retry.
                if (message.contains("file is not a database")) {
                    L.e("密码出错，重建数据库");
                    try {
                        File db = context.getDatabasePath(DB_NAME);
                        if (db.exists() && db.isFile()) {
                            db.delete();
                        }
                        pwd = KeyStoreHelper.generateAndSaveDbKey(context);
                        helper = new DbUpgradeHelper(context, DB_NAME);
                        helper.setWriteAheadLoggingEnabled(true);
                        this.session = helper.getEncryptedWritableDb(pwd);
                        ((EncryptedDatabase) this.session).getSQLiteDatabase().enableWriteAheadLogging();
                    } catch (SQLiteException e2) {
                        e2.printStackTrace();
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // session is still null if both attempts failed, if a different SQLiteException message
        // arrived, or if any other exception was thrown. In that case only a toast is shown, and
        // both session getters return null.
        if (this.session == null) {
            ToastUtil.showSuccess("出现不可恢复错误，需要删除APP，然后重装");
        } else {
            // Two DaoMaster objects wrap the same Database, so reads and writes share one
            // connection and differ only in identity caching.
            DaoMaster masterReadable = new DaoMaster(session);
            readableDb = masterReadable.newSession(IdentityScopeType.Session);
            DaoMaster masterWritable = new DaoMaster(this.session);
            writableDb = masterWritable.newSession(IdentityScopeType.None);
        }
    }

    /**
     * Exports the encrypted database dbName, opened with pwd, into file, which is deleted first so
     * the export writes a new file. Returns true only if the export ran and file then opens with
     * Android's own SQLite. Any exception yields false, and the encrypted handle is closed in
     * finally.
     */
    public static boolean decryptDatabase(Context context, String dbName, String pwd, File file) {
        file.delete();
        SQLiteDatabase mInternalDatabase = null;
        boolean success = false;
        try {
            mInternalDatabase = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(dbName), pwd, null);
            if (mInternalDatabase.isOpen()) {
                // escapeSql doubles single quotes so the path can sit inside the quoted SQL
                // literal.
                mInternalDatabase.rawExecSQL(String.format("ATTACH DATABASE '%s' as plaintext KEY '';", escapeSql(file.getAbsolutePath())));
                mInternalDatabase.rawExecSQL("SELECT sqlcipher_export('plaintext');");
                mInternalDatabase.rawExecSQL("DETACH DATABASE plaintext;");
                // 打开解密结果校验
                android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
                success = (db != null);
                db.close();
                mInternalDatabase.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mInternalDatabase != null && mInternalDatabase.isOpen()) {
                mInternalDatabase.close();
            }
        }
        return success;
    }

    /**
     * Replaces an existing unencrypted database with an encrypted copy under passphrase; if the
     * file does not exist, nothing happens. The copy is written to a temp file in the cache
     * directory. The original is deleted and the temp file renamed onto it only after the export
     * and the version copy succeed. On a RuntimeException the temp file is deleted and the
     * exception rethrown, and the original stays in place.
     */
    public static void encryptDatabase(Context context, String dbName, String passphrase)
            throws IOException {
        SQLiteDatabase mInternalDatabase = null;
        File originalFile = context.getDatabasePath(dbName);
        if (originalFile.exists()) {
            File newFile = File.createTempFile(
                    "sqlcipherutils",
                    "tmp",
                    context.getCacheDir());
            try {
                mInternalDatabase = SQLiteDatabase.openDatabase(originalFile.getAbsolutePath(), "", null, SQLiteDatabase.OPEN_READWRITE);
                mInternalDatabase.rawExecSQL(String.format(
                        "ATTACH DATABASE '%s' AS encrypted KEY '%s';", escapeSql(newFile.getAbsolutePath()),
                        escapeSql(passphrase)));
                mInternalDatabase.rawExecSQL("SELECT sqlcipher_export('encrypted')");
                mInternalDatabase.rawExecSQL("DETACH DATABASE encrypted;");
                // The schema version is read from the source and written to the new file, so the
                // encrypted copy keeps the same version number.
                int version = mInternalDatabase.getVersion();
                mInternalDatabase.close();
                mInternalDatabase = SQLiteDatabase.openDatabase(newFile.getAbsolutePath(), passphrase, null,
                        SQLiteDatabase.OPEN_READWRITE);
                mInternalDatabase.setVersion(version);
                mInternalDatabase.close();
            } catch (RuntimeException e) {
                if (mInternalDatabase != null && mInternalDatabase.isOpen()) {
                    mInternalDatabase.close();
                }
                newFile.delete();
                throw e;
            }
            originalFile.delete();
            newFile.renameTo(originalFile);
        }
    }

    // 转义单引号，防止拼进 SQL 的路径或密码破坏语句
    private static String escapeSql(String value) {
        // Null passes through as null. For example, a'b becomes a''b, which reads back as a'b
        // inside a quoted literal.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Builds the instance from the application context on the first call. Synchronized so the
     * constructor, which opens the database, runs only once.
     */
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            Context context = SfReaderApplication.getInstance();
            instance = new AppDatabase(context);
        }
        return instance;
    }

    public void close() {
        if (null != this.session) {
            this.session.close();
        }
    }

    /**
     * Null when the constructor could not open the database.
     */
    public AppDaoSession getReadableDb() {
        return readableDb;
    }

    public AppDaoSession getWritableDb() {
        return writableDb;
    }
}
