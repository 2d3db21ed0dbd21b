/*
 * Drives a paged list of private-message conversations, with a per-page text cache, an edit mode,
 * deletion and reply handling. initView and loadNextPage read a page's cached JSON first and fall
 * back to requestPage, which fetches on the main thread; onFetchSuccess merges the page into
 * messageList, saves it and rebuilds the adapter through showMessages. loadFirstPage fetches page
 * 0 on an io thread and skips the rebuild when the response matches the cached text. The fields
 * requesting, noMoreData and currentPage are shared by these paths and gate overlapping loads,
 * further paging and the cache key. Every subscription is kept in disposables so close can drop
 * it.
 */
package com.sf.ui.message.message;

import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.ui.EmptyLayout;
import com.pridevik.L;
import com.sf.viewmodel.BaseListViewModel;

import app.model.PrivateMessage;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;
import app.cache.CacheStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.AccountManager;

import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import app.net.ApiResult;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Adapter rows are rebuilt from messageList on every shown page, so the adapter never holds rows
 * that are not in messageList after a reset.
 */
public class MyMessageListViewModel extends BaseListViewModel {

    /**
     * Bound to the UI; toggleEditMode flips it and resetEditState forces it off.
     */
    public final ObservableBoolean editMode = new ObservableBoolean(false);
    public final ObservableField<String> editButtonText = new ObservableField();

    private MyMessageListAdapter adapter;
    /**
     * Lets only one delete request run at a time; the failure branch of onDeleteResult,
     * onDeleteError and onDeleteComplete set it back to false.
     */
    private boolean itemDeleting = false;
    /**
     * With account 42, getCacheKey gives "mymessage.list.data42" and page 0 is stored under
     * "mymessage.list.data420".
     */
    private static final String CACHE_KEY_PREFIX = "mymessage.list";
    private CacheStore cache;
    private List<PrivateMessage> messageList = new ArrayList<>();
    /**
     * saveCache reads this to choose the key, so it must be set to the response's page before
     * saveCache runs.
     */
    private int currentPage = 0;
    private static final int PAGE_SIZE2 = 10;
    /**
     * Set by requestPage and cleared when a fetch ends; loadData and loadNextPage return early
     * while it is true.
     */
    private boolean requesting = false;
    /**
     * Set when a response page is empty; stops loadNextPage until a cached page is shown again.
     */
    private boolean noMoreData = false;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Taken once at construction and used for cache keys and deletes; buildItemModels and
     * replyMessage read the current account again instead.
     */
    public final long accountId;

    /**
     * Pull-to-refresh goes through refreshData, which passes false to loadData and so skips the
     * cache and goes to the network.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        isRefreshing.set(true);
        refreshData();
    };

    public View.OnClickListener onNavigateClickListener = (view) -> AppNavigator.openMessage(view.getContext());
    public View.OnClickListener onEditClickListener = (view) -> onEditClick(view);

    public MyMessageListViewModel(MyMessageListAdapter adapter) {
        this.adapter = adapter;
        cache = CacheManager.getCommonCache();
        accountId = AccountManager.getInstance().getAccountId();
    }

    @Override
    public void close() {
        // Dropping pending subscriptions first keeps late callbacks from touching the adapter
        // after its items are closed.
        disposables.clear();
        adapter.closeItems();
        super.close();
    }

    /**
     * Page 0 is loaded through the cache path; the item listeners are attached afterwards, and
     * rows shown from cache are added through a UI-thread post.
     */
    public void initView() {
        resetEditState();
        isRefreshing.set(true);
        loadData(true, 0);

        adapter.setOnContentListener((view, model) -> onItemClick(view, model));
        adapter.setOnDeleteItemListener((view, model) -> onItemDelete(view, model));
    }

    public void resetEditState() {
        editMode.set(false);
        editButtonText.set(StringUtils.localize("编辑"));
    }


    public void loadNextPage() {
        if (requesting) return;
        if (noMoreData) return;
        // Passing true sends the next page through the cache path as well, so a cached next page
        // is shown without a request.
        loadData(true, currentPage + 1);
    }

