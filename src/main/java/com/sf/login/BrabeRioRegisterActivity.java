/*
 * Runs a phone registration screen. Its flow is driven by LoadSignal events from the bound
 * RegisterViewModel, which onRequestResult turns into UI actions: validating input and requesting
 * a code, moving to the code step, submitting, then routing to completion or a conflict dialog, or
 * opening the country picker. The picked country comes back through onActivityResult. When the
 * phone field loses focus, a focus listener recomputes the number's region type with the current
 * country code. The agreement text from the service is parsed as HTML, and its links are rebuilt
 * as clickable spans that open protocols in the app. EventBus registration lets a login-type
 * change close the screen, and any tap outside the focused EditText hides the keyboard.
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
import com.sf.login.databinding.SfLoginBrabeRioActivityRegisterBinding;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.event.MessageEvent;

public class BrabeRioRegisterActivity extends LoginBaseComponentActivity {
    /**
     * Becomes true once a country picker result has been applied.
     */
    private Boolean countryChanged = false;
    private SfLoginBrabeRioActivityRegisterBinding binding;
    private RegisterViewModel viewModel;
    /**
     * Created on first need and reused afterwards. Its listener is replaced on every show.
     */
    private ProtocolDialog agreementDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts as a country pick only when resultCode equals
        // CountryCodesActivity.countryRequestCode. The extras code (default 0) and name are then
        // read from data.
        if (resultCode == CountryCodesActivity.countryRequestCode) {
            int code = data.getIntExtra("code", 0);
            String name = data.getStringExtra("name");
            L.e("==========>> resultCode = " + resultCode);
            L.e("==========>> code = " + code);
            L.e("==========>> name = " + name);
            viewModel.setRegion(code, name);
            // The region type is recomputed from the phone text already typed and the new numeric
            // code, so a number entered before switching countries is reclassified.
            viewModel.setPhoneRegionType(ChineseTextUtils.getPhoneType(binding.editTextSecond.getText().toString(), code));
            countryChanged = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned first because adjustStatusBarView and setupAgreementText read its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.sf_login_chat_novel_activity_register);
        adjustStatusBarView(binding.viewSecond);
        setupAgreementText();
        boolean regQuickly = this.getIntent().getBooleanExtra("regQuickly", false);
        // The regQuickly intent extra defaults to false and is handed to the view model
        // constructor.
        viewModel = new RegisterViewModel(regQuickly);
        binding.setViewModel(viewModel);
        // Signals are observed on the main thread because onRequestResult touches views and
        // dialogs.
        viewModel.getEventSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(t -> onRequestResult(t));
        binding.imageView.setOnClickListener(v -> onCloseClick(v));
        // This is matched by EventBus.getDefault().unregister(this) in onDestroy. onMessageResult is only called between
        // the two.
        EventBus.getDefault().register(this);
        setPhoneFocusListener();
        // This must follow viewModel creation, since loadLoginStyle writes into viewModel.regType.
        loadLoginStyle();
    }


    @Override
    public void onMobResume() {
        // Reports this page to the service's page tracking. onMobPause sends the matching pause
        // call with the same name and key.
        ServiceHolder.getInstance().getService().onPageResume(this, "注册页面", "count_register_main");
    }

    @Override
    public void onMobPause() {
        ServiceHolder.getInstance().getService().onPagePause(this, "注册页面", "count_register_main");
    }

    private void onRequestResult(LoadSignal signal) throws Exception {
        // The wait dialog is dismissed for every signal, so signal types not handled below, such
        // as 5, only close it.
        dismissWaitDialog();
        switch (signal.getType()) {
            case 0:
                if (binding != null) {
                    // Stops at the first failing check, which already showed a toast.
                    if (!validateInput()) return;
                    if (binding.checkBox.isChecked()) {
                        ServiceHolder.getInstance().getService().onEvent(this, "count_register_getcode_click");
                        viewModel.sendVerifyCode(binding.editTextSecond.getText().toString(), viewModel.getCountryCode());
                    } else {
                        // Agreeing in this dialog ticks the box and re-emits signal 0, which
                        // re-enters this case and sends the code.
                        showAgreementDialog();
                    }
                }
                break;
            case 1:
                // The phone is stored when the code step opens, and submitRegister later uses this
                // stored value rather than the field text.
                viewModel.setPhone(binding.editTextSecond.getText().toString());
                viewModel.step.set(1);
                binding.brabeRioVerifyCodeView.focusInput();
                KeyboardUtils.showSoftInput(this);
                break;
            case 2:
                ServiceHolder.getInstance().getService().onEvent(this, "count_register_next_click");
                submitRegister();
                break;
            case 3:
                int loginType = ServiceHolder.getInstance().getService().getLastLoginType();
                // A negative type or type 7 continues to the completion page. Any other type gets
                // a dialog that can either log in with that type or still complete registration.
                if (loginType < 0 || loginType == 7) {
                    navigateToCompleteReg();
                } else {
                    showRetryDialog(loginType);
                }
                break;
            case 4:
                openCountryCodes();
                break;
            case 6:
                ServiceHolder.getInstance().getService().onEvent(this, "count_register_sucess_mobile");
                break;
            case 100:
                EditText editText = binding.editTextFirst;
                if (editText != null) {
                    if (!viewModel.passwordVisible.get()) {
                        // Both states need TYPE_CLASS_TEXT plus the password or visible-password
                        // variation.
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                }
                break;
        }
    }

    /**
     * Registration-continue button of the conflict dialog.
     */
    private void onCompleteRegClick(View v) {
        navigateToCompleteReg();
    }

    private void onAuthDialogAction(int loginType, View v) {
        // Logs in through OneKeyLoginManager with the stored phone and the login type that
        // triggered the dialog.
        OneKeyLoginManager.getInstance().loginByType(viewModel.getPhone(), loginType);
    }

    private void showRetryDialog(int loginType) {
        ThirdLoginConflictDialog dialog = new ThirdLoginConflictDialog(this);
        dialog.show();
        // Listeners are attached after show(). Both callbacks capture loginType from this call.
        dialog.setSureListener(t -> onAuthDialogAction(loginType, t));
        dialog.setRegListener(t -> onCompleteRegClick(t));
    }

    private void onCloseClick(View view) {
        ServiceHolder.getInstance().getService().onEvent(this, "count_register_close_click");
        this.finish();
    }

    private void showAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = new ProtocolDialog(this);
        }
        // Replaced on each call. Agreeing ticks the checkbox and emits signal 0 again.
        agreementDialog.setListener(new ProtocolDialog.AgreeListener() {
            @Override
            public void onAgree() {
                binding.checkBox.setChecked(true);
                viewModel.emitEvent(0);
            }
        });
        agreementDialog.show();
    }

    public void openCountryCodes() {
        Intent intent = new Intent();
        intent.setClass(this, CountryCodesActivity.class);
        // The chosen country comes back through onActivityResult.
        startActivityForResult(intent, CountryCodesActivity.countryRequestCode);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so onMessageResult is not delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void submitRegister() {
        // The password is read from the field at submit time. It was already range-checked when
        // the code was requested under signal 0.
        String password = binding.editTextFirst.getText().toString();
        String verifyCode = binding.brabeRioVerifyCodeView.getEditContent();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showError(getString(R.string.phone_valitecode_tip));
            return;
        }
        // The wait dialog stays up until the view model's next signal reaches onRequestResult.
        showWaitDialog(R.string.send_message, true);
        viewModel.startRegister(viewModel.getPhone(), password, verifyCode, viewModel.getCountryCode());
    }

    /**
     * Checks network, then phone, then password, and toasts the first failure. For example, a
     * 5-character password fails the 6–16 range check, while 6 or 16 characters pass.
     */
    private boolean validateInput() {
        if (binding == null) return false;
        if (!UiUtils.isNetworkAvailable()) {
            ToastUtil.showError(getString(R.string.net_error_tip));
            return false;
        }
        String phone = binding.editTextSecond.getText().toString();
        String pswd1 = binding.editTextFirst.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showError(getString(R.string.phone_valite_tip));
            return false;
        }
        if (TextUtils.isEmpty(pswd1)) {
            ToastUtil.showError(getString(R.string.password_is_null));
            return false;
        }
        if (pswd1.length() < 6 || pswd1.length() > 16) {
            ToastUtil.showErrorRes(R.string.psw_is_wrong);
            return false;
        }
        return true;
    }

    private SpannableStringBuilder buildClickableText(String text) {
        // The text goes through StringUtils.convertText before HTML parsing. It is then copied
        // into a mutable builder so its spans can be swapped.
        Spanned spanned = Html.fromHtml(StringUtils.convertText(text));
        SpannableStringBuilder spannableString = new SpannableStringBuilder(spanned);
        URLSpan[] urlSpans = spannableString.getSpans(0, spanned.length(), URLSpan.class);
        // Each URLSpan from the HTML links is swapped for an app-handled clickable span.
        for (URLSpan span : urlSpans) {
            replaceUrlSpan(spannableString, span);
        }
        return spannableString;
    }

    /**
     * Reuses the link's range and flags, so the new span covers exactly the same text.
     */
    private void replaceUrlSpan(SpannableStringBuilder spannableString, URLSpan span) {
        int start = spannableString.getSpanStart(span);
        int end = spannableString.getSpanEnd(span);
        int flags = spannableString.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                L.d("LinkClickable:" + span.getURL());
                // Clicks go to the service's openProtocol with the link's URL instead of the
                // default URLSpan browser handling.
                ServiceHolder.getInstance().getService().openProtocol(view.getContext(), span.getURL());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                int loginStyle = ServiceHolder.getInstance().getService().getAppType();
                // The link colour depends on the app type, checked on each draw: type 2 uses an
                // amber colour and all other types use red. The underline is removed in both
                // cases.
                if (loginStyle == 2) {
                    ds.setColor(Color.parseColor("#FFBA26"));
                } else {
                    ds.setColor(Color.parseColor("#FF403A"));
                }
                ds.setUnderlineText(false);
            }
        };
        // start, end and flags were read before removeSpan, because getSpanStart returns -1 for a
        // span that has been removed.
        spannableString.setSpan(clickable, start, end, flags);
        spannableString.removeSpan(span);
    }

    /**
     * 带上注册信息跳转到完成注册页面
     */
    private void navigateToCompleteReg() {
        // Guards calls made before onCreate has created the view model.
        if (viewModel == null) return;
        Intent intent = new Intent();
        intent.putExtra("regPhoneNum", viewModel.getPhone());
        intent.putExtra("regPassword", viewModel.getPassword());
        intent.putExtra("countryCode", viewModel.getCountryCode());
        intent.putExtra("smsAuthCode", viewModel.getSmsCode());
        // Carries phone, password, country code and SMS code so CompleteRegActivity can finish the
        // registration.
        intent.setClass(this, CompleteRegActivity.class);
        startActivity(intent);
    }

    /**
     * 设置协议的链接到 TextView 上
     */
    private void setupAgreementText() {
        SpannableStringBuilder builder = buildClickableText(ServiceHolder.getInstance().getService().getProtocolText());
        binding.textViewSeventh.setText(builder);
        // Without LinkMovementMethod the ClickableSpan onClick would never fire.
        binding.textViewSeventh.setMovementMethod(LinkMovementMethod.getInstance()); // 设置可点击效果
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN checks focus and may hide the keyboard before normal dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isOutsideEditText(view, event)) { // 点击位置在获取焦点的 EditText 之外时隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        } else {
            // Other actions go to the window first and fall back to onTouchEvent, which is the
            // same order Activity.dispatchTouchEvent uses.
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
            return onTouchEvent(event);
        }
    }

    /**
     * Returns true only when an EditText has focus and the touch lies strictly outside its window
     * bounds. For example, with left 100 and width 200, x = 150 is inside, but x = 100 or x = 300
     * count as outside.
     */
    public boolean isOutsideEditText(View view, MotionEvent event) {
        if ((view != null) && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));// 点击位置是否在EditText的范围内
        }
        // Null focus or a non-EditText focus never hides the keyboard.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // While loading, the navigation bar colour is reset. Otherwise the status bar goes
            // back to black mode.
            if (viewModel.loading.get()) {
                resetNavigationBarColor();
            } else {
                resetStatusBarWithBlackMode();
            }
        }
    }

    /**
     * 手机号输入框失去焦点时，更新号码的地区类型
     */
    private void setPhoneFocusListener() {
        binding.editTextSecond.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Runs only when focus is lost and the field is not empty. Integer.parseInt needs
                // getCountryCode to be a numeric string, otherwise it throws
                // NumberFormatException.
                if (!b && binding.editTextSecond.getText().length() > 0) {
                    viewModel.setPhoneRegionType(ChineseTextUtils.getPhoneType(binding.editTextSecond.getText().toString(), Integer.parseInt(viewModel.getCountryCode())));
                }
            }
        });
    }


    @Subscribe
    public void onMessageResult(MessageEvent message) {
        if (message.type == MessageEvent.BusEventType.LOGIN_TYPE_CHANGE) {
            // Closing is posted to the main thread because EventBus may deliver the event on the
            // posting thread.
            StringUtils.runOnMainThread(() -> BrabeRioRegisterActivity.this.closeActivity());
        }
    }

    private void closeActivity() {
        BrabeRioRegisterActivity.this.finish();
    }

    public void loadLoginStyle() {
        // The app type lands in regType, which the layout binding can read. The same type also
        // picks the link colour in updateDrawState.
        int loginStyle = ServiceHolder.getInstance().getService().getAppType();
        viewModel.regType.set(loginStyle);
    }
}
