/*
 * Item view model for one row of a follow list or a fan list. bind stores the FollowInfo, sets the
 * list mode and fills observable fields for the nickname, introduction, VIP tag, follow button and
 * a new-follow badge. The row's click listeners then use the stored FollowInfo: the avatar opens
 * that user's home page, and the follow button hands the item to the FocusClickListener given
 * through setClickListener. The badge compares the follow date with a last-visit date that
 * AppSettingManager keeps for each list.
 */
package com.sf.ui.personal;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.FollowInfo;
import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

import java.util.Date;

public class PersonalFocusFansItemViewModel extends BaseViewModel {

    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<Drawable> badgeDrawable = new ObservableField<>();
    public final ObservableBoolean showFocusButton = new ObservableBoolean(true);
    public final ObservableBoolean showUnfocusButton = new ObservableBoolean(false);
    public final ObservableField<String> introduction = new ObservableField<>();
    public final ObservableBoolean focusButtonEnabled = new ObservableBoolean(true);
    public final ObservableField<String> focusButtonText = new ObservableField<>(StringUtils.nonNull("关注"));
    public final ObservableBoolean focusListMode = new ObservableBoolean(true);
    public final ObservableInt fansCount = new ObservableInt(0);
    public final ObservableField<String> remark = new ObservableField<>();
    //最新关注粉丝标识
    public final ObservableBoolean showNewBadge = new ObservableBoolean(false);
    //会员等级标签
    public final ObservableBoolean showUserLevel = new ObservableBoolean(false);
    public final ObservableField<String> replyUserLevel = new ObservableField<>();

    public View.OnClickListener avatarClickListener = v -> onAvatarClick(v);
    public View.OnClickListener focusClickListener = v -> onFocusClick(v);
    /**
     * Set by bind, possibly to null. The avatar handler checks it for null, while the follow
     * handler passes it to the listener as it is.
     */
    private FollowInfo userInfo;
    public FocusClickListener clickListener;

    private void onAvatarClick(View v) {
        if (userInfo != null) {
            UserOpenInfo userOpenInfo = userInfo.getUserOpenInfo();
            if (userOpenInfo != null) {
                long accountId = userOpenInfo.getAccountId();
                AppNavigator.openPersonalHomePage(v.getContext(), accountId);
            }
        }
    }

    private void onFocusClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(userInfo);
        }
    }

    /**
     * 关注时间是否晚于上次记录的查看时间
     *
     * @param followDate 关注时间
     * @param focusId    1 - 关注列表; 2 - 粉丝列表
     * @return true - 在之后; false - 在之前或无法解析
     */
    public boolean isFollowedAfter(String followDate, int focusId) {
        if (TextUtils.isEmpty(followDate)) return false;
        Date newFollowDate = null;
        Object object = null;
        try {
            // Only NumberFormatException is caught. A failure of that kind leaves newFollowDate
            // null, and the method then returns false instead of throwing.
            newFollowDate = DateUtils.parseDate(followDate);
        } catch (NumberFormatException e) {
        }
        String lastVisitFollowDate = AppSettingManager.getInstance().getLastVisitFollowDate(focusId);
        // With no stored last-visit date the reference time is now, so only a follow date later
        // than the current time counts as new. On a first visit the badge therefore normally stays
        // hidden.
        if (TextUtils.isEmpty(lastVisitFollowDate)) {
            object = new Date();
        } else {
            try {
                object = DateUtils.parseDate(lastVisitFollowDate);
            } catch (NumberFormatException e) {
            }
        }

        if (newFollowDate == null || object == null) {
            return false;
        }
        return newFollowDate.after((Date) object);
    }

    public interface FocusClickListener {
        void onClick(FollowInfo item);
    }

    public FollowInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Both values come from AccountManager, keyed by the given account id; bind calls this with
     * the row user's id.
     */
    public void loadFansCounts(long accountId) {
        fansCount.set(AccountManager.getInstance().getVerifyTypeValue(accountId));

        remark.set(AccountManager.getInstance().getAvatarFrameCache(accountId));
    }

    /**
     * 绑定用户基本信息
     *
     * @param userBaseInfo         userBaseInfo
     * @param isFocusList 是否是关注列表发起请求
     */
    public void bind(FollowInfo userBaseInfo, boolean isFocusList, long otherAccountId) {
        // userInfo and the list mode are updated before the null checks. A null FollowInfo or a
        // missing UserOpenInfo therefore leaves the text fields holding whatever an earlier bind
        // set.
        userInfo = userBaseInfo;
        if (isFocusList) {
            focusListMode.set(true);
        } else {
            focusListMode.set(false);
        }
        if (userBaseInfo == null) return;
        UserOpenInfo userOpenInfo = userBaseInfo.getUserOpenInfo();
        if (userOpenInfo == null) return;
        nickname.set(userOpenInfo.getNickName());
        introduction.set(StringUtils.nonNull(userOpenInfo.getIntroduction()));
        // An empty introduction is replaced by a placeholder text, so the row never shows a blank
        // introduction.
        if (TextUtils.isEmpty(introduction.get())) {
            introduction.set(StringUtils.nonNull("暂无信息"));
        }
        loadFansCounts(userOpenInfo.getAccountId());
        // The level tag becomes visible only for a VIP level above zero, but the label text is set
        // for any level.
        showUserLevel.set(userOpenInfo.getVipLevel() > 0);
        replyUserLevel.set(AccountManager.getVipLabel(userOpenInfo.getVipLevel()));

        long accountId = AccountManager.getInstance().getAccountId();
        // When the list belongs to another account, isYouFollow decides the button. Already
        // followed disables it with the followed text; otherwise it is enabled with the follow
        // text. On the signed-in user's own follow list the button is always disabled with the
        // cancel text.
        if (focusListMode.get()) {
            if (otherAccountId != accountId) {
                if (userOpenInfo.isYouFollow()) {
                    focusButtonEnabled.set(false);
                    focusButtonText.set(StringUtils.nonNull("已关注"));
                } else {
                    focusButtonEnabled.set(true);
                    focusButtonText.set(StringUtils.nonNull("关注"));
                }
            } else {
                focusButtonEnabled.set(false);
                focusButtonText.set(StringUtils.nonNull("取消"));
            }
            // A focusId of 1 selects the follow list's last-visit date, and 2 below selects the
            // fan list's, as isFollowedAfter documents.
            showNewBadge.set(isFollowedAfter(userBaseInfo.getFollowDate(), 1));
        } else {
            if (otherAccountId != accountId) {
                if (userOpenInfo.isYouFollow()) {
                    focusButtonEnabled.set(false);
                    focusButtonText.set(StringUtils.nonNull("已关注"));
                } else {
                    focusButtonEnabled.set(true);
                    focusButtonText.set(StringUtils.nonNull("关注"));
                }
            } else {
                // On the signed-in user's own fan list the button state comes from the
                // FollowInfo's isHasFollowed flag rather than from isYouFollow.
                if (userBaseInfo.isHasFollowed()) {
                    focusButtonEnabled.set(false);
                    focusButtonText.set(StringUtils.nonNull("已关注"));
                } else {
                    focusButtonEnabled.set(true);
                    focusButtonText.set(StringUtils.nonNull("关注"));
                }
            }
            showNewBadge.set(isFollowedAfter(userBaseInfo.getFollowDate(), 2));
        }

    }

    public void setClickListener(FocusClickListener listener) {
        clickListener = listener;
    }

}
