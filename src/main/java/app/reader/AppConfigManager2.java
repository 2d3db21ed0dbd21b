/*
 * Serves as the app-wide runtime configuration singleton and the bridge to a plugged-in module
 * that is registered through setChildService. Most settings are read from and written to
 * AppSettingManager, SharedPreferences from PrefsHolder and CacheManager. The language mode and
 * the reader version are loaded lazily into tcState and readerVersion, which stay at -1 until they
 * are first read. Lifecycle calls (onAppStart, onAppForeground, onAppBackground, release) start
 * and stop the push manager, the battery receiver and the queued debug-log upload. Module-facing
 * methods only forward to childService and do nothing while it is null. Network helpers return
 * RxJava Observables that cache parts of the response as a side step.
 */
package app.reader;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.alipay.face.api.ZIMFacade;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pridevik.L;
import com.sf.api.CommonApi;
import com.sf.api.NovelApi;
import com.zhenian.libopencc.OpenCCConverter;

import app.base.AppConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cache.CacheManager;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;




import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.DateUtils;
import app.util3.AppUtils2;
import app.util3.DeviceIdUtils;
import app.util3.AnalyticsUtils;
import app.util3.PackageUtils;


import app.model2.UserInfo;
import app.net.ApiResult;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * 应用级运行时配置入口。
 *
 * <p>集中维护配置单例及各类缓存开关，子应用相关的能力通过
 * {@link PocketCallback} 回调到应用层。</p>
 */
public class AppConfigManager2 extends BaseApiService {
    public boolean screenshotEnabled = true;

    /**
     * 全局单例。
     */
    private static AppConfigManager2 instance;
    /**
     * 子应用注册的回调。
     */
    private PocketCallback childService;
    /**
     * Built in the constructor and never replaced, so onAppForeground can call getPushManager()
     * without a null check.
     */
    private PushService pushManager;

    /**
     * 由电量广播更新的当前电量百分比。
     */
    private int pageSize = 50;
    /**
     * Only setMigrateDatabase writes this flag; needsDatabaseMigration checks the database files
     * and does not update it.
     */
    private boolean migrateDatabase; // 定义一个布尔类型的变量migrateDatabase，用于存储是否迁移数据库的标志
    private int pageSizeUnused;
    /**
     * 应用级缓存与资源句柄。
     */
    private OpenCCConverter converter;

    private Typeface typeface;
    private Context appContext;


    /**
     * Set after the first creation attempt whether or not it succeeded, so getConverter tries to
     * build the converter at most once.
     */
    private boolean converterInitialized = false;

    /**
     * Traditional-Chinese state: -1 means not yet loaded from settings, 0 means simplified, 1
     * means traditional; isTraditionalChinese fills it lazily.
     */
    private int tcState = -1;

    /**
     * Cached reader version; -1 means it has not been read from settings yet, and getReaderVersion
     * replaces it on first use.
     */
    private int readerVersion = -1;

    /**
     * Matches runs of CJK unified ideographs; countMatchedChars sums run lengths, so each
     * character counts once.
     */
    private Pattern chineseCharPattern = Pattern.compile("[\\u4e00-\\u9fa5]+");
    /**
     * A Latin word starts with a letter and may go on with letters, apostrophes, hyphens and dots,
     * so "don't" or "e.g." match once each.
     */
    private Pattern latinWordPattern = Pattern.compile("[A-Za-z][A-Za-z'\\-.]*");
    /**
     * A number starts with a digit and may include apostrophes, hyphens and dots, so "3.14" and
     * "2024-01" each count as one match.
     */
    private Pattern numberPattern = Pattern.compile("[0-9][0-9'\\-.]*");
    /**
     * Full-width and ASCII punctuation characters; each character counts as one word unit in
     * countWords.
     */
    private Pattern punctuationPattern = Pattern.compile("[，。；？~！：‘“”’【】（）!\\(\\);,\\?\"\"]");

    // 标记需要上传debug信息
    private static String screenshotStringKey = "ScreenshotLoggerStringKey";
    /**
     * Holds how many screenshot records are queued under screenshotStringKey while offline;
     * saveScreenshotLog stops queuing at 5.
     */
    private static String screenshotCounterKey = "ScreenshotLoggerCounterKey";

    // 性别存储
    private String userSexInfoCacheKey = "user_sex_info_cache";
    // 性别设置的日期
    private String userSexSettingDateKey = "user_sex_setting_date_cache";

    /**
     * Settings key for the language mode, stored as the string "1" or "0".
     */
    private static final String isTcKey = "is.tc";
    private static final String autoCacheImageWifiKey = "auto.cache.novel.image.only.via.wifi";
    /**
     * Settings key for the reader version, stored as a decimal string.
     */
    private static final String readerVersionKey = "novel.reader.version";

    /**
     * Converts each battery broadcast to a percentage and stores it through setPageSize;
     * onAppForeground registers it and onAppBackground or release unregister it.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                //获取当前电量
                int level = intent.getIntExtra("level", 0);
                //电量的总刻度
                int scale = intent.getIntExtra("scale", 100);
                // Integer percentage: level 37 on a scale of 50 gives 37 * 100 / 50 = 74; missing
                // extras fall back to 0 and 100, giving 0.
                int index = level * 100 / scale;

                setPageSize(AppConfigManager2.this, index);
            }
        }
    };

    /**
     * Common prefix of every A/B test key in the long-term cache; clearAbTests removes all entries
     * that start with it.
     */
    private static final String abTestPrefix = "sf.ab.test.";

    // Zimi
    private boolean zimInstalled = false;

    /**
     * Private so instances come only from createInstance or getInstance; the push service gets the
     * application context at construction.
     */
    private AppConfigManager2(Application application) {
        appContext = application;
        pushManager = new PushService(application);
    }

    /**
     * 初始化单例。
     *
     * @param application 应用实例。
     */
    public static synchronized void init(Application application) {
        // Does nothing if an instance already exists, so a later call with another Application
        // does not replace the singleton.
        createInstance(application);
    }

    public static String toTraditional(String str) {
        // Returns the input unchanged when no converter is available, either because creation
        // failed or because releaseConverter has run.
        return AppConfigManager2.getInstance().getConverter() == null ? str : AppConfigManager2.getInstance().getConverter().convert(str);
    }

    /**
     * Starts analytics and push on the push manager; called again after the OAID becomes available
     * and on later launches.
     */
    private void resetChildServices() {
        if (pushManager != null) {
            pushManager.initAnalytics();
            pushManager.startPush();
        }
    }

    /**
     * Adds up the length of every match, so in "你好，世界" the Chinese pattern finds "你好" and "世界" and
     * the result is 4.
     */
    private int countMatchedChars(String content, Pattern pattern) {
        Matcher m = pattern.matcher(content);
        int count = 0;
        while (m.find()) {
            String token = m.group();
            count += token.length();
        }
        return count;
    }

    private void saveSexSettingDates(JSONArray jsonArray) {
        AppSettingManager.getInstance().putString(userSexSettingDateKey, jsonArray.toString());
    }

    /**
     * Does nothing when no module is registered; tryDownloadNovel still reports true in that case.
     */
    private void requestNovelDownload(final long novelId, final int categoryId, final boolean showErrorTip, final boolean showSuccessTip) {
        if (childService != null) {
            childService.downloadNovel(novelId, categoryId, showErrorTip, showSuccessTip);
        }
    }

