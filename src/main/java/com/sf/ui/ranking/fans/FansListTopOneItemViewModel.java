/*
 * Holds the first-place fan's display data as observable fields for the top-one row. bind keeps
 * the RewardInfo, copies nickname, avatar, score and verify type from it, then calls loadStats to
 * pull rank and fansText from AccountManager by account id. The adapter's refreshStats re-runs
 * loadStats later. Clicking opens that fan's personal home page.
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
 * 功能说明：粉丝榜第一名列表项
 */
public class FansListTopOneItemViewModel extends BaseViewModel {

    /**
     * Empty-string defaults remain on screen when bind exits early for null input or absent user
     * info.
     */
    public final ObservableField<String> nickname = new ObservableField<>("");
    public final ObservableField<String> score = new ObservableField<>("");
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> level = new ObservableField<>("");
    public final ObservableField<String> verifyType = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableInt rank = new ObservableInt(0);
    public final ObservableField<String> fansText = new ObservableField<>();
    public View.OnClickListener clickListener = view -> this.onItemClick(view);
    private RewardInfo rankInfo;

    private void onItemClick(View view) {
        // No-op when no RewardInfo with user info has been bound.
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
     * Dereferences rankInfo directly, so bind with a non-null RewardInfo must come first. When
     * user info is absent or the account id is 0, it returns false and leaves rank and fansText
     * alone; otherwise it sets both and returns whether AccountManager reports that the id needs a
     * verify refresh.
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
        // Assigned ahead of the null checks, so a null argument also clears the stored RewardInfo.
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
        score.set(String.valueOf(fansRankInfo.getCost()));
        verifyType.set(String.valueOf(userOpenInfo.getVerifyType()));
        loadStats();
    }
}
