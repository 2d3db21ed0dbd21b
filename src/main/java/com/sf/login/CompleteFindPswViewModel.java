/*
 * Backs the reset-password screen. clickListener emits signal 0 for the activity to validate and
 * submit. Both reset methods call AccountManager.resetPasswordWithAuth on the IO scheduler,
 * passing an empty string in place of the identifier not used, and handle the result on the main
 * thread. Success shows a toast and posts FIND_PSW_SUCC. A failed response or an error sets failed
 * and errorMessage and emits signal 1.
 */
package com.sf.login;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.BaseViewModel;

import app.reader.AccountManager;

import app.net.ApiResult;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CompleteFindPswViewModel extends BaseViewModel {
    public final ObservableBoolean failed = new ObservableBoolean(false);
    public final ObservableField<String> errorMessage = new ObservableField<>();
    /**
     * Bound as the submit handler. It only emits signal 0, and validation happens in the activity.
     */
    public View.OnClickListener clickListener = this::onSubmitClick;

    private void onSubmitClick(View v) {
        sendSignal(0);
    }

    private void handleCheckResponse(ApiResult t) throws Exception {
        if (t.isSuccess()) {
            ToastUtil.showSuccess(StringUtils.convertText("找回密码成功！"));
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.FIND_PSW_SUCC, true));
        } else {
            failed.set(true);
            errorMessage.set(t.getMessage());
            // Signal 1 lets the activity dismiss its wait dialog.
            sendSignal(1);
        }

    }

    private void handleCheckError(Throwable t) throws Exception {
        // Signal 1 is sent before failed and errorMessage are updated.
        sendSignal(1);
        failed.set(true);
        errorMessage.set(t.getLocalizedMessage());
        t.printStackTrace();
    }

    private void handleResetResponse(ApiResult t) throws Exception {
        if (t.isSuccess()) {
            ToastUtil.showSuccess(StringUtils.convertText("找回密码成功！"));
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.FIND_PSW_SUCC, true));
        } else {
            failed.set(true);
            errorMessage.set(t.getMessage());
            sendSignal(1);
        }
    }

    private void handleResetError(Throwable t) throws Exception {
        sendSignal(1);
        failed.set(true);
        errorMessage.set(t.getLocalizedMessage());
        t.printStackTrace();
    }


    public void resetPasswordByEmail(String email, String password, String authCode) {
        // The email goes in the second argument with an empty phone. The result is routed to the
        // check handlers.
        AccountManager.getInstance().resetPasswordWithAuth("", email, password, authCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> handleCheckResponse(t), t -> handleCheckError(t), () -> {});
    }


    public void resetPasswordByPhone(String phone, String password, String authCode) {
        // The phone goes in the first argument with an empty email. The result is routed to the
        // reset handlers.
        AccountManager.getInstance().resetPasswordWithAuth(phone, "", password, authCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> handleResetResponse(t), t -> handleResetError(t), () -> {});

    }
}
