/*
 * Backs the badge and avatar-frame screens by loading paged widget lists, badge counts and the
 * user's public profile, switching which widget is active, and uploading a background picture.
 * Most requests are RxJava chains whose doOnNext handler parses the ApiResult and posts to one of
 * several lazily created LiveData or UiState holders that the screen observes. swapWidget and
 * toggleWidget return their Observable instead, so the caller subscribes. markBadgeRead stores the
 * date of the last badge visit in app settings under a per-account key, and isNewerThanCache reads
 * it back.
 */
package com.sf.ui.my.badge.model;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pridevik.L;
import com.sf.bean.UserOpenInfo;
import com.sf.bean.UserWidget;
import com.sf.ui.base.BaseAndroidViewModel;
import com.calvitra.braberio.R;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppSettingManager;

import app.net.ApiResult;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.DateUtils;
import app.util3.AppUtils;

import app.support.UiState;

public class UserDressUpModel extends BaseAndroidViewModel {

    public UserDressUpModel(@NonNull Application application) {
        super(application);
    }

    /**
     * These fields stay null until their getter first runs, and each getter creates its holder at
     * that point.
     */
    private UiState<List<UserWidget>> ownedWidgets;
    private UiState<List<UserWidget>> widgetList;
    private MutableLiveData<UserOpenInfo> userOpenInfo;
    private MutableLiveData<String> statusText;
    private MutableLiveData<Boolean> updateSuccess;
    private UiState<String> backgroundResult;

    public UiState<String> getBackgroundResult() {
        if (backgroundResult == null) {
            backgroundResult = new UiState<>();
        }
        return backgroundResult;
    }

    public MutableLiveData<Boolean> getUpdateSuccess() {
        if (updateSuccess == null) {
            updateSuccess = new MutableLiveData<>();
        }
        return updateSuccess;
    }

    public MutableLiveData<String> getStatusText() {
        if (statusText == null) {
            statusText = new MutableLiveData<>();
        }
        return statusText;
    }

    /**
     * 加载头像框分页数据
     */
    public void loadOwnedPage(int pageIndex, long ownerId, String collectFilter, String acquisitionType) {
        // Requests page pageIndex of 20 avatar frames, active and inactive, with the listed extra
        // fields, on the io thread. The parsed list goes to getWidgetList(), which is also the
        // state handed to subscribeWithState.
        subscribeWithState(AccountManager.getInstance()
                        .getUserDressUpWidgets2(pageIndex,
                                20,
                                ownerId,
                                "avatarFrame",
                                "both",
                                "collectdate,totalcount,isactived,expireDate",
                                collectFilter,
                                acquisitionType
                        )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(result -> {
                            parseWidgetList(result);
                        }).doOnError(e -> {
                            e.printStackTrace();
                            L.e(e);
                        })
                , getWidgetList());

    }

