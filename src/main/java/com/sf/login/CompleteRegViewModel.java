/*
 * Holds the observable state bound to the complete-registration layout and runs the server calls
 * behind it: nickname check, phone registration, password auto-login and parameter login. The
 * request methods return nothing and report outcomes as integer states through emitEvent and
 * emitEventText, which the activity maps to its next step. Each request method checks isEnabled,
 * turns it off, and turns it back on in its result, error or completion handler, so a request made
 * while another is pending is dropped. The activity also reads registerSuccess and
 * suggestedNickName to decide whether to upload an avatar and which nickname to send.
 */
package com.sf.login;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.base.AppConfig;
import app.login.ui.ServiceHolder;
import app.reader.AppSettingManager;
import app.net.ApiResult;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.util.HashMap;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.event.MessageEvent;
import app.event.MessageEvent.BusEventType;

import org.greenrobot.eventbus.EventBus;

public class CompleteRegViewModel extends LoginBaseViewModel {
    /**
     * Initial value comes from the service's isReaderStyleEnabled in the constructor.
     */
    public final ObservableBoolean isPasswordShown = new ObservableBoolean();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableBoolean showError = new ObservableBoolean(false);
    public final ObservableField<String> errorMessage = new ObservableField<>("");
    public final ObservableBoolean showSuggestion = new ObservableBoolean(false);//是否显示建议
    public final ObservableField<Spanned> suggestionText = new ObservableField<>();
    /**
     * Set by the activity when the third-party map has an avatar URL, and read by saveAvatar to
     * decide whether to download that image.
     */
    public final ObservableBoolean hasCustomAvatar = new ObservableBoolean(false);//是否已有头像
    private String regPhoneNum;//注册手机号
    /**
     * Last availableName returned by the server. It starts empty, and the activity both fills the
     * field with it and registers with it.
     */
    public String suggestedNickName = "";
    private String regPassword;//注册密码
    /**
     * Set to true when the server accepts a nickname or a registration, and never reset here. The
     * activity requires it before uploading a picked avatar.
     */
    private boolean registerSuccess = false;

    /**
     * Clicks only emit states for the activity: clear sends 0 (submit), suggest sends 3 (image
     * chooser), and cancel hides the suggestion and sends 8 (fill in the suggested name).
     */
    public View.OnClickListener clearListener = this::onClearClicked;//清除点击事件
    public View.OnClickListener suggestListener = this::onSuggestionClicked;
    public View.OnClickListener cancelListener = this::onCancelClicked;

    public CompleteRegViewModel() {
        avatarUrl.set("res://calvitra/" + R.drawable.sf_login_deflogo);
        // Read once at construction, so later changes in the service are not reflected.
        isPasswordShown.set(ServiceHolder.getInstance().getService().isReaderStyleEnabled());
    }

    public boolean isRegisterSuccess() {
        return registerSuccess;
    }

    private void onAutoLoginFinished() throws Exception {
        setEnabled(true);
    }

    private void onAutoLoginError(Throwable e) throws Exception {
        // State -1 has no case in the activity, so it only dismisses the wait dialog there.
        emitEventText(-1, e.getLocalizedMessage());
        setEnabled(true);

        e.printStackTrace();
    }

    private void onAutoLoginResult(ApiResult apiResult) throws Exception {
        handleLoginResult(apiResult);
    }

    /**
     * 自动登录
     */
    private void autoLogin() {
        if (!isEnabled())
            return;

        // No subscribeOn is applied, so the request runs on the thread the service's observable
        // uses. Only the delivery of results moves to the main thread.
        setEnabled(false);
        // Reuses the credentials stored by registerAccount.
        ServiceHolder.getInstance().getService().loginByPassword(regPhoneNum, regPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        apiResult -> onAutoLoginResult(apiResult),
                        e -> onAutoLoginError(e),
                        () -> onAutoLoginFinished()
                );
    }

