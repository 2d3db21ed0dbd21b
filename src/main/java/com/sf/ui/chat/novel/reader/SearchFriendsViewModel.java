/*
 * Backs a friend-picker screen with two lists: a paged list of the account's friends in
 * friendsAdapter, and a short strip in recentAdapter that shows either cached recent contacts or
 * nickname search results. refresh() first rebuilds the strip from a year-long cache, filtered by
 * a nickname list kept in preferences. It then loads page 0 from a ten-minute page cache, or from
 * the network on a miss; loadMore() asks the network for the next page. Each page is parsed into
 * userInfos, posted to the adapter on the main thread and saved to both caches. The loading,
 * hasNoMore and currentPage fields gate overlapping or exhausted requests.
 */
package com.sf.ui.chat.novel.reader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.pridevik.L;
import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import app.cache.CacheManager;
import app.cache.CacheStore;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.DynamicsRepository;
import app.reader.PrefsHolder;

import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;


public class SearchFriendsViewModel extends BaseViewModel {
    /**
     * Page size sent with every friends page request and with every search.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Every friend loaded so far: page 0 replaces it and later pages append to it. Its Gson JSON
     * is what saveCache stores under the recent key.
     */
    private List<UserOpenInfo> userInfos = new ArrayList<>();

    /**
     * Backing list for recentAdapter, holding either restored recent contacts or the latest search
     * results; each of those paths replaces it as a whole.
     */
    public List<FriendsItemViewModel> friendItems = new ArrayList<>();

    public SearchFriendsViewModel(Context context) {
        recentAdapter = new RecentlyContactFriendsAdapter(context);
        friendsAdapter = new FriendsAdapter(context);
    }

    public RecentlyContactFriendsAdapter recentAdapter;

    public FriendsAdapter friendsAdapter;

    public final ObservableBoolean isSearching = new ObservableBoolean(false);

    /**
     * Set by updateRecentAdapter: true when the recent strip has no items, false otherwise.
     */
    public final ObservableBoolean isEmpty = new ObservableBoolean(true);

    /**
     * Upper bound on how many recent contacts restoreRecentFriends adds.
     */
    private final int maxRecentCount = 5;

    /**
     * Nicknames read from preferences in stored order; they pick and order the cached users shown
     * as recent contacts.
     */
    private ArrayList<String> recentNicknames = new ArrayList<>();

    /**
     * True while a network page request is in flight. fetchPage and loadMore return early while it
     * is set, and onPageResponse or onLoadError clear it.
     */
    private boolean loading = false;

    /**
     * Set when a successful page comes back with no data; reset when page 0 succeeds again.
     */
    private boolean hasNoMore = false;

    /**
     * Last page that returned data, so loadMore asks for currentPage + 1 and saveCache files raw
     * data under this page.
     */
    private int currentPage = 0;

    /**
     * Last value given to setEnterType; both adapters receive the same value.
     */
    private int enterType = 0;

    /**
     * Skipped while a request runs or after an empty page; otherwise it goes straight to the
     * network, bypassing the page cache.
     */
    public void loadMore() {
        if (loading) {
            return;
        }
        if (hasNoMore) {
            return;
        }
        fetchPage(false, currentPage + 1);
    }

    /**
     * Restores the recent strip first, then loads page 0 through the page cache, which falls back
     * to the network on a miss.
     */
    public void refresh() {
        loadFromLocalCache();
        fetchPage(true, 0);
    }

    /**
     * Parses the nested userInfo format and replaces friendItems. The adapter is not touched here,
     * so callers follow with refreshRecentAdapter.
     */
    public void replaceFriendItems(JSONArray data) {
        List<UserOpenInfo> items = parseUsers(data);
        friendItems.clear();
        for (UserOpenInfo a : items) {
            FriendsItemViewModel model = new FriendsItemViewModel();
            model.setUserInfo(a);
            friendItems.add(model);
        }
    }

