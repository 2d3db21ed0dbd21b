/*
 * Declares the host-side contract the login UI calls into. Network requests return RxJava
 * Observables of ApiResult for the caller to subscribe to. Alongside them sit analytics events and
 * page resume/pause hooks, key-value settings, and UI actions such as wait dialogs, web pages,
 * protocol pages and an image picker. Implementations are reached through ServiceHolder by the
 * dialogs in this package.
 */
package app.login.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import image.compress.CompressOptions;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import app.net.ApiResult;

/**
 * Operations the login screens depend on. Request-style methods return a Observable of ApiResult. UI
 * actions take the Context or Activity they act on.
 */
public interface LoginApi {
    Observable<ApiResult> createDefaultResult();

    void onLoginSuccess(boolean isChange);

    void handlePendingShare(Context context);

    void onEvent(Context context, String statKey);

    boolean isLogin();

    void onLogout();

    /**
     * The parameters go in an untyped map, so its keys and value types are fixed by the
     * implementation rather than by this signature.
     */
    Observable<ApiResult> loginWithParams(HashMap<String, Object> map, boolean autoRegister);

    void onLoginCancel();

    Observable<ApiResult> register(String phoneNum, String nickName, String email, String password, String countryCode, String smsAuthCode);

    void onPageResume(Activity activity, String pageName, String umName);

    void onLoginFinish();

    void onEventWithLabel(Context context, String statKey, String label);

    void setupStatusBar(Activity activity);

    Observable<ApiResult> loginBySms(String phoneNum, String countryCode, String smsAuthCode);

    /**
     * ProtocolDialog compares this value with 2 to pick its confirm background and link colour.
     */
    int getAppType();

    Observable<ApiResult> requestUserInfo();

    /**
     * No handle is returned, so the dialog shown here is closed only through dismissWaitDialog.
     */
    void showWaitDialog(int strResId, boolean isSmallStyle, int bgRes);

    Observable<ApiResult> createEmptyResult();

    void notifyReady();

    Dialog showImagePickerDialog(Activity activity, int code, int ratioX, int ratioY, CompressOptions config, String permission);

    boolean getBooleanSetting(String key, boolean defaultValue);

    /**
     * ProtocolDialog passes the agreement or privacy address with its title here when one of its
     * links is tapped.
     */
    void openWebPage(Context context, String link, String title);

    void dismissWaitDialog();

    void close();

    /**
     * The dialogs in this package read this to choose night layouts, backgrounds or text colours.
     */
    boolean isReaderStyleEnabled();

    void onPagePause(Activity activity, String pageName, String umName);

    void onEventWithValue(Context context, String statKey, String statSubKey, String statSubValue);

    Observable<ApiResult> loginByPassword(String username, String password);

    void openProtocol(Context context, String protocolText);

    void reportLoginShown();

    String getProtocolText();

    int getLastLoginType();

    void clearSettings();

    Observable<ApiResult> requestConfig();

    void onBackPressedSupport();

    void setIntSetting(String key, int value);

    Observable<ApiResult> updateNickname(String nickName);

    Observable<ApiResult> sendSmsCode(String phoneNum, String countryCode);

    String getStringSetting(String key, String def);

    void showTipDialog(Context context, String tip);

    Observable<ApiResult> loginByToken(String accessToken);

    void openFindPassword(Context context);

    Observable<ApiResult> uploadAvatar(File file);

    Observable<ApiResult> saveTags(int type, List<Long> tagIDSet);

    String getNewbiePackageCache();

    Observable<ApiResult> requestCategory(long typeId, int categoryId);
}
