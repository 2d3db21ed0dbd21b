/*
 * Shows a donation dialog where the user picks an amount from eight radio buttons held in two
 * RadioGroups, shows the account balance, and reports the choice through a DonateDialogCallback.
 * onCreate calls initView, which inflates the layout, binds the views with ButterKnife, installs
 * both group listeners and starts an asynchronous balance refresh. The refresh's success and error
 * paths rewrite the balance text on the main thread. Each group listener clears the other group
 * and restyles all buttons, so the highlight follows the latest pick. The pay button sends
 * getSelectedAmount to onPay and dismisses, the close button calls onCancel and dismisses, and the
 * recharge and forward controls open the wallet screen or the login flow.
 */
package com.calvitra.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.model2.AccountBalance;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.CommonUtils;
import app.util3.StringUtils;

import com.sf.ui.pay.MoneyBagMainActivity;
import com.calvitra.braberio.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 打赏金额选择对话框
 */
public class BookDetailDaShangBox extends Dialog {

    /**
     * ButterKnife.bind in initView fills these fields, so they are null until onCreate has run,
     * and the generated binding sets them back to null on unbind.
     */
    @BindView(R.id.top_title)
    public TextView topTitle;
    @BindView(R.id.balance)
    public TextView balance;
    @BindView(R.id.recharge)
    public TextView recharge;
    @BindView(com.calvitra.base.R.id.middle_container)
    public LinearLayout middleContainer;
    @BindView(R.id.rgMoneys1)
    public RadioGroup rgMoneys1;
    @BindView(R.id.rgMoneys2)
    public RadioGroup rgMoneys2;
    @BindView(R.id.btn_close)
    public ImageButton btnClose;
    @BindView(com.sf.login.R.id.messageBoxBtn2)
    public LinearLayout messageBoxBtn2;
    @BindView(R.id.item_cb100)
    public RadioButton item_cb100;
    @BindView(R.id.item_cb500)
    public RadioButton item_cb500;
    @BindView(R.id.item_cb1000)
    public RadioButton item_cb1000;
    @BindView(R.id.item_cb5000)
    public RadioButton item_cb5000;
    @BindView(R.id.item_cb10000)
    public RadioButton item_cb10000;
    @BindView(R.id.item_cb50000)
    public RadioButton item_cb50000;
    @BindView(R.id.item_cb100000)
    public RadioButton item_cb100000;
    @BindView(R.id.item_cb500000)
    public RadioButton item_cb500000;


    /**
     * Kept so onClick can start the wallet activity or the login flow from this dialog's context.
     */
    public Context context;


