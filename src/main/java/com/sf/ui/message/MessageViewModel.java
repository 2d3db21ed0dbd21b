/*
 * Holds the message page state: five unread counters with their "has new" flags, and the list of
 * system notifications pushed into an adapter. Counts and list load independently, each from a
 * per-account cache entry while it is fresh and from the network otherwise. Network results are
 * cached and applied, and a result that reports failure falls back to the cached copy. Each click
 * listener opens a screen and asks the server to zero one counter, and a successful update
 * triggers a full refetch. Count and list callbacks run on io threads, so list changes are posted
 * to the main thread; setAdapter must be called before any list arrives.
 */
package com.sf.ui.message;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.sf.bean.message.SysMessageItem;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;

import app.cache.CacheManager;
import app.cache.CacheStore;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.DynamicsRepository;

import io.reactivex.schedulers.Schedulers;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.StringUtils;

import app.net.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel extends BaseViewModel {

    /**
     * 用户评论点赞关注等计数
     */
    public static final String NOTIFY_COUNT_KEY = "user.notify.count";
    /**
     * Prefix of the per-account cache key for the raw notification array; see sysMessageCacheKey.
     */
    public static final String SYS_MESSAGE_LIST_KEY = "user.notify.sysmessage.list";
    /**
     * Counters are shown as text and start at "0"; applyCounts only writes a counter when its
     * value is positive.
     */
    public final ObservableField<String> commentCount = new ObservableField<>("0"), atCount = new ObservableField<>("0"), likeCount = new ObservableField<>("0"), pmCount = new ObservableField<>("0"), fansCount = new ObservableField<>("0");
    public final ObservableBoolean hasNewComment = new ObservableBoolean(false), hasNewAt = new ObservableBoolean(false), hasNewLike = new ObservableBoolean(false), hasNewPm = new ObservableBoolean(false), hasNewFans = new ObservableBoolean(false);
    public final ObservableBoolean hasSysMessages = new ObservableBoolean(false);
    /**
     * Mirrors the adapter contents and is replaced as a whole on the main thread by
     * applySysMessages.
     */
    public final ObservableList<SysMessageNotifyViewModel> sysMessages = new ObservableArrayList<>();
    public View.OnClickListener commentClickListener = view -> openComments(view), atClickListener = view -> openAt(view), likeClickListener = view -> openLikes(view), fansClickListener = view -> openFans(view),
            attentionClickListener = view -> openAttention(view);
    private SysMessageNotifyListAdapter messageAdapter;

    /**
     * Runs after the server accepts a counter update; loadMessages(false) skips the cache so fresh
     * counts and a fresh list are fetched.
     */
    private void onUpdateCounts(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            loadMessages(false);
        }
    }

    private SysMessageNotifyViewModel createItemViewModel(SysMessageItem aMessage2) {
        SysMessageNotifyViewModel itemViewModel = new SysMessageNotifyViewModel();
        itemViewModel.setItem(aMessage2);
        return itemViewModel;
    }

    /**
     * With fromCache true, counts and list are decided separately: an expired entry is fetched
     * from the network, and a fresh one is parsed from the cache on the calling thread. Cached
     * JSON that fails to parse is only printed and changes nothing.
     */
    private void loadMessages(boolean fromCache) {
        if (fromCache) {
            CacheStore cacheStore = CacheManager.getCommonCache();
            if (cacheStore.isExpired(notifyCountCacheKey())) {
                fetchCounts()
                        .observeOn(Schedulers.io())
                        .subscribe(result -> onCountLoaded(result),
                                error -> error.printStackTrace(),
                                () -> {
                                });
            } else {
                String jsonStr = cacheStore.getString(notifyCountCacheKey());
                if (!TextUtils.isEmpty(jsonStr)) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        applyCounts(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (cacheStore.isExpired(sysMessageCacheKey())) {
                fetchNotifyList()
                        .observeOn(Schedulers.io())
                        .subscribe(result -> onListLoaded(result),
                                error -> error.printStackTrace(),
                                () -> {
                                });
            } else {
                String listJson = cacheStore.getString(sysMessageCacheKey());
                if (!TextUtils.isEmpty(listJson)) {
                    try {
                        JSONArray jsonArray = new JSONArray(listJson);
                        applySysMessages(jsonArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            fetchAll();
        }
    }

    private Observable<ApiResult> fetchCounts() {
        return DynamicsRepository.getInstance().getUserNotifyInfo2();
    }

    /**
     * The account id is appended with no separator; for example, account 42 gives
     * "user.notify.count42", so each account has its own entry.
     */
    public static String notifyCountCacheKey() {
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(NOTIFY_COUNT_KEY);
        keyBuilder.append(AccountManager.getInstance().getAccountId());
        return keyBuilder.toString();
    }

    /**
     * A successful result with a JSONObject payload is cached for
     * AppConfigManager2.getRetryDelaySeconds() and then applied, and success with null data does
     * nothing. A failure applies whatever string the cache still returns for the key.
     */
    private void handleCountResult(ApiResult result) {
        if (result.isSuccess()) {
            JSONObject obj = (JSONObject) result.getData();
            if (obj != null) {
                CacheStore cacheStore = CacheManager.getCommonCache();
                cacheStore.put(notifyCountCacheKey(), obj.toString(), AppConfigManager2.getRetryDelaySeconds());
                applyCounts(obj);
            }
        } else {
            CacheStore cacheStore = CacheManager.getCommonCache();
            String jsonStr = cacheStore.getString(notifyCountCacheKey());
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    applyCounts(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only non-empty arrays are cached; an empty array reaches applySysMessages, which ignores it,
     * so the list on screen stays as it was.
     */
    private void handleListResult(ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            Object data = apiResult.getData();
            if (data != null) {
                JSONArray jsonArray = (JSONArray) data;
                applySysMessages(jsonArray);
                if (jsonArray.length() > 0) {
                    CacheStore cacheStore = CacheManager.getCommonCache();
                    cacheStore.put(sysMessageCacheKey(), jsonArray.toString(), AppConfigManager2.getRetryDelaySeconds());
                }
            }
        } else {
            CacheStore cacheStore = CacheManager.getCommonCache();
            String listJson = cacheStore.getString(sysMessageCacheKey());
            if (!TextUtils.isEmpty(listJson)) {
                try {
                    JSONArray jsonArray = new JSONArray(listJson);
                    applySysMessages(jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Missing keys read as 0. A positive value sets the counter text and raises its flag, while 0
     * or less only lowers the flag and keeps the old text. For example, newCommentNum 3 and then 0
     * leaves commentCount at "3" with hasNewComment false.
     */
    private void applyCounts(JSONObject obj) {
        long commentNum = obj.optLong("newCommentNum");
        long atNum = obj.optLong("newAtNum");
        long favoriteNum = obj.optLong("newFavNum");
        long fansNum = obj.optLong("newFansNum");
        long whisperNum = obj.optLong("newPmNum");

        if (commentNum > 0) {
            commentCount.set(String.valueOf(commentNum));
            hasNewComment.set(true);
        } else {
            hasNewComment.set(false);
        }

        if (atNum > 0) {
            atCount.set(String.valueOf(atNum));
            hasNewAt.set(true);
        } else {
            hasNewAt.set(false);
        }

        if (favoriteNum > 0) {
            likeCount.set(String.valueOf(favoriteNum));
            hasNewLike.set(true);
        } else {
            hasNewLike.set(false);
        }

        if (fansNum > 0) {
            fansCount.set(String.valueOf(fansNum));
            hasNewFans.set(true);
        } else {
            hasNewFans.set(false);
        }

        if (whisperNum > 0) {
            pmCount.set(String.valueOf(whisperNum));
            hasNewPm.set(true);
        } else {
            hasNewPm.set(false);
        }

    }

    /**
     * A null object gives an empty item. Each "-" in createTime becomes "/" and the value is cut
     * to its first 10 characters, so a non-empty value shorter than 10 characters makes substring
     * throw. The count is read from the key "newMgsCount".
     */
    private SysMessageItem parseSysMessage(JSONObject aData) {
        SysMessageItem aMessage2 = new SysMessageItem();
        if (aData != null) {
            String content = aData.optString("content");
            String createTime = aData.optString("createTime");
            long fromAccountid = aData.optLong("fromAccountid");
            String fromNickname = aData.optString("fromNickname");
            boolean isNew = aData.optBoolean("isNew", false);
            long msgId = aData.optLong("msgId");
            String relateUserAvatar = aData.optString("relateUserAvatar");
            long toAccountid = aData.optLong("toAccountid");
            String toNickname = aData.optString("toNickname");
            int newMsgCount = aData.optInt("newMgsCount");
            aMessage2.setContent(content);
            if (!TextUtils.isEmpty(createTime)) {
                createTime = createTime.replace("-", "/");
                createTime = createTime.substring(0, 10);
                aMessage2.setCreateTime(createTime);
            }
            aMessage2.setFromAccountid(fromAccountid);
            aMessage2.setFromNickname(fromNickname);
            aMessage2.setNew(isNew);
            aMessage2.setMsgId(msgId);
            aMessage2.setRelateUserAvatar(relateUserAvatar);
            aMessage2.setToAccountid(toAccountid);
            aMessage2.setToNickname(toNickname);
            aMessage2.setNewMgsCount(newMsgCount);
        }
        return aMessage2;
    }

    /**
     * Does nothing for a null or empty array, so the current list is kept.
     */
    private void applySysMessages(JSONArray jsonArray) {
        if (jsonArray != null && jsonArray.length() > 0) {
            final List<SysMessageNotifyViewModel> newMessages = new ArrayList<>();
            String sysMessageIds = "";
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject dataObj = jsonArray.optJSONObject(i);
                if (dataObj != null) {
                    SysMessageItem item = parseSysMessage(dataObj);
                    SysMessageNotifyViewModel itemViewModel = createItemViewModel(item);
                    // Sender ids of items whose refreshStatus() returns true are joined with
                    // commas; for example, ids 7 and 9 build "7,9," and the trailing comma is cut
                    // to give "7,9" before the batch request.
                    if (itemViewModel.refreshStatus()) {
                        sysMessageIds += item.getFromAccountid();
                        sysMessageIds += ",";
                    }
                    // The divider goes on the item at the array's last index; if that entry is not
                    // an object, no item gets it.
                    if (i == jsonArray.length() - 1) {
                        itemViewModel.showDivider.set(true);
                    }
                    newMessages.add(itemViewModel);
                }
            }
            if (sysMessageIds.length() > 0) {
                sysMessageIds = sysMessageIds.substring(0, sysMessageIds.length() - 1);
                // No scheduler is set for this request; on success, markRead asks the adapter to
                // refresh its items.
                AccountManager.getInstance().getBatchUserOpenInfo2(sysMessageIds)
                        .subscribe(result -> markRead(result), error -> error.printStackTrace(), () -> {
                        });
            }
            // The list, the adapter and hasSysMessages are all updated on the main thread.
            StringUtils.runOnMainThread(() -> {
                sysMessages.clear();
                sysMessages.addAll(newMessages);
                refreshAdapter();
                updateHasMessages();
            });
        }
    }

    /**
     * updateRemoteCounts takes its arguments in the order comment, fav, pm, fans, at; here the
     * comment slot gets 0 and the rest get -1.
     */
    private void openComments(View view) {
        trackClick("mymessages_comment", "进入评论消息");
        AppNavigator.openMyCommentList(view.getContext(), hasNewComment.get());
        updateRemoteCounts(0, -1, -1, -1, -1);
    }

    /**
     * First page (0) of at most 10 messages of type "notify".
     */
    private Observable<ApiResult> fetchNotifyList() {
        int limit = 10;
        return AccountManager.getInstance().getMessageList(0, limit, "notify");
    }

    private void openAt(View view) {
        trackClick("mymessages_@me", "进入@我的消息");
        AppNavigator.openMyRepostList(view.getContext(), hasNewAt.get());
        // -1 + 1 is 0 in the last slot, newAtNum, so only the @ counter is zeroed.
        updateRemoteCounts(-1, -1, -1, -1, -1 + 1);
    }

    private void openLikes(View view) {
        trackClick("mymessages_like", "进入点赞消息");
        AppNavigator.openMyFavList(view.getContext(), hasNewLike.get());
        // Zeroes the second slot, newFavNum.
        updateRemoteCounts(-1, -1 + 1, -1, -1, -1);
    }

    private void updateHasMessages() {
        boolean hasMessage = sysMessages.size() > 0;
        hasSysMessages.set(hasMessage);
    }

    private void openFans(View view) {
        // Without an account nothing happens, not even the analytics event.
        if (AccountManager.getInstance().hasAccount()) {
            trackClick("mymessages_fans", "进入粉丝列表");
            long accountId = AccountManager.getInstance().getAccountId();
            boolean fromCache = AppConfigManager2.getInstance().isFanCountNotified();
            AppNavigator.openPersonalFansList(view.getContext(), accountId, fromCache);
            // Zeroes the fourth slot, newFansNum.
            updateRemoteCounts(-1, -1, -1, -1 + 1, -1);
        }
    }

    private void trackClick(String mobAction, String mobLabel) {
        AnalyticsUtils.onEventWithSubKey(SfReaderApplication.getInstance(), "count_mine_main_mymessages_click", mobAction, mobLabel);
    }

    private void openAttention(View view) {
        trackClick("mymessages_attention", "进入关注列表");
        AppNavigator.openMyMessageList(view.getContext());
        // After opening the message list, this listener zeroes the third slot, newPmNum.
        updateRemoteCounts(-1, -1, -1 + 1, -1, -1);
    }

    private void onCountLoaded(ApiResult result) throws Exception {
        handleCountResult(result);
    }

    private void onListLoaded(ApiResult result) throws Exception {
        handleListResult(result);
    }

    /**
     * Uses messageAdapter without a null check, so setAdapter must run before any list is applied.
     */
    private void refreshAdapter() {
        messageAdapter.clear();
        messageAdapter.addAll(sysMessages);
    }

    /**
     * Runs once the batch user info for the listed senders has loaded; a missing adapter or a
     * failed result is ignored.
     */
    private void markRead(ApiResult result) throws Exception {
        if (result.isSuccess() && messageAdapter != null) {
            messageAdapter.refreshItems();
        }
    }

    /**
     * Reloads both parts from the network when either cache entry has expired; when both are
     * fresh, nothing is reloaded.
     */
    public void reloadIfCached() {
        CacheStore cacheStore = CacheManager.getCommonCache();
        boolean countExpired = cacheStore.isExpired(notifyCountCacheKey());
        boolean listExpired = cacheStore.isExpired(sysMessageCacheKey());
        if (countExpired || listExpired) {
            reloadAll();
        }
    }

    public String sysMessageCacheKey() {
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(SYS_MESSAGE_LIST_KEY);
        keyBuilder.append(AccountManager.getInstance().getAccountId());
        return keyBuilder.toString();
    }

    /**
     * Same handling as onCountLoaded; used by fetchAll.
     */
    private void onCountFetched(ApiResult result) throws Exception {
        handleCountResult(result);
    }

    private void onListFetched(ApiResult result) throws Exception {
        handleListResult(result);
    }

    public void reload() {
        loadMessages(true);
    }

    public void reloadAll() {
        loadMessages(false);
    }

    /**
     * The two requests are independent, so counts and list can arrive in either order, and an
     * error in one does not stop the other.
     */
    public void fetchAll() {
        fetchCounts()
                .observeOn(Schedulers.io())
                .subscribe(result -> onCountFetched(result),
                        error -> error.printStackTrace(),
                        () -> {
                        });
        fetchNotifyList()
                .observeOn(Schedulers.io())
                .subscribe(result -> onListFetched(result),
                        error -> error.printStackTrace(),
                        () -> {
                        });
    }

    /**
     * Sends new values for the five counters; on success, onUpdateCounts refetches counts and list
     * from the network.
     */
    public void updateRemoteCounts(int newCommentNum, int newFavNum, int newPmNum, int newFansNum, int newAtNum) {
        DynamicsRepository.getInstance().updateUserNotifyCount(newCommentNum, newFavNum, newPmNum, newFansNum, newAtNum)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> onUpdateCounts(result),
                        error -> error.printStackTrace(),
                        () -> {
                        });
    }

    public void setAdapter(SysMessageNotifyListAdapter adapter) {
        messageAdapter = adapter;
    }

}
