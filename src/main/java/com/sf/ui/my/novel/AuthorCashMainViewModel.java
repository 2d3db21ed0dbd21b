/*
 * Supplies the withdrawal screen's bound fields and runs the withdraw request. On construction it
 * loads the author's income, which sets the balance text and hasIncome. It also loads the payout
 * account, which picks a channel icon and sets the formatted account number. A withdraw click goes
 * through startWithdraw, which reports progress and outcome only as sendSignal codes (10 start, 0
 * success, 1 failure, 11 stop waiting) for the hosting activity.
 */
package com.sf.ui.my.novel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import org.json.JSONObject;

import app.reader.AccountManager;

import app.model2.AuthorProfile;

import app.net.ApiResult;

import io.reactivex.disposables.Disposable;

import app.util3.AppNavigator;
import app.util3.PaintUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class AuthorCashMainViewModel extends BaseViewModel {
    public final ObservableBoolean hasIncome = new ObservableBoolean();
    public final ObservableField<String> incomeText = new ObservableField<>();
    public final ObservableField<String> accountName = new ObservableField<>();
    public final ObservableField<String> accountAmount = new ObservableField<>();
    public final ObservableField<Drawable> payIcon = new ObservableField<>();
    /**
     * Opens the income list with view type 0, which is AuthorIncomeListActivity's balance-detail
     * type.
     */
    public final View.OnClickListener detailClickListener = v -> {
        AppNavigator.openAuthorIncomeList(v.getContext(), 0);
    };
    public final View.OnClickListener withdrawClickListener = this::onWithdrawClicked;

    /**
     * Holds the in-flight withdraw subscription so that a repeated click can cancel it.
     */
    public Disposable disposable;

    public AuthorCashMainViewModel() {
        AccountManager.getInstance().getAuthorIncome2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onIncomeLoaded(result),
                        e -> L.e(e),
                        () -> {
                        });

        AccountManager.getInstance().loadAuthorInfo(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> onAccountLoaded(profile),
                        e -> L.e(e),
                        () -> {
                        });
    }

    private void onIncomeLoaded(ApiResult result) throws Exception {
        if (result == null || !result.isSuccess()) return;

        JSONObject data = (JSONObject) result.getData();
        if (data == null) return;

        // optDouble yields NaN for a missing key, and NaN > 0 is false, so an absent or zero
        // remainIncome leaves hasIncome false.
        double remainIncome = data.optDouble("remainIncome");
        double withdrawIncome = data.optDouble("withdrawIncome");

        incomeText.set(String.format("¥ %s", StringUtils.formatDecimal(remainIncome)));
        hasIncome.set(remainIncome > 0);
    }

    private void onAccountLoaded(AuthorProfile profile) throws Exception {
        if (profile == null) return;

        // Only the two literal channel names get their own icon; any other value, including null,
        // falls back to the bank icon.
        if (TextUtils.equals("支付宝", profile.getPayChannel())) {
            payIcon.set(StringUtils.getDrawable(R.drawable.author_cash_aliypay));
        } else if (TextUtils.equals("PayPal", profile.getPayChannel())) {
            payIcon.set(StringUtils.getDrawable(R.drawable.author_cash_paypal));
        } else {
            payIcon.set(StringUtils.getDrawable(R.drawable.author_cash_bank));
        }
        accountName.set(profile.getPayChannel());
        accountAmount.set(PaintUtils.formatText(profile.getAccountNumber()));
    }

    private void onWithdrawClicked(View v) {
        startWithdraw();
    }

    private void onWithdrawResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            sendSignal(0);
        } else {
            // Error subtype 860 toasts the server message and only closes the wait dialog (11),
            // keeping the user on this screen; every other failure sends 1, which opens the
            // failure screen.
            if (result.getErrorSubtype() == 860) {
                ToastUtil.showToastWithMode(result.getMessage(), ToastUtil.ToastType.ERROR, ToastUtil.ToastMode.API);
                sendSignal(11);
            } else {
                sendSignal(1);
            }
        }
    }

    /**
     * A stream error only closes the wait dialog and does not open the failure screen.
     */
    private void onWithdrawError(Throwable e) throws Exception {
        sendSignal(11);
    }

    public void startWithdraw() {
        // Cancelling the previous request means a result from an earlier click is not delivered
        // once a new request starts.
        if (disposable != null) {
            disposable.dispose();
        }

        // Sent before subscribing so the activity's wait dialog is requested ahead of any result
        // signal.
        sendSignal(10);
        disposable = AccountManager.getInstance().requestIncomeWithdraw()
                .observeOn(Schedulers.io())
                .subscribe(result -> onWithdrawResult(result),
                        e -> onWithdrawError(e),
                        () -> {
                        });
    }
}
