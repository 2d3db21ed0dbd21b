/*
 * Lazily builds six SQLite-backed cache stores and returns the same instance on every later call.
 * Each store has its own database file named after its purpose and its own default lifetime. Each
 * getter is synchronized on the class, so concurrent first calls still create one store. clearAll
 * and totalSize go through every store in turn, which opens any store not yet created. getDefault,
 * getInstance and getUserCache return the common and account stores under other names.
 */
package app.cache;

import android.app.Application;

import com.pridevik.L;

import app.base.AppConfig;

public class CacheManager {

    private static CacheStore longtermCache;

    private static CacheStore accountCache;

    private static CacheStore apiCache;

    private static CacheStore commonCache;

    private static CacheStore novelDirCache;

    private static CacheStore characterCache;

    public static synchronized CacheStore getLongtermCache() {
        if (longtermCache == null) {
            Application app = AppConfig.getApplication();
            // Entries put without an explicit lifetime last 31536000 seconds (365 days); the file
            // is sf.cache.longterm.db.
            longtermCache = new SqliteCacheStore(app, "longterm", 31536000);
        }

        return longtermCache;
    }

    public static synchronized CacheStore getAccountCache() {
        if (accountCache == null) {
            Application app = AppConfig.getApplication();
            // Default lifetime is 2592000 seconds, which is 30 days.
            accountCache = new SqliteCacheStore(app, "account", 2592000);
        }

        return accountCache;
    }

    public static synchronized CacheStore getApiCache() {
        if (apiCache == null) {
            Application app = AppConfig.getApplication();
            apiCache = new SqliteCacheStore(app, "api", 2592000);
        }

        return apiCache;
    }

    public static synchronized CacheStore getCommonCache() {
        if (commonCache == null) {
            Application app = AppConfig.getApplication();
            // The common store keeps default entries for 604800 seconds (7 days), the shortest
            // lifetime of the six.
            commonCache = new SqliteCacheStore(app, "common", 604800);
        }

        return commonCache;
    }

    public static synchronized CacheStore getNovelDirCache() {
        if (novelDirCache == null) {
            Application app = AppConfig.getApplication();
            novelDirCache = new SqliteCacheStore(app, "novel.dir", 2592000);
        }

        return novelDirCache;
    }

    public static synchronized CacheStore getCharacterCache() {
        if (characterCache == null) {
            Application app = AppConfig.getApplication();
            characterCache = new SqliteCacheStore(app, "chat.novel.character", 31536000);
        }

        return characterCache;
    }

    /**
     * Empties every store rather than only stale rows, because SqliteCacheStore.clearExpired
     * deletes the whole table.
     */
    public static void clearAll() {
        getAccountCache().clearExpired();
        getLongtermCache().clearExpired();
        getApiCache().clearExpired();
        getCommonCache().clearExpired();
        getNovelDirCache().clearExpired();
        getCharacterCache().clearExpired();
    }

    /**
     * Sums the on-disk byte lengths of the six database files, not entry counts; for example,
     * files of 20480 and 4096 bytes add up to 24576.
     */
    public static long totalSize() {
        long size = getAccountCache().size()
                + getLongtermCache().size()
                + getApiCache().size()
                + getNovelDirCache().size()
                + getCommonCache().size()
                + getCharacterCache().size();
        L.d("cache size:%s", size);
        return size;
    }


    /** The common cache, which most screens use. */
    public static CacheStore getDefault() {
        return getCommonCache();
    }

    public static CacheStore getInstance() {
        return getCommonCache();
    }

    /** The cache of the signed-in account's data. */
    public static CacheStore getUserCache() {
        return getAccountCache();
    }
}
