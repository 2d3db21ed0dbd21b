/*
 * Holds one ranked fan's display data as observable fields for a data-bound row. bind stores the
 * RewardInfo, copies nickname, avatar, score and verify type from it, and calls loadStats, which
 * fills rank and fansText from AccountManager by account id. The adapter can call loadStats again
 * later to refresh those two fields. A click opens the fan's personal home page.
 */
package com.sf.ui.ranking.fans;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.RewardInfo;

import app.reader.AccountManager;

import app.util3.StringUtils;
import app.util3.AppNavigator;

/**
 * 功能说明：粉丝榜列表项
 */

public class FansListItemViewModel extends BaseViewModel {

    /**
     * These defaults stay on screen when bind returns early, as it does for a null RewardInfo or
     * missing user info.
     */
    public final ObservableField<String> nickname = new ObservableField<>("张三");
    public final ObservableField<String> score = new ObservableField<>("5000000");
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> level = new ObservableField<>("1");
    public final ObservableField<String> verifyType = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableInt rank = new ObservableInt(0);
    public final ObservableField<String> fansText = new ObservableField<>();
    public View.OnClickListener clickListener = view -> this.onItemClick(view);
    private RewardInfo rankInfo;

    private void onItemClick(View view) {
        // Does nothing until bind has supplied a RewardInfo that has user info.
        if (rankInfo == null || rankInfo.getUserOpenInfo() == null) {
            return;
        }

        AppNavigator.openPersonalHomePage(
                view.getContext(),
                rankInfo.getUserOpenInfo().getAccountId()
        );
    }

    public RewardInfo getRankInfo() {
        return rankInfo;
    }

    /**
     * Reads rankInfo without a null check, so bind must have run with a non-null RewardInfo.
     * Missing user info or an account id of 0 returns false and leaves rank and fansText
     * unchanged; otherwise it returns AccountManager's needsVerifyRefresh for that id.
     */
    public boolean loadStats() {
        UserOpenInfo userOpenInfo = rankInfo.getUserOpenInfo();

        if (userOpenInfo == null) {
            return false;
        }

        long accountId = userOpenInfo.getAccountId();

        if (accountId == 0) {
            return false;
        }

        rank.set(AccountManager.getInstance().getVerifyTypeValue(accountId));
        fansText.set(AccountManager.getInstance().getAvatarFrameCache(accountId));
        return AccountManager.getInstance().needsVerifyRefresh(accountId);
    }

    public void bind(RewardInfo fansRankInfo) {
        // Stored before the null checks, so getRankInfo returns whatever was passed, even null.
        this.rankInfo = fansRankInfo;

        if (fansRankInfo == null) {
            return;
        }

        UserOpenInfo userOpenInfo = fansRankInfo.getUserOpenInfo();

        if (userOpenInfo == null) {
            return;
        }

        nickname.set(StringUtils.safeText(userOpenInfo.getNickName()));
        avatarUrl.set(userOpenInfo.getAvatar());
        loadStats();
        score.set(String.valueOf(fansRankInfo.getCost()));
        verifyType.set(String.valueOf(userOpenInfo.getVerifyType()));
    }
}
