/*
 * Shared base for the app's activities: it sets the UI locale before the base context attaches,
 * registers the activity with AppConfig and two event sources in onCreate, and undoes that in
 * onDestroy. It draws full-screen dim, blue-light and alert overlay views straight into the
 * activity's WindowManager. These overlays are driven by ReaderStyleSettings and SharedValue
 * events, and the same window-parameter builder also serves a blocking download progress ring. An
 * update check in doRealRequestCfg can lead, through login and permission checks, to a
 * FileDownloader task whose callbacks move that ring and then open the package installer. It also
 * puts image pickers behind a one-time permission explanation, sends picked paths to an
 * overridable upload hook, and runs a face-verification flow that asks the server for a certify id
 * and later for the verdict.
 */
package com.sf.ui.base;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;

import app.reader.core.UpdateInfo;

import com.zhihu.matisse.Matisse;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.pridevik.L;
import com.noober.background.BackgroundLibrary;
import com.calvitra.base.R;
import com.calvitra.ui.RoundProgressBar;

import com.bumptech.glide.Glide;

import image.compress.CompressOptions;

import app.base.AppConfig;

import app.ui.ImagePickerHelper;

import app.event.EventBus;
import app.event.EventMessage;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.event.model.SharedValue;

import app.login.ui.MultiLoginDialog;
import app.login.ui.OneKeyLoginManager;
import app.login.ui.UpdateVersionDialog;

import app.chat.ui.LoadingDialog;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.ChannelManager;
import app.reader.PermissionNames;
import app.reader.SdkVersions;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.ui2.DialogActions;
import app.ui2.DialogManager;
import app.ui2.PermissionDialog;
import app.ui2.PermissionHelper;

import io.reactivex.disposables.Disposable;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.FileUtils;
import app.util3.NotchHelper;
import app.util3.PackageUtils;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.support.FragmentSelectionListener;
import app.support.ReaderStyleSettings;

import org.greenrobot.eventbus.Subscribe;

import app.dialog.BindMobileTipDialog;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 全局的基类
 */
public abstract class SfBaseActivity extends SupportActivity implements FragmentSelectionListener {
    /**
     * Window in milliseconds for the second back press: a press within 2000 ms of the time stored
     * in TOUCH_TIME finishes the activity.
     */
    public static final long WAIT_TIME = 2000L;
    /**
     * Time of the last back press that showed the exit tip; it starts at 0, so the first press
     * always falls outside WAIT_TIME and only shows the tip.
     */
    public long TOUCH_TIME = 0;


    /**
     * Reaches the hidden mActivityInfo field of Activity by reflection and sets its
     * screenOrientation to -1, the unspecified orientation, so the activity no longer asks for a
     * fixed one. If the field is missing or inaccessible, it prints the stack trace and returns
     * false; the caller ignores the result.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception ex) {

            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Subscriptions owned by this activity; dispose() cancels every live one and empties the list
     * in onDestroy, so anything added here ends with the activity.
     */
    public ArrayList<Disposable> disposableArrayList = new ArrayList<>();
    /**
     * Guards that keep showMultiLoginView and showUpdateVersionDialog from stacking a second
     * dialog; each is set when its dialog is shown and cleared by that dialog's dismiss listener.
     */
    private boolean isShowMultiLogin = false, isShowUpdateVersion = false;
    /**
     * True from onPause until the next onResume.
     */
    private boolean isPause = false;
    /**
     * Permission explanation dialog, created lazily by showPermissionDescDialog and reused across
     * calls; onDestroy dismisses it and clears the field.
     */
    public PermissionDialog dialog;
    /**
     * Cached window parameters for the touch-through overlays, built once by
     * getMastLayoutParams(true) and reused for the dim, alert and blue views.
     */
    public WindowManager.LayoutParams mastLayoutParams;
    /**
     * Overlay views added to mastWindowManager; a null field means that overlay is not attached,
     * and each hide method removes its view and sets the field back to null.
     */
    public View mastView, blueView;

    public View alertMastView;
    public View topStatusBar;

    /**
     * Window manager of this activity, fetched in onCreate; every overlay and the progress layout
     * are added to and removed from it.
     */
    public WindowManager mastWindowManager;

    /**
     * Full-screen layout holding the download progress ring; it is non-null only while shown, and
     * a fresh one is built on each show.
     */
    public RelativeLayout mProgressLayout;
    public RoundProgressBar mProgressBar;

    /**
     * Request code that the image pickers start with and that doActivityResult checks; because the
     * field is public and mutable, a subclass that changes it changes both ends.
     */
    public int REQUEST_CODE_CHOOSE_IMAGE = 10;
    /**
     * Handle to the version dialog from DialogManager; showing a new one cancels the previous one,
     * and dismissDialogNow closes and clears it.
     */
    private DialogActions versionBox;

    private MultiLoginDialog multiLoginDialog;
    private UpdateVersionDialog updateVersionDialog;

    public boolean isPause() {
        return isPause;
    }

    /**
     * 结束本界面返回时，是否需要先二次确认退出，默认：否
     */
    public boolean onBackPressedAgainToExit() {
        //可在子类复盖，如需退出时二次确认
        return false;
    }

    /**
     * Called right after super.onResume and super.onPause respectively, before isPause is updated.
     */
    public abstract void onMobResume();

    public abstract void onMobPause();

    /**
     * Single loading dialog shared by all showWaitDialog overloads; later calls only change its
     * message.
     */
    private LoadingDialog mSpinningDialog;

    private BindMobileTipDialog signBindMobileTipDialog;

    /**
     * Tip shown on the first back press when onBackPressedAgainToExit returns true; a subclass may
     * return another string resource.
     */
    @StringRes
    public int getBackPressedAgainToExitTips() {
        return R.string.press_again_exit;
    }

    /**
     * Every exit path of onBackPressedSupport ends here, so overriding this changes what finishing
     * means for all of them.
     */
    public void doFinishActivity() {
        finish();
    }

