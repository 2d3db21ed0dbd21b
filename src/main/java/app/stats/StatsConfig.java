/*
 * Lazily created singleton holding the stats settings: the log root directory, the submit interval
 * in seconds and the file size in KB, plus an enabled flag taken from the A/B value
 * "EnableSfStats". Interval and size start from stored settings and are replaced by an online
 * config fetched on creation, whose accepted values are also stored and announced on the event bus
 * when they change. The instance registers on the default EventBus so a later A/B result event
 * re-reads the enabled flag.
 */
package app.stats;

import android.text.TextUtils;

import com.pridevik.L;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.ApiResult;

import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.SupportApi;

import app.util3.FileUtils;
import app.util3.StringUtils;

import app.cache.CacheManager;

import app.event.MessageEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StatsConfig {

    private static StatsConfig instance;
    private String rootDir;
    private int submitFileSizeKB;
    private int submitIntervalSeconds;
    private boolean enabled = false;

    private StatsConfig() {
        loadConfig();
        // Enabled only when the A/B value is exactly 1; onAbTestResult refreshes this once results
        // arrive.
        enabled = AppConfigManager2.getInstance().getAbTestValue("EnableSfStats") == 1;
        rootDir = FileUtils.getStatsRootDir();
        // Stored values from an earlier online config, else 300 seconds and 1024 KB.
        submitIntervalSeconds = (AppSettingManager.getInstance()).getInt("submitPerSeconds", 300);
        submitFileSizeKB = (AppSettingManager.getInstance()).getInt("submitFilePerKB", 1024);
        EventBus.getDefault().register(this);
        L.i("[SFStats]============> SF Stats Root Dir: " + rootDir);
    }

    private void validateJson(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(jsonStr);
        } catch (JSONException ex) {
            ex.printStackTrace();
            return;
        }
    }

    /**
     * Reads the first item's "description" as JSON. Each value is kept only at or above its floor:
     * interval at least 60, size at least 128. Example: with 300 and 1024 current,
     * {"submitPerSeconds":30,"submitFilePerKB":512} rejects 30, stores 512 and posts the update
     * event.
     */
    private String applyOnlineConfig(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray items = ((JSONObject)result.getData()).optJSONArray("items");
            if (items != null) {
                JSONObject item = items.optJSONObject(0);
                String jsonString = "";
                if (item != null) {
                    jsonString = item.optString("description");
                }
                if (!TextUtils.isEmpty(jsonString)) {
                    boolean updated = false;
                    // Malformed description JSON is ignored and the string is still returned.
                    try {
                        JSONObject json = new JSONObject(jsonString);
                        // A missing key defaults to 300 (or 1024 below), which passes the floor,
                        // so an absent key resets the value to its default.
                        int temp = json.optInt("submitPerSeconds", 300);
                        if (temp >= 60) {
                            if (submitIntervalSeconds != temp) {
                                updated = true;
                            }
                            // Accepted values are stored even when unchanged; only a change sets
                            // updated.
                            submitIntervalSeconds = temp;
                            (AppSettingManager.getInstance()).putInt("submitPerSeconds", temp);
                        }
                        temp = json.optInt("submitFilePerKB", 1024);
                        if (temp >= 128) {
                            if (submitFileSizeKB != temp) {
                                updated = true;
                            }
                            submitFileSizeKB = temp;
                            (AppSettingManager.getInstance()).putInt("submitFilePerKB", temp);
                        }
                        if (updated) {
                            EventBus.getDefault()
                                .post(new MessageEvent(MessageEvent.BusEventType.SF_UPDATE_SF_ONLINE_STATS_CONFIG));
                        }
                    } catch (JSONException ex) {}
                }
                return jsonString;
            }
        }
        // Empty string when the call failed or the data has no "items" array.
        return new StringBuilder().toString();
    }

    private void loadConfig() {
        String sfStatsConfig = CacheManager.getCommonCache().getString("sfStatsConfig");
        if (!StringUtils.isEmpty(sfStatsConfig)) {
            validateJson(sfStatsConfig);
        }
        L.i("[SFStats]===========>>  loadOnlineStatsConfig sfStatsConfig");
        // The result is handled on the main thread; failures in the fetch or in applyOnlineConfig
        // are only printed.
        SupportApi.getInstance().fetchConfig("sfStatsConfig")
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .map(result -> applyOnlineConfig(result))
            .subscribe(config -> L.i("[SFStats]===========>>  sfStatsConfig: " + config),
                Throwable::printStackTrace,
                () -> {},
                obj -> {});
    }

    public static synchronized StatsConfig getInstance() {

        if (instance == null) {
            instance = new StatsConfig();
        }
        return instance;
    }

    public String getRootDir() {
        return rootDir;
    }

    public int getFileSizeKB() {
        return submitFileSizeKB;
    }

    public int getSubmitIntervalSeconds() {
        return submitIntervalSeconds;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Subscribe
    public void onAbTestResult(MessageEvent message) {
        // Only SF_GET_AB_TEST_RESULT events matter; any other event, or null, is ignored.
        if (message != null && message.type == MessageEvent.BusEventType.SF_GET_AB_TEST_RESULT) {
            enabled = AppConfigManager2.getInstance().getAbTestValue("EnableSfStats") == 1;
            L.i("[SFStats]============> Event Bus check ab test: EnableSfStats = " + enabled);
        }
    }

}
