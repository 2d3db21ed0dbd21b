/*
 * Runs process-wide startup for the reader app and stays reachable through the static getInstance
 * as a shared helper. onCreate stores the instance and initializes AppConfig, stopping early if
 * that fails. It then wires the login bridge, account, config, device, share and EventBus
 * services, Flutter routing, the Fresco pipeline, the downloader, error handlers, screen sizes and
 * activity tracking, in that order. Many helpers walk the activity list held by AppConfig to find,
 * finish or restart activities. The LoginApi object handed to ServiceHolder routes the login
 * module's calls to AccountManager, AppConfigManager2, AppSettingManager, AnalyticsUtils and the
 * dialog helpers below.
 */
package com.calvitra;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import app.reader.core.AppEnvironmentProvider;
import app.reader.core.DebugOverlay;

import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.pridevik.L;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sf.bean.AnimationsToastInfo;
import com.sf.login.BrabeRioLoginActivity;
import com.sf.login.FindPswActivity;
import com.sf.login.LoginActivity;
import com.sf.security.AuthConfig;
import com.sf.ui.base.SfBaseActivity;
import com.sf.ui.launcher.LauncherActivity;
import com.sf.ui.main.MainActivity;
import com.sf.view.ui.SFGirlRefreshHeader;
import com.calvitra.base.R;
import com.utils.flutter_chanel.CustomFlutterBoostActivity;

import app.base.AppConfig;

import app.stats.StatsFacade;

import com.facebook.imagepipeline.cache.DefaultBitmapMemoryCacheParamsSupplier;
import app.ui.ImagePickerHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.event.model.MessageValue;
import app.event.model.SubscriberIndex;

import app.login.ui.LoginApi;
import app.login.ui.ServiceHolder;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import app.reader.DeviceInfoProvider;
import app.reader.DeviceInfoService;
import app.reader.AccountBridge;
import app.reader.AccountManager;
import app.reader.PermissionNames;
import app.reader.AppConfigManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.LinkRouter;
import app.reader.ShareManager;
import app.reader.PrefsHolder;
import app.reader.SupportApi;

import app.ui2.DialogManager;
import app.ui2.DialogActions;
import app.ui2.PermissionDialog;

import app.util3.PaintUtils;
import app.util3.StringUtils;
import app.util3.AnalyticsUtils;
import app.util3.StatusBarUtil;
import app.util3.FileUtils;

import app.support.ReaderStyleSettings;

import app.event.MessageEvent;

import app.bridge.ChannelRegistry;
import app.bridge.PageRouter;

import app.net.ApiResult;

import app.image.MemoryCache;

import image.compress.CompressOptions;

import crash.CrashHandler;

import app.util3.AppUtils2;

import com.liulishuo.filedownloader.FileDownloader;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

public class SfReaderApplication extends Application {

    /**
     * Set at the start of onCreate and never cleared, so it is null only before onCreate runs;
     * static helpers such as getNetworkType depend on it.
     */
    private static SfReaderApplication instance;
    /**
     * Null until getProcessListFromFile runs, and null again if FileUtils.readProcessList returns
     * null.
     */
    private List<String> processList;
    /**
     * Null until initImageCache is called; onCreate does not call it.
     */
    private MemoryCache imageCache;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    /**
     * Screen sizes in pixels, filled by onCreate and 0 until then.
     */
    public static int shortSide;
    public static int longSide;
    public static int realMaxSide;

