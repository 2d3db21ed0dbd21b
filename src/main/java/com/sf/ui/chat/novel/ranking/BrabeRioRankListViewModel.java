/*
 * Loads ranked novels from NovelCacheManager using the current sortType and rankPeriod, which
 * applyPageType, setRankPeriod and changeRankParams change before a refresh. Each response
 * replaces the adapter's whole list and tags each row with an interactive type taken from the
 * novel's type and status. The cache key includes page type, sort and period, so each combination
 * is cached separately.
 */
package com.sf.ui.chat.novel.ranking;

import android.content.Context;

import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model2.Novel;
import app.net.ApiResult;
import app.reader.NovelCacheManager;

import com.sf.ui.base.BaseListViewModel;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BrabeRioRankListViewModel extends BaseListViewModel {

    private final int initialPageSize = 20;
    private final int maxPageSize = 50;
    /**
     * Defaults used until applyPageType or a period setter runs.
     */
    private String sortType = "newhit";
    private String rankPeriod = "week";
    /**
     * Returned by getPageSize and sent with each request; it stays at initialPageSize (20) in this
     * class.
     */
    private int pageSize = initialPageSize;
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        // A pull while a load is in progress is ignored, so requests are not duplicated.
        if (isLoading) {
            return;
        }
        showRefreshing();
        reload();
    };
    public final ObservableInt pageType = new ObservableInt(0);

    public BrabeRioRankListViewModel(Context context, String tab, int catalog) {
        super(context, tab, catalog);
    }

    private void setAdapterRankType(int rankType){
        // Only the ranking adapter takes a page type; any other adapter is left unchanged.
        if (adapter != null && adapter instanceof BrabeRioRankingListAdapter){
            ((BrabeRioRankingListAdapter)adapter).setPageType(rankType);
        }
    }


    @Override
    public String buildCacheKey(int page) {
        // Page and page type are appended with no separator between them; for example, prefix P,
        // page 1, page type 5, sort "finish" and period "all" give "P_15_finish_all".
        return new StringBuilder(getCachePrefix()).append("_").append(page)
                .append(pageType.get()).append("_")
                .append(sortType).append("_")
                .append(rankPeriod).toString();
    }

    public void setRankPeriod(String rankPeriod) {
        this.rankPeriod = rankPeriod;
    }

    @Override
    public String getCachePrefix() {
        // The prefix joins the class name, tab name and tab index.
        return getClass().getName() + "_" + tabName + "_" + tabIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }


    @Override
    public void appendData(JSONArray jsonArray) {
        List<RankingItemViewModel> items = new ArrayList<>();
        // Only non-null JSON objects that parse into a non-null novel become rows; a null array
        // yields an empty list.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject json = jsonArray.optJSONObject(i);
                if (json != null) {
                    Novel novel = Novel.fromJson(json);
                    if (novel != null) {
                        RankingItemViewModel item = new RankingItemViewModel();
                        item.novel = novel;
                        item.subtitle = sortType;
                        item.interactiveType.set(0);
                        // Rows start at interactive type 0; a novel of type 4 becomes 1 with
                        // status 0 or 2 with status 1, and any other status stays 0.
                        if (novel.getNovelType() == 4) {
                            if (novel.getStatus() == 0) {
                                item.interactiveType.set(1);
                            } else if (novel.getStatus() == 1) {
                                item.interactiveType.set(2);
                            }
                        }
                        items.add(item);
                    }
                }
            }
        }
        // Clearing first makes each response replace the list rather than append to it, which
        // matches canLoadMore returning false.
        adapter.getItems().clear();
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        // Sends the current sort and period with currentPage and getPageSize(); the field list and
        // the values -1 and "1,4" are passed through unchanged, and results arrive on the main
        // thread.
        return NovelCacheManager.getInstance().getRankNovels(
                currentPage,
                getPageSize(),
                rankPeriod,
                sortType,
                "typeName,intro,authorName,originalauthor,latestchapter,novelExtend",
                -1,
                "1,4"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new BrabeRioRankingListAdapter(context);
    }


    @Override
    public boolean canLoadMore() {
        // Only the first page is ever loaded.
        return false;
    }


    public void applyPageType(int pageType) {
        // Sort falls back to "view" for unknown page types. Only types 2 and 5 touch the period;
        // for example, type 5 gives sort "finish" and period "all".
        sortType = "view";
        this.pageType.set(pageType);
        switch (pageType) {
            case 0:
                sortType = "view";
                break;
            case 1:
                sortType = "sale";
                break;
            case 2:
                sortType = "newhit";
                rankPeriod = "week";
                break;
            case 3:
                sortType = "mark";
                break;
            case 4:
                sortType = "ticket";
                break;
            case 5:
                sortType = "finish";
                rankPeriod = "all";
                break;
            default:
                break;
        }
    }

    /**
     * 设置上部类型选择器的选择整型
     */
    public void selectType(int resId) {
        // Applies the selection first so the spinner and the online refresh use the new sort and
        // period.
        applyTypeSelection(resId);
        showRefreshing();
        refresh(true);
    }

    /**
     * 根据上部选择器的选择应用对应逻辑，排序和显示
     */
    public void applyTypeSelection(int resId){
        // Maps radio ids to page types: popular 0, hot sell 1, new 2, store 3, ticket 4 and
        // finished 5; an unknown id changes nothing.
        switch (resId) {
            case R.id.itemHotSellBook:
                setAdapterRankType(1);
                applyPageType(1);
                break;
            case R.id.itemNewBook:
                setAdapterRankType(2);
                applyPageType(2);
                break;
            case R.id.itemFinishedBook:
                setAdapterRankType(5);
                applyPageType(5);
                break;
            case R.id.itemTicketBook:
                setAdapterRankType(4);
                applyPageType(4);
                break;
            case R.id.itemStoreBook:
                setAdapterRankType(3);
                applyPageType(3);
                break;
            case R.id.itemPopularBook:
                setAdapterRankType(0);
                applyPageType(0);
            default:
                break;
        }
    }


    /**
     * 改变筛选条件，刷新数据
     */
    public void changeRankParams(String rankParams) {
        // Only the period changes; the sort type is kept for the reload.
        rankPeriod = rankParams;
        showRefreshing();
        refresh(true);
    }

}
