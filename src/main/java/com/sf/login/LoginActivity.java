/*
 * Drives the login screen: phone-and-password login, third-party login through ShareManager, the
 * agreement checkbox and its dialogs. Button clicks, view-model events and agreed protocol dialogs
 * all feed the integer state LiveData observed in onCreate: 0 retries phone login, 1 to 4 start a
 * provider login, 5 and 6 show loadingDialog, and 7 finishes after success. Provider results come
 * back through loginListener, and onComplete turns the returned map into a
 * LoginViewModel.bindAccount call. The base class's wait dialog is shown before each request and
 * is toggled by the loginResult LiveData. The checkbox state persists in SharedPreferences under
 * PROTOCOL_CHECKED_KEY.
 */
package com.sf.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pridevik.L;
import com.sf.login.databinding.SfLoginActivityLoginBinding;

import app.base.AppConfig;

import java.util.Map;

import app.login.ui.AccountLimitDialog;
import app.login.ui.ProtocolDialog;
import app.login.ui.ServiceHolder;

import app.reader.ShareManager;

import app.util3.StringUtils;
import app.util3.ToastUtil;

public class LoginActivity extends LoginBaseComponentActivity {
    /**
     * SharedPreferences key holding whether the agreement checkbox was last checked. onCreate
     * reads it, and saveProtocolChecked writes it on every toggle.
     */
    public static final String PROTOCOL_CHECKED_KEY = "save_login_page_protocol_checked";

    private SfLoginActivityLoginBinding binding;
    private LoginViewModel viewModel;
    /**
     * Created once in onCreate and shown only from showLoadingDialog, which states 5 and 6 call.
     */
    private AccountLimitDialog loadingDialog;
    /**
     * Created lazily by showProtocolDialog and then reused. Each call replaces its listener, so
     * the most recent pending action is the one resumed on agree.
     */
    private ProtocolDialog protocolDialog;
    /**
     * Passed to ShareManager.login for every provider login, and each callback receives the
     * provider type. onCancel and onError dismiss the wait dialog, while onComplete leaves it up
     * for the bind request.
     */
    private ShareManager.AuthListener loginListener = new ShareManager.AuthListener() {
        @Override
        public void onCancel(int type) {
            ToastUtil.showText(StringUtils.convertText("授权取消"));
            dismissWaitDialog();
        }

        @Override
        public void onComplete(int type, Map<String, String> data) {
            // The wait dialog stays visible. submitThirdPartyLogin shows it again, and it is
            // dismissed when the view model's loginResult turns false.
            submitThirdPartyLogin(type, data);
        }

        @Override
        public void onError(int type, String msg) {
            ToastUtil.showText(StringUtils.convertText(msg));
            dismissWaitDialog();
            // The failure event takes its context from binding's root view, so it is skipped when
            // binding is null.
            if (binding != null)
                ServiceHolder.getInstance().getService().onEvent(binding.getRoot().getContext(), "count_login_login_fail");
        }
    };

    private void onLoginClick(View view) {
        ServiceHolder.getInstance().getService().onEvent(this, "count_login_login_btn_click");
        attemptLogin();
    }

    private void onPasswordVisibilityClick(View view) {
        // XOR with true flips the flag. The view model's thirdPartyFlag is used here as "password
        // currently shown".
        viewModel.thirdPartyFlag ^= true;
        if (binding.passwordEditText != null) {
            if (viewModel.thirdPartyFlag) {// 可见
                binding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {// 隐藏
                binding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
        // The icon follows the same flag, so the visible icon appears exactly when the text is
        // readable.
        binding.seePwdButton.setBackgroundResource(viewModel.thirdPartyFlag ? R.drawable.sf_login_pwd_visible_icon : R.drawable.sf_login_pwd_invisiable_icon);
    }

    private void onBackClick(View view) {
        ServiceHolder.getInstance().getService().onEvent(this, "count_login_back_click");
        // The service's close() runs before finish(), whose override also plays the slide-out
        // animation.
        ServiceHolder.getInstance().getService().close();
        finish();
    }

    /**
     * Replaces one HTML link span with a ClickableSpan over the same range and flags. Tapping it
     * then sends the URL to the service's openProtocol instead of using URLSpan's default
     * handling, and the text is drawn in a fixed red with no underline. Start, end and flags must
     * be read before removeSpan, because a removed span no longer has positions in the builder.
     */
    private void replaceUrlSpan(SpannableStringBuilder stringBuilder, URLSpan span) {
        int start = stringBuilder.getSpanStart(span);
        int end = stringBuilder.getSpanEnd(span);
        int flags = stringBuilder.getSpanFlags(span);

        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                L.d("LinkClickable:" + span.getURL());
                ServiceHolder.getInstance().getService().openProtocol(widget.getContext(), span.getURL());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FF403A"));
                ds.setUnderlineText(false);
            }
        }, start, end, flags);
        stringBuilder.removeSpan(span);
    }