    private void onClearClicked(View v) {
        showSuggestion.set(false);
        showError.set(false);
        suggestionText.set(Html.fromHtml(""));
        emitEvent(0);
    }

    private void onSuggestionClicked(View v) {
        emitEvent(3);//弹出图片选择框
    }

    private void onCancelClicked(View v) {
        clearSuggestion();
        emitEvent(8);//填入建议昵称
    }

    private void clearSuggestion() {
        showSuggestion.set(false);
        showError.set(false);
        suggestionText.set(Html.fromHtml(""));
    }

    /**
     * Shared by auto-login and parameter login. On success it enables privacy, informs the service
     * and, when the result carries data, stores need_todo_green_hand, calls notifyReady and posts
     * LOGIN_TYPE_CHANGE. Event 2 then asks the activity to save the avatar. A failed result only
     * shows a toast and emits no state.
     */
    private void handleLoginResult(ApiResult pResult) {
        if (pResult.isSuccess()) {
            AppConfig.getInstance().enablePrivacy();
            ServiceHolder.getInstance().getService().onLoginFinish();

            JSONObject obj = (JSONObject) pResult.getData();
            if (obj != null) {
                AppSettingManager.getInstance().putBoolean("need_todo_green_hand", true);
                ServiceHolder.getInstance().getService().notifyReady();
                EventBus.getDefault().post(new MessageEvent(BusEventType.LOGIN_TYPE_CHANGE, true));
            }
            emitEvent(2);
            ServiceHolder.getInstance().getService().onLoginSuccess(false);
        } else
            ToastUtil.showResult(pResult, ToastUtil.ToastType.ERROR);//显示错误信息
    }

    private void onRegisterFinished() throws Exception {
        // Re-enables requests only when the login stream completes. The success path itself leaves
        // the guard off.
        setEnabled(true);

    }

    private void onRegisterError(Throwable e) throws Exception {
        emitEventText(-1, e.getLocalizedMessage());//登录失败
        setEnabled(true);

        e.printStackTrace();
    }

    private void onRegisterResult(ApiResult apiResult) throws Exception {
        handleLoginResult(apiResult);
    }

    private void onCheckNickResult(boolean save, String nickname, boolean isRegister, ApiResult pResult) throws Exception {
        // Re-enabled first so that an emitted state can start the next request at once.
        setEnabled(true);
        String defaultErrMsg = StringUtils.localize("该昵称已经存在，请修改");
        if (pResult.isSuccess()) {
            JSONObject jo = (JSONObject) pResult.getData();
            if (jo != null) {
                String suggestName = jo.optString("availableName");
                JSONObject jvo = jo.optJSONObject("nickName");
                // optString returns an empty string, not null, when availableName is missing.
                if (suggestName != null) {
                    // The save mode comes from onCreate on the third-party route. It adopts the
                    // server's name, marks success and fills an empty field through state 9
                    // without submitting.
                    if (save) {
                        suggestedNickName = suggestName;
                        clearSuggestion();
                        registerSuccess = true;
                        emitEvent(9);
                    } else if (suggestName.contentEquals(nickname)) {//相符
                        // An exact match is accepted. With isRegister true, state 5 carries the
                        // name to the activity's login step. Otherwise state 7 starts phone
                        // registration with the matched name.
                        if (isRegister) {
                            ToastUtil.showSuccess(StringUtils.localize("正在登录中..."));
                            registerSuccess = true;
                            emitEventText(5, nickname);
                        } else {
                            suggestedNickName = suggestName;
                            emitEvent(7);
                        }
                    } else {
                        // A server msg replaces the default error text only when valid is false
                        // and msg is not blank.
                        if (jvo != null) {
                            boolean isValid = jvo.optBoolean("valid");//所有Key都不存在,返回false
                            if (!isValid) {
                                String errMsg = jvo.optString("msg");
                                if (!StringUtils.isBlank(errMsg)) {
                                    defaultErrMsg = errMsg;
                                }
                            }
                        }

                        // Mismatch, for example typed "Tom" and availableName "Tom1": the error
                        // shows with an underlined suggestion of "Tom1", suggestedNickName becomes
                        // "Tom1", and state 1 only dismisses the dialog.
                        suggestedNickName = suggestName;
                        showError.set(true);
                        showSuggestion.set(true);
                        errorMessage.set(defaultErrMsg);
                        String html = StringUtils.localize("建议：" + suggestName + "<u>点击选用</u>");
                        suggestionText.set(Html.fromHtml(html));

                        emitEvent(1);
                    }
                } else
                    emitEvent(1);
            } else
                emitEvent(1);
        } else {
            // A failed check shows the server message and hides any earlier suggestion.
            showError.set(true);
            errorMessage.set(pResult.getMessage());
            showSuggestion.set(false);
            emitEvent(1);
        }
    }

