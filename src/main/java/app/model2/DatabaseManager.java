package app.model2;

import android.app.Application;
import android.content.Context;

import com.pridevik.L;

import java.io.File;
import java.io.IOException;

import net.sqlcipher.database.SQLiteDatabase;

import app.base.AppConfig;
import app.reader.AppConfigManager2;
import app.security.KeyStoreHelper;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Owns one greenDAO database and two sessions over it. The Session scope caches entities by key.
 * The None scope returns new objects on every read.
 */
public class DatabaseManager {

    public static final String DB_NAME = "sf.green.orm.db";
    public static final String ENCRYPTED_DB_NAME = "sf.green.orm.e.db";
    private static DatabaseManager instance;

    /**
     * Runs only through getInstance. SQLCipher native libraries must load before any SQLCipher
     * database is opened.
     */
    private DatabaseManager(Context context) {

        // 1.加载so文件
        SQLiteDatabase.loadLibs(context);

        // Clears the migration flag on every start. migrateToPlainDatabase sets it to true.
        AppConfigManager2.getInstance().setMigrateDatabase(false);

        // 2.打开或创建DB
        DbUpgradeHelper helper = new DbUpgradeHelper(context, DB_NAME);

        // DB_NAME is the plain database (the encrypted one is migrated to it), so the helper opens a
        // StandardDatabase. If enabling WAL throws, the database is opened again without that step.
        try {
            helper.setWriteAheadLoggingEnabled(true);
            this.database = helper.getWritableDb();
            ((StandardDatabase) database).getSQLiteDatabase().enableWriteAheadLogging();
        } catch (Exception e) {
            e.printStackTrace();
            this.database = helper.getWritableDb();
        }

        // Both sessions share one Database. A write through one is visible to the other on disk,
        // but the Session-scope cache can still return the entity object it already holds.
        this.sessionDao = new DaoMaster(database).newSession(IdentityScopeType.Session);
        this.noSessionDao = new DaoMaster(database).newSession(IdentityScopeType.None);
    }

