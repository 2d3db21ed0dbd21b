/*
 * Registers an account by email and then logs the new user in with the same credentials. register
 * stores the email and password, calls createUser and routes the outcome to onRegisterResult. A
 * successful result that carries data starts submitRegisterAfterSuccess, which calls login and
 * passes its result to handleLoginResult. Both requests proceed only while isPostLock() returns
 * true and clear it with setPostLock(false) until a handler sets it back. Outcomes reach the view
 * through sendSignal codes and, for a rejected registration, through hasError and errorMessage.
 */
package com.sf.login;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.BaseViewModel;

import app.base.AppConfig;
import app.event.MessageEvent;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.net.ApiResult;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public class EmailRegisterViewModel extends BaseViewModel {
    public final ObservableBoolean hasError = new ObservableBoolean(false);
    public final ObservableField<String> errorMessage = new ObservableField<>();

    private String email;
    private String password;

    public View.OnClickListener onNextClickListener = v -> onNextClick(v);

    /**
     * Runs only when the post lock is set; onRegisterResult sets it just before calling here, so
     * this check passes. Login callbacks are delivered on an IO thread, not the main thread.
     */
    private void submitRegisterAfterSuccess() {
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);

        AccountManager.getInstance().login(email, password)
                .observeOn(Schedulers.io())
                .subscribe(
                        newValue -> onLoginResult(newValue),
                        e -> onLoginError(e),
                        () -> onLoginComplete());
    }

    private void onLoginResult(ApiResult newUserResult) throws Exception {
        handleLoginResult(newUserResult);
    }

    private void onLoginError(Throwable e) throws Exception {
        sendSignal(-1, e.getLocalizedMessage());
        setPostLock(true);
        e.printStackTrace();
    }

    private void onLoginComplete() throws Exception {
        setPostLock(true);
    }

    /**
     * A success with no data sends signal 1 without logging in. A success with a JSON body shows a
     * toast, starts the login and sends 2. A failure exposes the server message through the error
     * fields and sends 1.
     */
    private void onRegisterResult(ApiResult newUserResult) throws Exception {
        setPostLock(true);
        if (newUserResult.isSuccess()) {
            JSONObject jsonObj = (JSONObject) newUserResult.getData();
            if (jsonObj == null) {
                sendSignal(1);
            } else {
                ToastUtil.showSuccess(StringUtils.translate("注册成功！正在登录中..."));
                submitRegisterAfterSuccess();
                sendSignal(2);
            }
        } else {
            hasError.set(true);
            errorMessage.set(newUserResult.getMessage());
            sendSignal(1);
        }
    }

    private void onRegisterError(Throwable e) throws Exception {
        setPostLock(true);
        sendSignal(1);
        ToastUtil.showError(e.getLocalizedMessage());
        e.printStackTrace();
    }

    private void onNextClick(View v) {
        AnalyticsUtils.onEventWithStat(v.getContext(), "count_register_next_click");
        sendSignal(0);
    }

    private void clearLoginState() {
        AccountManager.getInstance().updateAfterLogin();
        AccountManager.getInstance().syncAfterLogin();
        AccountManager.getInstance().loadAfterLogin();
    }

    /**
     * 处理登录结果
     */
    private void handleLoginResult(ApiResult result) {
        // Any success runs the post-login setup, but the login-type event is posted only when user
        // data came back. Signal 1 is sent on both branches.
        if (result.isSuccess()) {
            AppConfig.getInstance().enablePrivacy();

            AppConfigManager2.getInstance().initChildServices();

            JSONObject userInfoJson = (JSONObject) result.getData();
            AppSettingManager.getInstance().saveRegisterDate();
            if (userInfoJson != null) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.LOGIN_TYPE_CHANGE, Boolean.TRUE));
            }

            clearLoginState();

        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }

        sendSignal(1);
    }

    public void register(String email, String password, String nickName) {
        if (!isPostLock()) {
            return;
        }

        setPostLock(false);
        // Kept so the automatic login after a successful registration can reuse the same
        // credentials.
        this.email = email;
        this.password = password;
        AccountManager.getInstance()
                .createUser(nickName, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        newValue -> onRegisterResult(newValue),
                        e -> onRegisterError(e),
                        () -> {
                        });
    }
}