    /**
     * Registered with ServiceHolder in onCreate; login screens call it for account requests,
     * settings, analytics, page tracking and dialogs.
     */
    private LoginApi userSessionCallback = new LoginApi() {

        @Override
        public Observable<ApiResult> createDefaultResult() {
            return Observable.just(new ApiResult());
        }

        @Override
        public void onLoginSuccess(boolean isChange) {
            // Only a changed login broadcasts the type change and refreshes the account; the
            // device info upload and account data request below run after every success.
            if (isChange) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.LOGIN_TYPE_CHANGE, true));
                EventBus.getDefault().post(new MessageValue(1));
                AccountManager.getInstance().refreshAccount();
            }
            AppConfigManager2.getInstance().getPushManager().uploadDeviceInfo();
            // subscribe() with no error consumer sends any failure to the RxJava error handler
            // installed by setRxJavaErrorHandler.
            AccountManager.getInstance().requestAccountData(AccountManager.getInstance().getAccountId(), 0, 20).subscribe();

        }

        @Override
        public void handlePendingShare(Context context) {
            String type = AppConfigManager2.getInstance().getPendingType();
            String location = AppConfigManager2.getInstance().getPendingLocation();
            String speciesId = AppConfigManager2.getInstance().getPendingId();
            // Returns early only when both type and location are empty; a pending id alone does
            // not count, while a type with an empty location is still handled.
            if (TextUtils.isEmpty(type) && TextUtils.isEmpty(location)) {
                return;
            }
            ShareManager.getInstance().handleLink(context, type, location, speciesId);
            // All three pending values are cleared after handling, so the same link is not opened
            // again on a later call.
            AppConfigManager2.getInstance().setPendingType("");
            AppConfigManager2.getInstance().setPendingLocation("");
            AppConfigManager2.getInstance().setPendingId("");
        }

        @Override
        public void onEvent(Context context, String statKey) {
            AnalyticsUtils.onEvent(context, statKey);
        }

        @Override
        public boolean isLogin() {
            return AccountManager.getInstance().isLogin();
        }

        @Override
        public void onLogout() {
            // Local session, cache and login info are cleared first; then the same device info
            // upload and account data request as after a login run.
            AccountManager.getInstance().clearSession();
            AccountManager.getInstance().clearUserCache();
            AccountManager.getInstance().clearLoginInfo();
            AppConfigManager2.getInstance().getPushManager().uploadDeviceInfo();
            AccountManager.getInstance().requestAccountData(AccountManager.getInstance().getAccountId(), 0, 20).subscribe();
        }

        @Override
        public Observable<ApiResult> loginWithParams(HashMap<String, Object> map, boolean autoRegister) {
            return AccountManager.getInstance().loginWithParams(map, autoRegister);
        }

        @Override
        public void onLoginCancel() {
            AccountManager.getInstance().cancelLogin();
        }

        @Override
        public Observable<ApiResult> register(String phoneNum, String nickName, String email, String password, String countryCode, String smsAuthCode) {
            return AccountManager.getInstance().register(phoneNum, nickName, email, password, countryCode, smsAuthCode);
        }

        @Override
        public void onPageResume(Activity activity, String pageName, String umName) {
            // umName is logged as an event on resume only; onPagePause does not log it.
            AppConfigManager2.getInstance().onPageStart(activity, pageName);
            AnalyticsUtils.onPageStart(pageName);
            AnalyticsUtils.onResume(activity);
            AnalyticsUtils.onEvent(activity, umName);
        }

        @Override
        public void onLoginFinish() {
            AppConfigManager2.getInstance().onLoginFinish();
        }

        @Override
        public void onEventWithLabel(Context context, String statKey, String label) {
            AnalyticsUtils.onEventWithLabel(context, statKey, label);
        }

        @Override
        public void setupStatusBar(Activity activity) {
            StatusBarUtil.setTranslucentStatusBar(activity, true);
            StatusBarUtil.setDarkIconForM(activity, true);
        }

        @Override
        public Observable<ApiResult> loginBySms(String phoneNum, String countryCode, String smsAuthCode) {
            return AccountManager.getInstance().checkSms(phoneNum, countryCode, smsAuthCode);
        }

        @Override
        public int getAppType() {
            return 2;
        }

        @Override
        public Observable<ApiResult> requestUserInfo() {
            return AccountManager.getInstance().requestUserInfo();
        }

        @Override
        public void showWaitDialog(int strResId, boolean isSmallStyle, int bgRes) {
            SfReaderApplication.getInstance().showWaitDialog2(strResId, isSmallStyle, bgRes);
        }

        @Override
        public Observable<ApiResult> createEmptyResult() {
            return Observable.just(new ApiResult());
        }

        @Override
        public void notifyReady() {

        }

        @Override
        public Dialog showImagePickerDialog(Activity activity, int code, int ratioX, int ratioY, CompressOptions config, String permission) {
            // Delegates to showPermissionDialog on this application, asking for
            // PermissionNames.IMAGE_PERMISSION.
            return showPermissionDialog(activity, code, ratioX, ratioY, config, PermissionNames.IMAGE_PERMISSION);
        }

        @Override
        public boolean getBooleanSetting(String key, boolean defaultValue) {
            return AppSettingManager.getInstance().getBoolean(key, defaultValue);
        }

        @Override
        public void openWebPage(Context context, String link, String title) {
            AppConfigManager2.getInstance().openWebPage(context, link, title);
        }

        @Override
        public void dismissWaitDialog() {
            SfReaderApplication.getInstance().dismissWaitDialog2();
        }

        @Override
        public void close() {
            // Clears pending type and location but keeps the pending id; onBackPressedSupport does
            // the same.
            AppConfigManager2.getInstance().setPendingType("");
            AppConfigManager2.getInstance().setPendingLocation("");
        }

        @Override
        public boolean isReaderStyleEnabled() {
            return ReaderStyleSettings.isNightMode();
        }

        @Override
        public void onPagePause(Activity activity, String pageName, String umName) {
            AppConfigManager2.getInstance().onPageEnd(activity, pageName);
            AnalyticsUtils.onPageEnd(pageName);
            AnalyticsUtils.onPause(activity);
        }

        @Override
        public void onEventWithValue(Context context, String statKey, String statSubKey, String statSubValue) {
            AnalyticsUtils.onEventWithValue(context, statKey, statSubKey, statSubValue);
        }

        @Override
        public Observable<ApiResult> loginByPassword(String username, String password) {
            return AccountManager.getInstance().loginByPassword(username, password);
        }

        @Override
        public void openProtocol(Context context, String protocolText) {
            // Text matching neither the license address nor the privacy address opens nothing.
            if (StringUtils.getString(R.string.license_addr).equals(protocolText)) {
                AppConfigManager2.getInstance().openWebPage(context, StringUtils.getString(R.string.license_addr), StringUtils.getString(R.string.app_user_agreement));

            } else if (StringUtils.getString(R.string.privacy_addr).equals(protocolText)) {

                AppConfigManager2.getInstance().openWebPage(context, StringUtils.getString(R.string.privacy_addr), StringUtils.getString(R.string.app_privacy_policy));
            }
        }

        @Override
        public void reportLoginShown() {
            AnalyticsUtils.onLogin();
        }


        @Override
        public String getProtocolText() {
            // Each link uses the unquoted address as href and the title in 《》 brackets as text;
            // the result is the fixed Chinese prefix, the agreement link, 和, then the privacy
            // link.
            String agreementLink = "<a href=" + StringUtils.getString(R.string.license_addr) + ">" + "《" + StringUtils.getString(R.string.app_user_agreement) + "》" + "</a>";
            String privacyLink = "<a href=" + StringUtils.getString(R.string.privacy_addr) + ">" + "《" + StringUtils.getString(R.string.app_privacy_policy) + "》" + "</a>";
            return "本人已阅读并同意" + agreementLink + "和" + privacyLink;
        }

        @Override
        public int getLastLoginType() {
            // Returns -1 when no last login type has been saved.
            return AppSettingManager.getInstance().getInt("last_login_type_by_third", -1);
        }


        @Override
        public void clearSettings() {
            AppSettingManager.getInstance().clear();
        }


        @Override
        public Observable<ApiResult> requestConfig() {
            return AppConfigManager2.getInstance().requestConfig();
        }

        @Override
        public void onBackPressedSupport() {
            AppConfigManager2.getInstance().setPendingType("");
            AppConfigManager2.getInstance().setPendingLocation("");
        }

        @Override
        public void setIntSetting(String key, int value) {
            AppSettingManager.getInstance().putInt(key, value);
        }

        @Override
        public Observable<ApiResult> updateNickname(String nickName) {
            return AccountManager.getInstance().validateNickName(nickName);
        }

        @Override
        public Observable<ApiResult> sendSmsCode(String phoneNum, String countryCode) {
            return AccountManager.getInstance().sendSmsCode(phoneNum, countryCode);
        }

        @Override
        public String getStringSetting(String key, String def) {
            return AppSettingManager.getInstance().getString(key, def);
        }

        @Override
        public void showTipDialog(Context context, String tip) {
            // Confirm dismisses the tip and opens the login page; cancel only dismisses.
            DialogManager.getInstance().showTip(tip, new DialogActions.DialogCallback() {
                @Override
                public void onConfirm(boolean isChecked) {
                    DialogManager.getInstance().dismiss();
                    AppConfigManager2.getInstance().showLoginPage(context, false);
                }

                @Override
                public void onCancel(boolean isChecked, Object data) {
                    DialogManager.getInstance().dismiss();
                }
            }, context);
        }

        @Override
        public Observable<ApiResult> loginByToken(String accessToken) {
            return AccountManager.getInstance().loginByToken(accessToken);
        }

        @Override
        public void openFindPassword(Context context) {
            // The event is logged before FindPswActivity starts.
            AnalyticsUtils.onEvent(context, "count_login_forget_password");
            context.startActivity(new Intent(context, FindPswActivity.class));

        }

        @Override
        public Observable<ApiResult> uploadAvatar(File file) {
            return AccountManager.getInstance().uploadAvatar(file);
        }

        @Override
        public Observable<ApiResult> saveTags(int type, List<Long> tagIDSet) {
            return null;
        }

        @Override
        public String getNewbiePackageCache() {
            // The key ends with the account id, so each account has its own cache; for id 42 the
            // key is UserNewbiePackageCache42, and an unset key yields an empty string.
            return AppSettingManager.getInstance().getString("UserNewbiePackageCache" + AccountManager.getInstance().getAccountId(), "");
        }

        @Override
        public Observable<ApiResult> requestCategory(long typeId, int categoryId) {
            return null;
        }
    };

    static {
        // 设置刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Called whenever a SmartRefreshLayout needs a header, so every layout gets
            // SFGirlRefreshHeader and these primary colors unless it sets its own.
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.main_color_orange, android.R.color.white); // 设置全局色
                return new SFGirlRefreshHeader(context);
            }
        });

        // Runs at class load, before onCreate, so AppCompat can load vector drawables from
        // resources in every activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    /**
     * Returns the instance stored by onCreate, or null before it runs.
     */
    public static synchronized SfReaderApplication getInstance() {
        return instance;
    }

    /**
     * Reads PrefsHolder's shared preferences and falls back to PaintUtils.getDefaultString() when
     * the key is absent.
     */
    public static String getPreferenceString(String key) {
        SharedPreferences preferences = PrefsHolder.getInstance().getPreferences();
        return preferences.getString(key, PaintUtils.getDefaultString());
    }

    /**
     * 获取网络类型：0 无网络，1 wifi，2 移动网络，3 cmnet
     */
    public static int getNetworkType() {
        // Goes through getInstance, so it needs onCreate to have run.
        ConnectivityManager connectivityManager = (ConnectivityManager) getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives 0.
        if (networkInfo == null) {
            return 0;
        }
        int netType = 0;
        int nType = networkInfo.getType();
        // On mobile data, extra info equal to "cmnet" in any case gives 3, any other non-empty
        // value gives 2, and empty extra info leaves 0.
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            if (!PaintUtils.isEmpty(extraInfo)) {
                if (extraInfo.toLowerCase().equals("cmnet")) {
                    netType = 3;
                } else {
                    netType = 2;
                }
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            // Wi-Fi gives 1; any other type, such as Ethernet, keeps 0.
            netType = 1;
        }
        return netType;
    }

    /**
     * 显示Toast
     *
     * @param titleRes
     */
    public void showToastResource(int titleRes) {
        // Unlike showToastText, the resolved string is not checked for emptiness.
        showAnimationsToast(getString(titleRes), null, 0, 0);
    }

    public void showToastText(String title) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        showAnimationsToast(title, null, 0, 0);
    }

    public void showToastWithIcon(String title, int iconDrawableId) {
        showAnimationsToast(title, null, iconDrawableId, 0);
    }

    public void showAnimationsToast(String title, String content, int iconDrawableId, int duration) {
        AnimationsToastInfo animationsToastInfo = new AnimationsToastInfo(title, content, duration, iconDrawableId, 0);
        // Only posts an event; the toast appears where a subscriber for SHOW_ANIMATIONS_TOAST
        // handles it.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SHOW_ANIMATIONS_TOAST, animationsToastInfo, 1L));
    }

    public void showWaitDialog2(int strResId, boolean isSmallStyle, int bgRes) {
        Activity activity = getCurrentActivity();
        // Does nothing when there is no current activity or it is not an SfBaseActivity.
        if (activity != null && activity instanceof SfBaseActivity) {
            ((SfBaseActivity) activity).showWaitDialog(strResId, isSmallStyle, bgRes);
        }
    }

    public void dismissWaitDialog2() {
        Activity activity = getCurrentActivity();
        if (activity != null && activity instanceof SfBaseActivity) {
            ((SfBaseActivity) activity).dismissWaitDialog();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // MultiDex.install runs right after the base context is attached and before onCreate, so
        // classes in secondary dex files can load during startup.
        super.attachBaseContext(base);
        //初始化 MultiDex
        MultiDex.install(this);
    }

    /**
     * Null entries in the tracked list are skipped; either login activity type counts.
     */
    public boolean hasLoginActivity() {
        List<Activity> activities = AppConfig.getInstance().getActivities();
        for (Activity activity : activities) {
            if (activity != null) {
                if (activity instanceof LoginActivity || activity instanceof BrabeRioLoginActivity) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasMainActivity() {
        List<Activity> activities = AppConfig.getInstance().getActivities();
        for (Activity activity : activities) {
            if (activity != null) {
                if (activity instanceof MainActivity) {
                    return true;
                }
            }
        }
        return false;
    }

    public void exitApp(boolean fromCrash) {
        boolean isRead = AppConfig.getInstance().isAgreePrivacy();
        // The downloader is paused, taken out of the foreground and unbound only when the user is
        // logged in or has agreed to the privacy policy, the same check onTerminate uses.
        if (AccountManager.getInstance().isLogin() || isRead) {
            FileDownloader.getImpl().pauseAll();
            FileDownloader.getImpl().stopForeground(true);
            FileDownloader.getImpl().unBindService();
        }
        // Stats are flushed before the tracked activities are finished.
        releaseResources();
        List<Activity> activities = AppConfig.getInstance().getActivities();
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * 结束除MainActivity外的所有Activity
     */
    public void finishActivitiesExceptMain() {
        List<Activity> activities = AppConfig.getInstance().getActivities();
        for (Activity activity : activities) {
            // Every MainActivity instance is kept, even if more than one is tracked.
            if (activity != null && !(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }
    
    /**
     * 结束碎碎念相关的Activity
     */
    public void finishDalvoriaActivities() {
        List<Activity> activities = AppConfig.getInstance().getActivities();
        for (Activity activity : activities) {
            if (activity != null) {
                // Finishes only DalvoriaListActivity instances; all other activities stay.
                if (activity instanceof com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListActivity) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 初始化广告SDK
     */
    public void initAdSdk() {
        try {
            // Turns off install status collection and makes the custom controller refuse app list
            // reads; any exception is logged, so onCreate still finishes.
            GlobalSetting.setEnableCollectAppInstallStatus(false);
            TTATInitManager.getInstance().setTtCustomController(new TTCustomController() {
                @Override
                public boolean alist() {
                    // 是否允许sdk读取应用列表信息
                    return false;
                }
            });
        } catch (Exception e) {
            L.e(e);
        }
    }

    public MemoryCache getImageCache() {
        return imageCache;
    }

    public MainActivity getMainActivity() {
        List<Activity> activities = AppConfig.getInstance().getActivities();
        MainActivity activity = null;
        // The loop does not stop at the first match, so the last MainActivity in the list is
        // returned, or null when there is none.
        for (Activity act : activities) {
            if (act instanceof MainActivity) {
                activity = (MainActivity) act;
            }
        }
        return activity;
    }

    public List<String> getProcessList() {
        return processList;
    }

    public Activity getCurrentActivity() {
        return AppConfig.getInstance().getCurrentActivity();
    }

    public void initImageCache() {
        // Example: with maxMemory of 268435456 bytes the cache gets 89478485.
        int max = (int) Runtime.getRuntime().maxMemory() / 3;
        imageCache = new MemoryCache(max);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance works for everything onCreate calls afterward.
        instance = this;
        AppEnvironmentProvider environmentProvider = new AppEnvironmentProvider();
        // The auth config gets 1 when the environment type is 0 and 3 otherwise; if init reports
        // false, none of the remaining setup runs.
        if (!AppConfig.init(this, environmentProvider, environmentProvider.getEnvironment(),
                new AuthConfig(this, environmentProvider.getEnvType() == 0 ? 1 : 3))) {
            return;
        }
        AppConfig.getInstance().loadPrivacy();
        AppConfig.getInstance().setAppName(com.qq.e.R.string.app_name);
        // Installs the login bridge and the account, config, device info and link routing
        // implementations that the holders hand out.
        ServiceHolder.getInstance().setLoginApi(userSessionCallback);
        AccountManager.setBridge(AccountBridge.create());
        AppConfigManager2.getInstance().setConfigManager(AppConfigManager.create());
        DeviceInfoService.getInstance().setProvider(DeviceInfoProvider.create());
        ShareManager.getInstance().setLinkRouter(LinkRouter.create());
        // installDefaultEventBus must run before any EventBus.getDefault() call, because EventBus
        // refuses to install once a default instance exists; the toast and login callbacks post
        // through that default.
        EventBus.builder().addIndex(new SubscriberIndex()).installDefaultEventBus();
        // Native routes go to PageRouter.openNative, Flutter routes to PageRouter.openFlutter, and
        // each engine start registers all channels.
        FlutterBoost.instance().setup(this, new FlutterBoostDelegate() {
            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions page) {
                PageRouter.openNative(page);
            }

            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions page) {
                PageRouter.getInstance().openFlutter(page);
            }
        }, engine -> ChannelRegistry.getInstance().registerAll(), null);
        initImagePipeline();
        FileDownloader.setup(this);
        setRxJavaErrorHandler();
        // Replaces the default handler for uncaught exceptions on every thread; undeliverable
        // RxJava errors go to the separate handler set just above.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        int aside = AppUtils2.getDisplayMetrics4(getApplicationContext()).widthPixels;
        int bside = AppUtils2.getDisplayMetrics4(getApplicationContext()).heightPixels;
        int realHeight = AppUtils2.getRealDisplayMetrics(getApplicationContext()).heightPixels;
        // Example: width 1080, height 2160 and real height 2340 give shortSide 1080, longSide 2160
        // and realMaxSide 2340.
        shortSide = Math.min(aside, bside);
        longSide = Math.max(aside, bside);
        realMaxSide = Math.max(aside, realHeight);
        // Attached before the first-launch check below, which reads through the same instance.
        AppConfigManager2.attach(this);
        // The first launch only clears the flag. Saved state is restored on every launch after that.
        if (AppConfigManager2.getInstance().isFirstLaunch()) {
            AppConfigManager2.getInstance().setFirstLaunch(false);
        } else {
            AppConfigManager2.getInstance().restoreState();
        }
        L.init(AppConfig.getInstance().isLogEnabled(), AppConfig.getInstance().isLogToFile(), FileUtils.getLogDir(), getPackageName());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Only CustomFlutterBoostActivity instances are tracked here, added on create and
                // removed on destroy, so the list walked by the finish and lookup helpers also
                // holds Flutter pages.
                if (activity instanceof CustomFlutterBoostActivity) {
                    AppConfig.getInstance().addActivity(activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Every resumed activity is reported to DebugOverlay, not only Flutter ones.
                DebugOverlay.getInstance().onResume(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity instanceof CustomFlutterBoostActivity) {
                    AppConfig.getInstance().removeActivity(activity);
                }
            }
        });
        // Ad SDK privacy settings are applied as the last step of onCreate.
        initAdSdk();
    }

    private void initImagePipeline() {
        final ActivityManager abm = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        MemoryTrimmableRegistry memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
        // Matches by suggested ratio rather than by enum identity, so any trim type whose ratio
        // equals one of these three also clears the memory caches.
        memoryTrimmableRegistry.registerMemoryTrimmable(new MemoryTrimmable() {
            @Override
            public void trim(@NonNull MemoryTrimType memoryTrimType) {
                double suggestedTrimRatio = memoryTrimType.getSuggestedTrimRatio();
                if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio
                ) {
                    //释放
                    ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
                }
            }
        });
        // Bitmap cache sizes come from the ActivityManager through
        // DefaultBitmapMemoryCacheParamsSupplier, and downsampling lets decoded images shrink
        // toward their target size.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(getApplicationContext()).
                setBitmapMemoryCacheParamsSupplier(new DefaultBitmapMemoryCacheParamsSupplier(abm))
                .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                .setDownsampleEnabled(true)
                .build();
        ImagePipelineFactory.initialize(config);
        Fresco.initialize(getApplicationContext(), config);
    }

    public static void putPreferenceString(String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously,
        // without reporting failure.
        SharedPreferences preferences = PrefsHolder.getInstance().getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private void setRxJavaErrorHandler() {
        // With this handler set, RxJava sends errors it cannot deliver here instead of to the
        // thread's uncaught exception handler, so they are logged rather than crashing.
        RxJavaPlugins.setErrorHandler(throwable -> {
            throwable.printStackTrace();
            L.e("SfReaderApplication setRxJavaErrorHandler " + throwable.getMessage());
        });
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Clears only Fresco's memory caches; disk caches are kept.
        ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();

    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, never on production devices; the
        // downloader check matches exitApp.
        boolean isRead = AppConfig.getInstance().isAgreePrivacy();
        if (AccountManager.getInstance().isLogin() || isRead) {
            FileDownloader.getImpl().pauseAll();
            FileDownloader.getImpl().stopForeground(true);
            FileDownloader.getImpl().unBindService();
        }
        AppConfigManager2.getInstance().release();
        // Flutter channels are disposed on the main thread before super.onTerminate.
        ChannelRegistry.getInstance().disposeOnMainThread();
        super.onTerminate();
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Clears the memory caches at every trim level, including mild ones reported while the app
        // is in the foreground.
        ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
    }

    public void getProcessListFromFile() {
        processList = FileUtils.readProcessList();
        // Zero or one entry stores isUsetf as false; a null list leaves the preference unchanged.
        if (processList != null && processList.size() <= 1) {
            SharedPreferences preferences = PrefsHolder.getInstance().getPreferences();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isUsetf", false);
            editor.apply();
        }
    }

    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service or any exception yields false.
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // The network must exist, be available and be connected or connecting.
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public boolean isInMultiWindowMode() {
        // Multi-window exists from API 24; older versions, a missing current activity or an
        // exception give false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Activity activity = getCurrentActivity();
            if (activity != null) {
                try {
                    return activity.isInMultiWindowMode();
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }

    public void releaseResources() {
        StatsFacade.flushStats();
        // SupportApi is released only when analytics was initialized, but StatsFacade.flushStats
        // always runs.
        if (AnalyticsUtils.isAnalyticsEnabled()) {
            SupportApi.getInstance().release();
        }
    }

    public void restartLauncher() {
        List<Activity> activities = AppConfig.getInstance().getActivities();
        // With no tracked activity there is no context to start from, so nothing happens.
        if (activities.isEmpty()) {
            return;
        }
        Activity activity = activities.get(0);
        Intent intent = new Intent();
        // LauncherActivity is started from the first tracked activity before all of them, that one
        // included, are finished.
        intent.setClass(activity, LauncherActivity.class);
        activity.startActivity(intent);
        for (Activity ac : activities) {
            if (ac != null) {
                ac.finish();
            }
        }
    }

    public Dialog showPermissionDialog(Activity activity, int requestCode, int aspectX, int aspectY, CompressOptions ops, String permission) {
        PermissionDialog tagDialog = new PermissionDialog(activity);
        try {
            RxPermissions permissionChecker = new RxPermissions(activity);
            // The flag key is "show_" plus the permission name; it tells whether the explanation
            // dialog has already been shown once.
            if (!AppSettingManager.getInstance().getBoolean("show_" + permission, false)) {
                if (!permissionChecker.isGranted(permission)) {
                    tagDialog.setPermission(permission);
                    tagDialog.show();
                    // With auto request the picker starts at once with the dialog passed along;
                    // otherwise it waits until the user confirms the dialog.
                    if (AppConfigManager2.getInstance().isAutoRequestPermission()) {
                        ImagePickerHelper.pickImageWithLimit(activity, requestCode, aspectX, aspectY, ops,
                                1, tagDialog);
                    } else {
                        tagDialog.setCallback(new PermissionDialog.PermissionCallback() {
                            @Override
                            public void clickConfirm(Dialog dialog) {
                                ImagePickerHelper.pickImageWithLimit(activity, requestCode, aspectX, aspectY, ops, 1, dialog);
                            }

                            @Override
                            public void showRequestPermissionFail(Activity owner) {
                                ImagePickerHelper.showStoragePermissionDialog(owner);
                            }
                        });
                    }
                    // Set after the first explanation, so later calls skip it and take the
                    // branches below.
                    AppSettingManager.getInstance().putBoolean("show_" + permission, true);
                } else {
                    ImagePickerHelper.pickImageWithLimit(activity, requestCode, aspectX, aspectY, ops,
                            1, tagDialog);
                }
            } else {
                // Later calls without the permission show the storage permission dialog instead of
                // the explanation.
                if (!permissionChecker.isGranted(permission)) {
                    ImagePickerHelper.showStoragePermissionDialog(activity);
                } else {
                    ImagePickerHelper.pickImageWithLimit(activity, requestCode, aspectX, aspectY, ops,
                            1, tagDialog);
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
        // The dialog is returned even when it was never shown or an exception was logged.
        return tagDialog;
    }
}
