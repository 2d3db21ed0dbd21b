/*
 * View model for the account-binding screen. It keeps display strings for the phone, the email and
 * four social logins in observable fields, reads them from AccountManager in loadBindStatus, and
 * updates them when bind or unbind requests return. A click on a bound platform asks for
 * confirmation and calls deleteSocialAccount. A click on an unbound one sends a signal that makes
 * the activity start a ShareManager authorization, whose result comes back through onAuthComplete
 * and bindSocialAccount. Two numberings are in use: ShareManager ids (1, 2, 3, 5) in signals,
 * enabled flags and onBindResult, and the SIDE_ constants (0, 1, 2, 4) passed to the account
 * requests.
 */
package com.sf.login;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.BaseViewModel;

import app.base.AppConfig;

import java.util.Map;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.ShareManager;

import app.ui2.DialogManager;
import app.ui2.DialogActions;

import app.util3.PaintUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AppUtils;

import app.net.ApiResult;

import app.model2.UserInfo;

import io.reactivex.schedulers.Schedulers;

public class UserInfoBindViewModel extends BaseViewModel {

    /**
     * Translated status texts, built once in the constructor and reused for every status field.
     */
    private String unbindText;
    private String bindText;
    /**
     * Platform codes sent to bindSocialAccount and deleteSocialAccount; they differ from the
     * ShareManager ids, so SIDE_WECHAT 4 pairs with share id 5, SIDE_SINA 0 with share id 2 and
     * SIDE_FACEBOOK 2 with share id 3.
     */
    public static final int SIDE_QQ = 1;
    public static final int SIDE_WECHAT = 4;
    public static final int SIDE_SINA = 0;
    public static final int SIDE_FACEBOOK = 2;


    /**
     * Observable fields read through the layout binding; phoneNumber and maskedEmail hold masked
     * values or the unbound text.
     */
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public final ObservableField<String> maskedEmail = new ObservableField<>();
    public final ObservableBoolean wechatEnabled = new ObservableBoolean(true);
    public final ObservableField<String> wechatStatus = new ObservableField<>();
    public final ObservableBoolean qqEnabled = new ObservableBoolean(true);
    public final ObservableField<String> qqStatus = new ObservableField<>();
    public final ObservableBoolean sinaEnabled = new ObservableBoolean(true);
    public final ObservableField<String> sinaStatus = new ObservableField<>();
    public final ObservableBoolean facebookEnabled = new ObservableBoolean(true);
    public final ObservableField<String> facebookStatus = new ObservableField<>();

    /**
     * Statuses start as unbound, then loadBindStatus overwrites them from AccountManager; each
     * enabled flag asks ShareManager by share id: qqEnabled uses 1, facebookEnabled 3, sinaEnabled
     * 2 and wechatEnabled 5.
     */
    public UserInfoBindViewModel() {
        unbindText = StringUtils.translate("未绑定");
        bindText = StringUtils.translate("已绑定");
        wechatStatus.set(unbindText);//微信
        qqStatus.set(unbindText);//qq
        sinaStatus.set(unbindText);//新浪
        facebookStatus.set(unbindText);//facebook
        loadBindStatus();
        qqEnabled.set(ShareManager.getInstance().isPlatformEnabled(AppConfig.getApplication(), 1));
        facebookEnabled.set(ShareManager.getInstance().isPlatformEnabled(AppConfig.getApplication(), 3));
        sinaEnabled.set(ShareManager.getInstance().isPlatformEnabled(AppConfig.getApplication(), 2));
        wechatEnabled.set(ShareManager.getInstance().isPlatformEnabled(AppConfig.getApplication(), 5));
    }

    /**
     * 关联账户点击事件：邮箱,手机,微信,QQ,微博,Facebook
     */
    public View.OnClickListener emailClickListener = view -> onEmailClick(view);
    /**
     * Listeners are public fields so the layout can attach them; each one forwards to a private
     * handler.
     */
    public View.OnClickListener phoneClickListener = view -> onPhoneClick(view);
    public View.OnClickListener wechatClickListener = view -> onWechatClick(view);
    public View.OnClickListener qqClickListener = view -> onQqClick(view);
    public View.OnClickListener sinaClickListener = view -> onSinaClick(view);
    public View.OnClickListener facebookClickListener = view -> onFacebookClick(view);


    /**
     * Static entry point used by the confirm dialog callbacks below.
     */
    public static void unbindPlatformOf(UserInfoBindViewModel viewModel, int side) {
        viewModel.unbindPlatform(side);
    }

    private void unbindPlatform(final int side) {
        // When AccountManager reports only one linked social login, no request is sent; signal 888
        // makes the activity show the unbinding tip instead.
        if (AccountManager.getInstance().isOnlyOneOAuthBound()) {
            sendSignal(888);
            return;
        }
        // isRefreshing stays true until onUnbindResult or onUnbindError clears it.
        isRefreshing.set(true);
        AccountManager.getInstance().deleteSocialAccount(side)
                .observeOn(Schedulers.io())
                .subscribe(result -> onUnbindResult(side, result)
                        , e -> onUnbindError(e)
                        , () -> {
                        });
    }

