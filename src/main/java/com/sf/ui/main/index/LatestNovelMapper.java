/*
 * Caches the raw novel page and turns it into item view models, signalling them only for paging
 * requests. It then swaps the result's data to the items and either advances pageIndex or marks no
 * more data. Failed or array-less results pass through unchanged.
 */
package com.sf.ui.main.index;

import app.cache.CacheManager;
import app.net.ApiResult;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;

import java.util.List;

import org.json.JSONArray;

import io.reactivex.functions.Function;

public class LatestNovelMapper implements Function<ApiResult, ApiResult> {
    public final LatestNovelFetcher fetcher;

    public LatestNovelMapper(final LatestNovelFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public ApiResult apply(final ApiResult apiResult) throws Exception {
        if (!apiResult.isSuccess()) {
            return apiResult;
        }
        JSONArray data = (JSONArray) apiResult.getData();
        if (data == null) {
            return apiResult;
        }
        // Read before incrementPageIndex below, so type 5 page 0 is stored as
        // "hot_child_data_type_chat_novel_5_0".
        String cacheKey = fetcher.viewModel.getTypeBrabeRioCacheKey();
        String value = data.length() > 0 ? data.toString() : "";
        CacheManager.getCommonCache().put(cacheKey, value, IndexHotChildViewModel.getCacheTtl(fetcher.viewModel));
        List<IndexChatFlashItemViewModel> items = IndexHotChildViewModel.getFlashItems(fetcher.viewModel, data);
        // Results that are not for paging reach the view through requestAll's zip instead.
        if (fetcher.isPaging) {
            fetcher.viewModel.sendSignal(IndexHotChildViewModel.SIGNAL_TYPE_CHAT_NOVEL_PAGE, 0, items);
        }
        apiResult.setData(items);
        if (data.length() > 0) {
            IndexHotChildViewModel.incrementPageIndex(fetcher.viewModel);
        } else {
            IndexHotChildViewModel.setNoMoreData(fetcher.viewModel, true);
        }
        return apiResult;
    }
}
