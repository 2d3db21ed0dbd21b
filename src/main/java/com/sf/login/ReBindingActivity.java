/*
 * Shows the screen for changing an account's bound phone or email. The intent's pageType picks the
 * input type and the view model's texts, and numbered signals from the view model, observed on the
 * main thread, drive validation, verification, navigation and the wait dialog. Requesting a code
 * disables the button and starts a 60-second countdown, and a successful code check opens the next
 * binding page and closes this one. On resume an appeal record may be loaded, whose result decides
 * through a tag on the tips view whether tapping the tips opens the appeal page or only shows a
 * pending message.
 */
package com.sf.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import app.event.model.TypedValue2;
import app.model2.UserInfo;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.ui2.LoadSignal;
import app.util3.AppUtils;
import app.util3.PaintUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AnalyticsUtils;
import app.util3.ToastUtil.ToastType;

import com.sf.bean.AppealPhoneBean;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfActivityRebindingBinding;
import com.utils.KeyboardUtils;

import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReBindingActivity extends SfBaseFragmentActivity {
    private SfActivityRebindingBinding binding;
    private ReBindingViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_rebinding);
        setupStatusBar();
        viewModel = new ReBindingViewModel();
        binding.setViewModel(viewModel);
        initInputType();
        // Mirrors the view model's loading flag onto the wait dialog: true shows a non-cancelable
        // dialog and false dismisses it.
        viewModel.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.loading.get()) {
                    showWaitDialog(StringUtils.localize("验证中..."), false);
                } else {
                    dismissWaitDialog();
                }
            }
        });
        // Events are moved to the main thread because onViewEvent reads the input fields and
        // starts activities; the disposable is kept in the view model's list so closing the view
        // model in onDestroy ends the subscription.
        Disposable disposable = viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onViewEvent, Throwable::printStackTrace, () -> {
                });
        viewModel.getDisposableArrayList().add(disposable);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        // The layout only gets its colors here and is disabled, so the user cannot trigger a
        // pull-to-refresh on this screen.
        binding.swipeRefreshLayout.setEnabled(false);

        binding.backImg.setOnClickListener(this::onBackClick);
        binding.tvTips.setText(Html.fromHtml(StringUtils.getString(R.string.rebind_phone_next)));
        binding.tvTips.setOnClickListener(this::onAppealClick);
        binding.tvAudit.setText(StringUtils.localize("审核中"));
        binding.tvRequestVerifyCode.setOnClickListener(this::onRequestCodeClick);
        // Pairs with the unregister in onDestroy and enables onAccountEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * The tag is set by onAppealPhoneLoaded: null (nothing loaded) and true open the appeal page,
     * while false marks a pending appeal and only shows a toast.
     */
    private void onAppealClick(View v) {
        if (v.getTag() != null) {
            boolean tag = (boolean) v.getTag();
            if (tag) {
                AppUtils.openAccountAppeal(v.getContext());
            } else {
                ToastUtil.show(StringUtils.localize("您的账号还在申诉审核中，请耐心等待结果~"), ToastType.ERROR);
            }
        } else {
            AppUtils.openAccountAppeal(v.getContext());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) viewModel.close();
        EventBus.getDefault().unregister(this);

        // Cancelling stops onTick and onFinish from touching the binding after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Dispatches on the type of the signal sent by ReBindingViewModel; types without a case are
     * ignored.
     */
    private void onViewEvent(LoadSignal event) throws Exception {
        switch (event.getType()) {
            case 0:
                KeyboardUtils.hideSoftInput(ReBindingActivity.this);
                UserInfo account = AccountManager.getInstance().getAccount();
                if (!AccountManager.getInstance().hasAccount() || account == null) {
                    AppUtils.openLogin(binding.getRoot().getContext());
                    return;
                }
                String phone = binding.etBindedTxt.getText().toString();
                String code = binding.etVerifyCodeTxt.getText().toString();
                long accountId = account.getAccountId();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(StringUtils.getString(R.string.binded_phone_tip), ToastType.ERROR);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(StringUtils.localize("请输入验证码"), ToastType.ERROR);
                    return;
                }
                // The account id is passed as the second argument; the wait dialog and result
                // toasts come from the view model's callbacks, so this subscription needs no
                // handlers.
                viewModel.getDisposableArrayList().add(viewModel.verifyPhoneCode(phone, String.valueOf(accountId), code)
                        .subscribe());
                break;
            case 1:
                dismissWaitDialog();
                AppUtils.openBindingWithPhone(ReBindingActivity.this, viewModel.getPageType(), (String) event.getData());
                break;
            case 2:
                AppUtils.openBinding(ReBindingActivity.this, viewModel.getPageType());
                break;
            case 3:
                showWaitDialog(R.string.loading_text, true);
                break;
            case 4:
                dismissWaitDialog();
                break;
            // Reached after a successful code check; the verified phone travels as the event data,
            // and unlike case 1 this page is closed after navigating.
            case 5:
                dismissWaitDialog();
                AppUtils.openBindingWithPhone(ReBindingActivity.this, viewModel.getPageType(), (String) event.getData());
                finish();
                break;
            case 6:
                // 邮箱验证
                String email = binding.etBindedTxt.getText().toString();
                viewModel.checkEmail(email);
                break;
        }
    }

    private void initInputType() {
        // Defaults to 0 (phone) when the extra is absent; any other value is treated as email here
        // and in the view model.
        int pageType = getIntent().getIntExtra("pageType", 0);
        viewModel.setPageType(pageType);

        if (pageType == 0) {
            binding.etBindedTxt.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            binding.etBindedTxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }


    private CountDownTimer timer;
    private final long tickInterval = 1000;
    private final long totalTime = 60 * 1000;

    {
        // Built in an instance initializer that runs before onCreate; its callbacks read binding
        // only when they fire, which is after start and therefore after onCreate has assigned it.
        timer = new CountDownTimer(totalTime, tickInterval) {
            @Override
            public void onFinish() {
                binding.tvRequestVerifyCode.setText(StringUtils.localize("获取验证码"));
                binding.tvRequestVerifyCode.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 42500 ms left shows 42; with a
                // 60000 ms total and 1000 ms interval the label counts down about once a second.
                binding.tvRequestVerifyCode.setText(StringUtils.localize(String.format("%sS后重新发送", millisUntilFinished / 1000)));
            }
        };
    }

    private void onRequestCodeClick(View v) {
        requestVerifyCode(v);
    }

    /**
     * Uses the same login and empty-input checks as the verify path; the view model disables the
     * button during the request and re-enables it on a response or error.
     */
    private void requestVerifyCode(View v) {
        UserInfo account = AccountManager.getInstance().getAccount();
        if (!AccountManager.getInstance().hasAccount() || account == null) {
            AppUtils.openLogin(binding.getRoot().getContext());
            return;
        }
        String phone = binding.etBindedTxt.getText().toString();
        long accountId = account.getAccountId();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(StringUtils.getString(R.string.binded_phone_tip), ToastType.ERROR);
            return;
        }
        viewModel.getDisposableArrayList().add(viewModel.sendPhoneCode(v, phone, String.valueOf(accountId))
                .subscribe(result -> onSendCodeResult(v, result)));
    }

    /**
     * Runs after the view model's doOnNext has re-enabled the button, so disabling it here keeps
     * it off for the whole countdown until onFinish re-enables it.
     */
    private void onSendCodeResult(View v, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            //点击回调后开始计时
            v.setEnabled(false);
            timer.start();
        }
    }

    /**
     * An account event of type 3 closes this screen; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(TypedValue2 event) {
        switch (event.getType()) {
            case 3:
                finish();
                break;
        }
    }

    @Override
    public void showMast() {

    }

    @Override
    public void onMobResume() {
        AppConfigManager2.getInstance().onPageStart(this, "更换绑定提示页");
        AnalyticsUtils.onPageStart("更换绑定提示页");
        AnalyticsUtils.onResume(ReBindingActivity.this);
        loadAppealPhone();
    }

    private void loadAppealPhone() {
        // Skipped once the email hint has been dismissed; otherwise it runs on every onMobResume
        // call, so the record is reloaded each time.
        if (viewModel == null || !viewModel.emailHintVisible.get()) return;
        getDisposableArrayList().add(viewModel.fetchAppealPhone().doOnNext(this::onAppealPhoneLoaded)
                .subscribe());
    }

    private void onAppealPhoneLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            // The view model's doOnNext runs first and swaps parsed JSON for an AppealPhoneBean,
            // so this check passes only when parsing succeeded; otherwise a successful result
            // changes nothing.
            if (result.getData() != null && result.getData() instanceof AppealPhoneBean) {
                AppealPhoneBean res = (AppealPhoneBean) result.getData();
                if (res != null) {
                    String newPhone = PaintUtils.formatPhone(res.getAppealPhone().getNewPhone());
                    binding.tvRecord.setText(String.format(Locale.getDefault(), "新绑定手机号：%s", newPhone));
                    binding.layoutRecord.setVisibility(View.VISIBLE);
                    binding.tvTips.setTag(false);
                } else {
                    binding.layoutRecord.setVisibility(View.GONE);
                    binding.tvTips.setTag(true);
                }
            }
        } else {
            binding.layoutRecord.setVisibility(View.GONE);
            binding.tvTips.setTag(true);
        }
    }

    @Override
    public void onMobPause() {
        AppConfigManager2.getInstance().onPageEnd(this, "更换绑定提示页");
        AnalyticsUtils.onPageEnd("更换绑定提示页");
        AnalyticsUtils.onPause(ReBindingActivity.this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that initInputType reads the new pageType extra rather than
        // the one the activity was created with.
        setIntent(intent);
        initInputType();
    }
}