    /**
     * With more than one fragment on the back stack it pops one; otherwise it finishes at once or
     * asks for a second press. Example: presses at 10 000 ms and 11 500 ms differ by 1 500 ms,
     * which is under WAIT_TIME, so the second press finishes. A second press at 12 500 ms would
     * instead show the tip again and restart the window.
     */
    @Override
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            if (onBackPressedAgainToExit()) {
                if ((System.currentTimeMillis() - TOUCH_TIME) < WAIT_TIME) {
                    doFinishActivity();
                } else {
                    TOUCH_TIME = System.currentTimeMillis();
                    Toast.makeText(getApplicationContext(), getBackPressedAgainToExitTips(), Toast.LENGTH_SHORT).show();
                }
            } else {
                doFinishActivity();
            }
        }
    }

    /**
     * Forces the UI locale to traditional or simplified Chinese, as AppConfigManager2 reports,
     * before the context is attached, so every resource lookup of this activity uses that locale.
     */
    @Override
    public void attachBaseContext(Context base) {
        Context newBase = base;
        Resources r = newBase.getResources();
        Configuration configuration = r.getConfiguration();

        Locale newLocale = AppConfigManager2.getInstance().isTraditionalChinese() ? Locale.TRADITIONAL_CHINESE : Locale.SIMPLIFIED_CHINESE;
        // From API 24 the locale goes into a new configuration context that is handed to super.
        // Older releases have no LocaleList, so the locale is written into the configuration and
        // pushed back with updateConfiguration on the original context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(newLocale);
            configuration.setLocales(localeList);
            newBase = newBase.createConfigurationContext(configuration);


        } else {

            configuration.locale = newLocale;
            DisplayMetrics dm = r.getDisplayMetrics();
            r.updateConfiguration(configuration, dm);
        }

        super.attachBaseContext(newBase);
    }

    /**
     * When the font scale is not 1, getResources() is called and its return value discarded, so
     * the call matters only for what getResources itself does in this class or a subclass.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * A value of 1 shows the dim overlay; any other value removes it.
     */
    public void changeNightModel(int value) {
        if (value == 1) {
            showMast();
        } else {
            hideMast();
        }
    }

    /**
     * Reports whether an active network exists and is available and connected or connecting. A
     * missing ConnectivityManager, no active network or any exception gives false.
     */
    public boolean isHasNetwork() {
        try {
            ConnectivityManager manager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isAvailable() && info.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 初始化背景暗色遮罩配置
     */
    public void initMast() {
        // Called from onCreate and again on every onResume, so a night-mode change made elsewhere
        // is applied when the activity returns.
        if (ReaderStyleSettings.isNightMode()) {
            showMast();
        } else {
            hideMast();
        }
    }

    /**
     * Order matters here. The background library is injected and the orientation reset applied
     * before super.onCreate. Registration with AppConfig and both event sources happens after it
     * and is undone in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        BackgroundLibrary.inject(this);

        //安卓8.0的奇怪bug, 强行恢复初始方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // Runs before super.onCreate, so the orientation is already cleared when the platform
            // sets the activity up; only translucent or floating windows on API 26 take this path,
            // matching setRequestedOrientation.
            fixOrientation();
        }


        super.onCreate(savedInstanceState);

        // Applies the light status-bar style and the night-mode navigation colour once at
        // creation; subclasses can call these again later.
        resetNavigationBarColor();
        resetBotNavigationBarColor();

        AppConfig.getInstance().addActivity(this);
        AnalyticsUtils.pushAppStart(this);
        // Must be set before initMast, because showMast adds the overlay through this window
        // manager.
        mastWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        initMast();

        // Looks up top_status_bar in the current content. If a subclass sets its content only
        // after super.onCreate, the view is not there yet; the one-argument overload can then be
        // called later with the view.
        hideTopStatusBar();
        // SharedValue and the app EventBus both deliver to the @Subscribe methods of this object;
        // onDestroy undoes both registrations first.
        SharedValue.getInstance().register(this);
        EventBus.getBus().register(this);
        L.i("Activity life " + getClass().getName() + ":onCreate");
    }//end onCreat

    /**
     * Reads the platform dimen status_bar_height by name; a null context or a missing resource (id
     * 0) gives 0 pixels.
     */
    public static int getStatusBarH(Context context) {
        if (context == null) {
            return 0;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Starts the package download only when the user is logged in or has agreed to the privacy
     * terms; otherwise it returns silently.
     */
    public void downloadTheFile(String strPath) {
        boolean isLogin = AccountManager.getInstance().hasAccount(),
                isAgreePrivacy = AppConfig.getInstance().isAgreePrivacy();

        if (!isLogin && !isAgreePrivacy) {
            return;
        }

        // From Android 13 the legacy storage permissions are not requested and the download starts
        // at once. On older releases RxPermissions asks for write and read storage and emits true
        // only when both are granted.
        if (SdkVersions.isAndroid13OrLater()) {
            downloadApkByFileManager(strPath);
        } else {
            RxPermissions permissionChecker = new RxPermissions(this);
            permissionChecker
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(isGranted -> {
                            if (isGranted) {
                                downloadApkByFileManager(strPath);
                            } else {
                                // On denial the user gets a permission dialog saying storage
                                // access is needed to update; the download is not retried.
                                String permissionName = "“访问存储空间”";
                                String message = String.format("我们需要申请<b><font color='#181818'>%s</font></b>权限，才能正常更新版本", permissionName);
                                PermissionHelper.showPermissionDialog(this, message);
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                        });
        }
    }

    /**
     * Downloads strPath with FileDownloader into a new file in the download directory, showing the
     * blocking progress ring meanwhile; an empty or null path does nothing.
     */
    public void downloadApkByFileManager(final String strPath) {
        if (TextUtils.isEmpty(strPath)) {
            return;
        }
        // Builds a unique file name from the last path segment. Example: a/b/app-release.apk gives
        // segment app-release.apk, dot at index 11, extension apk and base app-release, so the
        // file is app-release-<nanoTime>.apk. With no dot the whole segment is the base and the
        // extension is empty.
        String lastSegment = strPath.substring(strPath.lastIndexOf("/") + 1);
        int dotIndex = lastSegment.lastIndexOf(".");
        String extension = dotIndex >= 0 ? lastSegment.substring(dotIndex + 1).toLowerCase() : "";
        String nameWithoutExt = dotIndex >= 0 ? lastSegment.substring(0, dotIndex) : lastSegment;
        String fileName = FileUtils.getDownloadDir() + nameWithoutExt + "-" + System.nanoTime() + "." + extension;

        // Progress callbacks arrive at most once per 1000 ms, and a failed download is retried
        // twice before error is called.
        BaseDownloadTask task = FileDownloader.getImpl()
                    .create(strPath)
                    .setPath(fileName)
                    .setCallbackProgressMinInterval(1000)
                    .setAutoRetryTimes(2)
                    .setListener(new FileDownloadListener() {
                        @Override
                        public void completed(BaseDownloadTask task) {
                            // The ring is hidden before the installer opens. From API 24 the file
                            // is shared through FileProvider; older releases use
                            // FileUtils.installApk.
                            stopProgress();

                            File apkFile = new File(task.getPath());
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                openAndroidNFile(apkFile, SfBaseActivity.this);
                            } else {
                                FileUtils.installApk(apkFile, SfBaseActivity.this);
                            }
                        }

                        @Override
                        public void warn(BaseDownloadTask task) {
                            // warn and error clean up the same way: they delete the target file
                            // and its .temp companion, show an error toast and hide the ring.
                            L.e("download apk: " + task.getPath() + " getDataSource() warn");
                            FileUtils.deleteFile(task.getPath());
                            FileUtils.deleteFile(task.getPath() + ".temp");
                            ToastUtil.showError(getString(R.string.download_faile));
                            stopProgress();
                        }

                        @Override
                        public void error(BaseDownloadTask task, Throwable e) {
                            L.e("download apk: " + task.getPath() + " getDataSource() error: " + e.getLocalizedMessage(), e);
                            FileUtils.deleteFile(task.getPath());
                            FileUtils.deleteFile(task.getPath() + ".temp");
                            ToastUtil.showError(getString(R.string.download_faile));
                            stopProgress();
                        }

                        @Override
                        public void pending(BaseDownloadTask task, int alreadyTake, int totalBytes) {
                        }

                        @Override
                        public void paused(BaseDownloadTask task, int timeTake, int totalBytes) {
                        }

                        @Override
                        public void progress(BaseDownloadTask task, int alreadyTake, int totalBytes) {
                            // Converts bytes into a 0–100 percent. Example: 512 of 2048 bytes
                            // gives 512*100/2048 = 25. Values of 0 and 1 are not forwarded, so the
                            // ring stays at the 0 that startProgress set until the percent reaches
                            // 2.
                            int progress = Math.round(alreadyTake * 100.0f / totalBytes);
                            if (progress > 1) {
                                freshProgress(progress);
                            }
                        }
                    });

        // The ring is requested before the task starts, so early progress callbacks have a bar to
        // update.
        startProgress();
        task.start();
    }

    /**
     * Opens the system installer for the file through a content URI from the app's FileProvider
     * authority, granting the installer read access to that URI.
     */
    public void openAndroidNFile(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE)
                    .setDataAndType(
                                FileProvider.getUriForFile(context,
                                            AppConfig.getInstance().getFileProviderAuthority(), file),
                                "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * freshProgress, startProgress and stopProgress all post to the UI thread through
     * StringUtils.runOnUiThread, so download callbacks may call them from any thread.
     */
    public void freshProgress(final int progress) {
        StringUtils.runOnUiThread(() -> {
            if (mProgressBar != null) {
                mProgressBar.setProgress(progress);
            }
        });
    }

    /**
     * Attaches the overlay if needed and resets the bar to 0 in one UI-thread step.
     */
    public void startProgress() {
        StringUtils.runOnUiThread(() -> {
            showUpdateVersionProgress();
            if (mProgressBar != null) {
                mProgressBar.setProgress(0);
            }
        });
    }

    public void stopProgress() {
        StringUtils.runOnUiThread(() -> hideUpdateVersionProgress());
    }

    /**
     * Builds the progress overlay on first use: a full-screen layout in the dialog background
     * colour, with a 240-unit white ring centred in it. The ring's max is 100, so setProgress
     * takes a percent. The empty click listener makes the layout consume taps.
     */
    public View getUpdateVersionRootView() {
        if (mProgressLayout == null) {
            mProgressLayout = new RelativeLayout(this);
            mProgressLayout.setOnClickListener(view -> {
            });
            mProgressLayout.setBackgroundColor(StringUtils.getColor(R.color.dialog_page_background));
            mProgressBar = new RoundProgressBar(this);
            mProgressBar.setBackgroundColor(StringUtils.getColor(R.color.transparent_00));
            mProgressBar.setMax(100);
            mProgressBar.setProgressRoundWidth(StringUtils.getDimensionPixelSize(R.dimen.sf_px_16));
            mProgressBar.setTextColor(Color.WHITE);
            mProgressBar.setTextSize(StringUtils.getDimensionPixelSize(R.dimen.sf_px_40));
            mProgressBar.setCricleColor(Color.WHITE);
            mProgressBar.setCricleProgressColor(Color.WHITE);
            mProgressBar.setRoundWidth(StringUtils.getDimensionPixelSize(R.dimen.sf_px_2));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        StringUtils.getDimensionPixelSize(R.dimen.sf_px_240),
                        StringUtils.getDimensionPixelSize(R.dimen.sf_px_240));
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            mProgressLayout.addView(mProgressBar, params);
        }
        return mProgressLayout;
    }

    /**
     * Uses getMastLayoutParams(false), a new parameter set without FLAG_NOT_TOUCHABLE. Unlike the
     * dim overlays, this window therefore takes touches and blocks the screen while downloading. A
     * NullPointerException, such as one from a null window manager, is only printed.
     */
    public void showUpdateVersionProgress() {
        if (mProgressLayout == null) {
            try {
                mastWindowManager.addView(getUpdateVersionRootView(), getMastLayoutParams(false));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (mProgressLayout != null) {
            mProgressLayout.bringToFront();
        }
    }

    /**
     * Removes the layout at once, drops its children and clears mProgressLayout, so the next show
     * builds a fresh layout and ring; mProgressBar keeps pointing at the old ring until then.
     */
    public void hideUpdateVersionProgress() {
        if (mProgressLayout == null) return;
        try {
            mastWindowManager.removeViewImmediate(mProgressLayout);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        mProgressLayout.removeAllViews();
        mProgressLayout = null;
    }

    /**
     * Receives the picked image paths from doActivityResult; it is empty in this class, so picks
     * are dropped unless a subclass overrides it.
     */
    public void uploadImage(List<String> paths) {

    }

    /**
     * Each image-picker entry point goes through showPermissionDescDialog for the image
     * permission. The picker starts from clickConfirm with REQUEST_CODE_CHOOSE_IMAGE, and a denied
     * permission leads to the storage permission dialog. The overloads differ only in which
     * ImagePickerHelper method and limits they pass.
     */
    public void chooseImageLimitGifSize(final int imageSize, final CompressOptions options) {
        showPermissionDescDialog(PermissionNames.IMAGE_PERMISSION, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                ImagePickerHelper.pickVideoOrImages(SfBaseActivity.this, REQUEST_CODE_CHOOSE_IMAGE, imageSize, options, dialog);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showStoragePermissionDialog(activity);
            }
        });
    }

    /**
     * Picks up to maxSelect images, applying the given compression options.
     */
    public void showChooseImageDialog(final int maxSelect, final CompressOptions options) {
        showPermissionDescDialog(PermissionNames.IMAGE_PERMISSION, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                ImagePickerHelper.pickMultiImageWithConfig(SfBaseActivity.this, REQUEST_CODE_CHOOSE_IMAGE, maxSelect, options, dialog);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showStoragePermissionDialog(activity);
            }
        });
    }

    /**
     * Picks up to maxSelect images through pickMultiImage, without compression options.
     */
    public void showChooseCropImageDialog(final int maxSelect) {
        showPermissionDescDialog(PermissionNames.IMAGE_PERMISSION, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                ImagePickerHelper.pickMultiImage(SfBaseActivity.this, REQUEST_CODE_CHOOSE_IMAGE, maxSelect, dialog);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showStoragePermissionDialog(activity);
            }
        });
    }

    /**
     * Adds a maximum width to the multi-image pick; the constant 1 is passed to pickImageWithLimit
     * unchanged.
     */
    public void showChooseImageDialog(final int maxSelect, final int maxWidth, final CompressOptions options) {
        showPermissionDescDialog(PermissionNames.IMAGE_PERMISSION, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                ImagePickerHelper.pickImageWithLimit(SfBaseActivity.this, REQUEST_CODE_CHOOSE_IMAGE, maxSelect, maxWidth, options, 1, dialog);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showStoragePermissionDialog(activity);
            }
        });

    }

    /**
     * Passes a minimum and a maximum size to pickImagesLimited along with the count.
     */
    public void showChooseImageDialog(final int maxSelect, int minSize, int maxSize) {
        showPermissionDescDialog(PermissionNames.IMAGE_PERMISSION, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                ImagePickerHelper.pickImagesLimited(SfBaseActivity.this, REQUEST_CODE_CHOOSE_IMAGE, maxSelect, minSize, maxSize, dialog);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showStoragePermissionDialog(activity);
            }
        });

    }

    /**
     * Passes a single maximum size to pickImage along with the count.
     */
    public void showChooseImageDialog(final int maxSelect, final int maxSize) {
        showPermissionDescDialog(PermissionNames.IMAGE_PERMISSION, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                ImagePickerHelper.pickImage(SfBaseActivity.this, REQUEST_CODE_CHOOSE_IMAGE, maxSelect, maxSize, dialog);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showStoragePermissionDialog(activity);
            }
        });
    }

    /**
     * Acts only on RESULT_OK for REQUEST_CODE_CHOOSE_IMAGE. Paths come from Matisse, and a null or
     * empty list shows an error toast instead of calling uploadImage.
     */
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_IMAGE) {

            List<String> paths = Matisse.obtainPathResult(data);
            L.d("onActivityResult " + paths);
            if (paths == null || paths.isEmpty()) {
                ToastUtil.showError(StringUtils.toLocaleText("没有选择图片"));
                return;
            }
            uploadImage(paths);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        doActivityResult(requestCode, resultCode, data);

        // Multi-window state is queried only from API 24, where the method exists; earlier
        // releases report false. Every result, image picks included, is also handed to
        // OneKeyLoginManager.
        boolean isInMultiWindowMode = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            isInMultiWindowMode = isInMultiWindowMode();
        }
        OneKeyLoginManager.getInstance().onActivityResult(requestCode, resultCode, data, isInMultiWindowMode);
    }

    @Override
    public void onResume() {
        super.onResume();
        onMobResume();

        // Re-applies the dim overlay from the night-mode setting each time the activity returns to
        // the front.
        initMast();
        isPause = false;
        L.i("Activity life " + getClass().getName() + ":onResume");
    }

    /**
     * isPause is set only after onMobPause runs, so that hook still sees the resumed state.
     */
    @Override
    public void onPause() {
        super.onPause();
        onMobPause();
        isPause = true;
        L.i("Activity life " + getClass().getName() + ":onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        L.i("Activity life " + getClass().getName() + ":onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        L.i("Activity life " + getClass().getName() + ":onStop");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        L.i("Activity life " + getClass().getName() + ":onRestart");
    }

    /**
     * Unregisters from both event sources before any teardown, so no event reaches a
     * half-destroyed activity. Every dialog and overlay window is then closed and all tracked
     * subscriptions disposed before super.onDestroy. Windows added to this activity's
     * WindowManager have to be removed before it goes away.
     */
    @Override
    public void onDestroy() {
        SharedValue.getInstance().unregister(this);
        EventBus.getBus().unregister(this);

        AppConfig.getInstance().removeActivity(this);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        if (multiLoginDialog != null) {
            multiLoginDialog.dismiss();
            multiLoginDialog = null;
        }

        if (updateVersionDialog != null) {
            updateVersionDialog.dismiss();
            updateVersionDialog = null;
        }

        // The loading and bind-mobile dialogs are dismissed, but their fields are left set.
        if (mSpinningDialog != null && mSpinningDialog.isShowing()) {
            mSpinningDialog.dismissSafely();
        }

        if (signBindMobileTipDialog != null && signBindMobileTipDialog.isShowing()) {
            signBindMobileTipDialog.dismissIfShowing();
        }

        dispose();
        dismissDialogNow();
        hideMast();
        hideBlueMast();
        hideUpdateVersionProgress();
        super.onDestroy();
        L.i("Activity life " + getClass().getName() + ":onDestroy");
    }//end fun onDestroy

    /**
     * At TRIM_MEMORY_UI_HIDDEN, Glide's memory cache is cleared outright. Every level is also
     * passed to Glide.trimMemory, and at UI_HIDDEN or any higher level the image pipeline's memory
     * caches are cleared too.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        L.e("===> memory level=" + level);
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
        }
    }

    /**
     * Dispatches on the event type. Type 0 sets the dim level and 1 switches the dim overlay.
     * Types 2 and 3 show the blue or alert overlay when the value is 1 and remove it otherwise.
     * Types 4 and 5 call the refresh hooks, and other types are ignored.
     */
    @Subscribe
    public void onGlobalMaskEvent(SharedValue event) {
        if (event.getType() == 0) {
            setMaskLight(event.getValue());
        } else if (event.getType() == 1) {
            changeNightModel(event.getValue());
        } else if (event.getType() == 2) {
            if (event.getValue() == 1) {
                showBlueMast();
            } else {
                hideBlueMast();
            }
        } else if (event.getType() == 3) {
            if (event.getValue() == 1) {
                showAlertMast();
            } else {
                hideAlertMast();
            }
        } else if (event.getType() == 4) {
            refreshBottomPush();
        } else if (event.getType() == 5) {
            refreshShelfPush();
        }
    }

    /**
     * Empty receiver for EventMessage, delivered on the main thread; a subclass overrides it to
     * react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventBusEvent(EventMessage event) {

    }

    /**
     * No-op hooks for event types 4 and 5 in this class.
     */
    public void refreshBottomPush() {

    }

    public void refreshShelfPush() {

    }

    /**
     * Disposes every tracked subscription that is neither null nor already disposed, then empties
     * the list; a second call on an empty list does nothing.
     */
    public void dispose() {
        if (!disposableArrayList.isEmpty()) {
            for (Disposable d : disposableArrayList) {
                if (d == null || d.isDisposed()) continue;
                d.dispose();
            }
            disposableArrayList.clear();
        }
    }

    public ArrayList<Disposable> getDisposableArrayList() {
        return disposableArrayList;
    }

    public View findTheViewById(int id) {
        return findViewById(id);
    }

    /**
     * Returns at once if the loading dialog was never created; otherwise the dismissal is posted
     * to the UI thread, which checks the dialog again there.
     */
    public void dismissWaitDialog() {
        if (mSpinningDialog == null) return;
        StringUtils.runOnUiThread(() -> {
            if (mSpinningDialog != null && mSpinningDialog.isShowing()) {
                mSpinningDialog.dismissSafely();
            }
        });

    }

    /**
     * Creates the shared loading dialog on first use and afterwards only swaps its message, so
     * isMWC matters only at creation. It runs on the calling thread, unlike the overload with a
     * background resource.
     */
    public void showWaitDialog(int id, boolean isMWC) {
        if (mSpinningDialog == null) {
            mSpinningDialog = new LoadingDialog(this, getString(id), isMWC);
        } else {
            mSpinningDialog.setMessage(getString(id));
        }
        if (!mSpinningDialog.isShowing()) {
            mSpinningDialog.showSafely();
        }
    }

    /**
     * Same as the int overload, but posted to the UI thread; bgResId and isMWC take effect only
     * when this call creates the dialog.
     */
    public void showWaitDialog(int id, boolean isMWC, int bgResId) {
        StringUtils.runOnUiThread(() -> {
            if (mSpinningDialog == null) {
                mSpinningDialog = new LoadingDialog(this, getString(id), isMWC, bgResId);
            } else {
                mSpinningDialog.setMessage(getString(id));
            }
            if (!mSpinningDialog.isShowing()) {
                mSpinningDialog.showSafely();
            }
        });

    }

    /**
     * String version of the first overload, also run on the calling thread.
     */
    public void showWaitDialog(String info, boolean isMWC) {
        if (mSpinningDialog == null) {
            mSpinningDialog = new LoadingDialog(this, info, isMWC);
        } else {
            mSpinningDialog.setMessage(info);
        }
        if (!mSpinningDialog.isShowing()) {
            mSpinningDialog.showSafely();
        }
    }

    /**
     * Closes and clears the version dialog. If dismissNow throws, the exception goes to L.e and
     * versionBox keeps its value.
     */
    public void dismissDialogNow() {
        try {

            if (versionBox != null) versionBox.dismissNow();
            versionBox = null;

        } catch (Exception e) {
            L.e(e);
        }

    }

    /**
     * Maps a server sub-code from the verification verdict to a localized tip. Codes 205, 206 and
     * 209 all ask the user to verify again, and 210 reports a pass. Any other code, including the
     * 0 used after a parse failure, gives an empty string, so the caller falls back to the server
     * message.
     */
    private String getAuthRealNameErrorTip(int subCode) {
        String tips = "";
        switch (subCode) {

            case 205:
                tips = StringUtils.toLocaleText("认证失败，请重新认证~");
                break;

            case 206:
                tips = StringUtils.toLocaleText("认证失败，请重新认证~");
                break;

            case 201:
                tips = StringUtils.toLocaleText("姓名和身份证不一致");
                break;

            case 202:
                tips = StringUtils.toLocaleText("查询不到身份信息");
                break;

            case 203:
                tips = StringUtils.toLocaleText("查询不到照片或照片不可用");
                break;

            case 204:
                tips = StringUtils.toLocaleText("人脸比对不一致");
                break;

            case 207:
                tips = StringUtils.toLocaleText("人脸与身份证人脸比对不一致");
                break;

            case 209:
                tips = StringUtils.toLocaleText("认证失败，请重新认证~。");
                break;

            case 210:
                tips = StringUtils.toLocaleText("认证通过");
                break;

            default:
                break;
        }

        return tips;
    }

    /**
     * Maps a face-SDK client code to a localized tip for the listed device-time, network, access
     * and face-scan failures; any other code gives an empty string, and the caller then uses its
     * own default.
     */
    public String getClientErrorTip(int code) {
        String tips = "";

        switch (code) {

            case 2003:
                tips = StringUtils.toLocaleText("设备时间异常，请重新设置后重试~");
                break;

            case 2002:
                tips = StringUtils.toLocaleText("网络异常，请刷新后重试~");
                break;

            case 1001:
                tips = StringUtils.toLocaleText("访问异常，请刷新后重试~");
                break;


            case 2006:
                tips = StringUtils.toLocaleText("刷脸失败");
                break;

            default:
                break;
        }
        return tips;
    }

    /**
     * These overloads default autoDownload and showToast to false and the listener to null before
     * reaching the full version.
     */
    public void doRealRequestCfg() {
        doRealRequestCfg(false, null);
    }

    public void doRealRequestCfg(OnCompleteListener listener) {
        doRealRequestCfg(false, listener);
    }

    public void doRealRequestCfg(boolean autoDownload) {
        doRealRequestCfg(autoDownload, null);
    }

    public void doRealRequestCfg(boolean autoDownload, OnCompleteListener listener) {
        doRealRequestCfg(autoDownload, false, listener);
    }

    /**
     * Fetches the app config and, on the main thread, compares UpdateInfo.versionCode with the
     * installed version code. A newer version needs login or privacy agreement. After that, the
     * two channel ids checked here skip the update when UpdateInfo.isLoggedIn is set; otherwise
     * autoDownload starts the download at once, or a version dialog offers it. The subscription is
     * tracked, so onDestroy cancels it.
     */
    public void doRealRequestCfg(boolean autoDownload, final boolean showToast, OnCompleteListener listener) {
        // Read once before the request, so the response handler compares against the channel id in
        // effect when the check started.
        final String channel = ChannelManager.getInstance().getChannelId();

        Disposable disposable = AppConfigManager2.getInstance().fetchChildData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.isSuccess()) {
                            int versionCode = PackageUtils.getVersionCode(AppConfig.getApplication());

                            // Example: an installed version code of 120 and an
                            // UpdateInfo.versionCode of 121 take the update path. An equal or
                            // lower code only shows the already-newest toast, and only when
                            // showToast is true.
                            if (UpdateInfo.versionCode > versionCode) {
                                boolean isLogin = AccountManager.getInstance().hasAccount(),
                                            isAgreePrivacy = AppConfig.getInstance().isAgreePrivacy();

                                // This return, the channel skip and the autoDownload path all
                                // leave before the listener call at the end, so onComplete is not
                                // invoked for them. The version-dialog path and every non-update
                                // path do reach it.
                                if (!isLogin && !isAgreePrivacy) {
                                    ToastUtil.showError(StringUtils.toLocaleText("请在登录处或首页同意协议后再升级"));
                                    dismissWaitDialog();
                                    return;
                                }

                                boolean is360Channel = TextUtils.equals(channel, "360") || TextUtils.equals(channel, "360_Welfare");

                                if (is360Channel && UpdateInfo.isLoggedIn) {
                                    dismissWaitDialog();
                                    return;
                                } else {
                                    if (autoDownload) {
                                        downloadTheFile(UpdateInfo.downloadUrl);
                                        dismissWaitDialog();
                                        return;
                                    } else {
                                        dismissWaitDialog();
                                        // An existing version dialog is cancelled before a new one
                                        // is shown, so only one exists. Its confirm callback
                                        // passes the URL to downloadTheFile, which checks login
                                        // and permissions again.
                                        if (versionBox != null) {
                                            versionBox.cancel();
                                        }
                                        versionBox = DialogManager.getInstance().showVersionDialog(UpdateInfo.description, UpdateInfo.downloadUrl, new DialogActions.DialogCallback() {
                                            @Override
                                            public void onConfirm(boolean canceled, Object obj) {
                                                if (obj != null) {
                                                    String url = (String) obj;
                                                    downloadTheFile(url);
                                                }
                                            }

                                            @Override
                                            public void onCancel(boolean canceled) {

                                            }
                                        }, SfBaseActivity.this);
                                    }
                                }
                            } else {
                                dismissWaitDialog();
                                if (showToast) {
                                    ToastUtil.showSuccess(StringUtils.getString(R.string.current_version_is_new));
                                }
                            }
                        } else {
                            dismissWaitDialog();
                            if (showToast) {
                                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                            }
                        }

                        if (listener != null) {
                            listener.onComplete();
                        }
                    }, throwable -> {
                        // A failed fetch only prints the error and closes the loading dialog;
                        // onComplete still runs.
                        throwable.printStackTrace();
                        dismissWaitDialog();
                        if (listener != null) {
                            listener.onComplete();
                        }
                    });
        disposableArrayList.add(disposable);

    }

    /**
     * The key show_<permission> in AppSettingManager records whether the explanation dialog has
     * been shown once. After that, a granted permission goes straight to clickConfirm and a
     * missing one to showRequestPermissionFail. On the first call a granted permission also goes
     * straight through; otherwise the dialog is shown with the callback and the key is set. Any
     * exception is swallowed, so the callback may not run at all.
     */
    public void showPermissionDescDialog(String perName, PermissionDialog.PermissionCallback callback) {
        try {
            RxPermissions permissionChecker = new RxPermissions(this);
            if (dialog == null) {
                dialog = new PermissionDialog(this);
            }

            if (AppSettingManager.getInstance().getBoolean("show_" + perName, false)) {
                if (permissionChecker.isGranted(perName)) {
                    callback.clickConfirm(dialog);
                } else {
                    callback.showRequestPermissionFail(this);
                }
            } else {
                if (permissionChecker.isGranted(perName)) {
                    callback.clickConfirm(dialog);
                } else {
                    dialog.setPermission(perName);
                    dialog.setOnClickConfirmListener(callback);
                    dialog.show();

                    AppSettingManager.getInstance().putBoolean("show_" + perName, true);

                    // When AppConfigManager2 reports this channel, clickConfirm is also called
                    // right away, while the explanation dialog is still showing.
                    if (AppConfigManager2.getInstance().isHuaweiChannel()) {
                        callback.clickConfirm(dialog);
                    }
                }
            }

        } catch (Exception ignore) {
        }
    }


    /**
     * The flag stops a second call from opening another dialog until the shown one is dismissed.
     * Choosing update shows the loading dialog and re-runs the config request with autoDownload
     * true, so a newer version downloads without the version dialog.
     */
    public void showUpdateVersionDialog() {
        if (isShowUpdateVersion) return;

        isShowUpdateVersion = true;
        updateVersionDialog = new UpdateVersionDialog(this);
        updateVersionDialog.setCanceledOnTouchOutside(false);
        updateVersionDialog.setOnDismissListener(dialog -> isShowUpdateVersion = false);
        updateVersionDialog.setUpdateListener(() -> {
            showWaitDialog(R.string.loading_text, true);
            doRealRequestCfg(true);
        });
        updateVersionDialog.show();
    }

    /**
     * Same one-at-a-time guard as showUpdateVersionDialog, used for the multi-login dialog;
     * touching outside does not close it.
     */
    public void showMultiLoginView() {
        if (isShowMultiLogin) return;

        isShowMultiLogin = true;
        multiLoginDialog = new MultiLoginDialog(this);
        multiLoginDialog.setCanceledOnTouchOutside(false);
        multiLoginDialog.setOnDismissListener(dialog -> isShowMultiLogin = false);
        multiLoginDialog.show();
    }

    /**
     * Reuses one bind-mobile dialog and replaces its listener on each call. Confirming opens the
     * binding screen, and the dialog is shown only if it is not already showing.
     */
    public void showNeed2BindPhone() {
        try {
            if (signBindMobileTipDialog == null) {
                signBindMobileTipDialog = new BindMobileTipDialog(this);
            }
            signBindMobileTipDialog.setListener(new BindMobileTipDialog.Callback() {
                @Override
                public void onConfirm(Object data) {
                    AppUtils.openBinding(SfBaseActivity.this, 0);
                }

                @Override
                public void onCancel() {

                }
            });
            if (signBindMobileTipDialog != null && !signBindMobileTipDialog.isShowing()) {
                signBindMobileTipDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Forwards the stat id to AnalyticsUtils with the application context.
     */
    public void doUmStat(String statId) {
        AnalyticsUtils.onEventWithStat(getApplication(), statId);
    }

    /**
     * Called with the verified real name after the server confirms sub-code 200; empty in this
     * class.
     */
    public void updateVerifyResultSucc(String realName) {

    }

    /**
     * Starts real-name face verification. Without a network it shows an error toast, and without
     * an account it opens login. Otherwise it initialises the face SDK and sends the device meta
     * info on an io thread to get a certify id. A non-null id goes to doCerfity on the main
     * thread; a failed result shows the server message, and a thrown error is only printed.
     */
    public void doRPVerify(final Context context) {
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showToast(StringUtils.getString(R.string.net_error_tip), ToastUtil.ToastType.ERROR);
            return;
        }

        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(context);
            return;
        }

        //刷脸sdk初始化
        AppConfigManager2.getInstance().installZim();

        final String metaInfo = ZIMFacade.getMetaInfos(context);
        L.d("===>认证metaInfos：" + metaInfo);
        AccountManager.getInstance().getAliYunCertifyId(metaInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                                if (result.isSuccess()) {
                                    String certifyId = (String) result.getData();
                                    if (certifyId != null) {
                                        doCerfity(certifyId);
                                    }
                                } else {
                                    ToastUtil.showToastWithMode(result.getMessage(), ToastUtil.ToastType.ERROR, ToastUtil.ToastMode.API);
                                }
                            },
                                throwable -> {
                                    throwable.printStackTrace();
                                }, () -> {

                            });

    }

    /**
     * Runs the SDK face check for certifyId. Client codes 1000 and 2006 lead to a server query for
     * the final verdict. Any other response shows a failure toast, using a mapped tip from
     * getClientErrorTip unless the response is null or its code is 1003.
     */
    public void doCerfity(final String certifyId) {
        L.d("===>认证certifyId：" + certifyId);
        //调用sdk认证
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(SfBaseActivity.this);
        zimFacade.verify(certifyId, true, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                if ((null != zimResponse) && (1000 == zimResponse.code || 2006 == zimResponse.code)) {
                    //请求后台最终认证结果
                    L.d("===>客户端SDK认证成功，code: " + zimResponse.code + "\nreason: " + zimResponse.reason);
                    AccountManager.getInstance().getAliYunCertifyResult(certifyId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(apiResult -> {
                                                // A server errorType of 200 counts as success only
                                                // when the JSON subCode is the string 200. That case
                                                // shows the success toast and passes the name field,
                                                // or an empty string, to updateVerifyResultSucc. Any
                                                // other subCode under errorType 200 shows nothing.
                                                int code = apiResult.getErrorType();
                                                if (code == 200) {
                                                    JSONObject json = null;
                                                    if (null != apiResult.getData() && apiResult.getData() instanceof JSONObject) {
                                                        json = (JSONObject) apiResult.getData();
                                                        //subCode为200是成功，name字段为实名姓名
                                                        L.d("===>http200:" + json);
                                                        String subCode = json.optString("subCode");
                                                        if ("200".equals(subCode)) {
                                                            ToastUtil.showSuccess(StringUtils.toLocaleText("认证成功"));
                                                            updateVerifyResultSucc(json.optString("name", ""));
                                                        }
                                                    }
                                                } else {
                                                    JSONObject json = null;
                                                    if (null != apiResult.getData() && apiResult.getData() instanceof JSONObject) {
                                                        json = (JSONObject) apiResult.getData();
                                                        L.d("===>http非200:" + json);
                                                        String subCode = json.optString("subCode");
                                                        // Example: subCode "201" parses to 201 and maps to
                                                        // the name/ID mismatch tip. A non-numeric subCode
                                                        // stays 0 and maps to an empty tip, so the server
                                                        // message is used instead, or the default failure
                                                        // text if that is empty too.
                                                        int intSubCode = 0;
                                                        try {
                                                            intSubCode = Integer.parseInt(subCode);
                                                        } catch (NumberFormatException e) {
                                                            e.printStackTrace();
                                                        }
                                                        String tips = getAuthRealNameErrorTip(intSubCode);
                                                        if (StringUtils.isEmpty(tips)) {
                                                            tips = apiResult.getMessage();
                                                        }
                                                        ToastUtil.showError(StringUtils.isEmpty(tips) ? StringUtils.toLocaleText("认证不通过") : tips);
                                                    } else {
                                                        // Without a JSON body, the server message is shown
                                                        // as an API-mode error toast.
                                                        ToastUtil.showToastWithMode(apiResult.getMessage(), ToastUtil.ToastType.ERROR, ToastUtil.ToastMode.API);
                                                    }
                                                }
                                            },
                                            throwable -> {
                                                throwable.printStackTrace();

                                            }, () -> {
                                            });


                } else {
                    L.d("===>客户端SDK认证失败");
                    String tips = "认证失败";
                    if (zimResponse != null && zimResponse.code != 1003) {
                        L.d("===>认证失败，code: " + zimResponse.code + "reason: " + zimResponse.reason + "," + "msg:" + zimResponse.msg);
                        String clientErrorTip = getClientErrorTip(zimResponse.code);
                        ToastUtil.showError(StringUtils.isEmpty(clientErrorTip) ? tips : clientErrorTip);
                    } else {
                        ToastUtil.showError("认证失败");
                    }
                }
                // Returns true on every path, after the toast or the server query has been
                // started.
                return true;
            }
        });

    }

    /**
     * Both status-bar resets install the status-bar placeholder and differ only in the dark-icon
     * flag: true here, false in resetNavigationBarColor.
     */
    public void resetStatusBarWithBlackMode() {//黑色模式
        StatusBarUtil.setStatusBarPlaceholder(this);
        StatusBarUtil.setDarkIconForM(this, true);
    }

    public void resetNavigationBarColor() {
        StatusBarUtil.setStatusBarPlaceholder(this);
        StatusBarUtil.setDarkIconForM(this, false);
    }

    /**
     * Sets the bottom navigation bar to black in night mode and white otherwise, only from API 21,
     * where setNavigationBarColor exists.
     */
    public void resetBotNavigationBarColor() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (ReaderStyleSettings.isNightMode()) {
                getWindow().setNavigationBarColor(Color.BLACK);
            } else {
                getWindow().setNavigationBarColor(Color.WHITE);

            }
        }
    }

    /**
     * Empty in this class.
     */
    public void sfToast(String msg) {

    }

    /**
     * FragmentSelectionListener callback; ignored in this class.
     */
    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {

    }

    /**
     * 先在设置的时候就处理，一处调用，全局生效
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 a translucent or floating activity ignores every orientation request, so
        // callers need no version check of their own; this pairs with the reset in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                    && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Reads the hidden Window styleable array, then calls the hidden static
     * ActivityInfo.isTranslucentOrFloating on this activity's styled attributes, both by
     * reflection. Any failure, such as a member that does not exist, is printed and reported as
     * false.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Turns a brightness value into the alpha of the black overlays: 255*(100-value)/100, using
     * integer division. Example: 70 gives 255*30/100 = 76; 100 gives 0 (clear) and 0 gives 255
     * (solid black). Both the dim and the alert overlay, where they exist, get the same colour.
     */
    public void setMaskLight(int value) {
        int a = 255 * (100 - value) / 100;
        if (mastView != null) {
            mastView.setBackgroundColor(Color.argb(a, 0, 0, 0));
        }
        if (alertMastView != null) {
            alertMastView.setBackgroundColor(Color.argb(a, 0, 0, 0));
        }
    }

    /**
     * NotchHelper.fitStatusBar may throw, for example when the view is missing; the exception is
     * printed and the KITKAT check still runs. Below API 19 the bar view is hidden.
     */
    public void hideTopStatusBar() {
        try {
            topStatusBar = findViewById(R.id.top_status_bar);
            NotchHelper.fitStatusBar(topStatusBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && topStatusBar != null) {
            topStatusBar.setVisibility(View.GONE);
        }
    }

    public void hideTopStatusBar(View view) {
        try {
            NotchHelper.fitStatusBar(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * showMast only delegates to doShowMast, so overriding either one changes every caller.
     */
    public void showMast() {
        doShowMast();
    }

    /**
     * Adds the dim overlay once; while mastView is non-null, a repeat call only brings it to the
     * front.
     */
    public void doShowMast() {
        if (mastView == null) {
            try {
                mastWindowManager.addView(getMastView(), getMastLayoutParams());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (mastView != null) {
            mastView.bringToFront();
        }
    }

    public WindowManager.LayoutParams getMastLayoutParams() {
        return getMastLayoutParams(true);
    }

    /**
     * canTouch true returns the cached touch-through parameters, where FLAG_NOT_TOUCHABLE lets
     * taps reach the activity. false builds a new, uncached set without that flag on every call,
     * used by the progress overlay. Both are TYPE_APPLICATION, translucent, top-aligned, full
     * height and one pixel narrower than the screen width.
     */
    public WindowManager.LayoutParams getMastLayoutParams(boolean canTouch) {
        //获取MastLayoutParams，可触摸穿透的参数首次创建后复用
        if (mastLayoutParams == null || !canTouch) {
            int flag;
            if (canTouch) {
                flag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;

            } else {
                flag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            }

            WindowManager.LayoutParams params = new WindowManager.LayoutParams(AppUtils.getScreenMetrics(getApplicationContext()).widthPixels - 1, ViewGroup.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION,
                        flag, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP;

            // From API 28 the overlay also extends into short-edge display cutouts, so the notch
            // area is covered as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            // Non-touchable requests return here, so they never replace the cached touch-through
            // set.
            if (!canTouch) {
                return params;
            }
            mastLayoutParams = params;
        }
        return mastLayoutParams;
    }

    /**
     * Creates the dim view on first use and colours it from the current ReaderStyleSettings value;
     * setMaskLight also recolours the alert overlay if it exists.
     */
    public View getMastView() {
        if (mastView == null) {
            mastView = new View(this);
            setMaskLight(ReaderStyleSettings.getCurrentValue());
        }
        return mastView;
    }

    /**
     * Creates the alert view on first use with the same colouring step, which also updates the dim
     * view if it exists.
     */
    public View getAlertMastView() {
        if (alertMastView == null) {
            alertMastView = new View(this);
            setMaskLight(ReaderStyleSettings.getCurrentValue());
        }
        return alertMastView;
    }

    /**
     * Adds the alert overlay with the shared touch-through parameters; if it is already attached,
     * it is only raised.
     */
    public void showAlertMast() {
        if (alertMastView == null) {
            try {
                mastWindowManager.addView(getAlertMastView(), getMastLayoutParams());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (alertMastView != null) {
            alertMastView.bringToFront();
        }
    }

    /**
     * Removes the view immediately and clears the field even when a NullPointerException was
     * caught, so the next show adds a new view.
     */
    public void hideMast() {
        if (mastView == null) return;
        try {
            mastWindowManager.removeViewImmediate(mastView);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        mastView = null;
    }

    /**
     * Same removal rule as hideMast, applied to the alert overlay.
     */
    public void hideAlertMast() {
        if (alertMastView == null) return;
        try {
            mastWindowManager.removeViewImmediate(alertMastView);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        alertMastView = null;
    }


    public View getBlueView() {//模拟draw绘制一层蓝光过滤层,不储存Bitmap,所以开销不大,不用回收
        if (blueView == null) {
            blueView = new View(this);
            blueView.setBackgroundColor(getBlueColor());
        }
        return blueView;
    }

    /**
     * Adds the blue filter view with the touch-through parameters; if it is already attached, it
     * is only raised.
     */
    public void showBlueMast() {
        if (blueView == null) {
            try {
                mastWindowManager.addView(getBlueView(), getMastLayoutParams());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (blueView != null) {
            blueView.bringToFront();
        }
    }

    /**
     * Same removal rule as hideMast, applied to the blue filter.
     */
    public void hideBlueMast() {
        if (blueView == null) return;
        try {
            mastWindowManager.removeViewImmediate(blueView);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        blueView = null;
    }


    /**
     * Default filter colour, computed with an alpha input of 25.
     */
    @ColorInt
    public static int getBlueColor() {
        return getBlueColor(25);
    }

    /**
     * Clamps alpha to 10..80, then blends linearly from (200,180,60) toward (10,10,0) and from 0
     * toward an alpha of 180, using part = alpha/80. Example for the default 25: part is 0.3125,
     * giving alpha 180*0.3125 = 56, red 200-190*0.3125 = 140, green 180-170*0.3125 = 126 and blue
     * 60-60*0.3125 = 41 after truncation. At 80 the result is the target colour itself.
     */
    @ColorInt
    public static int getBlueColor(int alpha) {
        int min = 10, max = 80;

        if (alpha < min) alpha = min;
        else if (alpha > max) alpha = max;

        //按比例从起始色过渡到目标色
        int red = 200, green = 180, blue = 60;
        int targetRed = 10, targetGreen = 10, targetBlue = 0, targetAlpha = 180;

        float part = (float) alpha / (float) max;
        return Color.argb((int) (targetAlpha * part), (int) (red - (red - targetRed) * part),
                    (int) (green - (green - targetGreen) * part), (int) (blue - (blue - targetBlue) * part));

    }

    /**
     * Called by doRealRequestCfg when the request ends, except on the paths that return early
     * after finding an update.
     */
    public interface OnCompleteListener {
        void onComplete();
    }

}//end class SfBaseActivity
