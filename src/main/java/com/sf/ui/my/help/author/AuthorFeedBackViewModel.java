/*
 * Loads the author's feedback issues page by page, turns each into an AuthorFeedBackItemViewModel
 * and feeds them to AuthorFeedBackListAdapter. It also exposes the click listeners for the
 * create-feedback and help buttons.
 */
package com.sf.ui.my.help.author;

import android.content.Context;
import android.view.View;

import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AuthorFeedbackManager;

import app.feedback.FeedBackItem;
import app.feedback.FeedBackItemComparator;

import app.util3.AppNavigator;

import app.net.ApiResult;

/**
 * @描述 作者反馈列表 ViewModel
 */
public class AuthorFeedBackViewModel extends BaseListViewModel {

    public AuthorFeedBackViewModel(Context context) {
        super(context, "AuthorFeedBackViewModel", 0);
    }

    @Override
    public void initAdapter(final Context context) {
        adapter = new AuthorFeedBackListAdapter(context);
    }

    @Override
    public JSONArray toJsonArray(Object data) {
        // Issues are read from the "item" array of the page object; a null object is left to the
        // base class.
        JSONObject obj = (JSONObject) data;
        if (obj != null) {
            return obj.optJSONArray("item");
        }
        return super.toJsonArray(data);
    }

    @Override
    public void appendData(JSONArray array) {
        List<AuthorFeedBackItemViewModel> dataList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            FeedBackItem member = FeedBackItem.fromJson(array.optJSONObject(i));
            // Entries that FeedBackItem.fromJson returns as null are dropped.
            if (member != null){
                dataList.add(new AuthorFeedBackItemViewModel(member));
            }
        }
        // Sorting covers only this page's rows, which are then appended after the rows already in
        // the adapter, so the order across pages follows page order.
        Collections.sort(dataList, new FeedBackItemComparator());
        adapter.addAll(dataList);

    }

    @Override
    public String buildCacheKey(int pageNum) {
        return null;
    }

    @Override
    public Observable<ApiResult> requestPage(int pageNum) {
        return AuthorFeedbackManager.getInstance().getFeedbackIssues(pageNum, getPageSize());
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public String getCachePrefix() {
        // The prefix is per account, so one user's cached list is kept apart from another's.
        return "my_story_my_author_feedback_" +
                AccountManager.getInstance().getAccountId();
    }

    public View.OnClickListener createClickListener = view -> AppNavigator.openAuthorCreateFeedBack(view.getContext());
    /**
     * The help button opens the general feedback screen, passing false as its second argument.
     */
    public View.OnClickListener helpClickListener = view ->  AppNavigator.openFeedBack(view.getContext(), false);

}
