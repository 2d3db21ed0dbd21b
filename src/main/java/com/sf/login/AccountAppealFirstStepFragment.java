/*
 * Runs the first appeal step, which collects a new phone number, a verification code and a country
 * code. Clicks call into the shared view model (sendVerifyCode, verifyBindPhone) or open the
 * country picker. Observers on the phone form's LiveData drive the loading dialog and start or
 * cancel a 60-second resend countdown. The countdown disables submitting until it finishes and
 * then enables it again. The picked country reaches this fragment through the appeal form's
 * jumpIntent, which the host activity fills from the picker result.
 */
package com.sf.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sf.ui.base.BaseFragment;
import com.calvitra.base.R;
import com.calvitra.base.databinding.FragmentAccountAppealFirstStepBinding;
import com.utils.KeyboardUtils;

import app.util3.StringUtils;

public class AccountAppealFirstStepFragment extends BaseFragment {

    /** 60S重新发送 **/
    private final long totalCountdownMillis = 60 * 1000L;
    /** 秒 **/
    private final long tickInterval = 1000L;
    private AccountAppealViewModel viewModel;
    private FragmentAccountAppealFirstStepBinding binding;
    /**
     * Created when the fragment is, but its callbacks use binding and viewModel, so it must only
     * run while the view exists. For example, millisUntilFinished 59999 becomes 59 through integer
     * division and is shown as "59S后重新发送".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(totalCountdownMillis, tickInterval) {

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvRequestVerifyCode.setText(StringUtils.localize(String.format("%sS后重新发送", millisUntilFinished/1000)));
        }

        @Override
        public void onFinish() {
            binding.tvRequestVerifyCode.setText(StringUtils.localize("获取验证码"));
            // Enables submitting again; onCountdownStart disabled it.
            viewModel.getPhoneForm().getSubmitEnabled().set(true);
        }
    };

    /**
     * Used by the host activity both to add this fragment and to find it again when switching
     * steps.
     */
    public static final String TAG = AccountAppealFirstStepFragment.class.getSimpleName();


    public static AccountAppealFirstStepFragment newInstance() {
        Bundle               args     = new Bundle();
        AccountAppealFirstStepFragment fragment = new AccountAppealFirstStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindListeners() {
        //获取验证码
        binding.tvRequestVerifyCode.setOnClickListener(v -> onSendCodeClick(v));
        //下一步
        binding.tvNext.setOnClickListener(v -> onNextClick(v));
        //选择国籍
        binding.layoutChooseCountry.setOnClickListener(v -> onSelectCountryClick(v));

        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again on the next onViewCreated.
        viewModel.getPhoneForm().getLoading().observe(getViewLifecycleOwner(), loading -> onLoadingChanged(loading));
        //获取验证倒计时
        viewModel.getPhoneForm().getData().observe(getViewLifecycleOwner(), countdown -> onCountdownStart(countdown));
        //取消倒计时
        viewModel.getPhoneForm().getLoadingState().observe(getViewLifecycleOwner(), cancel -> onCountdownCancel(cancel));
        //获取国籍
        viewModel.getAppealForm().getJumpIntent().observe(getViewLifecycleOwner(), data -> onCountryResult(data));
    }
    //获取验证码
    private void onSendCodeClick(View view) {
        viewModel.sendVerifyCode();
    }

    private void onNextClick(View view) {
        viewModel.verifyBindPhone();
    }

    private void onSelectCountryClick(View view) {
        openCountryCodes(view.getContext());
    }

    private void onLoadingChanged(Boolean loading) {
        // The Boolean is unboxed, so this LiveData must not carry null; onCountdownCancel, by
        // contrast, checks for null.
        if (loading) {
            showLoadingOnUi(R.string.loading_text, false);
        } else {
            hideLoading();
        }
    }

    private void onCountdownStart(Boolean countdown) {
        // Starting the countdown disables submitting, focuses input on the code field with the
        // keyboard, and starts the 60-second timer.
        if (countdown) {
            viewModel.getPhoneForm().getSubmitEnabled().set(false);
            KeyboardUtils.showSoftInput(binding.edVerifyCode);
            countDownTimer.start();
        }
    }

    private void onCountdownCancel(Boolean cancel) {
        // Null is treated as "do not cancel".
        if (cancel != null && cancel) {
            countDownTimer.cancel();
        }
    }

    private void onCountryResult(@Nullable Intent data) {
        // A missing "code" extra falls back to 0. The code is stored as text, so 44 becomes "44",
        // in the phone form and in the code label.
        final int code = data.getIntExtra("code", 0);
        String country = data.getStringExtra("name");
        viewModel.getPhoneForm().getCountryCode().set(String.valueOf(code));
        binding.tvCountry.setText(StringUtils.localize(country + " +"));
        //国籍编号
        binding.tvCountryCode.setText(String.valueOf(code));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_appeal_first_step,
                                          container, false);

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fetched in onAttach so that it exists before onViewCreated binds it and registers
        // observers.
        viewModel = new ViewModelProvider(requireActivity()).get(AccountAppealViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not keep ticking after the fragment is destroyed.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the layout's data bindings the same shared form that the click handlers and
        // observers use.
        binding.setViewModel(viewModel);

        binding.tvTip1.setText(StringUtils.localize("新手机号码"));
        binding.tvTip2.setText(StringUtils.localize("若后续资料验证通过则自动改绑至新手机号码"));
        binding.edNewPhone.setHint(StringUtils.localize("请输入改绑后的手机号码"));
        binding.edVerifyCode.setHint(StringUtils.localize("请输入验证码"));
        binding.tvRequestVerifyCode.setText(StringUtils.localize("获取验证码"));
        // Default label, shown until a country result arrives.
        binding.tvCountry.setText(StringUtils.localize("中国大陆 +"));
        bindListeners();
    }

    public void openCountryCodes(Context context) {
        //跳转到国际区号页面
        Intent intent = new Intent();
        intent.setClass(context, CountryCodesActivity.class);
        // The host activity only accepts the result when the picker returns countryRequestCode as
        // its result code.
        startActivityForResult(intent, CountryCodesActivity.countryRequestCode);
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
}
