/*
 * Drives the welfare task screen: it loads the seven-day sign-in calendar, the watch-ad and
 * sign-in tasks, and two further task lists. Results reach the screen through sendSignal codes,
 * the bound ad fields, a reward LiveData and an asset event on the EventBus. loadAllData starts
 * everything. When the calendar arrives with signIn set, signIn posts the check-in, and
 * loadSignInfo then looks up the next day's rewards in the signItems list that buildSignItems
 * filled. loadTaskStatus sets the watchAdTask and signInTask fields, which claimReward and
 * loadSignInfo read later; until a task is found they are null, a claim for it passes through, and
 * the sign-in bonus is sent as -1.
 */
package com.sf.ui.main.mine.welfare;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pridevik.L;
import com.sf.model.TalroVoTask;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.base.AppConfig;
import app.event.EventBus;
import app.event.EventMessage;
import app.model2.WalletInfo;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 任务中心
 */
public class TaskCenterViewModel extends BaseViewModel {

    /**
     * Seven sign-in cells in the display order buildSignItems gives them. findRewardsForDay
     * searches this list, so it finds nothing until a calendar has loaded.
     */
    private final ArrayList<SignItemViewModel> signItems = new ArrayList<>();
    /**
     * Set true only when a watch-ad task was found and the LookAdSys A/B value is exactly 1.
     */
    public final ObservableBoolean adVisible = new ObservableBoolean(false);
    public final ObservableField<String> adTips = new ObservableField<>("");
    public final ObservableField<String> adButtonText = new ObservableField<>(StringUtils.getString(com.calvitra.base.R.string.go_to_watch_ad));
    /**
     * False once the watch-ad task's complete count equals its required count.
     */
    public final ObservableBoolean adButtonEnabled = new ObservableBoolean(false);
    /**
     * The task with extend id 9 from the type-5 task list, copied here on the main thread by
     * loadTaskStatus. The ad tips and a type-0 claim in claimReward read it.
     */
    public TalroVoTask watchAdTask = null;
    /**
     * The task with extend id 3 from the same list. The bonus of its first info bean goes out with
     * SIGNAL_SIGN_INFO and in the sign-in reward toast.
     */
    public TalroVoTask signInTask = null;
    /** 签到请求中防抖 标记 */
    private boolean signRequesting = false;
    /** 领取任务奖励防抖 标记 */
    private boolean taskRequesting = false;

    /**
     * Codes the screen receives through sendSignal. SIGNAL_SIGN_LIST carries the sign cells as
     * data, and the two task-list signals carry sorted TaskItemViewModel lists.
     */
    public static final int SIGNAL_SIGN_LIST = 0;
    public static final int SIGNAL_ERROR = 1;
    public static final int SIGNAL_SIGN_INFO = 2;
    public static final int SIGNAL_TASK_LIST_1 = 3;
    /** 任务列表(1)为空 */
    public static final int SIGNAL_EMPTY_TASK_LIST_1 = 4;
    public static final int SIGNAL_REWARD_CLAIMED = 4;
    public static final int SIGNAL_REWARD_RESULT = 5;
    public static final int SIGNAL_TASK_LIST_2 = 6;
    /** 任务列表(2)为空 */
    public static final int SIGNAL_EMPTY_TASK_LIST_2 = 7;

    public static final int TASK_TYPE_SIGN_IN = 1;
    public static final int TASK_TYPE_SHARE = 2;
    public static final int TASK_TYPE_WATCH_AD = 5;

    /**
     * Created lazily by getRewardLiveData and set to true after a watch-ad or sign-in reward has
     * been claimed successfully.
     */
    private MutableLiveData<Boolean> rewardLiveData;

    @Override
    public void close() {
        super.close();
        dispose();
    }

    /**
     * Runs the same full load as the first visit and clears nothing first, so the screen keeps its
     * old data until each new result arrives.
     */
    public void reload() {
        loadAllData();
    }