    /**
     * 从缓存中恢复数据
     */
    public void loadFromLocalCache() {
        // Cleared up front, so with no cached entry the backing list stays empty. The adapter
        // keeps its old items, because refreshRecentAdapter runs only on a cache hit.
        friendItems.clear();
        // Nicknames must be loaded before restoreRecentFriends, which selects cached users by
        // them.
        loadRecentContacts();
        CacheStore store = CacheManager.getCommonCache();
        String cmtString = store.getString(recentCacheKey());
        if (!TextUtils.isEmpty(cmtString)) {
            try {
                JSONArray data = new JSONArray(cmtString);
                restoreRecentFriends(data);
                // Requests fresh status for restored users whose refreshState() is true; a
                // successful reply refreshes recentAdapter.
                queryFriendStatus();
                refreshRecentAdapter();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Searches friends by prefix on an io thread and handles page 0 on the main thread.
     * onRecentSearchResult puts the results into the recent strip, not the paged list; errors are
     * only printed.
     */
    public void searchUsers(String prefix) {
        DynamicsRepository.getInstance().getUserFriends2("avatar", prefix, 0, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> onRecentSearchResult(r), e -> e.printStackTrace(), () -> {

                });
    }

    public void setEnterType(int type) {
        enterType = type;
        friendsAdapter.setType(type);
        recentAdapter.setType(type);
    }

    //region 加载好友列表
    private void showErrorMessage(String error) {
        // With an empty list the message fills the empty layout; otherwise it is shown as a toast,
        // and only when it is non-empty.
        if (friendsAdapter.getItemCount() == 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
            errorMessage.set(error);
        } else if (!TextUtils.isEmpty(error)) {
            ToastUtil.showError(error);
        }
    }

    private FriendsItemViewModel toItemViewModel(UserOpenInfo item) {
        FriendsItemViewModel model = new FriendsItemViewModel();
        model.setUserInfo(item);
        return model;
    }

    /**
     * The adapter change is posted to the main thread, while isRefreshing is cleared here at once.
     */
    private synchronized void submitItems(List<FriendsItemViewModel> items, boolean clear) {
        StringUtils.runOnMainThread(() -> updateAdapter(clear,items));
        isRefreshing.set(false);
        if (friendsAdapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }

    private void updateAdapter(boolean clear, List<FriendsItemViewModel> items) {
        // clear is true for page 0 and for cache loads, which replace the whole list; later
        // network pages append.
        if (clear) {
            friendsAdapter.clear();
        }
        friendsAdapter.addAll(items);
    }

    /**
     * Wraps each user in an item view model and joins into one comma-separated string the account
     * ids of those whose refreshState() is true. For example, ids 7 and 9 give "7,9" once the
     * trailing comma is cut. A single batch request is sent for them, and a successful reply makes
     * friendsAdapter refresh status. The items are returned at once, before that reply arrives.
     */
    private List<FriendsItemViewModel> toItemViewModels(List<UserOpenInfo> entities) {
        List<FriendsItemViewModel> items = new ArrayList<>();
        String accountIdS = "";
        for (UserOpenInfo a : entities) {
            FriendsItemViewModel model = toItemViewModel(a);
            if (model.refreshState()) {
                accountIdS += a.getAccountId();
                accountIdS += ",";
            }
            items.add(model);
        }
        // No status request is made when no item needs a refresh.
        if (accountIdS.length() > 0) {
            accountIdS = accountIdS.substring(0, accountIdS.length() - 1);
            AccountManager.getInstance().getBatchUserOpenInfo2(accountIdS)
                    .subscribe(r -> onFriendStatusResult(r), e -> e.printStackTrace(), () -> {
                    });
        }
        return items;
    }

    private void finishRefresh() {
        if (friendsAdapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
    }

    /**
     * Runs when the request stream completes, after any response has been handled.
     */
    private void onEmptyResponse(int page) {
        finishRefresh();
    }

    /**
     * Clears loading so the same page can be asked for again; the message reaches the UI through
     * postError on the main thread.
     */
    private void onLoadError(int page, Throwable err) {
        err.printStackTrace();
        loading = false;
        postError(err.getLocalizedMessage());
        finishRefresh();
    }

    /**
     * Runs on an io thread. A success with no data marks the end of the list without moving
     * currentPage. Data on page 0 replaces userInfos and rebuilds the list, while other pages
     * append; either way the raw JSON is cached. The empty layout shows only when the end is
     * reached with nothing listed. A failed result posts its message, or a localized default.
     * loading is cleared in every case.
     */
    private void onPageResponse(final int page, ApiResult resp) {
        if (resp.isSuccess()) {
            if (page == 0) {
                // A fresh first page makes further pages loadable again.
                hasNoMore = false;
            }
            JSONArray data = (JSONArray) resp.getData();
            if (data == null || data.length() == 0) {
                hasNoMore = true;
            } else {
                // Set before saveCache, which stores this data under cacheKey(currentPage).
                currentPage = page;
                List<UserOpenInfo> items = parseUsers(data);
                if (page == 0) {
                    userInfos.clear();
                    userInfos.addAll(items);
                    refreshList();
                } else {
                    userInfos.addAll(items);
                    submitItems(toItemViewModels(items), false);
                }
                saveCache(data.toString());
            }
            errorType.set(EmptyLayout.STATE_GONE);
            if (hasNoMore && friendsAdapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        } else {
            String msg = resp.getMessage();
            if (msg == null) {
                msg = StringUtils.localize("请求数据出错");
            }
            postError(msg);
        }
        loading = false;
    }

    private static final String FRIENDS_CACHE_PREFIX = "search.friends.";

    private String cacheKey(int page) {
        // Account id and page are joined with a ".", for example account 12 and page 3 give
        // "search.friends.12.3.list".
        return FRIENDS_CACHE_PREFIX + AccountManager.getInstance().getAccountId() + "." + page + ".list";
    }

    @NonNull
    private List<UserOpenInfo> parseUsers(JSONArray data) {
        // Reads the server format, in which each element holds a userInfo object and the avatar
        // sits under userInfo.expand. Non-object elements and elements without userInfo are
        // skipped; absent fields take the optLong and optString defaults.
        List<UserOpenInfo> entities = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject o = data.optJSONObject(i);
            if (o == null) {
                continue;
            }
            o = o.optJSONObject("userInfo");
            if (o == null) {
                continue;
            }
            UserOpenInfo entity = new UserOpenInfo();
            entity.setAccountId(o.optLong("accountId"));
            entity.setNickName(o.optString("nickName"));
            entity.setUserName(o.optString("userName"));
            JSONObject expand = o.optJSONObject("expand");
            if (expand != null)
                entity.setAvatar(expand.optString("avatar"));
            entities.add(entity);
        }
        return entities;
    }

    /**
     * Stores the raw page JSON for 600 seconds. It also stores the whole userInfos list,
     * serialized by Gson, for a year under the recent key that loadFromLocalCache reads. A
     * ConcurrentModificationException is printed, and any write after it is skipped.
     */
    private void saveCache(String cmtString) {
        if (StringUtils.isEmpty(cmtString)) {
            return;
        }
        try {
            CacheStore store = CacheManager.getCommonCache();
            store.put(cacheKey(currentPage), cmtString, getShortCacheSeconds());
            store.put(recentCacheKey(), new Gson().toJson(userInfos), getLongCacheSeconds());
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    public long getShortCacheSeconds() {
        return 60 * 10;  //10 min
    }

    public long getLongCacheSeconds() {
        // Lifetime of the recent cache: 60 * 60 * 24 * 365 gives 31,536,000 seconds.
        return 60 * 60 * 24 * 365; //一年
    }

    private void postError(final String message) {
        // Error display touches views, so it is posted to the main thread from the io-thread
        // callbacks.
        StringUtils.runOnMainThread(() -> showErrorMessage(message));
    }

    public static String currentPageKey(long nodeId) {
        // Uses the page-cache prefix, for example node 8 gives "search.friends.8.current.page".
        return FRIENDS_CACHE_PREFIX + nodeId + ".current.page";
    }

    /**
     * With fetchCache, the page is served from cache (loadFromCache itself falls back to the
     * network) and the refresh indicator is then cleared. Without it, the network is asked
     * directly.
     */
    private void fetchPage(boolean fetchCache, final int page) {
        if (loading)
            return;
        if (fetchCache) {
            loadFromCache(page);
            finishRefresh();
            return;
        } else {
            fetchFromNetwork(page);
        }
    }

    private Observable<ApiResult> requestFriendsPage(int page) {
        // Both subscribe and observe on io threads, so page handling runs off the main thread and
        // adapter changes are posted back.
        return DynamicsRepository.getInstance().getUserFriends2("avatar", "", page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private void loadFromCache(final int page) {
        // On a miss, the empty layout shows a network error when offline or a loading state
        // otherwise, and the network is asked either way. A cached page that parses to no users
        // also goes to the network. A hit on page 0 first resets hasNoMore and userInfos, then the
        // users are added and the whole list is rebuilt. Parse errors are only printed.
        CacheStore store = CacheManager.getCommonCache();
        String cmtString = store.getString(cacheKey(page));
        if (cmtString == null) {
            if (!AppUtils.isNetworkAvailable()) {
                errorType.set(EmptyLayout.STATE_ERROR);
                errorMessage.set(StringUtils.getString(R.string.error_view_network_error_click_to_refresh));
            } else {
                errorType.set(EmptyLayout.STATE_LOADING);
            }
            fetchFromNetwork(page);
            return;
        }
        try {
            currentPage = page;
            JSONArray data = new JSONArray(cmtString);
            List<UserOpenInfo> list = parseUsers(data);
            if (list == null || list.isEmpty()) {
                fetchFromNetwork(page);
            } else {
                if (page == 0) {
                    hasNoMore = false;
                    userInfos.clear();
                }
                userInfos.addAll(list);
                refreshList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void queryFriendStatus() {
        // Builds the same comma-separated id list as toItemViewModels, but over friendItems,
        // skipping null items and items without user info.
        String accountIdS = "";
        for (FriendsItemViewModel a : friendItems) {
            if (a == null || !a.refreshState()) {
                continue;
            }
            UserOpenInfo info = a.getUserInfo();
            if (info == null) {
                continue;
            }
            accountIdS += info.getAccountId();
            accountIdS += ",";
        }
        if (accountIdS.length() > 0) {
            accountIdS = accountIdS.substring(0, accountIdS.length() - 1);
            AccountManager.getInstance().getBatchUserOpenInfo2(accountIdS)
                    .subscribe(r -> onRecentStatusResult(r), e -> e.printStackTrace(), () -> {
                    });
        }
    }

    private void onFriendStatusResult(ApiResult r) throws Exception {
        if (r.isSuccess()) {
            if (friendsAdapter != null) {
                friendsAdapter.refreshStatus();
            }
        }
    }

    private void onRecentStatusResult(ApiResult r) throws Exception {
        if (r.isSuccess()) {
            if (recentAdapter != null) {
                recentAdapter.refreshStatus();
            }
        }
    }

    private void fetchFromNetwork(final int page) {
        // Set before subscribing, so loadMore and fetchPage skip overlapping calls until
        // onPageResponse or onLoadError clears it.
        loading = true;
        requestFriendsPage(page).subscribe(r -> onPageResponse(page, r),
                e -> onLoadError(page, e), () -> onEmptyResponse(page));
    }
    //endregion

    //region 加载最近联系人
    private List<UserOpenInfo> parseUserList(JSONArray data) {
        // Reads the flat format stored in the recent cache, with accountId, nickName, userName and
        // avatar directly on each element; non-object elements are skipped.
        List<UserOpenInfo> entities = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject o = data.optJSONObject(i);
            if (o == null) {
                continue;
            }
            UserOpenInfo entity = new UserOpenInfo();
            entity.setAccountId(o.optLong("accountId"));
            entity.setNickName(o.optString("nickName"));
            entity.setUserName(o.optString("userName"));
            entity.setAvatar(o.optString("avatar"));
            entities.add(entity);
        }
        return entities;
    }

    private void onRecentSearchResult(ApiResult r) throws Exception {
        if (r.isSuccess()) {
            JSONArray data = (JSONArray) r.getData();
            // A successful reply without data becomes an empty array, so the strip empties and
            // isEmpty turns true; a failed reply leaves the strip unchanged.
            if (data == null) {
                data = new JSONArray();
            }
            replaceFriendItems(data);
            refreshRecentAdapter();
            L.e("data" + data.toString());
        }
    }

    /**
     * 从本地获取参与好友列表nickname列表
     */
    private void loadRecentContacts() {
        PrefsHolder instance = PrefsHolder.getInstance();
        String nicknameList = instance.getSfClientPrefs().getString("recentlyContactFriends", "");
        // A missing preference gives "", which splits into one empty entry and leaves the list
        // empty; "a,,b" yields a and b.
        String[] split = nicknameList.split(",");
        recentNicknames.clear();
        if (split.length > 0) {
            for (int i = 0; i < split.length; i++) {
                if (!"".equals(split[i]))
                    recentNicknames.add(split[i]);
            }
        }
    }

    private void refreshList() {
        // Rebuilds the whole friends list from every loaded user, replacing the adapter contents.
        submitItems(toItemViewModels(userInfos), true);
    }

    private void refreshRecentAdapter() {
        // Posted to the main thread, where updateRecentAdapter refills the strip from friendItems
        // and sets isEmpty.
        StringUtils.runOnMainThread(() -> updateRecentAdapter());
    }

    private void updateRecentAdapter() {
        recentAdapter.clear();
        recentAdapter.addAll(friendItems);
        if (recentAdapter.getItemCount() > 0) {
            isEmpty.set(false);
        } else {
            isEmpty.set(true);
        }
    }

    private static final String RECENT_FRIENDS_CACHE_PREFIX = "search.relenctly.friends.";

    private String recentCacheKey() {
        // Per-account key, for example account 12 gives "search.relenctly.friends.12.list".
        return RECENT_FRIENDS_CACHE_PREFIX + AccountManager.getInstance().getAccountId() + ".list";
    }

    private void restoreRecentFriends(JSONArray data) {
        // Walks the nicknames in stored order and adds the first cached user matching each one,
        // stopping after maxRecentCount (5) items. For example, nicknames a,b,c with cached users
        // c and b give b then c. A nickname with no cached user is skipped, and a nickname listed
        // twice adds its user twice.
        List<UserOpenInfo> list = parseUserList(data);
        if (recentNicknames == null || recentNicknames.isEmpty()) {
            return;
        }
        int counter = 0;
        for (int i = 0; i < recentNicknames.size(); i++) {
            String recentNickname = recentNicknames.get(i);
            if (TextUtils.isEmpty(recentNickname)) {
                continue;
            }
            if (counter >= maxRecentCount) {
                break;
            }
            for (UserOpenInfo a : list) {
                if (recentNickname.equals(a.getNickName())) {
                    FriendsItemViewModel model = new FriendsItemViewModel();
                    model.setUserInfo(a);
                    friendItems.add(model);
                    counter++;
                    break;
                }
            }
        }
    }
    //endregion
}
