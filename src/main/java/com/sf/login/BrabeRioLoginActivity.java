/*
 * Runs a login screen offering account-and-password login plus several third-party authorizations,
 * all driven by a LoginViewModel whose state LiveData is observed in onCreate. Each numeric state
 * either starts a password login, starts a ShareManager authorization (gated by the saved protocol
 * checkbox when privacy agreement applies), shows the loading dialog, or, on success, finishes the
 * activity. Authorization results return through authListener into handleAuthResult, which turns
 * them into a bindAccount call. Agreeing in the ProtocolDialog ticks the checkbox and replays the
 * blocked action, and onDestroy detaches the listener and dismisses open dialogs.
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
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pridevik.L;
import com.sf.login.databinding.SfLoginActivityBraberioLoginBinding;

import app.base.AppConfig;

import java.util.Map;

import app.login.ui.AccountLimitDialog;
import app.login.ui.ProtocolDialog;
import app.login.ui.ServiceHolder;

import app.reader.ShareManager;

import app.util3.StringUtils;
import app.util3.ToastUtil;

public class BrabeRioLoginActivity extends LoginBaseComponentActivity {
  private LoginViewModel loginViewModel;
  private SfLoginActivityBraberioLoginBinding binding;
  private AccountLimitDialog loadingDialog;
  private ProtocolDialog protocolDialog;
  /**
   * Receives authorization outcomes from ShareManager; cancel and error close the wait dialog
   * opened when auth started, while completion hands the parameters to handleAuthResult, which
   * shows the wait dialog again with the login message.
   */
  private ShareManager.AuthListener authListener = new ShareManager.AuthListener() {
    @Override
    public void onCancel(int loginType) {
      ToastUtil.showError(StringUtils.translate("授权取消"));
      BrabeRioLoginActivity.this.dismissWaitDialog();
    }

    @Override
    public void onComplete(int loginType, Map<String, String> loginParams) {
      BrabeRioLoginActivity.this.handleAuthResult(loginType, loginParams);
    }

    @Override
    public void onError(int loginType, String reason) {
      ToastUtil.showError(StringUtils.translate(reason));
      BrabeRioLoginActivity.this.dismissWaitDialog();
      // Skipped while binding is unset, because the failure event takes its Context from the
      // binding's root view.
      if(binding!=null){
        ServiceHolder.getInstance().getService().onEvent(binding.getRoot().getContext(),"count_login_login_fail");
      }
    }
  };

  @Override
  public void finish() {
    super.finish();
    // Enter animation 0 means none; the exit animation slides the screen down, and it must follow
    // super.finish() to apply to this close.
    overridePendingTransition(0, R.anim.sf_login_slide_out_bottom);
  }

  /**
   * Reports a network only when an active network exists, is available and is connected or
   * connecting; a missing ConnectivityManager, no active network or any exception all give false.
   */
  public boolean isHasNetwork() {
    try {
      ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
      if (connectivityManager == null) {
        return false;
      }
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnectedOrConnecting();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    ServiceHolder.getInstance().getService().onEvent(this, "count_login_back_click");
    ServiceHolder.getInstance().getService().onBackPressedSupport();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Block screenshots and screen recording of this screen
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    this.binding = DataBindingUtil.setContentView(this, R.layout.sf_login_activity_braberio_login);
    // The checkbox state survives restarts: it is read here and written back on every change, and
    // commit() writes synchronously.
    SharedPreferences preferences = getSharedPreferences("ss_s_ss_f_ss", MODE_PRIVATE);
    boolean protocolChecked = preferences.getBoolean("save_login_page_protocol_checked", false);
    this.binding.protocolCheckBox.setChecked(protocolChecked);
    this.binding.protocolCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> {
      SharedPreferences.Editor editor = getSharedPreferences("ss_s_ss_f_ss", MODE_PRIVATE).edit();
      editor.putBoolean("save_login_page_protocol_checked", checked);
      editor.commit();
    });
    adjustStatusBarView(this.binding.statusBarView);
    // The binding gets the ViewModel and this activity as lifecycle owner so its LiveData
    // expressions update; init runs before any observer is attached.
    this.loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    this.binding.setViewModel(this.loginViewModel);
    this.binding.setLifecycleOwner(this);
    this.loginViewModel.init(this);
    setupAgreementText();
    this.loadingDialog = new AccountLimitDialog(this);
    this.binding.loginButton.setOnClickListener(this::onLoginClick);
    // States 1 to 4 share one shape: if privacy agreement is on and the box is unticked, the
    // agreement dialog opens with the same state so agreeing can replay it; otherwise startAuth
    // runs with a provider code (state 3 gives 2, 1 gives 1, 4 gives 3, 2 gives 5).
    this.loginViewModel.getStateLiveData().observe(this, integer -> {
      if (integer == 0) {
        ServiceHolder.getInstance().getService().onEvent(this, "count_login_login_btn_click");
        attemptLogin();
      } else if (integer == 3) {
        if (AppConfig.getInstance().isAgreePrivacy() && !this.binding.protocolCheckBox.isChecked()) {
          showAgreementDialog(3);
        } else {
          boolean started = ShareManager.getInstance().startAuth(BrabeRioLoginActivity.this, 2, this.authListener);
          ServiceHolder.getInstance().getService().onEvent(this, "count_login_sina_click");
          // The wait dialog appears only when startAuth reports that authorization started.
          if (started) {
            showWaitDialog(R.string.loading_text, true, 0);
          }
        }
      } else if (integer == 1) {
        if (AppConfig.getInstance().isAgreePrivacy() && !this.binding.protocolCheckBox.isChecked()) {
          showAgreementDialog(1);
        } else {
          boolean started = ShareManager.getInstance().startAuth(BrabeRioLoginActivity.this, 1, this.authListener);
          if (started) {
            showWaitDialog(R.string.loading_text, true, 0);
          }
          ServiceHolder.getInstance().getService().onEvent(this, "count_login_qq_click");
        }
      } else if (integer == 4) {
        if (AppConfig.getInstance().isAgreePrivacy() && !this.binding.protocolCheckBox.isChecked()) {
          showAgreementDialog(4);
        } else {
          boolean started = ShareManager.getInstance().startAuth(BrabeRioLoginActivity.this, 3, this.authListener);
          if (started) {
            showWaitDialog(R.string.loading_text, true, 0);
          }
          ServiceHolder.getInstance().getService().onEvent(this, "count_login_fackbook_click");
        }
      } else if (integer == 2) {
        if (AppConfig.getInstance().isAgreePrivacy() && !this.binding.protocolCheckBox.isChecked()) {
          showAgreementDialog(2);
        } else {
          // This branch ignores startAuth's result and shows no wait dialog.
          ShareManager.getInstance().startAuth(BrabeRioLoginActivity.this, 5, this.authListener);
          ServiceHolder.getInstance().getService().onEvent(this, "count_login_wechat_click");
        }
      } else if (integer == 5) {
        // States 5 and 6 both show the AccountLimitDialog built earlier in onCreate; it does
        // nothing if that field is null.
        showLoadingDialog();
      } else if (integer == 6) {
        showLoadingDialog();
      } else if (integer == 7) {
        // On success the event is recorded, a toast is shown and pending shares are handed to the
        // service before the screen closes.
        ServiceHolder.getInstance().getService().onEvent(this, "count_login_login_success");
        ToastUtil.showSuccess(StringUtils.translate("登录成功!"));
        ServiceHolder.getInstance().getService().handlePendingShare(this);
        finish();
      }
    });
    // Each emitted boolean shows or hides the wait dialog, posted through
    // StringUtils.runOnUiThread.
    this.loginViewModel.getLoginResultLiveData().observe(this, loading -> StringUtils.runOnUiThread(() -> {
      if (loading) {
        showWaitDialog(R.string.loading_text, true, 0);
      } else {
        dismissWaitDialog();
      }
    }));
    // The password starts masked with the closed-eye icon; onTogglePasswordVisibility switches the
    // input type and the icon together.
    this.binding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    this.binding.showPasswordButton.setBackgroundResource(R.drawable.sf_login_chat_novel_unlook_password_night);
    this.binding.showPasswordButton.setOnClickListener(this::onTogglePasswordVisibility);
    this.binding.closeButton.setOnClickListener(this::onBackClick);
    this.binding.accountEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty account text sets agreementChecked and clearing the field resets it; the
        // protocol checkbox is not involved.
        if (s.length() > 0) {
          BrabeRioLoginActivity.this.loginViewModel.agreementChecked.set(true);
        } else {
          BrabeRioLoginActivity.this.loginViewModel.agreementChecked.set(false);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    alignLoginButton();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Each dialog is dismissed and its field cleared only while it is showing; a hidden dialog
    // keeps its reference.
    if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
      this.loadingDialog.dismiss();
      this.loadingDialog = null;
    }
    if (this.protocolDialog != null && this.protocolDialog.isShowing()) {
      this.protocolDialog.dismiss();
      this.protocolDialog = null;
    }
    if (this.binding.userProtocolText != null) {
      this.binding.userProtocolText.clearComposingText();
    }
    // Clears the listener held by the ShareManager singleton and drops this field once the
    // activity is destroyed.
    ShareManager.getInstance().setAuthListener(null);
    this.authListener = null;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Reports the same page name and key as onResume does.
    ServiceHolder.getInstance().getService().onPageResume(this, "登录界面", "count_login_main");
  }

  @Override
  public void onResume() {
    super.onResume();
    // finish() does not return from this method, so the bar styling and page report below still
    // run for a user who is already logged in.
    if (ServiceHolder.getInstance().getService().isLogin()) {
      finish();
    }
    if (this.loginViewModel != null) {
      // The autoLogin flag chooses between resetting the navigation bar color and the black status
      // bar mode.
      if (this.loginViewModel.autoLogin.get()) {
        resetNavigationBarColor();
      } else {
        resetStatusBarWithBlackMode();
      }
    }
    ServiceHolder.getInstance().getService().onPageResume(this, "登录界面", "count_login_main");
  }

  public void alignLoginButton() {
    // Only for app type 2 is the close button pinned to the parent's right edge; other types keep
    // the layout's position.
    if (ServiceHolder.getInstance().getService().getAppType() == 2) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.binding.closeButton.getLayoutParams();
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      this.binding.closeButton.setLayoutParams(layoutParams);
    }
  }

  /**
   * Returns true only when the view is an EditText and the touch lies outside its bounds in window
   * coordinates. Example: at (100, 200) with size 300x50, right is 400 and bottom 250, so a touch
   * at x=450 counts as outside.
   */
  public boolean isOutsideEditText(View view, MotionEvent motionEvent) {
    if (view != null && view instanceof EditText) {
      int[] location = {0, 0};
      view.getLocationInWindow(location);
      int left = location[0];
      int top = location[1];
      int bottom = top + view.getHeight();
      int right = left + view.getWidth();
      // The comparisons are strict, so a touch exactly on an edge also counts as outside.
      if (!(motionEvent.getX() > left) || !(motionEvent.getX() < right) || !(motionEvent.getY() > top) || !(motionEvent.getY() < bottom)) {
        return true;
      }
    }
    return false;
  }

  // Hides the soft keyboard when a touch starts outside the focused EditText
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Other actions go straight to the window and then onTouchEvent, which is the same path the
    // base dispatch takes.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // getCurrentFocus may be null, but isOutsideEditText then returns false, so view is non-null
      // whenever its window token is read.
      View view = getCurrentFocus();
      if (isOutsideEditText(view, event)) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
      return super.dispatchTouchEvent(event);
    } else if (getWindow().superDispatchTouchEvent(event)) {
      return true;
    } else {
      return onTouchEvent(event);
    }
  }

  /**
   * Shows nothing once onDestroy has cleared the dialog.
   */
  public void showLoadingDialog() {
    if (this.loadingDialog != null) {
      this.loadingDialog.show();
    }
  }

  private void onLoginClick(View v) {
    // Records the same event as state 0 of the state observer before starting the same login path.
    ServiceHolder.getInstance().getService().onEvent(this, "count_login_login_btn_click");
    attemptLogin();
  }

  private void onTogglePasswordVisibility(View v) {
    // thirdPartyFlag serves here as the visibility flag: true shows the password as plain text
    // with the open-eye icon, false masks it.
    this.loginViewModel.thirdPartyFlag = !this.loginViewModel.thirdPartyFlag;
    if (this.binding.passwordEditText != null) {
      if (this.loginViewModel.thirdPartyFlag) {
        this.binding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
      } else {
        this.binding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      }
    }
    this.binding.showPasswordButton.setBackgroundResource(this.loginViewModel.thirdPartyFlag ? R.drawable.sf_login_chat_novel_look_password : R.drawable.sf_login_chat_novel_unlook_password_night);
  }

  private void onBackClick(View v) {
    ServiceHolder.getInstance().getService().onEvent(this, "count_login_back_click");
    ServiceHolder.getInstance().getService().close();
    finish();
  }

  /**
   * Replaces a URLSpan with a ClickableSpan over the same range and flags, whose tap opens the URL
   * through the service's openProtocol and whose text is drawn in a fixed color without underline.
   */
  private void makeLinkClickable(SpannableStringBuilder strBuilder, URLSpan span) {
    int start = strBuilder.getSpanStart(span);
    int end = strBuilder.getSpanEnd(span);
    int flags = strBuilder.getSpanFlags(span);
    strBuilder.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        L.d("LinkClickable:" + span.getURL());
        ServiceHolder.getInstance().getService().openProtocol(widget.getContext(), span.getURL());
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor("#FFBA26"));
        ds.setUnderlineText(false);
      }
    }, start, end, flags);
    // The original URLSpan is removed so the replacement is the only link span over this range.
    strBuilder.removeSpan(span);
  }

  /**
   * The listener is replaced on every call so that agreeing acts on the state passed this time,
   * even though the dialog instance is reused.
   */
  private void showAgreementDialog(int integer) {
    if (this.protocolDialog == null) {
      this.protocolDialog = new ProtocolDialog(this);
    }
    this.protocolDialog.setListener(new ProtocolDialog.AgreeListener() {
      @Override
      public void onAgree() {
        // Ticking the box also fires its change listener, which saves the choice; setValue then
        // reruns the state observer, which now finds the box checked and starts authorization.
        BrabeRioLoginActivity.this.binding.protocolCheckBox.setChecked(true);
        switch (integer) {
          case 0:
            BrabeRioLoginActivity.this.attemptLogin();
            break;
          case 1:
            BrabeRioLoginActivity.this.loginViewModel.getStateLiveData().setValue(1);
            break;
          case 2:
            BrabeRioLoginActivity.this.loginViewModel.getStateLiveData().setValue(2);
            break;
          case 3:
            BrabeRioLoginActivity.this.loginViewModel.getStateLiveData().setValue(3);
            break;
          case 4:
            BrabeRioLoginActivity.this.loginViewModel.getStateLiveData().setValue(4);
            break;
        }
      }
    });
    this.protocolDialog.show();
  }

  private SpannableStringBuilder buildLinkedText(String text) {
    // The text is translated before HTML parsing, so anchors in the translated text become the
    // URLSpans handled below.
    Spanned htmlSpanned = Html.fromHtml(StringUtils.translate(text));
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(htmlSpanned);
    URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, htmlSpanned.length(), URLSpan.class);
    for (URLSpan span : urlSpans) {
      makeLinkClickable(spannableStringBuilder, span);
    }
    return spannableStringBuilder;
  }

  private void setupAgreementText() {
    String agreementText = ServiceHolder.getInstance().getService().getProtocolText();
    SpannableStringBuilder spannable = buildLinkedText(agreementText);
    this.binding.userProtocolText.setText(spannable);
    // LinkMovementMethod is what lets the ClickableSpans in this TextView receive taps.
    this.binding.userProtocolText.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Checks run in order and the first failure stops: binding, network, empty account, empty
   * password, then the protocol checkbox, which here is required whatever isAgreePrivacy returns,
   * unlike the third-party branches.
   */
  private void attemptLogin() {
    if (this.binding == null) {
      return;
    }
    if (!isHasNetwork()) {
      ToastUtil.showErrorRes(R.string.net_error_tip);
      return;
    }
    String account = this.binding.accountEditText.getText().toString();
    String password = this.binding.passwordEditText.getText().toString();
    if (account == null || account.isEmpty()) {
      String nameIsNull = getString(R.string.name_is_null);
      ToastUtil.showError(nameIsNull);
      return;
    }
    if (password == null || password.isEmpty()) {
      String passwordIsNull = getString(R.string.password_is_null);
      ToastUtil.showError(passwordIsNull);
      return;
    }
    if (!this.binding.protocolCheckBox.isChecked()) {
      showAgreementDialog(0);
      return;
    }
    showWaitDialog(R.string.login_loading, true, 0);
    // The wait dialog is shown before the call, and the ViewModel's boolean LiveData later hides
    // it.
    this.loginViewModel.loginWithPhone(account, password);
  }

  private void handleAuthResult(int loginType, Map<String, String> loginParams) {
    // uid and accessToken are read for every type; keys that are absent come back as null from
    // Map.get.
    String uid = loginParams.get("uid");
    String token = loginParams.get("accessToken");
    String platform = "";
    String unionId = "";
    String nickName = "";
    String email = "";
    String avatar = "";
    // Type 1 gives platform "1" with unionid, 2 gives "0", 3 gives "2" with email, and 5 gives "4"
    // reading the key unionId. Any other type leaves every extra as an empty string. Example: type
    // 3 with name, iconurl and email gives bindAccount("2", uid, "", name, email, iconurl, token).
    if(loginType==1) {
      platform = "1";
      nickName = loginParams.get("name");
      avatar = loginParams.get("iconurl");
      unionId = loginParams.get("unionid");
    }else if(loginType==2){
      platform = "0";
      nickName = loginParams.get("name");
      avatar = loginParams.get("iconurl");
    }else if(loginType==3){
      platform = "2";
      nickName = loginParams.get("name");
      avatar = loginParams.get("iconurl");
      email = loginParams.get("email");
    }else if(loginType==5){
      platform = "4";
      nickName = loginParams.get("name");
      avatar = loginParams.get("iconurl");
      unionId = loginParams.get("unionId");
    }
    showWaitDialog(R.string.login_loading, true, 0);
    this.loginViewModel.bindAccount(platform, uid, unionId, nickName, email, avatar, token);
  }
}
