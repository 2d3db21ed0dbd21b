package com.sf.viewmodel;

import android.view.View;

import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * List classes avoid duplicating the same handling
 */

public class BaseListViewModel extends BaseViewModel {
    /**
     * loadState is static, so every list view model shares one loading state.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_ERROR = 4;
    /**
     * Loading state
     */
    public static int loadState = STATE_IDLE;
    public static final int PAGE_SIZE = 10;

    public boolean loading = false;
    /**
     * Refresh state
     */
    public boolean refreshing = false;
    /**
     * Page index
     */
    public int pageIndex = 0;

    public int lastTotalCount = 0;

    /**
     * Whether list can load more data
     */
    public boolean canLoadMore() {
        return true;
    }

    /**
     * Checks whether the list holds an item with the same id
     */
    public boolean containsItem(List<? extends BaseViewModel> items, BaseViewModel item) {
        // Ids are compared with ==. A null item returns false.
        int count = items.size();
        if (item != null) {
            for (int i = 0; i < count; i++) {
                if (item.getId() == items.get(i).getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getPreloadCount() {
        return 10;
    }

    public int getPageSize() {
        return 0;
    }

    public void checkPreload(int lastVisibleItem, int totalItemCount, int dy) {
        if (!canLoadMore()) {
            return;
        }
        // With the default preload count of 10, a request starts once 30 or fewer items remain
        // below and the user scrolls down.
        if (getPreloadCount() * 3 >= totalItemCount - lastVisibleItem && dy > 0) {
            requestData(false);
        }
    }

    public void onScrolled(int lastVisibleItem, int visibleItemCount, int totalItemCount, int dy) {
        // The default page size of 0 turns paging off here. Subclasses must return a positive
        // size.
        if (getPageSize() == 0) {
            return;
        }
        // Pages only from IDLE, ERROR or an unknown state. The state is set to LOADING before the
        // request, so later scrolls do nothing until it is reset.
        if (loadState != STATE_EMPTY && loadState != STATE_LOADED && loadState != STATE_LOADING) {
            if (!canLoadMore()) {
                return;
            }
            // Example: 5 visible, 40 total and last visible 22 leave 18 below. 5 * 4 = 20 ≥ 18, so
            // a downward scroll (dy > 0) loads the next page.
            if (visibleItemCount * 4 >= totalItemCount - lastVisibleItem && dy > 0) {
                lastTotalCount = totalItemCount;
                pageIndex += 1;
                loadState = STATE_LOADING;
                requestData(false);
            }
        }
    }

    public void requestData(boolean refresh) {
        return;
    }

    /**
     * Consumes touches while loading.
     */
    public View.OnTouchListener touchListener = (v, event) -> {
        if (loadState == STATE_LOADING) {
            return true;
        } else {
            return false;
        }
    };


}
