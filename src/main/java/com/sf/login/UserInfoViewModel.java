/*
 * Backs a data-bound user profile screen by copying the signed-in account from AccountManager into
 * observable fields and turning clicks and uploads into numeric signals sent through sendSignal.
 * loadAccount (run by the constructor) and refreshAccount fill the fields from the account, then
 * loadAccountInfo fetches the background and introduction from a cache or the network, and
 * applyProfile applies them. Avatar, background and introduction edits share the base class post
 * lock and the isRefreshing flag, so only one such request runs at a time. Every request callback
 * that touches the UI runs on the Android main thread, except the avatar upload callbacks and the
 * open-info fetches, whose scheduler is left to the returned stream.
 */
package com.sf.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pridevik.L;
import com.sf.bean.UserOpenInfo;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.ui.base.BaseViewModel;

import app.base.AppConfig;
import app.cache.CacheManager;
import app.event.MessageEvent;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.PrefsHolder;
import app.model2.AuthorProfile;
import app.model2.UserInfo;
import app.net.ApiResult;
import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoViewModel extends BaseViewModel {
    /**
     * Holds the subscription from the latest refreshProfile call; no other request stores its
     * subscription here.
     */
    public Disposable requestDisposable;
    private UserInfo currentAccount;
    private long accountId;
    /**
     * Preference key under which clearNicknameTip stores false; loadAccount reads it with a
     * default of true, so the tip shows until it is first dismissed.
     */
    private final String nicknameTipKey = "modify_nickname_tip_key";

    public final ObservableBoolean hasFlagV = new ObservableBoolean(false);
    public final ObservableBoolean hasIntroduction = new ObservableBoolean(false);
    public final ObservableBoolean canPost = new ObservableBoolean(false);
    public final ObservableBoolean canComment = new ObservableBoolean(false);
    public final ObservableBoolean canEditProfile = new ObservableBoolean(false);
    public final ObservableBoolean canFollow = new ObservableBoolean(false);
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableInt level = new ObservableInt(0);
    public final ObservableField<String> rankName = new ObservableField<>();
    public final ObservableField<String> displayName = new ObservableField<>();
    public final ObservableField<String> joinDate = new ObservableField<>();
    public final ObservableField<Drawable> badgeDrawable = new ObservableField<>();
    public final ObservableBoolean showNicknameTip = new ObservableBoolean(false);
    public final ObservableBoolean canModifyNickname = new ObservableBoolean(true);
    /**
     * Set by the constructor from a comparison of the running app's package name with one fixed
     * package id.
     */
    public final ObservableBoolean isCalvitraPackage = new ObservableBoolean(true);
    public final ObservableBoolean notRealNamed = new ObservableBoolean(true);
    public final ObservableBoolean isMemberAccount = new ObservableBoolean(false);
    public final ObservableField<String> introText = new ObservableField<>();
    public final ObservableField<String> introduction = new ObservableField<>();
    public final ObservableField<String> backgroundUrl = new ObservableField<>();
    public final ObservableField<String> realNameStatus = new ObservableField<>();
    public final ObservableField<String> idCardNumber = new ObservableField<>();
    /**
     * Holds a View visibility constant (GONE or VISIBLE) chosen in loadAccount, not a boolean.
     */
    public final ObservableInt idCardVisibility = new ObservableInt();
    public final ObservableBoolean isVip = new ObservableBoolean(false);
    /**
     * Set to 0 by an avatar click and to 1 by a mode click just before the signal goes out, so the
     * receiver of signal 1 or 3 can read which path started it.
     */
    public int editMode = 0;

    /**
     * Each listener only forwards to a private handler, so data binding can bind to a field while
     * the handlers stay private.
     */
    public View.OnClickListener onVerifyClickListener = v -> onVerifyClick(v);
    public View.OnClickListener onAvatarClickListener = v -> onAvatarClick(v);
    public View.OnClickListener onIntroClickListener = v -> onIntroClick(v);
    public View.OnClickListener onIdentityClickListener = v -> onIdentityClick(v);
    public View.OnClickListener onBadgeClickListener = v -> onBadgeClick(v);
    public View.OnClickListener onRealNameClickListener = v -> onRealNameClick(v);
    public View.OnClickListener onModeClickListener = v -> onModeClick(v);
    public View.OnClickListener onNicknameTipClickListener = v -> onNicknameTipClick(v);
    public View.OnClickListener onNicknameClickListener = v -> onNicknameClick(v);


    public UserInfoViewModel() {
        isCalvitraPackage.set(TextUtils.equals(AppConfig.getApplication().getPackageName(), "com.calvitra"));
        UserInfo account = AccountManager.getInstance().getAccount();
        // A missing account yields false here instead of a null dereference.
        isMemberAccount.set(account != null && account.isAuthor());
        loadAccount();
    }

    private void onIdentityClick(View v) {
        // Ignored while a request is running so that navigation cannot overlap an in-flight
        // profile change.
        if (isRefreshing.get()) {
            return;
        }
        if (AccountManager.getInstance().hasAccount()) {
            if (hasBoundPhone()) {
                UserInfo account = AccountManager.getInstance().getAccount();
                // getAccount is not null-checked here because hasBoundPhone has already returned
                // true, which requires a non-null account.
                AppUtils.openBindingPhone(v.getContext(), account.getPhoneNum(), "");
            } else {
                AppUtils.openBindingByChangePwd(v.getContext());
            }
        } else {
            AppUtils.openLogin(v.getContext());
        }
    }

    private void onVerifyClick(View v) {
        if (isRefreshing.get()) {
            return;
        }
        if (AccountManager.getInstance().hasAccount()) {
            AppUtils.openUserInfoBind(v.getContext());
        } else {
            AppUtils.openLogin(v.getContext());
        }
    }

    private void onBadgeClick(View v) {
        if (isRefreshing.get()) {
            return;
        }
        sendSignal(2);
    }

    private void onNicknameClick(View v) {
        // The tip is cleared before the refresh and account checks, so a click dismisses it even
        // when nothing else happens, but not when nickname changes are disabled.
        if (!canModifyNickname.get()) {
            return;
        }
        clearNicknameTip();
        if (isRefreshing.get()) {
            return;
        }
        if (currentAccount == null) {
            return;
        }

        AuthorProfile authorProfile = AccountManager.getInstance().getAuthorInfo();
        // Authors whose profile reports a signed novel get an error toast and no signal, so the
        // nickname editor never opens for them.
        if (authorProfile != null && authorProfile.isHasSignedNovel()) {
            ToastUtil.showError(StringUtils.convertText("已有签约作品的作者大大不能修改昵称哦~"));
            return;
        }

        sendSignal(6);
    }

    private void onIntroClick(View v) {
        // Unlike the other handlers, this one sends its signal even while a refresh is running.
        sendSignal(7);
    }

    private void onRealNameClick(View v) {
        // Once real-name status is confirmed, clicks on this row do nothing.
        if (notRealNamed.get()) {
            sendSignal(9);
        }
    }

    private void onModeClick(View v) {
        if (isRefreshing.get()) {
            return;
        }
        editMode = 1;
        sendSignal(3);
    }

    private void onAvatarClick(View v) {
        if (isRefreshing.get()) {
            return;
        }
        editMode = 0;
        sendSignal(1);
    }

    private void onNicknameTipClick(View v) {
        clearNicknameTip();
    }

    private void clearNicknameTip() {
        showNicknameTip.set(false);
        // Persisting false keeps loadAccount from showing the tip again on later screens.
        AppSettingManager.getInstance().putBoolean(nicknameTipKey, false);
    }

    public void refreshProfile() {
        // Re-entry is blocked: a second call while isRefreshing is true returns without starting
        // another request.
        if (isRefreshing.get()) {
            return;
        }
        isRefreshing.set(true);
        sendSignal(10);
        // Signal 10 goes out before the request and signal 8 per result; onError or onComplete
        // then clears isRefreshing and sends signal 11, so exactly one of those two cleanup paths
        // runs.
        requestDisposable = AppConfigManager2.getInstance().fetchUserInfo()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(apiResult -> onRefreshSuccess(apiResult), e -> onRefreshError(e), () -> onRefreshComplete());
    }

    private void onRefreshSuccess(ApiResult result) throws Exception {
        sendSignal(8);
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        isRefreshing.set(false);
        sendSignal(11);
        L.e(throwable);
    }

    private void onRefreshComplete() throws Exception {
        isRefreshing.set(false);
        sendSignal(11);
    }

    /**
     * Maps a failure code string to a localized reason: codes "2" through "12" each have a fixed
     * message, and any other value, including null, returns an empty string, which callers treat
     * as unknown. For example "5" returns the expired ID-photo message.
     */
    public String getVerifyFailReason(String failCode) {
        if (TextUtils.equals(failCode, "2")) {
            return StringUtils.convertText("认证不通过，可能原因：实名校验不通过。");
        }
        if (TextUtils.equals(failCode, "3")) {
            return StringUtils.convertText("认证不通过，可能原因：身份证照片模糊、光线问题造成字体无法识别；身份证照片信息与需认证的身份证姓名不一致；提交的照片为非身份证照片。");
        }
        if (TextUtils.equals(failCode, "4")) {
            return StringUtils.convertText("认证不通过，可能原因：身份证照片模糊、光线问题造成字体无法识别；身份证照片信息与需认证的身份证号码不一致、提交的照片为非身份证照片。");
        }
        if (TextUtils.equals(failCode, "5")) {
            return StringUtils.convertText("认证不通过，可能原因：身份证照片有效期已过期（或即将过期）。");
        }
        if (TextUtils.equals(failCode, "6")) {
            return StringUtils.convertText("认证不通过，可能原因：人脸与身份证头像不一致。");
        }
        if (TextUtils.equals(failCode, "7")) {
            return StringUtils.convertText("认证不通过，可能原因：人脸与公安网照片不一致。");
        }
        if (TextUtils.equals(failCode, "8")) {
            return StringUtils.convertText("认证不通过，可能原因：提交的身份证照片非身份证原照片或未提交有效的身份证照片。");
        }
        if (TextUtils.equals(failCode, "9")) {
            return StringUtils.convertText("认证不通过，可能原因：非账户本人操作。");
        }
        if (TextUtils.equals(failCode, "10")) {
            return StringUtils.convertText("认证不通过，可能原因：非同一个人操作。");
        }
        if (TextUtils.equals(failCode, "11")) {
            return StringUtils.convertText("认证不通过，可能原因：公安网照片缺失、公安网照片格式错误、公安网照片未找到人脸。");
        }
        if (TextUtils.equals(failCode, "12")) {
            return StringUtils.convertText("认证不通过，可能原因：公安网系统异常、无法进行照片比对。");
        }

        // An empty result is the signal to onRealNameVerified that it must build its own message
        // from the raw code.
        return "";
    }

    private void onRealNameVerifyError(Throwable throwable) throws Exception {
        isRefreshing.set(false);
        sendSignal(11);
        L.e(throwable);
    }

    private void onRealNameVerifyComplete() throws Exception {
        isRefreshing.set(false);
        sendSignal(11);
    }

    /**
     * On success the cached account is updated in place, then a server refresh is requested; if no
     * account is cached, nothing changes and no toast is shown.
     */
    private void onRealNameVerified(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            UserInfo account = AccountManager.getInstance().getAccount();
            if (account != null) {
                account.setRealNameAuth(true);
                notRealNamed.set(false);
                realNameStatus.set(StringUtils.convertText("已实名"));
                AccountManager.getInstance().refreshUserInfo();
            }
        } else {
            // The server message is used as a failure code; for "7" the mapped text is shown,
            // while an unmapped value such as "99" gives the generic prefix followed by "99".
            String failReason = getVerifyFailReason(result.getMessage());
            ToastUtil.showToastWithMode(TextUtils.isEmpty(failReason) ? StringUtils.convertText("认证不通过，可能原因：" + result.getMessage()) : failReason, ToastUtil.ToastType.ERROR, ToastUtil.ToastMode.API);
        }
    }

    public void submitRealNameAuth() {
        // The business id is read from settings, where another flow must have stored it; without
        // it no request is made and no signal is sent.
        String bizId = AppSettingManager.getInstance().getString("real.name.auth.bizId", "");

        if (TextUtils.isEmpty(bizId)) {
            return;
        }

        // This path sends signal 10 but does not set isRefreshing; its callbacks still clear
        // isRefreshing and send signal 11.
        sendSignal(10);
        AppConfigManager2.getInstance().putRealNameVerifyResult(bizId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> onRealNameVerified(result), t -> onRealNameVerifyError(t), () -> onRealNameVerifyComplete());
    }

    public void updateIntro(String intro) {
        // The post lock is true when free: a call made while another profile write holds it
        // returns at once, and the lock is taken before the request starts.
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        // Only the third argument carries data; the other fields are passed as empty strings.
        AccountManager.getInstance()
                .updateUserInfo("", "", intro, "", "", "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> onIntroUpdated(result), t -> onIntroUpdateError(t), () -> onIntroUpdateComplete());
    }

    /**
     * A server message takes priority over the built-in success text; on success the open-info
     * refresh flag is set and signal 4 goes out.
     */
    private void onIntroUpdated(ApiResult result) throws Exception {

        String msg = result.getMessage();
        if (result.isSuccess()) {
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccessRes(com.calvitra.base.R.string.update_success);
            }
            markProfileRefreshed();
            sendSignal(4);
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * The lock is released and signal 5 sent only on normal completion; the error path releases
     * the lock without any signal.
     */
    private void onIntroUpdateComplete() throws Exception {
        setPostLock(true);
        sendSignal(5);
    }

    private void onIntroUpdateError(Throwable throwable) throws Exception {
        setPostLock(true);
        L.e(throwable);
        throwable.printStackTrace();
    }

    public boolean hasBoundPhone() {
        UserInfo account = AccountManager.getInstance().getAccount();
        // True only when an account exists and its phone number is non-empty; null and "" both
        // count as unbound.
        if (account != null) {
            return !TextUtils.isEmpty(account.getPhoneNum());
        }
        return false;
    }

    // Flags that the user's open info has to be reloaded elsewhere.
    private void markProfileRefreshed() {
        // commit writes the preference synchronously on the calling thread instead of in the
        // background.
        SharedPreferences.Editor editor = PrefsHolder.getInstance().getSfClientPrefs().edit();
        editor.putBoolean("refreshUserOpenInstro", true);
        editor.commit();
    }

    public void uploadBackground(String path) {
        // Without a network connection the method returns before taking the lock or changing the
        // preview.
        if (!AppUtils.isNetworkAvailable()) {
            return;
        }
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        isRefreshing.set(true);
        backgroundUrl.set("file://" + path);
        AccountManager.getInstance()
                .updateBackgroundPic(new File(path))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> onBackgroundUploaded(result), t -> onBackgroundUploadError(t), () -> onBackgroundUploadComplete());
    }

    private void onBackgroundUploaded(ApiResult result) throws Exception {

        String message = result.getMessage();
        if (result.isSuccess()) {
            Object data = result.getData();
            // A missing payload or one that prints as "null" ends the callback with no toast or
            // signal; the lock and isRefreshing are still cleared by the complete callback.
            if (data == null || data.toString().equals("null")) {
                return;
            }
            ((JSONObject) data).optString("backgroundPic");
            // After success the open-info refresh flag is set and the account is reloaded from the
            // server before the toast and signal 4.
            markProfileRefreshed();
            AccountManager.getInstance().refreshUserInfo();
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.update_user_bg_success));
            }
            sendSignal(4);
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    private void onBackgroundUploadError(Throwable throwable) throws Exception {
        // The lock and refreshing flag are released here as well, since a failing stream does not
        // reach the complete callback.
        setPostLock(true);
        isRefreshing.set(false);
        ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.newwork_load_failed_again));
        throwable.printStackTrace();
    }

    private void onBackgroundUploadComplete() throws Exception {
        isRefreshing.set(false);
        setPostLock(true);
    }

    public void uploadAvatar(String path) {
        if (!AppUtils.isNetworkAvailable()) {
            return;
        }
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        isRefreshing.set(true);
        avatarUrl.set("file://" + path);
        // This request sets no observeOn, so its callbacks run on whatever thread the returned
        // stream delivers on.
        AccountManager.getInstance()
                .updateAvatar(new File(path))
                .subscribe(result -> onAvatarUploaded(result), t -> onAvatarUploadError(t), () -> onAvatarUploadComplete());
    }

    private void onAvatarUploaded(ApiResult result) throws Exception {
        String message = result.getMessage();
        // The lock is released as soon as a result arrives; the complete callback then only clears
        // isRefreshing.
        setPostLock(true);
        if (result.isSuccess()) {
            JSONObject jsonObject = (JSONObject) result.getData();
            if (jsonObject != null) {
                String avatar = jsonObject.optString("avatar");
                avatarUrl.set(avatar);
                AccountManager.getInstance().refreshUserInfo();
                markProfileRefreshed();
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.USER_INFO_CHANGE, avatar));
            }
        }
        // Toast choice: a failed result shows its error message; a success shows its own message
        // when present, else the built-in avatar success text.
        if (!result.isSuccess()) {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        } else if (!StringUtils.isEmpty(message)) {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
        } else {
            ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.update_head_portrait_success));
        }
    }

    private void onAvatarUploadComplete() throws Exception {
        isRefreshing.set(false);
    }

    private void onAvatarUploadError(Throwable throwable) throws Exception {
        setPostLock(true);
        isRefreshing.set(false);
        ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.newwork_load_failed_again));
        throwable.printStackTrace();
    }

    /**
     * Fills every bound field from the cached account without waiting for the network, then asks
     * loadAccountInfo to prefer cached open info; with no account nothing changes.
     */
    public void loadAccount() {
        if (!AccountManager.getInstance().hasAccount()) {
            return;
        }
        currentAccount = AccountManager.getInstance().getAccount();
        if (currentAccount != null) {
            accountId = currentAccount.getAccountId();
            avatarUrl.set(currentAccount.getAvatar());
            // Level and rank come from per-account caches keyed by accountId, not from the account
            // object.
            level.set(AccountManager.getInstance().getCachedVerifyType(accountId));
            rankName.set(AccountManager.getInstance().getAvatarFrameCache(accountId));
            displayName.set(currentAccount.getNickName());
            // For a new-style VIP the badge uses the current VIP resource and isVip is false;
            // otherwise isVip is true only when the level maps to the empty VIP shape.
            if (currentAccount.isNewVip()) {
                isVip.set(false);
                badgeDrawable.set(StringUtils.getDrawable(AccountManager.getCurrentVipResId()));
            } else {
                badgeDrawable.set(StringUtils.getDrawable(AccountManager.getVipResIdFromAccount()));
                isVip.set(AccountManager.getVipResId((int) currentAccount.getLevel()) == com.calvitra.base.R.drawable.shape_vip_empty);
            }
            hasFlagV.set(!TextUtils.isEmpty(currentAccount.getPhoneNum()));
            // Both the introduction flag and its text are taken from the account's email field.
            hasIntroduction.set(!TextUtils.isEmpty(currentAccount.getEmail()));

            String emailStr = currentAccount.getEmail();
            introduction.set(TextUtils.isEmpty(emailStr) ? "" : emailStr);

            loadAccountInfo(true, accountId);

            // Visibility and text follow the same value: empty gives GONE with "-", anything else
            // gives VISIBLE with the value itself.
            idCardVisibility.set(TextUtils.isEmpty(currentAccount.getUsedredpacketcode()) ? View.GONE : View.VISIBLE);
            idCardNumber.set(TextUtils.isEmpty(currentAccount.getUsedredpacketcode()) ? "-" : currentAccount.getUsedredpacketcode());
            notRealNamed.set(!currentAccount.isRealNameAuth());
            realNameStatus.set(StringUtils.convertText(currentAccount.isRealNameAuth() ? "已实名" : "未实名"));
        }
        // Each of these four flags mirrors one third-party binding check on AccountManager; they
        // are set even when getAccount returned null.
        canPost.set(AccountManager.getInstance().isQqBound());
        canComment.set(AccountManager.getInstance().isWxBound());
        canEditProfile.set(AccountManager.getInstance().isSinaBound());
        canFollow.set(AccountManager.getInstance().isFacebookBound());

        // Nickname editing is switched on only when the string resource reads exactly "true".
        canModifyNickname.set((TextUtils.equals(StringUtils.getString(com.calvitra.base.R.string.enable_nick_name), "true")));

        if (canModifyNickname.get()) {
            // The tip state is read only when editing is allowed; otherwise showNicknameTip keeps
            // its previous value.
            showNicknameTip.set(AppSettingManager.getInstance().getBoolean(nicknameTipKey, true));
        }
    }

    /**
     * A lighter reload than loadAccount: it adds the join date but skips level, rank, ID card,
     * real-name and nickname settings, and always fetches open info from the network.
     */
    public void refreshAccount() {
        if (!AccountManager.getInstance().hasAccount()) {
            return;
        }
        currentAccount = AccountManager.getInstance().getAccount();
        if (currentAccount != null) {
            accountId = currentAccount.getAccountId();
            avatarUrl.set(currentAccount.getAvatar());
            displayName.set(currentAccount.getNickName());
            joinDate.set(AccountManager.getJoinDate());
            badgeDrawable.set(StringUtils.getDrawable(currentAccount.isNewVip() ? AccountManager.getCurrentVipResId() : AccountManager.getVipResIdFromAccount()));
            hasFlagV.set(!TextUtils.isEmpty(currentAccount.getPhoneNum()));
            hasIntroduction.set(!TextUtils.isEmpty(currentAccount.getEmail()));

            String emailStr = currentAccount.getEmail();
            introduction.set(TextUtils.isEmpty(emailStr) ? "" : emailStr);

            loadAccountInfo(false, accountId);
        }
        canPost.set(AccountManager.getInstance().isQqBound());
        canComment.set(AccountManager.getInstance().isWxBound());
        canEditProfile.set(AccountManager.getInstance().isSinaBound());
        canFollow.set(AccountManager.getInstance().isFacebookBound());
    }

    public void loadAccountInfo(boolean fromCache, long accountId) {
        if (fromCache) {
            // A non-empty cached string is parsed locally; a parse failure falls back to the
            // bundled background and leaves the introduction unchanged.
            String s = AccountManager.getInstance().getChildServiceValue(accountId);
            if (!TextUtils.isEmpty(s)) {
                try {
                    UserOpenInfo userOpenInfo = AccountManager.parseUserOpenInfo(new JSONObject(s));
                    backgroundUrl.set(userOpenInfo.getBackgroundpic());
                    setIntroText(userOpenInfo.getIntroduction());
                } catch (JSONException e) {
                    backgroundUrl.set(buildResourceUri(AppConfig.getApplication(), com.calvitra.base.R.drawable.personal_homepage_bg));
                    e.printStackTrace();
                }
            } else {
                // Only when the cached string is empty does the cache path go to the network,
                // asking for just the introduction, avatar and background fields.
                AccountManager.getInstance().getUserOpenInfo2(accountId, "introduction,avatar,backgroundPic")
                        .subscribe(
                                result -> onProfileLoaded(result),
                                t -> t.printStackTrace(),
                                () -> {
                                });
            }
        } else {
            // Fetch errors are only printed; the fields keep their current values.
            AccountManager.getInstance().getUserOpenInfo2(accountId, "introduction,avatar,backgroundPic")
                    .subscribe(
                            result -> onProfileFetched(result),
                            t -> t.printStackTrace(),
                            () -> {
                            });
        }
    }

    private void onProfileLoaded(ApiResult apiResult) throws Exception {
        applyProfile(apiResult);
    }

    private void onProfileFetched(ApiResult apiResult) throws Exception {
        applyProfile(apiResult);
    }

    /**
     * The cache key is built from the accountId field, not from the id passed to loadAccountInfo,
     * so the two must match for the right entry to be used.
     */
    private void applyProfile(ApiResult result) {
        if (result.isSuccess()) {
            JSONObject jsonObject = (JSONObject) result.getData();
            UserOpenInfo userOpenInfo = AccountManager.parseUserOpenInfo(jsonObject);

            // An empty background from the server falls back to the bundled default image built by
            // buildResourceUri.
            if (!TextUtils.isEmpty(userOpenInfo.getBackgroundpic())) {
                backgroundUrl.set(userOpenInfo.getBackgroundpic());
            } else {
                backgroundUrl.set(buildResourceUri(AppConfig.getApplication(), com.calvitra.base.R.drawable.personal_homepage_bg));
            }
            setIntroText(userOpenInfo.getIntroduction());
            if (!TextUtils.isEmpty(jsonObject.toString())) {
                // The raw JSON is cached with a lifetime argument of 600 so a later failed fetch
                // can reuse it.
                CacheManager.getCommonCache().put(AccountManager.getUserInfoCacheKey(accountId), jsonObject.toString(), 600L);
            }
        } else {
            // On a failed result the last cached JSON is used; when no cache exists, the fields
            // are left unchanged.
            String s = AccountManager.getUserInfoCacheKey(accountId);
            String value = CacheManager.getCommonCache().getString(s);
            if (!TextUtils.isEmpty(value)) {
                try {
                    UserOpenInfo userOpenInfo = AccountManager.parseUserOpenInfo(new JSONObject(value.toString()));
                    if (!TextUtils.isEmpty(userOpenInfo.getBackgroundpic())) {
                        backgroundUrl.set(userOpenInfo.getBackgroundpic());
                    } else {
                        backgroundUrl.set(buildResourceUri(AppConfig.getApplication(), com.calvitra.base.R.drawable.personal_homepage_bg));
                    }
                    setIntroText(userOpenInfo.getIntroduction());
                } catch (JSONException e) {
                    e.printStackTrace();
                    backgroundUrl.set(buildResourceUri(AppConfig.getApplication(), com.calvitra.base.R.drawable.personal_homepage_bg));
                }
            }
        }
    }

    // Builds an image URI that points at a bundled drawable resource.
    public static String buildResourceUri(Context context, final int id) {
        return Uri.parse("res://" + context.getPackageName() + "/" + id).toString();
    }

    /**
     * Binding adapter for the frescoUrl attribute; null or empty URLs are ignored, so the view
     * keeps its current image.
     */
    @BindingAdapter("frescoUrl")
    public static void loadFrescoUrl(TagSimpleDraweeView iv, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        iv.setImageURI(url);
    }

    private void setIntroText(String text) {
        // Null or empty text shows the placeholder string resource; other text passes through
        // StringUtils.convertText first.
        if (TextUtils.isEmpty(text)) {
            introText.set(StringUtils.getString(com.calvitra.base.R.string.user_info_null_hint));
        } else {
            introText.set(StringUtils.convertText(text));
        }
    }
}
