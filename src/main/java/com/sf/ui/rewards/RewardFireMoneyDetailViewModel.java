/*
 * Backs the reward detail screen: observable fields feed the bound layout, and click listeners
 * open the book, open the user's page or open a reward dialog, each only for a logged-in account.
 * Paying in the dialog sends a gift through NovelCacheManager under the inherited post lock, so at
 * most one request is in flight. A reply shows a toast and, on success, dismisses the dialog.
 */
package com.sf.ui.rewards;

import android.view.View;

import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.ui.BookDetailDaShangBox;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.NovelCacheManager;

import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

public class RewardFireMoneyDetailViewModel extends BaseViewModel {

    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> nickName = new ObservableField<>("张三");
    public final ObservableField<String> title = new ObservableField<>("打赏了500000火劵");
    public final ObservableField<String> coverUrl = new ObservableField<>();
    public final ObservableField<String> fireMoneyText = new ObservableField<>("500000");
    public long targetUserId;
    private long novelId;
    private int categoryId;
    private BookDetailDaShangBox rewardBox;

    /**
     * Checks login here and again inside openBook, so a logged-out user is sent to login on either
     * path.
     */
    public View.OnClickListener onPayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AccountManager.getInstance().hasAccount()) {
                openBook(v);
            } else {
                AppNavigator.showLoginRequired(v.getContext());
            }
        }
    };

    public View.OnClickListener onBookClickListener = v -> openBook(v);

    public View.OnClickListener onUserClickListener = v -> openUserHomePage(v);

    public View.OnClickListener onRewardClickListener = v -> showRewardDialog(v);

    public View.OnClickListener onCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendSignal(0);
        }
    };

    /**
     * A categoryId of 1 opens the reader from the start and 4 opens the detail page, while any
     * other value, including the default 0, does nothing.
     */
    private void openBook(View v) {
        if (AccountManager.getInstance().hasAccount()) {
            if (categoryId == 1) {
                AppNavigator.openBrabeRioReaderFromStart(v.getContext(), novelId);
            }

            if (categoryId == 4) {
                AppNavigator.openBrabeRioDetail(v.getContext(), novelId);
            }
        } else {
            AppNavigator.showLoginRequired(v.getContext());
        }
    }

    private void openUserHomePage(View v) {
        if (AccountManager.getInstance().hasAccount()) {
            AppNavigator.openPersonalHomePage(v.getContext(), targetUserId);
        } else {
            AppNavigator.showLoginRequired(v.getContext());
        }
    }

    private void showRewardDialog(final View view) {

        if (AccountManager.getInstance().hasAccount()) {

            // A new dialog is made on each click, and the field keeps the latest one so that
            // onCancel and a successful reply can dismiss it.
            rewardBox = new BookDetailDaShangBox(view.getContext());
            rewardBox.setCallback(new BookDetailDaShangBox.DonateDialogCallback() {
                @Override
                public void onPay(Object productData) {
                    if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                        // productData is cast to Integer, so any other type throws
                        // ClassCastException. The value is sent as the fire-money amount for the
                        // novel.
                        postReward(view, novelId, (Integer) productData);
                    } else {
                        ToastUtil.showError(StringUtils.getString(R.string.newwork_load_failed_again));
                    }
                }

                @Override
                public void onCancel() {
                    rewardBox.dismissIfShowing();
                }
            });

            rewardBox.show();

            doUmStat("count_novel_detail_reward_click");

        } else {
            AppNavigator.showLoginRequired(view.getContext());
        }
    }

    private void onRewardResponse(View view, ApiResult resp) throws Exception {

        // The errorType 401 check comes first, so a 401 reply goes to login even if its subtype is
        // 200. Subtype 200 is treated as success and any other subtype as an error.
        int errorSubtype = resp.getErrorSubtype();
        String errorMessage = resp.getMessage();

        if (resp.getErrorType() == 401) {
            AppNavigator.showLoginRequired(view.getContext());
        } else if (errorSubtype == 200) {
            doUmStat("count_novel_detail_reward_sucess");
            // Shows the server message when it has one, otherwise a default thank-you text.
            if (!StringUtils.isEmpty(errorMessage)) ToastUtil.showMessageInfo(resp, ToastUtil.MessageType.SUCCESS);
            else {
                String message = StringUtils.getString(com.calvitra.base.R.string.thanks_your_encourage);
                ToastUtil.showSuccess(message);
            }
            if (rewardBox != null) {
                rewardBox.dismissIfShowing();
            }

        } else {
            ToastUtil.showMessageInfo(resp, ToastUtil.MessageType.ERROR);
        }
    }

    /**
     * Releases the lock on failure, since onComplete does not run after onError. A throw inside
     * onRewardResponse also ends up here.
     */
    private void onRewardError(Throwable e) throws Exception {
        setPostLock(true);
        e.printStackTrace();
        ToastUtil.showError(StringUtils.getString(R.string.newwork_load_failed_again));
    }

    /**
     * Releases the lock after a normal end, so another reward can be posted.
     */
    private void onRewardComplete() throws Exception {
        setPostLock(true);
    }

    /**
     * The novelId parameter hides the field, and the dialog passes in the field's value.
     */
    private void postReward(View view, long novelId, int fireMoney) {

        // The post lock is true while no reward request is in flight
        if (!isPostLock()) {
            return;
        }
        // Takes the lock before the request starts; either onRewardError or onRewardComplete gives
        // it back.
        setPostLock(false);

        NovelCacheManager.getInstance().sendGift(novelId, fireMoney, "")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(resp -> onRewardResponse(view, resp),
                        e -> onRewardError(e),
                        () -> onRewardComplete());
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Not validated, and openBook acts only on the values 1 and 4.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }
}
