// Stand-in for Aliyun number-auth's com.mobile.auth.gatewayauth.PnsReporter (not served): the
// SDK's own logging switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private volatile boolean loggerEnabled;

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }
}
