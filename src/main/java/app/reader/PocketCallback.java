package app.reader;

import android.content.Context;

/**
 * Hooks that a module outside this package sets on {@link AppConfigManager2}: downloads of novels
 * and clearing of its own caches.
 */
public interface PocketCallback {

    void init(Context context);

    void dispose();

    void downloadNovel(long novelId, int categoryId, boolean showErrorTip, boolean showSuccessTip);

    void removeCache(String cacheKey);

    void removeAccountCache(long accountId);

    void onForeground();
}
