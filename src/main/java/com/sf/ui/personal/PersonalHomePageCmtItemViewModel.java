/*
 * View model for one of the user's novel comments on the personal home page. bind copies the
 * NovelCmt's author, VIP status, time, content, and reply and favorite counts into observable
 * fields. It also copies the comment's novel's cover, name, author and tags, and keeps both the
 * comment and the novel. A tap on the user or on the comment opens the comment detail with the
 * comment id, the novel id and the position given through setPosition; a tap on the novel opens
 * that novel.
 */
package com.sf.ui.personal;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.NovelCmt;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.base.R;

import app.model2.Novel;

import app.reader.AccountManager;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

public class PersonalHomePageCmtItemViewModel extends BaseViewModel {

    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableInt fansCount = new ObservableInt(0);
    public final ObservableField<String> remark = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> displayName = new ObservableField<>();
    public final ObservableField<String> roleName = new ObservableField<>();
    public final ObservableField<String> vipLevelName = new ObservableField<>(StringUtils.nonNull("普通用户"));
    public final ObservableBoolean showVip = new ObservableBoolean(false);
    public final ObservableField<Drawable> vipIcon = new ObservableField();
    public final ObservableField<String> createTime = new ObservableField();
    public final ObservableField<CharSequence> content = new ObservableField();
    public final ObservableInt extType = new ObservableInt();
    public final ObservableField<String> replyCount = new ObservableField("0");
    public final ObservableField<String> favCount = new ObservableField("0");

    public final ObservableField<String> novelCover = new ObservableField();
    public final ObservableField<String> novelName = new ObservableField();
    public final ObservableField<String> novelAuthor = new ObservableField();
    public final ObservableField<String> novelTag = new ObservableField(StringUtils.getString(R.string.none_sometime));
    public final ObservableBoolean showNovelInfo = new ObservableBoolean(false);
    public final ObservableBoolean isFristData = new ObservableBoolean(false);

    public final View.OnClickListener onUserClickListener = v -> onUserClick(v);
    public final View.OnClickListener onCommentClickListener = v -> onCommentClick(v);
    public final View.OnClickListener onNovelClickListener = v -> onNovelClick(v);

    private NovelCmt comment;
    private Novel novel;
    /**
     * Stays -1 until setPosition is called. Whatever value it holds is passed on to the comment
     * detail screen.
     */
    private int position = -1;

    private void onUserClick(View v) {
        // User and comment taps do nothing until bind has stored a comment that came with a novel.
        if (comment == null || novel == null) return;
        int commentId = comment.getCommentId();
        long novelId = novel.getNovelId();
        AppNavigator.openCommentDetailWithPosition(v.getContext(), commentId, novelId, getPosition());
    }

    private void onCommentClick(View v) {
        if (comment == null || novel == null) return;
        int commentId = comment.getCommentId();
        long novelId = novel.getNovelId();
        AppNavigator.openCommentDetailWithPosition(v.getContext(), commentId, novelId, getPosition());
    }

    private void onNovelClick(View v) {
        // novel is whatever the last bind found; if no comment with a novel has been bound yet, it
        // is null.
        AppNavigator.openBrabeRioByNovel(v.getContext(), novel);
    }

    public NovelCmt getComment() {
        return comment;
    }

    public int getPosition() {
        return position;
    }


    public void loadFansCounts(long accountId) {
        fansCount.set(AccountManager.getInstance().getVerifyTypeValue(accountId));
        remark.set(AccountManager.getInstance().getAvatarFrameCache(accountId));
    }

    public void bind(NovelCmt comment) {
        // comment must not be null, because it is dereferenced right away.
        this.comment = comment;
        avatar.set(comment.getAvatar());
        avatarUrl.set(comment.getAvatar());
        displayName.set(comment.getDisplayName());
        roleName.set(StringUtils.nonNull(comment.getRoleName()));
        // The VIP description is compared with the ordinary-user text, and only a different
        // description shows the VIP name and icon. For ordinary users vipLevelName keeps its
        // earlier value, which on the first bind is the default text.
        if ("普通用户".equals(AccountManager.getVipLevelDescription(comment.getVipLevel()))) {
            showVip.set(false);
        } else {
            showVip.set(true);
            vipLevelName.set(AccountManager.getVipLevelDescription(comment.getVipLevel()));
            vipIcon.set(StringUtils.getDrawable(AccountManager.getVipResId(comment.getVipLevel())));
        }
        String createTimeTmp = comment.getCreateTime();
        // An empty or missing creation time is passed to the formatter as an empty string.
        String timeStr = DateUtils.formatDate(TextUtils.isEmpty(createTimeTmp) ? "" : createTimeTmp);
        createTime.set(timeStr);

        String contentStr = comment.getContent();
        int extTypeVal = comment.getExtType();

        // The content and its ext type are set only when there is text, so empty content leaves
        // the previous values in place.
        if(!TextUtils.isEmpty(contentStr)){
            extType.set(extTypeVal);
            content.set(StringUtils.nonNull(contentStr));
        }

        // The counts are shown as decimal strings and replace the "0" defaults.
        replyCount.set(String.valueOf(comment.getReplyNum()));
        favCount.set(String.valueOf(comment.getFavCount()));
        Novel cmtNovel = comment.getNovel();

        // Without a novel, the stored novel and its fields keep the values from any earlier bind,
        // and showNovelInfo is not changed here.
        if (cmtNovel != null) {
            this.novel = cmtNovel;
            novelCover.set(cmtNovel.getCover());
            novelName.set(StringUtils.nonNull(cmtNovel.getName()));
            novelAuthor.set(cmtNovel.getAuthor());

            String novelTagValue = cmtNovel.getTags();
            // An empty tag string shows a placeholder text instead.
            if (!TextUtils.isEmpty(novelTagValue)) {
                novelTag.set(StringUtils.nonNull(novelTagValue));
            } else {
                novelTag.set(StringUtils.nonNull("暂无标签"));
            }

        }
    }

    public void setPosition(int poition) {
        this.position = poition;
    }

}
