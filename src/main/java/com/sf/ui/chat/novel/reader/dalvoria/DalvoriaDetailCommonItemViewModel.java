/*
 * Turns one reply into observable fields for a list row and handles taps on it. The constructor
 * reads night mode once and copies several things from the reply into the fields: the author, the
 * VIP badge, the cached verify type and avatar frame, the localized text and the formatted date.
 * The reply and the author's account id are kept so the click handlers can open the reply screen
 * or the author's home page. isLiked can later reread the author's cached data.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.DalvoriaReply;
import app.model.UserProfile;

import app.reader.AccountManager;

import app.reader.style.ReaderStyle;

import app.support.ReaderStyleSettings;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

public class DalvoriaDetailCommonItemViewModel extends BaseViewModel {

    // 当前回复
    private DalvoriaReply dalvoriaReply;

    /**
     * Author account id. It stays 0 when the reply or its author is null, and 0 makes the
     * home-page handler do nothing.
     */
    private long userId;

    //NIGHT 模式
    public final ObservableBoolean nightMode;

    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> signature = new ObservableField<>();
    public final ObservableField<CharSequence> content = new ObservableField<>();
    public final ObservableInt userLevel = new ObservableInt(0);
    public final ObservableField<String> userTitle = new ObservableField<>();
    public final ObservableField<String> postTime = new ObservableField<>();
    public final ObservableField<String> showRole = new ObservableField<>();
    public final ObservableField<String> roleName = new ObservableField<>();
    public final ObservableField<String> roleLabel = new ObservableField<>();
    public final ObservableField<Drawable> roleIcon = new ObservableField<>();
    public final ObservableBoolean isVip = new ObservableBoolean(false);

    public DalvoriaDetailCommonItemViewModel(DalvoriaReply dalvoriaReply) {
        // Night mode is sampled only here.
        nightMode = new ObservableBoolean(ReaderStyle.isNightMode());
        this.dalvoriaReply = dalvoriaReply;
        bindReply(dalvoriaReply);
    }

    private void bindReply(DalvoriaReply item) {
        if (item != null) {
            UserProfile dalvoriaUser = item.getDalvoriaUser();
            if (dalvoriaUser != null) {
                nickname.set(dalvoriaUser.getNickName());
                signature.set(dalvoriaUser.getRoleName());
                avatarUrl.set(dalvoriaUser.getAvatar());
                // A level whose name is the ordinary-user label counts as non-VIP, and the role
                // label and icon are left unset. Any other level name marks the author as VIP and
                // shows that name with its icon.
                if ("普通用户".equals(AccountManager.getVipLevelName(dalvoriaUser.getVipLevel()))) {
                    isVip.set(false);
                } else {
                    isVip.set(true);
                    roleLabel.set(AccountManager.getVipLevelName(dalvoriaUser.getVipLevel()));
                    roleIcon.set(StringUtils.getDrawable(AccountManager.getVipLevelIcon(dalvoriaUser.getVipLevel())));
                }
                userId = dalvoriaUser.getAccountId();
                // Verify type and avatar frame come from the account manager's cache, so they may
                // be empty until that account's info has been fetched. isLiked rereads them.
                userLevel.set(AccountManager.getInstance().getCachedVerifyType(userId));
                userTitle.set(AccountManager.getInstance().getCachedAvatarFrame(userId));
            }

            // Content and date are bound even when the reply has no author.
            content.set(StringUtils.localize(item.getContent()));
            String postDate = DateUtils.formatDate(item.getReplyDate());
            postTime.set(postDate);
        }
    }



    public View.OnClickListener avatarClickListener = this::onReplyClick;

    public View.OnClickListener replyClickListener = this::onAvatarClick;

    //点击回复
    private void onReplyClick(View view) {
        // Needs both the reply and its author, because the reply screen is given the author's
        // nickname.
        if (dalvoriaReply == null || dalvoriaReply.getDalvoriaUser() == null) return;
        // Signed-out users are sent to login instead of the reply screen.
        if (!AccountManager.getInstance().isLogin()) {
            AppNavigator.openLogin(view.getContext());
            return;
        }
        DalvoriaReply item = dalvoriaReply;
        AppNavigator.openReply(view.getContext(), 7, item.getReplyId(), item.getDalvoriaUser().getNickName(), item.getContent());

    }

    //点击头像
    private void onAvatarClick(View view) {
        // userId is only set when the reply had an author, so 0 means there is no page to open.
        if (userId > 0) {
            AppNavigator.openPersonalHomePage(view.getContext(), userId);
        }
    }


    /**
     * Rereads the author's cached verify type and avatar frame into the fields. Returns whether
     * the account manager still reports that account as needing a user-info refresh, or false when
     * there is no reply or no author.
     */
    public boolean isLiked() {
        if (dalvoriaReply == null) return false;
        UserProfile dalvoriaUser = dalvoriaReply.getDalvoriaUser();
        if (dalvoriaUser != null) {
            userId = dalvoriaUser.getAccountId();
            userLevel.set(AccountManager.getInstance().getCachedVerifyType(userId));
            userTitle.set(AccountManager.getInstance().getCachedAvatarFrame(userId));
            return AccountManager.getInstance().needsUserInfoRefresh(userId);
        }
        return false;
    }

}
