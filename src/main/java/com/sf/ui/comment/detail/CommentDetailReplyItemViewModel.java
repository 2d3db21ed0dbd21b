/*
 * Backs one reply row in a comment detail list. The constructor copies a CommentUser into
 * observable labels; a null user turns on showEmpty and leaves every other field at its default.
 * The input, report and author handlers return early without user data, and input and report also
 * require a signed-in account. bindContent and bindAvatar push rich text and the avatar straight
 * into a CommentDetailReplyItemBinding, and loadLikeState fills the verification type and avatar
 * frame from AccountManager.
 */
package com.sf.ui.comment.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.databinding.CommentDetailReplyItemBinding;

import app.richtext.RichTextFormatter;

import user.CommentUser;

import app.reader.AccountManager;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;

public class CommentDetailReplyItemViewModel extends BaseViewModel {

    public final ObservableBoolean showEmpty = new ObservableBoolean();
    public final ObservableBoolean showActions = new ObservableBoolean();
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<Drawable> levelIcon = new ObservableField<>();
    public final ObservableField<String> levelName = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableBoolean showLevel = new ObservableBoolean(true);
    /**
     * likeCount and replyCount start at "0" so an empty row still shows numbers.
     */
    public final ObservableField<String> likeCount = new ObservableField<>("0");
    public final ObservableField<String> replyCount = new ObservableField<>("0");
    //认证类型和头像框
    public final ObservableInt likeNum = new ObservableInt(0);
    public final ObservableField<String> likeText = new ObservableField<>();
    public View.OnClickListener onCardClick = view -> onCardTapped(view);
    public View.OnClickListener onInputClick = view -> sendInputEvent(view);
    public View.OnClickListener onReportClick = view -> reportComment(view);
    public View.OnClickListener onAuthorClick = view -> openUserProfile(view);


    private int sourceType;
    private CommentUser data;
    public String content;
    /**
     * content and avatarUrl are copied in the constructor, and bindContent and bindAvatar read
     * them later.
     */
    public String avatarUrl;

    /**
     * 评论详情的动态评论处理
     */
    public CommentDetailReplyItemViewModel(int sourceType, CommentUser data) {
        this.sourceType = sourceType;
        this.data = data;
        showEmpty.set(data == null);
        if (data != null) {
            setId(data.getId());
            content = data.getContent();
            avatarUrl = data.getAvatarUrl();
            userName.set(data.getUserName());
            time.set(DateUtils.formatTime(data.getTime()));
            likeCount.set(String.valueOf(data.getLikeCount()));
            replyCount.set(String.valueOf(data.getReplyCount()));
            if ("普通用户".equals(AccountManager.getVipLevelDescription(data.getVipLevel()))) {
                showLevel.set(false);
            } else {
                showLevel.set(true);
                levelName.set(AccountManager.getVipLevelDescription(data.getVipLevel()));
                levelIcon.set(StringUtils.getDrawable(AccountManager.getVipResId(data.getVipLevel())));
            }

        }
    }

    /**
     * Card taps pass through this public hook, which does nothing here; a subclass can override it
     * to act on the tap's context.
     */
    public void onAttachContext(Context context) {
    }


    private void onCardTapped(View view) {
        onAttachContext(view.getContext());
    }


    /**
     * Posts the reply author's name on the EventBus as an input-click event, after checking both
     * user data and login.
     */
    private void sendInputEvent(View view) {
        if (data == null) {
            return;
        }
        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(view.getContext());
            return;
        }
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_CMT_INPUT_ONCLICK, userName.get()));
    }

    private void reportComment(View view) {
        if (data == null) {
            return;
        }
        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(view.getContext());
            return;
        }
        // Maps the row's source type to a report type: 1 or 2 become 1, 3 stays 3, 4 becomes 5,
        // and any other value becomes 0.
        final int sourceType;
        int source = this.sourceType;
        if (source == 1 || source == 2) {
            sourceType = 1;
        } else if (source == 3) {
            sourceType = 3;
        } else if (source == 4) {
            sourceType = 5;
        } else {
            sourceType = 0;
        }
        L.e("举报内容:" + data.getContent() + "---->举报的commentId：" + data.getId() + ",replId:" + data.getReplyId());
        // Reports by reply id rather than by the row's comment id.
        AppNavigator.openReport(view.getContext(), sourceType, data.getReplyId(), data.getUserName(), data.getContent());
    }

    private void openUserProfile(View view) {
        if (data == null) {
            return;
        }
        long accountId = data.getAccountId();
        if (accountId > 0) {
            AppNavigator.openPersonalHomePage(view.getContext(), accountId);
        }
    }

    /**
     * Does nothing when content is null; otherwise the formatter receives the text view and the
     * rendered text replaces its contents.
     */
    public void bindContent(CommentDetailReplyItemBinding binding) {
        if (content != null) {
            CharSequence display = RichTextFormatter.renderText(content, binding.getRoot()
                    .getContext(), binding.feedContent);
            binding.feedContent.setText(display);
        }
    }

    /**
     * An empty or null URL leaves the current avatar image in place.
     */
    public void bindAvatar(CommentDetailReplyItemBinding binding) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            binding.iconUser.setImageURI(avatarUrl);
        }
    }

    /**
     * Returns false without user data. Otherwise it fills likeNum and likeText from AccountManager
     * and returns whether that account's verification type needs refreshing.
     */
    public boolean loadLikeState() {
        if (data == null) {
            return false;
        }
        long accountId=data.getAccountId();
        likeNum.set(AccountManager.getInstance().getVerifyTypeValue(accountId));
        likeText.set(AccountManager.getInstance().getAvatarFrameCache(accountId));
        return AccountManager.getInstance().needsVerifyRefresh(accountId);
    }
}
