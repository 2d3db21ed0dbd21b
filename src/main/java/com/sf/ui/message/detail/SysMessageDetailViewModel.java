/*
 * Drives a paged message conversation screen for one related account. setRelateUser stores the
 * account and the title, then loads page 0 from cache and falls back to the network. refresh
 * reloads page 0 from the network, and loadNextPage (also the swipe listener) fetches the
 * following page. Network results go through handlePageResult, which parses the JSON array into
 * SysMessageItem objects, keeps them in messages, caches the raw array per page and hands item
 * view models to the adapter on the UI thread. The loading, endReached, currentPage and
 * scrollPending fields are shared by these paths, and loading keeps one request in flight.
 * openRiskDetail separately looks up a risk record and opens an editor for it.
 */
package com.sf.ui.message.detail;

import io.reactivex.Observable;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.bean.message.SysMessageItem;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;

import app.cache.CacheManager;

import app.model2.Novel;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppConfigManager;

import app.net.ApiResult;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.image.FileCache;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AppNavigator;

public class SysMessageDetailViewModel extends BaseViewModel {

    /**
     * Number of messages asked for per request; page numbers start at 0.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Shared prefix for the per-page cache keys built by cacheKey and for buildCurrentPageKey.
     */
    private static final String CACHE_KEY_PREFIX = "mine.sysmessage." ;

    /**
     * Holds the pending risk lookup so that openRiskDetail can dispose of it before starting
     * another.
     */
    public Disposable disposable;
    public final ObservableField<String> title = new ObservableField<>(StringUtils.toDisplayText("系统通知"));
    private SysMessageDetailAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Last page applied from the network or from cache; loadNextPage asks for currentPage + 1, and
     * cacheResponse stores under this page.
     */
    private int currentPage = 0;

    /**
     * Set by requestPage and cleared when a result or an error arrives; loadData, requestPage and
     * loadNextPage return early while it is set.
     */
    private boolean loading = false;
    /**
     * Set when a successful response carries no items; only a successful page 0 response clears it
     * again.
     */
    private boolean endReached = false;
    /**
     * Set after a cache load so that the next applyItems on a page above 0 still scrolls to the
     * last item once.
     */
    private boolean scrollPending = false;

    /**
     * Every parsed message, in the order received; page 0 replaces it and later pages append to
     * it.
     */
    private List<SysMessageItem> messages = new ArrayList<>();

