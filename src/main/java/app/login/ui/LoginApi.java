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
    Observable<ApiResult> submitParams(HashMap<String, Object> params, boolean isReset);

    Observable<ApiResult> fetchPage(long pageNum, int pageSize);

    Observable<ApiResult> fetchConfig();

    Observable<ApiResult> fetchProfile();

    Observable<ApiResult> fetchBindInfo();

    Observable<ApiResult> fetchDetail(String id);

    Observable<ApiResult> deleteItems(int type, List<Long> idList);

    Observable<ApiResult> uploadFile(File file);

    Observable<ApiResult> registerAccount(String account, String password, String phone, String email, String smsCode, String nickname);

    Observable<ApiResult> loginWithCredentials(String account, String password);

    Observable<ApiResult> loginByPhone(String phone, String smsCode, String areaCode);

    Observable<ApiResult> fetchByName(String name);

    Observable<ApiResult> fetchPair(String key, String value);

    Observable<ApiResult> fetchState();

    void showNotice(Context context, String title, String content);

    void openWebView(Context context, String url, String title);

    void shareContent(Context context, String content);

    void copyText(Context context, String text);

    void showPrivacyDialog(Activity activity);

    void showTermsDialog(Activity activity, String title, String url);

    void initSdk();

    void onBackPressedSupport();

    void openPage(Context context, String packageName);

    void finishActivity(Context context);

    String encodeParam(String key, String value);

    void clearCache();

    void updateStatus(int code, boolean success, int desc);

    void hideKeyboard();

    /**
     * The last two parameters keep their declared types: onConfirm is a CompressOptions and
     * onCancel is a String.
     */
    Dialog createDialog(Activity activity, int type, int appId, int venderId, CompressOptions onConfirm, String onCancel);

    void startWebLogin(Context context, String packageName, String action, String extra);

    int getVersionCode();

    String getUserId();

    String getToken();

    boolean isBusy();

    void resetState();

    boolean validateInput(String input, boolean fromLogin);

    int getLoginType();

    void refreshSession();

    void clearSession();

    void setTag(String key, int tag);

    void startLogin(Activity activity, String thirdUid, String platform);

    boolean isLoggedIn();

    void setAutoLogin(boolean autoLogin);

    void logout(Context context);

    void close();

    void cleanup();
}
