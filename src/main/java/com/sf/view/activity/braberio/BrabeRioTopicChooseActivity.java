/*
 * Shows a paged list of topics to pick one, then posts event 20 carrying "topicID" and "topicName"
 * and closes. The first page comes from a per-page cache when present and otherwise from the
 * network (30 per page); pull-to-refresh always fetches page 0 from the network, and load-more
 * fetches currentPage + 1. Network pages are written to the cache in the background. Page 0 always
 * starts with a synthetic "无" entry of id 0. The loading flag, currentPage, noMoreData and the
 * accumulated topics list are shared by every load path. showState codes: 1 goes with the error
 * message, 2 is used before a first load, 3 when no data at all, 4 when topics exist.
 */
package com.sf.view.activity.braberio;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;


import app.cache.CacheManager;

import com.pridevik.L;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.sf.view.activity.braberio.adapter.BrabeRioCommonChooseAdapter;
import com.sf.view.activity.braberio.viewmodel.BrabeRioCommonItemViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ActivityBrabeRioTopicChooseBinding;

import entity.ChatNovelTopic;

import app.event.EventBus;
import app.event.EventMessage;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import app.net.ApiResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.NovelRepository;

import app.util3.DensityUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;


public class BrabeRioTopicChooseActivity extends SfBaseFragmentActivity {

    private ActivityBrabeRioTopicChooseBinding binding;
    private BrabeRioCommonChooseAdapter adapter;

    /**
     * Page number is appended directly, e.g. page 2 becomes "chat.novel.topic.list2".
     */
    private static final String CACHE_KEY_PREFIX = "chat.novel.topic.list";

    /**
     * Set only when a network request starts and cleared in handleResponse or onNetworkError;
     * while set, loadTopics and loadMore return at once.
     */
    private boolean loading;
    /**
     * Set when a page returns no items, reset only by a successful page 0; while set, loadMore
     * just stops the spinner.
     */
    private boolean noMoreData;

    private LinearLayoutManager layoutManager;

    /**
     * Topics loaded so far, in page order; after page 0 the first element is the id-0 placeholder.
     */
    private List<ChatNovelTopic> topics = new ArrayList<>();
    private int currentPage;

