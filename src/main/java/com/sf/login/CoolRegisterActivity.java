/*
 * Runs the phone registration screen by turning each numbered LoadSignal from
 * CoolRegisterViewModel into a UI action, such as sending an SMS code, validating input, opening
 * the country picker or moving on to CompleteRegActivity. Click listeners in the layout go to the
 * view model, which emits the signals. onViewEvent, subscribed on the main thread in onCreate,
 * dismisses any wait dialog and then dispatches on the signal number. In this layout passwordInput
 * holds the phone number and phoneInput holds the password. The chosen country comes back from
 * CountryCodesActivity through onActivityResult, and links in the agreement text are rerouted to
 * the login service's protocol opener.
 */
package com.sf.login;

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
import com.sf.login.databinding.SfLoginActivityCoolRegisterBinding;
import com.utils.KeyboardUtils;

import app.login.ui.OneKeyLoginManager;
import app.login.ui.ProtocolDialog;
import app.login.ui.ServiceHolder;
import app.login.ui.ThirdLoginConflictDialog;
import app.login.ui.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import app.util3.ChineseTextUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class CoolRegisterActivity extends LoginBaseComponentActivity {
    private SfLoginActivityCoolRegisterBinding binding;
    private CoolRegisterViewModel viewModel;
    private Boolean agreeChecked = false;
    /**
     * Created on first need and then reused; its agree listener is replaced on each
     * showAgreementDialog call.
     */
    private ProtocolDialog dialog;

    /**
     * Asks OneKeyLoginManager to log in with the phone stored in the view model and the login type
     * the conflict dialog was opened with; the view argument is not read.
     */
    private void onDialogOptionClick(int option, View v) {
        // 登录方式
        OneKeyLoginManager.getInstance().loginByType(viewModel.getPhone(), option);
    }

    /**
     * Taken when the user keeps registering instead of logging in with the existing login type.
     */
    private void onDialogCancelClick(View v) {
        openCompleteRegister();
    }

    private void setupPhoneFocusListener() {
        // passwordInput is the phone-number field here. When it loses focus with text in it, the
        // number is classified against the selected country code and the result drives the region
        // tip. An empty field leaves the current state as it is.
        binding.passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    int phoneLength = getBinding(CoolRegisterActivity.this).passwordInput.getText().length();
                    if (phoneLength > 0) {
                        // getCountryCode() is always built from an int in setCountryCode, so
                        // Integer.parseInt receives a plain decimal string.
                        int phoneType = ChineseTextUtils.getPhoneType(getBinding(CoolRegisterActivity.this).passwordInput.getText().toString(), Integer.parseInt(getViewModel(CoolRegisterActivity.this).getCountryCode()));
                        getViewModel(CoolRegisterActivity.this).setCountryCheckState(phoneType);
                    }
                }
            }
        });
    }

    // 替换LinkURL内容与样式
    private void replaceUrlSpan(SpannableStringBuilder messageDetailSpannable, URLSpan span) {
        // Start, end and flags are read before the URLSpan is removed, so the ClickableSpan covers
        // the same text with the same span behaviour.
        final int start = messageDetailSpannable.getSpanStart(span);
        final int end = messageDetailSpannable.getSpanEnd(span);
        final int flags = messageDetailSpannable.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {

            @Override public void onClick(View v) {
                L.d("LinkClickable:" + span.getURL());
                // The link's URL goes to the service's protocol opener instead of a browser
                // intent.
                ServiceHolder.getInstance().getService().openProtocol(v.getContext(), span.getURL());
            }

            @Override public void updateDrawState(@NonNull TextPaint ds) {
                // App type 2 gets one link color and every other type gets the other; the
                // underline is turned off in both cases.
                if (ServiceHolder.getInstance().getService().getAppType() == 2) {
                    ds.setColor(Color.parseColor("#FFBA26"));
                } else {
                    ds.setColor(Color.parseColor("#FF403A"));
                }
                ds.setUnderlineText(false);
            }
        };
        messageDetailSpannable.setSpan(clickable, start, end, flags);
        // Removing the URLSpan leaves the ClickableSpan as the only link on that range.
        messageDetailSpannable.removeSpan(span);
    }

    private void showBindDialog(int bindType) {
        // A new dialog is built on each call. Its sure button logs in with the given type, and its
        // register button goes on to CompleteRegActivity.
        ThirdLoginConflictDialog dialog = new ThirdLoginConflictDialog(this);
        dialog.show();
        dialog.setSureListener((v) -> {
            // 登录
            onDialogOptionClick(bindType, v);
        });
        dialog.setRegListener((v) -> {
            onDialogCancelClick(v);
        });
    }

    private void showAgreementDialog() {
        if (dialog == null) {
            dialog = new ProtocolDialog(this);
        }
        dialog.setListener(new ProtocolDialog.AgreeListener() {
            @Override public void onAgree() {
                getBinding(CoolRegisterActivity.this).agreeCheck.setChecked(true);
                // Agreeing ticks the box and sets countryCheckState to 2. The register request is
                // not resent from here, so the user has to tap next again.
                getViewModel(CoolRegisterActivity.this).setCountryCheckState(2);
            }
        });
        dialog.show();
    }

    /**
     * Static accessors that the anonymous listener classes use to reach the activity's binding and
     * view model.
     */
    public static SfLoginActivityCoolRegisterBinding getBinding(CoolRegisterActivity activity) {
        return activity.binding;
    }

    public static CoolRegisterViewModel getViewModel(CoolRegisterActivity activity) {
        return activity.viewModel;
    }

    private void submitRegisterRequest() {
        // passwordInput supplies the phone number and phoneInput the password, the same way
        // checkInput reads them.
        String account = binding.passwordInput.getText().toString();
        String password = binding.phoneInput.getText().toString();
        String code = binding.codeInput.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showError(getString(R.string.phone_valitecode_tip));
            return;
        }
        // The stored phone stays empty until signal 1 copies the field's number into the view
        // model, so an empty value means that step has not happened.
        if (StringUtils.isEmpty(viewModel.getPhone())) {
            ToastUtil.showError(StringUtils.getLocalText("请获取最新的验证码"));
            return;
        }
        // If the number is edited after a code was requested, it no longer matches the stored one
        // and the submit is blocked.
        if (!TextUtils.equals(viewModel.getPhone(), account)) {
            ToastUtil.showError(StringUtils.getLocalText("当前手机号与验证码不匹配"));
            return;
        }
        // The wait dialog stays up until the next LoadSignal reaches onViewEvent, which dismisses
        // it first.
        showWaitDialog(R.string.send_message, true);
        // register() stores the phone, password and code in the view model before checking the
        // account; openCompleteRegister and the later login read them back.
        viewModel.register(viewModel.getPhone(), password, code, viewModel.getCountryCode());
    }

    private boolean checkInput() {
        // Checks run in a fixed order and stop at the first failure: binding, network, empty
        // phone, empty password, then password length.
        if (binding == null)
            return false;
        if (!UiUtils.isNetworkAvailable()) {
            ToastUtil.showError(getString(R.string.net_error_tip));
            return false;
        }
        String account = binding.passwordInput.getText().toString();
        String password = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showError(getString(R.string.phone_valite_tip));
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showError(getString(R.string.password_is_null));
            return false;
        }
        // The accepted length is 6 to 16 characters inclusive. For example, 5 fails, 6 and 16
        // pass, and 17 fails.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.showErrorRes(R.string.psw_is_wrong);
            return false;
        }
        return true;
    }

    // 接受用户协议
    private SpannableStringBuilder buildLinkText(String html) {
        // The protocol HTML is localized first and then parsed, so its anchors become URLSpans.
        Spanned span = Html.fromHtml(StringUtils.getLocalText(html));
        SpannableStringBuilder builder = new SpannableStringBuilder(span);
        // getSpans returns an array snapshot, so replacing spans inside the loop does not disturb
        // the iteration.
        URLSpan[] urlSpans = builder.getSpans(0, span.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            replaceUrlSpan(builder, urlSpan);
        }
        return builder;
    }

    // 打开完善资料界面
    private void openCompleteRegister() {
        if (viewModel == null)
            return;
        Intent intent = new Intent();
        // All four extras come from the values register() stored, not from the current input
        // fields.
        intent.putExtra("regPhoneNum", viewModel.getPhone());
        intent.putExtra("regPassword", viewModel.getPassword());
        intent.putExtra("countryCode", viewModel.getCountryCode());
        intent.putExtra("smsAuthCode", viewModel.getSmsCode());
        intent.setClass(this, CompleteRegActivity.class);
        startActivity(intent);
    }

    private void setupAgreementText() {
        SpannableStringBuilder builder = buildLinkText(ServiceHolder.getInstance().getService().getProtocolText());
        binding.hintText.setText(builder);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        binding.hintText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onViewEvent(LoadSignal loadSignal) throws Exception {
        // Every signal first dismisses the wait dialog. Types without a case here, such as -1, 5
        // and 101, do nothing else.
        dismissWaitDialog();
        switch (loadSignal.getType()) {
            case 100:
                // phoneInput is the password field of this layout.
                EditText editText = binding.phoneInput;
                if (editText != null) {
                    // The view model toggles passwordVisible before it emits 100, so the input
                    // type follows the new value.
                    if (!viewModel.passwordVisible.get()) {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                }
                break;
            case 0:
                if (binding != null) {
                    int phoneLength = binding.passwordInput.getText().length();
                    // An empty field skips the region check and goes straight to sendCode, which
                    // shows its own empty-number toast.
                    if (phoneLength > 0) {
                        int phoneType = ChineseTextUtils.getPhoneType(binding.passwordInput.getText().toString(), Integer.parseInt(viewModel.getCountryCode()));
                        viewModel.setCountryCheckState(phoneType);
                        // A positive phone type means the region tip is shown and no code is sent.
                        // Type 0 falls through to sending.
                        if (phoneType > 0) {
                            break;
                        }
                    }
                    ServiceHolder.getInstance().getService().onEvent(this, "count_register_getcode_click");
                    viewModel.sendCode(binding.passwordInput.getText().toString(), viewModel.getCountryCode());
                    binding.codeInput.requestFocus();
                }
                break;
            case 1:
                // Signal 1 follows a successful code send or a failed account check. It records
                // the field's number so that submitRegisterRequest can compare against it.
                viewModel.setPhone(binding.passwordInput.getText().toString());
                KeyboardUtils.hideSoftInput(this);
                break;
            case 2:
                // 注册
                if (!checkInput())
                    break;
                // With the box unchecked, the agreement dialog is shown instead of submitting.
                if (binding.agreeCheck.isChecked()) {
                    ServiceHolder.getInstance().getService().onEvent(this, "count_register_next_click");
                    submitRegisterRequest();
                } else {
                    showAgreementDialog();
                }
                break;
            case 3:
                //检测账号结果
                int type = ServiceHolder.getInstance().getService().getLastLoginType();
                // A negative last login type, or type 7, continues to CompleteRegActivity. Any
                // other type opens the conflict dialog with that type.
                if (type < 0 || type == 7) {
                    openCompleteRegister();
                } else {
                    showBindDialog(type);
                }
                break;
            case 4:
                // 选择国家区号
                openCountryCodes();
                break;
            case 6:
                ServiceHolder.getInstance().getService().onEvent(this, "count_register_sucess_mobile");
                break;
        }
    }

    private void onCloseClick(View view) {
        ServiceHolder.getInstance().getService().onEvent(this, "count_register_close_click");
        finish();
    }

    public void openCountryCodes() {
        Intent intent = new Intent();
        intent.setClass(this, CountryCodesActivity.class);
        startActivityForResult(intent, CountryCodesActivity.countryRequestCode);
    }

    /**
     * On ACTION_DOWN, a touch outside the focused EditText hides the soft keyboard, and normal
     * dispatch then continues. Other actions go to the window first and fall back to onTouchEvent.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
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

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CountryCodesActivity returns its request code as the result code. A back press leaves
        // the result cancelled, so it skips this block.
        if (resultCode == CountryCodesActivity.countryRequestCode) {
            int code = data.getIntExtra("code", 0);
            String name = data.getStringExtra("name");
            L.e("==========>> resultCode = " + resultCode);
            L.e("==========>> code = " + code);
            L.e("==========>> name = " + name);
            viewModel.setCountryCode(code, name);
            // The current number is reclassified against the new code, so the region tip matches
            // the new selection.
            viewModel.setCountryCheckState(ChineseTextUtils.getPhoneType(binding.passwordInput.getText().toString(), code));
            agreeChecked = true;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_login_activity_cool_register);
        adjustStatusBarView(binding.divider);
        setupAgreementText();
        // regQuickly from the launching intent switches the view model into quick-registration
        // mode.
        boolean regQuickly = getIntent().getBooleanExtra("regQuickly", false);
        viewModel = new CoolRegisterViewModel(regQuickly);
        binding.setViewModel(viewModel);
        // View model signals reach onViewEvent on the main thread because it touches views.
        viewModel.getEventSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(loadSignal -> {
            onViewEvent(loadSignal);
        });
        binding.backIcon.setOnClickListener(this::onCloseClick);
        setupPhoneFocusListener();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override public void onMobPause() {
        ServiceHolder.getInstance().getService().onPagePause(this, "注册页面", "count_register_main");
    }

    @Override public void onMobResume() {
        ServiceHolder.getInstance().getService().onPageResume(this, "注册页面", "count_register_main");
    }

    @Override public void onResume() {
        super.onResume();
        // Closes this screen whenever the service reports a logged-in user on resume, for example
        // on returning from another screen after login succeeded.
        if (ServiceHolder.getInstance().getService().isLogin()) {
            finish();
        }
    }

    /**
     * Returns true only for an EditText when the touch lies on or beyond any of its edges,
     * compared with its window location. For an EditText at (40, 200) sized 300 by 80, right is
     * 340 and bottom is 280, so a touch at (100, 300) counts as outside and (100, 240) does not.
     * Any other view, or null, gives false.
     */
    public boolean isOutsideEditText(View view, MotionEvent event) {
        boolean bool = false;
        if (view != null && (view instanceof EditText)) {
            int[] xy = {0, 0};

            view.getLocationInWindow(xy);
            int left = xy[0];
            int top = xy[1];

            int right = left + view.getWidth();
            int bottom = top + view.getHeight();

            bool = (event.getX() <= left) || (event.getX() >= right) || (event.getY() <= top);
            if (event.getY() >= bottom)
                bool = true;
        }
        return bool;
    }
}
