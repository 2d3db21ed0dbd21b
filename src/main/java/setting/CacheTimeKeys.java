package setting;

import app.image.FileCache;

/**
 * Keys of the cache lifetimes (in minutes) read through AppConfigManager.getCacheTime; the same keys
 * FileCache names.
 */
public final class CacheTimeKeys {
    public static final String AUTHOR_INFO = FileCache.authorInfoCacheMinsKey;
    public static final String NOVEL_CARDS = FileCache.novelInfoCacheMinsKey;
    public static final String NOVEL_CMTS = FileCache.commentCacheMinsKey;
    public static final String NOVEL_FANS = FileCache.fansCacheMinsKey;

    private CacheTimeKeys() {
    }
}
