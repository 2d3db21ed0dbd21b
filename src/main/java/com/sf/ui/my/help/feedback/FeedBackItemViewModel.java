/*
 * Turns one MessageRecord into bindable fields for a row of the feedback conversation. The
 * record's image string goes to the reply slot or the user slot depending on who sent it, and a
 * click opens that image in ImagePagerActivity.
 */
package com.sf.ui.my.help.feedback;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lordaren.ImagePagerActivity;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.MessageRecord;
import app.util3.DateUtils;

import java.util.ArrayList;

public class FeedBackItemViewModel extends BaseViewModel {
    public final ObservableField<String> content = new ObservableField<>();//消息内容
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableBoolean isSystemReply = new ObservableBoolean(false);
    public final ObservableBoolean isLastItem = new ObservableBoolean(false);//最后一条
    public final ObservableBoolean isImage = new ObservableBoolean(false);
    public final ObservableBoolean showText = new ObservableBoolean(false);
    public final ObservableField<String> replyContent = new ObservableField<>();
    public final ObservableBoolean showUserText = new ObservableBoolean(false);
    public final ObservableField<String> userContent = new ObservableField<>();
    public final ObservableBoolean showDate = new ObservableBoolean(true);
    public View.OnClickListener clickListener = this::onItemClick;

    public FeedBackItemViewModel(MessageRecord info) {
        isSystemReply.set(info.isSysReply());
        avatar.set(info.getAvatar());
        content.set(info.getContent());
        time.set(DateUtils.formatDate(info.getAddDate()));
        //唯一标识
        setId(info.getAddDate().getTime());
        boolean isSysReply = this.isSystemReply.get();
        // For a system reply the image string fills replyContent and userContent is "", and the
        // reverse for a user message. showText and showUserText are true only when the matching
        // slot is non-empty, so a plain text record sets neither.
        this.replyContent.set(isSysReply ? info.getImages() : "");
        this.userContent.set(!isSysReply ? info.getImages() : "");

        String replyContent = this.replyContent.get();
        String userFont = this.userContent.get();
        this.showText.set(!TextUtils.isEmpty(replyContent) && isSysReply);
        this.showUserText.set(!TextUtils.isEmpty(userFont) && !isSysReply);

        //回复中包含日志文件
        this.isImage.set(info.isShowLogTips());
    }

    private void onItemClick(View view) {
        // Builds a one-element list from whichever slot matches the sender and opens it at index
        // 0; the same list is passed as both list arguments.
        ArrayList<String> imageList = new ArrayList<>();
        if (isSystemReply.get()) {
            imageList.add(replyContent.get());
        } else {
            imageList.add(userContent.get());
        }
        ImagePagerActivity.launch(view.getContext(), imageList, 0, imageList);
    }
}
