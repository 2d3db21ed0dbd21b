/*
 * Supplies pages of author announcements to the base list. requestPage asks the server for a page
 * of the base page size, and appendData turns each JSON object into an AnnouncementItem row. The
 * cache prefix ties stored pages to the current account id, while buildCacheKey returns null for
 * every page.
 */
package com.sf.ui.my.novel;

import android.content.Context;

import app.model.AnnouncementItem;
import app.net.ApiResult;
import app.reader.AccountManager;

import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthorNoticeListViewModel extends BaseListViewModel {
    public AuthorNoticeListViewModel(Context ctx) {
        super(ctx, "AuthorNoticeListViewModel", 0);
    }

    @Override
    public void initAdapter(Context ctx) {
        adapter = new AuthorNoticeListAdapter(ctx);
    }

    @Override
    public String getCachePrefix() {
        // Including the account id keeps one account's cached notices from being read under
        // another account.
        return "authornoticelist_" + AccountManager.getInstance().getAccountId();
    }

    @Override
    public String buildCacheKey(int pageNum) {
        return null;
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        return AccountManager.getInstance().getAuthorAnnouncements2(page, getPageSize());
    }

    @Override
    public void appendData(JSONArray data) {
        // Null or empty pages add nothing; elements that are not JSON objects are skipped.
        if (data != null && data.length() > 0) {
            List<AuthorNoticeListItemViewModel> models = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.optJSONObject(i);
                if (json != null) {
                    AnnouncementItem a = new AnnouncementItem(json);
                    models.add(new AuthorNoticeListItemViewModel(a));
                }
            }
            adapter.addAll(models);
        }
    }

    @Override
    public void close() {
        super.close();
    }
}