    /**
     * Pulling the list loads the next page rather than reloading page 0.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        loadNextPage();
    };

    private long lastLoadTime = 0;
    private SFSmartRefreshLayout refreshLayout;
    private long relateAccountId;


    /**
     * The adapter is built here, but nothing is loaded until setRelateUser is called.
     */
    public SysMessageDetailViewModel(Context context, RecyclerView recyclerView, SFSmartRefreshLayout refreshLayout) {
        adapter = new SysMessageDetailAdapter(context);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The related account id is cast to int for the request, and the work is subscribed on the IO
     * scheduler.
     */
    private Observable<ApiResult> fetchPage(int currentPage) {
        return AccountManager.getInstance()
                .getFromAccountIdMessageList((int) relateAccountId,currentPage, PAGE_SIZE)
                .subscribeOn(Schedulers.io());
    }

    /**
     * A successful response replaces the list on page 0 and appends on later pages. An empty or
     * missing array marks the end. A failed response shows its message, or the default text when
     * the message is null.
     */
    private void handlePageResult(int requestedPage, ApiResult response) {
        if (response.isSuccess()) {
            currentPage = requestedPage;

            // Reloading page 0 allows further pages to be requested again.
            if (requestedPage == 0) {
                endReached = false;
            }

            JSONArray data = (JSONArray) response.getData();
            if (data != null && data.length() != 0) {
                List<SysMessageItem> parsed = parseMessages(data);
                // Page 0 rebuilds all view models with a clearing update, while later pages build
                // and add only the new items.
                if (requestedPage == 0) {
                    this.messages.clear();
                    this.messages.addAll(parsed);
                    refreshAdapter();
                } else {
                    this.messages.addAll(parsed);
                    updateAdapter(buildItemViewModels(parsed), false);
                }
                // currentPage already equals requestedPage here, so the raw array is cached under
                // the key of the page just received.
                cacheResponse(data.toString());
            } else {
                endReached = true;
            }

            // The spinner is stopped through post so that it runs on the view's thread.
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);
                }
            });

        } else {
            String errorMsg = response.getMessage();
            showError(errorMsg == null ? StringUtils.toDisplayText("请求数据出错") : errorMsg);
        }

        // Cleared on success and on failure alike, so the next request is never blocked by a
        // finished one.
        loading = false;
    }

    private void refreshAdapter() {
        updateAdapter(buildItemViewModels(messages), true);
    }


    private void resetRefreshing() {
        isRefreshing.set(false);
    }

    private void onPageComplete(int requestedPage) {
        resetRefreshing();
    }

    private void onPageError(int requestedPage, Throwable error) {
        error.printStackTrace();
        loading = false;
        showError(error.getLocalizedMessage());
        resetRefreshing();
    }

    /**
     * Messages whose sender is the signed-in account are skipped. Senders whose view model reports
     * refreshVerifyState() true are joined with commas, and the trailing comma is trimmed. For
     * example, senders 5 and 9 give "5,9" for one batch user-info request, whose success refreshes
     * user info in the adapter.
     */
    private List<SysMessageDetailItemViewModel> buildItemViewModels(List<SysMessageItem> messages) {
        List<SysMessageDetailItemViewModel> vms = new ArrayList<>();
        String uids = "";
        for (SysMessageItem m : messages) {
            if(m.getFromAccountid()==AccountManager.getInstance().getAccountId()){
                continue;
            }
            SysMessageDetailItemViewModel vm = toItemViewModel(m);
            if (vm.refreshVerifyState()) {
                uids = uids + m.getFromAccountid();
                uids = uids + ",";
            }
            vms.add(vm);
        }

        if (uids.length() > 0) {
            uids = uids.substring(0, uids.length() - 1);
            AccountManager.getInstance().getBatchUserOpenInfo2(uids).subscribe(r -> onReportResult(r), Throwable::printStackTrace, () -> {
            });
        }

        return vms;
    }




    private SysMessageDetailItemViewModel toItemViewModel(SysMessageItem msg) {
        SysMessageDetailItemViewModel itemVM = new SysMessageDetailItemViewModel();
        itemVM.bindMessage(msg);
        return itemVM;
    }


    private void onPageSuccess(int requestedPage, ApiResult response) {
        handlePageResult(requestedPage, response);
    }

    /**
     * Reads each object in the array; null entries are skipped. For items with hasExtend, the
     * expand value may be a nested object or a string holding JSON. The string "null" is ignored,
     * and a string that does not parse is logged and leaves expand unset. For type "novel", the
     * expand object's novel entry is parsed into the bean.
     */
    private List<SysMessageItem> parseMessages(JSONArray data) {
        List<SysMessageItem> messages = new ArrayList<>();
        if (data != null && data.length() > 0) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.optJSONObject(i);
                if (json != null) {
                    SysMessageItem msg = new SysMessageItem();
                    String content = json.optString("content");
                    String createTime = json.optString("createTime");
                    // The local names do not match the keys: "fromAccountid" feeds
                    // setFromAccountid, "msgId" feeds setMsgId and "toAccountid" feeds
                    // setToAccountid.
                    long msgId = json.optLong("fromAccountid");
                    String fromNickname = json.optString("fromNickname");
                    boolean isNew = json.optBoolean("isNew");
                    long toAccountid = json.optLong("msgId");
                    String relateUserAvatar = json.optString("relateUserAvatar");
                    long unreadCount = json.optLong("toAccountid");
                    String toNickname = json.optString("toNickname");
                    msg.setContent(content);
                    msg.setCreateTime(createTime);
                    msg.setFromAccountid(msgId);
                    msg.setFromNickname(fromNickname);
                    msg.setNew(isNew);
                    msg.setMsgId(toAccountid);
                    msg.setRelateUserAvatar(relateUserAvatar);
                    msg.setToAccountid(unreadCount);
                    msg.setToNickname(toNickname);
                    msg.hasExtend = json.optBoolean("hasExtend");
                    if (msg.hasExtend) {
                        JSONObject jsonObject = json.optJSONObject("extendInfo");
                        SysMessageItem.ExtendInfoBean bean = new SysMessageItem.ExtendInfoBean();
                        bean.title = jsonObject.optString("title");
                        bean.type = jsonObject.optString("type");
                        bean.image = jsonObject.optString("image");
                        bean.link = jsonObject.optString("link");
                        if (!TextUtils.isEmpty(bean.type)) {
                            if (jsonObject.optJSONObject("expand") != null || !TextUtils.isEmpty(jsonObject.optString("expand"))) {
                                JSONObject expand = null;
                                if (jsonObject.optJSONObject("expand") != null) {
                                    expand = jsonObject.optJSONObject("expand");
                                    bean.expand = expand.toString();
                                } else if (!TextUtils.isEmpty(jsonObject.optString("expand")) && !TextUtils.equals("null", jsonObject.optString("expand"))) {
                                    try {
                                        expand = new JSONObject(jsonObject.optString("expand"));
                                        bean.expand = jsonObject.optString("expand");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (expand != null) {
                                    switch (bean.type) {
                                        case "novel":
                                            bean.novel = Novel.parse(expand.optJSONObject("novel"));
                                            break;
                                    }
                                }
                            }
                        }
                        msg.extendInfo = bean;
                    }
                    messages.add(msg);
                }
            }
        }
        return messages;
    }

    private void showError(String message) {
        StringUtils.runOnUiThread(() -> showToast(message));
    }

    /**
     * No toast is shown while the adapter is empty or when the message is blank.
     */
    private void showToast(String message) {
        if (adapter.getItemCount() != 0 && !StringUtils.isBlank(message))
            ToastUtil.show(message);
    }

    /**
     * The item change is posted to the UI thread, while isRefreshing is cleared at once, possibly
     * before the items appear.
     */
    private synchronized void updateAdapter(List<SysMessageDetailItemViewModel> figes, boolean isClear) {
        StringUtils.runOnUiThread(() -> applyItems(isClear, figes));
        isRefreshing.set(false);
    }

    /**
     * Each batch is reversed in place and inserted at position 0, so later pages sit above earlier
     * ones. For example, page 0 [a,b,c] shows c,b,a, and then page 1 [d,e] gives e,d,c,b,a. Page 0
     * always scrolls to the last item.
     */
    private void applyItems(boolean isClear, List<SysMessageDetailItemViewModel> figes) {
        if (isClear)
            adapter.clear();
        Collections.reverse(figes);
        adapter.addAllAt(0, figes);
        if(currentPage==0){
            recyclerView.scrollToPosition(adapter.getItemCount()-1);
        }else if(scrollPending){
            scrollPending = false;
            recyclerView.scrollToPosition(adapter.getItemCount()-1);
        }
    }


    /**
     * An underscore separates relateAccountId and the page, e.g. account 7, related 42, page 0
     * gives "mine.sysmessage._7_42_0.detail.list".
     */
    private String cacheKey(int currentPage) {
        return CACHE_KEY_PREFIX + "_" + AccountManager.getInstance().getAccount().getId() + "_" + relateAccountId + "_" + currentPage+".detail.list";
    }


    /**
     * Configured minutes times 60; with the default of 30 this gives 1800.
     */
    public long getCacheDuration() {
        return AppConfigManager.getInstance().getInt(FileCache.commentCacheMinsKey, 30) * 60;
    }

    /**
     * Both public entry points come through here; the cache path clears the refreshing flag as
     * soon as the cache step returns.
     */
    private void loadData(final boolean fromCache, final int currentPage) {
        if (loading) {
            return;
        }
        if (fromCache) {
            loadPageFromCache(currentPage);
            resetRefreshing();
        } else {
            requestPage(currentPage);
        }
    }

    /**
     * 网络刷新数据
     */
    private void requestPage(final int page) {
        if (loading) {
            isRefreshing.set(false);
            return;
        }
        loading = true;
        // No observeOn is applied, which is why the handlers post their UI changes themselves.
        fetchPage(page).subscribe(r -> onPageSuccess(page, r), e -> onPageError(page, e), () -> onPageComplete(page));
    }

    /**
     * 从缓存加载分页数据，无缓存时走网络
     */
    private void loadPageFromCache(int currentPage) {
        // A missing cache entry, an unparsable one or an empty list all fall back to the network
        // for the same page.
        String cache = CacheManager.getInstance().getString(cacheKey(currentPage));
        if (cache == null) {
            requestPage(currentPage);
        } else {
            this.currentPage = currentPage;
            List<SysMessageItem> itemList = new ArrayList<>();
            try {
                itemList = parseMessages(new JSONArray(cache));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (itemList != null && !itemList.isEmpty()) {
                scrollPending = true;
                if(currentPage==0){
                    messages.clear();
                }
                messages.addAll(itemList);
                // refreshAdapter rebuilds the whole list from messages, so a cached later page
                // re-renders every item with a clearing update.
                refreshAdapter();
            } else {
                requestPage(currentPage);
            }

        }
    }

    /**
     * The value is stored under the key for currentPage; a ConcurrentModificationException from
     * the cache is swallowed.
     */
    private void cacheResponse(String cmtString) {
        if (!StringUtils.isEmpty(cmtString))
            try {
                CacheManager.getInstance().put(cacheKey(currentPage), cmtString, getCacheDuration());
            } catch (ConcurrentModificationException ne) {
            }
    }


    public SysMessageDetailAdapter getAdapter() {
        return adapter;
    }

    /**
     * For example, page type 3 gives "mine.sysmessage.3.current.page".
     */
    public static String buildCurrentPageKey(long pageType) {
        return CACHE_KEY_PREFIX + pageType + ".current.page";
    }

    /**
     * Must run before refresh or loadNextPage, because fetchPage and cacheKey read
     * relateAccountId. A blank nickname falls back to the default title.
     */
    public void setRelateUser(long relateAccountId, String toNickname){
        this.relateAccountId = relateAccountId;
        if(!TextUtils.isEmpty(toNickname)){
            title.set(StringUtils.toDisplayText(toNickname));
        }else{
            title.set(StringUtils.toDisplayText("系统通知"));
        }
        isRefreshing.set(true);
        loadData(true,0);
    }

    public void refresh() {
        isRefreshing.set(true);
        loadData(false, 0);
    }

    public void loadNextPage() {
        // Once the end is reached, only the spinner is stopped and no request is made.
        if (endReached) {
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);
                }
            });
            return;
        }
        if (loading) return;
        loading = false;
        requestPage(currentPage + 1);
    }


    /**
     * Runs after the batch user-info request in buildItemViewModels; nothing happens on failure.
     */
    private void onReportResult(ApiResult apiResult) throws Exception {
        if(apiResult.isSuccess()){
            if (adapter != null){
                adapter.refreshUserInfo();
            }
        }
    }

    /**
     * sendSignal(0) is sent before the lookup, and either onRiskResult or onRiskError later sends
     * sendSignal(1).
     */
    public void openRiskDetail(final Context context, long riskId) {
        if (disposable != null) {
            disposable.dispose();
        }
        sendSignal(0);
        disposable = AccountManager.getInstance().getRisks2(riskId).subscribeOn(AndroidSchedulers.mainThread()).subscribe(r -> onRiskResult(context, r), e -> onRiskError(e), () -> {
        });
    }

    private void onRiskError(Throwable e) throws Exception {
        ToastUtil.show(StringUtils.toDisplayText(e.getMessage()));
        sendSignal(1);
    }

    /**
     * A riskType of "novelName" opens the rename screen, "novelChapter" opens the chapter editor
     * with the entity and risk ids, and other types open nothing. A failed or empty result shows
     * an error toast.
     */
    private void onRiskResult(Context context, ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess() && apiResult.getData() != null) {
            JSONObject object = (JSONObject) apiResult.getData();
            long riskId = object.optLong("riskId");
            long entityId = object.optLong("entityId");
            String riskType = object.optString("riskType");
            if (TextUtils.equals("novelName", riskType)) {
                AppNavigator.openChangeNovelName(context, entityId, riskId);
            }
            if (TextUtils.equals("novelChapter", riskType)) {
                AppNavigator.openEditChapterWithVip(context, 0L, 0L,entityId,riskId, 0L, true);
            }
        }else {
            ToastUtil.showResult(apiResult, ToastUtil.ToastType.ERROR);
        }
        sendSignal(1);
    }

}
