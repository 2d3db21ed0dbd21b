/*
 * Builds the menu's rows locally in the constructor: an optional auto-play row, then a report row,
 * both carrying the same novel and chapter ids. The paging and refresh hooks do no work, so the
 * list never changes after construction.
 */
package com.sf.ui.chat.novel.more;

import android.content.Context;

import com.sf.ui.base.BaseListViewModel;

import app.net.ApiResult;
import app.util3.StringUtils;

import io.reactivex.Observable;

import org.json.JSONArray;

public class BrabeRioReaderMoreViewModel extends BaseListViewModel {


    public BrabeRioReaderMoreViewModel(Context ctx, long novelId, long chapId, boolean showAutoPlayBtn) {
        super(ctx, "BrabeRioReaderMoreViewModel", 0);
        // When shown, auto-play comes first with showAcross false; the report row is always last,
        // with showAcross true.
        if (showAutoPlayBtn) {
            adapter.addItem(new BrabeRioReaderMoreItemViewModel(novelId, chapId, StringUtils.translate("自动播放"), false));
        }
        adapter.addItem(new BrabeRioReaderMoreItemViewModel(novelId, chapId, StringUtils.translate("举报"), true));
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new BrabeRioReaderMoreAdapter(context);
    }

    @Override
    public boolean canLoadMore() {
        // No further pages are ever requested for this fixed menu.
        return false;
    }

    @Override
    public void appendData(JSONArray data) {

    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        return null;
    }

    @Override
    public void refresh(boolean online) {

    }

    @Override
    public String getCachePrefix() {
        return "";
    }

}