    /**
     * Sends 999 so the activity closes the wait dialog it opened before the authorization.
     */
    private void onBindError(Throwable e) throws Exception {
        ToastUtil.showErrorRes(com.calvitra.base.R.string.bind_fail);
        sendSignal(999);
        e.printStackTrace();
    }

    // side is the share platform here: 1 QQ, 2 Sina, 3 Facebook, 5 WeChat
    private void onBindResult(int side, ApiResult result) throws Exception {
        // Only a success updates AccountManager and the status text; both outcomes end with 999 to
        // close the wait dialog. The server message is shown when present, otherwise the generic
        // bind failure text.
        if (result.isSuccess()) {
            switch (side) {
                case 1:
                    AccountManager.getInstance().setQqBound(true);
                    qqStatus.set(bindText);
                    break;
                case 5://微信
                    AccountManager.getInstance().setWxBound(true);
                    wechatStatus.set(bindText);
                    break;
                case 2:
                    AccountManager.getInstance().setSinaBound(true);
                    sinaStatus.set(bindText);
                    break;
                case 3:
                    AccountManager.getInstance().setFacebookBound(true);
                    facebookStatus.set(bindText);
                    break;
            }
        } else {
            String errorMessage = result.getMessage();
            if (!StringUtils.isEmpty(errorMessage)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            } else {
                ToastUtil.showErrorRes(com.calvitra.base.R.string.bind_fail);
            }
        }
        sendSignal(999);
    }

    /**
     * Here side is a SIDE_ constant, as passed to unbindPlatform. A success also removes the
     * stored last-login phone setting; isRefreshing is cleared on both outcomes.
     */
    private void onUnbindResult(int side, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            switch (side) {
                case SIDE_SINA:
                    AccountManager.getInstance().setSinaBound(false);
                    sinaStatus.set(unbindText);
                    break;
                case SIDE_QQ:
                    AccountManager.getInstance().setQqBound(false);
                    qqStatus.set(unbindText);
                    break;
                case SIDE_WECHAT:
                    AccountManager.getInstance().setWxBound(false);
                    wechatStatus.set(unbindText);
                    break;
                case SIDE_FACEBOOK:
                    AccountManager.getInstance().setFacebookBound(false);
                    facebookStatus.set(unbindText);
                    break;
            }
            AppSettingManager.getInstance().remove("last_login_type_phone_num");
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
        isRefreshing.set(false);
    }

    private void onUnbindError(Throwable e) throws Exception {
        ToastUtil.showErrorRes(com.calvitra.base.R.string.unbind_fail);
        isRefreshing.set(false);
        e.printStackTrace();
    }

    /**
     * Type 1 selects email in openBinding and openReBinding, and onPhoneClick passes 0; an
     * existing address opens the rebinding flow, while no address opens first binding.
     */
    private void onEmailClick(View view) {
        if (hasEmail()) {
            AppUtils.openReBinding(view.getContext(), 1);
        } else {
            AppUtils.openBinding(view.getContext(), 1);
        }
    }

    private void onPhoneClick(View view) {
        if (hasPhone()) {
            AppUtils.openReBinding(view.getContext(), 0);
        } else {
            AppUtils.openBinding(view.getContext(), 0);
        }
    }


    /**
     * When bound, the user confirms and the code unbinds with SIDE_WECHAT; when unbound, it sends
     * signal 0, which the activity turns into an authorization with share id 5.
     */
    private void onWechatClick(View view) {
        if (isWechatBound()) {
            DialogManager.getInstance().showConfirm(view.getContext().getString(com.calvitra.base.R.string.unbinding_wx), null, new DialogActions.DialogCallback() {
                @Override
                public void onCancel(boolean dontTipAgain) {
                    DialogManager.getInstance().dismiss();
                }

                @Override
                public void onConfirm(boolean dontTipAgain, Object obj) {
                    unbindPlatformOf(UserInfoBindViewModel.this, SIDE_WECHAT);
                    DialogManager.getInstance().dismiss();
                }
            }, view.getContext());
        } else {
            this.sendSignal(0);//微信
        }
    }

    /**
     * When bound, the code unbinds with SIDE_QQ after confirmation; when unbound, it sends signal
     * 1, which authorizes with share id 1.
     */
    private void onQqClick(View view) {
        if (isQqBound()) {
            DialogManager.getInstance().showConfirm(view.getContext().getString(com.calvitra.base.R.string.unbinding_qq), null, new DialogActions.DialogCallback() {
                @Override
                public void onCancel(boolean dontTipAgain) {
                    DialogManager.getInstance().dismiss();
                }

                @Override
                public void onConfirm(boolean dontTipAgain, Object obj) {
                    unbindPlatformOf(UserInfoBindViewModel.this, SIDE_QQ);
                    DialogManager.getInstance().dismiss();
                }
            }, view.getContext());
        } else {
            this.sendSignal(1);
        }
    }

