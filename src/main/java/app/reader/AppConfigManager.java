package app.reader;

import android.content.Context;

import com.net.model.HomePush;
import com.sf.api.CommonApi;

import org.json.JSONObject;

import java.util.Properties;

import app.cache.CacheManager;
import app.net.ApiHelper;
import app.net.ApiResult;
import app.reader.core.UpdateInfo;
import app.util3.AppNavigator;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Online settings kept on the device: cache lifetimes in minutes (written by the config fetch into
 * the settings store), the top-menu push, and the unread message counts. It is the module the
 * Application plugs into {@link AppConfigManager2}: it fetches the online configuration (the newest
 * app version, {@link UpdateInfo}) and collects novels; statistics and the lifecycle hooks have
 * nothing to do here.
 */
public class AppConfigManager implements PocketCallback {

    public static final String TOP_MENU_PUSH_KEY = "home.push.topmenu";

    public static final String NOTIFY_COUNTS_KEY = "user.notify.counts";

    private static AppConfigManager instance;

    private HomePush topMenuPush;

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    public static AppConfigManager create() {
        return getInstance();
    }

    /**
     * The cache lifetime in minutes stored under key, or defaultMinutes.
     */
    public int getCacheTime(String key, int defaultMinutes) {
        return AppSettingManager.getInstance().getInt(key, defaultMinutes);
    }

    public int getInt(String key, int defaultValue) {
        return AppSettingManager.getInstance().getInt(key, defaultValue);
    }

    public HomePush getTopMenuPush() {
        return topMenuPush;
    }

    /**
     * Reads the top-menu push that the home config stored; it stays null when none is stored.
     */
    public void loadTopMenuFromCache() {
        String json = CacheManager.getDefault().getString(TOP_MENU_PUSH_KEY);
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            topMenuPush = HomePush.build(new JSONObject(json));
        } catch (Exception e) {
            topMenuPush = null;
        }
    }

    /**
     * Keeps the latest unread counts (comments, favs, private messages, fans).
     */
    public void handlePocketPush(JSONObject counts) {
        AppSettingManager.getInstance().putString(NOTIFY_COUNTS_KEY, counts.toString());
    }

    public static void refreshMessages() {
        clearNewMessage();
    }

    public static void clearNewMessage() {
        AppSettingManager.getInstance().remove(NOTIFY_COUNTS_KEY);
    }

    /**
     * Fetches the online configuration and keeps the newest app version it names in UpdateInfo.
     */
    @Override
    public Observable<ApiResult> fetchChildData() {
        Observable<Response<String>> observable = BaseApiService.createService(CommonApi.class).getAndroidConfig();
        return ApiHelper.request(new PushLogForwarder(), observable).map(AppConfigManager::saveUpdateInfo).subscribeOn(Schedulers.io());
    }

    private static ApiResult saveUpdateInfo(ApiResult result) {
        if (result.isSuccess() && result.getData() instanceof JSONObject) {
            JSONObject data = (JSONObject) result.getData();
            UpdateInfo.versionCode = data.optInt("versionCode");
            UpdateInfo.downloadUrl = data.optString("downloadUrl");
            UpdateInfo.description = data.optString("description");
            UpdateInfo.isLoggedIn = data.optBoolean("isLoggedIn");
        }
        return result;
    }

    /**
     * Collects the novel into the first chat-novel pocket; emits whether it was collected.
     */
    @Override
    public Observable<Boolean> checkDownloadAllowed(long novelId, int categoryId) {
        return PocketManager.getInstance().addNovelToPocket(-1L, novelId, PocketManager.TYPE_CHAT_NOVEL).map(ApiResult::isSuccess);
    }

    @Override
    public void handleDataMessage(JSONObject data) {
        handlePocketPush(data);
    }

    @Override
    public void openLink(Context context, String link, String title) {
        AppNavigator.openWebLink(context, link, title);
    }

    /**
     * No start tab of its own: -1 leaves HomeLayout's default tab.
     */
    @Override
    public int getMode() {
        return -1;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void registerContext(Context context) {
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onBackground() {
    }

    @Override
    public void onChannelChanged(Context context, String channelName) {
    }

    @Override
    public void downloadNovel(long novelId, int categoryId, boolean showErrorTip, boolean showSuccessTip) {
    }

    @Override
    public void showDownloadError(long novelId, int categoryId, String message, boolean useFullActivity) {
    }

    @Override
    public void onNovelRead(long novelId) {
    }

    @Override
    public void onReaderVersionChanged() {
    }

    @Override
    public void rebuildUi() {
    }

    @Override
    public void initPocketView(Context context) {
    }

    @Override
    public void openReply(Context context, boolean hasReply) {
    }

    /**
     * The login page is this module's page "login" (AppConfigManager2.showLoginPage).
     */
    @Override
    public void openPage(Context context, String page) {
        if ("login".equals(page)) {
            AppNavigator.openLogin(context);
        }
    }

    @Override
    public void recordStat(Context context, String statKey) {
    }

    @Override
    public void recordStatWithProps(Context context, String statKey, Properties properties) {
    }

    @Override
    public void recordPageView(Context context, String page) {
    }

    @Override
    public void reportError(Context context, Throwable error) {
    }

    @Override
    public void clearMemoryCache() {
    }

    @Override
    public void removeCache(String cacheKey) {
    }

    @Override
    public void removeAccountCache(long accountId) {
    }

    @Override
    public void removeNovelCache(long novelId) {
        NovelCacheManager.getInstance().removeNovelCache(novelId);
    }

    @Override
    public void removeComicCache(long comicId) {
    }
}