    /**
     * 将加密数据库导出为明文数据库文件，导出后的文件能打开时返回 true
     */
    public static boolean exportToPlainFile(Context context, String dbName, String encryptionKey,
                                            File outputFile) {

        boolean result = false;

        // Removes any earlier output so ATTACH starts from an empty file.
        outputFile.delete();

        SQLiteDatabase database = null;
        try {
            database = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(
                    dbName), encryptionKey, null);

            if (database.isOpen()) {
                // KEY '' makes the attached file unencrypted. sqlcipher_export then copies schema
                // and rows into it. Any exception leaves the result false.
                database.rawExecSQL(
                        String.format("ATTACH DATABASE '%s' as plaintext KEY '';", outputFile.getAbsolutePath()));
                database.rawExecSQL("SELECT sqlcipher_export('plaintext');");
                database.rawExecSQL("DETACH DATABASE plaintext;");

                android.database.sqlite.SQLiteDatabase plainTextDatabase =
                        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(outputFile, null);

                if (plainTextDatabase != null) {
                    result = true;
                }

                plainTextDatabase.close();
                database.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
        return result;
    }


    /**
     * synchronized so that concurrent first calls build only one instance, using the application
     * context.
     */
    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            Application application = AppConfig.getApplication();
            instance = new DatabaseManager(application);
        }
        return instance;
    }

    /**
     * The launcher runs this off the main thread when only the encrypted database exists: it is
     * migrated into the plain file with the key AppDatabase opens it with, then the plain database
     * opens, which clears the migration flag the launcher waits on. It holds getInstance's lock, so
     * the launcher's own first use of the database waits for the migration. A failure of SQLCipher
     * is logged, as migrateToPlainDatabase logs an IOException, and the plain database opens.
     */
    public static synchronized void init() {
        Application application = AppConfig.getApplication();
        File dbFile = application.getDatabasePath(DB_NAME);
        File encryptedDbFile = application.getDatabasePath(ENCRYPTED_DB_NAME);
        if (!dbFile.exists() && encryptedDbFile.exists()) {
            try {
                migrateToPlainDatabase(application, dbFile, encryptedDbFile, KeyStoreHelper.getDbKey(application));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        getInstance();
    }

    /**
     * 将非加密数据库迁移为加密数据库
     *
     * @param context
     * @param dbName        非加密数据库文件名
     * @param encryptionKey 加密数据库密码
     * @throws IOException
     */
    public static void encryptDatabase(Context context, String dbName,
                                       String encryptionKey) throws IOException {
        // Find the existing database file
        File existingDatabaseFile = context.getDatabasePath(dbName);

        // Does nothing when no database file exists under dbName.
        if (existingDatabaseFile.exists()) {
            // Create a temporary file in the app cache dir which we will use
            // as intermediate storage
            File tempEncryptedDatabaseFile =
                    File.createTempFile("sqlcipherutils", "tmp", context.getCacheDir());

            // Open the existing plaintext database with an empty password
            SQLiteDatabase database = null;
            try {
                database = SQLiteDatabase.openDatabase(existingDatabaseFile.getAbsolutePath(), "",
                        null, SQLiteDatabase.OPEN_READWRITE);

                // Use the ATTACH syntax to create a cloned database with a new
                // password
                database.rawExecSQL(
                        String.format("ATTACH DATABASE '%s' AS encrypted KEY '%s';", tempEncryptedDatabaseFile.getAbsolutePath(),
                                encryptionKey));
                database.rawExecSQL("SELECT sqlcipher_export('encrypted')");
                database.rawExecSQL("DETACH DATABASE encrypted;");

                // Make sure we carry over the user version to our new database
                int version = database.getVersion();
                database.close();

                // Open the database using our new password
                database = SQLiteDatabase.openDatabase(tempEncryptedDatabaseFile.getAbsolutePath(),
                        encryptionKey, null, SQLiteDatabase.OPEN_READWRITE);

                // Copy the user version over
                database.setVersion(version);
                database.close();
            } catch (RuntimeException e) {
                if (database != null && database.isOpen()) {
                    database.close();
                }
                tempEncryptedDatabaseFile.delete();
                throw e;
            }

            // Overwrite the existing plaintext database with the new encrypted one
            existingDatabaseFile.delete();
            tempEncryptedDatabaseFile.renameTo(existingDatabaseFile);
        }
    }

    /**
     * 将加密数据库迁移为非加密数据库
     *
     * @param context
     * @param dbFile                    非加密数据库文件
     * @param encryptedDbFile           加密数据库文件
     * @param encryptedDbFileEncryptKey 加密数据库密码
     */
    public static void migrateToPlainDatabase(Context context, File dbFile, File encryptedDbFile,
                                       String encryptedDbFileEncryptKey) {

        L.e("============================================ 开始做迁移:" + dbFile.getAbsolutePath());

        // Set before any work and left true even if migration fails.
        AppConfigManager2.getInstance().setMigrateDatabase(true);
        long start = System.currentTimeMillis();
        SQLiteDatabase database = null;
        try {
            File tempEncryptedDatabaseFile =
                    File.createTempFile("sfsqlcipherutils2", "tmp", context.getCacheDir());

            database =
                    SQLiteDatabase.openDatabase(encryptedDbFile.getAbsolutePath(), encryptedDbFileEncryptKey, null,
                            SQLiteDatabase.OPEN_READWRITE);

            database.rawExecSQL(String.format("ATTACH DATABASE '%s' as plaintext KEY '';", tempEncryptedDatabaseFile.getAbsolutePath()));
            database.beginTransaction();
            database.rawExecSQL("SELECT sqlcipher_export('plaintext');");
            database.setTransactionSuccessful();
            database.endTransaction();
            database.rawExecSQL("DETACH DATABASE plaintext;");

            // Make sure we carry over the user version to our new database
            int version = database.getVersion();
            database.close();

            // Open the exported plaintext database with an empty password
            database = SQLiteDatabase.openDatabase(tempEncryptedDatabaseFile.getAbsolutePath(), "",
                    null, SQLiteDatabase.OPEN_READWRITE);

            // Copy the user version over
            database.setVersion(version);
            database.close();

            // Move the exported plaintext database to the target file
            tempEncryptedDatabaseFile.renameTo(dbFile);
        } catch (IOException e) {
            L.e("============================================ 迁移出错");
            e.printStackTrace();
        } finally {
            if (database != null && database.isOpen()) {
                if (database.inTransaction()) {
                    database.endTransaction();
                }
                database.close();
            }
        }
        String info = "============================================ 迁移消耗时间(ms):" + (System.currentTimeMillis() - start);
        L.e(info);
        System.out.println(info);
    }

    public void close() {
        if (this.database != null) {
            this.database.close();
        }
    }

    public AppDaoSession getSessionDao() {
        return this.sessionDao;
    }

    public AppDaoSession getNoSessionDao() {
        return this.noSessionDao;
    }

    private AppDaoSession noSessionDao;
    private AppDaoSession sessionDao;
    private Database database;
}
