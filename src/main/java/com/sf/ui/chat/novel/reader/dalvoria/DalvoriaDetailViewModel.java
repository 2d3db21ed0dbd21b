/*
 * Drives the discussion detail screen: one header item for the post, followed by its replies
 * loaded page by page. bindData must run first, because it supplies the adapter that every load
 * writes to, the post and the quoted text. It then shows page 0 from cache when present and falls
 * back to the network. Network pages arrive on an io thread, update the shared reply list and the
 * page cache, and reach the UI thread through postItems. isLoading, noMore and currentPage
 * together decide whether loadMore may request the next page.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import io.reactivex.Observable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import app.model.DalvoriaItem;
import app.model.DalvoriaReply;
import app.model.UserProfile;

import app.cache.CacheManager;
import app.cache.CacheStore;

import app.event.model.PayloadValue;

import app.image.FileCache;

import app.net.ApiResult;

import app.reader.AccountManager;
import app.reader.AppConfigManager;
import app.reader.DalvoriaRepository;

import app.reader.style.ReaderStyle;

import app.support.ReaderStyleSettings;

import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import io.reactivex.ObservableSource;

import org.json.JSONArray;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class DalvoriaDetailViewModel extends BaseViewModel {

    public final ObservableBoolean emptyVisible = new ObservableBoolean(false);
    //NIGHT 模式
    public final ObservableBoolean nightMode;
    //是否对话小说
    public final ObservableBoolean isBrabeRio = new ObservableBoolean(false);
    //输入框背景
    public final ObservableField<Drawable> backgroundIcon;
    //表情按钮图标
    public final ObservableField<Drawable> emojiIcon;
    //输入框配置
    public final ObservableField<Drawable> inputBackgroundIcon;

    private long novelId;
    private long dalvoriaId;
    /**
     * Line number of the quoted passage in the post. It is -1 until bindData, and only positive
     * values trigger cutContent.
     */
    private int row = -1;
    /**
     * Quoted text shown in the header. It stays empty if none is given.
     */
    private String shareContent = "";
    private DalvoriaItem headerDalvoria;

    private DalvoriaDetailAdapter adapter;

    /**
     * True while a network request is running. loadPage and loadMore return early while it is set.
     */
    private boolean isLoading = false;
    public static final String REPLY_KEY_PREFIX = "dalvoria.reply.tskkId.";
    /**
     * Set when a page comes back empty. Only a successful page 0 resets it.
     */
    private boolean noMore = false;
    private long cacheTime = 0;
    /**
     * Index of the last page taken from cache or network. cachePage also uses it to build the
     * cache key.
     */
    private int currentPage = 0;
    /**
     * All replies loaded so far, in page order. rebuildList shows the header followed by this
     * list.
     */
    private List<DalvoriaReply> replyItems = new ArrayList<>();


    private static final int PAGE_SIZE = 10;

    public DalvoriaDetailViewModel() {
        nightMode = new ObservableBoolean(ReaderStyle.isNightMode());
        backgroundIcon = new ObservableField<>(StringUtils.getDrawable(nightMode.get() ? R.drawable.chat_input_bg2 : R.drawable.chat_input_bg));
        emojiIcon = new ObservableField<>(StringUtils.getDrawable(nightMode.get() ? R.drawable.icon_emoji_night_mode : R.drawable.icon_emoji_light_mode));
        inputBackgroundIcon = new ObservableField<>(StringUtils.getDrawable(nightMode.get() ? R.drawable.shape_new_night_mode : com.calvitra.base.R.drawable.shape_new));
    }

    /**
     * For example dalvoriaId 42 and row 5 give "dalvoria.reply.tskkId.42.current.5".
     */
    public static String buildCurrentKey(long dalvoriaId, int row) {
        return REPLY_KEY_PREFIX + dalvoriaId + ".current." + row;
    }

    /**
     * For example dalvoriaId 42 and index 3 give "dalvoria.reply.tskkId.42.list3"; there is no dot
     * before the index.
     */
    private String buildPageKey(int index) {
        return REPLY_KEY_PREFIX + dalvoriaId +".list"+ index;
    }

    /**
     * Makes one row view model per reply and collects the account ids that still need info into a
     * comma list. For example, ids 5 and 9 give "5,9," which is trimmed to "5,9". One batch
     * request is sent for them, and the rows are returned at once without waiting for it.
     */
    private List<BaseViewModel> buildReplyItems(List<DalvoriaReply> dalvoriaReplies) {

        List<BaseViewModel> allData = new ArrayList<>();
        String accid = "";
        for (DalvoriaReply dalvoriaReply1 : dalvoriaReplies) {
            DalvoriaDetailCommonItemViewModel commentItem = createReplyItem(dalvoriaReply1);
            UserProfile dalvoriaUser = dalvoriaReply1.getDalvoriaUser();
            if (dalvoriaUser != null) {
                long accountId = (dalvoriaUser.getAccountId());
                if (AccountManager.getInstance().needsUserInfoRefresh(accountId))
                {
                    accid = accid+accountId;
                    accid += ",";
                }
            }
            allData.add(commentItem);
        }
        if(accid.length() > 0){
            accid = accid.substring(0,accid.length()-1);
            AccountManager.getInstance().getBatchUserOpenInfo(accid).subscribe((apiResult)->onBatchLikeResult(apiResult),(throwable)->throwable.printStackTrace(),()->{});
        }
        return allData;
    }

    /**
     * A successful batch fetch asks the adapter to refresh its rows. A failed one changes nothing.
     */
    private void onBatchLikeResult(ApiResult apiResult) throws Exception {
        if(apiResult.isSuccess()){
            if (adapter != null) {
                adapter.refreshItems();
            }
        }
    }

    private DalvoriaDetailCommonItemViewModel createReplyItem(DalvoriaReply dalvoriaReply1) {

        return new DalvoriaDetailCommonItemViewModel(dalvoriaReply1);
    }

    /**
     * A new header view model is made on every rebuild, bound to the post and novel, then given
     * the quoted text.
     */
    private List<BaseViewModel> buildHeaderItem(DalvoriaItem dalvoria) {
        List<BaseViewModel> headerData = new ArrayList<>();
        DalvoriaDetailTopItemViewModel topItem = new DalvoriaDetailTopItemViewModel();
        topItem.bind(dalvoria, novelId);
        topItem.setContent(shareContent);
        headerData.add(topItem);
        return headerData;
    }


    /**
     * Cache mode is only used by bindData for page 0. loadMore and refresh always go to the
     * network.
     */
    private void loadPage(boolean fromCache, final int index) {
        if (isLoading) {
            return;
        }
        if (fromCache) {
            CacheStore cacheManager = CacheManager.getInstance();
            String blockResult = cacheManager.getString(buildPageKey(index));
            // With no cached page, this shows a network error when offline or a loading state
            // otherwise, and requests the page either way.
            if (blockResult == null) {
                if (!AppUtils.isNetworkAvailable()) {
                    errorType.set(EmptyLayout.STATE_ERROR);
                    errorMessage.set(StringUtils.getString(R.string.error_view_network_error_click_to_refresh));
                } else {
                    errorType.set(EmptyLayout.STATE_LOADING);
                }
                //缓存丢失，改用网络
                fetchPage(index);
            } else {
                try {
                    currentPage = index;
                    JSONArray blockArray = new JSONArray(blockResult);
                    List<DalvoriaReply> dalvoriaReplies = DalvoriaRepository.getInstance().parseReplyList(blockArray);
                    // A cached empty page is drawn from the current list only when page 0 is
                    // wanted offline. In every other case the network is tried.
                    if (dalvoriaReplies == null || dalvoriaReplies.isEmpty()) {
                        if (index == 0 && !AppUtils.isNetworkAvailable()) {
                            rebuildList();
                        } else {
                            fetchPage(index);
                        }
                    } else {
                        // Page 0 replaces the reply list, and later pages append to it.
                        if (index == 0) {
                            replyItems.clear();
                        }
                        replyItems.addAll(dalvoriaReplies);
                        rebuildList();

                    }
                } catch (Exception e) {
                    // A cached string that fails to parse is only printed. Nothing is drawn and no
                    // network request is made.
                    e.printStackTrace();
                }
            }
            // Stops the refresh indicator right away, even when a network request was started
            // above.
            finishLoading();
        } else {
            fetchPage(index);
        }
    }


    /**
     * Redraws the whole list, the header and then every loaded reply, replacing the adapter's
     * content.
     */
    private void rebuildList() {
        List<BaseViewModel> newList = buildHeaderItem(headerDalvoria);
        newList.addAll(buildReplyItems(replyItems));
        postItems(newList, true);
    }

    private void fetchPage(int index) {
        isLoading = true;
        // Page 0 and later pages end in the same handlers: onLoadSuccess, onLoadError, or
        // onEmptyPage on completion, which only calls finishLoading.
        if (index == 0) {
            Observable.just(buildHeaderItem(headerDalvoria))
                    .flatMap((items) -> requestFirstPage(items))
                    .subscribe((apiResult) -> onFirstPageSuccess(index, (ApiResult) apiResult), (e) -> onFirstPageError(index, (Throwable) e), () -> onFirstPageComplete(index));
        } else {
            requestPage(index)
                    .subscribe((apiResult) -> onPageSuccess(index, apiResult), (e) -> onPageError(index, (e)), () -> onPageComplete(index));
        }
    }

    private ObservableSource requestFirstPage(List<BaseViewModel> items) throws Exception {
        return requestPage(0);
    }

    private void onFirstPageSuccess(int index, ApiResult apiResult) throws Exception {
        onLoadSuccess(index, apiResult);
    }

    private void onFirstPageError(int index, Throwable throwable) throws Exception {
        onLoadError(index, throwable);
    }

    private void onFirstPageComplete(int index) throws Exception {
        onEmptyPage(index);
    }

    private void onPageSuccess(int index, ApiResult apiResult) throws Exception {
        onLoadSuccess(index, apiResult);
    }

    private void onPageError(int index, Throwable throwable) throws Exception {
        onLoadError(index, throwable);
    }

    private void onPageComplete(int index) throws Exception {
        onEmptyPage(index);
    }

    private Observable<ApiResult> requestPage(int index) {
        // Requests PAGE_SIZE replies with the author's VIP level, avatar and role name. Both
        // subscription and results stay on io threads.
        return DalvoriaRepository.getInstance().getDalvoriaReplyList2(0, dalvoriaId, index, PAGE_SIZE, "vipLevel,avatar,roleName")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Runs on an io thread. isLoading is reset at the end whatever the result.
     */
    private void onLoadSuccess(int index, ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            currentPage = index;
            if (index == 0) {
                noMore = false;
            }
            JSONArray blockArray =(JSONArray) apiResult.getData();
            // An empty page marks the end, so noMore blocks loadMore. For page 0 the list is still
            // redrawn from the current reply list.
            if (blockArray == null || blockArray.length() == 0) {
                noMore = true;
                if (index == 0) {
                    rebuildList();
                }
            } else {
                List<DalvoriaReply> blockList = DalvoriaRepository.getInstance().parseReplyList(blockArray);
                // Page 0 replaces the list and redraws everything. A later page is appended to the
                // list, and only its new rows are added to the adapter.
                if (index == 0) {
                    replyItems.clear();
                    replyItems.addAll(blockList);
                    rebuildList();
                } else {
                    replyItems.addAll(blockList);
                    postItems(buildReplyItems(blockList), false);
                }
                // The raw JSON is cached under the page just loaded, because currentPage was set
                // to index above.
                cachePage(blockArray.toString());
            }
            errorType.set(EmptyLayout.STATE_GONE);
            // The empty state applies only when there are no more pages and the adapter holds no
            // items.
            if (noMore && adapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        } else {
            String errMsg = apiResult.getMessage();
            // Falls back to a localized generic request-error text when the server gives no
            // message.
            showErrorMessage((errMsg == null ? StringUtils.localize("请求数据出错") : errMsg));
        }
        isLoading = false;
    }

    private void cachePage(final String blockResult) {
        if (StringUtils.isNullOrEmpty(blockResult)) {
            return;
        }
        try {
            // A ConcurrentModificationException from the cache is swallowed, and the page is left
            // uncached.
            CacheManager.getInstance().put(buildPageKey(currentPage), blockResult, cacheExpirySeconds());
        } catch (ConcurrentModificationException e) {
        }
    }

    public long cacheExpirySeconds() {
        // Configured minutes, 30 by default, times 60. The default gives 1800 seconds.
        return AppConfigManager.getInstance().getCacheTime(FileCache.commentCacheMinsKey, 30) * 60;
    }

    private void showErrorMessage(String message) {
        StringUtils.runOnUiThread(() -> showErrorState(message));
    }

    /**
     * With an empty adapter the message fills the empty layout. Otherwise a non-empty message is
     * toasted over the existing list.
     */
    private void showErrorState(String errorMessage) {
        if (adapter.getItemCount() == 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
            this.errorMessage.set(errorMessage);
        } else if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtil.showError(errorMessage);
        }
    }

    private void onLoadError(int index, Throwable throwable) {
        throwable.printStackTrace();
        // Clearing the flag lets later refreshes and load-more calls run again.
        isLoading = false;
        showErrorMessage(throwable.getLocalizedMessage());
        finishLoading();
    }


    private void onEmptyPage(int index) {
        finishLoading();
    }

    private void finishLoading() {
        // The error layout is hidden only when items exist, so an empty or error state set earlier
        // stays visible on an empty list.
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
    }

    /**
     * Adapter changes happen only on the UI thread. With reset, the existing rows are cleared
     * before the new ones are added.
     */
    private synchronized void postItems(final List<BaseViewModel> newData, final boolean reset) {
        StringUtils.runOnUiThread(() -> applyItems(reset, newData));
    }

    private void applyItems(boolean reset, List<BaseViewModel> items) {
        if (reset) {
            adapter.clear();
        }
        adapter.addAll(items);
        isRefreshing.set(false);
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }

    /**
     * Returns the row-th line of the text, counting from 1, or "" when the text is empty or has
     * fewer lines. The loop records the newline before that line and the one after it, using the
     * text length when the last line has no newline. For "a\nbb\nccc" and row 2 the positions are
     * 1 and 4, giving "bb". Row 1 records only 1, giving "a". Row 5 records nothing. A row below 1
     * also gives "".
     */
    public String cutContent(String chapterContent, int row) {
        String realContent = "";
        if (!TextUtils.isEmpty(chapterContent)) {
            List<Integer> positionList = new ArrayList<Integer>();
            int lastIndexOf = chapterContent.lastIndexOf("\n");
            int lineCount = 0;
            // Each pass moves i to the next newline at or after it, and the loop's i++ then steps
            // past that newline.
            for (int i = -1; i <= lastIndexOf + 1; i++) {
                i = chapterContent.indexOf("\n", i);
                if (i < 0) {
                    i = chapterContent.length();
                }
                ++lineCount;
                if (lineCount == row - 1) {
                    positionList.add(i);
                } else if (lineCount > row - 1) {
                    positionList.add(i);
                    break;
                }
            }
            if (positionList.size() == 1 && row == 1) {
                realContent = chapterContent.substring(0, positionList.get(0));
            } else if (positionList.size() == 2) {
                int endIndex = positionList.get(1);
                if (endIndex > chapterContent.length()) {
                    realContent = "";
                } else {
                    realContent = chapterContent.substring(positionList.get(0) + 1, positionList.get(1));
                }

            }
        }
        return realContent;
    }

    /**
     * Requests the page after currentPage from the network, unless a request is running or the
     * last page was empty.
     */
    public void loadMore() {
        if (isLoading) {
            return;
        }
        if (noMore) {
            return;
        }
        loadPage(false, currentPage + 1);
    }

    /**
     * Pull-to-refresh skips the cache and reloads page 0 from the network, which replaces the
     * reply list.
     */
    public void refresh() {
        isRefreshing.set(true);
        loadPage(false, 0);
    }

    public void sendReplyEvent() {
        EventBus eventBus = EventBus.getDefault();
        int type = 6;
        int styleType = ReaderStyle.getLightValue();
        PayloadValue value = new PayloadValue(type, styleType, null);
        eventBus.post(value);
    }


    public void bindData(DalvoriaDetailAdapter adapter, DalvoriaItem dalvoria,String shareContent, long resourceNovelId, boolean isBrabeRio) {
        this.adapter = adapter;
        this.headerDalvoria = dalvoria;
        //小说id
        this.novelId = resourceNovelId;
        //是否对话小说
        this.isBrabeRio.set(isBrabeRio);
        // Without a post, dalvoriaId stays 0 and the quoted text keeps its previous value.
        if (dalvoria != null) {
            this.dalvoriaId = dalvoria.getDalvoriaId();
            this.row = dalvoria.getRow();
            // For a positive row outside dialogue novels only that line of the shared text is
            // kept. Otherwise the whole text is used.
            if (row > 0 && !isBrabeRio) {
                if (!TextUtils.isEmpty(shareContent)) {
                    this.shareContent = cutContent(shareContent, row);
                }
            } else {
                this.shareContent = shareContent;
            }
        }
        isRefreshing.set(true);
        // The first load tries the cache for page 0.
        loadPage(true, 0);
    }

    public View.OnClickListener sendClickListener = view -> onSendClick(view);
    public View.OnClickListener closeClickListener = view -> onCloseClick(view);
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> onRefresh();

    private void onSendClick(View view) {
        sendSignal(10, 1, null);
        sendReplyEvent();
    }

    private void onCloseClick(View view) {
        sendSignal(10, 0, null);
    }

    private void onRefresh() {
        refresh();
    }

    @Override
    public void close() {
        super.close();
    }
}
