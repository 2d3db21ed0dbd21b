// Stand-in for Aliyun number-auth's com.mobile.auth.gatewayauth.PhoneNumberAuthHelper (not served):
// there is no carrier gateway, so one-key sign-in is not available: the environment check and
// every token request answer onTokenFailed with code 600008. The page settings are kept.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The environment check and the token request ignore their arguments and answer on the calling
 * thread before they return. If no listener is set, that answer is dropped.
 */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private AuthUIControlClickListener clickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        clickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void checkEnvAvailable(int type) {
        notAvailable();
    }

    public void getLoginToken(Context context, int timeout) {
        notAvailable();
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void notAvailable() {
        if (listener == null) {
            return;
        }
        try {
            listener.onTokenFailed(new JSONObject().put("code", "600008").put("msg", "number auth not available").toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