    /**
     * Sends the screenshot records that saveScreenshotLog queued while offline; it leaves the
     * queue alone when there is no network or the counter is 0.
     */
    private void uploadDebugLogs() {
        if (!AppUtils2.isNetworkAvailable()) {
            return;
        }
        SharedPreferences sp = PrefsHolder.getInstance().getSsPrefs();
        if (sp.getInt(screenshotCounterKey, 0) == 0) {
            return;
        }
        final String screenshotStr = sp.getString(screenshotStringKey, "");

        // The queue is cleared before the request is sent, and a failed upload is only logged, so
        // records from a failed request are not put back.
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(screenshotCounterKey);
        editor.remove(screenshotStringKey);
        editor.commit();
        // 上传截图内容
        SupportApi.getInstance().submitDebugLog2(DeviceInfoService.getInstance().getDeviceInfo(), screenshotStr)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io()).subscribe(
                        result -> {
                            if (result.isSuccess()) {
                                L.e("成功提交 debug 日志");
                            } else {
                                L.e("提交 debug 日志失败：" + result.getData());
                            }
                        },
                        throwable -> throwable.printStackTrace()
                );
    }

    /**
     * Counts launches per day in the common cache under today's key; a missing or non-numeric
     * value counts as 0, so the first call stores "1".
     */
    public static void incrementLaunchCount() {
        String today = DateUtils.getTodayKey();
        String value = CacheManager.getCommonCache().getString(today);
        int countNum = 0;
        try {
            String countStr = TextUtils.isEmpty(value) ? "0" : value;
            countNum = Integer.parseInt(countStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The count expires after 3 days (259200 seconds), so older day keys drop out of the
        // cache.
        CacheManager.getCommonCache().put(today, String.valueOf(countNum + 1), 3 * 86400L);
    }

    /**
     * Sends an analytics event only for tab types 0 to 3; other types return "" and nothing is
     * recorded.
     */
    public static String recordTabClick(int type) {
        String event = getTabClickKey(type);
        if (!TextUtils.isEmpty(event)) {
            AnalyticsUtils.onEventWithStat(AppConfig.getApplication(), event);
        }
        return event;
    }

    private static boolean isAnyPackageInstalled(Context context, @NonNull String... packageName) {
        boolean enallow = AppConfig.getInstance().isAgreePrivacy();
        if (!enallow) {
            return false;
        }
        boolean installed = false;

        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        List<String> packageNameList = new ArrayList<>();

        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String installedName = packageInfos.get(i).packageName;
                packageNameList.add(installedName);
            }
        }

        for (int i = 0; i < packageNameList.size(); i++) {
            String pName = packageNameList.get(i);
            for (int j = 0; j < packageName.length; j++) {
                if (pName.equals(packageName[j])) {
                    installed = true;
                    return installed;
                }
            }
        }
        return installed;
    }

    /**
     * Runs inside Observable.create on an io thread; the emitter completes without emitting any
     * item.
     */
    private void uploadDebugLogsAsync(ObservableEmitter emitter) throws Exception {
        uploadDebugLogs();
        emitter.onComplete();
    }

    /**
     * A successful upload replaces the stored sex with 2, which keeps checkUploadSex from
     * uploading again.
     */
    private void onSexSettingConfirmed(Boolean result) throws Exception {
        if (result) {
            setSexSettingDefault();
        }
    }

    /**
     * Builds the converter lazily with the application context; an exception is printed and leaves
     * converter null for good, because the flag below is set anyway.
     */
    private OpenCCConverter getConverter() {
        if (converter == null && !converterInitialized) {
            try {
                converter = new OpenCCConverter();
                converter.init(AppConfig.getApplication());
            } catch (Exception e) {
                e.printStackTrace();
            }
            converterInitialized = true;
        }
        return converter;
    }

    /**
     * 获取当前单例实例。
     */
    public static synchronized AppConfigManager2 getInstance() {
        // Falls back to AppConfig's application when init has not run, so callers never get null.
        if (instance == null) {
            instance = new AppConfigManager2(AppConfig.getApplication());
        }
        return instance;
    }

    private static synchronized AppConfigManager2 createInstance(Application application) {
        if (instance == null) {
            instance = new AppConfigManager2(application);
        }
        return instance;
    }

    /**
     * Reads the cached config JSON; an ad counts as active when "openingAD" has a non-empty imgUrl
     * and its endDate is empty, unparseable or still in the future.
     */
    public static boolean hasOpeningAd() {
        //读取缓存信息
        String configJson = AppSettingManager.getInstance().getString("android.cfg.cache", "");
        if (TextUtils.isEmpty(configJson)) {
            return false;
        } else {
            try {
                final JSONObject json = new JSONObject(configJson);
                // A missing "openingAD" object leaves open_ad null, and the NullPointerException
                // on the next line is caught below and returns false.
                JSONObject open_ad = json.optJSONObject("openingAD");
                String adUrl = open_ad.optString("imgUrl", "");
                if (!TextUtils.isEmpty(adUrl)) {// 有配置广告
                    String endDate = open_ad.optString("endDate", "");
                    if (TextUtils.isEmpty(endDate)) {
                        return true;
                    } else {
                        // For example, an endDate one day ahead parses to a future date and
                        // returns true; a past date falls through to false.
                        Date end = DateUtils.parseDate(endDate);
                        if (end == null) {
                            return true;
                        } else {
                            Date now = new Date();
                            if (end.after(now)) {
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                L.e(e);
                return false;
            }
        }
        return false;
    }

    /**
     * Reads the same per-day counter as incrementLaunchCount; true from the second launch of the
     * day on.
     */
    public static boolean hasEnoughLaunches() {
        String today = DateUtils.getTodayKey();
        String value = CacheManager.getCommonCache().getString(today);
        int countNum = 0;
        try {
            String countStr = TextUtils.isEmpty(value) ? "0" : value;
            countNum = Integer.parseInt(countStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countNum >= 2;
    }

    /**
     * Used as a map step in fetchAliRealNameAuthToken; on success the data must be a JSONObject,
     * and a missing field is stored as "".
     */
    public static ApiResult saveVerifyToken(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONObject json = (JSONObject) result.getData();
            String verifyToken = json.optString("verifyToken");
            String bizId = json.optString("bizId");
            AppSettingManager.getInstance().putString("real.name.auth.verifyToken", verifyToken);
            AppSettingManager.getInstance().putString("real.name.auth.bizId", bizId);
            L.d("++++++++++++verifyToken=" + verifyToken + ",bizId=" + bizId);
        }
        return result;
    }

    /**
     * The parameter is ignored; the OAID callback only signals that push and analytics can be
     * started again.
     */
    private void onRegionChanged(String oaid) {
        if (pushManager != null) {
            pushManager.onOaidReady();
        }
        resetChildServices();
    }

    /**
     * The user agent is fetched synchronously first, then the OAID arrives through the callback,
     * which restarts the child services.
     */
    private void fetchOaid() {
        DeviceIdUtils.fetchUserAgent(appContext);
        DeviceIdUtils.fetchOaid(appContext, (String region) -> {
            AppConfigManager2.this.onRegionChanged(region);
        });
    }

    /**
     * Used as a map step in fetchPosition; IP, location and country code are kept for one day
     * (86400 seconds), and a missing countryCode is stored as "0".
     */
    public static ApiResult cacheIpLocation(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONObject data = (JSONObject) result.getData();
            if (data != null) {
                CacheManager.getCommonCache().put("positionIp", data.optString("ip"), 60 * 60 * 24);
                CacheManager.getCommonCache().put("location", data.optString("location"), 60 * 60 * 24);
                CacheManager.getCommonCache().put("userCountryCode", String.valueOf(data.optInt("countryCode")), 60 * 60 * 24);
            }
        }

        return result;
    }

    /**
     * Caches the invite banner texts and withdrawTips; the banner keys are written only when
     * "inviteBanner" exists, while withdrawTips is written whenever data is present.
     */
    public static ApiResult cacheInviteBanner(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONObject data = (JSONObject) result.getData();
            if (data != null) {
                JSONObject json = data.optJSONObject("inviteBanner");
                if (json != null) {
                    AppSettingManager.getInstance().putString("inviteBanner.title", json.optString("title"));
                    AppSettingManager.getInstance().putString("inviteBanner.subTitle", json.optString("subTitle"));
                    AppSettingManager.getInstance().putString("inviteBanner.link", json.optString("link"));
                }
                AppSettingManager.getInstance().putString("withdrawTips", data.optString("withdrawTips"));
            }
        }

        return result;
    }

    /**
     * Asks Fresco to load the image into its disk cache without waiting for it, and returns the
     * URL so the method can serve as a map step in prefetchImages.
     */
    public static String prefetchImage(String url) throws Exception {
        Uri imageUri = Uri.parse(url);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(imageUri)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.prefetchToDiskCache(request, null);
        return url;
    }

    /**
     * Completes the emitter after the record is saved or sent, so the subscriber in
     * uploadScreenshotAsync sees no items.
     */
    private void uploadScreenshot(long chapId, String contentPos, ObservableEmitter emitter) throws Exception {
        saveScreenshotLog(chapId, contentPos);
        emitter.onComplete();
    }

    /**
     * Static setter used by the battery receiver; it assigns the field and returns the assigned
     * value.
     */
    public static int setPageSize(AppConfigManager2 pocketManager, int pageSize) {
        return pocketManager.pageSize = pageSize;
    }

    /**
     * Null or empty input is returned as is; otherwise text is converted only when the traditional
     * mode is on.
     */
    public static String localizeText(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        boolean m = AppConfigManager2.getInstance().isTraditionalChinese();
        return (m) ? toTraditional(str) : str;
    }

    /**
     * Counts matches rather than characters, so "hello world" against the Latin pattern gives 2.
     */
    private int countMatches(String content, Pattern pattern) {
        Matcher m = pattern.matcher(content);
        int count = 0;
        while (m.find()) {
            count++;
        }
        return count;
    }

    public static int getStatusBarHeight(final int themeTitleHeight) {
        Resources res = AppConfig.getApplication().getResources();
        int result = 0;
        // Looks up the system status bar dimension by name; when the resource is missing the
        // height stays 0.
        int resid = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resid > 0) {
            result = res.getDimensionPixelSize(resid);
        }
        String manufacturer = Build.MANUFACTURER;
        // For this manufacturer the height is forced to 0.
        if (TextUtils.equals("samsung", manufacturer)) {
            result = 0;
        }
        if (themeTitleHeight == 0) {
            return 0;
        } else if (themeTitleHeight == 0) {
            return 0;
        } else {
            return result;
        }
    }

    /**
     * 通知子应用清理指定缓存键。
     *
     * @param cacheKey 要清理的缓存键。
     */
    public void removeCacheKey(final String cacheKey) {
        if (childService != null) {
            childService.removeCache(cacheKey);
        }
    }

    /**
     * 通知子应用清理指定账号缓存。
     *
     * @param accountId 账号 ID。
     */
    public void removeAccountCache(final long accountId) {
        if (childService != null) {
            childService.removeAccountCache(accountId);
        }
    }

    public void disposeChildService() {
        if (childService != null) {
            childService.dispose();
        }
    }

    //上报ab test细分项
    // channelName 可为逗号分隔的多个渠道
    public void applyAbTestItem(JSONObject testItem) {
        if (testItem == null) {
            return;
        }
        String testName = testItem.optString("testName");
        String channelName = testItem.optString("channelName");
        String versionName = testItem.optString("version");
        int testIndex = testItem.optInt("testIndex");

        try {
            if (!TextUtils.isEmpty(channelName)) {// 各个渠道一种的是单独各自的
                String[] names = channelName.split(",");
                for (String name : names) {
                    CacheManager.getLongtermCache().putDefault(abTestPrefix + testName + name + versionName, String.valueOf(testIndex));
                }
            } else {
                // With no channel the key is prefix + testName + version, for example
                // "sf.ab.test.x1.2".
                CacheManager.getLongtermCache().putDefault(abTestPrefix + testName + channelName + versionName, String.valueOf(testIndex));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After an exception the whole channel string is used as one key.
            CacheManager.getLongtermCache().putDefault(abTestPrefix + testName + channelName + versionName, String.valueOf(testIndex));
        }
    }

    /**
     * Counts reading units: each CJK character, Latin word, number and punctuation mark is one
     * unit. For "Hello 世界 2024！" that is 2 + 1 + 1 + 1 = 5.
     */
    public long countWords(final String content) {
        if (TextUtils.isEmpty(content)) {
            return 0;
        }

        int words = 0, chineseCharsCount = 0, alphaWordCount = 0, numWordCount = 0, punctuationCount = 0;

        try {
            // Comments, script blocks, HTML tags, [img] blocks and &nbsp; are removed before
            // counting, so markup adds nothing to the count.
            String newContent = content.replaceAll("(?i)<!--(?:(.|\\n)*?)-->", "") //去掉注释 <!-- ... -->
                    .replaceAll("(?i)<script(?:[^<>]*?)>(?:(.|\\n)*?)</script>", "") //去掉script标签内容(忽略大小写)
                    .replaceAll("(?i)<[^>]+>", "") //去掉所有html标签
                    .replaceAll("(\\[img(=(\\d+),(\\d+))?])(.*?)(\\[/img])", "") //去掉 [img=w,h]链接[/img]
                    .replaceAll("&nbsp;", "");

            // Alphanumeric runs are stripped first so Chinese counting sees only non-Latin text;
            // Latin words and numbers are counted from the full text.
            chineseCharsCount = countMatchedChars(newContent.replaceAll("(?i)[A-Za-z0-9][A-Za-z0-9'\\-.]*", ""), chineseCharPattern);
            alphaWordCount = countMatches(newContent, latinWordPattern);
            numWordCount = countMatches(newContent, numberPattern);
            punctuationCount = countMatchedChars(newContent, punctuationPattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Counts computed before an exception are kept, and the rest stay 0.
        words = chineseCharsCount + alphaWordCount + numWordCount + punctuationCount;

        return words;
    }

    /**
     * Settings flag that isAutoCacheImageWifiOnly reads back, with true as the default.
     */
    public void setAutoCacheImageWifiOnly(boolean autoCacheNovelImage) {
        AppSettingManager.getInstance().putBoolean(autoCacheImageWifiKey, autoCacheNovelImage);
    }

    /**
     * On the first run the OAID is fetched on a background task, and its callback restarts push
     * and analytics. Later runs load the stored device info and restart them at once. In both
     * paths the module is disposed and then initialised again.
     */
    public void initChildServices() {
        final boolean canUseDeviceInfo = AppSettingManager.getInstance().getBoolean("isFirstGetOAID", true);
        if (canUseDeviceInfo) {
            // 第一次启动时获取 OAID
            StringUtils.runAsync(() -> {
                AppConfigManager2.this.fetchOaid();
            });

            disposeChildService();
            if (childService != null) {
                childService.init(appContext);
            }
            // Cleared only after the module is initialised, so the OAID path runs once per
            // install.
            AppSettingManager.getInstance().putBoolean("isFirstGetOAID", false);
        } else {
            // 非第一次启动
            DeviceIdUtils.initDeviceInfo(appContext);
            resetChildServices();
            disposeChildService();
            if (childService != null) {
                childService.init(appContext);
            }
        }

    }

    /**
     * Defaults to true when the setting has never been written.
     */
    public boolean isAutoCacheImageWifiOnly() {
        return AppSettingManager.getInstance().getBoolean(autoCacheImageWifiKey, true);
    }

    public void setPushEnabled(boolean isEnable) {
        AppSettingManager.getInstance().putObject("ENABLE_PUSH_STATE", isEnable);
    }

    /**
     * Records the current time as a sex-setting event, then writes the default 2 once the earliest
     * recorded event is more than 7 days (604800000 ms) old.
     */
    public void checkSexSetting() {
        recordSexSettingDate(Calendar.getInstance().getTimeInMillis());

        final String sexSettingDates = getSexSettingDates();
        if (!TextUtils.isEmpty(sexSettingDates)) {
            try {
                L.d("===>setSexSetting:11");
                JSONArray dates = new JSONArray(sexSettingDates);
                if (dates.length() > 0) {
                    // Timestamps are appended in call order, so index 0 holds the earliest one.
                    long min = (long) dates.get(0);
                    long diff = Calendar.getInstance().getTimeInMillis() - min;

                    if (diff > 7 * 24 * 60 * 60 * 1000) {//首次设置已超过一周，写入默认值
                        L.d("===>setSexSetting:12");
                        setSexSettingDefault();
                    }
                }
            } catch (JSONException e) {
                L.d("===>setSexSetting:14");
                e.printStackTrace();
                L.e(e);
            }
        } else {
            L.d("===>setSexSetting:10");
        }
    }

    /**
     * Returns true when nothing is stored or reading the value throws.
     */
    public boolean isPushEnabled() {
        boolean result = true;
        try {
            Boolean v = AppSettingManager.getInstance().getObject("ENABLE_PUSH_STATE", Boolean.class);
            if (v == null) {
                result = true;
            } else {
                result = v;
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    public void setTalkInputShowing(boolean showingInputStream) {
        AppSettingManager.getInstance().putBoolean("showing_talkInputFragment", showingInputStream);
    }

    public void handleDataMessage(JSONObject data) {
        if (childService != null) {
            childService.handleDataMessage(data);
        }
    }

    /**
     * Synchronized with a flag so the SDK install runs only once per process, even when called
     * from several threads.
     */
    public synchronized void installZim() {
        if (zimInstalled) {
            return;
        }
        zimInstalled = true;
        ZIMFacade.install(appContext.getApplicationContext());
    }

    /**
     * True only for the two listed channel IDs; a null channel gives false.
     */
    public boolean isGoogleChannel() {
        String channelId = ChannelManager.getInstance().getChannelId();
        if (channelId == null) {
            return false;
        }

        return TextUtils.equals(channelId, "Google") || TextUtils.equals(channelId, "Google_Welfare");
    }

    public boolean isHuaweiChannel() {
        String channelId = ChannelManager.getInstance().getChannelId();
        return TextUtils.equals(channelId, "HUAWEI");
    }

    public void setPersonalPushEnabled(boolean isEnable) {
        AppSettingManager.getInstance().putBoolean("ENABLE_PERSONAL_PUSH_STATE", isEnable);
    }

    /**
     * Builds one JSON record per screenshot. When online, it prepends the queued records and sends
     * them in one request. When offline, it appends the record to the queue unless 5 records are
     * already waiting.
     */
    public void saveScreenshotLog(long chapterId, String pos) {
        try {
            long accountId = AccountManager.getInstance().getAccountId();
            JSONObject screenshot = new JSONObject();
            screenshot.put("screenshot", true);
            screenshot.put("accountId", accountId);
            screenshot.put("chapterId", chapterId);
            screenshot.put("contentPos", pos);
            String screenshotStr = screenshot.toString();

            if (AppUtils2.isNetworkAvailable()) {
                SharedPreferences sp = PrefsHolder.getInstance().getSsPrefs();
                if (sp.getInt(screenshotCounterKey, 0) > 0) {
                    String countedScreenshotStr = sp.getString(screenshotStringKey, "");
                    // Queued records are joined with no separator, so the payload is back-to-back
                    // JSON objects.
                    screenshotStr = countedScreenshotStr + screenshotStr;
                    SharedPreferences.Editor editor = sp.edit();
                    editor.remove(screenshotCounterKey);
                    editor.remove(screenshotStringKey);
                    editor.commit();
                }
                SupportApi.getInstance().submitDebugLog2(DeviceInfoService.getInstance().getDeviceInfo(), screenshotStr)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()).subscribe(
                                result -> {
                                    if (result.isSuccess()) {
                                        L.e("成功提交 debug 日志");
                                    } else {
                                        L.e("提交 debug 日志失败：" + result.getData());
                                    }
                                },
                                throwable -> throwable.printStackTrace()
                        );
            } else {
                SharedPreferences sp = PrefsHolder.getInstance().getSsPrefs();
                int count = sp.getInt(screenshotCounterKey, 0);
                // The queue is capped: with 5 queued records a new one is dropped.
                if (count >= 5) {
                    return;
                }
                String countedScreenshotStr = sp.getString(screenshotStringKey, "");
                countedScreenshotStr = countedScreenshotStr + screenshotStr;

                SharedPreferences.Editor editor = sp.edit();
                editor.putString(screenshotStringKey, countedScreenshotStr);
                editor.putInt(screenshotCounterKey, count + 1);
                editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setUmengPushExt(String value) {
        AppSettingManager.getInstance().putObject("UMENG_PUSH_EXT", value);
    }

    /**
     * Push SDKs are initialised on every start, but module and push services start only with a
     * logged-in account or privacy consent; the locale is applied either way.
     */
    public void onAppStart() {
        if (pushManager != null) {
            pushManager.initSdks();
            boolean agreePrivacy = AppConfig.getInstance().isAgreePrivacy();
            if (AccountManager.getInstance().hasAccount() || agreePrivacy) {
                initChildServices();
            }
        }
        applyLocale();
    }

    public boolean isMigrateDatabase() {
        return migrateDatabase;
    }

    public void setUmengPushLink(String value) {
        AppSettingManager.getInstance().putObject("UMENG_PUSH_LINK", value);
    }

    /**
     * The receiver is unregistered first so it is never registered twice; the battery broadcast is
     * sticky, so registering delivers the current level at once.
     */
    public void onAppForeground() {
        if (childService != null) {
            childService.onForeground();
        }

        unregisterBatteryReceiver();
        AppConfig.getApplication().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Sends screenshot records that were queued while offline.
        uploadDebugLogsInBackground();
        getPushManager().onForeground();
    }

    public boolean isPersonalPushEnabled() {
        return AppSettingManager.getInstance().getBoolean("ENABLE_PERSONAL_PUSH_STATE", true);
    }

    public void setUmengPushType(String value) {
        AppSettingManager.getInstance().putObject("UMENG_PUSH_TYPE", value);
    }

    public void onAppBackground() {
        if (childService != null) {
            childService.onBackground();
        }
        unregisterBatteryReceiver();
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * expected here and ignored.
     */
    private void unregisterBatteryReceiver() {
        try {
            AppConfig.getApplication().unregisterReceiver(batteryReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * Scans the cached config's "versions" array for entries whose "channleName" equals the
     * current channel; the last matching entry decides, and a missing array, empty config or parse
     * error gives false.
     */
    public boolean isMmsChannelEnabled() {
        //读取缓存信息
        String configJson = AppSettingManager.getInstance().getString("android.cfg.cache", "");
        if (TextUtils.isEmpty(configJson)) {
            return false;
        } else {
            try {
                final JSONObject json = new JSONObject(configJson);
                JSONArray versionsArr = json.optJSONArray("versions");
                if (versionsArr == null) {
                    return false;
                } else {
                    String channelId = ChannelManager.getInstance().getChannelId();
                    boolean result = false;
                    for (int i = 0; i < versionsArr.length(); i++) {
                        JSONObject tmp = versionsArr.optJSONObject(i);
                        if (tmp != null) {
                            String curChannelName = tmp.optString("channleName");
                            if (channelId != null && channelId.equals(curChannelName)) {
                                result = tmp.optBoolean("showMMSChannel");
                            }
                        }
                    }
                    return result;
                }
            } catch (Exception e) {
                L.e(e);
                return false;
            }
        }
    }

    /**
     * Appends the timestamp to the stored JSON array, starting a new array when nothing is stored;
     * if the stored text is not valid JSON, nothing is saved.
     */
    public void recordSexSettingDate(long date) {
        final String sexSettingDates = getSexSettingDates();
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        L.d("===>setSexSetting:max,存：" + f.format(new Date(date)));

        if (TextUtils.isEmpty(sexSettingDates)) {
            try {
                JSONArray dates = new JSONArray();
                dates.put(date);
                saveSexSettingDates(dates);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(e);
            }
        } else {
            try {
                JSONArray dates = new JSONArray(sexSettingDates);
                dates.put(date);
                saveSexSettingDates(dates);
            } catch (JSONException e) {
                e.printStackTrace();
                L.e(e);
            }
        }

        String strCheck = getSexSettingDates();
        L.d("===>setSexSetting:max,取：" + strCheck);
    }

    /**
     * Frees the native converter; converterInitialized stays true, so getConverter does not build
     * a new one and text passes through unconverted afterwards.
     */
    public void releaseConverter() {
        if (converter != null) {
            converter.release();
            converter = null;
        }
    }

    /**
     * Loads the mode on first call. With no stored value it uses the default locale's country (HK,
     * SG, TW or MO means traditional) and stores the result. A stored value other than "0" or "1"
     * is reset to "0".
     */
    public boolean isTraditionalChinese() {
        if (tcState == -1) {
            String isTCStr = AppSettingManager.getInstance().getRawString(isTcKey);
            L.e("--> isTCStr =" + isTCStr);
            if (isTCStr == null) {
                String country = Locale.getDefault().getCountry();
                boolean isTw = country != null && (country.equalsIgnoreCase("HK") || country.equalsIgnoreCase("SG") || country.equalsIgnoreCase("TW") || country.equalsIgnoreCase("MO"));

                L.e("--> isTCStr = %s", String.valueOf(isTw ? 1 : 0));

                AppSettingManager.getInstance().putString(isTcKey, isTw ? "1" : "0");
                tcState = isTw ? 1 : 0;
            } else {
                try {
                    Integer x = Integer.parseInt(isTCStr);
                    if (x != null && (x == 0 || x == 1)) {
                        tcState = x;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For example, a stored "2" parses but fails the range check, leaving -1, so it is
                // rewritten as "0".
                if (tcState == -1) {
                    L.e("--> isTCStr == -1 set istc = %s", 0);
                    AppSettingManager.getInstance().putString(isTcKey, "0");
                    tcState = 0;
                }
            }
        }

        return tcState == 1;
    }

    public void setUmengAppKey(String value) {
        AppSettingManager.getInstance().putObject("UMENG_APPKEY", value);
    }

    public void clearMemoryCache() {
        if (childService != null) {
            childService.clearMemoryCache();
        }
    }

    public void setUmengMessageSecret(String value) {
        AppSettingManager.getInstance().putObject("UMENG_MESSAGE_SECRET", value);
    }

    /**
     * Android R and later hide or show the status bar through the insets controller; older
     * versions toggle FLAG_FULLSCREEN. The disable path clears the flags on every version and also
     * shows the bar on R and later.
     */
    public void setFullScreen(Activity activity, boolean enable) {
        if (enable) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                activity.getWindow().setAttributes(params);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } else {
                activity.getWindow().getInsetsController()
                        .hide(WindowInsets.Type.statusBars());
            }
        } else {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(params);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.getWindow().getInsetsController()
                        .show(WindowInsets.Type.statusBars());
            }
        }
    }

    public void setUserSex(int sex) {
        AppSettingManager.getInstance().putInt(userSexInfoCacheKey, sex);
    }

    /**
     * Looks up the test index for the current channel and app version, and falls back to the
     * "default" channel key when the value is missing or 0. For test "t", channel "c" and version
     * "5.0", the keys are "sf.ab.test.tc5.0", then "sf.ab.test.tdefault5.0".
     */
    public int getAbTestValue(String testName) {
        String versionName = PackageUtils.getVersionName(AppConfig.getApplication());
        String channelID = ChannelManager.getInstance().getChannelId();
        String result = CacheManager.getLongtermCache().getString(abTestPrefix + testName + channelID + versionName);
        try {
            int ret = 0;
            if (!TextUtils.isEmpty(result)) {
                ret = Integer.parseInt(result);
            }
            if (ret == 0) {
                result = CacheManager.getLongtermCache().getString(abTestPrefix + testName + "default" + versionName);
            }

            if (!TextUtils.isEmpty(result)) {
                ret = Integer.parseInt(result);
            }

            return ret;
        } catch (NumberFormatException e) {
            L.e(e);
        }

        return 0;
    }

    /**
     * 注册子应用提供的回调实现。
     *
     * @param childServiceInterface 子应用服务实例。
     */
    public void setChildService(PocketCallback childServiceInterface) {
        this.childService = childServiceInterface;
    }

    /**
     * 获取实名认证 Token，并缓存 verifyToken 与 bizId。
     */
    /**
     * The profile, then the real-name token that the profile screen checks (signal 8).
     */
    public Observable<ApiResult> fetchUserInfo() {
        // The profile result is discarded; each profile emission starts one token request, and a
        // profile error ends the chain before any token request is made.
        return AccountManager.getInstance().fetchUserInfo().flatMap(user -> fetchAliRealNameAuthToken());
    }

    public Observable<ApiResult> fetchAliRealNameAuthToken() {
        Observable<Response<String>> apiResponseObservable =
                BaseApiService.createService(CommonApi.class).getAliRealNameAuthToken();
        // The token and bizId are cached by saveVerifyToken before the result reaches the
        // subscriber; the request runs on an io thread.
        return app.net.ApiHelper.convert(new PushLogForwarder(), apiResponseObservable).map(AppConfigManager2::saveVerifyToken).subscribeOn(Schedulers.io());
    }

    public void onChannelChanged(Context context, String channelName) {
        if (childService != null) {
            childService.onChannelChanged(context, channelName);
        }
    }

    public void setMigrateDatabase(boolean migrateDatabase) {
        this.migrateDatabase = migrateDatabase;
    }

    public String getSexSettingDates() {
        return AppSettingManager.getInstance().getString(userSexSettingDateKey, "");
    }

    public void setNotifyFanCount(boolean notifyFanCount) {
        SharedPreferences sp = PrefsHolder.getInstance().getCommonPrefs();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("notifyFanCount", notifyFanCount);
        editor.commit();
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Plain pass-through request; subscribing and observing both happen on io threads, so callers
     * must switch threads before touching views.
     */
    public Observable<ApiResult> fetchCustomTags(int isStandard, int isRecommend, String parentIDs, String customTagName, int page, int size) {
        Observable<Response<String>> groupResponseObservable =
                BaseApiService.createService(NovelApi.class).getCustomTagList(isStandard, isRecommend, parentIDs, customTagName, page, size);
        return app.net.ApiHelper.convert(new PushLogForwarder(), groupResponseObservable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    public boolean needsDatabaseMigration() {
        File oldDb = appContext.getDatabasePath("sf.green.orm.db");
        File newDb = appContext.getDatabasePath("sf.green.orm.e.db");
        // True only when the file "sf.green.orm.db" is absent and "sf.green.orm.e.db" exists.
        return !oldDb.exists() && newDb.exists();
    }

    public PushService getPushManager() {
        return pushManager;
    }

    public int getChildMode() {
        if (childService != null) {
            return childService.getMode();
        }
        // Mode 1 is returned while no module is registered.
        return 1;
    }

    public void showDownloadError(final long novelId, final int categoryId, String strError, boolean useFullActivity) {
        if (childService != null) {
            childService.showDownloadError(novelId, categoryId, strError, useFullActivity);
        }
    }

    public String getLongCommentUrl() {
        return AppConfig.getInstance().getApiBaseUrl() + "h5/android/longcmtadd.html?nid=";
    }

    /**
     * 用户未设置性别，返回为 true
     */
    public boolean isSexUnset() {
        return -1 == AppSettingManager.getInstance().getInt(userSexInfoCacheKey, -1);
    }

    public String getH5BaseUrl() {
        return AppConfig.getInstance().getApiBaseUrl() + "h5/android/";
    }

    /**
     * Fire-and-forget wrapper that runs saveScreenshotLog off the calling thread; errors are only
     * printed.
     */
    public void uploadScreenshotAsync(long chapterId, String pos) {
        Observable.create(emitter -> {
            uploadScreenshot(chapterId, pos, emitter);
        }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
                chapterContent -> {
                },
                throwable -> throwable.printStackTrace()
        );
    }

    public String getOrderDescriptionUrl() {
        return AppConfig.getInstance().getH5AppBaseUrl() + "h5/app/common/guide/order-number-description.html";
    }

    /**
     * Maps the mode to Locale.TAIWAN or Locale.PRC and writes it into the application resources.
     * From Android N on, the process default LocaleList is also replaced.
     */
    public void applyLocale() {
        Resources resources = AppConfig.getApplication().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = isTraditionalChinese() ? Locale.TAIWAN : Locale.PRC;

        Locale locale = isTraditionalChinese() ? Locale.TAIWAN : Locale.PRC;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            config.setLocale(locale);
        }

        // Updates the shared application resources in place, so resources loaded later pick up the
        // new locale.
        resources.updateConfiguration(config, displayMetrics);
    }

    public String getHelpUrl() {
        return AppConfig.getInstance().getApiBaseUrl() + "h5/android/help.html";
    }

    /**
     * The comparison goes through getReaderVersion so the stored value is loaded first. The module
     * is notified before the new value is set and persisted.
     */
    public void setReaderVersion(int version) {
        if (version == getReaderVersion()) return;
        if (childService != null) {
            childService.onReaderVersionChanged();
        }
        readerVersion = version;
        AppSettingManager.getInstance().putString(readerVersionKey, String.valueOf(version));
    }

    public String getSigninDescUrl() {
        return AppConfig.getInstance().getApiBaseUrl() + "/h5/android/special/siginDesc.html";
    }

    public void setTraditional(boolean tc) {
        applyTraditional(tc, true);
    }

    public String getSigninUrl() {
        return AppConfig.getInstance().getApiBaseUrl() + "h5/android/Signin.html?nid=";
    }

    /**
     * Does nothing when the mode is already loaded and unchanged. Otherwise it stores the mode,
     * reapplies the locale and, when asked, makes the module rebuild its UI.
     */
    public void applyTraditional(boolean tc, boolean rebuildUI) {
        L.e("--> tc = %s", tc);
        if (tcState == (tc ? 1 : 0)) return;
        tcState = tc ? 1 : 0;
        AppSettingManager.getInstance().putString(isTcKey, tc ? "1" : "0");
        applyLocale();
        if (rebuildUI && childService != null) {
            childService.rebuildUi();
        }
    }

    public String getTicketListUrl() {
        return AppConfig.getInstance().getApiBaseUrl() + "h5/android/TicketList.html";
    }

    public void openReply(Context context, boolean hasReply) {
        if (childService != null) {
            childService.openReply(context, hasReply);
        }
    }

    public String getTicketLogsUrl() {
        return AppConfig.getInstance().getApiBaseUrl() + "h5/android/TicketLogs.html";
    }

    public void openLink(Context context, String link, String title) {
        if (childService != null) {
            childService.openLink(context, link, title);
        }
    }

    public String getVipUrl() {
        return AppConfig.getInstance().getH5AppBaseUrl() + "/h5/app/common/help/Vip.html";
    }

    public void openPage(Context context, String page) {
        if (childService != null) {
            childService.openPage(context, page);
        }
    }

    /**
     * Loaded from assets on first use and reused afterwards.
     */
    public Typeface getIconTypeface() {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(AppConfig.getApplication().getAssets(), "font/icomoon.ttf");
        }
        return typeface;
    }

    public void recordStat(Context context, String statKey) {
        if (childService != null) {
            childService.recordStat(context, statKey);
        }
    }

    public boolean isTalkInputShowing() {
        return AppSettingManager.getInstance().getBoolean("showing_talkInputFragment", false);
    }

    public void recordStatWithProps(Context context, String statKey, Properties properties) {
        if (childService != null) {
            childService.recordStatWithProps(context, statKey, properties);
        }
    }

    public void recordPageView(Context context, String page) {
        if (childService != null) {
            childService.recordPageView(context, page);
        }
    }

    public boolean isFanCountNotified() {
        SharedPreferences sp = PrefsHolder.getInstance().getCommonPrefs();
        return sp.getBoolean("notifyFanCount", false);
    }

    /**
     * The result is observed on the main thread so the map step can show a toast, a success or
     * error style matching the result, when the server sends a message.
     */
    public Observable<Boolean> uploadSex(int sex) {
        return AccountManager.getInstance()
                .updateUserInfo(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        sex,
                        ""
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(
                        new Function<ApiResult, Boolean>() {

                            @Override
                            public Boolean apply(ApiResult apiResult) throws Exception {
                                String message = apiResult.getMessage();
                                if (apiResult.isSuccess()) {
                                    if (!StringUtils.isEmpty(message)) {
                                        ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
                                    }
                                } else {
                                    if (!StringUtils.isEmpty(message)) {
                                        ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                                    }
                                }
                                return apiResult.isSuccess();
                            }
                        }
                );
    }

    /**
     * Loads lazily. With no stored value it notifies the module and stores version 1. A stored
     * value that does not parse becomes 0 and is written back.
     */
    public int getReaderVersion() {
        if (readerVersion == -1) {
            String value = AppSettingManager.getInstance().getRawString(readerVersionKey);

            if (value == null) {
                if (childService != null) {
                    childService.onReaderVersionChanged();
                }
                readerVersion = 1;
                AppSettingManager.getInstance().putString(readerVersionKey, String.valueOf(readerVersion));
            } else {
                try {
                    Integer x = Integer.parseInt(value);
                    if (x != null) {
                        readerVersion = x;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (readerVersion == -1) {
                    readerVersion = 0;
                    AppSettingManager.getInstance().putString(readerVersionKey, String.valueOf(readerVersion));
                }
            }
        }

        return readerVersion;
    }

    /**
     * Same update as uploadSex but without toasts; checkUploadSex uses it.
     */
    public Observable<Boolean> uploadSexSilent(int sex) {
        return AccountManager.getInstance()
                .updateUserInfo(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        sex,
                        ""
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(
                        new Function<ApiResult, Boolean>() {

                            @Override
                            public Boolean apply(ApiResult apiResult) throws Exception {
                                return apiResult.isSuccess();
                            }
                        }
                );
    }

    public String getUmengPushExt() {
        String result = AppSettingManager.getInstance().getObject("UMENG_PUSH_EXT", String.class);
        return TextUtils.isEmpty(result) ? "" : result;
    }

    /**
     * Fixed delay of 300 seconds.
     */
    public static long getRetryDelaySeconds() {
        return 300L;
    }

    public void onNovelRead(long novelId) {
        if (childService != null) {
            childService.onNovelRead(novelId);
        }
    }

    public String getUmengPushLink() {
        String result = AppSettingManager.getInstance().getObject("UMENG_PUSH_LINK", String.class);
        return TextUtils.isEmpty(result) ? "" : result;
    }

    /**
     * Returns null, not an empty Observable, when no module is registered, so callers must check
     * the result.
     */
    public Observable<ApiResult> fetchChildData() {
        if (childService != null) {
            return childService.fetchChildData();
        }
        return null;
    }

    /**
     * 已登录时发起小说下载，并提示成功与失败。
     *
     * @param novelId    小说 ID。
     * @param categoryId 分类 ID。
     * @return 是否已发起下载。
     */
    public boolean canDownloadNovel(final long novelId, final int categoryId) {
        return tryDownloadNovel(novelId, categoryId, true, true);
    }

    public String getUmengPushType() {
        String result = AppSettingManager.getInstance().getObject("UMENG_PUSH_TYPE", String.class);
        return TextUtils.isEmpty(result) ? "" : result;
    }

    /**
     * 拉取定位信息并缓存 IP、位置与国家代码。
     */
    public Observable<ApiResult> fetchPosition() {
        // Location data is cached by cacheIpLocation before the result reaches the subscriber.
        Observable<Response<String>> apiResponseObservable = BaseApiService.createService(CommonApi.class).getPosition();
        return app.net.ApiHelper.convert(new PushLogForwarder(), apiResponseObservable).map(AppConfigManager2::cacheIpLocation).subscribeOn(Schedulers.io());
    }

    /**
     * 发起小说下载请求。
     *
     * @param novelId        小说 ID。
     * @param categoryId     分类 ID。
     * @param showErrorTip   是否提示失败。
     * @param showSuccessTip 是否提示成功。
     * @return 未登录时返回 false，否则返回 true。
     */
    public boolean tryDownloadNovel(final long novelId, final int categoryId, boolean showErrorTip, boolean showSuccessTip) {
        if (!AccountManager.getInstance().hasAccount()) {
            return false;
        } else {
            requestNovelDownload(novelId, categoryId, showErrorTip, showSuccessTip);
            // Reports true once an account exists, even if no module is registered to perform the
            // download.
            return true;
        }
    }

    public Observable<ApiResult> fetchWelfareConfig() {
        // Banner fields are cached by cacheInviteBanner on the way through.
        Observable<Response<String>> apiResponseObservable = BaseApiService.createService(CommonApi.class).getWelfarecfg();
        return app.net.ApiHelper.convert(new PushLogForwarder(), apiResponseObservable).map(AppConfigManager2::cacheInviteBanner).subscribeOn(Schedulers.io());
    }

    /**
     * Rate-limits the focus list per account to once every 3 days. The first call for an account
     * returns true and stores the current time; later calls return true only when 259200000 ms
     * have passed, and then store the time again. Accounts with ID 0 or below always get false.
     */
    public boolean shouldShowFocusList(long accountId) {
        if (accountId <= 0) {// 未登录账号,屏蔽
            return false;
        }
        long lastShowFocusListTime = AppSettingManager.getInstance().getLong("show_focusList_" + accountId, 0);
        boolean result = false;

        if (lastShowFocusListTime > 0) {
            if (System.currentTimeMillis() - getFocusListIntervalMillis() >= lastShowFocusListTime) {
                long now = System.currentTimeMillis();
                AppSettingManager.getInstance().putLong("show_focusList_" + accountId, now);
                result = true;
            }
        } else {
            long now = System.currentTimeMillis();
            AppSettingManager.getInstance().putLong("show_focusList_" + accountId, now);
            result = true;
        }
        return result;
    }

    /**
     * Without an account or a registered module, the answer is an immediate false.
     */
    public Observable<Boolean> checkDownloadAllowed(final long novelId, final int categoryId) {
        if (AccountManager.getInstance().hasAccount() && childService != null) {
            return childService.checkDownloadAllowed(novelId, categoryId);
        } else {
            return Observable.just(Boolean.FALSE);
        }
    }

    /**
     * Same lookup as isMmsChannelEnabled but reads the int "showMMSType"; 0 is returned when
     * nothing matches or on any error.
     */
    public int getMmsType() {
        //读取缓存信息
        String configJson = AppSettingManager.getInstance().getString("android.cfg.cache", "");
        if (TextUtils.isEmpty(configJson)) {
            return 0;
        } else {
            try {
                final JSONObject json = new JSONObject(configJson);
                JSONArray versionsArr = json.optJSONArray("versions");
                if (versionsArr == null) {
                    return 0;
                } else {
                    String channelId = ChannelManager.getInstance().getChannelId();
                    int result = 0;
                    for (int i = 0; i < versionsArr.length(); i++) {
                        JSONObject tmp = versionsArr.optJSONObject(i);
                        if (tmp != null) {
                            String curChannelName = tmp.optString("channleName");
                            if (channelId != null && channelId.equals(curChannelName)) {
                                result = tmp.optInt("showMMSType", 0);
                            }
                        }
                    }
                    return result;
                }
            } catch (Exception e) {
                L.e(e);
                return 0;
            }
        }
    }

    /**
     * True while the earliest recorded setting is less than 7 days old. After that it is true only
     * if two or more settings were recorded: one record 8 days old gives false, and two records
     * give true.
     */
    public boolean isSexSettingValid() {
        final String sexSettingDates = AppConfigManager2.getInstance().getSexSettingDates();
        if (!TextUtils.isEmpty(sexSettingDates)) {
            L.d("===>setSexSetting:3");
            try {
                JSONArray dates = new JSONArray(sexSettingDates);
                if (dates.length() > 0) {
                    L.d("===>setSexSetting:4");
                    long min = (long) dates.get(0);
                    if (Calendar.getInstance().getTimeInMillis() - min < 7 * 24 * 60 * 60 * 1000) {
                        L.d("===>setSexSetting:5");
                        return true;
                    } else {
                        if (dates.length() > 1) {//如果有2次设置性别，返回true
                            return true;
                        } else {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
            } catch (JSONException e) {
                L.e("===>setSexSetting:6");
                L.e(e);
                e.printStackTrace();
            }
        }
        return false;
    }

    public void registerContext(Context context) {
        if (childService != null) {
            childService.registerContext(context);
        }
    }

    public String getTicketDianyaUrl() {
        return AppConfig.getInstance().getH5AppBaseUrl() + "/h5/app/common/help/ticket/dianya.html";
    }

    public void prefetchImages(List<String> urls) {
        // Prefetches each URL in order on io threads; in RxJava the first error ends the stream,
        // so URLs after a failing one are not prefetched.
        Observable.fromIterable(urls).map(AppConfigManager2::prefetchImage).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                result -> {
                },
                throwable -> L.e(Log.getStackTraceString(throwable))
        );
    }

    /**
     * Moves the pending debug-log upload off the calling thread; the emitter only completes, so
     * the success callback never runs.
     */
    public void uploadDebugLogsInBackground() {
        Observable.create(emitter -> {
            uploadDebugLogsAsync(emitter);

        }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
                chapterContent -> {
                },
                throwable -> throwable.printStackTrace()
        );
    }

    public String getUmengAppKey() {
        String result = AppSettingManager.getInstance().getObject("UMENG_APPKEY", String.class);
        return TextUtils.isEmpty(result) ? "" : result;
    }

    public String formatParagraphs(String c) {
        if (c == null) {
            return c;
        }

        StringBuilder sb = new StringBuilder();
        StringTokenizer tokenizer = new StringTokenizer(c, "\n");
        while (tokenizer.hasMoreTokens()) {
            String line = tokenizer.nextToken();
            line = line.replaceAll("\r", "").replaceAll("\u3000|\u00a0", " ").trim();
            if (!line.isEmpty()) {
                sb.append("\u3000\u3000");
                sb.append(line);
                sb.append("\n");
            }
        }

        return sb.toString();
    }

    /**
     * Uploads the locally chosen sex only when an account is logged in, the local value is 0 or 1,
     * and the server profile still has -1.
     */
    public void checkUploadSex() {
        if (!AccountManager.getInstance().hasAccount()) {
            return;
        }

        int localSex = AppConfigManager2.getInstance().getSexSetting();
        L.d("===>setSexSetting,检查用户是否需要上传的数据：" + localSex);

        if (localSex > -1 && localSex < 2) {
            UserInfo u = AccountManager.getInstance().getAccount();
            if (u != null && u.getSex() == -1) {
                uploadSexSilent(localSex).subscribe(
                        result -> onSexSettingConfirmed(result),
                        throwable -> throwable.printStackTrace(),
                        () -> {
                            // 不论api调用成功失败都不清除localGender
                        });
            }
        }
    }

    public String getUmengMessageSecret() {
        String result = AppSettingManager.getInstance().getObject("UMENG_MESSAGE_SECRET", String.class);
        return TextUtils.isEmpty(result) ? "" : result;
    }

    /**
     * Formats paragraphs like formatParagraphs, but splits a line that contains image tags so each
     * tag is on its own line. "abc[img=1,2]u[/img]def" becomes the lines "abc", a blank line, the
     * tag and "def", each text line indented.
     */
    public String formatImageParagraphs(String c) {
        if (c == null) {
            return c;
        }

        Pattern imgPatten = Pattern.compile("(\\[img(=(\\d+),(\\d+))?])(.*?)(\\[/img])");

        StringBuilder sb = new StringBuilder();
        StringTokenizer tokenizer = new StringTokenizer(c, "\n");
        while (tokenizer.hasMoreTokens()) {
            String line = tokenizer.nextToken();
            line = line.replaceAll("\r", "").replaceAll("\u3000|\u00a0", " ").trim();
            if (!line.isEmpty()) {
                if (!line.contains("[/img]")) {
                    sb.append("\u3000\u3000");
                    sb.append(line);
                    sb.append("\n");
                } else {
                    StringBuffer temp = new StringBuffer();
                    Matcher matcher = imgPatten.matcher(line);
                    while (matcher.find()) {
                        // Wraps each matched tag in newlines; quoteReplacement keeps "$" or "\" in
                        // image URLs from being read as group references.
                        matcher.appendReplacement(temp, Matcher.quoteReplacement("\n" + matcher.group().trim() + "\n"));
                    }
                    matcher.appendTail(temp);

                    int blank_line_count = 0;
                    StringTokenizer innerTokenizer = new StringTokenizer(temp.toString(), "\n");
                    while (innerTokenizer.hasMoreTokens()) {
                        line = innerTokenizer.nextToken().trim();
                        if (line.isEmpty()) {
                            blank_line_count++;
                            // Several whitespace-only pieces in a row collapse into one blank
                            // line.
                            if (blank_line_count > 1) {
                                continue;
                            } else {
                                sb.append("\n");
                                continue;
                            }
                        }

                        // An extra newline before an image line leaves a blank line above the
                        // image.
                        if (line.contains("[/img]")) {
                            sb.append("\n");
                        }

                        sb.append("\u3000\u3000");
                        sb.append(line);
                        sb.append("\n");
                        blank_line_count = 0;
                    }
                }
            }
        }

        return sb.toString();
    }

    public void clearAbTests() {
        CacheManager.getLongtermCache().removeByPrefix(abTestPrefix);
    }

    /**
     * Returns -1 when no sex has been stored; isSexUnset checks for that value.
     */
    public int getSexSetting() {
        return AppSettingManager.getInstance().getInt(userSexInfoCacheKey, -1);
    }

    /**
     * Request for the verify result; no response data is cached, and both subscription and
     * observation run on io threads.
     */
    public Observable<ApiResult> putRealNameVerifyResult(String bizId) {
        Observable<Response<String>> apiResponseObservable = BaseApiService.createService(CommonApi.class).putAliRealNameVerifyResult(bizId);
        return app.net.ApiHelper.convert(new PushLogForwarder(), apiResponseObservable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    public void removeComicCache(final long comicId) {
        if (childService != null) {
            childService.removeComicCache(comicId);
        }
    }

    public void initPocketView(Context context) {
        if (childService != null) {
            childService.initPocketView(context);
        }
    }

    public void reportError(Context context, Throwable ex) {
        if (childService != null) {
            childService.reportError(context, ex);
        }
    }

    public void removeNovelCache(final long novelId) {
        if (childService != null) {
            childService.removeNovelCache(novelId);
        }
    }

    /**
     * Stores 2, which lies outside the 0 to 1 range that checkUploadSex uploads, so a defaulted
     * value is never sent.
     */
    public void setSexSettingDefault() {
        AppSettingManager.getInstance().putInt(userSexInfoCacheKey, 2);
    }

    public void hideTalkInput() {
        setTalkInputShowing(false);
    }

    private long getFocusListIntervalMillis() {
        // 3 days in milliseconds, 259200000, which still fits in an int before widening to long.
        return 3 * 24 * 60 * 60 * 1000;
    }

    /**
     * Maps tab index 0 to 3 to its event name; any other index yields "", which recordTabClick
     * treats as no event.
     */
    public static String getTabClickKey(int type) {
        String event;
        switch (type) {
            case 0: {
                event = "count_tab_novel_library_recommend_hotpush_click";
                break;
            }
            case 1: {
                event = "count_tab_novel_library_recommend_funpush_click";
                break;
            }
            case 2: {
                event = "count_tab_novel_library_recommend_recom_click";
                break;
            }
            case 3: {
                event = "count_tab_novel_library_recommend_album_click";
                break;
            }
            default: {
                event = "";
                break;
            }
        }

        return event;
    }

    public boolean isFeatureEnabled() {
        return true;
    }

    public void reset() {

    }

    // Members that callers use for the start-up and the pending deep link.

    public static void attach(Application application) {
        init(application);
    }

    /**
     * The given AppConfigManager is registered as the module callback, so it must be usable as a
     * PocketCallback.
     */
    public void setConfigManager(AppConfigManager configManager) {
        setChildService(configManager);
    }

    public boolean isFirstLaunch() {
        // Reads true until setFirstLaunch(false) is committed.
        return PrefsHolder.getInstance().getCommonPrefs().getBoolean("isFirstLaunch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        PrefsHolder.getInstance().getCommonPrefs().edit().putBoolean("isFirstLaunch", firstLaunch).commit();
    }

    /**
     * The three pending-link fields are stored separately and read back as "" when unset.
     */
    public String getPendingType() {
        return AppSettingManager.getInstance().getString("pending.link.type", "");
    }

    public void setPendingType(String type) {
        AppSettingManager.getInstance().putString("pending.link.type", type);
    }

    public String getPendingLocation() {
        return AppSettingManager.getInstance().getString("pending.link.location", "");
    }

    public void setPendingLocation(String location) {
        AppSettingManager.getInstance().putString("pending.link.location", location);
    }

    public String getPendingId() {
        return AppSettingManager.getInstance().getString("pending.link.id", "");
    }

    public void setPendingId(String id) {
        AppSettingManager.getInstance().putString("pending.link.id", id);
    }

    public void openWebPage(Context context, String link, String title) {
        openLink(context, link, title);
    }

    public void onPageStart(Activity activity, String pageName) {
        recordPageView(activity, pageName);
    }

    /**
     * The module counts a page when it is shown; leaving it is recorded as the page's end event.
     */
    public void onPageEnd(Activity activity, String pageName) {
        Properties properties = new Properties();
        properties.setProperty("page", pageName);
        recordStatWithProps(activity, "page_end", properties);
    }

    /**
     * A finished login is enough to start push registration, and a sex chosen before it is uploaded.
     */
    public void onLoginFinish() {
        if (pushManager != null) {
            pushManager.startPush();
        }
        checkUploadSex();
    }

    /**
     * Launches after the first read the saved language and reader version from the settings again
     * on first use: the settings database opens only after the launcher's migration check.
     */
    public void restoreState() {
        tcState = -1;
        readerVersion = -1;
    }

    /**
     * A per-novel value kept for the logged-in user (the download page stores 0 when it downloads
     * without a balance check).
     */
    public void saveNovelSetting(long novelId, int value) {
        AppSettingManager.getInstance().putInt(AppSettingManager.userScopedKey("novel.setting." + novelId), value);
    }

    /**
     * After a successful payment the balance is refreshed and the payment result page closes.
     */
    public void handlePaySuccess(Activity activity) {
        AccountManager.getInstance().refreshUserMoney();
        activity.finish();
    }

    /**
     * Test "autoRequestPermission" at 1 requests a permission together with its explanation.
     */
    public boolean isAutoRequestPermission() {
        return getAbTestValue("autoRequestPermission") == 1;
    }

    public void trackEvent(Context context, String event, Properties properties) {
        recordStatWithProps(context, event, properties);
    }

    /**
     * The login page belongs to the plugged-in module, which opens it as the page "login".
     */
    public void showLoginPage(Context context, boolean newTask) {
        // The newTask flag is not passed on; the module decides how the page opens.
        if (childService != null) {
            childService.openPage(context, "login");
        }
    }

    public Observable<ApiResult> requestConfig() {
        // Same call as fetchPosition, so the position data is cached as a side effect.
        return fetchPosition();
    }

    /**
     * Unregisters the battery receiver first, then frees the converter and disposes the module,
     * and finally calls releaseResources.
     */
    public void release() {
        unregisterBatteryReceiver();
        releaseConverter();
        disposeChildService();
        releaseResources();
    }
}