    /**
     * Starts four loads. The task status (unless LookAdSys is 0) and then the calendar run in
     * sequence, and the two task lists run on their own. The calendar is loaded with signIn true,
     * so opening the screen also posts the daily check-in.
     */
    public void loadAllData() {
        // concatDelayError subscribes to these one after another and still runs the calendar load
        // when the task status load fails.
        List<Observable<ApiResult>> oList = new ArrayList<>();
        // An A/B value of 0 hides the ad row and skips the task status load, so watchAdTask and
        // signInTask keep whatever they held before.
        if (AppConfigManager2.getInstance().getAbTestValue("LookAdSys") == 0) {
            adVisible.set(false);
        } else {
            /* 判断是否有观看任务 */
            oList.add(loadTaskStatus());
        }
        /* 获取签到状态 */
        oList.add(loadUserInfo(true));
        /* 合并并订阅 */
        Observable.concatDelayError(oList).subscribe();

        /* 任务列表（1） */
        loadPrimaryTasks();
        /* 任务列表（2） */
        loadSecondaryTasks();
    }

    /**
     * Returns the rewards of the cell whose day equals day, or null when signItems is empty or no
     * cell matches. Day 8 wraps the seven-day cycle: unless the first cell is itself day 8, the
     * first pass returns signItems.get(0), which buildSignItems fills from JSON item 0. Example:
     * loadSignInfo with seventDayContinueDays 7 asks for day 8 and gets that first cell's rewards.
     */
    public ArrayList<SignReward> findRewardsForDay(int day) {
        for (int i = 0; i < this.signItems.size(); i++) {
            SignItemViewModel item = signItems.get(i);
            if (item.getDay() == day) {
                return item.getSignItem().getRewards();
            }
            /* 七天循环 */
            if (day == 8) {
                return signItems.get(0).getSignItem().getRewards();
            }
        }
        return null;
    }