    /**
     * Currently chosen topic from the "topicId" extra, -1 when absent; every item model receives
     * it so the adapter can mark the match.
     */
    private int topicId;
    private int cacheRetry;
    private Disposable topicsDisposable;
    /**
     * State 4 only when topics exist; also re-enables pull-to-refresh, which loadFromNetwork turns
     * off, and stops both refresh animations.
     */
    private void onLoadComplete() {
        if (adapter != null && topics.size() > 0) {
            showState(4);
        }

        binding.swipeRefreshLayout.setEnableRefresh(true);
        if (binding.swipeRefreshLayout != null) {
            binding.swipeRefreshLayout.finishRefresh();
            binding.swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * onLoadComplete runs after the cache path whether the cache hit or fell through to the
     * network.
     */
    private void loadTopics(boolean fromCache, int page) {
        if (loading) {
            return;
        }
        if (fromCache) {
            loadFromCache(page);
            onLoadComplete();
        } else {
            loadFromNetwork(page);
        }
    }

    private String cacheKey(int page) {
        return CACHE_KEY_PREFIX + page;
    }

    private void readTopicIdFromIntent() {
        topicId = getIntent().getIntExtra("topicId", -1);
    }

    private void loadFirstPage() {
        loadTopics(true, 0);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTopicSelected(BrabeRioCommonItemViewModel itemViewModel, int position) {
        final Intent intent = new Intent();
        intent.putExtra("topicID", itemViewModel.getTopicID());
        intent.putExtra("topicName", itemViewModel.getTitle());
        EventBus.post(new EventMessage(20, intent));
        finish();
    }

    /**
     * A missing entry shows state 1 with an error if offline, otherwise state 2, and loads from
     * the network either way; an entry that parses to no topics also falls back to the network. A
     * JSON parse failure is caught and printed, leaving the list unchanged.
     */
    private void loadFromCache(int page) {
        String cacheJson = CacheManager.getCommonCache().getString(cacheKey(page));
        if (cacheJson == null) {
            if (!SfReaderApplication.getInstance().isNetworkAvailable()) {
                showState(1);
                showError(StringUtils.getString(R.string.error_view_network_error_click_to_refresh));
            } else {
                showState(2);
            }
            loadFromNetwork(page);
            return;
        }
        try {
            currentPage = page;
            List<ChatNovelTopic> arr = parseTopics(new JSONArray(cacheJson));
            if (arr == null || arr.isEmpty()) {
                loadFromNetwork(page);
                return;
            }
            // Page 0 replaces everything and clears the adapter; other pages append the parsed
            // topics and re-add the whole accumulated list without clearing.
            if (page == 0) {
                topics.clear();
                topics.add(new ChatNovelTopic(0, "无"));
                topics.addAll(arr);
                updateList(toItemModels(topics), true);
            } else {
                topics.addAll(arr);
                updateList(toItemModels(topics), false);
            }
            onLoadComplete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void cacheTopics(JSONArray array, int page) {
        cacheTopicList(array.toString(), page);
    }

    /**
     * State 2 is shown only for page 0 while the list is still empty. Refresh stays disabled until
     * onLoadComplete, and the disposable is kept so onDestroy can cancel the request.
     */
    private void loadFromNetwork(final int page) {

        if (page == 0 && adapter.getItemCount() == 0) {
            showState(2);
        }

        loading = true;
        binding.swipeRefreshLayout.setEnableRefresh(false);
        topicsDisposable = requestTopics(page)
                .subscribe(result -> onPageResult(page, result),
                        e -> onPageError(page, e),
                        () -> onPageComplete(page));
    }

    private void onPageResult(int page, ApiResult result) throws Exception {
        handleResponse(page, result);
    }

    private void onPageError(int page, Throwable t) throws Exception {
        onNetworkError(page, t);
    }

    /**
     * Completion only resets the refresh UI; loading was already cleared in handleResponse.
     */
    private void onPageComplete(int page) throws Exception {
        onLoadDone(page);
    }

    private void onLoadDone(int page) {
        onLoadComplete();
    }

    /**
     * Always clears loading and toasts the message; the error state appears only when nothing is
     * loaded yet.
     */
    private void onNetworkError(int page, Throwable t) {
        loading = false;
        t.printStackTrace();
        onLoadComplete();
        if (topics.isEmpty()) {
            showState(1);
            showError(StringUtils.getString(R.string.error_view_network_error_click_to_refresh));
        }
        showToast(t.getLocalizedMessage());
    }

    private void showErrorMessage(String msg) {
        binding.errorLayout.setErrorMessage(msg);
    }
    private void showErrorType(int type) {
        binding.errorLayout.setErrorType(type);
    }

    /**
     * Expects a JSONObject with an "items" array. A missing or empty array marks the end of
     * paging; otherwise page 0 replaces the list behind the placeholder and later pages add only
     * the new topics to the adapter. Each non-empty page is cached under its own key off the UI
     * thread. A failed result toasts the server message, or a default one, and shows state 1.
     */
    private void handleResponse(final int page, ApiResult result) {
        if (result.isSuccess()) {
            currentPage = page;
            if (page == 0) {
                noMoreData = false;
            }
            JSONObject jobj = (JSONObject) result.getData();
            if (jobj != null) {
                JSONArray arr = jobj.optJSONArray("items");
                if (arr == null || arr.length() == 0) {
                    noMoreData = true;
                    binding.swipeRefreshLayout.finishLoadMore();
                } else {
                    final  List<ChatNovelTopic> novels = parseTopics(arr);
                    if (page == 0) {
                        topics.clear();
                        topics.add(new ChatNovelTopic(0, "无"));
                        topics.addAll(novels);
                        updateList(toItemModels(topics), true);
                    } else {
                        topics.addAll(novels);
                        updateList(toItemModels(novels), false);
                    }

                    final JSONArray catchedArray = arr;
                    StringUtils.runInBackground(() -> {
                        cacheTopics(catchedArray, page);
                    });
                }
            }

            showState(4);
            // State 3 replaces state 4 only when paging has ended and the adapter holds no rows.
            if (noMoreData) {
                if (adapter.getItemCount() == 0) {
                    showState(3);
                }
            }
        } else {
            String msg = result.getMessage();
            if (msg == null || TextUtils.isEmpty(msg)) {
                msg = StringUtils.localize("请求数据出错");
            }
            showToast(msg);
            showState(1);
            showError(StringUtils.getString(R.string.error_view_network_error_click_to_refresh));
        }
        loading = false;
    }

    /**
     * Entries that are not objects are skipped; missing fields fall back to optInt's 0 and
     * optString's "".
     */
    private List<ChatNovelTopic> parseTopics(JSONArray array) {
        List<ChatNovelTopic> novels = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject jobj = array.optJSONObject(i);
            if (jobj != null) {
                int topicID = jobj.optInt("topicID");
                String topicName = jobj.optString("topicName");
                ChatNovelTopic novel = new ChatNovelTopic(topicID, topicName);
                novels.add(novel);
            }
        }
        return novels;
    }

    private Observable<ApiResult> requestTopics(int page) {
        // Fixed page size of 30 topics.
        return NovelRepository.getInstance().fetchBrabeRioTopics(page, 30);
    }

    /**
     * Posted to the UI thread because request callbacks call it; null or empty messages are
     * dropped.
     */
    private void showToast(final String msg) {
        StringUtils.runOnUiThread(() -> {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showError(msg);
            }
        });
    }

    /**
     * Each model gets the current topicId so the adapter can compare it with the item's own id.
     */
    private BrabeRioCommonItemViewModel toItemModel(ChatNovelTopic d) {
        BrabeRioCommonItemViewModel model = new BrabeRioCommonItemViewModel(d.getTopicId(), d.getTopicName());
        model.setSelectedId(topicId);
        return model;
    }

    private List<BrabeRioCommonItemViewModel> toItemModels(List<ChatNovelTopic> datas) {
        List<BrabeRioCommonItemViewModel> models = new ArrayList<>();
        for (ChatNovelTopic topic : datas) {
            BrabeRioCommonItemViewModel model = toItemModel(topic);
            models.add(model);
        }
        return models;
    }

    /**
     * The item list is built before the call; the adapter change itself runs on the UI thread,
     * clearing first when newFetched is true.
     */
    private synchronized void updateList(final List<BrabeRioCommonItemViewModel> novels, final boolean newFetched) {
        StringUtils.runOnUiThread(() -> refreshAdapter(newFetched, novels));
    }

    private void refreshAdapter(boolean newFetched, List<BrabeRioCommonItemViewModel> items) {
        if (newFetched && adapter != null) {
            adapter.clear();
        }
        if (adapter != null) {
            adapter.addAll(items);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_novel_topic_choose);
        setupStatusBar();
        binding.backImg.setOnClickListener(this::onBackClick);
        adapter = new BrabeRioCommonChooseAdapter(this);
        adapter.setOnItemSelectedListener((m, p) -> onTopicSelected(m, p));
        // Row sizes are given in dp and converted to pixels.
        adapter.setItemWidth(DensityUtils.dpToPxApp(30.0F));
        adapter.setItemHeight(DensityUtils.dpToPxApp(59.0F));

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        binding.topicList.setLayoutManager(layoutManager);
        binding.topicList.setAdapter(adapter);
        binding.swipeRefreshLayout.setEnableRefresh(true);
        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore();
                L.d("onLoadMore。。。。。。");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh bypasses the cache and fetches page 0 from the network.
                reload(BrabeRioTopicChooseActivity.this, false, 0);
                L.d("onRefresh。。。。。。");
            }
        });
        // topicId must be read before the first load, since toItemModel uses it for every row.
        readTopicIdFromIntent();
        loadFirstPage();
    }

