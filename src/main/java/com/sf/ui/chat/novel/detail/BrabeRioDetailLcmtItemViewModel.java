/*
 * Adapts one novel comment into bindable fields for a list row: avatar, name, time, content,
 * title, reply and like counts, and a ten-icon rating row. All fields are filled once in the
 * constructor from the given comment. Four click listeners handle the user profile, comment
 * detail, reply and like. Reply and like first require a logged-in account, and a like is passed
 * on to the SwitchInterface callback rather than handled here.
 */
package com.sf.ui.chat.novel.detail;

import app.detail.SwitchInterface;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.model.NovelComment;

import app.reader.AccountManager;

import app.util3.ResourceUtils;
import app.util3.DateUtils;
import app.util3.AppNavigator;

public class BrabeRioDetailLcmtItemViewModel extends BaseViewModel {
    public final ObservableField<String> novellcmtCover = new ObservableField<>();
    public final ObservableField<String> lcmtAuthorName = new ObservableField<>();
    public final ObservableField<String> lcmtSendTime = new ObservableField<>();
    public final ObservableField<CharSequence> lcmtContent = new ObservableField<>();
    public final ObservableField<String> lcmtPingFen = new ObservableField<>();
    public final ObservableField<String> lcmtZan = new ObservableField<>();


    public final ObservableField<String> lcmtTitle= new ObservableField<>();

    /**
     * Always ten drawables after a non-negative rating, one per heart position. A negative rating
     * leaves the list empty.
     */
    public final ObservableList<Drawable> points = new ObservableArrayList<>();
    public final ObservableInt verifyTypelcmt = new ObservableInt(0);
    public final ObservableField<String> avatarFramelcmt = new ObservableField<>();
    /**
     * Receives like requests by comment id. It may be null, in which case likes are dropped.
     */
    public SwitchInterface callback;
    public NovelComment comment;

    /**
     * The comment must not be null, since every field is read from it right away. The verify type
     * and avatar frame come from the account manager's caches for the comment's author.
     */
    public BrabeRioDetailLcmtItemViewModel(SwitchInterface callback, NovelComment comment) {
        super();
        this.callback = callback;
        this.comment = comment;
        this.novellcmtCover.set(comment.getAvatar());
        this.lcmtAuthorName.set(comment.getDisplayName());
        this.lcmtContent.set(comment.getContent());
        this.lcmtTitle.set(comment.getTitle());
        String timeStr = comment.getCreateTime();
        // An empty create time leaves the send time unset.
        if(!TextUtils.isEmpty(timeStr)){
            this.lcmtSendTime.set(DateUtils.formatCommentTime(timeStr));
        }

        // Both counts are cast to long before conversion, so the text is a whole number.
        this.lcmtPingFen.set(String.valueOf((long)comment.getReplyNum()));
        this.lcmtZan.set(String.valueOf((long)comment.getFavCount()));
        updateStarIcons(comment.getPoint());
        verifyTypelcmt.set(AccountManager.getInstance().getVerifyTypeValue(comment .getAccountId()));
        avatarFramelcmt.set(AccountManager.getInstance().getAvatarFrameCache(comment.getAccountId()));
    }

    /**
     * These listeners are method references bound at construction, so each click reads the comment
     * field as it is at that moment.
     */
    public View.OnClickListener userClickListener = this::openUserProfile;
    public View.OnClickListener detailClickListener = this::openCommentDetail;
    public View.OnClickListener replyClickListener = this::replyToComment;
    public View.OnClickListener likeClickListener = this::handleLikeClick;

    private void likeComment(long cmtId) {
        if (callback != null) {
            callback.onLcmtLike(cmtId);
        }
    }

    private void openUserProfile(View view) {
        if (comment == null) {
            return;
        }
        long accountId = comment.getAccountId();
        // Non-positive account ids have no profile to open, so the click is ignored.
        if (accountId > 0) {
            AppNavigator.openPersonalHomePage(view.getContext(), accountId);
        }
    }

    private void openCommentDetail(View view) {
        if (comment == null) {
            return;
        }
        int comId = comment.getCommentId();
        // Only positive comment ids open the detail page.
        if (comId > 0) {
            AppNavigator.openCommentDetailDefault(view.getContext(), comId);
        }
    }

    private void replyToComment(View view) {
        if (comment == null) {
            return;
        }
        // Without an account, the user is shown the login prompt and nothing else happens. The
        // like handler below follows the same rule.
        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(view.getContext());
            return;
        }
        AppNavigator.openReport(view.getContext(), 0, comment.getCommentId(), comment.getDisplayName(), comment.getContent());
    }

    private void handleLikeClick(View v) {
        if(comment==null){
            return;
        }
        if(!AccountManager.getInstance().hasAccount()){
            AppNavigator.showLoginRequired(v.getContext());
            return;
        }
        likeComment(comment.getCommentId());
    }


    /**
     * Fills ten hearts from a 0–10 rating using the whole part and the first decimal digit. For
     * example, 7.35 gives whole part 7 and decimal digit 3, since 73 % 10 = 3. Hearts 0–6 become
     * full, heart 7 gets the level-3 partial icon, and hearts 8–9 stay empty.
     */
    private void updateStarIcons(double point) {
        // Negative ratings return before the list is cleared, so any earlier icons remain.
        if (point < 0) {
            return;
        }
        int wholePart = (int) point;
        int tempDecimal = (int) (point * 10);
        int decimalPart = tempDecimal % 10;
        // A rating above 10 is capped at 10 with no fraction. No index then equals 10, so all ten
        // hearts come out full. An exact 10.0 behaves the same way.
        if (wholePart > 10) {
            wholePart = 10;
            decimalPart = 0;
        }

        // The list is rebuilt from ten empty hearts, and the loop below only replaces the filled
        // and partial ones.
        points.clear();
        for (int j = 0; j < 10; j++) {
            points.add(ResourceUtils.getDrawable(R.drawable.heart_o0));
        }
        for (int i = 0; i < 10; i++) {
            // The heart at the whole-part index gets the partial icon for the decimal digit. A
            // digit of 0 leaves it empty.
            if (i == wholePart) {
                switch (decimalPart) {
                    case 0:
                        points.set(i, ResourceUtils.getDrawable(R.drawable.heart_o0));
                        break;
                    case 1:
                        points.set(i, ResourceUtils.getDrawable(R.drawable.heart_o1));
                        break;
                    case 2:
                        points.set(i, ResourceUtils.getDrawable(R.drawable.heart_o2));
                        break;
                    case 3:
                        points.set(i, ResourceUtils.getDrawable(R.drawable.heart_o3));
                        break;
                    case 4:
                        points.set(i, ResourceUtils.getDrawable(R.drawable.heart_o4));
                        break;
                    case 5:
                        points.set(i, ResourceUtils.getDrawable(R.drawable.heart_o5));
                        break;
                    case 6:
                        points.set(i, ResourceUtils.getDrawable(R.drawable.heart_o6));
                        break;
                    case 7:
                        points.set(i, ResourceUtils.getDrawable(R.drawable.heart_o7));
                        break;
                    case 8:
                        points.set(i, ResourceUtils.getDrawable(R.drawable.heart_o8));
                        break;
                    case 9:
                        points.set(i, ResourceUtils.getDrawable(R.drawable.heart_o9));
                        break;
                }
            } else if (i < wholePart) {
                // Every heart before the whole-part index is full.
                points.set(i, ResourceUtils.getDrawable(R.drawable.heart_o10));
            }
        }

    }

}
