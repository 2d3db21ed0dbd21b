/*
 * Turns one NovelComment and its Novel into observable fields for a list row on the personal page.
 * bindLcmt copies the comment data, converts its score into exactly ten heart drawables and keeps
 * the comment and novel for the click handlers. The heart and comment clicks both open the comment
 * detail with the row position set through setPosition. updateAccountInfo fills level and
 * accountName from AccountManager caches on its own and reports whether a refresh is needed.
 */
package com.sf.ui.personal;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.base.R;

import app.model.NovelComment;

import app.model2.Novel;

import app.reader.AccountManager;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

public class PersonalHomePageLcmtItemViewModel extends BaseViewModel {
    public final ObservableInt level;
    public final ObservableField<String> accountName;
    public final ObservableField<String> title;
    public final ObservableField<String> cover;
    public final ObservableField<String> content;
    public final ObservableField<String> authorComment;
    public final ObservableField<String> createdTime;
    private NovelComment lcmt;
    /**
     * After updateHearts with a non-negative score, this list always holds exactly ten drawables.
     */
    public final ObservableList<Drawable> hearts; // 心的图标

    private Novel novel;
    public final ObservableField<String> novelAuthor;
    public final ObservableField<String> novelName;
    public final ObservableField<String> novelFinished;

    public final ObservableField<String> tagText; // 当前小说的类型标签
    public final ObservableField<String> replyCount; // 回复数量
    public final ObservableField<String> likeCount; // 喜欢数量
    public final ObservableBoolean isLiked; // 是否点过喜欢

    public final View.OnClickListener onHeartClick;
    public final View.OnClickListener onCommentClick;
    public final View.OnClickListener onNovelClick;

    /**
     * Stays -1 until setPosition is called; it is passed on to the comment detail screen.
     */
    private int position = -1;

    public PersonalHomePageLcmtItemViewModel() {
        level = new ObservableInt(0);
        accountName = new ObservableField<>();
        title = new ObservableField<>();
        cover = new ObservableField<>();
        content = new ObservableField<>();
        authorComment = new ObservableField<>();
        createdTime = new ObservableField<>();
        hearts = new ObservableArrayList<>();

        novelAuthor = new ObservableField<>();
        novelName = new ObservableField<>();
        novelFinished = new ObservableField<>();
        // Keeps this default unless the bound comment has a novel.
        tagText = new ObservableField<>(StringUtils.getString(R.string.none_sometime));
        // The counts start as "0" so a row shows numbers before bindLcmt runs.
        replyCount = new ObservableField<>("0");
        likeCount = new ObservableField<>("0");
        isLiked = new ObservableBoolean(false);

        onHeartClick = v -> onHeartAction(v);
        onCommentClick = v -> onCommentAction(v);
        onNovelClick = v -> onNovelAction(v);
    }

    /**
     * Does the same as onCommentAction: it opens the detail for this comment id with -1 and the
     * stored position.
     */
    private void onHeartAction(View v) {
        if (lcmt != null) {
            int id = lcmt.getCommentId();
            AppNavigator.openCommentDetailIndexed(v.getContext(), id, -1, position);
        }
    }

    private void onCommentAction(View v) {
        if (lcmt != null) {
            int id = lcmt.getCommentId();
            AppNavigator.openCommentDetailIndexed(v.getContext(), id, -1, position);
        }
    }

    private void onNovelAction(View v) {
        // novel is null when no comment is bound or the bound comment had no novel.
        AppNavigator.openBrabeRioByNovel(v.getContext(), novel);
    }

