/*
 * Runs as the flatMap step after the type list is fetched and parsed: one type becomes the current
 * type and is swapped for its novel-list request, whose result LatestNovelMapper handles. A result
 * with no type ends the chain with a failed result instead.
 */
package com.sf.ui.main.index;

import app.model2.TypeInfo2;
import app.net.ApiResult;
import app.reader.NovelCacheManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

/**
 * Second step of requestTypeBrabeRio. It makes the type passed on as data the current type and
 * fetches that type's latest novels at the current pageIndex.
 */
public class LatestNovelFetcher implements Function<ApiResult, ObservableSource<ApiResult>> {
    public final IndexHotChildViewModel viewModel;
    public final boolean isPaging;

    public LatestNovelFetcher(final IndexHotChildViewModel viewModel, final boolean isPaging) {
        this.viewModel = viewModel;
        this.isPaging = isPaging;
    }

    @Override
    public ObservableSource<ApiResult> apply(final ApiResult apiResult) throws Exception {
        // requestTypeBrabeRio's map put the first parsed type here. Null data sends SIGNAL_ERROR
        // and a failed result, which requestAll ignores.
        TypeInfo2 typeInfo = (TypeInfo2) apiResult.getData();
        if (typeInfo == null) {
            ApiResult failedResult = new ApiResult();
            failedResult.setSuccess(false);
            viewModel.sendSignal(IndexHotChildViewModel.SIGNAL_ERROR);
            return Observable.just(failedResult);
        }
        // Set before the request, so both the page request and LatestNovelMapper's cache key use
        // the new type.
        IndexHotChildViewModel.setSystemTagId(viewModel, typeInfo.getTypeId());
        return NovelCacheManager.getInstance().getNovelList(
                        IndexHotChildViewModel.getSystemTagId(viewModel),
                        "latest",
                        "",
                        "both",
                        "both",
                        -1,
                        "1,4",
                        IndexHotChildViewModel.getPageIndex(viewModel),
                        20,
                        "intro,fav,typeName,novelExtend")
                .observeOn(AndroidSchedulers.mainThread())
                .map(new LatestNovelMapper(this));
    }
}
