/*
 * Sets up the Umeng analytics, crash and push SDKs and reports this device to the backend through
 * SupportApi. startPush registers for push in the background when the user is logged in or has
 * agreed to privacy. The first token received is stored and uploaded with the device info, and a
 * successful upload marks the service registered. scheduleUpload, after privacy consent, waits ten
 * seconds and uploads device info without a token if still unregistered. initSdks only
 * pre-initializes Umeng; initAnalytics performs the full init.
 */
package app.reader;

import android.app.Application;
import android.text.TextUtils;

import app.base.AppConfig;
import app.net.ApiResult;
import app.util3.DeviceIdUtils;
import app.util3.PackageUtils;
import app.util3.StringUtils;

import com.pridevik.L;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;



import util.threads.ThreadManager;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class PushService {

    /**
     * Push token from the first successful registration; once set, later registration callbacks
     * neither replace it nor upload again.
     */
    public String deviceToken;

    private Application application;

    /**
     * Set to true when an upload that includes the push token succeeds; after that, the delayed
     * upload in onTimerTick is skipped.
     */
    private boolean registered = false;

    public PushService(Application application) {
        this.application = application;
    }

    private void initPushIfNeeded() {
        AppConfig appconfig = AppConfig.getInstance();
        boolean isAgreePrivacy = appconfig.isAgreePrivacy();
        AccountManager accountService = AccountManager.getInstance();
        boolean isLogin = accountService.hasAccount();
        // Either condition is enough, and registration runs off the calling thread.
        if (isLogin || isAgreePrivacy) {
            StringUtils.runInBackground(() -> registerPush());
        }
    }

    /**
     * 推送尚未注册成功时补报设备信息
     */
    private void onTimerTick(Long aLong) throws Exception {
        if (!registered) {
            uploadAccountInfo();
        }
    }

    /**
     * 标记推送已注册
     */
    private void onRegistered(ApiResult apiResult) throws Exception {
        registered = true;
    }

    private void registerPush() {
        PushAgent.getInstance(application).register(new IUmengRegisterCallback() {
            @Override
            public void onFailure(String code, String message) {
                L.i("umpush onFailure", "s: " + code + "s1:" + message);
            }

            @Override
            public void onSuccess(String deviceToken) {
                // Only the first token is kept and uploaded; a later, different token is only
                // logged.
                if (TextUtils.isEmpty(PushService.this.deviceToken)) {
                    PushService.this.deviceToken = deviceToken;
                    uploadDeviceInfo();
                }
                L.i("umpush token=" + deviceToken);
            }
        });
    }

    // 上报设备信息及推送 token
    public void uploadDeviceInfo() {
        String oaid = DeviceIdUtils.getOaid();
        String deviceId = DeviceIdUtils.getDeviceId(application.getApplicationContext());
        String versionName = PackageUtils.getVersionName(application.getApplicationContext());
        String deviceTooken = DeviceIdUtils.getPhoneDeviceIdQuiet(application.getApplicationContext());

        long accountId = AccountManager.getInstance().getAccountId();
        String packageName = application.getPackageName();
        // The push token is sent as a single channel entry named umeng.
        List<Map<String, Object>> channels = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("channelName", "umeng");
        // Uses the stored token, which is still null if no registration has succeeded yet, for
        // example when onOaidReady runs first.
        map.put("token", deviceToken);
        channels.add(map);
        SupportApi.getInstance()
                .postDeviceInfosWithPush(deviceId, versionName, accountId, channels, deviceTooken, packageName, oaid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(apiResult -> onRegistered(apiResult), Throwable::printStackTrace, () -> {

                });
    }

    /**
     * Sends the same device fields but without a push channel; the result is ignored and never
     * sets registered.
     */
    public void uploadAccountInfo() {
        String deviceId = DeviceIdUtils.getDeviceId(application);
        String oaid = DeviceIdUtils.getOaid();
        String versionName = PackageUtils.getVersionName(application);
        String deviceTooken = DeviceIdUtils.getPhoneDeviceIdQuiet(application);
        long accountId = AccountManager.getInstance().getAccountId();
        String packageName = application.getPackageName();
        SupportApi.getInstance()
                .postDeviceInfos(deviceId, versionName, accountId, deviceTooken, packageName, oaid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(apiResult -> {
                }, Throwable::printStackTrace, () -> {

                });
    }

    /**
     * 同步设备信息到网络
     */
    public void scheduleUpload() {
        boolean agreePrivacy = AppConfig.getInstance().isAgreePrivacy();
        if (!agreePrivacy) {
            return;
        }
        // Fires once, ten seconds later, on an io thread; onTimerTick then uploads only if no
        // token upload has succeeded by then.
        Observable.timer(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(aLong -> this.onTimerTick(aLong), Throwable::printStackTrace, () -> {
        });
    }

    /**
     * 初始化各个模块的变量
     */
    public synchronized void initSdks() {
        L.e("===>>> AccountService.shareInstance");
        // Called only so that the AccountManager instance is created before the other SDK setup.
        AccountManager.getInstance();
        L.e("===>>> TaskExecutor.init");
        ThreadManager.init(2, 3, 5);
        preInitUmeng();
    }

    /**
     * The device id (OAID) is known now: the device info is sent again with it.
     */
    public void onOaidReady() {
        uploadDeviceInfo();
    }

    /**
     * Back in the foreground: the device info upload is scheduled again.
     */
    public void onForeground() {
        scheduleUpload();
    }

    public synchronized void onAppStart() {
    }

    public void startPush() {
        this.initPushIfNeeded();
    }

    public void initAnalytics() {
        try {
            initUmeng();
            UMConfigure.setProcessEvent(true);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
            MobclickAgent.setDebugMode(true);
            UMConfigure.setLogEnabled(true);
            // Every crash report carries the current account id and the upper-cased device id.
            UMCrash.registerUMCrashCallback(new UMCrashCallback() {
                @Override
                public String onCallback() {
                    long accountId = AccountManager.getInstance().getAccountId();
                    String deviceToken = DeviceIdUtils.getDeviceId(AppConfig.getApplication()).toUpperCase();
                    return "accountId: " + accountId + " deviceToken: " + deviceToken;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }


    /**
     * preInit takes only the app key and channel; the full init with device type and server URL
     * happens in initUmeng.
     */
    public void preInitUmeng() {
        String channel = ChannelManager.getInstance().getChannelId();
        UMConfigure.preInit(application, AppConfig.getInstance().getAppKey(), channel);
    }

    public void initUmeng() {
        String channel = ChannelManager.getInstance().getChannelId();
        L.i("=============>>> UMConfigure.init.channel 2=" + channel);
        UMConfigure.init(application, AppConfig.getInstance().getAppKey(), channel, UMConfigure.DEVICE_TYPE_PHONE, AppConfig.getInstance().getServerUrl());
        // After the full init, AppConfigManager2 is told the channel in use.
        AppConfigManager2.getInstance().onChannelChanged(application, channel);
    }
}
