/*
 * Pages through the user's @-mentions: `requestPage` fetches a page, and `appendData` turns each
 * JSON object into a `DynamicsItemViewModel` for the `DynamicsAdapter`. While building items,
 * `appendData` collects the ids of items whose `refreshVerifyType` is true. It requests batch user
 * info for them and refreshes the adapter when that call succeeds. The constructor registers the
 * model on the app event bus and `close` unregisters it, so every instance must be closed. Bus
 * event code 29 clears the cache and marks matching items as followed.
 */
package com.sf.ui.message.repost;

import io.reactivex.Observable;
import android.content.Context;

import app.event.EventMessage;
import app.model2.TimedEntry;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.DynamicsRepository;

import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.my.dynamics.DynamicsAdapter;
import com.sf.ui.my.dynamics.DynamicsItemViewModel;

import java.util.ArrayList;
import java.util.List;


import org.json.JSONArray;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;

public class MyRepostViewModel extends BaseListViewModel {
    public MyRepostViewModel(Context context, String title, int tabIndex) {
        super(context, title, tabIndex);
        // This registration is undone only in `close`; an instance that is never closed stays
        // subscribed.
        app.event.EventBus.getBus().register(this);

    }


    @Override
    public String getCachePrefix() {
        // The prefix, tab index and account id are joined with no separator. For example, tab -1
        // and account 42 give `"my_message_repost_-142"`.
        return "my_message_repost_" + tabIndex+ AccountManager.getInstance().getAccountId();
    }


    @Override
    public void initAdapter(Context context) {
        adapter = new DynamicsAdapter(context);
    }

    @Override
    public void appendData(JSONArray jsonArray) {
        List<DynamicsItemViewModel> dynamicsItemViewModels = new ArrayList<>();
        // 下面去请求所有动态关注信息
        String bigCircleIds="";
        // A null array adds no items, but the first-item footer step below still runs. Entries
        // that are not JSON objects are skipped.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.optJSONObject(i);
                if (jo != null) {
                    TimedEntry dynamics = DynamicsRepository.getInstance().parseDynamicWithComment(jo);
                    DynamicsItemViewModel viewModel = new DynamicsItemViewModel(dynamics, false);
                    // Only items whose refreshVerifyType returns true add their id. For example, ids
                    // 12 and 34 build "12,34," before the trailing comma is cut.
                    if ( viewModel.refreshVerifyType()) {
                        bigCircleIds += viewModel.resolveId() + ",";
                    }
                    dynamicsItemViewModels.add(viewModel);
                }
            }
        }

        // The batch request is made only when at least one id was collected. Its result goes to
        // `refreshOnResult`, and errors are only printed.
        if (bigCircleIds.length() > 0) {
            //去掉末尾的逗号
            bigCircleIds = bigCircleIds.substring(0, bigCircleIds.length() - 1);
            AccountManager.getInstance().getBatchUserOpenInfo2(bigCircleIds)
                    .subscribe(c -> refreshOnResult(c), e -> e.printStackTrace(), () -> {
                    });
        }

        // New items are appended after any earlier pages. The footer flag is then set on the
        // adapter's first item overall, not on the first item of this page.
        adapter.addAll(dynamicsItemViewModels);
        if (adapter.getItemCount() > 0) {
            DynamicsItemViewModel dynamicsItem = (DynamicsItemViewModel) adapter.getItem(0);
            dynamicsItem.showFooter.set(true);
        }
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        return DynamicsRepository.getInstance().getUserAts2(true,page,getPageSize());
    }

    //更新刷新信息
    private void refreshOnResult(ApiResult result) throws Exception {
        // A failed result leaves the items as they are.
        if (result.isSuccess()) {
            if (adapter instanceof DynamicsAdapter) {
                ((DynamicsAdapter) adapter).refreshItems();
            }
        }
    }

    //将该账号对应的条目标记为已关注
    public void markItemsReadByAccount(long accountId) {
        // Every adapter item is scanned and cast to `DynamicsItemViewModel`. Each item whose
        // `resolveId` equals `accountId` is set to followed and its entry to read.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DynamicsItemViewModel viewModel = (DynamicsItemViewModel) adapter.getItem(i);
            if (viewModel != null && accountId == viewModel.resolveId()) {
                viewModel.followed.set(true);
                viewModel.getDynamics().setRead(true);
            }
        }
    }

    @Override
    public void close() {
        super.close();
        app.event.EventBus.getBus().unregister(this);
    }
    /**
     * 相应事件 29 用于刷新相关信息
     */
    @Subscribe
    public void onReceiveEventBusEvent(EventMessage event) {
        // The event data is cast to a primitive long, so it must be a boxed `Long`. Any other type
        // throws `ClassCastException`, and null throws `NullPointerException`.
        if (event.getCode() == 29) {
            // Cached pages are dropped first; the items already in memory are then updated in
            // place.
            clearCurrentCache();
            markItemsReadByAccount((long) event.getData());
        }
    }
}