    // 两组金额单选互斥：选中一组时清空另一组
    private RadioGroup.OnCheckedChangeListener moneys1Listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A checkedId of -1 means nothing is checked in this group, so the other group is left
            // alone and nothing is restyled.
            if (checkedId != -1) {
                // The other group's listener is detached during clearCheck so its callback does
                // not run while it is being emptied, then reattached so later taps in that group
                // still reach it.
                rgMoneys2.setOnCheckedChangeListener(null);
                rgMoneys2.clearCheck();

                rgMoneys2.setOnCheckedChangeListener(moneys2Listener);
                 // Restyling runs after the other group is cleared, so only the newly checked
                 // button in this group gets the highlight.
                 refreshButtonStyles(getSelectedAmount());
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener moneys2Listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Mirror of moneys1Listener: a check here empties rgMoneys1 with its listener
            // detached, then restyles.
            if (checkedId != -1) {
                rgMoneys1.setOnCheckedChangeListener(null);
                rgMoneys1.clearCheck();

                rgMoneys1.setOnCheckedChangeListener(moneys1Listener);
                 refreshButtonStyles(getSelectedAmount());
            }
        }
    };

    /**
     * Stays null until setCallback is called; the pay and cancel paths both null-check it, so the
     * dialog still dismisses when no callback is set.
     */
    private DonateDialogCallback callback = null;


    private DonateDialogCallback getCallback() {
        return callback;
    }

    /**
     * Only the theme is applied here; the layout and bindings are built in onCreate, so view
     * fields stay null until the dialog is created.
     */
    public BookDetailDaShangBox(Context context) {
        super(context, R.style.add_dialog);
        this.context = context;
    }

    private void initView() {
        setContentView(R.layout.message_bookdetail_dashang_box);
        ButterKnife.bind(this);
        rgMoneys1.setOnCheckedChangeListener(moneys1Listener);
        rgMoneys2.setOnCheckedChangeListener(moneys2Listener);
        // First styling pass: every button loses its radio drawable and gets its spans, and a
        // button the layout already checks gets the highlight.
        refreshButtonStyles(100);

        // Placeholder text stays in place until loadBalance delivers a result or an error.
        String text = "账户余额：...";
        balance.setText(StringUtils.toDisplayText(text));
        loadBalance();
    }

    public void loadBalance() {
        // The fetch runs on the io scheduler and results arrive on the main thread, because both
        // handlers write to the balance TextView; errors go to their own handler instead of
        // escaping the subscription.
        AccountManager.getInstance().refreshAccountMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> {
                            onBalanceLoaded(result);
                        },
                        (e) -> {
                            onBalanceError(e);
                        }
                );
    }

    /**
     * On success refreshBalance reads the value AccountManager now holds; on failure a dash
     * replaces the placeholder so no stale number is shown.
     */
    private void onBalanceLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            refreshBalance();
        } else {
            showBalanceUnavailable();
        }
    }

    private void onBalanceError(Throwable e) throws Exception {
        showBalanceUnavailable();
        e.printStackTrace();
    }

    private void refreshBalance() {
        AccountBalance account = AccountManager.getInstance().getAccountMoney();
        // A null account shows 0, and the remaining amount is cast to int, which drops any
        // fraction (12.7 shows as 12). The font tag makes Html.fromHtml color only the number.
        String text = "账户余额 <font color='#ff514d'>" + (account == null ? 0 : (int) account.getFireMoneyRemain()) + "</font> 火券";
        String cs = StringUtils.toDisplayText(text);
        balance.setText(Html.fromHtml(cs));
    }

    public void showBalanceUnavailable() {
        String text = "账户余额：-";
        CharSequence cs = StringUtils.toDisplayText(text);
        balance.setText(cs);
    }

    /**
     * Returns true only when a dismiss actually happened, so callers can tell whether the dialog
     * was open.
     */
    public boolean dismissIfShowing() {
        if (isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * The callback hears onCancel before the dialog closes.
     */
    private void cancelAndDismiss() {
        DonateDialogCallback callback = getCallback();
        if (callback != null) callback.onCancel();
        dismissIfShowing();
    }


    /**
     * 根据选中状态设置 RadioButton 的样式。
     *
     * @param button 要设置样式的 RadioButton
     */
    private void styleRadioButton(RadioButton button, Boolean checked) {
        if (button == null) return;
        // Hides the round radio indicator so only the styled text marks the choice.
        button.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        String text = button.getText().toString();
        int length = text.length();
        // Text shorter than two characters has no number/unit split, so it keeps its plain text
        // and only loses the indicator.
        if (length < 2) return;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int number_start = 0;
        int unit_start = length - 2;
        int unit_length = 2;
        int number_end = unit_start;
        int unit_end = unit_start + unit_length;
        if (checked) {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.rgb(0xFF, 0x40, 0x3A));
            builder.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.rgb(0x18, 0x18, 0x18));
            builder.setSpan(span, number_start, number_end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            span = new ForegroundColorSpan(Color.rgb(0x89, 0x89, 0x89));
            builder.setSpan(span, unit_start, unit_end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        AbsoluteSizeSpan number_size_span = new AbsoluteSizeSpan(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_30));
        builder.setSpan(number_size_span, number_start, number_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan unit_size_span = new AbsoluteSizeSpan(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_24));
        builder.setSpan(unit_size_span, unit_start, unit_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        button.setText(builder);
    }

    /**
     * Resets all eight buttons to the unchecked style, then looks for the checked button in
     * rgMoneys1 first and rgMoneys2 second and highlights it. When a group has nothing checked,
     * its id is -1 and findViewById returns null, so no button is highlighted from that group.
     */
    public void refreshButtonStyles(int moneys1) {
        styleRadioButton(item_cb100, false);
        styleRadioButton(item_cb500, false);
        styleRadioButton(item_cb1000, false);
        styleRadioButton(item_cb5000, false);
        styleRadioButton(item_cb10000, false);
        styleRadioButton(item_cb50000, false);
        styleRadioButton(item_cb100000, false);
        styleRadioButton(item_cb500000, false);

        RadioButton button = findViewById(rgMoneys1.getCheckedRadioButtonId());
        if (button == null) {
            button = findViewById(rgMoneys2.getCheckedRadioButtonId());
        }
        if (button != null) {
            styleRadioButton(button, true);
        }
    }


    /**
     * 获取选中的打赏数量
     */
    public int getSelectedAmount() {
        // The result is 100 when neither group has a known button checked. rgMoneys1 is read
        // first, and a match in rgMoneys2 overrides it. For example, item_cb50000 checked in
        // rgMoneys2 with nothing in rgMoneys1 yields 50000. The second switch lists four ids, so
        // any other id checked there leaves the first result unchanged.
        int amount = 100;
        int selectedRadioButtonId = rgMoneys1.getCheckedRadioButtonId();
        switch (selectedRadioButtonId) {
            case R.id.item_cb100:
                amount = 100;
                break;
            case R.id.item_cb500:
                amount = 500;
                break;
            case R.id.item_cb1000:
                amount = 1000;
                break;
            case R.id.item_cb5000:
                amount = 5000;
                break;
            case R.id.item_cb10000:
                amount = 10000;
                break;
            case R.id.item_cb50000:
                amount = 50000;
                break;
            case R.id.item_cb100000:
                amount = 100000;
                break;
            case R.id.item_cb500000:
                amount = 500000;
                break;
        }
        int selectedRadioButtonId2 = rgMoneys2.getCheckedRadioButtonId();
        switch (selectedRadioButtonId2) {
            case R.id.item_cb10000:
                amount = 10000;
                break;
            case R.id.item_cb50000:
                amount = 50000;
                break;
            case R.id.item_cb100000:
                amount = 100000;
                break;
            case R.id.item_cb500000:
                amount = 500000;
                break;
        }
        return amount;
    }

    /**
     * The int amount reaches onPay boxed as an Integer through the Object parameter. The dismiss
     * runs whether or not a callback exists.
     */
    private void payAndDismiss() {
        DonateDialogCallback callback = getCallback();
        if (callback != null) {
            int which = getSelectedAmount();
            callback.onPay(which);
        }
        dismissIfShowing();
    }

    /**
     * 设置回调
     */
    public void setCallback(DonateDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the caller of setCallback to learn whether the user paid or closed the
     * dialog.
     */
    public interface DonateDialogCallback {
        /**
         * 取消
         */
        void onCancel();

        /**
         * 支付
         */
        void onPay(Object which);
    }

    /**
     * Recharge and the forward icon share one branch. The analytics event is logged only when an
     * account exists; otherwise the login flow opens instead of the wallet.
     */
    @OnClick({R.id.recharge, R.id.btn_close, com.sf.login.R.id.messageBoxBtn2, R.id.icon_forward})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_forward:
            case R.id.recharge:
                AccountManager accountManager = AccountManager.getInstance();
                if (accountManager.hasAccount()) {
                    AnalyticsUtils.onEventWithStat(v.getContext(), "count_novel_detail_reward_page_pay_click");
                    CommonUtils.startActivity(context, MoneyBagMainActivity.class);
                } else {
                    AppUtils.openLogin(context);
                }
                break;
            case R.id.btn_close:
                cancelAndDismiss();
                break;
            case com.sf.login.R.id.messageBoxBtn2:
                payAndDismiss();
                break;
        }
    }

    /**
     * All view setup is deferred to this point, so public methods that touch views, such as
     * loadBalance and refreshButtonStyles, need the dialog to have been created first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


}
