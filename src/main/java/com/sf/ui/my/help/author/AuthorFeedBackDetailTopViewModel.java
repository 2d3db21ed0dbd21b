/*
 * Holds the header data of one feedback issue for the detail list: title, content, a short-format
 * creation time and the image URLs, all copied once from the FeedBackItem given to the
 * constructor. Four click listeners, one per thumbnail slot, each check that their index exists in
 * imageUrls and then open the full-screen image pager at that index.
 */
package com.sf.ui.my.help.author;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lordaren.ImagePagerActivity;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;

import app.feedback.FeedBackItem;

import app.util3.DateUtils;

public class AuthorFeedBackDetailTopViewModel extends BaseViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    /**
     * Keeps the same order as the item's image list, which is what lets slot n in the layout and
     * listener n both refer to URL n.
     */
    public ObservableList<String> imageUrls = new ObservableArrayList<>();

    public FeedBackItem issueItem;

    public AuthorFeedBackDetailTopViewModel(FeedBackItem issueItemModel) {
        this.issueItem = issueItemModel;
        title.set(issueItemModel.getTitle());
        description.set(issueItemModel.getContent());
        imageUrls.addAll(issueItemModel.getImageList());
        createTime.set(DateUtils.formatShortTime(issueItemModel.getCreateDateTime()));
    }


    public View.OnClickListener firstImageClickListener = view -> onFirstImageClick(view);
    /**
     * Clicking a slot with no URL, for example the third slot when only two images exist, does
     * nothing.
     */
    private void onFirstImageClick(View view) {
        if (imageUrls.size() > 0){
            openImageViewer(view.getContext(), 0);
        }
    }

    public  View.OnClickListener secondImageClickListener = view -> onSecondImageClick(view);
    private void onSecondImageClick(View view) {
        if (imageUrls.size() > 1){
            openImageViewer(view.getContext(), 1);
        }
    }

    public  View.OnClickListener thirdImageClickListener = view -> onThirdImageClick(view);
    private void onThirdImageClick(View view) {
        if (imageUrls.size() > 2){
            openImageViewer(view.getContext(), 2);
        }
    }

    public  View.OnClickListener fourthImageClickListener = view -> onFourthImageClick(view);
    private void onFourthImageClick(View view) {
        if (imageUrls.size() > 3){
            openImageViewer(view.getContext(), 3);
        }
    }

    private void openImageViewer(Context context, int curIndex) {
        // The pager gets a new ArrayList copy of all URLs plus the starting index. A click on the
        // second thumbnail opens the pager at index 1 with every image still swipeable.
        ArrayList<String> list = new ArrayList<>();
        list.addAll(imageUrls);
        ImagePagerActivity.start(context, list, curIndex, null, list);
    }
}
