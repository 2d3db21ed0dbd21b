/*
 * Loads and shows an author's income balance and handles converting it. loadBalance first fetches
 * the author profile to set cashMode, then fetches income data, and updateBalance formats that
 * data into bound text fields. The loaded flag gates both click handlers until that chain ends,
 * whether it succeeds or fails. In cash mode a convert click opens the cash page; otherwise it
 * asks the screen to show the income dialog through signal 1, and convert() sends the withdraw
 * request bracketed by signals 2 and 3. An EventBus account event of type 6 reloads the balance,
 * and close() disposes both requests and unregisters.
 */
package com.sf.ui.my.novel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.reader.AccountManager;

import app.event.model.TypedValue2;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.model2.AuthorProfile;

import app.net.ApiResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import app.util3.AppNavigator;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

public class RevenueSharingViewModel extends BaseViewModel {

    /**
     * Holds the in-flight convert request; convert() disposes any previous one before it starts
     * another.
     */
    public Disposable disposable;
    private Disposable balanceDisposable;
    public final ObservableBoolean withdrawable = new ObservableBoolean();
    /**
     * Set from the author profile's signed-novel flag; it switches the convert and withdraw
     * targets and picks the label template in updateBalance.
     */
    public final ObservableBoolean cashMode = new ObservableBoolean(false);
    /**
     * Shows "-" until a successful load fills in the formatted remaining income.
     */
    public final ObservableField<String> remainIncomeText = new ObservableField<>("-");
    public final ObservableField<String> withdrawIncomeText = new ObservableField<>("");
    /**
     * False until the first balance load succeeds or fails; it stays true after that, even while
     * later reloads run.
     */
    private boolean loaded = false;
    /**
     * Last parsed remainIncome, read by onConvertClick to decide whether the dialog may open.
     */
    private double remainIncome = 0;
    public View.OnClickListener onConvertClickListener = this::onConvertClick;
    public View.OnClickListener onWithdrawClickListener = this::onWithdrawClick;
    /**
     * Each nav listener opens the author income list, passing an index from 0 to 3 to AppNavigator
     * unchanged.
     */
    public View.OnClickListener onNavZeroClickListener = view -> AppNavigator.openAuthorIncomeList(view.getContext(), 0);
    public View.OnClickListener onNavOneClickListener = view -> AppNavigator.openAuthorIncomeList(view.getContext(), 1);
    public View.OnClickListener onNavTwoClickListener = view -> AppNavigator.openAuthorIncomeList(view.getContext(), 2);
    public View.OnClickListener onNavThreeClickListener = view -> AppNavigator.openAuthorIncomeList(view.getContext(), 3);

    private void onConvertClick(View view) {
        // Clicks are ignored until the first load ends, so cashMode and remainIncome are not read
        // while they still hold their defaults.
        if (!loaded) return;
        if (!cashMode.get()) {
            // optDouble yields NaN for a missing key and NaN > 0 is false, so a missing
            // remainIncome shows the error toast, as a value of 0 does.
            if (remainIncome > 0) {
                // The screen's state-1 handler reads the income from this signal's data to fill
                // the dialog.
                sendSignal(1, 0, remainIncome);
            } else {
                ToastUtil.showError(ResourceUtils.getStringText("余额不够，不可转换"));
            }

        } else {
            AppNavigator.openAuthorCashMain(view.getContext());
        }
    }

    private void onWithdrawClick(View view) {
        if (!loaded) return;
        if (!cashMode.get()) {
            AppNavigator.openChangeFireRecord(view.getContext());
        } else {
            AppNavigator.openGetCashRecord(view.getContext());
        }
    }

    private void onConvertResult(ApiResult result) throws Exception {
        // On success the balance is reloaded so the shown amount reflects the conversion.
        if (result.isSuccess()) {
            loadBalance();
            ToastUtil.showToast(ResourceUtils.getStringText("转换成功！O(∩_∩)O"), ToastUtil.ToastType.SUCCESS);
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
        // Signal 3 dismisses the wait dialog that convert() showed with signal 2, on success and
        // failure alike.
        sendSignal(3);
    }

    private void onConvertError(Throwable throwable) throws Exception {
        ToastUtil.showError(ResourceUtils.getStringText("转换失败"));
        sendSignal(3);
    }

    /**
     * Runs inside the flatMap before the income request, so cashMode is already set when
     * updateBalance picks its label; a null profile leaves cashMode unchanged, which is false
     * initially.
     */
    private ObservableSource<ApiResult> mapAccountStatus(AuthorProfile profile) throws Exception {
        if (profile != null) {
            if (profile.isHasSignedNovel()) {
                cashMode.set(true);
            } else {
                cashMode.set(false);
            }
        }
        return AccountManager.getInstance().getAuthorIncome2();
    }

    private void onBalanceLoaded(ApiResult result) throws Exception {
        updateBalance(result);
        loaded = true;
    }

    /**
     * The error itself is dropped, but loaded still becomes true so the clicks work with whatever
     * values are shown.
     */
    private void onBalanceError(Throwable throwable) throws Exception {
        loaded = true;
    }

    @Override
    public void close() {
        super.close();
        if (disposable != null) disposable.dispose();
        if (balanceDisposable != null) balanceDisposable.dispose();
        // Pairs with the register call in the constructor; without it EventBus would keep a
        // reference to this object after the screen closes.
        EventBus.getDefault().unregister(this);
    }

    public RevenueSharingViewModel() {
        super();
        loadBalance();
        EventBus.getDefault().register(this);
    }

    public void convert() {
        // Disposing first means only the newest convert response reaches onConvertResult.
        if (disposable != null) disposable.dispose();
        sendSignal(2);
        disposable = AccountManager.getInstance().requestIncomeWithdraw()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onConvertResult,
                        throwable -> onConvertError(throwable),
                        () -> {
                        });
    }

    public void loadBalance() {
        // Disposing the previous chain stops an older, slower response from overwriting newer
        // values.
        if (balanceDisposable != null) balanceDisposable.dispose();
        balanceDisposable = AccountManager.getInstance().getAuthorInfoAsync()
                .observeOn(Schedulers.io())
                .flatMap(authorProfile -> mapAccountStatus(authorProfile))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onBalanceLoaded(result),
                        error -> onBalanceError(error),
                        () -> {
                        });
    }

    /**
     * Only a successful result with a JSONObject payload changes anything; otherwise every field
     * keeps its old value. Example: remainIncome 12.5 and withdrawIncome 30 in cash mode put the
     * formatted 12.5 in remainIncomeText and fill the total_balance_cash template with the
     * formatted 30.
     */
    public void updateBalance(ApiResult result) {
        if (result != null && result.isSuccess()) {
            JSONObject data = (JSONObject) result.getData();
            if (data != null) {
                remainIncome = data.optDouble("remainIncome");
                double totalIncone = data.optDouble("withdrawIncome");
                remainIncomeText.set(ResourceUtils.formatMoney(remainIncome));
                if (cashMode.get()) {
                    withdrawIncomeText.set(String.format(ResourceUtils.getString(R.string.total_balance_cash), ResourceUtils.formatMoney(totalIncone)));
                } else {
                    withdrawIncomeText.set(String.format(ResourceUtils.getString(R.string.total_change_fire_money), ResourceUtils.formatMoney(totalIncone)));
                }
            }
        }
    }

    @Subscribe
    public void onAccountEvent(TypedValue2 typedValue2) {
        // A plain @Subscribe delivers on the posting thread, so loadBalance may start from
        // whatever thread posted the event.
        if (typedValue2.getType() == 6) {
            loadBalance();
        }
    }
}