    /**
     * Loads the type-5 task list and activates the watch-ad and sign-in tasks whose record id is
     * 0. It then fetches the list again and, on the main thread, copies both tasks into the fields
     * and updates the ad row. The caller subscribes; errors are logged here and passed on.
     */
    public Observable<ApiResult> loadTaskStatus() {
        return AccountManager.getInstance().getTalroVoTaskList(5)
                .flatMap(new Function<ApiResult, ObservableSource<ApiResult>>() {
                    @Override
                    public ObservableSource<ApiResult> apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            JSONArray jsonArray = (JSONArray) apiResult.getData();
                            if (jsonArray == null || jsonArray.length() <= 0) {
                                return Observable.just(apiResult);
                            }
                            // These locals shadow the fields. This pass only decides which
                            // activation posts to send; the fields are set later in doOnNext.
                            TalroVoTask signInTask = null;
                            TalroVoTask watchAdTask = null;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TalroVoTask talroVoTask = TalroVoTask.build(jsonArray.optJSONObject(i));
                                // Extend id 9 marks the watch-ad task and 3 the sign-in task. If
                                // several rows share an id, the last one wins.
                                if (talroVoTask.getExtendId() == 9) {
                                    watchAdTask = talroVoTask;
                                }
                                if (talroVoTask.getExtendId() == 3) {
                                    signInTask = talroVoTask;
                                }
                            }
                            // -1 marks a missing task so that it never passes the record-id-0 test
                            // below.
                            int newSignInId = signInTask == null ? -1 : signInTask.getRecordId();
                            int newSignInTaskId = signInTask == null ? -1 : signInTask.getTaskId();
                            int adLook = watchAdTask == null ? -1 : watchAdTask.getRecordId();
                            int adTaskId = watchAdTask == null ? -1 : watchAdTask.getTaskId();

                            List<Observable<ApiResult>> rqList = new ArrayList<>();

                            /* 查看广告 */
                            if (adLook == 0) {
                                /* 点亮查看广告任务 */
                                rqList.add(AccountManager.getInstance().postWelfareTask2(adTaskId));
                            }

                            /* 签到 */
                            if (newSignInId == 0) {
                                /* 点亮签到任务 */
                                rqList.add(AccountManager.getInstance().postWelfareTask2(newSignInTaskId));
                            }

                            // Both branches end in a fresh getTalroVoTaskList(5), so doOnNext sees
                            // the list as it stands after any activation. With both tasks posted,
                            // concatDelayError emits two results, each is mapped to its own
                            // refetch, and doOnNext runs twice.
                            if (!rqList.isEmpty()) {
                                /* 执行请求 */
                                return Observable.concatDelayError(rqList)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .flatMap(new Function<ApiResult, ObservableSource<ApiResult>>() {
                                            @Override
                                            public ObservableSource<ApiResult> apply(ApiResult apiResult) throws Exception {
                                                /* 重新获取用户任务列表 */
                                                return AccountManager.getInstance().getTalroVoTaskList(5);
                                            }
                                        });
                            } else {
                                /* 不需要执行请求，获取任务满足条件 */
                                return AccountManager.getInstance().getTalroVoTaskList(5);
                            }
                        }
                        // An unsuccessful first fetch passes on untouched so that doOnNext shows
                        // its error toast.
                        return Observable.just(apiResult);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e(throwable.getMessage());
                    }
                })
                .doOnNext(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            JSONArray jsonArray = (JSONArray) apiResult.getData();
                            // An empty list hides the ad row but leaves watchAdTask and signInTask
                            // as they were.
                            if (jsonArray == null || jsonArray.length() <= 0) {
                                adVisible.set(false);
                                return;
                            }
                            // The fields are overwritten only by tasks present in this list; a
                            // task missing from it keeps its previous value.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TalroVoTask talroVoTask = TalroVoTask.build(jsonArray.optJSONObject(i));
                                if (talroVoTask.getExtendId() == 9) {
                                    watchAdTask = talroVoTask;
                                }
                                if (talroVoTask.getExtendId() == 3) {
                                    signInTask = talroVoTask;
                                }
                            }
                            /* 查看广告 */
                            int abValue = AppConfigManager2.getInstance().getAbTestValue("LookAdSys");
                            if (watchAdTask != null) {
                                // Reads the bonus of the ad task's first info bean, so the task
                                // must carry at least one.
                                adTips.set(String.format(StringUtils.getString(com.calvitra.base.R.string.watch_ad_tips), watchAdTask.getInfoBeans().get(0).bonus));
                                // Only an exact match counts as complete. For example, 3 of 3
                                // disables the button and shows the come-back-tomorrow text, while
                                // 2 of 3 keeps it enabled.
                                boolean isComplete = watchAdTask.getCompleteNum() == watchAdTask.getRequireNum();
                                adButtonText.set(isComplete ? StringUtils.localize("明日再来") : StringUtils.getString(com.calvitra.base.R.string.go_to_watch_ad));
                                adButtonEnabled.set(!isComplete);
                                // A found task still stays hidden unless the A/B value is exactly
                                // 1.
                                adVisible.set(1 == abValue);
                            } else {
                                adVisible.set(false);
                            }
                        } else {
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                        }
                    }
                });
    }

    /**
     * Reloads the calendar and rebuilds signItems, then posts the check-in when signIn is true. It
     * subscribes at once, unlike loadUserInfo, and is used after a sign-in attempt with signIn
     * false so that no second check-in follows.
     */
    public void refreshUserInfo(boolean signIn) {
        AccountManager.getInstance().getUserSignDaysOfSeven2()
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposableArrayList.add(d);
                    }

                    @Override
                    public void onNext(ApiResult apiResult) {
                        if (apiResult.isSuccess()) {
                            // A successful result whose data is not a JSON object does nothing,
                            // not even an error signal.
                            if (apiResult.getData() instanceof JSONObject) {
                                JSONObject jsonObject = (JSONObject) apiResult.getData();
                                buildSignItems(jsonObject);
                                if (signIn) {
                                    signIn();
                                }
                            }
                        } else {
                            // SIGNAL_ERROR follows only an unsuccessful result; a stream error is
                            // just logged in onError.
                            sendSignal(SIGNAL_ERROR);
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same handling as refreshUserInfo, but the Observable is returned unsubscribed so loadAllData
     * can chain it after the task status load. The disposable is recorded when that subscription
     * happens.
     */
    public Observable<ApiResult> loadUserInfo(boolean signIn) {
        return AccountManager.getInstance().getUserSignDaysOfSeven2()
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        disposableArrayList.add(disposable);
                    }
                })
                .doOnNext(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            if (apiResult.getData() instanceof JSONObject) {
                                JSONObject jsonObject = (JSONObject) apiResult.getData();
                                buildSignItems(jsonObject);
                                if (signIn) {
                                    signIn();
                                }
                            }
                        } else {
                            sendSignal(SIGNAL_ERROR);
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e(throwable.getMessage());
                    }
                });
    }

    /**
     * 解析签到数据
     */
    private void buildSignItems(final JSONObject jsonObject) {
        // A missing object or fewer than seven items leaves signItems and the screen unchanged.
        if (jsonObject != null) {
            JSONArray jsonData = jsonObject.optJSONArray("items");
            if (jsonData != null && jsonData.length() >= 7) {
                final ArrayList<SignItemViewModel> itemViewModels = new ArrayList<>();
                // Builds seven cells from JSON items 0, 3, 1, 4, 2, 5 and then the last item. With
                // exactly seven items the last is index 6. With nine, the last is index 8, and
                // indexes 6 and 7 are skipped.
                for (int i = 0; i < 4; i++) {
                    if (i != 3) {
                        SignItem signItem0 = SignItem.build(jsonData.optJSONObject(i));
                        itemViewModels.add(new SignItemViewModel(signItem0));
                        SignItem signItem1 = SignItem.build(jsonData.optJSONObject(i + 3));
                        itemViewModels.add(new SignItemViewModel(signItem1));
                    } else {
                        SignItem signItem8 = SignItem.build(jsonData.optJSONObject(jsonData.length() - 1));
                        itemViewModels.add(new SignItemViewModel(signItem8));
                    }
                }
                /* 获取成功 */
                this.signItems.clear();
                // The old cells are replaced only after all new ones are built, so
                // findRewardsForDay never sees a half-filled list.
                this.signItems.addAll(itemViewModels);
                // The screen receives the newly built list under SIGNAL_SIGN_LIST, with -1 as the
                // int argument.
                sendSignal(SIGNAL_SIGN_LIST, -1, itemViewModels);
            }
        }
    }

    /**
     * Posts today's check-in. signRequesting, set when the request is subscribed, drops further
     * calls until onComplete or onError clears it. On success it reloads the calendar after 1250
     * ms, refreshes assets at once and, when the server returns reward rows, continues to
     * loadSignInfo with them.
     */
    public void signIn() {
        /* 正在签到中，忽略多余操作 */
        if (this.signRequesting) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The check-in is sent with an empty signDate rather than a chosen date.
        params.put("signDate", "");
        AccountManager.getInstance().newSignInfo2(params)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposableArrayList.add(d);
                        signRequesting = true;
                    }

                    @Override
                    public void onNext(ApiResult apiResult) {
                        if (apiResult.isSuccess()) {
                            // The delayed calendar reload passes false, so it rebuilds the cells
                            // without posting another check-in.
                            StringUtils.postDelayed(1250, new Runnable() {
                                @Override
                                public void run() {
                                    refreshUserInfo(false);
                                }
                            });
                            refreshAssets();
                            // Data that is not an array skips loadSignInfo, so no SIGNAL_SIGN_INFO
                            // is sent for this check-in.
                            if (apiResult.getData() instanceof JSONArray) {
                                JSONArray signData = ((JSONArray) apiResult.getData());
                                ArrayList<SignReward> signRewards = new ArrayList<>();
                                for (int i = 0; i < signData.length(); i++) {
                                    SignReward signReward = SignReward.build(signData.optJSONObject(i));
                                    signRewards.add(signReward);
                                }
                                loadSignInfo(signRewards);
                            }
                        } else {
                            // Error subtype 1050 only refreshes assets, with no toast and no
                            // calendar reload. Any other failure reloads the calendar, refreshes
                            // assets and shows the server message.
                            if (apiResult.getErrorSubtype() == 1050) {
                                //再次刷新资产
                                refreshAssets();
                            } else {
                                refreshUserInfo(false);
                                //再次刷新资产
                                refreshAssets();
                                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        signRequesting = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e.getMessage());
                        signRequesting = false;
                    }
                });
    }

    /**
     * Fetches the continuous sign-in counts and sends SIGNAL_SIGN_INFO with today's rewards plus
     * the rewards of the next day in the seven-day cycle. Example: seventDayContinueDays 3 looks
     * up day 4's cell, while 7 looks up day 8, which findRewardsForDay wraps to the first cell.
     */
    public void loadSignInfo(final ArrayList<SignReward> rewards) {
        io.reactivex.disposables.Disposable disposable = AccountManager.getInstance().getUserContinueDays2()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e(throwable.getMessage());
                    }
                })
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            if (apiResult.getData() instanceof JSONObject) {
                                JSONObject jsonObject = ((JSONObject) apiResult.getData());
                                // optInt gives 0 for a missing key, which leads to a lookup of day
                                // 1's rewards.
                                int seventDayContinueDays = jsonObject.optInt("seventDayContinueDays");
                                int totalContinueDays = jsonObject.optInt("totalContinueDays");
                                ArrayList<SignReward> rewardArrayList = findRewardsForDay(seventDayContinueDays + 1);
                                SignInfo signInfo = new SignInfo(totalContinueDays, rewards, rewardArrayList);
                                // The int argument is the bonus of the sign-in task's first info
                                // bean, or -1 when loadTaskStatus has not found a sign-in task.
                                sendSignal(SIGNAL_SIGN_INFO, signInTask == null ? -1 : signInTask.getInfoBeans().get(0).bonus, signInfo);
                            }
                        } else {
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                            // On failure the screen still gets today's rewards, with -1 continuous
                            // days and no next-day rewards.
                            SignInfo signInfo = new SignInfo(-1, rewards, null);
                            sendSignal(SIGNAL_SIGN_INFO, signInTask == null ? -1 : signInTask.getInfoBeans().get(0).bonus, signInfo);
                        }
                    }
                });
        disposableArrayList.add(disposable);
    }

    /**
     * The reward handlers call this after observeOn(mainThread), where LiveData.setValue has to be
     * called.
     */
    public MutableLiveData<Boolean> getRewardLiveData() {
        if (rewardLiveData == null) {
            rewardLiveData = new MutableLiveData<>();
        }
        return rewardLiveData;
    }

    /**
     * 刷新用户资产
     */
    public void refreshAssets() {
        // zip pairs one result from each call, so the asset event is posted only after both the
        // welfare income and the ticket count have responded.
        io.reactivex.disposables.Disposable dp = Observable.zip(
                AccountManager.getInstance().getUserWelfareIncome2(),
                AccountManager.getInstance().getUserGeneralReadTicketCount2(),
                new io.reactivex.functions.BiFunction<ApiResult, ApiResult, UserAllAsset>() {
                    @Override
                    public UserAllAsset apply(ApiResult cashResult, ApiResult ticketResult) throws Exception {
                        UserAllAsset userAllAsset = new UserAllAsset();
                        if (cashResult.isSuccess()) {
                            // The gold count comes from AccountManager's stored wallet rather than
                            // from cashResult, and is "-" when no wallet is stored. A failed
                            // income call leaves it unset.
                            WalletInfo accountCash = AccountManager.getInstance().getAccountCash();
                            if (accountCash != null) {
                                userAllAsset.setGoldNum(String.valueOf(accountCash.getPearCoin()));
                            } else {
                                userAllAsset.setGoldNum("-");
                            }
                        }
                        if (ticketResult.isSuccess()) {
                            // The ticket total comes from the x-total-count response header, not
                            // the body. A failed call leaves it unset.
                            String xTotalCount = ticketResult.getHeaders().get("x-total-count");
                            userAllAsset.setTicketCount(xTotalCount);
                        }
                        return userAllAsset;
                    }
                }
        ).subscribe(new Consumer<UserAllAsset>() {
            @Override
            public void accept(UserAllAsset allAsset) throws Exception {
                // The combined assets go out on the EventBus as event 42 rather than through
                // sendSignal.
                EventBus.post(new EventMessage(42, allAsset));
            }
        });
        disposableArrayList.add(dp);

    }

    /**
     * Runs three steps in order, each receiving the previous result. First
     * updateRewardTaskStatus(id, tid), then claimTaskReward for type (0 watch-ad, 1 sign-in,
     * anything else passes through), then refreshAfterClaim. A failed first step therefore skips
     * the claim and ends in an error toast.
     */
    public void claimReward(final long id, final long tid, final int type) {
        AccountManager.getInstance()
                .updateRewardTaskStatus(id, tid)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new Function<ApiResult, ObservableSource<ApiResult>>() {
                    @Override
                    public ObservableSource<ApiResult> apply(ApiResult apiResult) throws Exception {
                        /* 领取奖励 */
                        return claimTaskReward(type, apiResult);
                    }
                })
                .flatMap(new Function<ApiResult, ObservableSource<ApiResult>>() {
                    @Override
                    public ObservableSource<ApiResult> apply(ApiResult apiResult) throws Exception {
                        /* 领取奖励后刷新资产及任务状态 */
                        return refreshAfterClaim(apiResult);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        L.e(throwable);
                    }
                })
                .subscribe();

    }

    /**
     * Turns a successful status update into the matching putWelfareReward2 call. An unsuccessful
     * update, an unknown type or a missing stored task returns the input unchanged, so
     * refreshAfterClaim judges that result instead.
     */
    private Observable<ApiResult> claimTaskReward(int taskType, ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            if (taskType == 0) {
                /* 领取看视频奖励 */
                if (watchAdTask != null) {
                    return AccountManager.getInstance()
                            .putWelfareReward2(watchAdTask.getTaskId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<ApiResult>() {
                                @Override
                                public void accept(ApiResult apiResult) throws Exception {
                                    handleWatchAdReward(apiResult);
                                }
                            });
                } else {
                    return Observable.just(apiResult);
                }
            } else if (taskType == 1) {
                /* 签到奖励 */
                if (signInTask != null) {
                    return AccountManager.getInstance()
                            .putWelfareReward2(signInTask.getTaskId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<ApiResult>() {
                                @Override
                                public void accept(ApiResult apiResult) throws Exception {
                                    handleSignAdReward(apiResult);
                                }
                            });
                } else {
                    return Observable.just(apiResult);
                }
            } else {
                return Observable.just(apiResult);
            }
        } else {
            return Observable.just(apiResult);
        }
    }

    /**
     * Runs on the main thread. On success it logs the analytics event, toasts the bonus of the ad
     * task's first info bean and sets the reward LiveData to true. A failure does nothing here and
     * gets its toast in refreshAfterClaim.
     */
    private void handleWatchAdReward(ApiResult apiResult)throws Exception{
        if (apiResult.isSuccess()) {
            AnalyticsUtils.onEvent(AppConfig.getInstance().getTopActivity(), "count_welfare_center_task_view_video_viewing_success");
            ToastUtil.showSuccess(String.format("奖励领取成功 鸭梨+%d", watchAdTask.getInfoBeans().get(0).bonus));
            getRewardLiveData().setValue(true);
        }
    }

    /**
     * Same steps as handleWatchAdReward, for the sign-in task and its own analytics event.
     */
    private void handleSignAdReward(ApiResult apiResult)throws Exception{
        if (apiResult.isSuccess()) {
            AnalyticsUtils.onEvent(AppConfig.getInstance().getTopActivity(), "count_welfare_center_task_sign_in_toast_view_video_viewing_success");
            ToastUtil.showSuccess(String.format("奖励领取成功 鸭梨+%d", signInTask.getInfoBeans().get(0).bonus));
            getRewardLiveData().setValue(true);
        }
    }

    /**
     * After a successful claim it refreshes assets and returns loadTaskStatus, so the ad row and
     * the task fields update. On failure it shows the error and passes the result on.
     */
    private Observable refreshAfterClaim(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            /* 刷新资产 */
            refreshAssets();
            /* 刷新任务状态 */
            return loadTaskStatus();
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
        return Observable.just(apiResult);
    }

    /** 获取任务列表(1) */
    public void loadPrimaryTasks() {
        // Task list type 1. Its rows are sorted and sent as SIGNAL_TASK_LIST_1, while an
        // unsuccessful result sends the empty-list signal and a toast.
        AccountManager.getInstance()
                .getTalroVoTaskList(1)
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposableArrayList.add(d);
                    }

                    @Override
                    public void onNext(ApiResult apiResult) {
                        if (apiResult.isSuccess()) {
                            // A null array reaches buildTaskList, which treats it as empty.
                            final JSONArray jsonData = (JSONArray) apiResult.getData();
                            buildTaskList(jsonData, 1);
                        } else {
                            sendSignal(SIGNAL_EMPTY_TASK_LIST_1);
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** 获取任务列表(2) */
    public void loadSecondaryTasks() {
        // Same flow as loadPrimaryTasks, for list type 2 and its own signals.
        AccountManager.getInstance()
                .getTalroVoTaskList(2)
                .subscribe(new Observer<ApiResult>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposableArrayList.add(d);
                    }

                    @Override
                    public void onNext(ApiResult apiResult) {
                        if (apiResult.isSuccess()) {
                            final JSONArray jsonData = (JSONArray) apiResult.getData();
                            buildTaskList(jsonData, 2);
                        } else {
                            sendSignal(SIGNAL_EMPTY_TASK_LIST_2);
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Wraps each row in a TaskItemViewModel and sorts by status. Collections.sort is stable, so
     * rows with equal status keep server order; for example, statuses 2, 0, 1, 0 become 0, 0, 1,
     * 2. type 1 picks the list-1 signals, and any other value the list-2 signals.
     */
    private void buildTaskList(JSONArray jsonArray, int type) {
        if (jsonArray != null && jsonArray.length() != 0) {
            final ArrayList<TaskItemViewModel> taskItemViewModelArrayListArrayList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                TalroVoTask task = TalroVoTask.build(jsonObject);
                TaskItemViewModel itemViewModel = new TaskItemViewModel(task);
                taskItemViewModelArrayListArrayList.add(itemViewModel);
            }
            Collections.sort(taskItemViewModelArrayListArrayList);
            /* 获取成功 */
            sendSignal(type == 1 ? SIGNAL_TASK_LIST_1 : SIGNAL_TASK_LIST_2, -1, taskItemViewModelArrayListArrayList);
        } else {
            // Null or empty data sends the matching empty signal with null data.
            sendSignal(type == 1 ? SIGNAL_EMPTY_TASK_LIST_1 : SIGNAL_EMPTY_TASK_LIST_2, -1, null);
        }
    }

    /**
     * 领取任务奖励
     * @param taskId 任务 id
     * @param bonusType 任务奖励类型
     * */
    public void receiveTaskBonus(int taskId, int bonusType) {
        /* 正在领取中，忽略多余操作 */
        if (this.taskRequesting) {
            return;
        }
        // taskRequesting drops repeat calls from the moment of subscription until onComplete or
        // onError clears it.
        AccountManager.getInstance()
                .putWelfareReward2(taskId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposableArrayList.add(d);
                        // Signal 111 is sent when the request starts, and 222 when it ends on
                        // either path.
                        taskRequesting = true;
                        sendSignal(111);
                    }

                    @Override
                    public void onNext(ApiResult apiResult) {
                        if (apiResult.isSuccess()) {
                            // Only a JSON object body leads to the reward signal and the
                            // refreshes; any other successful body ends without them.
                            if (apiResult.getData() instanceof JSONObject) {
                                JSONObject jsonObject = (JSONObject) apiResult.getData();
                                int amount = getBonusAmount(jsonObject, bonusType);
                                // 领取成功
                                // The amount goes as the data the screen reads (boxed: the three-int form would drop it).
                                sendSignal(SIGNAL_REWARD_RESULT, bonusType, (Object) amount);
                                /* 刷新资产*/
                                refreshAssets();
                                /* 刷新列表 */
                                loadPrimaryTasks();
                                // Both lists are reloaded so that the claimed task shows its new
                                // status.
                                loadSecondaryTasks();
                            }
                        } else {
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        taskRequesting = false;
                        L.e(e.getMessage());
                        sendSignal(222);
                    }

                    @Override
                    public void onComplete() {
                        taskRequesting = false;
                        sendSignal(222);
                    }
                });
    }

    /**
     * Picks the response field by bonus type: 0 couponNum, 1 fireMoney, 2 ticketNum, 7
     * luckyDrawCouponNum, 8 pearCoin. Any other type, or a missing field, yields 0. Example: type
     * 8 with pearCoin 30 returns 30.
     */
    private int getBonusAmount(JSONObject jsonObject, int taskBonusType) {
        /* 获取奖励相关信息 */
        int amount = 0;
        switch (taskBonusType) {
            case 0:
                amount = jsonObject.optInt("couponNum");
                break;
            case 1:
                amount = jsonObject.optInt("fireMoney");
                break;
            case 2:
                amount = jsonObject.optInt("ticketNum");
                break;
            case 7:
                amount = jsonObject.optInt("luckyDrawCouponNum");
                break;
            case 8:
                amount = jsonObject.optInt("pearCoin");
                break;
        }
        return amount;
    }

}
