/*
 * Supplies the rank list: requestPage fetches a weekly ranking from NovelCacheManager, and
 * appendData turns the returned JSON into IndexChatRankItemViewModel items for
 * IndexChatRankAdapter. canLoadMore returns false, turning off loading of further pages.
 */
package com.sf.ui.main.novel.talk;

import android.content.Context;

import androidx.databinding.ObservableInt;

import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.model2.Novel;
import app.net.ApiResult;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

public class IndexChatRankViewModel extends BaseListViewModel {

    public final ObservableInt rankType = new ObservableInt(0);

    public IndexChatRankViewModel(Context context, String entity, int fromType) {
        super(context, entity, fromType);
        rankType.set(fromType);
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

    @Override
    public int getPageSize() {
        return 20;
    }

    @Override
    public void appendData(final JSONArray list) {
        int startIndex = adapter.getItemCount();
        List<IndexChatRankItemViewModel> itemViewModelList = new ArrayList<>();
        if (list != null) {
            // Reads only indices 0 to 9 even though 20 are requested, so at most ten items are
            // added; missing or non-object entries are skipped.
            for (int i = 0; i < 10; i++) {
                JSONObject jsonObject =  list.optJSONObject(i);
                if (jsonObject == null) {
                    continue;
                }
                Novel novel = Novel.fromJson(jsonObject);
                IndexChatRankItemViewModel itemViewModel = new IndexChatRankItemViewModel(novel);
                // Rank is the adapter size before this batch plus the JSON index. With an empty
                // adapter, ranks run 0 to 9, and a skipped index leaves a gap.
                itemViewModel.rank.set(startIndex + i);
                itemViewModelList.add(itemViewModel);
            }
        }

        adapter.addAll(itemViewModelList);
    }

    @Override
    public Observable<ApiResult> requestPage(int pageNum) {
        // A rankType above 0 ranks by ticket, otherwise by view, for the weekly origin list.
        return NovelCacheManager.getInstance()
                .getRankNovels("week", rankType.get() > 0 ? "ticket" : "view",
                        "origin", 1, pageNum, getPageSize(),
                        "typeName,tags,sysTags,ticket,latestchapter,chapterCount")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    @Override
    public String getCachePrefix() {
        // Includes the tab index and account id so each tab and account keeps its own cached list.
        return "chatnovelranklist_" + tabIndex + AccountManager.getInstance().getAccountId();
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new IndexChatRankAdapter(context);
    }
}
