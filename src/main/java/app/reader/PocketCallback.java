/*
 * Declares callbacks only and holds no state or logic, so what each call does is decided entirely
 * by the implementing class. Most methods return nothing; getMode returns an int, while
 * fetchChildData and checkDownloadAllowed return RxJava Observables that carry their results.
 */
package app.reader;

import android.content.Context;

import java.util.Properties;

import org.json.JSONObject;

import app.net.ApiResult;
import io.reactivex.Observable;

/**
 * The module that a build plugs into {@link AppConfigManager2}: its start and stop, downloads,
 * caches, pages, statistics and its own configuration data.
 */
public interface PocketCallback {

    void init(Context context);

    void dispose();

    void registerContext(Context context);

    void onForeground();

    void onBackground();

    void onChannelChanged(Context context, String channelName);

    void handleDataMessage(JSONObject data);

    int getMode();

    /**
     * Callers receive the ApiResult by subscribing to the returned Observable rather than as a
     * direct return value.
     */
    Observable<ApiResult> fetchChildData();

    /**
     * Takes the novel and category ids and delivers a Boolean through the Observable, which
     * callers read by subscribing.
     */
    Observable<Boolean> checkDownloadAllowed(long novelId, int categoryId);

    void downloadNovel(long novelId, int categoryId, boolean showErrorTip, boolean showSuccessTip);

    void showDownloadError(long novelId, int categoryId, String message, boolean useFullActivity);

    void onNovelRead(long novelId);

    void onReaderVersionChanged();

    void rebuildUi();

    void initPocketView(Context context);

    void openReply(Context context, boolean hasReply);

    void openLink(Context context, String link, String title);

    void openPage(Context context, String page);

    void recordStat(Context context, String statKey);

    void recordStatWithProps(Context context, String statKey, Properties properties);

    void recordPageView(Context context, String page);

    void reportError(Context context, Throwable error);

    void clearMemoryCache();

    void removeCache(String cacheKey);

    void removeAccountCache(long accountId);

    void removeNovelCache(long novelId);

    void removeComicCache(long comicId);
}
