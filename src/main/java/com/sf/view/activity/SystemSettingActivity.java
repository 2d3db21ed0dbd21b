/*
 * Runs the system settings screen, where the user manages cache, updates, account entry points,
 * reader-related toggles and debug-only rows. init reads the stored preferences into the switches
 * and fields, and onClick routes every tap. Slow work (summing cache size, deleting cache folders,
 * logging out, checking the version config, downloading the APK) runs off the UI thread or through
 * Rx, and results come back through the main-thread scheduler or the two Handlers. While the APK
 * download's progress overlay is visible, the screen ignores every click except back. The
 * tcEnabled, autoCacheImageEnabled and personalPushEnabled fields mirror settings stored in
 * AppConfigManager2 and are flipped on each toggle tap.
 */
package com.sf.view.activity;

import io.reactivex.Observable;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.base.AppConfig;
import app.reader.core.UpdateInfo;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pridevik.L;
import com.sf.login.SystemAccountActivity;
import com.sf.login.UserInfoActivity;
import com.sf.push.NotificationSettingReaderSettingActivity;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.sign.SfSignPicker;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.RoundProgressBar;
import com.calvitra.ui.SFTextView;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.ChannelManager;
import app.reader.NovelRepository;
import app.reader.SdkVersions;
import app.reader.ShareManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.reader.style.ReaderStyle;
import app.support.ReaderStyleSettings;
import app.event.model.PayloadValue;
import app.event.model.SharedValue;
import app.cache.CacheManager;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import app.ui2.DialogActions;
import app.ui2.DialogManager;
import app.ui2.PermissionDialog;
import app.ui2.PermissionHelper;
import update.ThirdPartyUpdater;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.CommonUtils;
import app.util3.FileUtils;
import app.util3.PackageUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;
import util.threads.ThreadManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Registers itself as the single click listener for all its rows and switches, so onClick must
 * have a case for any view passed to setOnClickListener in bindClickListeners.
 */
public class SystemSettingActivity extends BaseFragmentActivity implements View.OnClickListener {
    private RelativeLayout clearCacheLayout;
    private RelativeLayout aboutUsLayout;
    private RelativeLayout checkVersionLayout;
    private RelativeLayout personalLayout;
    private TextView cacheSizeText;
    private TextView newVersionTip;

    private IconTextView backImg;
    private SFTextView titleText;
    private RoundProgressBar progressBar;

    private RelativeLayout progressLayout;
    private RelativeLayout readerSettingLayout;// 阅读器设置

    /**
     * Loaded from AppConfigManager2 in init and flipped on each tap of tcSwitch; the flipped value
     * is what gets stored.
     */
    private boolean tcEnabled = false;
    private ToggleButton tcSwitch;

    private RelativeLayout globalMaskLightLayout;
    private RelativeLayout globalMaskSwitchLayout;
    private SeekBar maskLightSeekBar;
    private View maskLightLine;
    private View globalMaskSwitchLine;
    private ToggleButton globalMaskSwitch;

    /**
     * Same pattern as tcEnabled, loaded from isAutoCacheImageWifiOnly and written back on each
     * tap.
     */
    private boolean autoCacheImageEnabled = false;
    private ToggleButton autoCacheImageSwitch;

    /**
     * Defaults to true but is overwritten from AppConfigManager2 in init before the switch is
     * first shown.
     */
    private boolean personalPushEnabled = true;// 个性化推送
    private ToggleButton personalPushSwitch;// 个性化推送
    private Button loginOutLayoutButton;
    private LinearLayout loginOutLayout;
    private LinearLayout pushLayout;
    private RelativeLayout personalAccountLayout;

    private RelativeLayout deviceInfoLayout;
    private View deviceInfoLine;

    private RelativeLayout blackListLayout;