    /**
     * type tells what to resume after the user agrees. 0 reruns attemptLogin, and 1 to 4 post that
     * value back into the state LiveData so the observer retries the matching provider. The box is
     * checked first, which also persists it through the checkbox listener, and that order matters.
     * Example: type 3 posts state 3, the observer now sees the box checked and calls
     * ShareManager.login with SINA instead of reopening this dialog. Any other type only checks
     * the box.
     */
    private void showProtocolDialog(int type) {
        if (protocolDialog == null) {
            protocolDialog = new ProtocolDialog(this);
        }
        protocolDialog.setListener(new ProtocolDialog.AgreeListener() {
            @Override
            public void onAgree() {
                binding.confirmProtocolCheckBox.setChecked(true);
                switch (type) {
                    case 0:
                        attemptLogin();
                        break;
                    case 1:
                        viewModel.getStateLiveData().setValue(1);
                        break;
                    case 2:
                        viewModel.getStateLiveData().setValue(2);
                        break;
                    case 3:
                        viewModel.getStateLiveData().setValue(3);
                        break;
                    case 4:
                        viewModel.getStateLiveData().setValue(4);
                        break;
                }
            }
        });
        protocolDialog.show();
    }

    /**
     * Checks run in this order: binding, network, non-empty account, non-empty password, then the
     * agreement checkbox. The first failure shows a message or the protocol dialog and returns, so
     * the wait dialog appears only when loginWithPhone is actually called. Unlike provider logins,
     * this path requires the checkbox whatever AppConfig.isAgreePrivacy() returns.
     */
    private void attemptLogin() {
        if (binding == null) return;
        if (!isHasNetwork()) {
            ToastUtil.showTextRes(R.string.net_error_tip);
            return;
        }
        String account = binding.accountEditText.getText().toString();
        String pass = binding.passwordEditText.getText().toString();
        if (account == null || account.isEmpty()) {
            ToastUtil.showText(getString(R.string.name_is_null));
            return;
        }
        if (pass == null || pass.isEmpty()) {
            ToastUtil.showText(getString(R.string.password_is_null));
            return;

        }
        if (!binding.confirmProtocolCheckBox.isChecked()) {
            showProtocolDialog(0);
            return;
        }
        showWaitDialog(R.string.login_loading, true, 0);
        viewModel.loginWithPhone(account, pass);
    }

    /**
     * Builds bindAccount's arguments from the provider result. uid and accessToken are read for
     * every type. Type 1 sends account type "1" plus unionid, name and iconurl. Type 2 sends "0"
     * with name and iconurl. Type 3 sends "2" and adds email. Type 5 sends "4" and reads the key
     * unionId in this spelling. Any other type, 4 included, sends an empty account type and empty
     * extras. Keys absent from the map come through as null.
     */
    private void submitThirdPartyLogin(int type, Map<String, String> data) {
        String accountType = "";
        String openId = data.get("uid");
        String unionId = "";
        String nickName = "";
        String email = "";
        String iconUrl = "";
        String token = data.get("accessToken");
        switch (type) {
            case 1:
                accountType = "1";
                unionId = data.get("unionid");
                nickName = data.get("name");
                iconUrl = data.get("iconurl");
                break;
            case 2:
                accountType = "0";
                nickName = data.get("name");
                iconUrl = data.get("iconurl");
                break;
            case 3:
                accountType = "2";
                nickName = data.get("name");
                iconUrl = data.get("iconurl");
                email = data.get("email");
                break;
            case 5:
                accountType = "4";
                nickName = data.get("name");
                iconUrl = data.get("iconurl");
                unionId = data.get("unionId");
                break;
        }
        showWaitDialog(R.string.login_loading, true, 0);
        viewModel.bindAccount(accountType, openId, unionId, nickName, email, iconUrl, token);
    }

