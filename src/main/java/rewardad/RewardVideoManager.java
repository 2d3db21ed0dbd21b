/*
 * Fetches, loads and plays rewarded video ads through the ATSDK library and relays each outcome to
 * a RewardVideoCallback. showRewardAd plays a given Advertisement directly; startRewardRequest,
 * for logged-in users, requests the account's ads, picks a cached entry with findAvailableBean and
 * plays it. loadAndShowAd initialises the SDK with that entry's credentials and attaches the
 * listener that drives all later state. The flags requesting and gameAssigned block overlapping
 * requests, and rewarded decides what reportRewardResult sends; setListener must run before
 * playback, since several SDK callbacks call the listener directly.
 */
package rewardad;

import android.app.Activity;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.pridevik.L;

import java.util.List;

import app.base.AppConfig;
import app.model.Advertisement;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.FileUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class RewardVideoManager {
    private ATRewardVideoAd rewardVideoAd;

    /**
     * Values for adType; findAvailableBean maps TYPE_REWARD_A to position type 9, TYPE_REWARD_C to
     * 3, and every other value, including TYPE_REWARD_B and TYPE_VIP_PAY, to 10.
     */
    public static int TYPE_DEFAULT = 0;
    public static int TYPE_REWARD_A = 1;
    public static int TYPE_REWARD_B = 2;
    public static int TYPE_REWARD_C = 6;
    public static int TYPE_VIP_PAY = 3;

    /**
     * The ad being played; reportRewardResult takes its adId, and the VIP_PAY paths write
     * resultCode into it before reporting.
     */
    private Advertisement rewardBean;
    private int adType = TYPE_DEFAULT;
    /**
     * Set only by the SDK's onReward and cleared at each request and each direct show, so a reward
     * from an earlier play does not carry over.
     */
    private boolean rewarded = false;
    private Activity context;
    private RewardVideoCallback listener;
    private int retryCount = 0;
    private Disposable requestDisposable;
    private int loadMode = 2;
    /**
     * Chosen by loadAd: true shows the ad as soon as it loads, false (the preload after a close)
     * only loads it.
     */
    public boolean showAfterLoad = false;
    /**
     * True from the start of a fetch until its completion or error, so a second startRewardRequest
     * in between is ignored.
     */
    private boolean requesting = false;
    private int taskId;
    /**
     * Set once a response yields a usable ad, cleared on load failure, play end, play failure and
     * close; while set, requestRewardBean ignores new requests.
     */
    private boolean gameAssigned = false;

    public RewardVideoManager(Activity context) {
        this.context = context;
    }

    public RewardVideoManager(Activity context, int adType) {
        this.context = context;
        this.adType = adType;
    }

    public void showRewardAd(Advertisement adsCacheBean, Activity activity) {
        if (adsCacheBean == null || activity == null) {
            return;
        }
        rewardBean = adsCacheBean;
        showRewardAdWithStats(activity, adsCacheBean);
    }

    public void setListener(RewardVideoCallback listener) {
        this.listener = listener;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * Each of the four named types gets onRewardDismissed before onAdFinished; any other adType,
     * such as TYPE_DEFAULT, gets only onAdFinished.
     */
    public void dismissAd() {
        if (adType == TYPE_REWARD_A) {
            if (listener != null) {
                listener.onRewardDismissed();
            }
        } else if (adType == TYPE_REWARD_C) {
            if (listener != null) {
                listener.onRewardDismissed();
            }
        } else if (adType == TYPE_VIP_PAY) {
            if (listener != null) {
                listener.onRewardDismissed();
            }
        } else if (adType == TYPE_REWARD_B) {
            if (listener != null) {
                listener.onRewardDismissed();
            }
        }
        notifyListenerFinished();
    }

    /**
     * Types A, B and C grant only when rewarded is set, passing adId or -1 without a bean; VIP_PAY
     * reports the bean with resultCode 1 whatever rewarded holds; other types send nothing.
     */
    public void reportRewardResult() {
        if (adType == TYPE_REWARD_A) {
            if (listener != null && rewarded) {
                listener.onRewardGranted(taskId, rewardBean != null ? rewardBean.adId : -1);
            }
        } else if (adType == TYPE_REWARD_C) {
            if (listener != null && rewarded) {
                listener.onRewardGranted(taskId, rewardBean != null ? rewardBean.adId : -1);
            }
        } else if (adType == TYPE_VIP_PAY) {
            if (listener != null && rewardBean != null) {
                //成功之后
                rewardBean.resultCode = 1;
                listener.reportBean(rewardBean);
            }
        } else if (adType == TYPE_REWARD_B) {
            if (listener != null && rewarded) {
                listener.onRewardGranted(taskId, rewardBean != null ? rewardBean.adId : -1);
            }
        }
    }

    public void startRewardRequest(int taskId, Activity activity) {
        // A taskId of 0 or a null activity ends the call with no callback.
        if (taskId == 0 || activity == null) {
            return;
        }
        this.taskId = taskId;
        requestRewardBean(activity);
    }

    private void requestRewardBean(Activity activity) {
        rewarded = false;
        if (AccountManager.getInstance().hasAccount()) {//判断是否登录
            if (requesting) return;
            // 已锁定广告源时不再重复请求
            if (gameAssigned) return;
            requesting = true;
            // The listener hears onAdUnavailable only after both guards pass, before the fetch
            // begins.
            notifyAdUnavailable();
            if (requestDisposable != null) {
                requestDisposable.dispose();
            }
            retryCount = 0;
            // Results arrive on the main thread; the four lambdas handle next, error, complete and
            // subscribe, the last ignoring the Disposable that subscribe also returns.
            requestDisposable = AccountManager.getInstance().getUserAdvertisements2(AccountManager.getInstance().getAccountId(), 0, 20)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onBeanResponse(activity, response), throwable -> onRequestError(throwable), () -> onRequestComplete(), result -> {
                    });
        } else {
            AppUtils.openLogin(context);
        }
    }

    private void onRequestComplete() throws Exception {
        requesting = false;
    }

    /**
     * Clears requesting so a later startRewardRequest can try again; gameAssigned is untouched
     * because no ad was chosen.
     */
    private void onRequestError(Throwable throwable) throws Exception {
        notifyListenerFinished();
        requesting = false;
    }

    private void onBeanResponse(Activity activity, ApiResult response) throws Exception {
        // The response body is not read: a success only leads to findAvailableBean reading the
        // account's ads cache.
        if (response.isSuccess()) {
            Advertisement service = findAvailableBean();
            if (service == null) {
                notifyListenerFinished();
                ToastUtil.showError("广告补货中，稍后再来吧！");
                return;
            }
            rewardBean = service;
            gameAssigned = true;
            loadAndShowAd(activity, service);
        } else {
            // A 401 from getRetryDelay sends the user to login before the finish callback.
            if (response.getRetryDelay() == 401) {
                AppUtils.openLogin(context);
            }
            notifyListenerFinished();
        }
    }

    private void notifyListenerFinished() {
        if (listener != null) {
            listener.onAdFinished();
        }
    }

    private void showRewardAdWithStats(Activity activity, Advertisement adsCacheBean) {
        // Counts the play in analytics, then clears rewarded; this path bypasses the requesting
        // and gameAssigned guards.
        AnalyticsUtils.onEventWithSubKey(AppConfig.getApplication(), "count_novel_vippay_play_ad", "count_novel_vippay_play_ad", "观看激励视频");
        rewarded = false;
        loadAndShowAd(activity, adsCacheBean);
    }

    private void loadAndShowAd(Activity activity, Advertisement adsCacheBean) {
        // Runs on every call with the chosen ad's appId and appKey; the new ad object replaces any
        // earlier one and is built on the constructor's Activity, while show uses the argument.
        ATSDK.init(AppConfig.getApplication(), adsCacheBean.appId, adsCacheBean.appKey);
        rewardVideoAd = new ATRewardVideoAd(this.context, adsCacheBean.placementId);
        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (showAfterLoad) {
                    listener.onAdFinished();
                    rewardVideoAd.show(activity);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                L.e("Top on Reward Ad Failed Desc: \n" + adError.getFullErrorInfo());
                notifyListenerFinished();
                if (showAfterLoad) {
                    ToastUtil.showError(StringUtils.convertText("广告补货中，稍后再来吧！"));
                }
                gameAssigned = false;
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                notifyListenerFinished();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                gameAssigned = false;
                notifyListenerFinished();
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                L.e("Top on Reward Ad Play Failed Desc: \n" + adError.getFullErrorInfo());
                gameAssigned = false;
                notifyListenerFinished();
                // VIP_PAY records the failure as resultCode -1 with the SDK's error text.
                if (adType == TYPE_VIP_PAY) {
                    rewardBean.resultCode = -1;
                    rewardBean.errorMessage = adError.getFullErrorInfo();
                    listener.reportBean(rewardBean);
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                notifyListenerFinished();
                L.e("reward ad is close and reason is" + (!rewarded ? "user skip video" : "normal close"));
                // For VIP_PAY a close without reward reports resultCode -3, beside -1 for play
                // failure and 1 for a granted reward.
                if (!rewarded) {
                    if (adType == TYPE_VIP_PAY) {
                        rewardBean.resultCode = -3;
                        listener.reportBean(rewardBean);
                    }
                }
                // Loads the next ad with showAfterLoad false, so it is not shown on arrival.
                preloadAd();
                gameAssigned = false;
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                //广告有效点击回调
                notifyListenerFinished();
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                L.e("Top on Ad Reward and Ad PlatForm is:" + (atAdInfo.getNetworkFirmId() == 8 ? "GDT" : atAdInfo.getNetworkFirmId() == 15 ? "CSJ" : "HW") + ",\nAnd Ad Resource ID is :" + atAdInfo.getAdsourceId());
                L.e(atAdInfo.toString());
                // Must be set before reportRewardResult, whose A, B and C branches grant only when
                // rewarded is true.
                rewarded = true;
                reportRewardResult();
                notifyListenerFinished();
            }
        });
        // A ready ad plays at once; otherwise the listener hears onAdUnavailable and a load starts
        // that shows on arrival.
        if (rewardVideoAd.isAdReady()) {
            rewardVideoAd.show(activity);
        } else {
            listener.onAdUnavailable();
            loadAd(true);
        }
    }

    private void preloadAd() {
        loadAd(false);
    }

    private void loadAd(boolean show) {
        // Set before load so onRewardedVideoAdLoaded reads the intended mode.
        showAfterLoad = show;
        rewardVideoAd.load();
    }

    private void notifyAdUnavailable() {
        if (listener != null) {
            listener.onAdUnavailable();
        }
    }

    public static void prepareDownloadDirs() {
        // Hands apk files in two fixed storage directories to FileUtils.processFilesBySuffix
        // inside StringUtils.runAsync.
        StringUtils.runAsync(() -> {
            // 处理广告下载目录中的 apk 文件
            String extra = "/storage/emulated/0/Android/data/com.example.app/" + "cache/com_qq_e_download/apk/";
            String extraFilesDownload = "/storage/emulated/0/Android/data/com.example.app/" + "files/Download/";
            FileUtils.processFilesBySuffix(extra, "apk");
            FileUtils.processFilesBySuffix(extraFilesDownload, "apk");
        });
    }

    /**
     * Returns the first cached entry whose positionType matches adType, whose platform equals the
     * fixed name, with adStatus 2 and non-empty appId, appKey and placementId; e.g. TYPE_REWARD_B
     * looks for positionType 10. Returns null when none match or after logging any thrown
     * exception. The local rewardBean shadows the field, which only callers set.
     */
    public Advertisement findAvailableBean() {
        Advertisement rewardBean = null;
        try {
            List<Advertisement> cacheBeans = AccountManager.getInstance().getAdsCache(AccountManager.getInstance().getAccountId());
            for (Advertisement adsCacheBean : cacheBeans) {
                if (adsCacheBean == null) continue;
                int type_reward = adType == TYPE_REWARD_A ? 9 : (adType == TYPE_REWARD_C ? 3 : 10);
                if (adsCacheBean.positionType == type_reward) {
                    if (adsCacheBean.platform.equals("DianYaTopOn") && adsCacheBean.adStatus == 2 && !TextUtils.isEmpty(adsCacheBean.appId) && !TextUtils.isEmpty(adsCacheBean.appKey) && !TextUtils.isEmpty(adsCacheBean.placementId)) {
                        rewardBean = adsCacheBean;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            L.e(e.getMessage());
        }
        return rewardBean;
    }

}
