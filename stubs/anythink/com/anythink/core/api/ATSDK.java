// Stand-in for the AnyThink/TopOn ads SDK's com.anythink.core.api.ATSDK (not served): remembers
// the app id and key it was started with; there is no ad network behind it.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static volatile String appId;
    private static volatile String appKey;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }
}
