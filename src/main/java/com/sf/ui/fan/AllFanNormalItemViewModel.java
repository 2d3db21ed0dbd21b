/*
 * Backs one row of the novel-fan list. bindFanData copies a UserInfo2 into the bound fields, and
 * refreshFollowState fills the fan's rank and avatar-frame values from AccountManager and reports
 * whether that account still needs a refresh. The list view model calls bindFanData first, since
 * refreshFollowState returns false without bound data.
 */
package com.sf.ui.fan;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.UserInfo2;

import app.reader.AccountManager;

import app.util3.StringUtils;

public class AllFanNormalItemViewModel extends BaseViewModel {
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> nickName = new ObservableField<>();
    public final ObservableField<String> fanNameText = new ObservableField<>();
    public final ObservableField<String> fanRankText = new ObservableField<>();
    public final ObservableField<String> levelName = new ObservableField<>();
    /**
     * Initial label text, replaced by the label plus points once data is bound.
     */
    public final ObservableField<String> fanValueText = new ObservableField<>(StringUtils.getString("粉丝值："));
    public final ObservableField<String> fanTagText = new ObservableField<>();
    public final ObservableBoolean followed = new ObservableBoolean(false);
    public final ObservableInt myRank = new ObservableInt(0);
    public final ObservableField<String> myTitle = new ObservableField<>();
    public final ObservableField<Drawable> titleIcon = new ObservableField<>();
    public final ObservableField<String> titleName = new ObservableField<>();
    public final ObservableBoolean hasSpecialTitle = new ObservableBoolean(false);
    private UserInfo2 fanData;

    public UserInfo2 getFanData() {
        return fanData;
    }

    /**
     * Returns false when unbound. Otherwise it sets rank and title from AccountManager's stored
     * values and returns needsVerifyRefresh, which the list uses to collect ids for one batch
     * lookup.
     */
    public boolean refreshFollowState() {
        if (fanData == null) {
            return false;
        }
        long userId = fanData.getAccountId();
        myRank.set(AccountManager.getInstance().getVerifyTypeValue(userId));
        myTitle.set(AccountManager.getInstance().getAvatarFrameCache(userId));

        return AccountManager.getInstance().needsVerifyRefresh(userId);
    }

    /**
     * A null argument clears the stored data but leaves every field as it was.
     */
    public void bindFanData(UserInfo2 fanData) {
        this.fanData = fanData;
        if (fanData != null) {
            nickName.set(fanData.getNickName());

            levelName.set(fanData.getUserName());

            fanValueText.set(StringUtils.getString("粉丝值：") + fanData.getFansPoint());
            // The title is shown only when the VIP description differs from the fixed string
            // compared here; when hidden, titleName and titleIcon keep whatever they held before.
            if ("普通用户".equals(AccountManager.getVipLevelDescription(fanData.getVipLevel()))) {
                hasSpecialTitle.set(false);
            } else {
                hasSpecialTitle.set(true);
                titleName.set(AccountManager.getVipLevelDescription(fanData.getVipLevel()));
                titleIcon.set(StringUtils.getDrawableRes(AccountManager.getVipResId(fanData.getVipLevel())));
            }
        }
    }


}