    /**
     * When bound, the code unbinds with SIDE_SINA 0 after confirmation; when unbound, it sends
     * signal 2, which authorizes with share id 2.
     */
    private void onSinaClick(View view) {
        if (isSinaBound()) {
            DialogManager.getInstance().showConfirm(view.getContext().getString(com.calvitra.base.R.string.unbinding_sina), null, new DialogActions.DialogCallback() {
                @Override
                public void onCancel(boolean dontTipAgain) {
                    DialogManager.getInstance().dismiss();
                }

                @Override
                public void onConfirm(boolean dontTipAgain, Object obj) {
                    unbindPlatformOf(UserInfoBindViewModel.this, SIDE_SINA);
                    DialogManager.getInstance().dismiss();
                }
            }, view.getContext());
        } else {
            this.sendSignal(2);
        }
    }

    /**
     * When bound, the code unbinds with SIDE_FACEBOOK 2 after confirmation; when unbound, it sends
     * signal 3, which authorizes with share id 3.
     */
    private void onFacebookClick(View view) {
        if (isFacebookBound()) {
            DialogManager.getInstance().showConfirm(view.getContext().getString(com.calvitra.base.R.string.unbinding_facebook), null, new DialogActions.DialogCallback() {
                @Override
                public void onCancel(boolean dontTipAgain) {
                    DialogManager.getInstance().dismiss();
                }

                @Override
                public void onConfirm(boolean dontTipAgain, Object obj) {
                    unbindPlatformOf(UserInfoBindViewModel.this, SIDE_FACEBOOK);
                    DialogManager.getInstance().dismiss();
                }
            }, view.getContext());
        } else {
            this.sendSignal(3);//facebook
        }
    }


    /**
     * Maps the ShareManager id back to a SIDE_ constant for the server: 1 to SIDE_QQ 1, 5 to
     * SIDE_WECHAT 4, 2 to SIDE_SINA 0, and 3 to SIDE_FACEBOOK 2. unionId is read only for share id
     * 5 and stays empty for the others, and an unknown id gives -1 and returns without a request.
     */
    public void onAuthComplete(final int side, Map<String, String> info) {
        String uid = info.get("uid");
        String token = info.get("accessToken");
        String unionId = "";
        int type;
        switch (side) {
            case 1:
                type = SIDE_QQ;
                break;
            case 5:
                type = SIDE_WECHAT;
                unionId = info.get("unionId");
                break;
            case 2:
                type = SIDE_SINA;
                break;
            case 3:
                type = SIDE_FACEBOOK;
                break;
            default:
                type = -1;
                break;
        }
        if (type < 0) {
            return;
        }
        // The share id side, not type, is passed to onBindResult, because that method switches on
        // share ids.
        AccountManager.getInstance()
                .bindSocialAccount(type, uid, unionId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> onBindResult(side, result)
                        , e -> onBindError(e)
                        , () -> {
                        });
    }

    public void loadBindStatus() {
        // Without an account nothing changes, so the fields keep their previous or default values.
        if (!AccountManager.getInstance().hasAccount()) {
            return;
        }
        UserInfo userInfo = AccountManager.getInstance().getAccount();
        if (userInfo != null) {
            String phoneNum = userInfo.getPhoneNum();
            if (!TextUtils.isEmpty(phoneNum)) {
                phoneNumber.set(PaintUtils.maskPhone(phoneNum));
            } else {
                phoneNumber.set(unbindText);
            }
            String email = userInfo.getEmail();
            if (!TextUtils.isEmpty(email)) {
                StringBuffer buffer = new StringBuffer(email);
                int index = buffer.indexOf("@");
                buffer.replace(3 > index ? 0 : 3, index, "***");
                maskedEmail.set(buffer.toString());
            } else {
                maskedEmail.set(unbindText);
            }
        }
        // Social statuses come from the AccountManager flags, even when getAccount returned null.
        sinaStatus.set(AccountManager.getInstance().isSinaBound() ? bindText : unbindText);
        wechatStatus.set(AccountManager.getInstance().isWxBound() ? bindText : unbindText);
        qqStatus.set(AccountManager.getInstance().isQqBound() ? bindText : unbindText);
        facebookStatus.set(AccountManager.getInstance().isFacebookBound() ? bindText : unbindText);
    }

    public boolean hasEmail() {
        // Returns false when there is no account info, which sends email clicks to first binding.
        UserInfo userInfo = AccountManager.getInstance().getAccount();
        if (userInfo != null) {
            return !TextUtils.isEmpty(userInfo.getEmail());
        }
        return false;
    }

    public boolean isFacebookBound() {
        return AccountManager.getInstance().isFacebookBound();
    }

    public boolean hasPhone() {
        UserInfo userInfo = AccountManager.getInstance().getAccount();
        if (userInfo != null) {
            return !TextUtils.isEmpty(userInfo.getPhoneNum());
        }
        return false;
    }

    public boolean isQqBound() {
        return AccountManager.getInstance().isQqBound();
    }

    public boolean isSinaBound() {
        return AccountManager.getInstance().isSinaBound();
    }

    public boolean isWechatBound() {
        return AccountManager.getInstance().isWxBound();
    }

}
