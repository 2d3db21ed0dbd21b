/*
 * Stores app settings as string key-value rows through the setting DAO, with typed put and get
 * methods built on putString and getRawString. Ints and longs are saved as decimal text, booleans
 * as 1 or 0, and objects as Gson JSON. Reads fall back to the caller's default when a row is
 * missing or its text cannot be parsed. Many keys are scoped to the current account by adding the
 * account id from AccountManager. It also keeps one in-memory extra object and works out ad-unlock
 * eligibility from per-account counters and A/B test values.
 */
package app.reader;

import com.google.gson.Gson;
import com.pridevik.L;
import com.sf.model.SettingDao;

import app.gson.GsonFactory;

import java.util.Date;

import app.model2.DatabaseManager;
import app.model2.KeyValueEntry;
import app.model2.UserInfo;


import org.json.JSONObject;


import app.util3.DateUtils;
import app.util3.StringUtils;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class AppSettingManager extends BaseApiService {
    /**
     * Lazily created by the synchronized getInstance, so concurrent first calls build only one
     * instance; the public constructor can still create others.
     */
    private static AppSettingManager instance;
    private SettingDao settingDao;
    private Gson gson;
    /**
     * Held only in memory, so it is lost on restart; the selected work and the pending novel share
     * this slot, so setting either one replaces the other.
     */
    private Object extra;

    public static synchronized AppSettingManager getInstance() {
        if (instance == null) {
            instance = new AppSettingManager();
        }
        return instance;
    }

    /**
     * Needs DatabaseManager's session to be ready, because the DAO is fetched once here and reused
     * by every read and write.
     */
    public AppSettingManager() {
        settingDao = DatabaseManager.getInstance().getSessionDao().getSettingDao();
        gson = GsonFactory.createGson();
    }

    /**
     * Reuses an existing row so its create time survives an overwrite; only new rows get a create
     * time and the key, while every call refreshes the value and update time.
     */
    public void putString(String key, String value) {
        KeyValueEntry item = getSetting(key);
        if (item == null) {
            item = new KeyValueEntry();
            item.setCreateTime(new Date());
            item.setKey(key);
        }
        item.setValue(value);
        item.setUpdateTime(new Date());
        settingDao.insertOrReplace(item);
    }

    public KeyValueEntry getSetting(String key) {
        return settingDao.load(key);
    }

    public void remove(String key) {
        settingDao.deleteByKey(key);
    }

    /**
     * The default is used only when the row is absent or its value is null; an empty stored string
     * is returned as it is.
     */
    public String getString(String key, String defVal) {
        String value = getRawString(key);
        return value != null ? value : defVal;
    }

    public void putInt(String key, int val) {
        putString(key, String.valueOf(val));
    }

    /**
     * A value that fails to parse also yields the default; for example, a stored "abc" returns
     * defVal rather than throwing.
     */
    public int getInt(String key, int defVal) {
        String rawValue = getRawString(key);
        if (rawValue == null) {
            return defVal;
        }

        int result = defVal;
        try {
            result = Integer.parseInt(rawValue);
        } catch (Exception e) {

        }
        return result;
    }

    public void putLong(String key, long val) {
        putString(key, String.valueOf(val));
    }

    /**
     * Follows the same rules as getInt, so a missing row or an unparsable value gives defVal.
     */
    public long getLong(String key, long defVal) {
        String rawValue = getRawString(key);
        if (rawValue == null) {
            return defVal;
        }

        long result = defVal;
        try {
            result = Long.parseLong(rawValue);
        } catch (Exception e) {

        }
        return result;
    }


    public void putBoolean(String key, boolean val) {
        putInt(key, val ? 1 : 0);
    }

    /**
     * Reads through getInt with -1 as the missing marker, so an absent row, an unparsable value or
     * a stored -1 gives defVal; otherwise only 1 means true, and any other number such as 2 reads
     * as false.
     */
    public boolean getBoolean(String key, boolean defVal) {
        int value = getInt(key, -1);
        if (value == -1) {
            return defVal;
        }

        return value == 1;
    }

    /**
     * If Gson fails to serialize, null is stored as the value, and getObject later returns null
     * for this key.
     */
    public <T> void putObject(String key, T object) {
        String value = null;

        try {
            value = gson.toJson(object);
        } catch (Exception e) {

        }

        putString(key, value);
    }

    /**
     * Returns null for a missing row, a null value or JSON that does not fit classOfT, so callers
     * must handle null rather than expect a default.
     */
    public <T> T getObject(String key, Class<T> classOfT) {
        KeyValueEntry item = settingDao.load(key);
        if (item == null) {
            return null;
        }

        String value = item.getValue();
        if (value == null) {
            return null;
        }

        T result = null;
        try {
            result = gson.fromJson(value, classOfT);
        } catch (Exception e) {

        }

        return result;
    }

    public String getRawString(String key) {
        KeyValueEntry item = settingDao.load(key);
        return item == null ? null : item.getValue();
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object obj) {
        this.extra = obj;
    }

    // The work picked on the shelf is kept as the extra object.

    public Object getSelectedWork() { return getExtra(); }

    public void setSelectedWork(Object obj) { setExtra(obj); }

    public void setPendingNovel(Object novel) { setExtra(novel); }

    /**
     * Removes every stored setting.
     */
    public void clear() {
        settingDao.deleteAll();
    }

    /**
     * Writes the entry exactly as given; unlike putString, it sets no create or update times.
     */
    public void saveSetting(KeyValueEntry setting) {
        settingDao.insertOrReplace(setting);
    }

    /**
     * Nothing is stored when the feed id is 0 or no account is signed in (account id 0 or less);
     * the key is the fixed prefix followed by the user id and then the feed id.
     */
    public void setFeedFavorite(long id, boolean val) {
        if (id == 0) {
            return;
        }

        long userId = AccountManager.getInstance().getAccountId();
        if (userId > 0) {
            putBoolean("feed.fav.setting." + userId + id, val);
        }
    }

    /**
     * Reports false for feed id 0, when signed out, or when no value was stored.
     */
    public boolean isFeedFavorite(long id) {
        if (id == 0) {
            return false;
        }

        long userId = AccountManager.getInstance().getAccountId();
        if (userId > 0) {
            return getBoolean("feed.fav.setting." + userId + id, false);
        }

        return false;
    }

    /**
     * The key starts with the account id, so each account and type keeps its own date; a
     * signed-out id of 0 still forms a valid key.
     */
    public void saveLastVisitFollowDate(int type, String followDate) {
        long accountId = AccountManager.getInstance().getAccountId();
        String key = accountId + "lastVisitFollowData" + type;
        putString(key, followDate);
    }

    /**
     * Returns an empty string when no date was saved for this account and type.
     */
    public String getLastVisitFollowDate(int type) {
        long accountId = AccountManager.getInstance().getAccountId();
        String key = accountId + "lastVisitFollowData" + type;
        return getInstance().getString(key, "");
    }

    /**
     * Appends the current account id to the key, so "x" with account 42 becomes "x42".
     */
    public static String userScopedKey(String key) {
        StringBuffer sb = new StringBuffer(key);
        sb.append(AccountManager.getInstance().getAccountId());
        return sb.toString();
    }

    /**
     * Enabled only when the A/B test value "ShowDetailChapter" is exactly 1.
     */
    public boolean isShowDetailChapter() {
        return 1 == AppConfigManager2.getInstance().getAbTestValue("ShowDetailChapter");
    }

    /**
     * Reader setting: whether the chat reader opens with the author's info lines; on until switched off.
     */
    public boolean isAuthorInfoEnabled() {
        return getBoolean("reader.author.info.enabled", true);
    }

    /**
     * Per-account and per-keyNum switch; it counts as on until it is explicitly switched off.
     */
    public boolean isTalroVoTaskAlertOn(int keyNum) {
        String key = AccountManager.getInstance().getAccountId() + "_green_hand_task_alert_switch" + keyNum;
        return getInstance().getBoolean(key, true);
    }

    public void setTalroVoTaskAlertSwitch(int keyNum, boolean isShow) {
        String key = AccountManager.getInstance().getAccountId() + "_green_hand_task_alert_switch" + keyNum;
        getInstance().putBoolean(key, isShow);
    }

    /**
     * Per-account counter that starts at 0 when nothing has been stored.
     */
    public int getTalroVoTaskCount() {
        String key = AccountManager.getInstance().getAccountId() + "_green_hand_task_count";
        return getInstance().getInt(key, 0);
    }

    public void setTalroVoTaskCount(int count) {
        String key = AccountManager.getInstance().getAccountId() + "_green_hand_task_count";
        getInstance().putInt(key, count);
    }

    /**
     * Stores today's date, as text from DateUtils, under the account's register-date key.
     */
    public void saveRegisterDate() {
        String key = AccountManager.getInstance().getAccountId() + "_register_date";
        putString(key, DateUtils.currentDateString());
    }

    /**
     * Signed-out users (account id 0) get an empty string at once; otherwise a cached date is
     * emitted directly, and only an empty cache triggers a server fetch.
     */
    public Observable<String> getRegisterDate() {
        long accountId = AccountManager.getInstance().getAccountId();
        if (accountId == 0) {
            return Observable.just("");
        }

        String key = accountId + "_register_date";
        String value = getInstance().getString(key, "");

        if (StringUtils.isEmpty(value)) {
            // Fetches the user's registerDate field on the io scheduler and caches whatever string
            // it returns, so later calls skip the network once a non-empty date is stored.
            return AccountManager.getInstance().getUserWithFields("registerDate")
                    .subscribeOn(Schedulers.io())
                    .flatMap(result -> {
                        JSONObject data = (JSONObject) result.getData();
                        if (data != null) {
                            // optString yields an empty string when the field is absent, and an
                            // empty cached value makes the next call fetch again.
                            String dateString = data.optString("registerDate");
                            putString(key, dateString);
                            return Observable.just(dateString);
                        } else {
                            return Observable.just("");
                        }
                    });
        }

        return Observable.just(value);
    }

    /**
     * 统计 - 从订单 and 广告页面 返回次数
     */
    public void recordReturnCount() {
        // Without a signed-in account, neither counter changes.
        UserInfo account = AccountManager.getInstance().getAccount();
        if (account == null) {
            return;
        }

        String returnOrderPageCountKey = AccountManager.getInstance().getAccountId() + "_return_count_from_order_guild_page";
        int returnOrderPageCount = AppSettingManager.getInstance().getInt(returnOrderPageCountKey, 0);

        // The order-page counter grows by one per call but stops at 10; for example, a stored 9
        // becomes 10, and after that it stays at 10.
        if (returnOrderPageCount < 10) {
            AppSettingManager.getInstance().putInt(returnOrderPageCountKey, returnOrderPageCount + 1);
        }

        // The ad-page counter is kept only while ads are enabled and the user has never unlocked a
        // chapter with platform currency.
        if (!isShowAd()) {
            return;
        }

        // 用平台币解锁过章节的用户不计数
        if (account.isHasOrderChapWithFireMoney()) {
            return;
        }

        // Uses the account object's id for this key, which is the same key that isCanAdUnlocked
        // reads.
        String returnAdPageCountKey = account.getAccountId() + "_return_count_from_ad_vip_page";
        int returnAdPageCount = AppSettingManager.getInstance().getInt(returnAdPageCountKey, 0);

        // Also capped at 10; isCanAdUnlocked only checks whether it is at least 1.
        if (returnAdPageCount < 10) {
            AppSettingManager.getInstance().putInt(returnAdPageCountKey, returnAdPageCount + 1);
        }
    }

    /*
    * 是否可以广告直接看
    * */
    public boolean isCanAdUnlocked() {
        // All checks must pass: ads enabled, a signed-in account, no currency unlock, and at least
        // one recorded return from the ad page; for example, a counter of 0 gives false and 1
        // gives true.
        if (!isShowAd()) {
            return false;
        }

        UserInfo account = AccountManager.getInstance().getAccount();
        if (account == null) {
            return false;
        }

        // 用平台币解锁过章节的用户不可用
        if (account.isHasOrderChapWithFireMoney()) {
            L.d("++++++++++++isCanAdUnlocked getHasOrderChapWithFireMoney=true+++++");
            return false;
        }

        // 从广告页返回过至少1次后，可以直接看广告解锁
        String returnAdPageCountKey = account.getAccountId() + "_return_count_from_ad_vip_page";
        int returnAdPageCount = AppSettingManager.getInstance().getInt(returnAdPageCountKey, 0);

        if (returnAdPageCount >= 1) {
            return true;
        }

        return false;
    }

    /**
     * 是否启动有广告
     *
     * @return true - 启动广告
     */
    public boolean isShowAd() {
        return 1 == AppConfigManager2.getInstance().getAbTestValue("ShowAd");
    }

}
