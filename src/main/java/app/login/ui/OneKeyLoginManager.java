/*
 * Drives the app's login entry: a one-tap phone-number login through the auth SDK's helper,
 * buttons on the same page that start third-party authorization through ShareManager, and the
 * server login or registration calls that follow. initOneKeyAuth must run first, after privacy
 * consent, to build authHelper and tokenListener. startOneKeyLogin then asks the SDK for an
 * environment check, and tokenListener walks the returned codes from check passed, to page shown,
 * to token received. The token goes to loginWithToken and third-party profiles go through
 * authCallback to loginWithAccount; both replies end in handleLoginResponse, which opens the
 * completion screen, reports success or shows the failure. The singleton's fields carry state
 * between these asynchronous steps: protocolChecked mirrors the agreement checkbox, loginEnabled
 * blocks overlapping server requests, and phoneNum and oneKeyToken hold a one-tap result until a
 * follow-up step uses and clears them.
 */
package app.login.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.pridevik.L;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.sf.login.CompleteRegActivity;
import com.sf.login.R;

import com.bumptech.glide.request.RequestOptions;

import app.base.AppConfig;

import java.util.HashMap;
import java.util.Map;

import app.cache.CacheManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONException;
import org.json.JSONObject;

import app.reader.ShareManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util3.ToastUtil;
import app.util3.HashUtils;
import app.util3.StringUtils;

import app.net.ApiResult;

import com.bumptech.glide.Glide;

/**
 * 一键登录+第三方登录
 */
public class OneKeyLoginManager {


    // 一键登录封装
    private PhoneNumberAuthHelper authHelper;
    /**
     * Receives every SDK callback for the one-tap flow; created in initAuthHelper and handed to
     * the helper both when it is obtained and through setAuthListener.
     */
    private TokenResultListener tokenListener;

    /**
     * Created lazily by getInstance; all flags below live as long as this single object, so they
     * carry over from one login attempt to the next unless reset.
     */
    private static OneKeyLoginManager instance;

    /**
     * Settings key whose saved boolean seeds protocolChecked in startOneKeyLogin and the
     * checkbox's first state in all three page configs; a missing value reads as false.
     */
    private static final String PROTOCOL_CHECKED_KEY = "save_one_key_protocol_checked";
    private static final int SERVICE_TYPE_AUTH = 1;
    private static final int SERVICE_TYPE_LOGIN = 2;
    /**
     * Mirrors the agreement checkbox: seeded from the saved setting, overwritten by the isChecked
     * value of every page click that carries JSON, and cleared by resetLoginFlags.
     * handleLoginAction starts actions 1 to 4 only while it is true.
     */
    private boolean protocolChecked;
    /**
     * Set true once the SDK reports the page shown (600001). On a later token failure it decides
     * between the error dialog (true) and falling back to the login or register screen (false).
     */
    private volatile boolean switchingLogin = false;
    /**
     * Re-entry guard for startOneKeyLogin, so a second call while a flow runs does nothing;
     * cleared by resetLoginFlags and by every token failure.
     */
    private volatile boolean authInProgress = false;
    /**
     * Set only after initAuthHelper returns without throwing, so initOneKeyAuth builds the helper
     * at most once but tries again after a NullPointerException.
     */
    private volatile boolean listenerReady = false;
    /**
     * Set on each startOneKeyLogin call. true selects the register page style, the direct
     * registration after a one-tap token, and the register screen as the fallback; false selects
     * the login equivalents.
     */
    private volatile boolean regQuickly = false;
    /**
     * Phone number from a one-tap result or from loginByType. While non-empty, a third-party login
     * sends it as phoneNum so the server binds it; it is cleared together with oneKeyToken once
     * used.
     */
    private String phoneNum;
    private String oneKeyToken;
    /**
     * Gate for server requests. Each request method returns silently while it is false, sets it
     * false before subscribing, and its error or complete handler sets it back to true.
     */
    private boolean loginEnabled = true;


    /**
     * Receives the outcome of every ShareManager authorization started here; the int type is the
     * ShareManager type that was passed to authorize (1, 2, 3 or 5).
     */
    private ShareManager.AuthListener authCallback = new ShareManager.AuthListener() {

        @Override
        public void onCancel(int type) {
            ToastUtil.showError(StringUtils.localize("授权取消"));
        }

        @Override
        public void onComplete(int type, Map<String, String> info) {

            // Resets flags, closes the auth page and dismisses loading before the server call;
            // loginWithThirdParty shows the wait dialog again for the request.
            resetLoginFlags();

            loginWithThirdParty(type, info);
        }

        @Override
        public void onError(int type, String mes) {
            // For ShareManager type 2 the error is only logged, without a toast; every type still
            // records the login failure event below.
            if (type != 2) {
                ToastUtil.showError(StringUtils.localize(mes));
            } else {
                L.e(mes);
            }

            ServiceHolder.getInstance().getService().onEvent(AppConfig.getApplication(), "count_login_login_fail");


        }
    };