    @Override
    public void onDestroy() {
        // Cancels an in-flight topics request so its callbacks no longer run after the activity is
        // destroyed.
        if (topicsDisposable != null) {
            topicsDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Empty JSON is not cached; a ConcurrentModificationException from the cache write is caught
     * and printed.
     */
    public void cacheTopicList(String json, int page) {
        if (StringUtils.isEmpty(json)) {
            return;
        }
        try {
            CacheManager.getCommonCache().put(cacheKey(page), json, getCacheTimeout());
        } catch (ConcurrentModificationException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Entries are stored with a timeout value of 300 (5 * 60).
     */
    public long getCacheTimeout() {
        return 5 * 60;
    }

    public static void reload(final BrabeRioTopicChooseActivity activity, boolean fromCache, int page) {
        activity.loadTopics(fromCache, page);
    }

    /**
     * Next page is currentPage + 1, e.g. after page 0 has loaded, page 1 is requested from the
     * network.
     */
    public void loadMore() {
        if (loading) {
            return;
        }
        if (noMoreData) {
            if (binding.swipeRefreshLayout != null) {
                binding.swipeRefreshLayout.finishLoadMore();
            }
            return;
        }
        final int nextPage = currentPage + 1;
        loadTopics(false, nextPage);
    }

    public void refresh() {
        loadTopics(false, 0);
    }

    /**
     * Posted to the UI thread so network callbacks can call it directly.
     */
    public void showError(final String msg) {
        StringUtils.runOnUiThread(() -> {
            showErrorMessage(msg);
        });
    }

    public void showState(final int st) {
        StringUtils.runOnUiThread(() -> {
            showErrorType(st);
        });
    }
}