    private void onCheckNickError(Throwable e) throws Exception {
        setEnabled(true);
        emitEvent(1);
        ToastUtil.showNetworkError(e);
        e.printStackTrace();
    }

    /**
     * The nickname goes to the service's updateNickname. isRegister and save are only passed
     * through to onCheckNickResult, which picks the follow-up state.
     */
    public void checkNickName(String pNickName, boolean isRegister, boolean save) {
        if (!isEnabled())
            return;

        setEnabled(false);

        ServiceHolder.getInstance().getService().updateNickname(pNickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> {
                    onCheckNickResult(save, pNickName, isRegister, apiResult);
                }, e -> {
                    onCheckNickError(e);
                }, () -> {

                });
    }

    private void onRegisterAccountError(Throwable e) throws Exception {
        setEnabled(true);
        emitEvent(1);
        ToastUtil.showNetworkError(e);
        e.printStackTrace();
    }

    private void onRegisterAccountResult(ApiResult apiResult) throws Exception {
        // Must come before autoLogin, which returns at once while requests are disabled.
        setEnabled(true);

        if (apiResult.isSuccess()) {
            JSONObject jsonObject = (JSONObject) apiResult.getData();
            if (jsonObject != null) {
                // State 6 only triggers an analytics call in the activity. A successful result
                // without data falls to state 1 and no login follows.
                emitEvent(6);

                registerSuccess = true;
                ToastUtil.showSuccess(StringUtils.localize("注册成功！正在登录中..."));
                autoLogin();//注册成功自动登陆
            } else
                emitEvent(1);
        } else {
            showError.set(true);
            errorMessage.set(apiResult.getMessage());
            emitEvent(1);
        }
    }

    //注册账号
    public void registerAccount(String regPhoneNum, String regPassword, String greets, String countryCode, String smsAuthCode) {
        if (!isEnabled()) {
            return;
        }

        // The credentials are kept for autoLogin, which runs after a successful registration. A
        // null password is stored as an empty string.
        this.regPhoneNum = regPhoneNum;

        if (regPassword == null) {
            regPassword = "";
        }

        this.regPassword = regPassword;

        setEnabled(false);
        // greets is the nickname the activity passes, which is vm.suggestedNickName.
        ServiceHolder.getInstance().getService().register(regPhoneNum, greets, "", regPassword, countryCode, smsAuthCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> {
                    onRegisterAccountResult(apiResult);
                }, e -> {
                    onRegisterAccountError(e);
                }, () -> {
                });
    }

    /**
     * 注册接口  第三方走补充昵称接口
     */
    public void submitUserInfo(HashMap<String, Object> params) {
        if (!isEnabled()) {
            return;
        }

        setEnabled(false);
        // The map comes from the activity, either the third-party map or one-key parameters. A
        // success goes through handleLoginResult, and the guard is restored on completion or
        // error.
        ServiceHolder.getInstance().getService().loginWithParams(params, true)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(apiResult -> {
            onRegisterResult(apiResult);
        }, e -> {
            onRegisterError(e);
        }, () -> {
            onRegisterFinished();
        });
    }
}
