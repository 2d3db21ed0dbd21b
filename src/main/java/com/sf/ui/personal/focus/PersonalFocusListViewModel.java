/*
 * Loads, pages, caches and displays the accounts that one account follows, and handles follow and
 * unfollow taps from the list rows. loadFocusList sets the account id and reads page 0 from the
 * common cache, falling back to the network; refresh and loadNextPage go straight to the network.
 * Network callbacks run on IO threads. They update the items list and the loading, noMore and
 * currentPage state, and post adapter changes to the UI thread. Each successful page is cached
 * under a key built from the account id and page number. Follow and unfollow share the post lock,
 * and on success they update the matching row and post an event-bus message.
 */
package com.sf.ui.personal.focus;

import android.content.Context;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cache.CacheManager;
import app.cache.CacheStore;
import app.event.EventBus;
import app.event.EventMessage;
import app.model.FollowInfo;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.DynamicsRepository;
import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.personal.PersonalFocusFansItemViewModel;
import com.sf.ui.personal.PersonalHomePageViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

public class PersonalFocusListViewModel extends BaseViewModel {
    private static final int pageSize = 20;//每页返回的记录数量

    /**
     * Set while a network request is in flight. loadData and loadNextPage return early while it is
     * true, so scroll callbacks can't start a second request.
     */
    private boolean loading = false;
    /**
     * Set when a page comes back empty and reset when page 0 loads; a short page does not set it.
     * With 45 follows, pages 0 and 1 return 20 each and page 2 returns 5. Only the empty page 3
     * sets noMore and stops paging.
     */
    private boolean noMore = false;
    /**
     * The last page loaded successfully. It changes only on success, so a failed next page is
     * requested again on the following scroll.
     */
    private int currentPage = 0;
    private List<FollowInfo> items = new ArrayList<>();
    private long accountId;
    public final static String cacheKeyPrefix = "personal.focus.list.";
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        refresh();
    };

    public PersonalFocusListAdapter adapter;
    public PersonalFocusFansItemViewModel.FocusClickListener followClickListener = followInfo -> {
        onFollowClick(followInfo);
    };

    public PersonalFocusListViewModel(Context context) {
        adapter = new PersonalFocusListAdapter(context);
    }

    public long getCacheDuration() {
        // 600, passed as the lifetime argument of every page cache entry.
        return 10 * 60;
    }

    private String getCacheKey() {
        return cacheKeyPrefix + accountId;
    }

    private String getPageCacheKey(int page) {
        // For accountId 42 and page 3 this gives "personal.focus.list.42.3.list".
        return getCacheKey() + "." + page + ".list";
    }

    public void refresh() {
        isRefreshing.set(true);
        // The cache is cleared only when online, so an offline refresh keeps the stored pages. The
        // page 0 request is issued either way, and the clearing runs in the background.
        if (AppUtils.isNetworkAvailable()) {
            StringUtils.runInBackground(() -> {
                clearCache();
            });
        }
        loadData(false, 0);
    }

    private void clearCache() {
        CacheStore cache = CacheManager.getCommonCache();
        cache.removeByPrefix(getCurrentPageKey(accountId));
        // The trailing dot keeps account 4's prefix "personal.focus.list.4." from also matching
        // account 42's keys.
        cache.removeByPrefix(getCacheKey() + ".");
    }

    private void saveCache(String json) {
        if (StringUtils.isBlank(json))
            return;
        try {
            // Stored under currentPage, which onPageLoaded sets to the loaded page just before
            // calling this. A ConcurrentModificationException leaves that page uncached.
            CacheManager.getCommonCache().put(getPageCacheKey(currentPage), json, getCacheDuration());
        } catch (ConcurrentModificationException ignore) {
        }
    }

    private void onLoadFinished() {
        // The empty layout is hidden only when there is something to show; with an empty list,
        // whatever state was set before stays.
        if (!items.isEmpty()) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
    }

    private void loadData(boolean isCacheMode, int page) {
        if (loading) {
            return;
        }
        // Cache mode is used only by loadFocusList for the first page; refresh and paging always
        // go to the network.
        if (isCacheMode) {
            loadFromCache(page);
            onLoadFinished();
        } else {
            loadFromNetwork(page);
        }
    }

    private void loadFromCache(int page) {
        String result = CacheManager.getCommonCache().getString(getPageCacheKey(page));
        if (result == null) {
            // On a cache miss the empty layout shows a network error when offline, or a loading
            // state otherwise, and the page is then requested from the network.
            if (!AppUtils.isNetworkAvailable()) {
                errorType.set(EmptyLayout.STATE_ERROR);
                errorMessage.set(StringUtils.getString(R.string.error_view_network_error_click_to_refresh));
            } else {
                errorType.set(EmptyLayout.STATE_LOADING);
            }
            loadFromNetwork(page);
            return;
        }
        try {
            currentPage = page;
            JSONArray usersJsonArr = new JSONArray(result);
            List<FollowInfo> userList = parseUsers(usersJsonArr);
            // A cache entry that parses to no users is treated like a miss.
            if (userList == null || userList.isEmpty()) {
                loadFromNetwork(page);
                return;
            }
            // Page 0 replaces the list; later pages append to it.
            if (page == 0) {
                items.clear();
            }
            items.addAll(userList);
            showItems();
        } catch (Exception e) {
            // Malformed cached JSON is only printed, and the list stays as it was.
            e.printStackTrace();
        }
    }

    private void loadFromNetwork(int page) {
        // Cleared in onPageLoaded or onRequestError; until then loadData ignores further calls.
        loading = true;
        Observable<ApiResult> network = requestPage(page);

        network.subscribe(result -> {
                    onPageLoaded(page, result);
                },
                error -> {
                    onRequestError(page, error);
                },
                () -> {
                    onNetworkComplete(page);
                });
    }

    private void onNetworkComplete(int page) {
        onLoadFinished();
    }

    private Observable<ApiResult> requestPage(int page) {
        // Requests the listed fields for each user, and callbacks arrive on an IO thread, so every
        // adapter change below is posted to the UI thread.
        Observable<ApiResult> result = DynamicsRepository.getInstance().getUserFollows2(accountId, "introduction,avatar,verifyType,avatarFrame,youfollow", page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
        return result;
    }

    private void onPageLoaded(int page, ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            currentPage = page;
            // A successful page 0 reopens paging after an earlier empty page.
            if (page == 0) {
                noMore = false;
            }
            JSONArray usersJsonArr = (JSONArray) apiResult.getData();
            if (usersJsonArr == null || usersJsonArr.length() == 0) {
                noMore = true;
                // An empty first page clears both the items and the adapter; an empty later page
                // keeps what is already shown.
                if (page == 0) {
                    items.clear();
                    StringUtils.runOnUiThread(() -> {
                        clearAdapter();
                    });
                }
            } else {
                List<FollowInfo> userList = parseUsers(usersJsonArr);
                if (page == 0) {
                    items.clear();
                    items.addAll(userList);
                    showItems();
                } else {
                    items.addAll(userList);
                    List<PersonalFocusFansItemViewModel> models = toItemModels(userList);
                    submitItems(models, false);
                }
                saveCache(usersJsonArr.toString());
            }
            errorType.set(EmptyLayout.STATE_GONE);
            // The empty message shows when page 0 was empty, or when a later page was empty and
            // the adapter has no rows.
            if (noMore && (page == 0 || adapter.getItemCount() == 0)) {
                errorType.set(EmptyLayout.STATE_EMPTY);
                errorMessage.set(StringUtils.localize("暂无内容"));
            }
        } else {
            // A failed result uses the server message, or a localized fallback when there is none.
            String errorMsg = apiResult.getMessage();
            postError(errorMsg == null ? StringUtils.localize("请求数据出错") : errorMsg);
        }
        // Reset after both outcomes so the next scroll or refresh can load again.
        loading = false;
    }

    /**
     * Unlike onPageLoaded, a thrown error also runs onLoadFinished, because onComplete does not
     * follow onError.
     */
    private void onRequestError(int page, Throwable e) {
        e.printStackTrace();
        loading = false;
        postError(e.getLocalizedMessage());
        onLoadFinished();
    }

    private void postError(String msg) {
        StringUtils.runOnUiThread(() -> {
            showError(msg);
        });
    }

    private void showItems() {
        List<PersonalFocusFansItemViewModel> models = toItemModels(items);
        submitItems(models, true);
    }

    /**
     * Called from IO threads. The adapter change is posted to the UI thread, and reload true
     * clears the adapter first.
     */
    private synchronized void submitItems(List<PersonalFocusFansItemViewModel> models, boolean reload) {
        StringUtils.runOnUiThread(() -> {
            applyList(reload, models);
        });

        isRefreshing.set(false);
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }

    private void clearAdapter() {
        adapter.clear();
    }

    private void applyList(boolean reload, List<PersonalFocusFansItemViewModel> items) {
        if (reload) {
            adapter.clear();
        }
        adapter.addAll(items);
    }

    private List<PersonalFocusFansItemViewModel> toItemModels(List<FollowInfo> list) {
        List<PersonalFocusFansItemViewModel> itemViewModels = new ArrayList<>();
        for (FollowInfo info : list) {
            PersonalFocusFansItemViewModel viewModel = createItemModel(info);
            itemViewModels.add(viewModel);
        }
        return itemViewModels;
    }

    private PersonalFocusFansItemViewModel createItemModel(FollowInfo userInfo) {
        PersonalFocusFansItemViewModel viewModel = new PersonalFocusFansItemViewModel();
        viewModel.bind(userInfo, true, accountId);
        // Every row gets followClickListener, so taps on its button reach onFollowClick.
        viewModel.setClickListener(followClickListener);
        return viewModel;
    }

    private void showError(String msg) {
        // With no rows, the error replaces the list as an empty state. With rows, it is shown as a
        // toast, and an empty message shows nothing.
        if (adapter.getItemCount() == 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
            errorMessage.set(msg);
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showError(msg);
            }
        }
    }

    private List<FollowInfo> parseUsers(JSONArray jsonArray) {
        List<FollowInfo> users = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Entries that are not objects are skipped. An entry without userInfo is kept with
                // no UserOpenInfo, and the adapter then skips its avatar and fan count.
                JSONObject itemObj = jsonArray.optJSONObject(i);
                if (itemObj != null) {
                    FollowInfo followInfo = new FollowInfo();
                    followInfo.setFollowDate(itemObj.optString("followDate"));
                    JSONObject userObj = itemObj.optJSONObject("userInfo");
                    if (userObj != null) {
                        UserOpenInfo userOpenInfo = AccountManager.parseUserOpenInfo(userObj);
                        followInfo.setUserOpenInfo(userOpenInfo);
                        // Also stores each user's verify type in AccountManager as a side effect
                        // of parsing.
                        AccountManager.getInstance().saveVerifyType(userOpenInfo.getAccountId(), userOpenInfo.getVerifyType());
                    }
                    users.add(followInfo);
                }
            }
        }
        return users;
    }

    public void loadNextPage() {
        if (loading) {
            return;
        }
        if (noMore) {
            return;
        }
        loadData(false, currentPage + 1);
    }

    public void loadFocusList(long id) {
        // Must be called before refresh or loadNextPage, since the id set here forms the cache
        // keys and request parameters.
        isRefreshing.set(true);
        this.accountId = id;
        loadData(true, 0);
    }

    public static String getCurrentPageKey(long accountId) {
        // For account 42 this gives "personal.focus.list.42.current.page".
        return cacheKeyPrefix + accountId + ".current.page";
    }

    /// 关注
    private void onFollowClick(FollowInfo followInfo) {
        if (followInfo == null) return;
        UserOpenInfo userOpenInfo = followInfo.getUserOpenInfo();
        if (userOpenInfo == null)
            return;
        long accountId = AccountManager.getInstance().getAccountId();
        // On your own list the button unfollows the row's user; on another account's list it
        // follows them.
        if (accountId != this.accountId) {
            follow(userOpenInfo.getAccountId());
        } else {
            unfollow(userOpenInfo.getAccountId());
        }
    }

    public void follow(long accountId) {
        // isPostLock true means no follow or unfollow request is running. It is set false here and
        // set back to true on error or completion.
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);

        DynamicsRepository.getInstance().addFollow(accountId)
                .observeOn(Schedulers.io())
                .subscribe(result -> {
                            onFollowResult(accountId, result);
                        },
                        e -> {
                            onFollowError(e);
                        },
                        () -> {
                            onFollowFinished();
                        });
    }

    private void onFollowResult(long accountId, ApiResult result) throws Exception {
        String error = result.getMessage();
        if (result.isSuccess()) {
            if (!StringUtils.isEmpty(error)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccessRes(com.calvitra.base.R.string.focus_succ);
            }
            //刷新列表中关注按钮状态
            StringUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Marks the first row for this account as followed and disables its button.
                    // This runs on the UI thread because the callback arrives on an IO thread.
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        PersonalFocusFansItemViewModel itemViewModel = adapter.getItems().get(i);
                        if (itemViewModel.getUserInfo() != null && itemViewModel.getUserInfo().getUserOpenInfo() != null && itemViewModel.getUserInfo().getUserOpenInfo().getAccountId() == accountId) {
                            adapter.getItems().get(i).focusButtonText.set(StringUtils.localize("已关注"));
                            adapter.getItems().get(i).focusButtonEnabled.set(false);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            });

            // Code 29 makes the list activity clear the repository's personal list cache.
            EventBus.post(new EventMessage(29, accountId));
        } else {
            if (!StringUtils.isEmpty(error)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
        isRefreshing.set(false);
    }

    private void onFollowError(Throwable e) throws Exception {
        e.printStackTrace();
        isRefreshing.set(false);
        setPostLock(true);
    }

    private void onFollowFinished() throws Exception {
        setPostLock(true);
    }

    /// 取消关注
    public void unfollow(long accountId) {
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        DynamicsRepository.getInstance().deleteFollow2(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> {
                            onUnfollowResult(accountId, result);
                        },
                        e -> {
                            onUnfollowError(e);
                        },
                        () -> {
                            onUnfollowFinished();
                        });
    }

    private void onUnfollowResult(long accountId, ApiResult result) throws Exception {
        int code = result.getErrorType();
        String error = result.getMessage();
        // Only an error type of 204 counts as success here; anything else shows the server message
        // or a retry string.
        if (code == 204) {
            ToastUtil.showSuccess(StringUtils.localize("取消关注成功!"));
            // Drops list caches through BaseListViewModel and the unfollowed user's cached home
            // page info.
            BaseListViewModel.removeListCaches();
            //清除缓存数据
            CacheManager.getCommonCache().remove(PersonalHomePageViewModel.userInfoKey(accountId));
            // Removes the first row for this account on the UI thread and redraws the whole list.
            StringUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (PersonalFocusFansItemViewModel itemViewModel : adapter.getItems()) {
                        if (itemViewModel.getUserInfo() != null && itemViewModel.getUserInfo().getUserOpenInfo() != null && itemViewModel.getUserInfo().getUserOpenInfo().getAccountId() == accountId) {
                            adapter.removeItem(itemViewModel);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            });

            // Code 30 makes the list activity clear the repository's personal list cache.
            EventBus.post(new EventMessage(30, accountId));
        } else {
            if (!StringUtils.isEmpty(error)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            } else {
                ToastUtil.showError(StringUtils.getString(R.string.newwork_load_failed_again));
            }
        }
    }

    private void onUnfollowError(Throwable e) throws Exception {
        e.printStackTrace();
        // Releasing the lock on error lets the user retry; on success, onUnfollowFinished releases
        // it.
        setPostLock(true);
    }

    private void onUnfollowFinished() throws Exception {
        setPostLock(true);
    }
}
