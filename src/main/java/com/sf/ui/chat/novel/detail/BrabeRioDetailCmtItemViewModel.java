/*
 * Binds one comment row. The constructor copies the avatar, names, VIP icon, time, reply and like
 * counts, content and tag from a NovelCmt once. The click listeners send avatar taps to the
 * poster's home page and send detail and like taps to the SwitchInterface. Like and reply taps
 * first require a logged-in account.
 */
package com.sf.ui.chat.novel.detail;

import app.detail.SwitchInterface;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.NovelCmt;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.reader.AccountManager;
import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

public class BrabeRioDetailCmtItemViewModel extends BaseViewModel {
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> displayName = new ObservableField<>();
    public final ObservableBoolean isVisible = new ObservableBoolean(true);
    public final ObservableField<String> createTimeText = new ObservableField<>();
    public final ObservableField<String> replyNumText = new ObservableField<>();
    public final ObservableField<String> favCountText = new ObservableField<>();

    public final ObservableField<CharSequence> contentText = new ObservableField<>();
    public final ObservableInt extType = new ObservableInt();
    public final ObservableField<String> roleName = new ObservableField<>();
    public final ObservableField<Drawable> vipIcon = new ObservableField<>();
    public final ObservableInt verifyType=new ObservableInt(0);

    public final ObservableField<String> userTag=new ObservableField<>();


    public NovelCmt comment;
    public SwitchInterface switchInterface;

    /**
     * The comment must be non-null, because its getters are called at once; later changes to the
     * comment are not reflected in the bound fields.
     */
    public BrabeRioDetailCmtItemViewModel(SwitchInterface switchInterface,NovelCmt comment){
        this.switchInterface=switchInterface;
        this.comment=comment;
        avatar.set(comment.getAvatar());
        displayName.set(StringUtils.nullToEmpty(comment.getDisplayName()));

        roleName.set(StringUtils.nullToEmpty(comment.getRoleName()));
        // AccountManager maps the VIP level to a drawable resource id, which is then resolved to
        // the icon.
        vipIcon.set(StringUtils.getDrawable(AccountManager.getVipResId(comment.getVipLevel())));

        isVisible.set(true);
        createTimeText.set(DateUtils.formatTime(comment.getCreateTime()));
        // Reply and like counts are shown as plain decimal text, so 12 becomes "12".
        replyNumText.set("" + comment.getReplyNum());
        favCountText.set(String.valueOf(comment.getFavCount()));
        final int extType = comment.getExtType();
        String text = StringUtils.nullToEmpty(comment.getContent());
        this.extType.set(extType);
        contentText.set(text);
        verifyType.set(comment.getVerifyType());
        // The tag text comes from AccountManager's cache, keyed by the commenter's account id.
        userTag.set(AccountManager.getInstance().getAvatarFrameCache(comment.getAccountId()));
    }

    /**
     * The null guards in these handlers cover the case where the public comment field is cleared
     * after construction.
     */
    private void onAvatarClick(View view){
        if (comment==null){
            return;
        }

        AppNavigator.openPersonalHomePage(view.getContext(),comment.getAccountId());
    }

    private void onDetailClick(View view){
        if (comment==null){
            return;
        }

        if (switchInterface!=null){
            switchInterface.onCmtClick(view.getContext(),comment.getCommentId());
        }
    }

    /**
     * Only forwards the comment id to onCmtLike; favCountText is not changed here, so the shown
     * count stays until the row is rebuilt.
     */
    private void onLikeClick(View view){
        if (comment==null){
            return;
        }

        if (!AccountManager.getInstance().hasAccount()){
            AppNavigator.showLoginRequired(view.getContext());
            return;
        }

        likeComment(comment.getCommentId());
    }

    /**
     * After the login check, opens AppNavigator.openReport with 0, the comment id, the poster's
     * display name and the comment content.
     */
    private void onReplyClick(View view){
        if (comment==null){
            return;
        }

        if (!AccountManager.getInstance().hasAccount()){
            AppNavigator.showLoginRequired(view.getContext());
            return;
        }

        AppNavigator.openReport(view.getContext(),0,comment.getCommentId(),comment.getDisplayName(),comment.getContent());
    }

    private void likeComment(long commentId){
        if (switchInterface!=null){
            switchInterface.onCmtLike(commentId);
        }
    }

    public View.OnClickListener avatarClickListener=this::onAvatarClick;
    public View.OnClickListener detailClickListener=this::onDetailClick;
    public View.OnClickListener likeClickListener=this::onLikeClick;
    public View.OnClickListener replyClickListener=this::onReplyClick;
}