    /**
     * Only a successful result posts a value, so a failure leaves the previous list in place. A
     * null or empty array posts an empty list. Entries for which parseUserWidget returns null are
     * skipped, so a page of 20 with one bad entry posts 19.
     */
    private void parseWidgetList(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray jsonArray = (JSONArray) result.getData();
            List<UserWidget> list = new ArrayList<>();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int index = 0; index < jsonArray.length(); index++) {
                    UserWidget tmp = AccountManager.parseUserWidget(jsonArray.optJSONObject(index));
                    if (tmp != null) {
                        list.add(tmp);
                    }
                }
            }
            getWidgetList().getData().setValue(list);
        }
    }

    /**
     * 加载用户徽章数据
     */
    public void loadAcquiredPage(int pageIndex, long sourceUid, String activeFilter, String extend, String collectFilter, String acquisitionType) {
        // Fetches badges rather than avatar frames for sourceUid with the caller's filters, and
        // posts them to getOwnedWidgets().
        subscribeWithState(AccountManager.getInstance()
                        .getUserDressUpWidgets2(pageIndex,
                                20,
                                sourceUid,
                                "badge",
                                activeFilter,
                                extend,
                                collectFilter,
                                acquisitionType
                        )
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(result -> {
                            parseOwnedList(result);
                        }), getOwnedWidgets())
        ;
    }

    /**
     * Source-retention constant holders group values at compile time only and are not kept at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivateType {
        int ACTIVE_FALSE = 0; //未使用
        int ACTIVE_TRUE = 1; //已使用
    }

    /**
     * 我的徽章头像框集合中的收藏筛选方式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CollectFilter {
        /**
         * 显示所有
         */
        String BOTH = "both";
        /**
         * 已收藏
         */
        String IS = "is";
        /**
         * 未收藏
         */
        String NOT = "not";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ExpandType {
        int TYPE_ALL = 0;
        int TYPE_EXPANDED = 1;
    }

    /**
     * Posts only on success, converting the whole array in one call to parseUserWidgetList.
     */
    private void parseOwnedList(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            List<UserWidget> list = AccountManager.parseUserWidgetList((JSONArray) result.getData());
            getOwnedWidgets().getData().setValue(list);
        }
    }


    public UiState<List<UserWidget>> getOwnedWidgets() {
        if (ownedWidgets == null) {
            ownedWidgets = new UiState<>();
        }
        return ownedWidgets;
    }

    public UiState<List<UserWidget>> getWidgetList() {
        if (widgetList == null) {
            widgetList = new UiState<>();
        }
        return widgetList;
    }

    /**
     * 加载徽章的数量
     */
    public void loadBadgeCounts(long sourceUid, String userown) {
        // Builds the status text from two count requests, each read from the x-total-count header.
        // concatDelayError runs them in list order, so the first, filtered by userown, appends its
        // count and a slash before the second appends the total. Counts of 5 and 12 give the
        // prefix followed by 5/12.
        StringBuilder badgeTip = new StringBuilder("已获得徽章");
        List<Observable<ApiResult>> obs = new ArrayList<>();
        obs.add(queryBadgeCount(sourceUid, "badge", userown).doOnNext(result -> {
            if (result.isSuccess()) {
                badgeTip.append(result.getHeaders().get("x-total-count"));
                badgeTip.append("/");
            }
        }).doOnError(e -> {
            L.e(e);
            e.printStackTrace();
        }));
        obs.add(queryBadgeCount(sourceUid, "badge", "both").doOnNext(result -> {
            if (result.isSuccess()) {
                badgeTip.append(result.getHeaders().get("x-total-count"));
            }
        }).doOnError(e -> {
            L.e(e);
            e.printStackTrace();
        }));
        // If the first request fails, its append is skipped and the second still runs, and the
        // error consumer then publishes the partial text, such as the prefix followed by 12. When
        // offline, no request is made and only a toast is shown.
        if (AppUtils.isNetworkAvailable()) {
            addDisposable(Observable.concatDelayError(obs)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        publishCountText(badgeTip);
                    }).subscribe(result -> {
                    }, e -> {
                        publishCountText(badgeTip);
                    }));
        } else {
            ToastUtil.showToast(StringUtils.getString(R.string.net_error_tip), ToastUtil.ToastType.ERROR);
        }
    }

    private void publishCountText(StringBuilder badgeTip) throws Exception {
        getStatusText().setValue(badgeTip.toString());
    }

    private Observable<ApiResult> queryBadgeCount(long sourceUid, String type, String userown) {
        return AccountManager.getInstance().getUserWidgetsCount2(sourceUid, type, userown)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends the inverse of the widget's current isActived() value for its widget id, so an active
     * widget is turned off and an inactive one is turned on. Nothing is sent until the caller
     * subscribes.
     */
    public Observable<ApiResult> toggleWidget(int isActive, long userId, UserWidget widget) {
        boolean active = !widget.isActived();
        return AccountManager.getInstance()
                .putUserWidgets(widget.getWidgetId(), active)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    e.printStackTrace();
                    L.e(e);
                });
    }

    /**
     * doOnSubscribe clears the cached avatar frame and badge of userId before the request goes
     * out.
     */
    public void loadUserInfo(long userId) {
        subscribe(AccountManager.getInstance()
                .getUserOpenInfo2(userId, "avatarFrame,widgets,growup,avatar")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(result -> {
                    AccountManager.getInstance().clearAvatarFrame(userId);
                    AccountManager.getInstance().clearBadge(userId);
                })
                .doOnNext(result -> {
                    parseOpenInfo(result);
                })
                .doOnError(e -> {
                    e.printStackTrace();
                    L.e(e);
                }));

    }

    public MutableLiveData<UserOpenInfo> getUserOpenInfo() {
        if (userOpenInfo == null) {
            userOpenInfo = new MutableLiveData<>();
        }
        return userOpenInfo;
    }

    /**
     * A successful result whose data is not a JSONObject is only logged. A failed result shows the
     * server's message as an error toast.
     */
    private void parseOpenInfo(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            if (result.getData() instanceof JSONObject){
                JSONObject jsonObject = (JSONObject) result.getData();
                if (jsonObject != null) {
                    UserOpenInfo openInfo = AccountManager.parseUserOpenInfo(jsonObject);
                    getUserOpenInfo().setValue(openInfo);
                }
            }else {
                L.e("error type");
            }

        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Compares the collect date with the date markBadgeRead last stored for this account. It
     * returns false whenever either date is empty, so before markBadgeRead has ever run nothing
     * counts as newer.
     */
    public boolean isNewerThanCache(String collectDate) {
        String cache = AppSettingManager.getInstance().getString(badgeCacheKey(), "");
        if (!TextUtils.isEmpty(collectDate) && !TextUtils.isEmpty(cache)) {
            return DateUtils.isAfter(collectDate, cache);
        }
        return false;
    }

    /**
     * When there is an old badge, it is toggled first, and the new badge is toggled only after
     * that succeeds. Without one, only the new badge is toggled. In both paths getUpdateSuccess()
     * becomes true only when the last toggle succeeds.
     */
    public Observable<ApiResult> swapWidget(int isActive, long sourceUid, UserWidget oldBadge, UserWidget newBadge) {
        if (oldBadge != null) {
            return toggleWidget(isActive, sourceUid, oldBadge).flatMap(result -> {
                return continueSwap(isActive, sourceUid, newBadge, result);
            });
        }
        return toggleWidget(isActive, sourceUid, newBadge).doOnNext(result -> {
            onWidgetChanged(result);
        });
    }

    private Observable continueSwap(int isActive, long userId, UserWidget nextBadge, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            return toggleWidget(isActive, userId, nextBadge).doOnNext(nextResult -> onWidgetUpdated(nextResult));
        } else {
            // After a failed first toggle, the failed result goes to Observable.just and no request is sent
            // for the next badge.
            return Observable.just(result);
        }
    }

    /**
     * Both of these handlers only ever post true, so a failed result posts nothing and observers
     * never see false from a swap.
     */
    private void onWidgetUpdated(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            getUpdateSuccess().setValue(true);
        }
    }
    private void onWidgetChanged(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            getUpdateSuccess().setValue(true);
        }
    }


    /**
     * Turns the loading flag on before the upload. The result handler and the error handler both
     * turn it off again, so it does not stay on after either outcome.
     */
    public void uploadBackground(View view, String path) {
        getBackgroundResult().getLoading().setValue(true);
        subscribe(AccountManager.getInstance()
                .updateBackgroundPic(new File(path))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    handleBackgroundResult(result);
                }).doOnError(e -> {
                    handleBackgroundError(e);
                })

        );
    }

    private void handleBackgroundError(Throwable e) throws Exception {
        e.printStackTrace();
        L.e(e);
        getBackgroundResult().getLoading().setValue(false);
    }

    /**
     * On success, the returned backgroundPic is posted and the user info is refreshed. The toast
     * shows the server's message, or a default success text when there is none. Loading is cleared
     * after every result, successful or not.
     */
    private void handleBackgroundResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            String message = result.getMessage();
            JSONObject jsonObject = (JSONObject) result.getData();
            if (jsonObject != null) {
                String pic = jsonObject.optString("backgroundPic");
                getBackgroundResult().getData().setValue(pic);
            }
            AccountManager.getInstance().refreshUserInfo();
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(R.string.update_user_bg_success));
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
        getBackgroundResult().getLoading().setValue(false);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * The key includes the current account id, so each account on the device keeps its own
     * last-visit date.
     */
    private static String badgeCacheKey() {
        return "account.badge_" + AccountManager.getInstance().getAccountId();
    }

    public static String getBadgeCache(){
        return AppSettingManager.getInstance().getString(badgeCacheKey(), "");
    }
    public static void markBadgeRead() {
        AppSettingManager.getInstance().putString(badgeCacheKey(), DateUtils.getCurrentDate());
    }
}
