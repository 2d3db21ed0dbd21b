/*
 * Holds the observable state and click handlers the "mine" tab binds to, filling them from the
 * shared AccountManager, the common cache and two network calls. refreshAll runs the local updates
 * in sequence; refreshAccount requests a new balance plus the follow and fans counts, and
 * refreshTicketsIfLoggedIn the ticket count, each writing its fields on the main thread when
 * results arrive. Most refresh methods check hasAccount again and clear or zero their fields when
 * it is false, so the same calls also serve a signed-out page. Account-only click handlers go
 * through requireAccount, which opens login instead.
 */
package com.sf.ui.main.mine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.message.MessageViewModel;
import com.sf.view.activity.SystemSettingActivity;

import org.json.JSONObject;

import app.cache.CacheManager;
import app.model2.AccountBalance;
import app.model2.UserInfo;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.CommonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The "mine" tab: the signed-in user's name, avatar, intro, follows and fans counts, wallet (fire
 * money, monthly tickets), VIP level, unread messages and the entries of the page. Without an
 * account the page shows the login entry and every account-only entry opens login instead.
 * Signals: 1 asks the fragment for the profile action (welfare center or login), 3 toggles night mode.
 */
public class MineViewModel extends BaseViewModel {

    /**
     * updateViews always gives isLoginIn and isShowTopMenu the same value; syncUserState updates
     * isLoginIn alone.
     */
    public final ObservableBoolean isLoginIn = new ObservableBoolean(false);
    public final ObservableBoolean isShowTopMenu = new ObservableBoolean(false);
    public final ObservableBoolean isShowSignBtn = new ObservableBoolean(false);
    public final ObservableBoolean isShowVipTip = new ObservableBoolean(false);
    public final ObservableBoolean isShowMyBrabeRio1 = new ObservableBoolean(false);
    public final ObservableBoolean isShowMyBrabeRio2 = new ObservableBoolean(false);
    public final ObservableBoolean hasNewMessage = new ObservableBoolean(false);
    public final ObservableBoolean hasNewReply = new ObservableBoolean(false);
    public final ObservableBoolean hasNewBadge = new ObservableBoolean(false);
    public final ObservableBoolean showUnreadHint = new ObservableBoolean(false);
    public final ObservableBoolean vipLoaded = new ObservableBoolean(false);
    public final ObservableInt verifyType = new ObservableInt(0);
    public final ObservableField<String> nickName = new ObservableField<>();
    public final ObservableField<String> headUrl = new ObservableField<>();
    public final ObservableField<String> avatarFrame = new ObservableField<>();
    public final ObservableField<String> instro = new ObservableField<>();
    public final ObservableField<Spanned> accountTip = new ObservableField<>();
    public final ObservableField<String> fireMoney = new ObservableField<>();
    public final ObservableField<String> ticket = new ObservableField<>();
    public final ObservableField<String> recharge = new ObservableField<>();
    public final ObservableField<String> vipTip = new ObservableField<>();
    public final ObservableField<Drawable> vipBg = new ObservableField<>();
    public final ObservableField<String> messageCount = new ObservableField<>();
    public final ObservableField<String> readTimeTip = new ObservableField<>();
    public final ObservableField<String> actionNum = new ObservableField<>();
    public final ObservableField<String> followNum = new ObservableField<>();
    public final ObservableField<String> fansNum = new ObservableField<>();
    public final ObservableField<String> myBrabeRio1Name = new ObservableField<>();
    public final ObservableField<String> myBrabeRio1Cover = new ObservableField<>();
    public final ObservableField<String> myBrabeRio2Name = new ObservableField<>();
    public final ObservableField<String> myBrabeRio2Cover = new ObservableField<>();

