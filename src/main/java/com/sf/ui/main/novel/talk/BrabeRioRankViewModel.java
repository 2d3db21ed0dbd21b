/*
 * Supplies one ranking list page by page. requestPage asks NovelCacheManager for the weekly
 * ranking of original works, picking the ticket or view ranking from catalogType. appendData turns
 * each returned JSON object into a numbered BrabeRioRankItemViewModel and adds it to a
 * BrabeRioRankAdapter. The other overrides give the page size of 20, the cache key and the
 * empty-list message.
 */
package com.sf.ui.main.novel.talk;

import android.content.Context;

import androidx.databinding.ObservableInt;

import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;

import app.model2.Novel;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;

import app.util3.StringUtils;

import app.net.ApiResult;

import io.reactivex.schedulers.Schedulers;

public class BrabeRioRankViewModel extends BaseListViewModel {
    /**
     * Mirrors the catalog constructor argument. Only values above 0 select the ticket ranking; 0
     * or a negative value selects the view ranking.
     */
    public final ObservableInt catalogType = new ObservableInt(0);

    public BrabeRioRankViewModel(Context context, String catalogName, int catalog) {
        super(context, catalogName, catalog);
        catalogType.set(catalog);
        errorMessage.set(StringUtils.safeText("数据为空"));
    }

    @Override
    public String getCachePrefix() {
        // tabIndex and the account id are joined with no separator. For example, tabIndex 1 and
        // account 42 give chatnovelranklist_142, so each tab and account pair is cached apart.
        return "chatnovelranklist_" + tabIndex + AccountManager.getInstance().getAccountId();
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new BrabeRioRankAdapter(context);
    }

    @Override
    public int getPageSize() {
        return 20;
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        String rankId = (catalogType.get() > 0) ? "ticket" : "view";
        // Arguments in order: the period "week", the ranking id, "origin", a fixed 1, the page
        // number, the page size of 20 and the extra fields to include for each novel.
        return NovelCacheManager.getInstance().getRankNovels("week",
                rankId, "origin",
                1, page, getPageSize(), "typeName,tags,sysTags,ticket,latestchapter,chapterCount")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    @Override
    public void appendData(JSONArray array) {
        // Ranks continue from rows already shown. With 20 rows loaded, element 0 of the next page
        // gets rank 20 + 0 + 1 = 21.
        int offset = adapter.getItemCount();
        List<BrabeRioRankItemViewModel> items = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                // An entry that is not a JSON object is skipped, but i still advances, so the
                // numbers after it keep their position in the array.
                if (jsonObject != null) {
                    Novel novel = Novel.fromJson(jsonObject);
                    BrabeRioRankItemViewModel item = new BrabeRioRankItemViewModel(novel);
                    item.setType(catalogType.get());
                    item.rank.set(offset + i + 1);
                    item.rankText.set(item.rank.get() + "");
                    items.add(item);
                }
            }
        }
        // All new rows go in with one addAll. A null or empty array adds an empty list.
        adapter.addAll(items);
    }

    @Override
    public void onScrolled(int lastVisibleItem, int visibleItemCount, int totalItemCount, int dy) {

    }
}