    // 按评分填充10个心形图标,整数部分为满心,小数部分决定下一个心的填充程度
    private void updateHearts(double point) {
        // A negative score returns early and leaves the current hearts unchanged.
        if (point < 0.0)
            return;
        int intPart = (int) point;
        // Takes the first decimal digit. For example, 7.36 gives intPart 7 and decPart 73 % 10 =
        // 3: hearts 0–6 are full, heart 7 uses heart_o3, and hearts 8–9 stay empty.
        int decPart = ((int) (point * 10)) % 10;
        // Scores above 10 are capped to ten full hearts. A score of exactly 10.x also shows all
        // full hearts, because i never reaches 10.
        if (intPart > 10) {
            intPart = 10;
            decPart = 0;
        }
        // The list is cleared and refilled with ten empty hearts, so the indexed sets below are
        // always in range.
        hearts.clear();
        for (int i = 0; i < 10; i++) {
            hearts.add(
                    StringUtils.getDrawable(
                            com.calvitra.braberio.R.drawable.heart_o0));
        }
        for (int i = 0; i < 10; i++) {
            if (i == intPart) {
                switch (decPart) {
                    case 0:
                        hearts.set(i, StringUtils.getDrawable(
                                com.calvitra.braberio.R.drawable.heart_o0));
                        break;
                    case 1:
                        hearts.set(i, StringUtils.getDrawable(
                                com.calvitra.braberio.R.drawable.heart_o1));
                        break;
                    case 2:
                        hearts.set(i, StringUtils.getDrawable(
                                com.calvitra.braberio.R.drawable.heart_o2));
                        break;
                    case 3:
                        hearts.set(i, StringUtils.getDrawable(
                                com.calvitra.braberio.R.drawable.heart_o3));
                        break;
                    case 4:
                        hearts.set(i, StringUtils.getDrawable(
                                com.calvitra.braberio.R.drawable.heart_o4));
                        break;
                    case 5:
                        hearts.set(i, StringUtils.getDrawable(
                                com.calvitra.braberio.R.drawable.heart_o5));
                        break;
                    case 6:
                        hearts.set(i, StringUtils.getDrawable(
                                com.calvitra.braberio.R.drawable.heart_o6));
                        break;
                    case 7:
                        hearts.set(i, StringUtils.getDrawable(
                                com.calvitra.braberio.R.drawable.heart_o7));
                        break;
                    case 8:
                        hearts.set(i, StringUtils.getDrawable(
                                com.calvitra.braberio.R.drawable.heart_o8));
                        break;
                    case 9:
                        hearts.set(i, StringUtils.getDrawable(
                                com.calvitra.braberio.R.drawable.heart_o9));
                        break;
                }
            } else if (i < intPart) {
                // Every heart before the partial one is drawn full.
                hearts.set(i, StringUtils.getDrawable(
                        com.calvitra.braberio.R.drawable.heart_o10));
            }
        }
    }

    public NovelComment getLcmt() {
        return lcmt;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 用账号缓存更新等级和头像框
     *
     * @param accountId
     *            帐号ID
     */
    public boolean updateAccountInfo(long accountId) {
        // level is filled from the account's cached verify type value.
        level
                .set(AccountManager.getInstance()
                        .getVerifyTypeValue(
                                accountId));
        // accountName gets the cached avatar frame for the account, not a name.
        accountName.set(AccountManager.getInstance()
                .getAvatarFrameCache(accountId));
        // The return value tells the caller whether the cached verify data for this account needs
        // refreshing.
        return AccountManager.getInstance().needsVerifyRefresh(accountId);
    }

    public void bindLcmt(NovelComment lcmt) {

        // The comment is stored even when null. A null comment leaves every field unchanged but
        // stops the heart and comment clicks.
        this.lcmt = lcmt;
        if (lcmt != null) {
            // Fields are filled by position, not by name: title gets the avatar, cover the display
            // name, content the formatted creation time, authorComment the title and createdTime
            // the comment body.
            title.set(lcmt.getAvatar());
            cover.set(lcmt.getDisplayName());
            String createdTimeStr = lcmt.getCreateTime();
            // A null or empty time is replaced with "" before DateUtils.formatTime is called.
            content.set(
                    DateUtils.formatTime(
                            TextUtils.isEmpty(
                                    createdTimeStr)
                                            ? ""
                                            : createdTimeStr
                    ));
            // book comment title
            authorComment.set(StringUtils.localize(lcmt.getTitle()));
            // book comment content
            createdTime.set(StringUtils.localize(lcmt.getContent()));
            // 更新评分
            updateHearts(0d + lcmt.getPoint());
            // reply count
            replyCount.set("" + lcmt.getReplyNum());
            // like count
            likeCount.set("" + lcmt.getFavCount());

            Novel n = lcmt.getNovel();
            // When the comment has no novel, the previous novel and all novel fields, including
            // tagText, keep their old values.
            if (n != null) {
                this.novel = n;

                novelAuthor.set(n.getAuthorName());

                novelName.set(StringUtils.localize(n.getNovelName()));

                novelFinished.set(n.getFinishedText());

                String classTypeLabel = n.getClassTypeLabel();
                if (!TextUtils.isEmpty(classTypeLabel)) {
                    tagText.set(StringUtils.localize(classTypeLabel));
                } else {
                    // An empty class type label shows the literal fallback "暂无标签".
                    tagText.set(StringUtils.localize("暂无标签"));
                }
            }
        }

    }

    public void setPosition(int poition) {
        this.position = poition;
    }

}
