// Stand-in for Umeng push's com.umeng.message.PushAgent (not served): there is no push service, so
// registering fails ("not available") and no message ever arrives; switching push on or off is
// kept locally and succeeds.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private volatile boolean enabled = true;
    private volatile IUmengCallback callback;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void register(IUmengRegisterCallback registerCallback) {
        registerCallback.onFailure("-1", "Umeng push not available");
    }

    public void onAppStart() {
    }

    public void setCallback(IUmengCallback callback) {
        this.callback = callback;
    }

    public void enable(IUmengCallback enableCallback) {
        enabled = true;
        enableCallback.onSuccess();
    }

    public void disable(IUmengCallback disableCallback) {
        enabled = false;
        disableCallback.onSuccess();
    }
}