    /**
     * Parses the service's text as HTML after StringUtils.convertText. It collects every URLSpan
     * over the whole text first and then replaces each one, so all links share the same tap
     * handling and styling.
     */
    private SpannableStringBuilder buildProtocolText(String content) {
        Spanned spanned = Html.fromHtml(StringUtils.convertText(content));
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
        URLSpan[] spans = ssb.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan urlSpan : spans) {
            replaceUrlSpan(ssb, urlSpan);
        }
        return ssb;
    }

    private void setupProtocolText() {
        SpannableStringBuilder ssb = buildProtocolText(ServiceHolder.getInstance().getService().getProtocolText());
        binding.userProtocolText.setText(ssb);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        binding.userProtocolText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void saveProtocolChecked(CompoundButton button, boolean checked) {
        // Uses the same preferences file and key that onCreate reads. commit() writes
        // synchronously before returning.
        SharedPreferences sp = this.getSharedPreferences("ss_s_ss_f_ss", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(PROTOCOL_CHECKED_KEY, checked);
        editor.commit();
    }

    public void showLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * On ACTION_DOWN, if the focused view is an EditText and the touch lands outside it, the soft
     * keyboard is hidden before normal dispatch. The touch itself is still delivered. Other
     * actions go to the window directly and fall back to onTouchEvent when nothing consumes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        switch (paramMotionEvent.getAction()) {
            default:
                return getWindow().superDispatchTouchEvent(paramMotionEvent) || onTouchEvent(paramMotionEvent);
            case MotionEvent.ACTION_DOWN: {
                View localView = getCurrentFocus();
                if (!isTouchOutsideEditText(localView, paramMotionEvent)) return super.dispatchTouchEvent(paramMotionEvent);
                InputMethodManager localInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // localView cannot be null at this point, because isTouchOutsideEditText returns
                // false for null.
                if (localInputMethodManager != null) localInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
                return super.dispatchTouchEvent(paramMotionEvent);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the bottom slide-out replaces the default exit animation.
        // The entering animation is 0, meaning none.
        this.overridePendingTransition(0, R.anim.sf_login_slide_out_bottom);
    }

    /**
     * Returns true only when an active network exists, is available, and is connected or
     * connecting. A missing service or any exception counts as offline.
     */
    public boolean isHasNetwork() {
        try {
            ConnectivityManager localConnectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (localConnectivityManager == null) {
                return false;
            }
            NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
            if ((localNetworkInfo != null) && (localNetworkInfo.isAvailable()) && (localNetworkInfo.isConnectedOrConnecting())) {
                return true;
            }
            return false;
        } catch (Exception localException) {
            localException.printStackTrace();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before the tracking event and the service's
        // onBackPressedSupport.
        super.onBackPressed();
        ServiceHolder.getInstance().getService().onEvent(this, "count_login_back_click");
        ServiceHolder.getInstance().getService().onBackPressedSupport();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps this window, which shows account and password fields, out of
        // screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_login_activity_login);

        SharedPreferences sp = this.getSharedPreferences("ss_s_ss_f_ss", MODE_PRIVATE);
        boolean protocolChecked = sp.getBoolean(PROTOCOL_CHECKED_KEY, false);
        // The saved value is restored before the listener is attached, so restoring it does not
        // trigger a write.
        binding.confirmProtocolCheckBox.setChecked(protocolChecked);
        binding.confirmProtocolCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> saveProtocolChecked(buttonView, isChecked));

        adjustStatusBarView(binding.loginBackground);

        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // init runs on every onCreate, including when ViewModelProvider hands back an existing
        // view model.
        viewModel.init(this);

        setupProtocolText();

        loadingDialog = new AccountLimitDialog(this);

        binding.loginButton.setOnClickListener((v) -> {
            onLoginClick(v);
        });

        // Central dispatcher for states posted by the view model or by showProtocolDialog. For 1
        // to 4, if AppConfig.isAgreePrivacy() is true and the box is unchecked, the protocol
        // dialog opens with that same state, so agreeing posts it again. Otherwise
        // ShareManager.login starts the provider: 1 QQ, 2 WECHAT, 3 SINA, 4 FACEBOOK. Each branch
        // also records a click event.
        viewModel.getStateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                if (state == 0) {
                    ServiceHolder.getInstance().getService().onEvent(LoginActivity.this, "count_login_login_btn_click");
                    attemptLogin();

                } else if (state == 3) {
                    if (AppConfig.getInstance().isAgreePrivacy() && !binding.confirmProtocolCheckBox.isChecked()) {
                        showProtocolDialog(3);
                    } else {
                        boolean loginStarted = ShareManager.getInstance().login(LoginActivity.this, ShareManager.SINA, loginListener);
                        ServiceHolder.getInstance().getService().onEvent(LoginActivity.this, "count_login_sina_click");
                        if (loginStarted) {
                            // The wait dialog is shown only if login reports it started.
                            // loginListener's onCancel or onError dismisses it again.
                            showWaitDialog(R.string.loading_text, true, 0);
                        }
                    }
                } else if (state == 1) {
                    if (AppConfig.getInstance().isAgreePrivacy() && !binding.confirmProtocolCheckBox.isChecked()) {
                        showProtocolDialog(1);
                    } else {
                        boolean loginStarted = ShareManager.getInstance().login(LoginActivity.this, ShareManager.QQ, loginListener);
                        if (loginStarted) {
                            showWaitDialog(R.string.loading_text, true, 0);
                        }
                        ServiceHolder.getInstance().getService().onEvent(LoginActivity.this, "count_login_qq_click");
                    }


                } else if (state == 4) {
                    if (AppConfig.getInstance().isAgreePrivacy() && !binding.confirmProtocolCheckBox.isChecked()) {
                        showProtocolDialog(4);
                    } else {
                        boolean loginStarted = ShareManager.getInstance().login(LoginActivity.this, ShareManager.FACEBOOK, loginListener);
                        if (loginStarted) {
                            showWaitDialog(R.string.loading_text, true, 0);
                        }
                        ServiceHolder.getInstance().getService().onEvent(LoginActivity.this, "count_login_fackbook_click");
                    }

                } else if (state == 2) {
                    if (AppConfig.getInstance().isAgreePrivacy() && !binding.confirmProtocolCheckBox.isChecked()) {
                        showProtocolDialog(2);
                    } else {
                        // On this path the return value is not used and no wait dialog is shown.
                        ShareManager.getInstance().login(LoginActivity.this, ShareManager.WECHAT, loginListener);
                        ServiceHolder.getInstance().getService().onEvent(LoginActivity.this, "count_login_wechat_click");
                    }

                } else if (state == 5) {
                    // States 5 and 6 both show the AccountLimitDialog held in loadingDialog.
                    showLoadingDialog();
                } else if (state == 6) {
                    showLoadingDialog();
                } else if (state == 7) {
                    ServiceHolder.getInstance().getService().onEvent(LoginActivity.this, "count_login_login_success");
                    ToastUtil.showSuccess(StringUtils.convertText("登录成功!"));
                    // The service handles any pending share before the screen closes.
                    ServiceHolder.getInstance().getService().handlePendingShare(LoginActivity.this);
                    finish();
                }
            }
        });

        // loginResult carries whether a request is in progress: true shows the wait dialog, false
        // dismisses it. Both are posted through StringUtils.runOnUiThread.
        viewModel.getLoginResultLiveData().observe(this, new Observer<Boolean>() {
            private void updateLoading(Boolean inProgress) {
                if (inProgress) {
                    showWaitDialog(R.string.loading_text, true, 0);
                } else {
                    dismissWaitDialog();
                }
            }

            @Override
            public void onChanged(Boolean inProgress) {
                StringUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateLoading(inProgress);
                    }
                });
            }
        });

        // The screen starts with the password hidden and the matching icon, the same state as the
        // hidden branch of onPasswordVisibilityClick.
        binding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.seePwdButton.setBackgroundResource(R.drawable.sf_login_pwd_invisiable_icon);
        binding.seePwdButton.setOnClickListener((view) -> onPasswordVisibilityClick(view));

        binding.closeButton.setOnClickListener((view) -> onBackClick(view));

        binding.accountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // agreementChecked follows whether the account field has text: true for any
                // non-empty input, false once the field is cleared.
                if (s.length() > 0) {
                    viewModel.agreementChecked.set(true);
                } else {
                    viewModel.agreementChecked.set(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed and its reference dropped only if it is currently showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (protocolDialog != null && protocolDialog.isShowing()) {
            protocolDialog.dismiss();
            protocolDialog = null;
        }
        if (binding.userProtocolText != null) {
            binding.userProtocolText.clearComposingText();
        }
        // Clears the listener registered with the ShareManager instance and drops this activity's
        // own reference to it.
        ShareManager.getInstance().setLoginListener(null);
        loginListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        ServiceHolder.getInstance().getService().onPagePause(this, "登录界面", "count_login_main");
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the service already reports a logged-in user when this screen resumes, the screen
        // closes. Page tracking still runs for this resume.
        if (ServiceHolder.getInstance().getService().isLogin()) {
            finish();
        }
        ServiceHolder.getInstance().getService().onPageResume(this, "登录界面", "count_login_main");
    }

    /**
     * Returns true only for an EditText when the touch lies outside its window-relative box or
     * exactly on its edge. The box comes from getLocationInWindow plus the view's size and is
     * compared with MotionEvent's getX/getY. Example: left 40 and width 200 give right 240, so x
     * 240 counts as outside and x 239 inside. Any other view, or null, returns false.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent me) {
        if ((view != null) && ((view instanceof EditText))) {
            int[] arrayOfInt = new int[2];
            arrayOfInt[0] = 0;
            arrayOfInt[1] = 0;
            view.getLocationInWindow(arrayOfInt);
            int left = arrayOfInt[0];
            int top = arrayOfInt[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return (me.getX() <= left) || (me.getX() >= right) || (me.getY() <= top) || (me.getY() >= bottom);
        }
        return false;
    }
}
