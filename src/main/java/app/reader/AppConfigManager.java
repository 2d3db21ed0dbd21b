package app.reader;

import com.net.model.HomePush;

import org.json.JSONObject;

import app.cache.CacheManager;

/**
 * Online settings kept on the device: cache lifetimes in minutes (written by the config fetch into
 * the settings store), the top-menu push, and the unread message counts.
 */
public class AppConfigManager {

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
}
