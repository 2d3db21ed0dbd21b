/*
 * Row model for the author feedback detail list, in one of two forms. The String constructor makes
 * a time header row with viewType 0. The FeedBackReply constructor fills content, an optional
 * image, the replier's avatar, the reply user type and a formatted time. It then sets viewType to
 * 2 when the reply user type is 0, and to 1 otherwise, so the list can choose a layout per row.
 * Tapping the image opens a one-image pager.
 */
package com.sf.ui.my.help.author;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lordaren.ImagePagerActivity;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;

import app.feedback.FeedBackReply;

import app.util3.DateUtils;
import app.util3.StringUtils;

public class AuthorFeedBackDetailItemViewModel extends BaseViewModel {


    /**
     * 类型 0:时间标题 1、2：回复item
     */
    public final ObservableInt viewType = new ObservableInt(0);
    /**
     * 回复内容
     */
    public final ObservableField<String> content = new ObservableField<>();
    /**
     * 图片
     */
    public final ObservableField<String> imageUrl = new ObservableField<>();

    /**
     * 用户头像
     */
    public final ObservableField<String> replierName = new ObservableField<>();

    /**
     * 回复用户类型
     */
    public final ObservableInt replyStatus = new ObservableInt(0);

    /**
     * 回复时间
     */
    public final ObservableField<String> timeText = new ObservableField<>();


    private FeedBackReply replyItem;

    public View.OnClickListener imageClickListener = v -> openImage(v);

    public AuthorFeedBackDetailItemViewModel(String time) {
        this.timeText.set(time);
        viewType.set(0);
    }

    public AuthorFeedBackDetailItemViewModel(FeedBackReply item) {
        // The reply id becomes the item id, which lets the list identify this row.
        this.setId(item.getIssueReplyId());
        this.replyItem = item;
        this.content.set(item.getContent());
        // Blank image strings leave imageUrl null, so rows without an image bind no URL.
        if (!StringUtils.isBlank(item.getImages())) {
            this.imageUrl.set(item.getImages());
        }
        this.replyStatus.set(item.getReplyUserType());
        if (item.getUser() != null) {
            // Takes the user's avatar value; a reply without a user leaves this field empty.
            this.replierName.set(item.getUser().getAvatar());
        }
        this.timeText.set(DateUtils.formatTime(item.getCreateDateTime()));

        if(item.getReplyUserType() == 0) {
            viewType.set(2);
        } else {
            viewType.set(1);
        }
    }

    private void openImage(View v) {
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(imageUrl.get());
        // The pager gets a single-item list starting at position 0.
        ImagePagerActivity.start(v.getContext(), imgs, 0, null, imgs);
    }
}