    /**
     * Handles the server reply to a one-tap token. A success with subtype 729 whose data (token)
     * and message (phone number) are both non-empty goes to handleOneKeySuccess. Every other
     * reply, including 729 with either value empty, goes to handleLoginResponse with null params,
     * which then reports success without opening the completion screen.
     */
    private void onOneKeyResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            //需要再次跳转去完善或者绑定手机
            if (result.getErrorSubtype() == 729) {
                // These locals shadow the fields of the same names; handleOneKeySuccess copies
                // them into the fields.
                String oneKeyToken = (String) result.getData();
                String phoneNum = result.getMessage();

                if (!TextUtils.isEmpty(oneKeyToken) && !TextUtils.isEmpty(phoneNum)) {
                    handleOneKeySuccess(phoneNum, oneKeyToken);
                    return;
                }
            }
        }

        handleLoginResult(result);
    }


    /**
     * Handles the server reply to a third-party login. handleLoginResponse runs for every reply,
     * so errors are shown and loading dismissed before the early return; only a success goes on to
     * the bind tip and to saving siteId.
     */
    private void onAccountLoginResult(HashMap<String, Object> params,
                                      String phoneNum,
                                      String siteId,
                                      ApiResult result) throws Exception {

        handleLoginResponse(result, params);
        if (!result.isSuccess()) {
            return;
        }


        //带手机号登录时提示绑定成功
        if (!TextUtils.isEmpty(phoneNum)) {
            showRegisterTip();
        }

        // Saves the numeric siteId, e.g. "4" becomes 4, as the last third-party login type.
        ServiceHolder.getInstance().getService().setIntSetting("last_login_type_by_third", Integer.valueOf(siteId));
    }

    /**
     * Error from the stream: reopens the login gate and dismisses the wait dialog; nothing is
     * shown to the user apart from what was already logged.
     */
    private void onAccountLoginError(Throwable throwable) throws Exception {
        L.e(throwable);
        setLoginEnabled(true);
        throwable.printStackTrace();
        clearSession();
    }

    /**
     * Stream finished normally; reopens the gate so another login can start.
     */
    private void onAccountLoginComplete() throws Exception {
        setLoginEnabled(true);
    }


    /**
     * Shows the bind success dialog, then clears the stored phone and token so a later third-party
     * login is not sent as a bind.
     */
    private void showRegisterTip() {
        BindSuccessDialog dialog = new BindSuccessDialog(AppConfig.getInstance().getTopActivity());
        dialog.show();
        phoneNum = "";
        oneKeyToken = "";
    }

    /**
     * Same recovery as onAccountLoginError, for the token login stream.
     */
    private void onOneKeyError(Throwable throwable) throws Exception {
        L.e(throwable);
        setLoginEnabled(true);
        throwable.printStackTrace();
        clearSession();
    }

    private void onOneKeyComplete() throws Exception {
        setLoginEnabled(true);
    }


    /**
     * Routes a one-tap result that the server says still needs completing. Both values are stored
     * in the fields because every branch reads them later: registerQuickly sends them, a
     * third-party login chosen from the conflict dialog carries phoneNum as a bind, and
     * startCompleteRegActivity passes both as extras.
     */
    private void handleOneKeySuccess(String phoneNum, String oneKeyToken) {

        // Repeats the caller's check, so a direct call with an empty value changes nothing.
        if (StringUtils.isEmpty(oneKeyToken) || StringUtils.isEmpty(phoneNum)) {
            return;
        }

        this.phoneNum = phoneNum;
        this.oneKeyToken = oneKeyToken;

        //一键注册
        if (regQuickly) {
            registerQuickly();

            ServiceHolder.getInstance().getService().onEvent(AppConfig.getApplication(), "count_cashcoupon_B_speedyregist_success");
            return;
        }

        // Example: last type 4 and no saved phone number shows the conflict dialog offering that
        // provider; last type 7, a negative type, or a saved phone number opens the completion
        // screen instead. 7 is also the siteId that registerQuickly sends.
        int loginType = ServiceHolder.getInstance().getService().getLastLoginType();
        String last_login_type_phone = ServiceHolder.getInstance().getService().getStringSetting("last_login_type_phone_num", "");

        //上次登录方式可识别,则弹出第三方登录框
        if (loginType >= 0 && loginType != 7 && StringUtils.isEmpty(last_login_type_phone)) {
            // resetLoginFlags clears protocolChecked, so it is saved and restored: the dialog's
            // sure button calls handleLoginAction, which refuses actions 1 to 4 unless it is still
            // true.
            boolean checked = protocolChecked;
            showLoginTypeDialog(loginType);
            resetLoginFlags();
            protocolChecked = checked;
        } else {
            startCompleteRegActivity();
        }

        ServiceHolder.getInstance().getService().onEvent(AppConfig.getApplication(), "count_login_onekey_successful");
    }

    /**
     * Exchanges a one-tap token with the server; replies are observed on the main thread and
     * handled by onOneKeyResult. Ignored while another request holds the gate.
     */
    public void loginWithToken(String token) {
        if (!isLoginEnabled()) {
            return;
        }
        setLoginEnabled(false);

        ServiceHolder.getInstance()
                .getService()
                .loginByToken(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onOneKeyResult(result), error -> onOneKeyError(error), () -> onOneKeyComplete());
    }


    /**
     * Sends a third-party login built from the authorization profile. unionId and phoneNum are
     * added only when non-empty. The map is built before the gate check, so a blocked call simply
     * drops it. The same map later reaches handleLoginResponse, which passes it as the completion
     * screen's data extra for subtype 729.
     */
    public void loginWithAccount(String phoneNum,
                                 String siteId,
                                 String uid,
                                 String unionId,
                                 String userName,
                                 String userEmail,
                                 String userHeadurl,
                                 String accessToken) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("siteId", siteId);
        params.put("uid", uid);
        params.put("nickName", userName);
        params.put("email", userEmail);
        params.put("avatar", userHeadurl);
        params.put("token", accessToken);

        if (!TextUtils.isEmpty(unionId)) {
            params.put("unionId", unionId);
        }

        //带上phonenum，表示绑定手机号登录注册
        if (!TextUtils.isEmpty(phoneNum)) {
            params.put("phoneNum", phoneNum);

        }

        if (!isLoginEnabled()) {
            return;
        }
        setLoginEnabled(false);

        ServiceHolder.getInstance()
                .getService()
                .loginWithParams(params, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onAccountLoginResult(params, phoneNum, siteId, result),
                        error -> onAccountLoginError(error),
                        () -> onAccountLoginComplete());
    }


    /**
     * Registers directly with the one-tap number: siteId "7", a uid from HashUtils.md5Hash of the
     * phone number, the number itself and the token. The fields are cleared only after
     * registerWithMap has placed their values in the request map, so the request still holds them;
     * if the gate was closed, the values are dropped anyway.
     */
    private void registerQuickly() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("siteId", "7");
        // 用手机号生成uid
        params.put("uid", HashUtils.md5Hash(phoneNum));
        params.put("phoneNum", phoneNum);
        params.put("token", oneKeyToken);

        registerWithMap(params);
        resetLoginFlags();
        phoneNum = "";
        oneKeyToken = "";
    }

    /**
     * Starts a third-party authorization for a login type from outside the auth page, after
     * storing phoneNum for binding and showing the wait dialog. Login types follow the server
     * siteId numbering and map to actions 0 to 3, 1 to 1, 2 to 4 and 4 to 2; any other type does
     * nothing and shows no dialog.
     */
    public void loginByType(String phoneNum, int loginType) {
        //手动调用第三方登录
        switch (loginType) {
            case 0: {
                this.phoneNum = phoneNum;
                ServiceHolder.getInstance().getService().showWaitDialog(R.string.login_loading, true, 0);

                handleLoginAction(3);
                break;
            }
            case 1: {
                this.phoneNum = phoneNum;
                ServiceHolder.getInstance().getService().showWaitDialog(R.string.login_loading, true, 0);

                handleLoginAction(1);
                break;
            }
            case 2: {
                this.phoneNum = phoneNum;
                ServiceHolder.getInstance().getService().showWaitDialog(R.string.login_loading, true, 0);

                handleLoginAction(4);
                break;
            }
            case 4: {
                this.phoneNum = phoneNum;
                ServiceHolder.getInstance().getService().showWaitDialog(R.string.login_loading, true, 0);

                handleLoginAction(2);
                break;
            }
            default: {
                break;
            }

        }
    }

    /**
     * Actions 1 to 4 start QQ, Wechat, Sina or Facebook authorization (ShareManager types 1, 5, 2,
     * 3). They run only when the protocol box is checked. Otherwise loading is dismissed and a toast is shown. 5 shows
     * the account-limit dialog, 7 finishes a successful login, and 8 only resets.
     */
    private void handleLoginAction(final int action) {


        // Action 8 only returns to idle: flags cleared, page closed, loading dismissed.
        if (action == 8) {
            resetLoginFlags();
        } else if (action == 5) {
            resetLoginFlags();

            AccountLimitDialog dialog = new AccountLimitDialog(AppConfig.getInstance().getTopActivity());
            dialog.show();
        } else if (action == 7) {
            ServiceHolder.getInstance().getService().onEvent(AppConfig.getInstance().getTopActivity(), "count_login_login_success");

            ToastUtil.showSuccess(StringUtils.localize("登录成功!"));
            ServiceHolder.getInstance().getService().handlePendingShare(AppConfig.getInstance().getTopActivity());

            resetLoginFlags();
        } else if (action == 2) {

            // Flags are reset and the page closed before authorize, so the profile arrives with
            // the page gone. The refused branch only dismisses loading and keeps the page open, so
            // the user can tick the box and tap again.
            if (protocolChecked) {
                resetLoginFlags();
                ServiceHolder.getInstance().getService().onEvent(AppConfig.getApplication(), "count_login_wechat_click");

                ShareManager.getInstance()
                        .authorize(AppConfig.getInstance().getTopActivity(), 5, authCallback);
            } else {
                clearSession();
                ToastUtil.showError(StringUtils.getString(R.string.agree_user_protocol_tips));
            }
        } else if (action == 1) {

            if (protocolChecked) {
                resetLoginFlags();
                ServiceHolder.getInstance().getService().onEvent(AppConfig.getApplication(), "count_login_qq_click");

                ShareManager.getInstance()
                        .authorize(AppConfig.getInstance().getTopActivity(), 1, authCallback);
            } else {
                clearSession();
                ToastUtil.showError(StringUtils.getString(R.string.agree_user_protocol_tips));
            }

        } else if (action == 3) {
            if (protocolChecked) {
                resetLoginFlags();
                ServiceHolder.getInstance().getService().onEvent(AppConfig.getApplication(), "count_login_sina_click");

                ShareManager.getInstance()
                        .authorize(AppConfig.getInstance().getTopActivity(), 2, authCallback);
            } else {
                clearSession();
                ToastUtil.showError(StringUtils.getString(R.string.agree_user_protocol_tips));
            }

        } else if (action == 4) {
            if (protocolChecked) {
                resetLoginFlags();
                ServiceHolder.getInstance().getService().onEvent(AppConfig.getApplication(), "count_login_fackbook_click");

                ShareManager.getInstance()
                        .authorize(AppConfig.getInstance().getTopActivity(), 3, authCallback);
            } else {
                clearSession();
                ToastUtil.showError(StringUtils.getString(R.string.agree_user_protocol_tips));
            }

        }
    }

    /**
     * Returns to idle: clears the checkbox mirror, the page-shown flag and the in-progress guard,
     * closes the SDK page if the helper exists and dismisses the wait dialog. It leaves
     * regQuickly, loginEnabled, phoneNum and oneKeyToken as they are, which callers clear
     * themselves where needed.
     */
    private void resetLoginFlags() {
        protocolChecked = false;
        switchingLogin = false;
        authInProgress = false;
        if (authHelper != null) {
            authHelper.quitLoginPage();
        }
        clearSession();
    }

    /**
     * Opens the completion screen with the one-tap phone and token as extras, then resets and
     * clears both fields; the Intent already holds the values, so clearing them afterwards does
     * not change what the screen receives.
     */
    private void startCompleteRegActivity() {
        Intent intent = new Intent();
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("oneKeyToken", oneKeyToken);
        intent.setClass(AppConfig.getInstance().getTopActivity(), CompleteRegActivity.class);
        AppConfig.getInstance().getTopActivity().startActivity(intent);
        resetLoginFlags();
        phoneNum = "";
        oneKeyToken = "";
    }

    /**
     * Only dismisses the shared wait dialog held by the service.
     */
    private void clearSession() {
        ServiceHolder.getInstance()
                .getService()
                .dismissWaitDialog();
    }


    /**
     * Creates the listener that drives the one-tap flow and binds it to the SDK helper, together
     * with the SDK info from AppConfig and a click listener that keeps protocolChecked in step
     * with the page's checkbox.
     */
    private void initAuthHelper() {

        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String msg) {

                // Handling is posted to the UI thread because it shows dialogs, starts activities
                // and configures page views.
                StringUtils.runOnUiThread(() -> handleTokenSuccess(msg));
            }

            @Override
            public void onTokenFailed(String msg) {

                L.e("xxxxxxonTokenFailed:" + msg);

                StringUtils.runOnUiThread(() -> handleTokenFailure(msg));
            }

            // A reply that fails to parse becomes null and matches none of the three codes below,
            // so it is ignored.
            private void handleTokenSuccess(String msg) {
                TokenRet tokenRet;
                try {
                    tokenRet = TokenRet.fromJson(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    tokenRet = null;
                }

                // Environment check passed, as the log says: the page style is chosen for the
                // current mode, and the token request starts with a 5000 ms timeout. The next
                // success code, 600001, reports the page shown.
                if (tokenRet != null && "600024".equals(tokenRet.getCode())) {
                    L.d("xxxxxx终端自检成功:\n" + msg);

                    configLoginToken();
                    authHelper.getLoginToken(AppConfig.getInstance().getTopActivity(), 5000);
                }

                if (tokenRet != null && "600001".equals(tokenRet.getCode())) {
                    L.d("xxxxxx唤起授权页成功:\n" + msg);

                    // Marks the page as shown, so a failure from now on opens the error dialog
                    // rather than falling back to another screen.
                    setSwitchingLogin(true);

                    ServiceHolder.getInstance()
                            .getService()
                            .onEvent(AppConfig.getApplication(), "count_login_onekey_main");
                }

                // Token received; it goes to the server through loginWithToken, whose reply drives
                // the rest of the flow.
                if (tokenRet != null && "600000".equals(tokenRet.getCode())) {
                    L.d("xxxxxx获取token成功");
                    loginWithToken(tokenRet.getToken());
                }
            }

            // Every failure first dismisses loading, releases ShareManager, hides the SDK loading
            // and clears the in-progress guard, then branches on the code. 700000 (logged as user
            // cancel) only closes the page. 700001 (logged as switching method) resets and opens
            // the register or login screen according to regQuickly. Any other code shows the error
            // dialog if the page was shown, and otherwise falls back in the same way as 700001.
            private void handleTokenFailure(String msg) {

                clearSession();
                ShareManager.getInstance().release();
                authHelper.hideLoginLoading();
                setAuthInProgress(false);
                TokenRet tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (tokenRet != null && "700000".equals(tokenRet.getCode())) {
                    L.d("用户取消登录:\n" + msg);
                    clearSession();
                    setSwitchingLogin(false);
                    authHelper.quitLoginPage();
                } else if (tokenRet != null && "700001".equals(tokenRet.getCode())) {
                    L.d("用户切换其他登录方式:\n" + msg);
                    resetLoginFlags();
                    if (isRegQuickly()) {
                        UiUtils.startRegisterActivity(AppConfig.getInstance().getTopActivity(), false);
                    } else {
                        UiUtils.startLoginActivity(AppConfig.getInstance().getTopActivity(), false);
                        ServiceHolder.getInstance()
                                .getService()
                                .onEvent(AppConfig.getApplication(), "count_login_onekey_switch_login");
                    }
                } else {
                    if (isSwitchingLogin()) {
                        showLoginError(tokenRet.getMsg());
                    } else {
                        resetLoginFlags();
                        if (isRegQuickly()) {
                            UiUtils.startRegisterActivity(AppConfig.getInstance().getTopActivity(), false);
                        } else {
                            UiUtils.startLoginActivity(AppConfig.getInstance().getTopActivity(), false);
                        }
                    }
                }
            }
        };

        // The helper receives the listener here, and setAuthListener below sets the same object
        // again.
        authHelper = PhoneNumberAuthHelper.getInstance(AppConfig.getApplication(), tokenListener);
        if (authHelper != null) {
            authHelper.setAuthListener(tokenListener);
            authHelper.getReporter().setLoggerEnable(false); //是否开启调试模式
            authHelper.setAuthSDKInfo(AppConfig
                    .getInstance()
                    .getAuthSdkInfo());
            // Receives taps on the page's built-in controls; for these clicks the JSON carries the
            // checkbox state as isChecked.
            authHelper.setUIClickListener(new AuthUIControlClickListener() {
                @Override
                public void onClick(String code, Context context, String jsonObj) {
                    L.e("xxxxxxxauthSDKOnUIControlClick:code=" + code + ", jsonObj=" + jsonObj);

                    try {
                        // 700000 on a click closes the page in the same way as the 700000 failure
                        // branch.
                        if (TextUtils.equals(code, "700000")) {
                            L.e("user quitLoginPage");
                            clearSession();
                            setSwitchingLogin(false);
                            authHelper.quitLoginPage();
                        }

                        // A click without JSON changes nothing further; protocolChecked keeps its
                        // last value.
                        if (jsonObj == null) {
                            return;
                        }
                        JSONObject jo = new JSONObject(jsonObj);
                        // getBoolean throws if isChecked is missing, and the catch below swallows
                        // that, leaving protocolChecked unchanged.
                        protocolChecked = jo.getBoolean("isChecked");
                        // For click code 700002 with the box unchecked the app shows its own
                        // agreement toast; every page config hides the SDK's own toast with
                        // setLogBtnToastHidden(true).
                        if (!protocolChecked && code.equals("700002")) {
                            ToastUtil.showError(StringUtils.getString(R.string.agree_user_protocol_tips));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public boolean isLoginEnabled() {
        return loginEnabled;
    }


    /**
     * Common end of every server login or register reply. params is the third-party request map,
     * or null for token and quick-register replies, and it decides whether subtype 729 opens the
     * completion screen. Example: a success with subtype 729 and params holding siteId "1" records
     * that siteId's registration event, opens CompleteRegActivity with the map as the data extra
     * and reports onLoginSuccess(false). The wait dialog is dismissed on every path.
     */
    private void handleLoginResponse(ApiResult result, HashMap<String, Object> params) {
        if (result.isSuccess()) {
            AppConfig.getInstance().enablePrivacy();

            ServiceHolder.getInstance().getService().onLoginFinish();

            boolean isBinded = true;

            if (result.getErrorSubtype() == 729) {
                isBinded = false;

                //需要再次跳转去完善或者绑定手机


                if (params != null) {

                    ServiceHolder.getInstance().getService().onEvent(AppConfig.getApplication(), getRegisterEventKey((String) params.get("siteId")));

                    Intent intent = new Intent();
                    intent.putExtra("data", params);
                    intent.setClass(AppConfig.getInstance().getTopActivity(), CompleteRegActivity.class);
                    AppConfig.getInstance().getTopActivity().startActivity(intent);
                }
            } else {
                // On other successes, binding is judged only by whether the reply carries a JSON
                // data object.
                JSONObject json = (JSONObject) result.getData();
                if (json != null) {
                    isBinded = true;
                } else {
                    isBinded = false;
                }

                handleLoginAction(7);

            }

            // Runs after both success branches, so the 729 case is also reported as a finished
            // login, with isBinded false.
            ServiceHolder.getInstance().getService().onLoginSuccess(isBinded);

            ServiceHolder.getInstance().getService().notifyReady();

        } else {
            // 801 opens the account-limit dialog through action 5 and 847 shows the server's
            // message in a tip dialog; neither records the fail event, which only the generic
            // branch does.
            if (result.getErrorSubtype() == 801) {
                handleLoginAction(5);
            } else if (result.getErrorSubtype() == 847) {
                ServiceHolder.getInstance()
                        .getService()
                        .showTipDialog(AppConfig.getInstance().getTopActivity(), result.getMessage());
            } else {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);

                ServiceHolder.getInstance().getService().onEvent(AppConfig.getApplication(), "count_login_login_fail");

            }
        }
        clearSession();
    }

    /**
     * Maps a siteId to its registration analytics key; any other siteId, including "7" and null,
     * gives an empty key.
     */
    private String getRegisterEventKey(String siteId) {
        if (TextUtils.equals(siteId, "0")) {
            return "count_register_sucess_sina";
        } else if (TextUtils.equals(siteId, "1")) {
            return "count_register_sucess_qq";
        } else if (TextUtils.equals(siteId, "4")) {
            return "count_register_sucess_wechat";
        } else if (TextUtils.equals(siteId, "2")) {
            return "count_register_sucess_facebook";
        } else {
            return "";
        }
    }

    /**
     * Turns a ShareManager profile into loginWithAccount arguments. Types map to siteIds 1 to "1",
     * 2 to "0", 3 to "2" and 5 to "4". Only type 3 sends an email, while types 1 and 5 send a
     * unionId, read under the keys unionid and unionId respectively. An unknown type keeps siteId
     * empty but is still sent. phoneNum comes from the field, so a number stored by loginByType or
     * handleOneKeySuccess turns this login into a bind.
     */
    private void loginWithThirdParty(int loginType, Map<String, String> info) {
        String siteId = "";
        String uid = info.get("uid");
        String userName = "";
        String userHeadurl = "";
        String token = info.get("accessToken");
        String userEmail = "";
        String unionId = "";

        switch (loginType) {
            case 1: {
                siteId = "1";
                userName = info.get("name");
                userHeadurl = info.get("iconurl");
                unionId = info.get("unionid");
                break;
            }
            case 2: {
                siteId = "0";
                userName = info.get("name");
                userHeadurl = info.get("iconurl");
                break;
            }
            case 3: {
                siteId = "2";
                userName = info.get("name");
                userHeadurl = info.get("iconurl");
                userEmail = info.get("email");
                break;
            }
            case 5: {
                siteId = "4";
                userName = info.get("name");
                userHeadurl = info.get("iconurl");
                unionId = info.get("unionId");
                break;
            }
            default:
                break;

        }

        showLoadingToast();
        resetSession();
        loginWithAccount(phoneNum, siteId, uid, unionId, userName, userEmail, userHeadurl, token);

    }

    /**
     * Lazily creates the single instance; synchronized, so two threads cannot each create one.
     */
    public static synchronized OneKeyLoginManager getInstance() {
        if (null == instance) {
            instance = new OneKeyLoginManager();
        }

        return instance;
    }


    private void resetSession() {

        clearSession();
    }

    private void showLoadingToast() {
        ServiceHolder.getInstance().getService().showWaitDialog(R.string.login_loading, true, 0);
    }

    /**
     * Starts the flow only after privacy consent. true only means the consent check passed;
     * startOneKeyLogin may still do nothing if the helper is missing or a flow is already running.
     */
    public boolean tryOneKeyLogin(boolean regQuickly) {
        if (AppConfig.getInstance().isAgreePrivacy()) {
            startOneKeyLogin(regQuickly);
            return true;
        }

        return false;
    }

    public void setLoginEnabled(boolean enabled) {
        loginEnabled = enabled;
    }


    /**
     * Styles the quick-register page used when regQuickly is set. Both kinds of register config
     * are removed first, so no third-party overlay from an earlier mode remains on this page; only
     * the SDK's built-in controls are configured.
     */
    private void configRegisterUi() {

        if (authHelper == null) {
            return;
        }

        //UI配置默认去除原有配置
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        int screenOrientation = 7;  //授权页屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {            //Android 8.0 上改用 3 (SCREEN_ORIENTATION_BEHIND)
            screenOrientation = 3;
        }

        // Night reading style selects a black status bar, a dark background, a white title and a
        // close icon for night; otherwise a white bar, a light background and the color_181818
        // title.
        boolean isNight = ServiceHolder.getInstance().getService().isReaderStyleEnabled();
        int statusColor = isNight ? Color.BLACK : Color.WHITE;
        int tinkerId = isNight ? R.drawable.sf_login_shape_000000 : R.drawable.sf_login_shape_ffffff;
        int titleColor = isNight ? Color.WHITE : StringUtils.getColor(R.color.color_181818);
        int textColor = isNight ? StringUtils.getColor(R.color.color_F5F6F5) : StringUtils.getColor(R.color.color_181818);
        Drawable bgDrawable = StringUtils.getDrawable(tinkerId);
        String imgBack = isNight ? "ic_dialogue_close_night" : "ic_dialogue_close";

        // The logo image depends on the cached newbie package: decreasePrice 10 selects
        // new_reg_b_tip_10, while any other price, an empty cache or unparseable JSON keeps
        // new_reg_b_tip_5.
        String tipImgPath = "new_reg_b_tip_5";

        final String userSignCache = ServiceHolder.getInstance()
                .getService()
                .getStringSetting("UserNewbiePackageCache0", "");
        if (!StringUtils.isEmpty(userSignCache)) {
            try {
                JSONObject jsonObject = new JSONObject(userSignCache);
                int price = jsonObject.optInt("decreasePrice");
                if (price == 10) {
                    tipImgPath = "new_reg_b_tip_10";
                }
            } catch (Exception e) {
                L.e(e);
            }

        }

        //构建UI，是否可以直接全局使用一个UI？
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户服务协议》", StringUtils.getString(R.string.license_addr))
                .setAppPrivacyTwo("《隐私政策》", StringUtils.getString(R.string.privacy_addr))
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#FF403A"))//协议地址文字颜色
                .setPrivacyBefore("本人已阅读并同意")
                .setPrivacyTextSize(12)
                .setPrivacyOffsetY(320)
                .setPrivacyState(ServiceHolder.getInstance()
                        .getService()
                        .getBooleanSetting(PROTOCOL_CHECKED_KEY, false)) //隐私栏勾选框默认状态。true：打开，false：关闭
                .setLogBtnToastHidden(true) //点击登录时，如果隐私条款勾选框没有打开，是否隐藏SDK自带弹窗

                .setCheckboxHidden(false)
                .setCheckBoxWidth(25)
                .setCheckBoxHeight(25)
                .setCheckedImgPath("confirm_user_protocol_selected_new")
                .setUncheckedImgPath("confirm_user_protocol_unselected_new")
                //导航相关
                .setNavColor(statusColor)
                .setNavText(StringUtils.localize("快捷注册"))
                .setNavTextColor(titleColor)
                .setNavTextSizeDp(18)

                .setNavReturnImgPath(imgBack)   //授权页导航栏返回按钮图标。
                .setNavReturnImgWidth(20)
                .setNavReturnImgHeight(20)
                .setStatusBarColor(statusColor)
                .setPageBackgroundDrawable(bgDrawable)
                .setWebNavColor(statusColor)
                .setWebNavTextColor(titleColor)
                .setWebNavReturnImgPath(imgBack)
                //logo相关
                .setLogoImgPath(tipImgPath)
                .setLogoWidth(346)
                .setLogoHeight(65)
                .setLogoOffsetY(0)

                //slogan相关
                .setSloganText(AppConfig.getInstance().getAppName())
                .setSloganTextColor(StringUtils.getColor(R.color.transparent_00))
                .setSloganTextSize(12)
                .setSloganOffsetY(100)


                .setNumFieldOffsetY(102)
                .setNumberColor(textColor)

                //一键登录相关
                .setLogBtnOffsetY(182)
                .setSwitchOffsetY(252)
                .setLogBtnHeight(47)
                .setLogBtnWidth(311)
                .setLogBtnText(StringUtils.localize("一键登录/注册"))
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSize(18)
                .setLogBtnBackgroundPath("shape_my_btn")


                .setSwitchAccText(StringUtils.localize("切换手机号注册"))
                .setSwitchAccTextColor(StringUtils.getColor(R.color.color_FF403A))
                .setSwitchAccTextSize(14)

                .setLightColor(!isNight)
                .setAuthPageActIn("slide_from_bottom", "activity_stay")
                .setAuthPageActOut("activity_stay", "slide_out_bottom")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .create());
    }

    /**
     * 第三方登录详情
     */
    private void configThirdPartyLoginUi() {

        // Styles the default one-tap login page: an XML overlay holding the third-party buttons,
        // then the page style. Earlier configs are removed before the overlay is added, so
        // configuring again for a new flow replaces the overlay instead of stacking a second one.
        if (authHelper == null) {
            return;
        }

        // The layout variant is chosen here from the reading style; the style values below read
        // the reading style again.
        int xmlLayoutId = ServiceHolder.getInstance().getService().isReaderStyleEnabled() ? R.layout.sf_login_onekey_thrid_login_layout_night
                : R.layout.sf_login_onekey_thrid_login_layout;

        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();

        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(xmlLayoutId, new AbstractPnsViewDelegate() {

                    @Override
                    public void onViewCreated(View view) {
                        // Views are looked up inside onViewCreated, once the overlay layout has
                        // been inflated.
                        View wxBtn = findViewById(R.id.wxBtnLayout);
                        View qqBtn = findViewById(R.id.qqBtnLayout);
                        View sinaBtn = findViewById(R.id.sinaBtnLayout);
                        View fbBtn = findViewById(R.id.faceBookLoginBtn);

                        View wxLast = findViewById(R.id.wxLastTip);
                        View qqLast = findViewById(R.id.qqLastTip);
                        View sinaLast = findViewById(R.id.sinaLastTip);
                        View fbLast = findViewById(R.id.facebookLastTip);

                        ImageView headView = (ImageView) findViewById(R.id.img);

                        // The header animation is loaded without a disk cache.
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);

                        Glide.with(AppConfig.getApplication())
                                .load(R.raw.sf_login_loading_sgirl)
                                .apply(requestOptions)
                                .into(headView);


                        // Each button is shown only if ShareManager supports its type on this
                        // device; the type numbers match the ones the click handlers' actions
                        // authorize with.
                        boolean showWechat = ShareManager.getInstance().isSupported(
                                AppConfig.getApplication(),
                                5);
                        boolean showQq = ShareManager.getInstance().isSupported(AppConfig.getApplication(),
                                1
                        );
                        boolean showSina = ShareManager.getInstance().isSupported(AppConfig.getApplication(),
                                2
                        );

                        boolean showFacebook = ShareManager.getInstance().isSupported(AppConfig.getApplication(),
                                3);

                        wxBtn.setVisibility(showWechat ? View.VISIBLE : View.GONE);
                        qqBtn.setVisibility(showQq ? View.VISIBLE : View.GONE);
                        sinaBtn.setVisibility(showSina ? View.VISIBLE : View.GONE);

                        // The type-3 button starts hidden and becomes visible only after
                        // requestConfig emits and the cached userCountryCode parses to something
                        // other than 86. A missing or unparseable code defaults to 86 and keeps it
                        // hidden, and request errors are ignored.
                        fbBtn.setVisibility(View.GONE);

                        if (showFacebook) {
                            ServiceHolder.getInstance()
                                    .getService()
                                    .requestConfig()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(cn -> {
                                        // 国家码为86（中国）时不显示
                                        String countrycode = CacheManager.getCommonCache().getString("userCountryCode");
                                        int code = StringUtils.parseInt(countrycode, 86);
                                        if (code != 86) {
                                            fbBtn.setVisibility(showFacebook ? View.VISIBLE : View.GONE);
                                        }
                                    }, t -> {
                                    }, () -> {
                                    });
                        }

                        // Marks the last used provider using the siteId numbering: 0 shows
                        // sinaLastTip, 1 qqLastTip, 2 facebookLastTip and 4 wxLastTip; any other
                        // type shows no tip.
                        switch (ServiceHolder.getInstance()
                                .getService()
                                .getLastLoginType()) {
                            case 0: {
                                sinaLast.setVisibility(View.VISIBLE);

                                break;
                            }
                            case 1: {
                                qqLast.setVisibility(View.VISIBLE);

                                break;
                            }
                            case 2: {
                                fbLast.setVisibility(View.VISIBLE);

                                break;
                            }
                            case 4: {
                                wxLast.setVisibility(View.VISIBLE);

                                break;
                            }
                            default:
                                break;

                        }

                        // Loading is shown first. A tap with the box unchecked dismisses it and
                        // ends in a toast.
                        wxBtn.setOnClickListener(v -> {
                            showLoadingToast();
                            handleLoginAction(2);
                        });

                        qqBtn.setOnClickListener(v -> {
                            showLoadingToast();
                            handleLoginAction(1);
                        });

                        sinaBtn.setOnClickListener(v -> {
                            showLoadingToast();
                            handleLoginAction(3);
                        });

                        fbBtn.setOnClickListener(v -> {
                            showLoadingToast();
                            handleLoginAction(4);
                        });

                    }
                }).build();

        authHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);

        int screenOrientation = 7;  //授权页屏幕方向

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {            //Android 8.0 上改用 3 (SCREEN_ORIENTATION_BEHIND)
            screenOrientation = 3;
        }


        boolean isNight = ServiceHolder.getInstance().getService().isReaderStyleEnabled();
        int statusColor = isNight ? Color.BLACK : Color.WHITE;
        int tinkerId = isNight ? R.drawable.sf_login_shape_000000 : R.drawable.sf_login_shape_ffffff;
        int titleColor = isNight ? Color.WHITE : StringUtils.getColor(R.color.color_181818);
        int textColor = isNight ? StringUtils.getColor(R.color.color_F5F6F5) : StringUtils.getColor(R.color.color_181818);
        Drawable bgDrawable = StringUtils.getDrawable(tinkerId);
        String imgBack = isNight ? "ic_dialogue_close_night" : "ic_dialogue_close";

        //构建UI，是否可以直接全局使用一个UI？
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户服务协议》", StringUtils.getString(R.string.license_addr))
                .setAppPrivacyTwo("《隐私政策》", StringUtils.getString(R.string.privacy_addr))
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#FF403A"))//协议地址文字颜色
                .setPrivacyBefore("本人已阅读并同意")
                .setPrivacyTextSize(12)
                .setPrivacyOffsetY_B(31)
                .setPrivacyState(ServiceHolder.getInstance()
                        .getService()
                        .getBooleanSetting(PROTOCOL_CHECKED_KEY, false)) //隐私栏勾选框默认状态。true：打开，false：关闭
                .setLogBtnToastHidden(true) //点击登录时，如果隐私条款勾选框没有打开，是否隐藏SDK自带弹窗

                .setCheckboxHidden(false)
                .setCheckBoxWidth(25)
                .setCheckBoxHeight(25)
                .setCheckedImgPath("confirm_user_protocol_selected_new")
                .setUncheckedImgPath("confirm_user_protocol_unselected_new")
                //导航相关
                .setNavColor(statusColor)
                .setNavText("")

                .setNavReturnImgPath(imgBack)   //授权页导航栏返回按钮图标。
                .setNavReturnImgWidth(20)
                .setNavReturnImgHeight(20)
                .setStatusBarColor(statusColor)
                .setPageBackgroundDrawable(bgDrawable)
                .setWebNavColor(statusColor)
                .setWebNavTextColor(titleColor)
                .setWebNavReturnImgPath(imgBack)
                //logo相关
                .setLogoImgPath("login_onekey_logo")
                .setLogoWidth(89)
                .setLogoHeight(89)
                .setLogoOffsetY(0)

                //slogan相关
                .setSloganText(AppConfig.getInstance().getAppName())
                .setSloganTextColor(StringUtils.getColor(R.color.color_999999))
                .setSloganTextSize(12)
                .setSloganOffsetY(100)


                .setNumFieldOffsetY(170)
                .setNumberColor(textColor)

                //一键登录相关
                .setLogBtnOffsetY(225)
                .setSwitchOffsetY(300)
                .setLogBtnHeight(47)
                .setLogBtnWidth(311)
                .setLogBtnText(StringUtils.localize("一键登录/注册"))
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSize(18)
                .setLogBtnBackgroundPath("shape_my_btn")


                .setSwitchAccText(StringUtils.localize("切换手机号或邮箱登录"))
                .setSwitchAccTextColor(StringUtils.getColor(R.color.color_FF403A))
                .setSwitchAccTextSize(14)

                .setLightColor(!isNight)
                .setAuthPageActIn("slide_from_bottom", "activity_stay")
                .setAuthPageActOut("activity_stay", "slide_out_bottom")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .create());
    }

    /**
     * 第三方登录详情
     */
    private void configBrabeRioUi() {

        // Page style used when the service reports app type 2: the same overlay logic as the
        // default page, plus provider icons that follow the reading style, a gradient background,
        // a different logo and a different accent color. isNight is read once and shared by the
        // overlay and the style.
        if (authHelper == null) {
            return;
        }

        boolean isNight = ServiceHolder.getInstance().getService().isReaderStyleEnabled();

        int xmlLayoutId = isNight ? R.layout.sf_login_chat_novel_onekey_thrid_login_layout_night
                : R.layout.sf_login_chat_novel_onekey_thrid_login_layout;

        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();

        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(xmlLayoutId, new AbstractPnsViewDelegate() {

                    @Override
                    public void onViewCreated(View view) {
                        View wxBtn = findViewById(R.id.wxBtnLayout);
                        View qqBtn = findViewById(R.id.qqBtnLayout);
                        View sinaBtn = findViewById(R.id.sinaBtnLayout);
                        View fbBtn = findViewById(R.id.faceBookLoginBtn);

                        View wxLast = findViewById(R.id.wxLastTip);
                        View qqLast = findViewById(R.id.qqLastTip);
                        View sinaLast = findViewById(R.id.sinaLastTip);
                        View fbLast = findViewById(R.id.facebookLastTip);

                        ImageView wxBtnImg = (ImageView) findViewById(R.id.wxLoginBtn);
                        ImageView qqBtnImg = (ImageView) findViewById(R.id.qqLoginBtn);
                        ImageView sinaBtnImg = (ImageView) findViewById(R.id.sinaLoginBtn);
                        ImageView fbBtnImg = (ImageView) findViewById(R.id.facebookLoginBtn);


                        // The icons follow isNight as it was captured when this config was built,
                        // not the style at the time the overlay inflates.
                        wxBtnImg.setImageResource(isNight ? R.drawable.sf_login_weixin_night : R.drawable.sf_login_weixin);
                        qqBtnImg.setImageResource(isNight ? R.drawable.sf_login_qq_night : R.drawable.sf_login_qq);
                        sinaBtnImg.setImageResource(isNight ? R.drawable.sf_login_sina_night : R.drawable.sf_login_sina);
                        fbBtnImg.setImageResource(isNight ? R.drawable.sf_login_facebook_night : R.drawable.sf_login_facebook);


                        ImageView headView = (ImageView) findViewById(R.id.img);

                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);

                        Glide.with(AppConfig.getApplication())
                                .load(R.raw.sf_login_loading_sgirl)
                                .apply(requestOptions)
                                .into(headView);


                        boolean showWechat = ShareManager.getInstance().isSupported(
                                AppConfig.getApplication(),
                                5);
                        boolean showQq = ShareManager.getInstance().isSupported(AppConfig.getApplication(),
                                1
                        );
                        boolean showSina = ShareManager.getInstance().isSupported(AppConfig.getApplication(),
                                2
                        );

                        boolean showFacebook = ShareManager.getInstance().isSupported(AppConfig.getApplication(),
                                3);

                        wxBtn.setVisibility(showWechat ? View.VISIBLE : View.GONE);
                        qqBtn.setVisibility(showQq ? View.VISIBLE : View.GONE);
                        sinaBtn.setVisibility(showSina ? View.VISIBLE : View.GONE);

                        fbBtn.setVisibility(View.GONE);

                        // Same country-code rule as the default page: the button stays hidden
                        // unless the parsed code is something other than 86.
                        if (showFacebook) {
                            ServiceHolder.getInstance()
                                    .getService()
                                    .requestConfig()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(cn -> {
                                        // 国家码为86（中国）时不显示
                                        String countrycode = CacheManager.getCommonCache().getString("userCountryCode");
                                        int code = StringUtils.parseInt(countrycode, 86);
                                        if (code != 86) {
                                            fbBtn.setVisibility(showFacebook ? View.VISIBLE : View.GONE);
                                        }
                                    }, t -> {
                                    }, () -> {
                                    });
                        }

                        // Same last-login tip mapping as the default page.
                        switch (ServiceHolder.getInstance()
                                .getService()
                                .getLastLoginType()) {
                            case 0: {
                                sinaLast.setVisibility(View.VISIBLE);

                                break;
                            }
                            case 1: {
                                qqLast.setVisibility(View.VISIBLE);

                                break;
                            }
                            case 2: {
                                fbLast.setVisibility(View.VISIBLE);

                                break;
                            }
                            case 4: {
                                wxLast.setVisibility(View.VISIBLE);

                                break;
                            }
                            default:
                                break;

                        }

                        // As on the default page, loading is shown first, and an unchecked box
                        // then dismisses it and shows a toast.
                        wxBtn.setOnClickListener(v -> {
                            showLoadingToast();
                            handleLoginAction(2);
                        });

                        qqBtn.setOnClickListener(v -> {
                            showLoadingToast();
                            handleLoginAction(1);
                        });

                        sinaBtn.setOnClickListener(v -> {
                            showLoadingToast();
                            handleLoginAction(3);
                        });

                        fbBtn.setOnClickListener(v -> {
                            showLoadingToast();
                            handleLoginAction(4);
                        });
                    }
                }).build();

        authHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);

        int screenOrientation = 7;  //授权页屏幕方向

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {            //Android 8.0 上改用 3 (SCREEN_ORIENTATION_BEHIND)
            screenOrientation = 3;
        }


        // Unlike the other pages, the nav bar uses webNavColor, while the status bar and the web
        // page's nav bar use statusColor.
        int statusColor = isNight ? Color.BLACK : Color.WHITE;
        int tinkerId = isNight ? R.drawable.sf_login_shape_gradient_1e2128_322500 : R.drawable.sf_login_shape_gradient_fffcf3_fff4d5;
        int webNavColor = StringUtils.getColor(isNight ? R.color.color_322500 : R.color.color_FFF4D5);
        int webNavTextColor = isNight ? Color.WHITE : StringUtils.getColor(R.color.color_181818);
        int textColor = isNight ? StringUtils.getColor(R.color.color_F5F6F5) : StringUtils.getColor(R.color.color_181818);
        Drawable bgDrawable = StringUtils.getDrawable(tinkerId);
        String imgBack = isNight ? "sf_login_back_img_night" : "sf_login_back_img";

        //构建UI，是否可以直接全局使用一个UI？
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户服务协议》", StringUtils.getString(R.string.license_addr))
                .setAppPrivacyTwo("《隐私政策》", StringUtils.getString(R.string.privacy_addr))
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#FFBA26"))//协议地址文字颜色
                .setPrivacyBefore("本人已阅读并同意")
                .setPrivacyTextSize(12)
                .setPrivacyOffsetY_B(31)
                .setPrivacyState(ServiceHolder.getInstance()
                        .getService()
                        .getBooleanSetting(PROTOCOL_CHECKED_KEY, false)) //隐私栏勾选框默认状态。true：打开，false：关闭
                .setLogBtnToastHidden(true) //点击登录时，如果隐私条款勾选框没有打开，是否隐藏SDK自带弹窗

                .setCheckboxHidden(false)
                .setCheckBoxWidth(14)
                .setCheckBoxHeight(14)
                .setCheckedImgPath("dialog_checkbox_checked")
                .setUncheckedImgPath("checkbox")
                //导航相关
                .setNavColor(webNavColor)
                .setNavText("")

                .setNavReturnImgPath(imgBack)   //授权页导航栏返回按钮图标。
                .setNavReturnImgWidth(20)
                .setNavReturnImgHeight(20)
                .setStatusBarColor(statusColor)
                .setPageBackgroundDrawable(bgDrawable)
                .setWebNavColor(statusColor)
                .setWebNavTextColor(webNavTextColor)
                .setWebNavReturnImgPath(imgBack)
                //logo相关
                .setLogoImgPath(isNight ? "sf_login_chat_novel_top_icon_night" : "sf_login_chat_novel_top_icon")
                .setLogoWidth(132)
                .setLogoHeight(166)
                .setLogoOffsetY(28)

                //slogan相关
                .setSloganText(" ")
                .setSloganTextColor(StringUtils.getColor(R.color.color_999999))
                .setSloganTextSize(12)
                .setSloganOffsetY(100)


                .setNumFieldOffsetY(218)
                .setNumberColor(textColor)

                //一键登录相关
                .setLogBtnOffsetY(273)
                .setSwitchOffsetY(348)
                .setLogBtnHeight(47)
                .setLogBtnWidth(311)
                .setLogBtnText(StringUtils.localize("一键登录/注册"))
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSize(18)
                .setLogBtnBackgroundPath("shape_my_btn")


                .setSwitchAccText(StringUtils.localize("切换手机号或邮箱登录"))
                .setSwitchAccTextColor(StringUtils.getColor(R.color.color_FFBA26))
                .setSwitchAccTextSize(14)

                .setLightColor(!isNight)
                .setAuthPageActIn("slide_from_bottom", "activity_stay")
                .setAuthPageActOut("activity_stay", "slide_out_bottom")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .create());
    }


    /**
     * Shows the failure dialog after returning to idle; its OK button retries by styling the page
     * again and requesting a new token.
     */
    private void showLoginError(String errorMsg) {
        resetLoginFlags();
        LoginFailDialog dialog = new LoginFailDialog(AppConfig.getInstance().getTopActivity());
        dialog.show();
        dialog.setContent(errorMsg);

        dialog.setOkListener(v -> {
            onLoginTokenClick(v);
        });
    }

    /**
     * Offers the last third-party method for a number that still needs completing: sure starts
     * that provider's authorization, and the other button opens the completion screen with the
     * stored phone and token.
     */
    private void showLoginTypeDialog(int loginType) {
        ThirdLoginConflictDialog dialog = new ThirdLoginConflictDialog(AppConfig.getInstance().getTopActivity());
        dialog.show();

        dialog.setSureListener(v -> {
            onLoginTypeSelected(loginType, v);
        });

        dialog.setRegListener(v -> {
            onCompleteRegClick(v);
        });
    }

    /**
     * Same loginType to action mapping as loginByType, but without setting phoneNum or showing
     * loading; phoneNum was already stored by handleOneKeySuccess. Types without a case do
     * nothing.
     */
    private void onLoginTypeSelected(int loginType, View view) {
        switch (loginType) {
            case 0: {
                handleLoginAction(3);
                break;
            }
            case 1: {
                handleLoginAction(1);
                break;
            }
            case 2: {
                handleLoginAction(4);
                break;
            }
            case 4: {
                handleLoginAction(2);
                break;
            }
        }
    }

    private void onCompleteRegClick(View view) {
        startCompleteRegActivity();
    }

    /**
     * Retry path from the failure dialog; does nothing if the helper was never created.
     */
    private void onLoginTokenClick(View view) {
        if (authHelper != null) {
            configLoginToken();
            authHelper.getLoginToken(AppConfig.getInstance().getTopActivity(), 5000);
        }
    }

    private boolean isRegQuickly() {
        return regQuickly;
    }

    private boolean isSwitchingLogin() {
        return switchingLogin;
    }

    private void setAuthInProgress(boolean authInProgress) {
        this.authInProgress = authInProgress;
    }

    private void setSwitchingLogin(boolean switchingLogin) {
        this.switchingLogin = switchingLogin;
    }

    /**
     * 唤起登录页响应
     */
    private void configLoginToken() {
        // Chooses one page style per token request: quick register first, then app type 2, then
        // the default page. Each choice replaces the previous overlay and style.
        if (isRegQuickly()) {
            configRegisterUi();
        } else if (ServiceHolder.getInstance()
                .getService()
                .getAppType() == 2) {
            configBrabeRioUi();
        } else {
            configThirdPartyLoginUi();
        }

        L.e("configLoginTokenPort isRegQuickly=" + regQuickly);
    }

    /**
     * Builds the helper once consent has been given; calls after a successful build return at
     * once.
     */
    public void initOneKeyAuth() {

        //未同意隐私协议时不初始化
        if (!AppConfig.getInstance().isAgreePrivacy()) {
            return;
        }

        if (listenerReady) return;
        try {
            initAuthHelper();
            listenerReady = true;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Forwards activity results to ShareManager only after privacy consent; before that, nothing
     * is forwarded.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean _Disposable) {
        if (AppConfig.getInstance().isAgreePrivacy()) {
            ShareManager.getInstance().onActivityResult(requestCode, resultCode, data, _Disposable);
        }
    }

    /**
     * Sends a registration request (the true flag, where loginWithAccount passes false) and
     * handles the reply like a token login, with null params. Ignored while another request holds
     * the gate.
     */
    public void registerWithMap(HashMap<String, Object> params) {
        if (!isLoginEnabled()) {
            return;
        }
        setLoginEnabled(false);

        ServiceHolder.getInstance()
                .getService()
                .loginWithParams(params, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onRegisterResult(result), error -> onRegisterError(error), () -> onRegisterComplete());
    }

    private void onRegisterResult(ApiResult result) throws Exception {
        handleLoginResult(result);
    }

    private void handleLoginResult(ApiResult result) {
        handleLoginResponse(result, null);
    }

    /**
     * Unlike the login error handlers, this also records the login failure event.
     */
    private void onRegisterError(Throwable throwable) throws Exception {
        ServiceHolder.getInstance().getService().onEvent(AppConfig.getApplication(), "count_login_login_fail");

        setLoginEnabled(true);
        throwable.printStackTrace();
        clearSession();
    }

    private void onRegisterComplete() throws Exception {
        setLoginEnabled(true);
    }


    /**
     * The saved checkbox state is loaded before the guard, so it is refreshed even when the call
     * returns early. checkEnvAvailable(2) starts the environment check whose 600024 reply styles
     * the page and requests the token; 2 equals SERVICE_TYPE_LOGIN. The wait dialog shown here is
     * dismissed by a failure callback or after the server reply.
     */
    public void startOneKeyLogin(boolean regQuickly) {

        protocolChecked = ServiceHolder.getInstance()
                .getService()
                .getBooleanSetting(PROTOCOL_CHECKED_KEY, false);

        // A null helper means initOneKeyAuth has not built it yet, for example before consent.
        if (authHelper == null || authInProgress) {
            return;
        }
        authInProgress = true;

        this.regQuickly = regQuickly;

        authHelper.checkEnvAvailable(2);

        showLoadingToast();
    }


}
