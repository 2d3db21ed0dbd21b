/*
 * Loads the user's auto-order list page by page and feeds it to the shared adapter as item view
 * models; it can also flip one entry's auto-order setting. Page 0 comes from refresh,
 * refreshIfLoggedIn or a swipe and replaces the list; onLoadMore fetches currentPage + 1 and
 * appends it. Both paths check the loading flag, so a new request is dropped while one is running.
 * Results arrive on an io thread, so adapter changes are posted to the UI thread through
 * submitItems. The type code picks which cached list and parser are used.
 */
package com.sf.ui.order.manager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.ui.EmptyLayout;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model3.ShelfItem;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class OneTextOrderManagerViewModel extends BaseViewModel {
    /**
     * Rows asked for per page. Paging stops only when a page comes back empty, not when a page
     * holds fewer rows than this.
     */
    private static final int PAGE_SIZE = 20;

    private OneTextOrderManagerAdapter adapter;
    /**
     * Set when a request starts and cleared once its result or error is handled; refreshPage and
     * onLoadMore return early while it is set.
     */
    private boolean loading = false;
    /**
     * Set when a page returns no rows and cleared by a successful page 0, so a refresh re-enables
     * paging.
     */
    private boolean noMoreData = false;
    private List<ShelfItem> novelList = new ArrayList<>();
    private List<ShelfItem> albumList = new ArrayList<>();
    private List<ShelfItem> comicList = new ArrayList<>();

    /**
     * 0-小说
     * 1-有声
     * 2-漫画
     */
    private int type = 0;


    public OneTextOrderManagerViewModel(OneTextOrderManagerAdapter adapter,int type) {
        this.adapter = adapter;
        this.type = type;
    }

    /**
     * 刷新
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        refreshIfLoggedIn();
    };

    /**
     * Shows the spinner and requests page 0 without checking the network; the fragments call this
     * for the first load.
     */
    public void refresh() {
        isRefreshing.set(true);
        refreshFirstPage();

    }

    /**
     * 网络可用时刷新第一页
     */
    public void refreshIfLoggedIn() {
        if (AppUtils.isNetworkAvailable()) {
            isRefreshing.set(true);
            refreshFirstPage();
        } else {
            // When offline only the spinner stops; the empty layout keeps whatever state it
            // already had.
            isRefreshing.set(false);
        }
    }

    /**
     * Index of the last page that loaded successfully. It does not move on failure, so after page
     * 1 fails the next scroll asks for page 1 again.
     */
    private int currentPage = 0;

    /**
     * 加载更多
     */
    public void onLoadMore() {
        if (loading) {
            return;
        }
        if (noMoreData) {
            return;
        }
        requestPage(currentPage + 1);
    }

    private void requestPage(final int page) {
        if (loading) {
            return;
        }
        loadMorePage(page);
    }

    /**
     * Only type 0 issues a request here; for other types the flag is cleared and the spinner stops
     * at once.
     */
    private void loadMorePage(int page) {
        loading = true;
        if (type == 0) {
            requestOrderList(page)
                    .subscribe(apiResult -> handlePageResult(page, apiResult),
                            e -> onLoadError(page, e),
                            () -> onRefreshComplete(page)
                    );
        } else {
            loading = false;
            finishLoading();
        }
    }

    private void refreshFirstPage() {
        refreshPage(0);
    }

    private void refreshPage(int page) {
        if (loading) {
            return;
        }
        isRefreshing.set(true);
        loading = true;
        if (type == 0) {
            requestOrderList(page)
                    .subscribe(apiResult -> handlePageResult(page, apiResult),
                            e -> onLoadError(page, e),
                            () -> finishLoading()
                    );
        } else {
            loading = false;
            finishLoading();
        }

    }

    /**
     * 请求列表页数据
     */
    private Observable<ApiResult> requestOrderList(int page) {
        // Requests PAGE_SIZE rows with the "readOrder" argument. Both subscribeOn and observeOn
        // use io, so handlePageResult and onLoadError run off the UI thread.
        return AccountManager.getInstance().getUserAutoOrderNovels2(page, PAGE_SIZE, "readOrder")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Handles thrown errors; the message goes to the empty layout when the list has no rows, and
     * to a toast otherwise.
     */
    private void onLoadError(int page, Throwable throwable) {
        throwable.printStackTrace();
        loading = false;
        showErrorMessage(throwable.getLocalizedMessage());
        finishLoading();
    }


    private void onRefreshComplete(int page) {
        finishLoading();
    }

    /**
     * 结束刷新和等待状态
     */
    private void finishLoading() {
        // Never shows the empty state itself; it only hides it once rows exist and leaves the
        // empty and error states to its callers.
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
    }

    /**
     * 处理分页请求结果
     */
    private void handlePageResult(int page, ApiResult result) {
        if (result.isSuccess()) {
            // currentPage moves only on success, and a successful page 0 re-opens paging.
            currentPage = page;
            if (page == 0) {
                noMoreData = false;
            }
            JSONArray dataArray = (JSONArray) result.getData();
            // A null or empty array ends paging and adds nothing; if the adapter then holds no
            // rows, the empty state is set below.
            if (dataArray == null || dataArray.length() == 0) {
                noMoreData = true;
            } else {
                List<ShelfItem> items = new ArrayList<>();
                if (type == 0) {
                    items = parseNovelList(dataArray);
                } else if (type == 1) {
                    items = parseAlbumList(dataArray);
                } else if (type == 2) {
                    items = parseComicList(dataArray);
                }
                // Page 0 replaces this type's cache and redraws all of it with reload, which
                // clears the adapter first. Later pages append to the cache and submit only their
                // new rows.
                if (page == 0) {
                    if (type == 0) {
                        novelList.clear();
                        novelList.addAll(items);
                    } else if (type == 1) {
                        albumList.clear();
                        albumList.addAll(items);
                    } else if (type == 2) {
                        comicList.clear();
                        comicList.addAll(items);
                    }
                    showCachedList();
                } else {
                    if (type == 0) {
                        novelList.addAll(items);
                    } else if (type == 1) {
                        albumList.addAll(items);
                    } else if (type == 2) {
                        comicList.addAll(items);
                    }
                    submitItems(toItemViewModels(items, false), false);
                }
            }
            // Any success first clears the error layout, then sets the empty state again if paging
            // has ended and the adapter has no rows.
            errorType.set(EmptyLayout.STATE_GONE);
            if (noMoreData && adapter.getItemCount() == 0) {//所有页都没有数据
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        } else {//数据加载出错
            String err = result.getMessage();
            // A failure without a message falls back to a localized default. With no rows the
            // message fills the list area; otherwise it is shown as a toast.
            if (err == null) {
                err = StringUtils.localize("请求数据出错");
            }
            if (adapter.getItemCount() == 0) {//所有页都没有数据
                errorType.set(EmptyLayout.STATE_EMPTY);
                errorMessage.set(err);
            } else {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
        // Cleared after both success and failure so the next scroll or refresh can run.
        loading = false;
        finishLoading();
    }


    /**
     * Converts the whole cached list for the current type. An unknown type submits an empty list,
     * which still clears the adapter.
     */
    private void showCachedList() {
        List<OrderManagerItemViewModel> viewModels = new ArrayList<>();
        if (type == 0) {
            viewModels = toItemViewModels(novelList, false);
        } else if (type == 1) {
            viewModels = toItemViewModels(albumList, false);
        } else if (type == 2) {
            viewModels = toItemViewModels(comicList, false);
        }
        submitItems(viewModels, true);
    }

    /**
     * Entries that are not JSON objects are skipped; missing fields become an empty string or
     * false through optString and optBoolean.
     */
    private List<ShelfItem> parseNovelList(JSONArray listArray) {
        List<ShelfItem> shelfItems = new ArrayList<>();
        if (listArray != null) {
            for (int i = 0; i < listArray.length(); i++) {
                JSONObject jItem = listArray.optJSONObject(i);
                if (jItem != null) {
                    ShelfItem item = new ShelfItem();
                    item.setId(jItem.optString("novelId"));
                    item.setName(jItem.optString("novelName"));
                    item.setAuto(jItem.optBoolean("autoOrder"));
                    shelfItems.add(item);
                }
            }

        }
        return shelfItems;
    }

    /**
     * Works the same as parseNovelList but reads comicId and comicName.
     */
    private List<ShelfItem> parseComicList(JSONArray listArray) {
        List<ShelfItem> shelfItems = new ArrayList<>();
        if (listArray != null) {
            for (int i = 0; i < listArray.length(); i++) {
                JSONObject jItem = listArray.optJSONObject(i);
                if (jItem != null) {
                    ShelfItem item = new ShelfItem();
                    item.setId(jItem.optString("comicId"));
                    item.setName(jItem.optString("comicName"));
                    item.setAuto(jItem.optBoolean("autoOrder"));
                    shelfItems.add(item);
                }
            }

        }
        return shelfItems;
    }

    /**
     * Works the same way again, reading albumId and a plain name key.
     */
    private List<ShelfItem> parseAlbumList(JSONArray listArray) {
        List<ShelfItem> shelfItems = new ArrayList<>();
        if (listArray != null) {
            for (int i = 0; i < listArray.length(); i++) {
                JSONObject jItem = listArray.optJSONObject(i);
                if (jItem != null) {
                    ShelfItem item = new ShelfItem();
                    item.setId(jItem.optString("albumId"));
                    item.setName(jItem.optString("name"));
                    item.setAuto(jItem.optBoolean("autoOrder"));
                    shelfItems.add(item);
                }
            }

        }
        return shelfItems;
    }


    private void showErrorMessage(String message) {
        if (adapter.getItemCount() == 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
            errorMessage.set(message);
        } else {
            ToastUtil.showError(message);
        }
    }

    private List<OrderManagerItemViewModel> toItemViewModels(List<ShelfItem> novels, boolean showTip) {
        List<OrderManagerItemViewModel> list = new ArrayList<>();
        for (ShelfItem item : novels) {
            list.add(createItemViewModel(item, showTip));
        }
        return list;
    }

    /**
     * Every row shares toggleListener, so a tap on any row reaches toggleAutoOrder with that row's
     * ShelfItem and item view model.
     */
    private OrderManagerItemViewModel createItemViewModel(ShelfItem item, boolean showTip) {
        OrderManagerItemViewModel viewModel = new OrderManagerItemViewModel();
        viewModel.bindAutoOrder(item);
        viewModel.orderClickListener = toggleListener;
        viewModel.setVisible(showTip);
        return viewModel;
    }


    private OrderManagerItemViewModel.OrderClickListener toggleListener = (novel, itemViewModel) -> {
        toggleAutoOrder(novel, itemViewModel);
    };

    /**
     * The post lock lets one toggle run at a time. A call returns unless isPostLock() is true,
     * then sets it to false; onToggleComplete or handleToggleError sets it back.
     */
    public void toggleAutoOrder(ShelfItem item, OrderManagerItemViewModel itemViewModel) {
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        long novelId = 0;
        try {
            // An id that is not a number leaves novelId at 0.
            novelId = Long.parseLong(item.getId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        //0小说，1有声，2漫画
        if (type == 0) {
            isRefreshing.set(true);
            //防止再次点击，禁用条目点击
            if (adapter != null) {
                adapter.setAllEnable(false);
            }
            // Asks for the opposite of the item's current auto-order state. The result is observed
            // on the main thread because the handlers touch row view models and the adapter.
            NovelCacheManager.getInstance().setAutoOrder(novelId, !item.isAuto(), "readOrder")
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(apiResult -> onToggleResult(item, itemViewModel, apiResult),
                            error -> handleToggleError(error),
                            () -> onToggleComplete());
        }

    }

    private void unlockPost() {
        setPostLock(true);
    }

    private void onToggleComplete() {
        unlockPost();
    }

    /**
     * Stops the spinner, re-enables the rows and releases the post lock here, because RxJava does
     * not call onComplete after onError.
     */
    private void handleToggleError(Throwable e) {
        isRefreshing.set(false);
        ToastUtil.showError(e.getLocalizedMessage());
        //开启条目点击
        if (adapter != null) {
            adapter.setAllEnable(true);
        }
        unlockPost();
        e.printStackTrace();
    }


    private void onToggleResult(ShelfItem item, OrderManagerItemViewModel model, ApiResult result) {
        isRefreshing.set(false);
        // On failure the whole list is reloaded from page 0 when online, and the server message is
        // toasted. The post lock is released later, in onToggleComplete.
        if (result.isSuccess() && item != null) {
            //更新状态而不是直接刷新列表
            item.setAuto(!item.isAuto());
            model.bindAutoOrder(item);
        } else {
            refreshIfLoggedIn();
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
        //开启条目点击
        if (adapter != null) {
            adapter.setAllEnable(true);
        }
    }

    /**
     * Callers run on an io thread, so the adapter change is posted to the UI thread. With reload
     * true the adapter is cleared before the items are added.
     */
    private synchronized void submitItems(final List<OrderManagerItemViewModel> items, boolean reload) {
        StringUtils.runOnUiThread(() -> updateList(reload, items));
    }

    private void updateList(boolean reload, List items) {
        if (reload) {
            adapter.clear();
        }
        int oldItemCount = adapter.getItemCount();
        adapter.addAll(items);
        int itemAddedCount = items.size();
        onItemsInserted(oldItemCount, itemAddedCount);
    }

    private void onItemsInserted(int oldItemCount, int size) {
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }
}
