/*
 * Hosts the app's main screen. It adds a HomeLayout to the container view and runs most start-up
 * work only after privacy consent. It also reacts to EventBus messages about accounts, menus,
 * tabs, guides and login. After a fresh start it waits 10 seconds and fetches configuration. If a
 * newer version code is reported, it either hands off to ThirdPartyUpdater or shows an update
 * dialog whose confirmation downloads the package through FileDownloader. Download progress
 * reaches the round progress bar through the static handler, whose ActivityHandler forwards start,
 * progress and stop messages to updateProgressUi. A network callback, registered at most once,
 * turns connectivity changes into NetStateHolder events.
 */
package com.sf.ui.main;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.event.EventMessage;

import app.cache.CacheManager;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.SfReaderApplication;
import com.calvitra.ui.RoundProgressBar;

import app.reader.core.UpdateInfo;

import update.ThirdPartyUpdater;

import app.base.AppConfig;

import app.ui2.DialogActions;
import app.ui2.DialogManager;
import app.ui2.PermissionDialog;
import app.ui2.PermissionHelper;



import app.event.model.NetStateHolder;
import app.event.model.TypedValue2;

import app.login.ui.OneKeyLoginManager;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.ChannelManager;
import app.reader.SdkVersions;
import app.reader.ShareManager;
import app.reader.SupportApi;

import app.event.MessageEvent;

import app.model2.UserInfo;

import net.dorraro.NetworkMonitor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import privacy.PrivacyDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import setting.SexSettingDialog;

import io.reactivex.schedulers.Schedulers;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.EmojiHelper;
import app.util3.FileUtils;
import app.util3.NotchHelper;
import app.util3.PackageUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 应用程序主界面
 *
 */
public class MainActivity extends BaseFragmentActivity {
    /**
     * Set in onCreate to the newest activity and read through getInstance and getCurrentInstance,
     * which return the same value; the download listener passes it to the install call.
     */
    private static MainActivity instance;

    /**
     * Created lazily by showSexSettingDialog and reused by later calls, so each activity holds at
     * most one dialog.
     */
    private SexSettingDialog sexSettingDialog;

    public static SexSettingDialog getSexDialog(MainActivity activity) {
        return activity.sexSettingDialog;
    }

    public static MainActivity getInstance() {
        return instance;
    }


    /**
     * Static entry used by the permission result in checkPermissionThenRegister;
     * registerNetworkCallback itself returns early when a callback is already registered.
     */
    public static void registerNetworkFromActivity(MainActivity obj) {
        obj.registerNetworkCallback();
    }