    /**
     * In edit mode a tap only closes open delete states; otherwise it sends signal 3 with the
     * message, clears the row's checked flag and, for a new message, calls replyMessage.
     */
    private void onItemClick(View view, MyMessageItemViewModel model) {
        if (editMode.get()) {
            adapter.hideDeleteStates();
        } else {
            sendSignal(3, null, model.getItem());
            model.checked.set(false);
            if (model.getItem().isNew()){
                replyMessage(model.getItem());
            }
        }
    }

    public boolean isOwnMessage(PrivateMessage myMessage, long accoundId){
        // A null message returns false, so deleteMessage then uses the sender id as the other
        // party.
        return myMessage != null && accoundId == myMessage.getFromAccountId();
    }

    private void onItemDelete(View view, MyMessageItemViewModel model) {
        PrivateMessage privateMessage = model.getItem();
        if (privateMessage == null) return;
        deleteMessage(privateMessage, model);
    }

    /**
     * On success the row is removed and the account's page cache is cleared, so the next cache
     * read refetches; itemDeleting stays true here and is released by onDeleteComplete.
     */
    private void onDeleteResult(MyMessageItemViewModel model, ApiResult apiResult) throws Exception {
        String message = apiResult.getMessage();
        if (apiResult.isSuccess()) {
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
            }

            adapter.removeItem(model);
            clearCache(accountId);
        } else {
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
            }
            itemDeleting = false;
        }
    }

    private void onDeleteError(Throwable e) throws Exception {
        itemDeleting = false;
        e.printStackTrace();
    }

    private void onDeleteComplete() throws Exception {
        itemDeleting = false;
    }

    private void onEditClick(View view) {
        toggleEditMode();
    }

    private void onPageLoaded(int page, ApiResult apiResult) throws Exception {
        onFetchSuccess(page, apiResult);
    }

    private void onPageError(int page, Throwable e) throws Exception {
        onFetchError(page, e);
    }

    private void onPageComplete(int page) throws Exception {
        onFetchComplete(page);
    }

    /**
     * Only hides the empty layout once rows exist; it never shows the empty state.
     */
    private void onDataRangeChanged(int position, int itemCount) {
        if (adapter.getItemCount() > 0)
            errorType.set(EmptyLayout.STATE_GONE);
    }

    private MyMessageItemViewModel createItemModel(PrivateMessage item) {
        return new MyMessageItemViewModel(item);
    }

    /**
     * Always stops the refresh indicator, but leaves the empty layout as it is when the adapter
     * has no rows.
     */
    private void finishRefresh() {
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }

        isRefreshing.set(false);
    }

    /**
     * Each message is paired with the other party: with current account 5, a message from 7 to 5
     * gives 7 and one from 5 to 9 gives 9. Parties whose data needs no refresh get unreadCount and
     * nickname filled at once; the others are gathered for one batch request.
     */
    private List<MyMessageItemViewModel> buildItemModels(List<PrivateMessage> myMessageItemList) {
        List<MyMessageItemViewModel> modelList = new ArrayList<>();
        long currentAccountId = AccountManager.getInstance().getAccountId();
        String accountIds = "";
        for (PrivateMessage item : myMessageItemList) {
            MyMessageItemViewModel model = createItemModel(item);
            //是否为自己消息
            long getAccountId;
            if (currentAccountId == item.getToAccountId()) {
                //发送给登录账号的消息，获取消息者id
                getAccountId = item.getFromAccountId();
            } else {
                //登录账号发送消息，获取接收消息者id
                getAccountId = item.getToAccountId();
            }
            if (!AccountManager.getInstance().needsVerifyRefresh(getAccountId)) {
                model.unreadCount.set(AccountManager.getInstance().getVerifyTypeValue(getAccountId));
                model.nickname.set(AccountManager.getInstance().getAvatarFrameCache(getAccountId));
            } else {
                // Ids are joined with a trailing comma, so ids 7 and 9 give "7,9,", and the last
                // comma is cut before the request.
                accountIds += getAccountId;
                accountIds += ",";
            }
            modelList.add(model);
        }
        if (accountIds != null && accountIds.length() > 0) {
            accountIds = accountIds.substring(0, accountIds.length() - 1);
            // The batch call fills AccountManager's data; a successful result then asks the
            // adapter to redraw the rows.
            disposables.add(AccountManager.getInstance().getBatchUserOpenInfo2(accountIds).subscribe(
                    this::onMarkReadResult,
                    Throwable::printStackTrace,
                    () -> {
                    }
            ));
        }
        return modelList;
    }

    private void onMarkReadResult(ApiResult apiResult) throws Exception {
        // A failed batch result leaves the rows as they were, without an error shown.
        if (apiResult.isSuccess()) {
            if (adapter != null) {
                adapter.refreshStatus();
            }
        }
    }

    /**
     * The whole messageList is rebuilt and the adapter is reset, so appending page 2 re-renders
     * pages 0 through 2 together.
     */
    private void showMessages() {
        List<MyMessageItemViewModel> modelList = buildItemModels(messageList);
        refreshAdapter(modelList, true);
    }

    /**
     * Posting to the UI thread is needed because handleNetworkPage runs on an io thread; the
     * synchronized keyword covers only the posting, not the later adapter change.
     */
    private synchronized void refreshAdapter(final List<MyMessageItemViewModel> modelList, final boolean isReset) {
        StringUtils.runOnUiThread(() -> applyAdapter(isReset, modelList));
    }

    private void applyAdapter(boolean isReset, List modelList) {
        if (isReset) {
            adapter.clear();
        }
        adapter.addAll(modelList);
    }

    /**
     * The opt getters give "" for missing strings, 0 for missing ints and false for missing
     * booleans, so a partial object still yields a message; keys must match the response text
     * exactly, such as "fromAccountid" and "newMgsCount".
     */
    private PrivateMessage parseMessage(JSONObject aData) {
        PrivateMessage privateMessage = new PrivateMessage();
        String content = aData.optString("content");
        String createTime = aData.optString("createTime");
        int fromAccountId = aData.optInt("fromAccountid");
        String fromNickname = aData.optString("fromNickname");
        boolean isNew = aData.optBoolean("isNew");
        int msgId = aData.optInt("msgId");
        String relateUserAvatar = aData.optString("relateUserAvatar");
        int toAccountId = aData.optInt("toAccountid");
        String toNickname = aData.optString("toNickname");
        int newMsgCount = aData.optInt("newMgsCount");

        privateMessage.setContent(content);
        privateMessage.setCreateTime(createTime);
        privateMessage.setFromAccountId(fromAccountId);
        privateMessage.setFromNickname(fromNickname);
        privateMessage.setNew(isNew);
        privateMessage.setMsgId(msgId);
        privateMessage.setRelateUserAvatar(relateUserAvatar);
        privateMessage.setToAccountId(toAccountId);
        privateMessage.setToNickname(toNickname);
        privateMessage.setNewMsgCount(newMsgCount);

        return privateMessage;
    }

    /**
     * A null array gives an empty list, and entries that are not JSON objects are skipped.
     */
    private List<PrivateMessage> parseMessages(JSONArray data) {
        List<PrivateMessage> modelList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject aData = data.optJSONObject(i);
                if (aData != null) {
                    PrivateMessage model = parseMessage(aData);
                    modelList.add(model);
                }
            }
        }
        return modelList;
    }

    /**
     * true reads the cache and calls finishRefresh straight away, even if requestPage has just
     * started a request; false goes to the network directly.
     */
    private void loadData(boolean isLoadMore, final int curPage) {
        if (requesting) return;
        if (isLoadMore) {
            loadFromCache(curPage);
            finishRefresh();
        } else {
            requestPage(curPage);
        }
    }

    private void onPostSuccess(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            // Only a successful result sends signal 2; failures are reported just through
            // onPostError.
            sendSignal(2, 0, 1);
        }
    }

    private void onPostError(Throwable throwable) throws Exception {
        // The lock value true means a new reply may start; error and completion both reopen it.
        setPostLock(true);
        throwable.printStackTrace();
    }

    private void onPostComplete() throws Exception {
        setPostLock(true);
    }

    private void replyMessage(PrivateMessage myMessage) {
        // replyMessage takes the lock by setting it to false, so a second tap waits until the
        // first request ends.
        if (!isPostLock()) return;
        setPostLock(false);
        // Picks the other party the same way as isOwnMessage: the recipient when the current
        // account sent the message, otherwise the sender.
        long replyAccountId = AccountManager.getInstance().getAccountId() == myMessage.getFromAccountId() ? myMessage.getToAccountId() : myMessage.getFromAccountId();
        // Results arrive on an io thread; the handlers only send a signal and set the lock.
        disposables.add(AccountManager.getInstance().putEditMessage(replyAccountId)
                .observeOn(Schedulers.io())
                .subscribe(
                        this::onPostSuccess,
                        this::onPostError,
                        this::onPostComplete
                ));
    }

    /**
     * An empty entry falls back to requestPage, and when offline the error state is shown first;
     * text that fails to parse is only logged, so nothing is shown and no request is made.
     */
    private void loadFromCache(int page) {

        String cpString = cache.getString(getPageCacheKey(accountId, page));
        L.d("++++++loadFromCache++++++cpString=" + cpString);
        if (TextUtils.isEmpty(cpString)) {
            if (!AppUtils.isNetworkAvailable()) {
                errorType.set(EmptyLayout.STATE_ERROR);
                errorMessage.set(StringUtils.getString(com.calvitra.braberio.R.string.error_view_network_error_click_to_refresh));
                isRefreshing.set(false);
            }
            requestPage(page);
            return;
        } else {
            try {
                // The page is recorded before parsing, so a later saveCache writes under this
                // page's key.
                currentPage = page;
                List<PrivateMessage> cachedList = parseMessages(new JSONArray(cpString));
                // A cached empty array is treated like a miss and goes to the network.
                if (cachedList.isEmpty()) {
                    requestPage(page);
                    return;
                }
                // As in onFetchSuccess, page 0 replaces messageList and later pages are appended.
                if (page == 0) {
                    messageList.clear();
                }
                messageList.addAll(cachedList);
                showMessages();
                // A shown cached page leaves room for further pages, so loadNextPage can still
                // load the next one.
                noMoreData = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void requestPage(int curPage) {
        requesting = true;
        // The full-screen loading state is used only for page 0 with no rows, so rows already
        // shown stay visible during a refresh.
        if (curPage == 0 && adapter.getItemCount() == 0) {
            errorType.set(EmptyLayout.STATE_LOADING);
        }
        fetchPage(curPage);
    }

    private void onFetchComplete(int page) {
        finishRefresh();
    }

    /**
     * An empty page sets noMoreData, and the empty state is set only when the adapter has no rows
     * as well; a failed result sets the error state, and requesting is cleared in both cases.
     */
    private void onFetchSuccess(int page, ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            currentPage = page;
            JSONArray data = (JSONArray) apiResult.getData();
            if (data == null || data.length() == 0) {
                noMoreData = true;
            } else {

                List<PrivateMessage> curList = parseMessages(data);
                if (messageList == null) {
                    messageList = new ArrayList<>();
                }
                // Page 0 replaces messageList and later pages are appended; showMessages resets
                // the adapter and shows all gathered rows.
                if (page == 0) {
                    messageList.clear();
                }
                messageList.addAll(curList);
                // Uses currentPage set above, so the page is cached under its own number.
                saveCache(data.toString());
                showMessages();
            }

            errorType.set(EmptyLayout.STATE_GONE);
            if (noMoreData && adapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        } else {
            errorType.set(EmptyLayout.STATE_ERROR);
        }
        requesting = false;
    }

    /**
     * Clears requesting before the toast so a retry can start; the toast is skipped when the
     * throwable has no message.
     */
    private void onFetchError(int page, Throwable throwable) {
        throwable.printStackTrace();
        requesting = false;
        showError(throwable.getLocalizedMessage());
        finishRefresh();
    }

    private void onCachedPageResult(int page, String tempCache, ApiResult apiResult) throws Exception {
        handleNetworkPage(page, apiResult, tempCache);
    }

    private void onCachedPageError(int page, Throwable throwable) throws Exception {
        onFetchError(page, throwable);
    }

    private void onCachedPageComplete(int page) throws Exception {
        finishRefresh();
    }

    /**
     * Cache entries last 600 seconds.
     */
    public long getCacheExpireSeconds() {
        return 10 * 60;
    }

    /**
     * Returns true when every fresh item equals some cached item on the nine fields below. Order
     * is ignored, both lists must have the same size, and "createTime" and "newMgsCount" do not
     * take part, so a change only in those counts as up to date. Unparsable cached text returns false, which
     * forces a refresh.
     */
    private boolean isCacheUpToDate(String tempCache, JSONArray data) {
        try {
            List<ArrayMap> tempList = new ArrayList<>();
            JSONArray tempCacheArray = new JSONArray(tempCache);
            //数据处理
            for (int i = 0; i < tempCacheArray.length(); i++) {
                //缓存内容
                JSONObject object2 = tempCacheArray.optJSONObject(i);
                // The stored key read here is "replyCreateTime"; parseMessage reads "createTime"
                // instead.
                String content2 = object2.optString("content");
                String replyCreateTime2 = object2.optString("replyCreateTime");
                int fromAccountId2 = object2.optInt("fromAccountid");
                String fromNickname2 = object2.optString("fromNickname");
                boolean isNew2 = object2.optBoolean("isNew");
                int msgId2 = object2.optInt("msgId");
                String relateUserAvatar2 = object2.optString("relateUserAvatar");
                int toAccountId2 = object2.optInt("toAccountid");
                String toNickname2 = object2.optString("toNickname");
                //缓存数据
                ArrayMap arrayMap2 = new ArrayMap();
                arrayMap2.put("content", content2);
                arrayMap2.put("replyCreateTime", replyCreateTime2);
                arrayMap2.put("fromAccountid", fromAccountId2);
                arrayMap2.put("fromNickname", fromNickname2);
                arrayMap2.put("isNew", isNew2);
                arrayMap2.put("msgId", msgId2);
                arrayMap2.put("relateUserAvatar",relateUserAvatar2);
                arrayMap2.put("toAccountid", toAccountId2);
                arrayMap2.put("toNickname",toNickname2);
                //添加到缓存List
                tempList.add(arrayMap2);
            }
            List<ArrayMap> tempList2 = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                //最新内容
                JSONObject object = data.optJSONObject(i);
                String content = object.optString("content");
                String replyCreateTime = object.optString("replyCreateTime");
                int fromAccountId = object.optInt("fromAccountid");
                String fromNickname = object.optString("fromNickname");
                boolean isNew = object.optBoolean("isNew");
                int msgId = object.optInt("msgId");
                String relateUserAvatar = object.optString("relateUserAvatar");
                int toAccountId = object.optInt("toAccountid");
                String toNickname = object.optString("toNickname");
                //缓存数据
                ArrayMap arrayMap = new ArrayMap();
                arrayMap.put("content", content);
                arrayMap.put("replyCreateTime", replyCreateTime);
                arrayMap.put("fromAccountid", fromAccountId);
                arrayMap.put("fromNickname", fromNickname);
                arrayMap.put("isNew", isNew);
                arrayMap.put("msgId", msgId);
                arrayMap.put("relateUserAvatar",relateUserAvatar);
                arrayMap.put("toAccountid", toAccountId);
                arrayMap.put("toNickname",toNickname);
                tempList2.add(arrayMap);
            }
            // ArrayMap equality compares entries, so matching is by content; duplicates are not
            // counted, so cached [A, B] against fresh [A, A] gives true.
            return tempList.size() == tempList2.size() && tempList.containsAll(tempList2);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Unlike onFetchSuccess, a non-empty page always replaces messageList whatever its number, and
     * success does not hide the error layout.
     */
    private void handleNetworkPage(int page, ApiResult apiResult, String tempCache) {
        if (apiResult.isSuccess()) {
            currentPage = page;
            JSONArray data = (JSONArray) apiResult.getData();
            if (data == null || data.length() == 0) {
                noMoreData = true;
            } else {

                if (!TextUtils.isEmpty(tempCache)) {
                    //数据一致则不刷新
                    if (isCacheUpToDate(tempCache, data)) {
                        // When the response matches the cached text, the list, the cache and
                        // requesting are all left as they were.
                        return;
                    }
                }

                List<PrivateMessage> curList = parseMessages(data);
                if (messageList == null) {
                    messageList = new ArrayList<>();
                }
                messageList.clear();
                messageList.addAll(curList);

                saveCache(data.toString());

                showMessages();

            }

            if (noMoreData && adapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        }
        requesting = false;
    }

    private void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showError(msg);
        }
    }

    /**
     * The cached text is passed in so the result handler can compare it with the response; size 10
     * and type "normal" are sent as given.
     */
    private void loadPageWithCache(int page, String tempCache) {
        disposables.add(AccountManager.getInstance()
                .getMessageList(page, PAGE_SIZE2, "normal")
                .observeOn(Schedulers.io())
                .subscribe(
                        (apiResult) -> onCachedPageResult(page, tempCache, apiResult),
                        (t) -> onCachedPageError(page, t),
                        () -> onCachedPageComplete(page)
                ));
    }

    private void fetchPage(int page) {
        disposables.add(AccountManager.getInstance()
                .getMessageList(page, PAGE_SIZE2, "normal")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (apiResult) -> onPageLoaded(page, apiResult),
                        (t) -> onPageError(page, t),
                        () -> onPageComplete(page)
                ));
    }

    /**
     * Reads the page 0 text before the request so the response can be compared with it; requesting
     * is not set on this path.
     */
    public void loadFirstPage() {
        String tempCache = cache.getString(getPageCacheKey(accountId, 0));
        loadPageWithCache(0, tempCache);
    }

    public void refreshData() {
        loadData(false, 0);
    }

    /**
     * The event carries the new mode: true when entering edit mode and false when leaving; the
     * label changes before the flag flips.
     */
    public void toggleEditMode() {
        if (editMode.get()) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_EDIT_MYMESSAGE, false));
            editButtonText.set(StringUtils.localize("编辑"));
            editMode.set(!editMode.get());
        } else {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_EDIT_MYMESSAGE, true));
            editButtonText.set(StringUtils.localize("取消"));
            editMode.set(!editMode.get());
        }
    }

    public void clearCache(long localAccountId) {
        // Page keys begin with the account key, so a prefix removal drops every cached page of the
        // account.
        CacheManager.getCommonCache().removeByPrefix(getCacheKey(localAccountId));
    }

    public static String getCacheKey(long localAccoundId) {
        return CACHE_KEY_PREFIX + ".data" + localAccoundId;
    }

    public static String getPageCacheKey(long localAccoundId, int page) {
        // No separator is added: account 42 page 1 gives "mymessage.list.data421".
        return getCacheKey(localAccoundId) + page;
    }

    private void saveCache(String cmtString) {
        // A blank string is not stored, so the previous entry for the page is kept.
        if (StringUtils.isBlank(cmtString))
            return;
        CacheManager.getCommonCache().put(getPageCacheKey(accountId, currentPage), cmtString, getCacheExpireSeconds());
    }

    private void deleteMessage(PrivateMessage myMessage, MyMessageItemViewModel viewModel) {
        // An account id of 0 stops the delete before any request is made.
        if (accountId == 0) return;
        // The conversation is deleted by the other party's id: the recipient for the current
        // account's own message, otherwise the sender.
        long dregAccount = isOwnMessage(myMessage, accountId)?myMessage.getToAccountId() : myMessage.getFromAccountId();
        if (itemDeleting) {
            return;
        }
        itemDeleting = true;
        // The request runs on an io thread and its results come back on the main thread, where the
        // adapter can be changed.
        disposables.add(AccountManager.getInstance().deleteMessageDialog(dregAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> onDeleteResult(viewModel, result),
                        this::onDeleteError,
                        this::onDeleteComplete
                ));
    }

}