    /**
     * Opens login whether or not an account exists, unlike the handlers that go through
     * requireAccount.
     */
    public View.OnClickListener loginClickListener = v -> AppUtils.openLogin(v.getContext());
    public View.OnClickListener avatarClickListener = v -> {
        if (requireAccount(v)) {
            AppNavigator.openPersonalHomePage(v.getContext(), AccountManager.getInstance().getAccountId());
        }
    };
    /**
     * No account check is made here, unlike the navigation handlers; whoever observes signal 1
     * decides what opens.
     */
    public View.OnClickListener signInClickListener = v -> sendSignal(1);
    public View.OnClickListener messageClickListener = v -> {
        if (requireAccount(v)) {
            AppNavigator.openMessage(v.getContext());
        }
    };
    public View.OnClickListener followClickListener = v -> {
        if (requireAccount(v)) {
            AppNavigator.openPersonalFocusList(v.getContext(), AccountManager.getInstance().getAccountId());
        }
    };
    public View.OnClickListener fansClickListener = v -> {
        if (requireAccount(v)) {
            AppNavigator.openPersonalFansList(v.getContext(), AccountManager.getInstance().getAccountId(), false);
        }
    };
    /**
     * Shares the avatar handler, so tapping the action count opens the user's own homepage, or
     * login without an account.
     */
    public View.OnClickListener actionNumClickListener = avatarClickListener;
    public View.OnClickListener fireMoneyClickListener = v -> {
        if (requireAccount(v)) {
            AppNavigator.openMoneyBag(v.getContext());
        }
    };
    /**
     * Recharge opens the same money bag as tapping the fire money balance.
     */
    public View.OnClickListener rechargeClickListener = fireMoneyClickListener;
    public View.OnClickListener ticketClickListener = v -> {
        if (requireAccount(v)) {
            AppNavigator.openMyTicket(v.getContext());
        }
    };
    public View.OnClickListener creativeCenterClickListener = v -> {
        if (requireAccount(v)) {
            AppNavigator.openMyNovelEntry(v.getContext());
        }
    };
    /**
     * Both recent entries open the same creative center entry as its own handler.
     */
    public View.OnClickListener myBrabeRio1ClickListener = creativeCenterClickListener;
    public View.OnClickListener myBrabeRio2ClickListener = creativeCenterClickListener;
    /**
     * Passes whether a new reply is flagged, read at the moment of the click.
     */
    public View.OnClickListener helpClickListener = v -> AppNavigator.openHelpFeedBack(v.getContext(), hasNewReply.get());
    public View.OnClickListener settingClickListener = v -> CommonUtils.startActivity(v.getContext(), SystemSettingActivity.class);
    public View.OnClickListener dayNightModeClickListener = v -> sendSignal(3);
    public View.OnClickListener badgeClickListener = v -> AppNavigator.openDressUpDefault(v.getContext());
    public View.OnClickListener view3ClickListener;
    public View.OnClickListener view24ClickListener;
    public View.OnClickListener view25ClickListener;
    public View.OnClickListener view29ClickListener;
    public View.OnClickListener view32ClickListener;

    private final Context context;

    public MineViewModel(Context context) {
        this.context = context;
    }

    /**
     * Opens login, and answers false, when there is no account.
     */
    private boolean requireAccount(View v) {
        // Checked at tap time, so a login finished after the page was built counts on the next
        // tap.
        if (AccountManager.getInstance().hasAccount()) {
            return true;
        }
        AppUtils.openLogin(v.getContext());
        return false;
    }

    public void refreshAll() {
        // Runs the account, wallet, VIP, message and sign-in updates in that order; the follow
        // counts and tickets are not refreshed here but by refreshAccount and
        // refreshTicketsIfLoggedIn.
        updateViews();
        updateWalletDisplay();
        updateVipText();
        refreshMessageCount();
        checkSignState();
    }

    /**
     * The account part of the page: name, avatar with its frame and intro, or the login entry.
     */
    public void updateViews() {
        // Without an account the user is null rather than whatever getAccount returns, so the
        // signed-out branch below is taken.
        UserInfo user = AccountManager.getInstance().hasAccount() ? AccountManager.getInstance().getAccount() : null;
        isLoginIn.set(user != null);
        isShowTopMenu.set(user != null);
        if (user == null) {
            nickName.set(null);
            headUrl.set(null);
            avatarFrame.set(null);
            instro.set(null);
            // Signing out also clears the unread-message dot, which refreshMessageCount otherwise
            // sets.
            hasNewMessage.set(false);
            return;
        }
        nickName.set(user.getNickName());
        headUrl.set(user.getAvatar());
        // The avatar frame comes from AccountManager's per-account cache, looked up by account id,
        // not from the UserInfo.
        avatarFrame.set(AccountManager.getInstance().getAvatarFrameCache(user.getAccountId()));
        instro.set(user.getIntro());
    }

    public void updateWalletDisplay() {
        if (!AccountManager.getInstance().hasAccount()) {
            // Signed out, both balances show "0"; signed in, only fireMoney is set here, and
            // ticket keeps its last text until refreshTicketsIfLoggedIn writes the server count.
            fireMoney.set("0");
            ticket.set("0");
            return;
        }
        fireMoney.set(String.valueOf(AccountManager.getInstance().getFireMoney()));
    }

    /**
     * The VIP level name of the balance; hidden at level 0 or without an account.
     */
    public void updateVipText() {
        AccountBalance balance = AccountManager.getInstance().hasAccount() ? AccountManager.getInstance().getAccountBalance() : null;
        // A missing balance counts as level 0, which hides the tip and clears its text;
        // getVipLevel is narrowed to int.
        int level = balance == null ? 0 : (int) balance.getVipLevel();
        isShowVipTip.set(level > 0);
        vipTip.set(level > 0 ? AccountManager.getVipLevelName(level) : null);
    }