    /**
     * Holds the activity only through a WeakReference, so queued progress messages do not keep a
     * destroyed activity alive; once the reference is cleared, messages are dropped.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<MainActivity> activityRef;

        public ActivityHandler(MainActivity activity) {
            this.activityRef = new WeakReference<MainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity activity = activityRef.get();
            if (activity != null) {
                // what selects start, progress or stop (msgStart 0, msgProgress 1, msgStop 2), and
                // arg1 carries the percent, which only the progress case reads.
                activity.updateProgressUi(msg.what, msg.arg1);
            }
        }
    }

    public static MainActivity getCurrentInstance() {
        return instance;
    }

    private HomeLayout homeLayout;
    private RelativeLayout progressLayout;
    private RoundProgressBar progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the window's own background drawable, so only the content layout draws behind the
        // views.
        getWindow().setBackgroundDrawable(null);
        // Published before the rest of setup, so code reached from the calls below can already
        // find this activity through getInstance.
        instance = this;
        setContentView(com.calvitra.braberio.R.layout.sf_activity_main);

        setupStatusBar();

        // On recreation the fragment manager brings back fragments from the earlier instance; they
        // are removed so that only the new HomeLayout added below supplies the content.
        if (savedInstanceState != null) {
            removeAllFragments();
        }
        // 加载全局缓存
        SfReaderApplication.getInstance()
                .getProcessListFromFile();
        SfReaderApplication.getInstance()
                .initImageCache();

        // Must exist before any download calls startProgress. Handler binds to the looper of the
        // thread that creates it, and onCreate runs on the main thread, so updateProgressUi always
        // touches the views on that thread.
        handler = new ActivityHandler(this);

        progressLayout = (RelativeLayout) findViewById(com.calvitra.braberio.R.id.download_progress_layout);
        progressBar = (RoundProgressBar) findViewById(com.calvitra.braberio.R.id.download_progress_bar);

        ((ViewGroup) getContainerView()).addView(homeLayout = new HomeLayout(this));
        // A restored activity returns to the tab saved by onSaveInstanceState, or tab 1 if the key
        // is missing, and skips the delayed config request, which runs only on a fresh start.
        if (savedInstanceState != null) {
            /**
             * 从上次界面恢复
             */
            int which = savedInstanceState.getInt("launchPageType", 1);
            homeLayout.setTabIndex(which);
        } else {
            scheduleConfigRequest();
        }

        AppConfigManager2.getInstance().onAppForeground();

        //如果用户同意隐私协议，可以初始化
        if (AppConfig.getInstance().isAgreePrivacy()) {
            initMainContent();
        }

        // Paired with the unregister call in onDestroy; the @Subscribe methods below receive
        // nothing before this line.
        EventBus.getDefault().register(this);

        // An existing account is treated as consent: the privacy flag is enabled and the sex
        // dialog may show. With no account and no consent, the privacy dialog is shown and
        // initMainContent waits for onAgree.
        if (AccountManager.getInstance().hasAccount()) {
            AppConfig.getInstance().enablePrivacy();
            showSexSettingDialog();
        } else {
            if (!AppConfig.getInstance().isAgreePrivacy()) {
                AppNavigator.showLoadingDialogWithListener(new WeakReference<>(this), new PrivacyDialog.PrivacyDialogListener() {
                    @Override
                    public void onAgree() {
                        // Initialization is posted to the UI thread because initMainContent shows
                        // dialogs and works with views.
                        StringUtils.runOnUiThread(() -> initAfterPrivacy());

                    }

                    private void initAfterPrivacy() {
                        initMainContent();
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
            }
        }

        AppConfigManager2.getInstance().reset();
    }


    /**
     * An empty list returns early, so no empty transaction is committed. All fragments are removed
     * in one transaction, and commitAllowingStateLoss commits even after state has been saved,
     * without throwing.
     */
    private void removeAllFragments() {
        FragmentManager fm = getSupportFragmentManager();

        List<Fragment> fragments = fm.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.remove(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Both subscription and delivery use the io scheduler, so EmojiHelper gets the list off the
     * main thread. Errors are only printed. When the list must come from the network, it arrives
     * about 10 seconds later.
     */
    private void loadEmotions() {
        loadStringResource("emotions").subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(strings -> {
                    EmojiHelper.setEmojiList(strings);
                }, throwable -> throwable.printStackTrace(), () -> {
                });
    }

    /**
     * Loads account tasks only when both consent and a signed-in account exist; calls before
     * consent do nothing.
     */
    private void refreshAccountIfNeeded() {
        if (AppConfig.getInstance().isAgreePrivacy() && AccountManager.getInstance().hasAccount()) {
            AccountManager.getInstance()
                    .loadTalroVoTasks();

        }
    }


    /**
     * Continues only when the sex value is unset and the stored setting is not valid. An already
     * showing dialog is dismissed first, because one start can reach this method twice: from
     * initMainContent and again from onCreate when an account exists.
     */
    private void showSexSettingDialog() {
        L.d("===>setSexSetting:1");
        if (!AppConfigManager2.getInstance().isSexUnset()) {
            return;
        }
        L.d("===>setSexSetting:2");
        if (AppConfigManager2.getInstance().isSexSettingValid()) {
            return;
        }
        L.d("===>setSexSetting:7");
        if (sexSettingDialog == null) {
            sexSettingDialog = new SexSettingDialog(this);
        }

        if (sexSettingDialog.isShowing()) {
            sexSettingDialog.dismiss();
        }
        // Runs checkSexSetting if the dialog is ever cancelled. With setCancelable(false) and
        // setCanceledOnTouchOutside(false), neither the back key nor an outside touch cancels it.
        sexSettingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                AppConfigManager2.getInstance()
                        .checkSexSetting();
            }
        });
        sexSettingDialog.setCancelable(false);
        sexSettingDialog.setCanceledOnTouchOutside(false);
        sexSettingDialog.setOnSexSelectListener(new SexSettingDialog.OnSexSelectListener() {
            @Override
            public void onSelected(boolean sex) {
                ToastUtil.showSuccess(StringUtils.localizeText("设置成功~"));
                // true maps to the male tracking code and false to the other one; the same boolean
                // later becomes 1 or 0 for storage.
                String trackCode = sex ? "count_chat_reading_preferences_male_click"
                        : "count_chat_reading_preferences_girl_click";
                AnalyticsUtils.onEventWithStat(MainActivity.this, trackCode);
                // A signed-in user whose account sex is still -1 gets the choice uploaded, and the
                // dialog stays open until handleSaveResult or handleSaveError closes it. Other
                // signed-in users see it dismissed at once. Guests store the value locally and
                // then dismiss it.
                if (AccountManager.getInstance()
                        .hasAccount()) {
                    UserInfo info = AccountManager.getInstance()
                            .getAccount();
                    if (info != null && info.getSex() == -1) {
                        AppConfigManager2.getInstance()
                                .uploadSex(sex ? 1 : 0)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aBoolean -> handleSaveResult(aBoolean),
                                        throwable -> handleSaveError(throwable),
                                        () -> {
                                        });

                    } else {
                        if (sexSettingDialog != null) {
                            sexSettingDialog.dismiss();
                        }
                    }
                } else {

                    AppConfigManager2.getInstance()
                            .setUserSex(sex ? 1 : 0);
                    if (sexSettingDialog != null) {
                        sexSettingDialog.dismiss();
                    }
                }

                // Recorded on every selection, right away, without waiting for an upload to
                // finish.
                AppConfigManager2.getInstance()
                        .recordSexSettingDate(Calendar.getInstance()
                                .getTimeInMillis());

                L.d("===>setSexSetting:8");
            }

            @Override
            public void onClose() {
                L.d("===>setSexSetting:9");
                AppConfigManager2.getInstance()
                        .checkSexSetting();
            }
        });
        sexSettingDialog.show();
    }

    /**
     * Delivered on the main thread by observeOn. A true result marks the local setting as default,
     * and the dialog is dismissed either way.
     */
    private void handleSaveResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {

            /**
             * 保存到本地
             */

            AppConfigManager2.getInstance()
                    .setSexSettingDefault();
        }
        if (sexSettingDialog != null) {
            sexSettingDialog.dismiss();
        }

    }

    /**
     * The error is only printed, but the dialog is still dismissed; it cannot be cancelled, so
     * nothing else would close it.
     */
    private void handleSaveError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (sexSettingDialog != null) {
            sexSettingDialog.dismiss();
        }
    }

    /**
     * 初始化Activity
     */
    public void initMainContent() {

        // Runs only after consent, in this order: push settings, emoji list, sex dialog and
        // account tasks. Signed-in users then get an advertisement request with arguments 0 and
        // 20, whose result is ignored. Network registration and one-key login come last.
        syncAccountSettings();
        // 加载表情
        loadEmotions();
        // 是否弹出性别配置
        showSexSettingDialog();
        // 刷新账户资料
        refreshAccountIfNeeded();

        if (AccountManager.getInstance()
                .hasAccount()) {
            AccountManager.getInstance()
                    .getUserAdvertisements2(AccountManager.getInstance()
                                    .getAccountId(),
                            0, 20)
                    .subscribe();
        }
        checkPermissionThenRegister();
        OneKeyLoginManager.getInstance()
                .initOneKeyAuth();
    }

    public void syncAccountSettings() {
        //是否接收推送
        boolean allowPush = AppConfigManager2.getInstance()
                .isPushEnabled();

        String pushType = AppConfigManager2.getInstance()
                .getUmengPushType();
        String pushLink = AppConfigManager2.getInstance()
                .getUmengPushLink();
        String pushExt = AppConfigManager2.getInstance()
                .getUmengPushExt();
        AnalyticsUtils.setPushEnabled(this, allowPush);
        // A pending push is consumed once. All three stored values are cleared before handlePush,
        // so a later call finds them empty and does not repeat it. An ext value alone does not
        // trigger handling.
        if (!TextUtils.isEmpty(pushType) || !TextUtils.isEmpty(pushLink)) {
            AppConfigManager2.getInstance()
                    .setUmengPushType("");
            AppConfigManager2.getInstance()
                    .setUmengPushLink("");
            AppConfigManager2.getInstance()
                    .setUmengPushExt("");
            ShareManager.getInstance()
                    .handlePush(this, pushType, pushLink, pushExt);
        }
    }

    /**
     * Waits 10 seconds on the io scheduler and then calls doRealRequestCfg on that same background
     * thread; errors are only printed.
     */
    public void scheduleConfigRequest() {
        /**
         * 开始准备请求配置文件了
         */
        Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(aLong -> onConfigTimeout(aLong), throwable -> throwable.printStackTrace(), () -> {
                });
    }

    private void onConfigTimeout(Long aLong) throws Exception {
        doRealRequestCfg();
    }


    public View getContainerView() {
        return findViewById(com.pridevik.R.id.container);
    }

    /**
     * In multi-window mode both launcher flags are cleared and no ad opens. Otherwise a set
     * launcher_showAd flag opens the opening ad once, clears both flags so the next resume skips
     * it, and records adShown.
     */
    private boolean showLauncherAdIfNeeded() {

        if (NotchHelper.isHwMultiWindow(this)) {
            AppSettingManager.getInstance()
                    .putBoolean("launcher_showAd", false);
            AppSettingManager.getInstance()
                    .putBoolean("restartNovelReading", false);
            return false;
        }
        if (AppSettingManager.getInstance()
                .getBoolean("launcher_showAd", false)) {
            AppNavigator.openOpeningAd(this, homeLayout);
            AppSettingManager.getInstance()
                    .putBoolean("launcher_showAd", false);
            AppSettingManager.getInstance()
                    .putBoolean("restartNovelReading", false);
            adShown = true;
        }

        return false;
    }


    /**
     * Builds the list from a JSON array cached in AppSettingManager under "res.json.string" plus
     * fields. With no cache, or when CacheManager has nothing under the same key, it returns the
     * network list instead, delayed by 10 seconds.
     */
    public Observable<List<String>> loadStringResource(final String fields) {

        String cache = AppSettingManager.getInstance()
                .getString("res.json.string" + fields, "");

        if (!TextUtils.isEmpty(cache)) {
            List<String> list = new ArrayList<String>();

            try {
                JSONArray jsonArray = new JSONArray(cache);
                // optString turns each element into text rather than throwing, and each item is
                // handed to prefetchImages as its own one-element list.
                for (int index = 0; index < jsonArray.length(); index++) {
                    String string = jsonArray.optString(index);
                    list.add(string);
                    AppConfigManager2.getInstance()
                            .prefetchImages(java.util.Collections.singletonList(string));

                }
            } catch (Exception e) {
                L.e(e);
            }

            // Even after a successful parse, an empty CacheManager entry discards the parsed list
            // in favour of a fresh network fetch.
            if (TextUtils.isEmpty(CacheManager.getInstance()
                    .getString("res.json.string" + fields))) {
                return SupportApi.getInstance()
                        .fetchStringList(fields)
                        .delay(10, TimeUnit.SECONDS);
            }
            return Observable.just(list);
        }
        return SupportApi.getInstance()
                .fetchStringList(fields)
                .delay(10, TimeUnit.SECONDS);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same key that onCreate reads back when the activity is restored.
        outState.putInt("launchPageType", homeLayout.getTabIndex());

        super.onSaveInstanceState(outState);

    }

    /**
     * volatile because the TimerTask clears it on the Timer's own thread while dispatchKeyEvent
     * reads it on the main thread.
     */
    private volatile boolean exitPending = false;
    /**
     * Runs the two-second reset task on a single background thread; onDestroy cancels it.
     */
    private Timer exitTimer = new Timer();

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back-key event returns false without reaching super, so back never finishes the
        // activity the normal way. Only the first ACTION_DOWN counts, because repeats from a held
        // key have a repeat count above 0.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                // A second press within 2000 ms of the first exits the app. Otherwise a hint is
                // shown and the flag is set, and the timer clears it 2000 ms later.
                if (exitPending) {
                    SfReaderApplication.getInstance()
                            .exitApp(true);
                } else {
                    ToastUtil.showError(getString(com.calvitra.base.R.string.action_again_exit_app));
                    exitPending = true;
                    exitTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            exitPending = false;
                        }
                    }, 2000);
                }
            }
            return false;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Starts at 0, so the first login request always passes the five-minute check.
     */
    private long lastLoginTime = 0;

    /**
     * Set by showLauncherAdIfNeeded when the opening ad is launched; public so other code can read
     * it.
     */
    public boolean adShown = false;

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "主界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "主界面");
    }

    /**
     * Delivered on the main thread. Type 0 resets the home layout and rechecks the sex upload;
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(TypedValue2 event) {
        if (event.getType() == 0) {
            if (homeLayout != null) {
                homeLayout.reset();
            }
            AppConfigManager2.getInstance()
                    .checkUploadSex();
        }
    }

    /**
     * No thread mode is given, so EventBus uses its default and calls this on whatever thread
     * posted the event.
     */
    @Subscribe
    public void onReceiveMessage(MessageEvent event) {
        switch (event.type) {
            case SHOW_OR_HIDE_MAIN_MENUS: {
                if (homeLayout == null) {
                    break;
                }
                // Precondition: data must be a non-null Boolean; a null value throws
                // NullPointerException when it is unboxed.
                boolean show = (Boolean) event.data;
                homeLayout.setTabVisible(show);
            }
            break;
            case GUIDE_START: {
                final int guideType;
                int to = 1;
                // Integer data selects the guide type, and any other data falls back to 1.
                guideType = (event.data instanceof Integer) ? (Integer) event.data : to;
                // showGuide runs inside an Observable subscribed on the main thread, because this
                // subscriber may be called from a background thread.
                Observable.create((ObservableEmitter<Object> emitter) -> {
                            showGuide(guideType);
                            emitter.onComplete();
                        }
                ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe
                        (o -> {

                        }, throwable -> throwable.printStackTrace(), () -> {
                        });
            }
            break;
            case TURN_TO_LOGIN_ACTIVITY: {
                // Returns when no activity instance is set or a login activity is already open,
                // since nothing follows the switch.
                if (instance == null) {
                    return;
                }
                if (SfReaderApplication.getInstance().hasLoginActivity()) {
                    return;
                }
                // Integer seconds since the last prompt must exceed 300. An elapsed time of 300999
                // ms gives 300 and is blocked, while 301000 ms gives 301 and shows the prompt.
                if ((System.currentTimeMillis() - lastLoginTime) / 1000 >
                        (5 * 60)) {
                    lastLoginTime = System.currentTimeMillis();
                    AppNavigator.showLoginRequired(this);
                }
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void onReceiveEventBusEvent(EventMessage event) {
        super.onReceiveEventBusEvent(event);
        if (event.getCode() == 28) {
            if (homeLayout != null) {
                // Event code 28 carries a tab index as an Integer; negative indexes leave the
                // current tab unchanged.
                int index = (Integer) event.getData();
                if (index >= 0) {
                    homeLayout.selectTab(index);
                }
            }
        }
    }

    public void showGuide(int type) {
        if (homeLayout == null) {
            return;
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new intent instead of the one that first started
        // the activity, so the goto-shelf extra is read from it.
        setIntent(intent);
        if (getIntent()
                .getBooleanExtra("goto-shelf", false)) {
            if (homeLayout != null) {
                homeLayout.selectTab(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the back-key timer thread, unregisters the network callback only if registration
        // succeeded, and stops EventBus delivery to this instance.
        super.onDestroy();
        exitTimer.cancel();
        if (networkCallbackRegistered && networkCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(networkCallback);
            networkCallbackRegistered = false;
        }
        EventBus.getDefault()
                .unregister(this);
    }


    @Override
    public void onPause() {
        L.i("MainActivity#onPause");
        super.onPause();
    }

    /**
     * Set only after requestNetwork returns without throwing; it blocks repeat registration and
     * tells onDestroy whether to unregister.
     */
    private boolean networkCallbackRegistered = false;
    private ConnectivityManager.NetworkCallback networkCallback;

    private void checkPermissionThenRegister() {
        // Only API level 23 shows an explanation dialog and requests the permission before
        // registering; every other version registers at once.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            showPermissionDescDialog(Manifest.permission.CHANGE_NETWORK_STATE, new PermissionDialog.PermissionCallback() {
                @Override
                public void showRequestPermissionFail(Activity owner) {

                }

                @Override
                public void clickConfirm(Dialog dialog) {
                    // Runs after the user confirms the explanation. The dialog is dismissed on
                    // every result, and the callback is registered only when permission is
                    // granted.
                    new RxPermissions(MainActivity.this)
                            .request(Manifest.permission.CHANGE_NETWORK_STATE)
                            .subscribe(result -> {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (result) {
                                    registerNetworkFromActivity(MainActivity.this);

                                }
                            }, e -> e.printStackTrace(), () -> dismissWaitDialog());
                }
            });

        } else {
            registerNetworkCallback();
        }
    }

    private void registerNetworkCallback() {
        if (networkCallbackRegistered) {
            return;
        }

        // Below Lollipop nothing is registered and the flag stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                ConnectivityManager m = (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // An empty NetworkRequest matches any network. The callback is kept in
                // networkCallback so onDestroy can unregister that same object.
                m.requestNetwork(new NetworkRequest.Builder().build(),
                        networkCallback = new ConnectivityManager.NetworkCallback() {
                            @Override
                            public void onAvailable(Network network) {
                                super.onAvailable(network);

                                L.i("网络链接");

                                // On connection the current state is read again and posted; a loss
                                // always posts NET_NO.
                                NetworkMonitor.NetState state = NetworkMonitor.getNetState(MainActivity.this);
                                EventBus.getDefault()
                                        .post(new NetStateHolder(state));

                            }

                            @Override
                            public void onLost(Network network) {
                                super.onLost(network);
                                L.i("网络断开");
                                EventBus.getDefault()
                                        .post(new NetStateHolder(NetworkMonitor.NetState.NET_NO));
                            }


                        });
                networkCallbackRegistered = true;
            } catch (RuntimeException re) {
                L.e(re);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (homeLayout != null) {
            // Refreshes the message badge on every return to the screen before the launcher ad
            // check.
            homeLayout.updateMessageBadge();
        }

        showLauncherAdIfNeeded();

    }

    @Override
    public void doRealRequestCfg() {

        // The channel is read once here, before the request, and used inside the success handler.
        String channel = ChannelManager.getInstance()
                .getChannelId();
        AppConfigManager2.getInstance()
                .fetchChildData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only a successful result with a reported version code above the installed
                    // one leads to an update. The "360" and "360_Welfare" channels with
                    // UpdateInfo.isLoggedIn set go to ThirdPartyUpdater; every other case shows
                    // the update dialog.
                    if (result.isSuccess()) {
                        boolean b = TextUtils.equals(channel, "360");
                        b = b || TextUtils.equals(channel, "360_Welfare");
                        int code = PackageUtils.getVersionCode(SfReaderApplication.getInstance());
                        if (UpdateInfo.versionCode > code) {
                            if (b && UpdateInfo.isLoggedIn) {
                                ThirdPartyUpdater.getInstance()
                                        .init(getApplicationContext(), Color.parseColor("#0A93DB"));
                                ThirdPartyUpdater.getInstance().setDebugMode(false);
                                ThirdPartyUpdater.getInstance()
                                        .checkUpdate("com.calvitra");

                            } else {
                                DialogManager.getInstance().showUpdateDialog(UpdateInfo.description, UpdateInfo.downloadUrl, new DialogActions.DialogCallback() {

                                    @Override
                                    public void onConfirm(boolean success, Object data) {
                                        // The confirmed data is taken as the download URL string;
                                        // null data downloads nothing.
                                        if (data != null) {
                                            String url = (String) data;
                                            downloadTheFile(url);

                                        }
                                    }

                                    @Override
                                    public void onCancel(boolean param) {

                                    }
                                }, instance);
                            }
                        }
                    }

                }, throwable -> throwable.printStackTrace());

    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        L.d("onMultiWindowModeChanged:" + String.valueOf(isInMultiWindowMode));
        if (homeLayout != null
                && getContainerView() != null) {
            L.d("remove mHomeLayout");
            // Removing and re-adding the home layout attaches it again, so it is laid out fresh
            // for the new window mode.
            ViewGroup container = (ViewGroup) getContainerView();
            container.removeView(homeLayout);
            container.addView(homeLayout);
        }
    }


    @Override
    public void downloadApkByFileManager(final String strPath) {

        boolean isAgreePrivacy = AppConfig.getInstance()
                .isAgreePrivacy();
        // Downloads nothing unless there is an account or privacy consent; an empty path returns
        // as well.
        if (!AccountManager.getInstance()
                .hasAccount() && !isAgreePrivacy) {
            return;
        }

        if (TextUtils.isEmpty(strPath)) {
            return;
        }
        // A dot counts as the extension only if it comes after the last slash. For "/v1.2/app" the
        // dot is in a folder name, so dotIndex becomes the path length and there is no extension.
        int dotIndex = strPath.lastIndexOf(".");
        if (dotIndex <= strPath.lastIndexOf("/")) {
            dotIndex = strPath.length();
        }
        // Example: "/dir/app-release.apk" gives suffix "apk" and name "app-release". With no
        // extension, the suffix is empty and the new name ends in a bare dot.
        String fileSuffix = strPath.substring(Math.min(dotIndex + 1, strPath.length()), strPath.length())
                .toLowerCase();
        String fileName = strPath.substring(strPath.lastIndexOf("/") + 1, dotIndex);
        // Adding System.nanoTime() makes each download go to a new file, such as
        // "app-release-<nanoTime>.apk", in the download directory.
        String newStrPath = FileUtils.getDownloadDir() + fileName + "-" + System.nanoTime() + "." + fileSuffix;


        // setCallbackProgressMinInterval(1000) limits progress callbacks to about one per second.
        // setAutoRetryTimes(2) lets the library retry a failing download twice before calling
        // error.
        BaseDownloadTask mTask = FileDownloader.getImpl()
                .create(strPath)
                .setPath(newStrPath)
                .setCallbackProgressMinInterval(1000)
                .setAutoRetryTimes(2)
                .setListener(new FileDownloadListener() {

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        stopProgress();
                        File file = new File(task.getPath());

                        // From Android N onward installation goes through AppNavigator.installApk;
                        // older versions open the file through FileUtils.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            AppNavigator.installApk(file, MainActivity.getInstance());
                        } else {
                            FileUtils.openApkFile(file, MainActivity.getInstance());
                        }

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Example: 512000 of 1024000 bytes gives 50. Values of 0 and 1 are
                        // skipped, so the bar stays at the 0 set by msgStart until progress passes
                        // 1 percent.
                        int percent = Math.round(soFarBytes * 100.0f / totalBytes);
                        if (percent > 1) {
                            freshProgress(percent);
                        }

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        L.e("download apk: " + task.getPath() + " getDataSource() error: " + e.getLocalizedMessage(), e);
                        // Both the target file and its ".temp" companion are deleted, so no
                        // partial package is left behind before the error toast.
                        FileUtils.deleteFile(task.getPath());
                        FileUtils.deleteFile(task.getPath() + ".temp");
                        ToastUtil.showError(getString(com.calvitra.braberio.R.string.download_faile));
                        stopProgress();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        L.e("download apk: " + task.getPath() + " getDataSource() warn");
                        FileUtils.deleteFile(task.getPath());
                        FileUtils.deleteFile(task.getPath() + ".temp");
                        ToastUtil.showError(getString(com.calvitra.braberio.R.string.download_faile));
                        stopProgress();
                    }
                });
        // The progress bar is shown before the task starts, so the first progress message arrives
        // with the layout already visible.
        startProgress();
        mTask.start();
    }


    @Override
    public void downloadTheFile(final String strPath) {


        boolean isAgreePrivacy = AppConfig.getInstance()
                .isAgreePrivacy();
        if (!AccountManager.getInstance()
                .hasAccount() && !isAgreePrivacy) {
            return;
        }

        // On Android 13 and later the download starts without asking for storage permission.
        // Earlier versions first show an explanation and then request write and read access.
        if (SdkVersions.isAndroid13OrLater()) {
            downloadApkByFileManager(strPath);
        } else {
            showPermissionDescDialog(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionDialog.PermissionCallback() {
                @Override
                public void showRequestPermissionFail(Activity owner) {
                    // Shows the same permission explanation as the denial branch below.
                    PermissionHelper.showPermissionDialog(owner,
                            "\u6211\u4eec\u9700\u8981\u7533\u8bf7<b><font color='#181818'>\u201c\u8bbf\u95ee\u5b58\u50a8\u7a7a\u95f4\u201d</font></b>\u6743\u9650\uff0c\u624d\u80fd\u6b63\u5e38\u66f4\u65b0\u7248\u672c");
                }

                @Override
                public void clickConfirm(Dialog dialog) {
                    // RxPermissions emits a single true only when every requested permission is
                    // granted; otherwise the explanation is shown again.
                    new RxPermissions(MainActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(result -> {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (result) {
                                    downloadApkByFileManager(strPath);
                                } else {
                                    PermissionHelper.showPermissionDialog(MainActivity.this,
                                            "\u6211\u4eec\u9700\u8981\u7533\u8bf7<b><font color='#181818'>\u201c\u8bbf\u95ee\u5b58\u50a8\u7a7a\u95f4\u201d</font></b>\u6743\u9650\uff0c\u624d\u80fd\u6b63\u5e38\u66f4\u65b0\u7248\u672c");
                                }
                            }, e -> e.printStackTrace());
                }
            });
        }
    }

    /**
     * Message codes shared by the send methods below and the switch in updateProgressUi;
     * ActivityHandler passes msg.what straight through.
     */
    public final int msgStart = 0;
    public final int msgProgress = 1;
    public final int msgStop = 2;

    /**
     * msgStart resets the bar to 0 and shows the layout, msgProgress only moves the bar, and
     * msgStop hides the layout; other codes are ignored.
     */
    public void updateProgressUi(int msgType, int progress) {
        switch (msgType) {
            case msgStart:
                progressBar.setProgress(0);
                progressLayout.setVisibility(View.VISIBLE);
                break;
            case msgProgress:
                progressBar.setProgress(progress);
                break;
            case msgStop:
                progressLayout.setVisibility(View.GONE);
                break;
            default:
                break;

        }

    }

    /**
     * Static, so it is replaced by each new activity's onCreate; the send methods below do nothing
     * while it is null.
     */
    public static Handler handler;

    @Override
    public void startProgress() {
        if (handler != null) {
            handler.sendEmptyMessage(msgStart);
        }
    }

    @Override
    public void stopProgress() {
        if (handler != null) {
            handler.sendEmptyMessage(msgStop);
        }

    }

    @Override
    public void freshProgress(int percent) {
        // Carries the percent in arg1, which updateProgressUi reads only for msgProgress.
        Message message = new Message();
        message.what = msgProgress;
        message.arg1 = percent;
        if (handler != null) {
            handler.sendMessage(message);
        }

    }

    private BaseDownloadTask downloadTask = null;

}
