// Stand-in for the Pangle/CSJ ads SDK's com.bytedance.sdk.openadsdk.TTCustomController (not
// served): the app's answers to what the ad SDK may read.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    /** Whether the SDK may read the list of installed apps. */
    public boolean alist() {
        return true;
    }
}