    /**
     * The unread counts the message page cached (comments, favours, fans, private messages).
     */
    public void refreshMessageCount() {
        long total = 0;
        String json = AccountManager.getInstance().hasAccount()
                ? CacheManager.getCommonCache().getString(MessageViewModel.notifyCountCacheKey()) : null;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject counts = new JSONObject(json);
                // Missing keys give 0 through optLong and negatives are floored at 0, so
                // {"newCommentNum":3,"newFansNum":-1,"newPmNum":120} totals 123.
                total = Math.max(0, counts.optLong("newCommentNum")) + Math.max(0, counts.optLong("newFavNum"))
                        + Math.max(0, counts.optLong("newFansNum")) + Math.max(0, counts.optLong("newPmNum"));
            } catch (Exception e) {
                // Malformed JSON is only logged; the total stays 0.
                e.printStackTrace();
            }
        }
        hasNewMessage.set(total > 0);
        // The text is capped: 123 shows as "99+", 99 as "99".
        messageCount.set(total > 99 ? "99+" : String.valueOf(total));
    }

    public void refreshAccount() {
        if (AccountManager.getInstance().hasAccount()) {
            // The balance refresh is only started here; updateWalletDisplay below reads whatever
            // AccountManager holds at that moment.
            AccountManager.getInstance().refreshBalance();
            // Requests only the fansNum and followNum fields; the counts are set on the main
            // thread, and an error is just logged, leaving the old counts shown.
            AccountManager.getInstance().getUserOpenInfo(AccountManager.getInstance().getAccountId(), "fansNum,followNum")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showFollowCounts, Throwable::printStackTrace);
        }
        // Runs whether or not there is an account, so a signed-out page is cleared at once.
        updateViews();
        updateWalletDisplay();
    }

    /** The user's profile, as their homepage shows it: how many they follow and how many follow them. */
    private void showFollowCounts(ApiResult result) {
        // A failed result or data that is not a JSONObject leaves both counts as they were.
        if (result.isSuccess() && result.getData() instanceof JSONObject) {
            UserOpenInfo info = AccountManager.parseUserOpenInfo((JSONObject) result.getData());
            followNum.set(String.valueOf(info.getFollowNum()));
            fansNum.set(String.valueOf(info.getFansNum()));
        }
    }

    /** The monthly tickets still good, which the server counts in the x-total-count header. */
    public void refreshTicketsIfLoggedIn() {
        if (AccountManager.getInstance().hasAccount()) {
            // Subscribed on the IO scheduler and observed on the main thread, where the observable
            // field is set.
            AccountManager.getInstance().loadUserTickets()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // The count is read from the response header, not the body; a failed call
                        // or missing header keeps the previous ticket text.
                        String count = result.isSuccess() ? result.getHeaders().get("x-total-count") : null;
                        if (!TextUtils.isEmpty(count)) {
                            ticket.set(count);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * The sign-in entry shows for a signed-in user, whose daily sign-in lives in the welfare center.
     */
    public void checkSignState() {
        isShowSignBtn.set(AccountManager.getInstance().hasAccount());
    }

    public void syncUserState() {
        isLoginIn.set(AccountManager.getInstance().hasAccount());
        // The green-hand hint follows a stored app setting, false when it was never set.
        showUnreadHint.set(AppSettingManager.getInstance().getBoolean("need_todo_green_hand", false));
    }

    public void refreshNewReply() {
        // Only the signed-out case is handled: the flag is cleared; while signed in it keeps its
        // current value. refreshBadgeStatus and loadTodayReadTime follow the same pattern.
        if (!AccountManager.getInstance().hasAccount()) {
            hasNewReply.set(false);
        }
    }

    public void refreshFeedback() {
        // Does the same as refreshNewReply.
        refreshNewReply();
    }

    public void refreshBadgeStatus() {
        if (!AccountManager.getInstance().hasAccount()) {
            hasNewBadge.set(false);
        }
    }

    public void loadTodayReadTime() {
        if (!AccountManager.getInstance().hasAccount()) {
            readTimeTip.set(null);
        }
    }

    public void refreshRecentItems() {
        // Each recent entry shows only when its name is non-empty; the names are public fields set
        // from outside, so call this after they are filled.
        isShowMyBrabeRio1.set(!TextUtils.isEmpty(myBrabeRio1Name.get()));
        isShowMyBrabeRio2.set(!TextUtils.isEmpty(myBrabeRio2Name.get()));
    }

    public Context getContext() {
        return context;
    }
}
