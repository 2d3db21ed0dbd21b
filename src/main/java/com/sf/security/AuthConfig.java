/*
 * Adapts a native library to the AuthProvider interface. Each method forwards the stored Context,
 * plus the app id or the caller's argument, to a native function. getConfigJson parses the native
 * config string once and caches the result.
 */
package com.sf.security;

import android.content.Context;

import auth.AuthProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthConfig implements AuthProvider {

    static {
        // Loading happens once, when the class initialises, so every native method below is bound
        // before any instance exists.
        System.loadLibrary("sfdata");
    }

    private Context context;
    private int appId;
    private JSONObject cachedConfig = null;

    public AuthConfig(Context context, int appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public JSONObject getConfigJson() {
        // A null cache means not yet parsed or a failed parse, so a blank or malformed string
        // leads to a fresh native call on every request and a null result.
        if (cachedConfig == null) {
            String config = this.getConfig(context, appId);
            if (config != null && !config.trim().isEmpty()) {
                try {
                    cachedConfig = new JSONObject(config);
                } catch (JSONException e) {

                }
            }
        }
        return cachedConfig;
    }

    @Override
    public boolean isValid(int level) {
        return validation(context, level);
    }

    @Override
    public String getSecurityCode(String key) {
        return getSFSecurity(context, key);
    }

    @Override
    public String getAuthToken() {
        return getAuthKey(context, appId);
    }

    @Override
    public String getLibraryName() {
        return "sfdata";
    }

    private native String getAuthKey(Context xappContext, int appId);


    private native String getConfig(Context xappContext, int appId);

    private native boolean validation(Context xappContext, int level);

    private native String getSFSecurity(Context xappContext, String xName);
}