    /**
     * Only onProgressChanged does work; touch start and stop are ignored, so each user-driven step
     * is applied and broadcast at once.
     */
    private SeekBar.OnSeekBarChangeListener brightnessListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Calls from setProgress in init arrive with fromUser false, so restoring the saved
            // value does not rebroadcast it; user values below 10 are dropped, so dragging to 5
            // leaves the last value of 10 or more in effect.
            if (fromUser && progress >= 10) {
                ReaderStyle.getInstance().setLightValue2(progress);
                EventBus.getDefault().post(new PayloadValue(6, progress, null));
                SharedValue.getInstance().post(new SharedValue(0, progress));
            }
        }
    };

    /**
     * Receives the empty message sent by the cache-clearing worker thread, so the label reset and
     * the dialog dismissal happen on the thread that built this Handler instead of the worker.
     */
    public Handler clearCacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cacheSizeText.setText("0KB");
            dismissWaitDialog();
        }
    };

    /**
     * Built in the instance initializer below; startProgress, freshProgress and stopProgress only
     * post messages to it, so download callbacks never touch progressBar or progressLayout
     * directly.
     */
    public Handler progressHandler;
    /**
     * These are the what codes progressHandler switches on; they must stay distinct and match the
     * case labels.
     */
    public final int msgStart = 0;
    public final int msgProgress = 1;
    public final int msgStop = 2;

    {
        // msgStart resets the bar to 0 before showing the overlay, so a second download does not
        // flash the previous percentage; msgProgress reads the percent from arg1.
        progressHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case msgStart:
                        progressBar.setProgress(0);
                        progressLayout.setVisibility(View.VISIBLE);
                        break;
                    case msgProgress:
                        progressBar.setProgress(msg.arg1);
                        break;
                    case msgStop:
                        progressLayout.setVisibility(View.GONE);
                        break;
                }
            }
        };
    }

    /**
     * Checks the network before anything else, so with no connection the share logout hook is not
     * called and the post lock is not taken.
     */
    private void logout() {
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showErrorRes(R.string.net_error_tip);
            return;
        }
        ShareManager.getInstance().onLogout(this);
        doLogout();
    }

    /**
     * getPostLock returning false means a logout is already in flight, so repeated taps return
     * here; the lock is released in both onLogoutResult and onLogoutError.
     */
    private void doLogout() {
        if (!getPostLock()) {
            return;
        }
        setPostLock(false);
        showWaitDialog(com.sf.login.R.string.exit_loading, true);
        // The empty completion handler adds nothing; all cleanup happens in the result and error
        // callbacks.
        AccountManager.getInstance().logout2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogoutResult, this::onLogoutError, () -> {
                });
    }

    /**
     * Sums nine sources on the io scheduler and formats the total once. The new-version tip below
     * runs synchronously on the caller's thread and does not wait for the sum.
     */
    private void refreshCacheSize() {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(v -> {
                    long lCacheFolderSize3 = FileUtils.getFolderSize(new File(FileUtils.getCachePath(true)));
                    long lCacheFolderSize4 = FileUtils.getFolderSize(new File(FileUtils.getCachePath(false)));
                    long lCacheBookshelfFolderSize = FileUtils.getFolderSize(new File(FileUtils.getDownloadPath()));
                    String imageDownloadFile = FileUtils.getStoragePath(false) + "/bookshelfdownload/";
                    long limageDownLoadFolerSize = FileUtils.getFolderSize(new File(imageDownloadFile));

                    String imageBookshelfFile = FileUtils.getStoragePath(false) + "/bookshelfimage/";// 书籍缓存的图片路径
                    long limageBookshelfFolderSize = FileUtils.getFolderSize(new File(imageBookshelfFile));

                    String pagesBookFile = FileUtils.getPagesPath();
                    long lpagesBookFolderSize = FileUtils.getFolderSize(new File(pagesBookFile));

                    String dbFile = FileUtils.getDatabasePath();
                    long dbFileSize = FileUtils.getFolderSize(new File(dbFile));
                    // The Fresco main disk cache size is clamped to zero when negative, so a
                    // negative value cannot shrink the total.
                    long lFrescoDisk = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
                    if (lFrescoDisk < 0) {
                        lFrescoDisk = 0;
                    }
                    // Example: folders of 1,000, 2,000 and 3,000 bytes with every other source at
                    // zero give 6,000 bytes, which FileUtils.formatSize turns into the displayed
                    // string.
                    long totalSize = lCacheFolderSize3
                            + lCacheFolderSize4
                            + lCacheBookshelfFolderSize
                            + limageBookshelfFolderSize
                            + limageDownLoadFolerSize
                            + lFrescoDisk
                            + CacheManager.totalSize()
                            + lpagesBookFolderSize
                            + dbFileSize;
                    return FileUtils.formatSize(totalSize);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCacheSize, Throwable::printStackTrace, () -> {
                });
        // UpdateInfo.versionCode is compared with the installed version code, and the tip is only
        // set when the remote one is strictly greater; it is never cleared here.
        int currentVersion = PackageUtils.getVersionCode(SfReaderApplication.getInstance());
        if (UpdateInfo.versionCode > currentVersion) {
            newVersionTip.setText(getString(com.calvitra.base.R.string.new_version_tip));
        }
    }

    /**
     * Must run after init, because every view field is still null until findViewById has filled
     * it.
     */
    private void bindClickListeners() {
        personalLayout.setOnClickListener(this);
        deviceInfoLayout.setOnClickListener(this);
        blackListLayout.setOnClickListener(this);

        backImg.setOnClickListener(this);
        personalAccountLayout.setOnClickListener(this);

        aboutUsLayout.setOnClickListener(this);
        checkVersionLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        tcSwitch.setOnClickListener(this);
        autoCacheImageSwitch.setOnClickListener(this);
        globalMaskSwitch.setOnClickListener(this);
        loginOutLayoutButton.setOnClickListener(this);
        readerSettingLayout.setOnClickListener(this);
        pushLayout.setOnClickListener(this);
        personalPushSwitch.setOnClickListener(this);
    }

    /**
     * Runs on the main thread because doLogout observes on AndroidSchedulers.mainThread().
     */
    private void onLogoutResult(ApiResult result) throws Exception {
        // An error subtype of 502 is handled exactly like success: sign cache cleared,
        // login-change event posted, screen closed.
        if (result.isSuccess() || result.getErrorSubtype() == 502) {
            SfSignPicker.clearCache();
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.LOGIN_TYPE_CHANGE, true));
            finish();
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
        // The lock is released and the dialog dismissed on both branches, after finish on success,
        // so a failed logout can be retried.
        setPostLock(true);
        dismissWaitDialog();
    }

    /**
     * Mirrors the cleanup in onLogoutResult, so the lock is freed even when the request throws.
     */
    private void onLogoutError(Throwable throwable) throws Exception {
        setPostLock(true);
        dismissWaitDialog();
        ToastUtil.showErrorRes(R.string.newwork_load_failed_again);
        throwable.printStackTrace();
    }


    /**
     * Dismisses the wait dialog shown by the check-version click first, whatever the outcome.
     */
    private void onVersionConfigResult(String channelId, ApiResult result) throws Exception {
        dismissWaitDialog();
        if (result.isSuccess()) {
            int currentVersion = PackageUtils.getVersionCode(SfReaderApplication.getInstance());
            if (UpdateInfo.versionCode > currentVersion) {
                // Only for the two listed channel ids and with UpdateInfo.isLoggedIn set is the
                // update handed to ThirdPartyUpdater; every other case uses the app's own update
                // dialog.
                if ((TextUtils.equals(channelId, "360") || TextUtils.equals(channelId, "360_Welfare"))
                        && UpdateInfo.isLoggedIn) {
                    ThirdPartyUpdater.getInstance().init(getApplicationContext(), Color.parseColor("#0A93DB"));
                    ThirdPartyUpdater.getInstance().setDebugMode(false);
                    ThirdPartyUpdater.getInstance().checkUpdate("com.calvitra");
                } else {
                    DialogManager.getInstance().showUpdateDialog(UpdateInfo.description, UpdateInfo.downloadUrl, new DialogActions.DialogCallback() {
                        @Override
                        public void onConfirm(boolean isClose, Object o) {
                            // The confirm payload is treated as the download URL string; a null
                            // payload starts no download.
                            if (o != null) {
                                downloadTheFile((String) o);
                            }
                        }

                        @Override
                        public void onCancel(boolean isChecked) {
                        }
                    }, SystemSettingActivity.this);
                }
            } else {
                ToastUtil.showInfo(StringUtils.getString(R.string.current_version_is_new));
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    private void onVersionConfigError(Throwable throwable) throws Exception {
        dismissWaitDialog();
        throwable.printStackTrace();
    }

    /**
     * The null check guards a result that arrives when cacheSizeText has not been assigned.
     */
    private void showCacheSize(String cacheSize) throws Exception {
        if (null != cacheSizeText) {
            cacheSizeText.setText(cacheSize);
        }
    }

    /**
     * View lookup comes before refreshCacheSize, because refreshCacheSize writes newVersionTip
     * synchronously and cacheSizeText on completion.
     */
    private void init() {
        backImg = findViewById(R.id.back_img);

        titleText = findViewById(R.id.title_tv);
        titleText.setText(StringUtils.localize("设置"));

        clearCacheLayout = findViewById(R.id.clear_cache_layout);
        aboutUsLayout = findViewById(R.id.about_us_layout);
        checkVersionLayout = findViewById(R.id.app_checkversion_layout);
        personalLayout = findViewById(R.id.personal_layout);
        personalAccountLayout = findViewById(R.id.personal_account_layout);
        cacheSizeText = findViewById(R.id.sizestring);
        newVersionTip = findViewById(R.id.new_version_tip);

        tcSwitch = (ToggleButton) findViewById(R.id.switch_tc);
        autoCacheImageSwitch = (ToggleButton) findViewById(R.id.switch_auto_cache_novel_image);

        globalMaskSwitchLayout = findViewById(R.id.global_mask_switch_layout);
        globalMaskSwitchLine = findViewById(R.id.global_mask_switch_layout_line);
        globalMaskLightLayout = findViewById(R.id.global_mask_light_layout);
        maskLightLine = findViewById(R.id.global_mask_light_layout_line);
        maskLightSeekBar = findViewById(R.id.global_mask_light_seek_bar);
        globalMaskSwitch = findViewById(R.id.switch_global_mask);

        deviceInfoLayout = (RelativeLayout) findViewById(R.id.device_info_layout);
        blackListLayout = (RelativeLayout) findViewById(R.id.personalBlackList);
        deviceInfoLine = findViewById(R.id.device_info_layout_line);
        personalPushSwitch = (ToggleButton) findViewById(R.id.switch_personal_push);
        personalPushEnabled = AppConfigManager2.getInstance().isPersonalPushEnabled();
        personalPushSwitch.setChecked(personalPushEnabled);

        loginOutLayoutButton = (Button) findViewById(R.id.btnLoginOut);
        loginOutLayout = (LinearLayout) findViewById(R.id.lltLoginOut);
        // The logout row is shown only when an account exists; onResume recomputes this when the
        // screen returns.
        loginOutLayout.setVisibility(AccountManager.getInstance().hasAccount() ? View.VISIBLE : View.GONE);

        readerSettingLayout = findViewById(R.id.reader_setting_layout);

        TextView tvAbout = (TextView) findViewById(R.id.tvAbout);
        tvAbout.setText(getString(com.calvitra.base.R.string.about_us));

        pushLayout = (LinearLayout) findViewById(R.id.push_layout);
        progressLayout = findViewById(com.calvitra.base.R.id.syssetting_progress_layout);
        progressBar = findViewById(com.calvitra.base.R.id.syssetting_progress_bar);

        refreshCacheSize();

        tcEnabled = AppConfigManager2.getInstance().isTraditionalChinese();
        autoCacheImageEnabled = AppConfigManager2.getInstance().isAutoCacheImageWifiOnly();
        tcSwitch.setChecked(tcEnabled);
        autoCacheImageSwitch.setChecked(autoCacheImageEnabled);
        // Device info and the global mask switch rows appear only in debug builds, and the
        // brightness row appears only when isNightMode2 is also on. Release builds hide all of
        // them.
        if (AppConfig.getInstance().isDebug()) {
            deviceInfoLayout.setVisibility(View.VISIBLE);
            deviceInfoLine.setVisibility(View.VISIBLE);
            globalMaskSwitchLayout.setVisibility(View.VISIBLE);
            globalMaskSwitchLine.setVisibility(View.VISIBLE);
            // 先获取阅读样式实例，再读取全局遮罩状态
            ReaderStyle.getInstance();
            if (ReaderStyle.getInstance().isNightMode2()) {
                globalMaskLightLayout.setVisibility(View.VISIBLE);
                maskLightLine.setVisibility(View.VISIBLE);
            }
        } else {
            deviceInfoLayout.setVisibility(View.GONE);
            deviceInfoLine.setVisibility(View.GONE);
            globalMaskSwitchLayout.setVisibility(View.GONE);
            globalMaskSwitchLine.setVisibility(View.GONE);
            globalMaskLightLayout.setVisibility(View.GONE);
            maskLightLine.setVisibility(View.GONE);
        }
        // The mask switch state and the seek bar position are restored in every build, even when
        // their rows are hidden.
        ToggleButton maskSwitch = globalMaskSwitch;
        ReaderStyle.getInstance();
        maskSwitch.setChecked(ReaderStyle.getInstance().isNightMode2());
        SeekBar lightBar = maskLightSeekBar;
        ReaderStyle.getInstance();
        lightBar.setProgress(ReaderStyleSettings.getCurrentValue());
        // The listener is attached after setProgress, so restoring the saved value cannot trigger
        // it.
        maskLightSeekBar.setOnSeekBarChangeListener(brightnessListener);
    }

    private void trackClick(String key, String name) {
        AnalyticsUtils.onEvent(SfReaderApplication.getInstance(), "count_mine_main_setting_click", key, name);
    }

    /**
     * The channel id is captured before the request so the result callback compares against the
     * value current at request time.
     */
    public void requestVersionConfig() {
        L.d("Main#SystemSetting doRequestCfg");
        final String channelId = ChannelManager.getInstance().getChannelId();
        AppConfigManager2.getInstance().fetchChildData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onVersionConfigResult(channelId, v), this::onVersionConfigError);
    }

    /**
     * The file name gets a nanoTime suffix so each attempt writes a new file. Progress, completion
     * and failure all go through the progress overlay.
     */
    @Override
    public void downloadApkByFileManager(final String downloadUrl) {
        boolean isAgreeAnalytics = AppConfig.getInstance().isAgreePrivacy();
        // Download is allowed only when the user has an account or has accepted privacy; with
        // neither it returns silently.
        if (!AccountManager.getInstance().hasAccount() && !isAgreeAnalytics) {// 无帐号并且没有同意协议，不执行下载操作
            return;
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // Example: ".../files/app-release.apk" gives name "app-release", type "apk" and file
        // "app-release-<nanoTime>.apk". With no dot, type is empty and the path ends in
        // "-<nanoTime>.".
        String name = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        int dotIndex = name.lastIndexOf(".");
        String type = dotIndex >= 0 ? name.substring(dotIndex + 1).toLowerCase() : "";
        name = (dotIndex >= 0 ? name.substring(0, dotIndex) : name) + "-" + System.nanoTime();
        String filePath = FileUtils.getDownloadPath() + name + "." + type;
        // Progress callbacks come at most once per 1000 ms, and the library retries a failed
        // transfer up to 2 times before reporting an error.
        BaseDownloadTask task = FileDownloader.getImpl().create(downloadUrl)
                .setPath(filePath)
                .setCallbackProgressMinInterval(1000)
                .setAutoRetryTimes(2)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void completed(BaseDownloadTask task) {
                        stopProgress();
                        // From Android N onward installation goes through AppNavigator.installApk;
                        // older versions open the file with FileUtils.openApk.
                        File apkFile = new File(task.getPath());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            AppNavigator.installApk(apkFile, SystemSettingActivity.this);
                        } else {
                            FileUtils.openApk(apkFile, SystemSettingActivity.this);
                        }
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Example: 512 of 2048 bytes gives round(25.0) = 25. Values of 1 or less
                        // are not forwarded, so the bar stays at the 0 set by msgStart.
                        int percent = Math.round(soFarBytes * 100f / totalBytes);
                        if (percent > 1) {
                            freshProgress(percent);
                        }
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        // On warn and on error the overlay is hidden, then both the target file
                        // and its ".temp" partial are deleted, so a retry starts from scratch.
                        stopProgress();
                        L.e("download apk: " + task.getPath() + " getDataSource() warn");
                        FileUtils.deleteFile(task.getPath());
                        FileUtils.deleteFile(task.getPath() + ".temp");
                        ToastUtil.showError(StringUtils.localize("下载失败。"));
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        stopProgress();
                        L.e("download apk: " + task.getPath() + " getDataSource() error: " + e.getLocalizedMessage(), e);
                        FileUtils.deleteFile(task.getPath());
                        FileUtils.deleteFile(task.getPath() + ".temp");
                        ToastUtil.showError(StringUtils.localize("下载失败。"));
                    }
                });
        // The overlay is shown before the task starts, so the click lock in onClick is active
        // before any progress arrives.
        startProgress();
        task.start();
    }

    /**
     * Repeats the account-or-privacy gate because it is reached from the update dialog, not only
     * from downloadApkByFileManager.
     */
    @Override
    public void downloadTheFile(final String url) {
        boolean isAgreeAnalytics = AppConfig.getInstance().isAgreePrivacy();
        if (!AccountManager.getInstance().hasAccount() && !isAgreeAnalytics) {// 无帐号并且没有同意协议，不执行下载操作
            return;
        }
        // On Android 13 and later no storage permission is requested; older versions first show an
        // explanation dialog, then request read and write storage.
        if (SdkVersions.isAndroid13OrLater()) {
            downloadApkByFileManager(url);
        } else {
            showPermissionDescDialog(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionDialog.PermissionCallback() {
                @Override
                public void clickConfirm(final Dialog dialog) {
                    // The explanation dialog is dismissed once the permission result arrives,
                    // granted or not.
                    new RxPermissions(SystemSettingActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe((Boolean v) -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // When storage is denied, a guidance dialog replaces the download, and
                        // nothing is retried automatically.
                        if (v) {
                            downloadApkByFileManager(url);
                        } else {
                            PermissionHelper.showPermissionDialog(SystemSettingActivity.this, "我们需要申请<b><font color='#181818'>“访问存储空间”</font></b>权限，才能正常更新版本");
                        }
                    }, Throwable::printStackTrace);
                }

                @Override
                public void showRequestPermissionFail(Activity activity) {
                    PermissionHelper.showPermissionDialog(activity, "我们需要申请<b><font color='#181818'>“访问存储空间”</font></b>权限，才能正常更新版本");
                }
            });
        }
    }

    /**
     * Called from download progress callbacks, and passes the percent in arg1 for progressHandler
     * to apply.
     */
    @Override
    public void freshProgress(int progress) {
        Message msg = new Message();
        msg.what = msgProgress;
        msg.arg1 = progress;
        progressHandler.sendMessage(msg);
    }

    /**
     * The field is the source of truth: it is flipped, pushed back to the switch, then persisted,
     * so the switch and the stored value cannot drift apart here.
     */
    public void togglePersonalPush() {
        personalPushEnabled = !personalPushEnabled;
        personalPushSwitch.setChecked(personalPushEnabled);
        AppConfigManager2.getInstance().setPersonalPushEnabled(personalPushEnabled);
    }

    @Override
    public void onClick(View v) {
        // While the download overlay is visible, every click except back is dropped, so no new
        // action can start mid-download.
        if (v.getId() != R.id.back_img && null != progressLayout && progressLayout.isShown()) {
            return;
        }
        switch (v.getId()) {

            case R.id.back_img:
                finish();
                break;
            case R.id.personal_layout:
                if (!AccountManager.getInstance().hasAccount()) {
                    AppUtils.openLogin(v.getContext());
                } else {
                    CommonUtils.startActivity(v.getContext(), UserInfoActivity.class);
                }
                break;
            case R.id.personal_account_layout:
                if (!AccountManager.getInstance().hasAccount()) {
                    AppNavigator.showLoginRequired(v.getContext());
                } else {
                    CommonUtils.startActivity(v.getContext(), SystemAccountActivity.class);
                }
                break;

            case R.id.clear_cache_layout:
                DialogManager.getInstance().showConfirmDialog("清除所有缓存？", new DialogActions.DialogCallback() {
                    @Override
                    public void onConfirm(boolean isClose, Object o) {
                        showWaitDialog(com.sf.login.R.string.delete_loading, true);
                        // Deletion runs on a ThreadManager thread while the wait dialog blocks the
                        // screen; the last step messages clearCacheHandler to reset the label on
                        // the main thread.
                        ThreadManager.execute(new Runnable() {
                            @Override
                            public void run() {
                                FileUtils.deleteFolder(FileUtils.getCachePath(true), true);
                                FileUtils.deleteFolder(FileUtils.getCachePath(false), true);
                                FileUtils.deleteFolder(FileUtils.getDatabasePath(), true);
                                FileUtils.deleteFolder(FileUtils.getDownloadPath(), true);
                                FileUtils.deleteFolder(FileUtils.getStoragePath(false) + "/" + getResources().getString(com.calvitra.base.R.string.bookshelf), true);
                                FileUtils.deleteFolder(FileUtils.getStoragePath(false) + "/bookshelfdownload/", true);
                                FileUtils.deleteFolder(FileUtils.getStoragePath(false) + "/bookshelfimage/", true);
                                Fresco.getImagePipelineFactory().getMainFileCache().getSize();
                                Fresco.getImagePipeline().clearDiskCaches();
                                CacheManager.clearAll();
                                // Drafts are restored after the folders and caches are wiped, and
                                // only then is the completion message sent.
                                NovelRepository.getInstance().restoreDraftCache();
                                clearCacheHandler.sendEmptyMessage(0);
                            }
                        });
                    }

                    @Override
                    public void onCancel(boolean isClose) {

                    }
                }, v.getContext());

                break;

            case R.id.about_us_layout:
                CommonUtils.startActivity(this, AboutActivity.class);
                break;

            // Without a network it shows an error and returns before the wait dialog, so no dialog
            // is left open.
            case R.id.app_checkversion_layout:
                if (!AppUtils.isNetworkAvailable()) {
                    ToastUtil.showError(getString(R.string.net_error_tip));
                    return;
                }
                showWaitDialog(R.string.loading_text, true);
                requestVersionConfig();

                break;
            case R.id.btnLoginOut:
                logout();
                break;

            case R.id.reader_setting_layout:
                CommonUtils.startActivity(SystemSettingActivity.this, SystemSettingReaderSettingActivity.class);
                break;
            // Flips the night-mode-2 flag, shows or hides the brightness row to match, then posts
            // the new state on the SharedValue bus as 1 for on or 0 for off.
            case R.id.switch_global_mask:
                ReaderStyle readerStyle = ReaderStyle.getInstance();
                ReaderStyle.getInstance();
                readerStyle.setNightMode2(!ReaderStyle.getInstance().isNightMode2());
                ReaderStyle.getInstance();
                if (ReaderStyle.getInstance().isNightMode2()) {
                    globalMaskLightLayout.setVisibility(View.VISIBLE);
                    maskLightLine.setVisibility(View.VISIBLE);
                } else {
                    globalMaskLightLayout.setVisibility(View.GONE);
                    maskLightLine.setVisibility(View.GONE);
                }
                EventBus modeBus = SharedValue.getInstance();
                ReaderStyle.getInstance();
                modeBus.post(new SharedValue(1, ReaderStyle.getInstance().isNightMode2() ? 1 : 0));
                break;
            // Only the field and the stored setting change here; the ToggleButton's checked state
            // comes from its own click handling.
            case R.id.switch_tc:
                tcEnabled = !tcEnabled;
                AppConfigManager2.getInstance().setTraditional(tcEnabled);
                break;
            case R.id.push_layout:
                trackClick("count_mine_main_setting_message", "进入消息通知");
                CommonUtils.startActivity(SystemSettingActivity.this, NotificationSettingReaderSettingActivity.class);
                break;
            case R.id.switch_auto_cache_novel_image:
                // Stores the flipped value through setAutoCacheImageWifiOnly, the same setting
                // init read to check the switch.
                autoCacheImageEnabled = !autoCacheImageEnabled;
                AppConfigManager2.getInstance().setAutoCacheImageWifiOnly(autoCacheImageEnabled);
                break;
            case R.id.switch_personal_push:
                togglePersonalPush();
                break;
            case R.id.device_info_layout:
                AppNavigator.openInfo(this);
                break;
            case R.id.personalBlackList:
                if (!AccountManager.getInstance().hasAccount()) {
                    AppUtils.openLogin(v.getContext());
                } else {
                    trackClick("count_mine_main_setting_blacklist", "进入黑名单列表");
                    CommonUtils.startActivity(v.getContext(), BlockListActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systemsetting);
        setupStatusBar();
        // init must precede bindClickListeners, because listeners are set on the fields init
        // assigns.
        init();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsUtils.clearPushCallback(this);
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "系统设置");
        AnalyticsUtils.onPageEnd("系统设置");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "系统设置");
        AnalyticsUtils.onPageStart("系统设置");
        AnalyticsUtils.onEventWithStat(this, "count_mine_main_setting_click");
    }

    /**
     * Cache size and logout row visibility are recomputed each time the screen resumes. The null
     * check covers a resume before init has assigned loginOutLayout.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshCacheSize();
        if (loginOutLayout != null) {
            loginOutLayout.setVisibility(AccountManager.getInstance().hasAccount() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Together with stopProgress, this only posts a message, so it can be called from download
     * callbacks on any thread.
     */
    @Override
    public void startProgress() {
        progressHandler.sendEmptyMessage(msgStart);
    }

    @Override
    public void stopProgress() {
        progressHandler.sendEmptyMessage(msgStop);
    }

    public void noOp() {
    }

}
