/*
 * Process-wide holder of the LoginApi that the login UI code calls for app type, settings, network
 * observables, analytics hooks and navigation. The host installs a real implementation with
 * setLoginApi. Until then, getService builds and keeps a do-nothing fallback. Every shown class in
 * this package reads the service through getInstance().getService() at the moment it needs it, so
 * a later setLoginApi affects screens and dialogs created afterwards.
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

public class ServiceHolder {
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static ServiceHolder instance;
    /**
     * Null until setLoginApi runs or getService stores the fallback.
     */
    private LoginApi service;

    /**
     * Synchronized, so concurrent first calls construct only one holder.
     */
    public static synchronized ServiceHolder getInstance() {
        if (instance == null) {
            instance = new ServiceHolder();
        }
        return instance;
    }

    // falls back to a no-op implementation until a real one is set
    public LoginApi getService() {
        // The fallback is built once and kept in the field, so later calls return the same object
        // until setLoginApi replaces it.
        if (service == null) {
            // Fallback results: type 0, not logged in, no reader style, false settings, and null for
            // every String, Dialog and Observable. Callers must null-check these results before
            // subscribing or using them while no real service is set.
            service = new LoginApi() {
                @Override
                public Observable<ApiResult> createDefaultResult() {
                    return null;
                }

                @Override
                public void onLoginSuccess(boolean isChange) {
                }

                @Override
                public void handlePendingShare(Context context) {
                }

                @Override
                public void onEvent(Context context, String statKey) {
                }

                @Override
                public boolean isLogin() {
                    return false;
                }

                @Override
                public void onLogout() {
                }

                @Override
                public Observable<ApiResult> loginWithParams(HashMap<String, Object> map, boolean autoRegister) {
                    return null;
                }

                @Override
                public void onLoginCancel() {
                }

                @Override
                public Observable<ApiResult> register(String phoneNum, String nickName, String email, String password, String countryCode, String smsAuthCode) {
                    return null;
                }

                @Override
                public void onPageResume(Activity activity, String pageName, String umName) {
                }

                @Override
                public void onLoginFinish() {
                }

                @Override
                public void onEventWithLabel(Context context, String statKey, String label) {
                }

                @Override
                public void setupStatusBar(Activity activity) {
                }

                @Override
                public Observable<ApiResult> loginBySms(String phoneNum, String countryCode, String smsAuthCode) {
                    return null;
                }

                // Type 0 leads LoadingDialog to use the standard layout, and leads the UiUtils
                // starters to open LoginActivity and RegisterActivity.
                @Override
                public int getAppType() {
                    return 0;
                }

                @Override
                public Observable<ApiResult> requestUserInfo() {
                    return null;
                }

                @Override
                public void showWaitDialog(int strResId, boolean isSmallStyle, int bgRes) {
                }

                @Override
                public Observable<ApiResult> createEmptyResult() {
                    return null;
                }

                @Override
                public void notifyReady() {
                }

                // Code that opens the picker gets no Dialog to show or dismiss.
                @Override
                public Dialog showImagePickerDialog(Activity activity, int code, int ratioX, int ratioY, CompressOptions config, String permission) {
                    return null;
                }

                // Returns false whatever defaultValue the caller passes.
                @Override
                public boolean getBooleanSetting(String key, boolean defaultValue) {
                    return false;
                }

                @Override
                public void openWebPage(Context context, String link, String title) {
                }

                @Override
                public void dismissWaitDialog() {
                }

                @Override
                public void close() {
                }

                // The preference, reward and conflict dialogs keep their day styling.
                @Override
                public boolean isReaderStyleEnabled() {
                    return false;
                }

                @Override
                public void onPagePause(Activity activity, String pageName, String umName) {
                }

                @Override
                public void onEventWithValue(Context context, String statKey, String statSubKey, String statSubValue) {
                }

                @Override
                public Observable<ApiResult> loginByPassword(String username, String password) {
                    return null;
                }

                @Override
                public void openProtocol(Context context, String protocolText) {
                }

                @Override
                public void reportLoginShown() {
                }

                @Override
                public String getProtocolText() {
                    return null;
                }

                // The fallback reports 0 here whatever was stored.
                @Override
                public int getLastLoginType() {
                    return 0;
                }

                @Override
                public void clearSettings() {
                }

                @Override
                public Observable<ApiResult> requestConfig() {
                    return null;
                }

                @Override
                public void onBackPressedSupport() {
                }

                @Override
                public void setIntSetting(String key, int value) {
                }

                @Override
                public Observable<ApiResult> updateNickname(String nickName) {
                    return null;
                }

                @Override
                public Observable<ApiResult> sendSmsCode(String phoneNum, String countryCode) {
                    return null;
                }

                // Returns null rather than def.
                @Override
                public String getStringSetting(String key, String def) {
                    return null;
                }

                @Override
                public void showTipDialog(Context context, String tip) {
                }

                @Override
                public Observable<ApiResult> loginByToken(String accessToken) {
                    return null;
                }

                @Override
                public void openFindPassword(Context context) {
                }

                @Override
                public Observable<ApiResult> uploadAvatar(File file) {
                    return null;
                }

                @Override
                public Observable<ApiResult> saveTags(int type, List<Long> tagIDSet) {
                    return null;
                }

                @Override
                public String getNewbiePackageCache() {
                    return null;
                }

                @Override
                public Observable<ApiResult> requestCategory(long typeId, int categoryId) {
                    return null;
                }
            };
        }
        return service;
    }

    /**
     * Passing null makes the next getService call build and store a fresh fallback.
     */
    public void setLoginApi(LoginApi service) {
        this.service = service;
    }
}
