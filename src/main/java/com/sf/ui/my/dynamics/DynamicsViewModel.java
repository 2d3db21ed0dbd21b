/*
 * Feed list view model for three tabs: followed, hot and latest. It registers on the app event bus
 * when constructed and unregisters in close, so close must be called to stop receiving events.
 * Each page is parsed by DynamicsRepository and added at once. A batch request for the authors'
 * info then runs, and its success makes every row refresh its verification state. Event handlers
 * either reload the list, clear the cache, or patch counts and follow state on matching rows.
 */
package com.sf.ui.my.dynamics;

import io.reactivex.Observable;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;

import com.sf.ui.base.BaseListViewModel;

import java.util.List;


import app.event.EventMessage;

import app.event.model.ItemValue;


import org.json.JSONArray;

import app.reader.AccountManager;

import app.reader.DynamicsRepository;


import app.net.ApiResult;

public class DynamicsViewModel extends BaseListViewModel {

    public DynamicsViewModel(Context context, String url, int position) {
        super(context, url, position);
        app.event.EventBus.getBus().register(this);
    }

    /**
     * Declared to throw so it can serve as the RxJava success consumer. Nothing is refreshed
     * unless the result succeeded.
     */
    private void refreshAdapter(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            if (adapter != null && adapter instanceof DynamicsAdapter) {
                DynamicsAdapter dynamicsAdapter = (DynamicsAdapter) adapter;
                dynamicsAdapter.refreshItems();
            }
        }
    }

    /* accessors */
    @Override
    public String getCachePrefix() {
        // Tab index and account id are concatenated, so each tab and account get their own cache
        // key, e.g. tab 1 and account 42 give "dynamics_list_142".
        return "dynamics_list_" + tabIndex + AccountManager.getInstance().getAccountId();
    }

    /* overrides */
    @Override
    public void appendData(final JSONArray data) {
        List<DynamicsItemViewModel> models = DynamicsRepository.getInstance().parseDynamicsItems(data);

        // 获取作者用户信息
        final String authorIds = DynamicsRepository.getInstance().collectUnreadIds(models);
        if (authorIds != null && authorIds.length() > 0) {
            // Drops the last character of the joined id string before sending it.
            String batchId = authorIds.substring(0, authorIds.length() - 1);
            // The subscription is not kept and errors are only printed. The rows below are added
            // without waiting, so they appear before author info returns and are refreshed
            // afterwards.
            AccountManager.getInstance().getBatchUserOpenInfo2(batchId)
                    .subscribe(apiResult -> refreshAdapter(apiResult), throwable -> throwable.printStackTrace(), () -> {
                    });
        }

        adapter.addAll(models);
        // Sets the footer flag on the first row of the whole list, not of this page, after every
        // append.
        if (adapter.getItemCount() > 0) {
            ((DynamicsItemViewModel) adapter.getItem(0)).showFooter.set(true);
        }
    }

    @Override
    public Observable<ApiResult> requestPage(int pageNo) {
        // Tab 0 requests followed feeds with the first flag false, and tab 1 requests hot. Any
        // other tab index falls through to latest.
        if (tabIndex == 0) {
            return DynamicsRepository.getInstance().getUserFeeds2(false, "followed", pageNo, getPageSize());
        } else if (tabIndex == 1) {
            return DynamicsRepository.getInstance().getUserFeeds2(true, "hot", pageNo, getPageSize());
        }

        return DynamicsRepository.getInstance().getUserFeeds2(true, "latest", pageNo, getPageSize());
    }

    /**
     * The account is read fresh here. The list reloads only when an account exists and isLogined
     * is true; otherwise the cache and all rows are cleared. isLoadingMore is set true exactly
     * when there is no account.
     */
    public void reloadForLogin(boolean isLogined) {
        // 是否登陆
        boolean hasAccount = AccountManager.getInstance().hasAccount();
        isLoadingMore.set(!hasAccount);
        if (hasAccount && isLogined) {
            refresh(true);
        } else {
            clearCurrentCache();
            adapter.clear();
        }
    }

    @Subscribe
    public void onDynamicsEvent(ItemValue event) {
        // Type 0 reloads everything and type 1 only clears the cache. Types 2, 3 and 4 clear the
        // cache and patch the fav, reply or repost count of one loaded row in place. Other types
        // are ignored.
        if (event.getType() == 0) {
            refresh(true);
        } else if (event.getType() == 1) {
            clearCurrentCache();
        } else if (event.getType() == 3) {
            // reply count changed
            clearCurrentCache();
            // The new reply count is written into the row's viewCount field.
            updateReplyNum(event.getItemId(), event.getValue());
        } else if (event.getType() == 4) {
            // repost count changed
            clearCurrentCache();
            updateRepostNum(event.getItemId(), event.getValue());
        } else if (event.getType() == 2) {
            // fav count changed
            clearCurrentCache();
            updateFavNum(event.getItemId(), event.getValue());
        }
    }

    /**
     * Stops at the first row for which the per-item overload returns true.
     */
    private void updateFavNum(long itemId, int value) {
        DynamicsItemViewModel item;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            item = (DynamicsItemViewModel) adapter.getItem(i);
            if (updateFavNum(item, itemId, value)) {
                break;
            }
        }
    }

    private void updateRepostNum(long itemId, int value) {
        DynamicsItemViewModel item;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            item = (DynamicsItemViewModel) adapter.getItem(i);
            if (updateRepostNum(item, itemId, value)) {
                break;
            }
        }
    }

    private void updateReplyNum(long itemId, int value) {
        DynamicsItemViewModel item;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            item = (DynamicsItemViewModel) adapter.getItem(i);
            // Rows are matched by getId, and only the first match is updated.
            if (item != null && item.getId() == itemId) {
                item.viewCount.set(String.valueOf(value));
                break;
            }
        }
    }

    /**
     * Unlike the count updates this does not stop at the first match. Every row whose resolveId
     * equals the author is marked, updating both the observable flag and the underlying dynamics
     * object.
     */
    public void updateAccountFollowed(long authorId) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DynamicsItemViewModel item = (DynamicsItemViewModel) adapter.getItem(i);
            if (item != null) {
                if (authorId == item.resolveId()) {
                    item.followed.set(true);
                    item.getDynamics().setFollowed(true);
                }
            }
        }
    }

    @Override
    public void close() {
        super.close();
        app.event.EventBus.getBus().unregister(this);
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new DynamicsAdapter(context);
    }

    @Subscribe
    public void onReceiveEventBusEvent(EventMessage eventMessage) {
        // Code 30 reloads the list. Code 29 requires the data to be a non-null Long, since it is
        // cast and unboxed.
        int code = eventMessage.getCode();
        switch (code) {
            case 30:
                refresh(true);
                break;
            case 29:
                // the event data is the followed account id
                clearCurrentCache();
                updateAccountFollowed((Long) eventMessage.getData());
                break;
        }
    }
}
