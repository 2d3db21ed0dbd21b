/*
 * Loads the user's whole-book auto-order entries page by page from the account service, turns each
 * JSON entry into a ShelfItem and an item view model, and appends them to the adapter it was
 * given. Paging state lives in currentPage, loading and reachedEnd: refresh and reload start again
 * from page 0, loadMore asks for currentPage + 1, and an empty page marks the end. Adapter changes
 * are posted through StringUtils.postTask, while errorType and isRefreshing drive the empty layout
 * and spinner. Tapping a row's switch flips its auto-order on the server, with the post lock and
 * disabled rows keeping further taps out until the answer arrives.
 */
package com.sf.ui.order.manager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model3.ShelfItem;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.NovelCacheManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class AllTextOrderManagerViewModel extends BaseViewModel {
    /**
     * Accumulates parsed entries across pages; this class only ever appends to it.
     */
    private List<ShelfItem> orderList = new ArrayList<>();
    private AllTextOrderManagerAdapter adapter;
    /**
     * volatile because these flags are written on the io thread that delivers page results and
     * read by main-thread calls such as loadMore.
     */
    private volatile boolean loading = false;
    private volatile boolean reachedEnd = false;
    public AllTextOrderManagerViewModel(AllTextOrderManagerAdapter adapter){
        this.adapter = adapter;
    }
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> reload();
    /**
     * With an empty list the message goes to the empty layout; with rows showing, a toast is used
     * so the list stays visible.
     */
    private void showError(String errorMsg) {
        if (adapter.getItemCount() <= 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
            errorMessage.set(errorMsg);
        } else {
            ToastUtil.showError(errorMsg);
        }
    }
    private int currentPage = 0;
    private static final int PAGE_SIZE = 10;
    /**
     * Drops the call while a page is in flight, so a burst of scroll events produces one request.
     */
    private void loadPage(final int page) {
        if (loading) {
            return;
        }
        requestPage(page);
    }
    /**
     * Defers applyItems through StringUtils.postTask instead of changing the adapter on the io
     * thread that built the items.
     */
    private synchronized void submitItems(List<OrderManagerItemViewModel> items, final boolean isRefresh) {
        StringUtils.postTask(() -> applyItems(isRefresh, items));
    }
    private void onInsert(int positionStart, int itemCount) {
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }
    private OrderManagerItemViewModel createItemModel(ShelfItem order) {
        OrderManagerItemViewModel viewModel = new OrderManagerItemViewModel();
        viewModel.bindAutoOrder(order);
        // Every item shares the one itemCallback, which routes switch taps to toggleAutoOrder.
        viewModel.orderClickListener = itemCallback;
        return viewModel;
    }
    private List<OrderManagerItemViewModel> buildItemModels(List<ShelfItem> orders) {
        List<OrderManagerItemViewModel> itemModels = new ArrayList<>();
        for (ShelfItem order : orders) {
            itemModels.add(createItemModel(order));
        }
        return itemModels;
    }
    private void finishRefresh() {
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
    }
    private OrderManagerItemViewModel.OrderClickListener itemCallback = (autoOrder, bean) -> onOrderClick(autoOrder, bean);
    private void onOrderClick(ShelfItem autoOrder, OrderManagerItemViewModel viewModel) {
        toggleAutoOrder(autoOrder, viewModel);
    }
    /**
     * A refresh clears the old rows first, so page 0 replaces the list while later pages append;
     * onInsert then hides the empty layout if rows exist.
     */
    private void applyItems(boolean isRefresh, List list) {
        if (isRefresh) {
            adapter.clear();
        }
        int itemCount = adapter.getItemCount();
        adapter.addAll(list);
        onInsert(itemCount, list.size());
    }
    public void refresh() {
        isRefreshing.set(true);
        loadPage(0);
    }
    public void loadMore() {
        if (loading) {
            return;
        }
        if (reachedEnd) {
            return;
        }
        // currentPage only advances in handlePageResult on success, so a failed page is requested
        // again on the next scroll.
        int nextPage = currentPage + 1;
        loadPage(nextPage);
    }
    public void reload() {
        // Offline, the spinner is stopped and nothing is requested.
        if (AppUtils.isNetworkAvailable()) {
            isRefreshing.set(true);
            loadPage(0);
        } else {
            isRefreshing.set(false);
        }
    }
    private void requestPage(final int page) {
        // Set before subscribing and cleared in handlePageResult or onPageFailed; this is what
        // lets loadPage and loadMore drop overlapping calls.
        loading = true;
        Observable<ApiResult> nextTask = fetchOrders(page);
        // Completion runs finishRefresh; on error, onPageFailed does the same after clearing
        // loading and reporting the message.
        nextTask.subscribe(data -> onPageResult(page, data), e -> onPageError(page, e), () -> onPageComplete(page));
    }
    private void onPageResult(int page, ApiResult data) throws Exception {
        handlePageResult(page, data);
    }

    private void onPageError(int page, Throwable e) throws Exception {
        onPageFailed(page, e);
    }

    private void onPageComplete(int page) throws Exception {
        onRefreshDone(page);
    }
    private void onRefreshDone(int page) {
        finishRefresh();
    }
    private void onPageFailed(int page, Throwable e) {
        e.printStackTrace();
        loading = false;
        showError(e.getLocalizedMessage());
        finishRefresh();
    }
    /**
     * On success currentPage becomes page, and page 0 resets reachedEnd for a fresh list. A null
     * or empty array sets reachedEnd, and on page 0 the adapter is also cleared through postTask
     * and the empty state shown. Otherwise the entries are parsed, wrapped in item view models and
     * submitted, replacing the rows when page is 0.
     */
    private void handlePageResult(int page, ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            currentPage = page;
            if (page == 0) {
                reachedEnd = false;
            }
            JSONArray resultArray = (JSONArray) apiResult.getData();
            if (resultArray == null || resultArray.length() == 0) {
                reachedEnd = true;
                if (page == 0) {
                    StringUtils.postTask(() -> {
                        adapter.clear();
                        errorType.set(EmptyLayout.STATE_EMPTY);
                    });
                }
            } else {
                List<ShelfItem> newOrders = parseOrders(resultArray);
                orderList.addAll(newOrders);
                List<OrderManagerItemViewModel> itemViewModels = buildItemModels(newOrders);
                submitItems(itemViewModels, page == 0);
            }
            // The empty state is shown again only when the end is reached and the adapter holds no
            // rows.
            errorType.set(EmptyLayout.STATE_GONE);
            if (reachedEnd && adapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        } else {
            String msg = apiResult.getMessage();
            if (msg == null) {
                // A null server message falls back to a fixed error text.
                msg = StringUtils.getText("请求数据出错");
            }
            showError(msg);
        }
        // Cleared after both success and server-side failure, so the next scroll can request
        // again.
        loading = false;
    }
    /**
     * Missing keys fall back to the org.json opt defaults, an empty string for id and name and
     * false for autoOrder; entries that are not objects are skipped, and every entry gets type 0.
     */
    private List<ShelfItem> parseOrders(JSONArray resultArray) {
        List<ShelfItem> orders = new ArrayList<>();
        if (resultArray != null) {
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject obj = resultArray.optJSONObject(i);
                if (obj != null) {
                    ShelfItem order = new ShelfItem();
                    order.setId(obj.optString("novelId"));
                    order.setName(obj.optString("novelName"));
                    order.setAuto(obj.optBoolean("autoOrder"));
                    order.setType(0);
                    orders.add(order);
                }
            }
        }
        return orders;
    }
    private Observable<ApiResult> fetchOrders(int page) {
        // Subscription and delivery both stay on the io scheduler, so page handling runs off the
        // main thread, ten entries per page.
        return AccountManager.getInstance().getUserAutoOrderNovels2(page, PAGE_SIZE, "directOrder")
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
    public void toggleAutoOrder(final ShelfItem autoOrder, final OrderManagerItemViewModel viewModel) {
        // The post lock acts as a single-slot gate: a tap while a change is pending returns at
        // once. It is released in onToggleComplete or onToggleError.
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        // An id that does not parse as a long leaves novelId at 0.
        long novelId = 0;
        try {
            novelId = Long.parseLong(autoOrder.getId());
        } catch (NumberFormatException e) {
        }
        isRefreshing.set(true);
        if (adapter != null) {
            // Rows are disabled by hiding their arrows until the result or error handler
            // re-enables them.
            adapter.setAllItemsEnabled(false);
        }
        // Requests the opposite of the entry's current auto setting, with results delivered on the
        // main thread.
        NovelCacheManager.getInstance().setAutoOrder(novelId, !autoOrder.isAuto(), "directOrder")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onToggleResult(autoOrder, viewModel, data), error -> onToggleError(error), () -> onToggleComplete());
    }
    private void onToggleResult(ShelfItem autoOrder, OrderManagerItemViewModel viewModel, ApiResult data) throws Exception {
        // The local flag flips only after the server confirms, and the row is re-bound to show it;
        // otherwise the list reloads from page 0 and the server's message is shown as an error
        // toast.
        if (data.isSuccess() && autoOrder != null) {
            autoOrder.setAuto(!autoOrder.isAuto());
            viewModel.bindAutoOrder(autoOrder);
        } else {
            reload();
            ToastUtil.showMessageInfo(data, ToastUtil.ToastType.ERROR);
        }
        isRefreshing.set(false);
        if (adapter != null) {
            adapter.setAllItemsEnabled(true);
        }
    }

    private void onToggleError(Throwable e) throws Exception {
        L.e(e.getLocalizedMessage());
        // The lock must be released here because an error ends the stream without onToggleComplete
        // running.
        setPostLock(true);
        reload();
        isRefreshing.set(false);
        if (adapter != null) {
            adapter.setAllItemsEnabled(true);
        }
        e.printStackTrace();
    }

    private void onToggleComplete() throws Exception {
        setPostLock(true);
    }




}
