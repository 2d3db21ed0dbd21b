package app.login.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import image.compress.CompressOptions;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import reactive.Observable2;

import app.net.ApiResult;

/**
 * Process-wide holder for the LoginApi used by the login screens and dialogs.
 */
public class ServiceHolder {
    private static ServiceHolder instance;
    private LoginApi service;

    /**
     * Synchronized so that concurrent first calls still create a single holder.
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
        // until setService replaces it.
        if (service == null) {
            // Fallback results: type 0, not logged in, not busy, validateInput false, and null for
            // every String, Dialog and Observable2. Callers must null-check these results before
            // subscribing or using them while no real service is set.
            service = new LoginApi() {
                @Override
                public int getLoginType() {
                    // 0 is not 2, so LoadingDialog and startLoginActivity take the standard, non
                    // chat-novel branch.
                    return 0;
                }

                @Override
                public String getToken() {
                    return null;
                }

                @Override
                public boolean isLoggedIn() {
                    return false;
                }

                @Override
                public int getVersionCode() {
                    return 0;
                }

                @Override
                public void startLogin(Activity context, String account, String password) {

                }

                @Override
                public void copyText(Context context, String text) {

                }

                @Override
                public void shareContent(Context context, String content) {

                }

                @Override
                public void openWebView(Context context, String url, String title) {

                }

                @Override
                public void refreshSession() {

                }

                @Override
                public void clearCache() {

                }

                @Override
                public void startWebLogin(Context context, String url, String title, String redirectUrl) {

                }

                // Returns null, not an empty stream, so chaining directly on this result throws
                // NullPointerException.
                @Override
                public Observable2<ApiResult> fetchDetail(String id) {
                    return null;
                }

                @Override
                public Observable2<ApiResult> fetchUserInfo() {
                    return null;
                }

                @Override
                public Observable2<ApiResult> registerAccount(String nickname, String email, String phone, String password, String code, String securityQuestion) {
                    return null;
                }

                @Override
                public Dialog createDialog(Activity context, int width, int height, int type, CompressOptions options, String title) {
                    return null;
                }

                @Override
                public void initSdk() {

                }

                @Override
                public void showNotice(Context context, String message, String url) {

                }

                @Override
                public boolean validateInput(String account, boolean hasFocus) {
                    return false;
                }

                @Override
                public void hideKeyboard() {

                }

                @Override
                public void setAutoLogin(boolean autoLogin) {

                }

                @Override
                public Observable2<ApiResult> fetchByName(String name) {
                    return null;
                }

                @Override
                public void setTag(String tagName, int tag) {

                }

                @Override
                public void close() {

                }

                @Override
                public void onBackPressedSupport() {

                }

                @Override
                public void clearSession() {

                }

                // False keeps day styling in PreferenceTipsDialog and RewardTipsDialog.
                @Override
                public boolean isBusy() {
                    return false;
                }

                @Override
                public Observable2<ApiResult> fetchBindInfo() {
                    return null;
                }

                @Override
                public Observable2<ApiResult> fetchConfig() {
                    return null;
                }

                @Override
                public void resetState() {

                }

                @Override
                public void finishActivity(Context context) {

                }

                @Override
                public String getUserId() {
                    return null;
                }

                @Override
                public Observable2<ApiResult> fetchPage(long offset, int limit) {
                    return null;
                }

                @Override
                public Observable2<ApiResult> loginWithCredentials(String password, String code) {
                    return null;
                }

                @Override
                public Observable2<ApiResult> uploadFile(File file) {
                    return null;
                }

                @Override
                public Observable2<ApiResult> loginByPhone(String phone, String code, String method) {
                    return null;
                }

                @Override
                public Observable2<ApiResult> submitParams(HashMap<String, Object> params, boolean encrypt) {
                    return null;
                }

                @Override
                public void showPrivacyDialog(Activity context) {

                }

                @Override
                public Observable2<ApiResult> deleteItems(int type, List<Long> ids) {
                    return null;
                }

                @Override
                public void logout(Context context) {

                }

                @Override
                public void showTermsDialog(Activity context, String message, String url) {

                }

                @Override
                public Observable2<ApiResult> fetchProfile() {
                    return null;
                }

                @Override
                public void cleanup() {

                }

                @Override
                public Observable2<ApiResult> fetchPair(String keyword, String lang) {
                    return null;
                }

                @Override
                public void openPage(Context context, String url) {

                }

                @Override
                public String encodeParam(String key, String value) {
                    return null;
                }

                @Override
                public void updateStatus(int flags, boolean hasPermission, int level) {

                }
            };
        }
        return service;
    }

    /**
     * Passing null makes the next getService call build a fresh no-op fallback.
     */
    public void setService(LoginApi service) {
        this.service = service;
    }
}
