// Stand-in for the AnyThink/TopOn ads SDK's com.anythink.core.api.AdError (not served): why an ad
// failed to load or play.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }
}
