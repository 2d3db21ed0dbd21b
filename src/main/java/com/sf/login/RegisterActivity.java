/*
 * Runs the phone registration screen. It builds the layout through data binding, hands its state
 * to a RegisterViewModel, and acts on the integer signals that model emits, always on the main
 * thread. The usual path has four steps. Signal 0 asks for a code, which is checked here and
 * passed back to the model. The model's reply, signal 1, moves the form to the code step. Signal 2
 * sends the typed code and password. The model then either signals 3, which leads to
 * CompleteRegActivity or a conflict dialog, or registers and logs in by itself. The screen closes
 * when a login-type-change event arrives over EventBus, which is why onCreate registers and
 * onDestroy unregisters.
 */
package com.sf.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.login.databinding.SfLoginActivityRegisterBinding;
import com.utils.KeyboardUtils;

import app.event.MessageEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import app.login.ui.OneKeyLoginManager;
import app.login.ui.ProtocolDialog;
import app.login.ui.ServiceHolder;
import app.login.ui.ThirdLoginConflictDialog;
import app.login.ui.UiUtils;

import app.util3.ChineseTextUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterActivity extends LoginBaseComponentActivity {

    private Boolean codeSelected = false;
    private SfLoginActivityRegisterBinding binding;
    private RegisterViewModel viewModel;

    /**
     * Created on first use by showAgreementDialog and reused after that, so later calls show the
     * same dialog instance again.
     */
    private ProtocolDialog dialog;

    private void closeActivity() {
        this.finish();
    }

    /**
     * Confirming the conflict dialog logs in with the earlier login type, using the phone that the
     * view model stored on signal 1.
     */
    private void onQuickRegConfirm(int loginType, View v) {
        OneKeyLoginManager.getInstance().loginByType(viewModel.getPhone(), loginType);
    }

    private void onQuickRegCancel(View v) {
        this.goToCompleteReg();
    }

    /**
     * When the phone field loses focus and holds some text, the region tip is recomputed from the
     * number and the current country code. In the code shown, only setRegion writes countryCode,
     * and it builds it from an int, so parseInt always gets a valid integer string. An empty field
     * leaves the previous tip as it is.
     */
    private void bindPhoneFocusListener() {
        binding.editTextSecond.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (binding.editTextSecond.getText().length() > 0) {
                        viewModel.setPhoneRegionType(ChineseTextUtils.getPhoneType(binding.editTextSecond.getText().toString(),
                                Integer.parseInt(viewModel.getCountryCode())));
                    }
                }
            }
        });
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and with the same flags.
     * Start, end and flags are read first because they are no longer available once the original
     * span is removed. The new span opens the link through the service's protocol handler rather
     * than the default URL action.
     */
    private void replaceUrlSpan(SpannableStringBuilder spannable, URLSpan urlSpan) {
        final int start = spannable.getSpanStart(urlSpan);
        final int end = spannable.getSpanEnd(urlSpan);
        final int flags = spannable.getSpanFlags(urlSpan);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                L.d("LinkClickable:" + urlSpan.getURL());
                ServiceHolder.getInstance().getService().openProtocol(view.getContext(), urlSpan.getURL());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link colour depends on the app type: type 2 gets one colour and every other
                // type gets the other. Underlines are always turned off.
                if (ServiceHolder.getInstance().getService().getAppType() == 2) {
                    ds.setColor(Color.parseColor("#FFBA26"));
                } else {
                    ds.setColor(Color.parseColor("#FF403A"));
                }
                ds.setUnderlineText(false);
            }
        };
        spannable.setSpan(clickable, start, end, flags);
        spannable.removeSpan(urlSpan);
    }

    /**
     * This dialog is a local variable, not the dialog field. Its listeners are attached after
     * show(). Confirm logs in with loginType, and the register button goes on to the
     * complete-registration screen.
     */
    private void showQuickRegDialog(int loginType) {
        ThirdLoginConflictDialog dialog = new ThirdLoginConflictDialog(this);
        dialog.show();
        dialog.setSureListener(v -> {
            onQuickRegConfirm(loginType, v);
        });
        dialog.setRegListener(v -> {
            onQuickRegCancel(v);
        });
    }

    /**
     * Shown when a code is requested while the agreement box is unchecked. Agreeing ticks the box
     * and emits signal 0 again, so the send-code branch of handleRegisterEvent runs a second time
     * and now passes the checkbox test. The listener is set again on every call.
     */
    private void showAgreementDialog() {
        if (dialog == null) {
            dialog = new ProtocolDialog(this);
        }
        dialog.setListener(new ProtocolDialog.AgreeListener() {
            @Override
            public void onAgree() {
                binding.checkBox.setChecked(true);
                viewModel.emitEvent(0);
            }
        });
        dialog.show();
    }

    /**
     * Second step. A non-empty verification code is required; the method then shows the wait
     * dialog and passes phone, password, code and country code to startRegister. The phone comes
     * from the model, where signal 1 stored it, not from the text field. The wait dialog is closed
     * by the first line of handleRegisterEvent when the model's next signal arrives.
     */
    private void sendVerifyCode() {
        String psw = binding.editTextFirst.getText().toString();
        String eidtContent = binding.verifyCodeView.getEditContent();
        if (TextUtils.isEmpty(eidtContent)) {
            ToastUtil.showError(getString(R.string.phone_valitecode_tip));
            return;
        }
        showWaitDialog(R.string.send_message, true);
        viewModel.startRegister(viewModel.getPhone(), psw, eidtContent, viewModel.getCountryCode());
    }

    /**
     * Checks the input before a code is requested and stops at the first failure with a toast. The
     * order is: network, then phone, then password, whose length must be 6 to 16 characters
     * inclusive, so 5 or 17 characters fail. Returns false with no toast if the binding is not set
     * yet.
     */
    private boolean checkInput() {
        if (binding == null) {
            return false;
        }
        if (!UiUtils.isNetworkAvailable()) {
            ToastUtil.showError(getString(R.string.net_error_tip));
            return false;
        }
        String phone = binding.editTextSecond.getText().toString();
        String psw = binding.editTextFirst.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showError(getString(R.string.phone_valite_tip));
            return false;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.showError(getString(R.string.password_is_null));
            return false;
        }
        if (psw.length() < 6 || psw.length() > 16) {
            ToastUtil.showErrorRes(R.string.psw_is_wrong);
            return false;
        }
        return true;
    }

    /**
     * Turns the protocol HTML into styled text. The string goes through StringUtils.translate, is
     * parsed by Html.fromHtml, and every URLSpan over its full length is replaced by
     * replaceUrlSpan. The span array is collected before the loop, so replacements made inside the
     * loop do not change which spans are visited.
     */
    private SpannableStringBuilder buildLinkText(String htmlContent) {
        htmlContent = StringUtils.translate(htmlContent);
        Spanned htmlSpan = Html.fromHtml(htmlContent);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(htmlSpan);
        URLSpan[] urlSpans = spannableString.getSpans(0, htmlSpan.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            replaceUrlSpan(spannableString, urlSpan);
        }
        return spannableString;
    }

    /**
     * Hands the registration data stored by startRegister to CompleteRegActivity under fixed extra
     * keys, which that screen reads by the same names. Does nothing if the view model has not been
     * created yet.
     */
    private void goToCompleteReg() {
        if (viewModel == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("regPhoneNum", viewModel.getPhone());
        intent.putExtra("regPassword", viewModel.getPassword());
        intent.putExtra("countryCode", viewModel.getCountryCode());
        intent.putExtra("smsAuthCode", viewModel.getSmsCode());
        intent.setClass(this, CompleteRegActivity.class);
        startActivity(intent);
    }

    private void setupAgreementText() {
        SpannableStringBuilder spannable = buildLinkText(ServiceHolder.getInstance().getService().getProtocolText());
        binding.textViewFifth.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.textViewFifth.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Single dispatcher for the model's signals. The wait dialog is closed first for every code,
     * including codes that have no case here.
     */
    private void handleRegisterEvent(LoadSignal signal) throws Exception {
        dismissWaitDialog();
        int signalCode = signal.getCode();
        switch (signalCode) {
            case 1:
                // Step 1 begins. The typed phone is fixed into the model so later steps use this
                // value, and focus and the keyboard move to the code input.
                viewModel.setPhone(binding.editTextSecond.getText().toString());
                viewModel.step.set(1);
                binding.verifyCodeView.focusInput();
                KeyboardUtils.showSoftInput(this);
                break;

            case 4:
                openCountryCodes();
                break;

            // Code request: checkInput must pass. With the box checked the SMS is requested;
            // otherwise the agreement dialog is shown, and its agree action sends signal 0 again.
            case 0:
                if (binding == null) {
                    return;
                }
                if (!checkInput()) {
                    return;
                }
                if (binding.checkBox.isChecked()) {
                    ServiceHolder.getInstance().getService().onEvent(this, "count_register_getcode_click");
                    viewModel.sendVerifyCode(binding.editTextSecond.getText().toString(), viewModel.getCountryCode());
                } else {
                    showAgreementDialog();
                }
                break;

            case 6:
                ServiceHolder.getInstance().getService().onEvent(this, "count_register_sucess_mobile");
                break;

            case 2:
                ServiceHolder.getInstance().getService().onEvent(this, "count_register_next_click");
                sendVerifyCode();
                break;

            // Reached after SMS verification in normal mode. A last login type below zero, or
            // equal to 7, goes straight to the complete-registration screen; any other value first
            // offers a login with that type.
            case 3:
                int loginType = ServiceHolder.getInstance().getService().getLastLoginType();
                if (loginType < 0 || loginType == 7) {
                    goToCompleteReg();
                } else {
                    showQuickRegDialog(loginType);
                }
                break;

            // The model toggles passwordVisible before emitting 100, so the input type follows the
            // new value.
            case 100:
                EditText etSecondPsw = binding.editTextFirst;
                if (etSecondPsw != null) {
                    if (!viewModel.passwordVisible.get()) {
                        etSecondPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        etSecondPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                }
                break;
        }
    }

    private void onCloseClick(View view) {
        ServiceHolder.getInstance().getService().onEvent(this, "count_register_close_click");
        finish();
    }

    /**
     * The chosen region comes back through onActivityResult, which matches on the result code.
     */
    public void openCountryCodes() {
        Intent intent = new Intent();
        intent.setClass(this, CountryCodesActivity.class);
        startActivityForResult(intent, CountryCodesActivity.countryRequestCode);
    }

    /**
     * On each ACTION_DOWN, the keyboard is hidden if the touch falls outside the focused EditText,
     * and the event is then dispatched normally. Other actions go to the window first and fall
     * back to onTouchEvent when the window does not consume them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEdit(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, is compared with countryRequestCode. A missing
        // "code" extra gives 0.
        if (resultCode == CountryCodesActivity.countryRequestCode) {
            int code = data.getIntExtra("code", 0);
            String name = data.getStringExtra("name");
            L.e("==========>> resultCode = " + resultCode);
            L.e("==========>> code = " + code);
            L.e("==========>> name = " + name);
            viewModel.setRegion(code, name);
            // The region tip is recomputed for the typed phone using the newly chosen code.
            viewModel.setPhoneRegionType(ChineseTextUtils.getPhoneType(binding.editTextSecond.getText().toString(), code));
            codeSelected = true;
        }
    }

    /**
     * Order matters here. The binding must exist before the status bar and agreement text are set
     * up, and the view model must be bound before the subscription starts, because signals call
     * into both. The "regQuickly" extra switches the model into quick-register mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_login_activity_register);
        adjustStatusBarView(binding.view);
        setupAgreementText();
        boolean needCheck = getIntent().getBooleanExtra("regQuickly", false);
        viewModel = new RegisterViewModel(needCheck);
        binding.setViewModel(viewModel);
        viewModel.getEventSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(signal -> {
            //handle load signal
            handleRegisterEvent(signal);
        });
        binding.imageView.setOnClickListener(v -> onCloseClick(v));
        EventBus.getDefault().register(this);
        bindPhoneFocusListener();
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate, so EventBus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    // 登录类型变化之后关闭本页面
    @Subscribe
    public void onMessageResult(MessageEvent event) {
        // This event is posted by RegisterViewModel.handleLoginResult after a successful login.
        // Closing is posted to the main thread because, by default, EventBus calls subscribers on
        // the posting thread.
        if (event.type == MessageEvent.BusEventType.LOGIN_TYPE_CHANGE) {
            StringUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    closeActivity();
                }
            });
        }
    }

    @Override
    public void onMobPause() {
        // Page analytics hook: reports the register page under the count_register_main key.
        ServiceHolder.getInstance().getService().onPagePause(this, "注册页面", "count_register_main");
    }

    @Override
    public void onMobResume() {
        ServiceHolder.getInstance().getService().onPageResume(this, "注册页面", "count_register_main");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Compares the touch coordinates with the view's rectangle in window coordinates. The bounds
     * are exclusive: for a view at left 100 with width 200, x = 300 counts as outside. A null view
     * or a view that is not an EditText returns false, so the keyboard is left alone.
     */
    public boolean isTouchOutsideEdit(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            int[] ints = new int[2];
            view.getLocationInWindow(ints);
            int top = ints[1];
            int left = ints[0];

            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
