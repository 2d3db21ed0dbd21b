/*
 * Turns one FeedBackItem into the display fields of a row in the issue list, and opens that
 * issue's detail screen when the row is clicked. All fields are filled once in the constructor.
 */
package com.sf.ui.my.help.author;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.feedback.FeedBackItem;

import app.util3.DateUtils;
import app.util3.AppNavigator;

public class AuthorFeedBackItemViewModel extends BaseViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> issueIdText = new ObservableField<>();
    public final ObservableInt issueId = new ObservableInt(0);
    public final ObservableField<String> timeText = new ObservableField<>();
    public final ObservableBoolean isAuthorReply = new ObservableBoolean(true);
    public FeedBackItem issueItem;
    public String firstImageUrl;



    public AuthorFeedBackItemViewModel(FeedBackItem issueItemModel) {
        this.issueItem = issueItemModel;
        title.set(issueItemModel.getTitle());
        description.set(issueItemModel.getContent());
        // Both issueId and issueIdText hold the item's new reply count, as a number and as its
        // string form.
        issueId.set(issueItemModel.getNewReplyCount());
        issueIdText.set(String.valueOf(issueItemModel.getNewReplyCount()));
        // isAuthorReply is true when the creation and last update times are equal as strings,
        // including when both are null, and false otherwise.
        if (TextUtils.equals(issueItemModel.getCreateDateTime(), issueItemModel.getLastUpdateDateTime())){
            isAuthorReply.set(true);
        }else {
            isAuthorReply.set(false);
        }
        // firstImageUrl stays null when the item has no images or a null image list.
        if (issueItemModel.getImageList() != null && issueItemModel.getImageList().size() > 0){
            firstImageUrl = issueItemModel.getImageList().get(0);
        }
        // The relative time shown is taken from the last reply when one exists, otherwise from the
        // issue's creation time.
        if (issueItemModel.getLastReply() != null){
            timeText.set(DateUtils.formatRelativeTime(issueItemModel.getLastReply().getCreateDateTime()));
        }else {
            timeText.set(DateUtils.formatRelativeTime(issueItemModel.getCreateDateTime()));
        }

    }

    public View.OnClickListener itemClickListener = view -> openIssueDetail(view);
    private void openIssueDetail(View view) {
        // The detail screen receives the issue as its raw JSON, not as the parsed item.
        AppNavigator.openAuthorFeedBackDetailList(view.getContext(), issueItem.getRawJson());
    }
}
